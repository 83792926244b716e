// Stand-in for Fabric API: a chat message about to be sent, which any listener can keep back.
package net.fabricmc.fabric.api.client.message.v1;

import net.fabricmc.fabric.api.event.Event;

public class ClientSendMessageEvents {
    public static final Event<AllowChat> ALLOW_CHAT = new Event<>(listeners -> message -> listeners.stream().allMatch(l -> l.allowSendChatMessage(message)));

    public interface AllowChat { boolean allowSendChatMessage(String message); }
}
