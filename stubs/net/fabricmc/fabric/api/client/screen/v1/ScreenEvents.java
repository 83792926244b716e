// Stand-in for Fabric API: a screen about to be initialised.
package net.fabricmc.fabric.api.client.screen.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_437;

public class ScreenEvents {
    public static final Event<BeforeInit> BEFORE_INIT = new Event<>(listeners -> (client, screen, width, height) -> listeners.forEach(l -> l.beforeInit(client, screen, width, height)));

    public interface BeforeInit { void beforeInit(class_310 client, class_437 screen, int scaledWidth, int scaledHeight); }
}
