/*
 * Passes its parent screen, config side, config and title straight to NeoForge's section screen
 * and adds no behaviour, so only its class sets it apart from the stock section screen.
 */
package io.github.belrarel.coppergolemspeedupgrades.client.mdk.config;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;

/**
 * The screen each config section opens in, inside NeoForge's ConfigurationScreen.
 */
public class KeyedConfigScreen extends ConfigurationScreen.ConfigurationSectionScreen {
    public KeyedConfigScreen(final Screen parent, final ModConfig.Type type, final ModConfig config, final Component title) {
        super(parent, type, config, title);
    }
}
