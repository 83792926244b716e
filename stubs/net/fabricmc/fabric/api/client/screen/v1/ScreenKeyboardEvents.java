// Stand-in for Fabric API: a screen's key presses, which any listener can keep from the screen.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

public class ScreenKeyboardEvents {
    private static final Map<class_437, Event<AllowKeyPress>> ALLOW_KEY_PRESS = new WeakHashMap<>();

    public static Event<AllowKeyPress> allowKeyPress(class_437 screen) {
        return ALLOW_KEY_PRESS.computeIfAbsent(screen, s -> new Event<>(listeners -> (target, key, scancode, modifiers) ->
            listeners.stream().allMatch(l -> l.allowKeyPress(target, key, scancode, modifiers))));
    }

    public interface AllowKeyPress { boolean allowKeyPress(class_437 screen, int key, int scancode, int modifiers); }
}
