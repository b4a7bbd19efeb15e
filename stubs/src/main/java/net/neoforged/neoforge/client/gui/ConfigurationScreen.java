// Stand-in for NeoForge's ConfigurationScreen.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;

public class ConfigurationScreen extends Screen {
    private final ModContainer mod;
    private final SectionFactory sectionScreen;

    public ConfigurationScreen(ModContainer mod, Screen parent, SectionFactory sectionScreen) {
        this.mod = mod;
        this.sectionScreen = sectionScreen;
    }

    public Screen openSection(ModConfig.Type type) {
        return mod.getConfigs().stream().filter(config -> config.type() == type).findFirst()
                .map(config -> sectionScreen.create(this, type, config, Component.translatable(type.name())))
                .orElse(null);
    }

    public interface SectionFactory {
        Screen create(ConfigurationScreen parent, ModConfig.Type type, ModConfig config, Component title);
    }

    public static class ConfigurationSectionScreen extends Screen {
        public final ModConfig modConfig;

        /**
         * The parent, type and title are ignored, whereas NeoForge's section screen keeps the
         * parent to return to and builds its option list from the config.
         */
        public ConfigurationSectionScreen(Screen parent, ModConfig.Type type, ModConfig modConfig, Component title) {
            this.modConfig = modConfig;
        }
    }
}
