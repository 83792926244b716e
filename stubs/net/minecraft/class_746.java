// Stand-in for Minecraft: the client player; its chat lines are printed as [CHAT].
package net.minecraft;

public class class_746 {
    public double x, y, z;
    public float yaw;

    public class_746(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void method_7353(class_2561 message, boolean overlay) {
        class_2558 click = message.style.click;
        // Prints the text without § codes and ignores overlay, which Minecraft uses to show the
        // text above the hotbar.
        System.out.println("[CHAT] " + message.getString().replaceAll("§.", "") + (click == null ? "" : " [click: " + click.value + "]"));
    }

    public class_2338 method_24515() { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public void method_36456(float yaw) { this.yaw = yaw; }
}
