// Stand-in for Minecraft: a text field with its label.
package net.minecraft;

public class class_342 {
    public final class_2561 label;
    private String text = "";

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 label) { this.label = label; }

    public String method_1882() { return text; }
    public void method_1852(String text) { this.text = text; }
}
