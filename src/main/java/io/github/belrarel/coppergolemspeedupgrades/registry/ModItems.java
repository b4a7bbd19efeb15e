/*
 * Defines the copper golem speed upgrade's registry key and item properties, and holds the
 * registered item for later lookup. Callers build the item with createCopperGolemSpeedUpgrade,
 * store a supplier for it with setCopperGolemSpeedUpgrade, and only afterwards read it through
 * copperGolemSpeedUpgrade().
 */
package io.github.belrarel.coppergolemspeedupgrades.registry;

import io.github.belrarel.coppergolemspeedupgrades.ModUtils;
import io.github.belrarel.coppergolemspeedupgrades.item.CopperGolemSpeedUpgradeItem;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public final class ModItems {
    public static final String COPPER_GOLEM_SPEED_UPGRADE_NAME = "copper_golem_speed_upgrade";

    /**
     * The properties below reuse this key, so the item's id matches its entry in the item
     * registry.
     */
    public static final ResourceKey<Item> COPPER_GOLEM_SPEED_UPGRADE_KEY = ResourceKey.create(
            Registries.ITEM,
            ModUtils.id(COPPER_GOLEM_SPEED_UPGRADE_NAME)
    );

    /**
     * Stays null until the setter runs; keeping a supplier defers resolving the item until it is
     * read.
     */
    private static Supplier<Item> copperGolemSpeedUpgrade;

    private ModItems() {
    }

    public static Item.Properties copperGolemSpeedUpgradeProperties() {
        return new Item.Properties()
                .setId(COPPER_GOLEM_SPEED_UPGRADE_KEY)
                .stacksTo(16);
    }

    public static CopperGolemSpeedUpgradeItem createCopperGolemSpeedUpgrade() {
        return new CopperGolemSpeedUpgradeItem(copperGolemSpeedUpgradeProperties());
    }

    public static void setCopperGolemSpeedUpgrade(Supplier<Item> item) {
        copperGolemSpeedUpgrade = item;
    }

    public static Item copperGolemSpeedUpgrade() {
        // Reading before the setter has run fails here.
        if (copperGolemSpeedUpgrade == null) {
            throw new IllegalStateException("Copper Golem speed upgrade item has not been registered");
        }

        return copperGolemSpeedUpgrade.get();
    }
}
