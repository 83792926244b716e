// Stand-in for Minecraft: a screen with its title, init and child widgets; Escape closes it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.lwjgl.glfw.GLFW;

public class class_437 {
    public final class_2561 title;
    private final List<Object> children = new ArrayList<>();
    protected final class_327 field_22793 = new class_327();
    protected int field_22789, field_22790;

    protected class_437(class_2561 title) { this.title = title; }

    public void method_25423(class_310 client, int width, int height) {
        field_22789 = width; field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T> T method_37063(T child) { children.add(child); return child; }

    public List<Object> method_25396() { return children; }

    /**
     * Only Escape is handled, and it always closes the screen; real Minecraft first asks
     * shouldCloseOnEsc and also handles focus keys such as Tab.
     */
    public boolean method_25404(int key, int scancode, int modifiers) {
        if (key != GLFW.GLFW_KEY_ESCAPE) return false;
        method_25419();
        return true;
    }

    public void method_25419() { class_310.method_1551().method_1507(null); }
}
