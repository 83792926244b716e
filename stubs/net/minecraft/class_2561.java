// Stand-in for Minecraft: a chat text with its style.
package net.minecraft;

public class class_2561 {
    private final String text;
    public class_2583 style = class_2583.field_24360;

    private class_2561(String text) { this.text = text; }

    public static class_2561 method_43470(String text) { return new class_2561(text); }

    public class_2561 method_10862(class_2583 style) { this.style = style; return this; }

    public String getString() { return text; }
}
