// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final boolean creative;
    private ItemStack held;

    public Player(boolean creative) {
        this.creative = creative;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        // Both hands share one stack here, unlike Minecraft's separate hands.
        return held;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        held = stack;
    }

    public boolean hasInfiniteMaterials() {
        return creative;
    }
}
