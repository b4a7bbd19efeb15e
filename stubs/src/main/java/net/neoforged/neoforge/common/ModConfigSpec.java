// Stand-in for NeoForge's ModConfigSpec.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record ModConfigSpec(Map<String, Object> defaults) {
    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final Map<String, Object> defaults = new LinkedHashMap<>();

        public void push(String name) {
            path.add(name);
        }

        public void pop() {
            path.remove(path.size() - 1);
        }

        /**
         * Returns nothing, whereas NeoForge returns a ConfigValue through which the setting is
         * read later.
         */
        public <T> void define(String name, T defaultValue) {
            push(name);
            defaults.put(String.join(".", path), defaultValue);
            pop();
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(Map.copyOf(defaults));
        }
    }
}
