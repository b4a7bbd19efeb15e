// Stand-in for Minecraft's CustomData.
package net.minecraft.world.item.component;

import java.util.function.Consumer;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public record CustomData(CompoundTag tag) {
    public static final CustomData EMPTY = new CustomData(new CompoundTag());

    public CompoundTag copyTag() {
        return tag.copy();
    }

    public CustomData update(Consumer<CompoundTag> updater) {
        CompoundTag copy = copyTag();
        updater.accept(copy);
        return new CustomData(copy);
    }

    public static void update(DataComponentType<CustomData> type, ItemStack stack, Consumer<CompoundTag> updater) {
        // Sets even an empty tag; Minecraft removes the component instead.
        stack.set(type, stack.getOrDefault(type, EMPTY).update(updater));
    }
}
