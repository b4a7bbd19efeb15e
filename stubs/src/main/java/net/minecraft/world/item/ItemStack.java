// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.player.Player;

public class ItemStack {
    private final Item item;
    private int count;
    private DataComponentMap components = DataComponentMap.EMPTY;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public void consume(int amount, Player player) {
        // Always shrinks here, even for creative players, whom Minecraft's consume spares.
        count -= amount;
    }

    public <T> T getOrDefault(DataComponentType<T> type, T fallback) {
        return components.getOrDefault(type, fallback);
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components = DataComponentMap.builder().addAll(components).set(type, value).build();
    }
}
