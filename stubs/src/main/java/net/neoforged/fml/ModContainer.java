// Stand-in for FML's ModContainer.
package net.neoforged.fml;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Returns null for a type that was never registered, whereas NeoForge returns an empty Optional.
 */
public class ModContainer {
    private final Map<Class<?>, Object> extensions = new HashMap<>();
    private final List<ModConfig> configs = new ArrayList<>();

    public <T> void registerExtensionPoint(Class<T> type, T extension) {
        extensions.put(type, extension);
    }

    public <T> T getCustomExtension(Class<T> type) {
        return type.cast(extensions.get(type));
    }

    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
        configs.add(new ModConfig(type, spec));
    }

    public List<ModConfig> getConfigs() {
        return configs;
    }
}
