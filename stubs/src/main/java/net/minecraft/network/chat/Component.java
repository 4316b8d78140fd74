// Stand-in for Minecraft (Forge: Mojang names, SRG members): Component. A translatable component
// reads the mod's en_us lang file; a key it lacks shows as the key, as in the game.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Component {
    private static Map<?, ?> language;
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public String getString() {
        // Only the mod's en_us file is read, so vanilla keys show raw, unlike the game.
        if (language == null) {
            try (Reader reader = new InputStreamReader(Component.class.getResourceAsStream("/assets/morebowsandarrows/lang/en_us.json"), StandardCharsets.UTF_8)) {
                language = new Gson().fromJson(reader, Map.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        Object text = language.get(key);
        return text == null ? key : text.toString();
    }
}
