/*
 * Client-only entry point that installs a config screen factory for the mod.
 */
package io.github.belrarel.coppergolemspeedupgrades.client;

import io.github.belrarel.coppergolemspeedupgrades.Constants;
import io.github.belrarel.coppergolemspeedupgrades.client.mdk.config.KeyedConfigScreen;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = Constants.MODID, dist = Dist.CLIENT)
public class ModClient {
    public ModClient(final ModContainer container) {
        // NeoForge's ConfigurationScreen is reused here, but every section it opens is drawn by
        // KeyedConfigScreen instead of the default section screen.
        container.registerExtensionPoint(
                IConfigScreenFactory.class,
                (mod, parent) -> new ConfigurationScreen(
                        mod,
                        parent,
                        (screen, type, config, title) -> new KeyedConfigScreen(screen, type, config, title)
                )
        );
    }
}
