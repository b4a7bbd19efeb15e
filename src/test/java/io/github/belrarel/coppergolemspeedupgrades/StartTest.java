package io.github.belrarel.coppergolemspeedupgrades;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.github.belrarel.coppergolemspeedupgrades.client.mdk.config.KeyedConfigScreen;
import io.github.belrarel.coppergolemspeedupgrades.registry.ModItems;

import java.util.List;

import net.minecraft.resources.Identifier;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void registersTheItemForCommonCodeAndOnlyTheIngredientsTab() {
        final ExampleHost host = new ExampleHost();
        final Object item = host.items.registered.get(Identifier.fromNamespaceAndPath(Constants.MODID, "copper_golem_speed_upgrade"));
        assertSame(item, ModItems.copperGolemSpeedUpgrade());
        assertEquals(List.of(item), host.ingredients.entries);
        assertEquals(List.of(), host.combat.entries);
    }

    @Test
    void theItemIsMissingUntilRegistered() {
        ModItems.setCopperGolemSpeedUpgrade(null);
        assertThrows(IllegalStateException.class, ModItems::copperGolemSpeedUpgrade);
    }

    @Test
    void registersTheServerConfigAndOpensItInAKeyedScreen() {
        final ExampleHost host = new ExampleHost();
        final ModConfig config = host.container.getConfigs().get(0);
        assertEquals(List.of(ModConfig.Type.SERVER), host.container.getConfigs().stream().map(ModConfig::type).toList());
        assertSame(config, assertInstanceOf(KeyedConfigScreen.class, host.openServerSection()).modConfig);
    }
}
