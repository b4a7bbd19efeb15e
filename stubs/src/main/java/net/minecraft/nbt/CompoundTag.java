// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Holds only int values, unlike Minecraft's, which holds tags of any type.
 */
public class CompoundTag extends HashMap<String, Integer> {
    public int getIntOr(String key, int fallback) {
        return getOrDefault(key, fallback);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.putAll(this);
        return copy;
    }
}
