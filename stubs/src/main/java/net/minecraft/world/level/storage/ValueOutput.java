// Stand-in for Minecraft's ValueOutput.
package net.minecraft.world.level.storage;

import net.minecraft.nbt.CompoundTag;

public record ValueOutput(CompoundTag tag) {
    public void putInt(String key, int value) {
        tag.putInt(key, value);
    }
}
