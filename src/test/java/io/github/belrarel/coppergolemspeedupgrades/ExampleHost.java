/*
 * Runs the mod's setup as a client would: the constructor builds a mod event bus, creates ModMain
 * and ModClient on one ModContainer, then posts an item RegisterEvent and two creative tab events.
 * The events stay in fields, so callers can read what was registered and which tab received
 * entries. openServerSection asks the container's config screen factory for the mod's screen and
 * opens its server section.
 */
package io.github.belrarel.coppergolemspeedupgrades;

import io.github.belrarel.coppergolemspeedupgrades.client.ModClient;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Does NeoForge's part on a client, with the mixins applied by the stand-in loader's agent.
 */
public final class ExampleHost {
    final ModContainer container = new ModContainer();
    final RegisterEvent items = new RegisterEvent(Registries.ITEM);
    final BuildCreativeModeTabContentsEvent ingredients = tab("ingredients");
    final BuildCreativeModeTabContentsEvent combat = tab("combat");

    ExampleHost() {
        final IEventBus modBus = BusBuilder.builder().build();
        // Only ModMain receives modBus, so listeners for the posts below can only come through it,
        // and the posts must follow this line to reach them.
        new ModMain(modBus, this.container);
        new ModClient(this.container);
        modBus.post(this.items);
        modBus.post(this.ingredients);
        modBus.post(this.combat);
    }

    Screen openServerSection() {
        final IConfigScreenFactory factory = this.container.getCustomExtension(IConfigScreenFactory.class);
        // Null is passed as the parent screen, and a factory whose screen is not a
        // ConfigurationScreen makes this cast throw ClassCastException.
        return ((ConfigurationScreen) factory.createScreen(this.container, null)).openSection(ModConfig.Type.SERVER);
    }

    private static BuildCreativeModeTabContentsEvent tab(final String name) {
        return new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace(name)));
    }

    public static void main(final String[] args) {
        final ExampleHost host = new ExampleHost();
        System.out.println("Registered items: " + host.items.registered);
        System.out.println("Ingredients tab received: " + host.ingredients.entries);
        System.out.println("Combat tab received: " + host.combat.entries);
        System.out.println("Configs: " + host.container.getConfigs());
        System.out.println("Server config section opens in: " + host.openServerSection().getClass().getName());
    }
}
