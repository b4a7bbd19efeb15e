/*
 * Mod entry point: logs startup, registers the item, then binds and registers every config spec
 * listed in ModConfigs.ALL with the mod container.
 */
package io.github.belrarel.coppergolemspeedupgrades;

import io.github.belrarel.coppergolemspeedupgrades.config.ModConfigs;
import io.github.belrarel.coppergolemspeedupgrades.mdk.config.PlatformConfigRegistrar;
import io.github.belrarel.coppergolemspeedupgrades.mdk.config.VersionedConfigSpec;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(Constants.MODID)
public class ModMain {
    public ModMain(final IEventBus modEventBus, final ModContainer modContainer) {
        // The logged argument is a mod-namespaced identifier built from that fixed path string.
        Constants.LOGGER.debug(Constants.INITIALIZING, ModUtils.id("26.1.2-neo"));

        ModItemsNeo.register(modEventBus);

        // Each spec is bound before it is registered with the container.
        PlatformConfigRegistrar.registerAll(modContainer, VersionedConfigSpec.bindAll(ModConfigs.ALL));
    }
}
