// Stand-in for Minecraft: a text style with its click and hover events.
package net.minecraft;

public class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null);
    public final class_2558 click;
    public final class_2568 hover;

    private class_2583(class_2558 click, class_2568 hover) { this.click = click; this.hover = hover; }

    public class_2583 method_10958(class_2558 click) { return new class_2583(click, hover); }
    public class_2583 method_10949(class_2568 hover) { return new class_2583(click, hover); }
}
