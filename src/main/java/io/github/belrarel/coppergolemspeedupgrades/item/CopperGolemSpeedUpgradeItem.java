/*
 * Item class for the speed upgrade, with no behaviour beyond the base Item.
 */
package io.github.belrarel.coppergolemspeedupgrades.item;

import net.minecraft.world.item.Item;

public class CopperGolemSpeedUpgradeItem extends Item {
    public CopperGolemSpeedUpgradeItem(final Properties properties) {
        super(properties);
    }
}
