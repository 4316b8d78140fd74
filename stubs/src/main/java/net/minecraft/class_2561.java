// Stand-in for Minecraft (Fabric intermediary names): Text. A translatable text reads the mod's
// en_us lang file; a key it lacks shows as the key, as in the game.
package net.minecraft;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class class_2561 {
    private static Map<?, ?> language;
    private final String key;

    private class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    public String getString() {
        if (language == null) {
            // Reads only this one file; the game merges the lang files of all loaded resources.
            try (Reader reader = new InputStreamReader(class_2561.class.getResourceAsStream("/assets/morebowsandarrows/lang/en_us.json"), StandardCharsets.UTF_8)) {
                language = new Gson().fromJson(reader, Map.class);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        Object text = language.get(key);
        return text == null ? key : text.toString();
    }
}
