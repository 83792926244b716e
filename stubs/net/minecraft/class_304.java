// Stand-in for Minecraft: a key binding with its queued presses and pressed state.
package net.minecraft;

public class class_304 {
    public final String translationKey, category;
    public final int code;
    public int presses;
    public boolean pressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey; this.code = code; this.category = category;
    }

    public boolean method_1436() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    /**
     * Turns the key code into one character, so GLFW_KEY_W (87) shows as "W"; real Minecraft gives
     * the bound key's localized name.
     */
    public class_2561 method_16007() { return class_2561.method_43470(String.valueOf((char) code)); }
    public void method_23481(boolean pressed) { this.pressed = pressed; }
}
