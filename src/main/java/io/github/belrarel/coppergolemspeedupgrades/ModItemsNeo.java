/*
 * Registers the upgrade item with NeoForge's deferred item register and places it in the vanilla
 * ingredients creative tab. The register must be attached to the mod event bus before items
 * resolve. The deferred holder is also handed to the shared ModItems so loader-neutral code can
 * reach the item.
 */
package io.github.belrarel.coppergolemspeedupgrades;

import io.github.belrarel.coppergolemspeedupgrades.registry.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItemsNeo {
    /**
     * Items registered here become real only once ITEMS is attached to the mod bus in register.
     */
    private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(Constants.MODID);
    private static final DeferredItem<Item> COPPER_GOLEM_SPEED_UPGRADE = ITEMS.register(
            ModItems.COPPER_GOLEM_SPEED_UPGRADE_NAME,
            ModItems::createCopperGolemSpeedUpgrade
    );
    /**
     * Key for the vanilla "ingredients" tab, which the tab listener compares against.
     */
    private static final ResourceKey<CreativeModeTab> INGREDIENTS_TAB = ResourceKey.create(
            Registries.CREATIVE_MODE_TAB,
            Identifier.withDefaultNamespace("ingredients")
    );

    private ModItemsNeo() {
    }

    /**
     * Called once from the mod constructor. It attaches the register, then publishes the holder,
     * then listens for tab building.
     */
    public static void register(final IEventBus modEventBus) {
        ITEMS.register(modEventBus);
        ModItems.setCopperGolemSpeedUpgrade(COPPER_GOLEM_SPEED_UPGRADE);
        modEventBus.addListener(ModItemsNeo::addCreativeTabContents);
    }

    private static void addCreativeTabContents(final BuildCreativeModeTabContentsEvent event) {
        // Each tab fires its own event, so the item is added only when the ingredients tab is
        // being built.
        if (event.getTabKey().equals(INGREDIENTS_TAB)) {
            event.accept(COPPER_GOLEM_SPEED_UPGRADE.get());
        }
    }
}
