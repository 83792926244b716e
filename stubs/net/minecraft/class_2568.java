// Stand-in for Minecraft: a hover event showing a text.
package net.minecraft;

public class class_2568 {
    public static class class_5247 { public static final class_5247 field_24342 = new class_5247(); }

    public final class_2561 text;

    public class_2568(class_5247 action, class_2561 text) { this.text = text; }
}
