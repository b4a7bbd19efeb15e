// Stand-in for NeoForge's DeferredItem.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public class DeferredItem<T extends Item> implements Supplier<T> {
    T value;

    public T get() {
        if (value == null) {
            // NeoForge throws a NullPointerException for an unbound value instead.
            throw new IllegalStateException("Item is not registered yet");
        }
        return value;
    }
}
