// Stand-in for Fabric API: joining a world.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public class ClientPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>(listeners -> (handler, sender, client) -> listeners.forEach(l -> l.onPlayReady(handler, sender, client)));

    /**
     * Untyped here, while Fabric API passes a typed handler and sender.
     */
    public interface Join { void onPlayReady(Object handler, Object sender, class_310 client); }
}
