// Stand-in for Minecraft: a button with its label and press action, made by its builder.
package net.minecraft;

public class class_4185 {
    public final class_2561 label;
    private final class_4241 action;

    private class_4185(class_2561 label, class_4241 action) { this.label = label; this.action = action; }

    public static class_7840 method_46430(class_2561 label, class_4241 action) { return new class_7840(label, action); }

    public void press() { action.onPress(this); }

    public interface class_4241 { void onPress(class_4185 button); }

    public static class class_7840 {
        private final class_2561 label;
        private final class_4241 action;

        private class_7840(class_2561 label, class_4241 action) { this.label = label; this.action = action; }

        /**
         * Position and size are ignored here; real Minecraft's builder gives them to the built
         * button.
         */
        public class_7840 method_46434(int x, int y, int width, int height) { return this; }
        public class_4185 method_46431() { return new class_4185(label, action); }
    }
}
