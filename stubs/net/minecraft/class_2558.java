// Stand-in for Minecraft: a click event; its value is sent like a typed chat line.
package net.minecraft;

public class class_2558 {
    public enum class_2559 { field_11750 }

    public final String value;

    public class_2558(class_2559 action, String value) { this.value = value; }
}
