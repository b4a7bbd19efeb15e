/*
 * Registers the copper golem speed upgrade item on Fabric, passes the registered instance to the
 * shared ModItems holder, and lists it in the vanilla ingredients creative tab.
 */
package io.github.belrarel.coppergolemspeedupgrades;

import io.github.belrarel.coppergolemspeedupgrades.registry.ModItems;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public final class ModItemsFabric {
	/**
	 * Uses the default namespace, so this points at vanilla's existing ingredients tab instead of
	 * defining a new one.
	 */
	private static final ResourceKey<CreativeModeTab> INGREDIENTS_TAB = ResourceKey.create(
		Registries.CREATIVE_MODE_TAB,
		Identifier.withDefaultNamespace("ingredients")
	);

	private ModItemsFabric() {
	}

	public static void register() {
		Item speedUpgrade = Registry.register(
			BuiltInRegistries.ITEM,
			ModItems.COPPER_GOLEM_SPEED_UPGRADE_KEY,
			ModItems.createCopperGolemSpeedUpgrade()
		);
		// The supplier returns the instance already held by the registry, so shared code reading
		// ModItems gets that same object.
		ModItems.setCopperGolemSpeedUpgrade(() -> speedUpgrade);
		// The listener runs whenever this tab's contents are built and adds the item to them.
		CreativeModeTabEvents.modifyOutputEvent(INGREDIENTS_TAB).register(output -> output.accept(speedUpgrade));
	}
}
