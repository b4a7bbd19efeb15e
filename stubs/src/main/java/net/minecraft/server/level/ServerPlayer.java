// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /**
     * Stub-only field holding the last overlay message.
     */
    public Component lastOverlayMessage;

    public ServerPlayer(boolean creative) {
        super(creative);
    }

    public void sendOverlayMessage(Component message) {
        lastOverlayMessage = message;
    }
}
