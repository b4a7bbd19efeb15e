// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    public static Items createItems(String namespace) {
        return new Items(namespace, new ArrayList<>());
    }

    public record Items(String namespace, List<Consumer<RegisterEvent>> entries) {
        /**
         * A repeated name is accepted here, and the later item wins in the event's map, whereas
         * NeoForge throws on a duplicate registration.
         */
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> factory) {
            DeferredItem<I> item = new DeferredItem<>();
            Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
            entries.add(event -> event.registered.put(id, item.value = factory.get()));
            return item;
        }

        public void register(IEventBus bus) {
            bus.addListener(RegisterEvent.class, event -> {
                if (event.registryKey.equals(Registries.ITEM)) {
                    entries.forEach(entry -> entry.accept(event));
                }
            });
        }
    }
}
