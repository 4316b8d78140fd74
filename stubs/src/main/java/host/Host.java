// Stand-in host for Fabric Loader, Forge and the game: it starts the mod the way each loader does,
// then plays ONE action given on the command line and prints what the mod's code did, read back
// from the stand-in world.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Host {
    static final String USAGE = "usage: <fabric|forge> shoot <arrow> <survival|creative|skeleton> | hit-entity <arrow> <zombie|self> <x> <y> <z>"
            + " | hit-block <arrow> <stone|glass|campfire|candle|candle_cake> <x> <y> <z> <face> | tooltip <arrow> | dispense <arrow> <x> <y> <z> | load <arrow>";
    private static boolean fabricStarted, forgeStarted;

    public static void main(String[] args) throws Exception {
        try {
            if (args.length < 3) {
                throw new Usage();
            }
            String[] rest = Arrays.copyOfRange(args, 3, args.length);
            switch (args[0]) {
                case "fabric" -> {
                    startFabric();
                    FabricHost.play(args[1], args[2], rest);
                }
                case "forge" -> {
                    startForge();
                    ForgeHost.play(args[1], args[2], rest);
                }
                default -> throw new Usage();
            }
        } catch (Usage e) {
            System.out.println(USAGE);
            System.exit(2);
        }
    }

    /** Fabric Loader: reads fabric.mod.json and calls onInitialize() on each main entrypoint. */
    public static synchronized void startFabric() throws Exception {
        if (fabricStarted) {
            return;
        }
        fabricStarted = true;
        try (Reader reader = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Only plain string entries are read here; Fabric Loader also accepts entry objects
            // that name a language adapter.
            for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
            }
        }
    }

    /**
     * Forge: constructs the @Mod class for the mod id in META-INF/mods.toml, then registers what
     * was handed to the mod event bus and posts common setup.
     */
    public static synchronized void startForge() throws Exception {
        if (forgeStarted) {
            return;
        }
        forgeStarted = true;
        // Only the first modId in the file is matched; Forge loads every [[mods]] entry that
        // mods.toml lists.
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"")
                .matcher(new String(Host.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes(), StandardCharsets.UTF_8));
        if (!modId.find()) {
            throw new IllegalStateException("mods.toml names no modId");
        }
        Path root = Path.of(Host.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root)) {
            // @Mod classes are found by walking the class files under this code source, whereas
            // Forge scans the annotations of each mod file.
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, Host.class.getClassLoader());
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && mod.value().equals(modId.group(1))) {
                    type.getConstructor().newInstance();
                }
            }
        }
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        modEventBus.runRegistrations();
        modEventBus.post(new FMLCommonSetupEvent());
    }

    static String arg(String[] args, int index, String... allowed) {
        if (index >= args.length || (allowed.length > 0 && !List.of(allowed).contains(args[index]))) {
            throw new Usage();
        }
        return args[index];
    }

    static double number(String[] args, int index) {
        try {
            return Double.parseDouble(arg(args, index));
        } catch (NumberFormatException e) {
            throw new Usage();
        }
    }

    static String xyz(double x, double y, double z) {
        return x + " " + y + " " + z;
    }

    /** Names the entities of one action, for the lines that print them. */
    static class Names {
        private final Map<Object, String> names = new IdentityHashMap<>();

        <T> T name(T entity, String name) {
            names.put(entity, name);
            return entity;
        }

        String of(Object entity) {
            return names.getOrDefault(entity, String.valueOf(entity));
        }
    }

    static class Usage extends RuntimeException {
    }
}
