// Stand-in for Minecraft: the client; method_1551 the instance, the open screen and the tick.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public Object field_1687;
    public final class_315 field_1690 = new class_315();
    public class_437 field_1755;

    public static class_310 method_1551() { return INSTANCE; }

    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            ScreenEvents.BEFORE_INIT.invoker().beforeInit(this, screen, 427, 240);
            screen.method_25423(this, 427, 240);
        }
    }

    /** One client tick: the held forward key walks the player 0.216 blocks toward its yaw, then END_CLIENT_TICK. */
    public void tick() {
        if (field_1724 != null && field_1690.field_1894.pressed) {
            double yaw = Math.toRadians(field_1724.yaw);
            field_1724.x -= Math.sin(yaw) * 0.216;
            field_1724.z += Math.cos(yaw) * 0.216;
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
