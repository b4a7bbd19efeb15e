// Stand-in for Minecraft's CopperGolemState.
package net.minecraft.world.entity.animal.golem;

public enum CopperGolemState {
    GETTING_ITEM
}
