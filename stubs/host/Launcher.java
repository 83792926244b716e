// Stand-in for Fabric Loader and the Minecraft client: starts the entry points that fabric.mod.json names,
// then plays a player's actions from standard input, one a line (the README lists them).
package host;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

import static net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper.REGISTERED;

public class Launcher {
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8));
        System.setErr(new PrintStream(new FileOutputStream(FileDescriptor.err), true, UTF_8));
        // The game sets up its own logging; under exec:java Maven's -q would otherwise hide the mod's info lines.
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        FabricLoader.getInstance().gameDir = Path.of(args.length > 0 ? args[0] : "run");
        JsonObject mod = read("/fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Only the fabric.mod.json on this class path is read, so entry points of other mods never
        // start, while Fabric Loader starts those of every loaded mod.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main)).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client)).onInitializeClient();
        JsonObject lang = read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");

        class_310 client = class_310.method_1551();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            String action = line.split(" ")[0], text = line.substring(Math.min(action.length() + 1, line.length()));
            String[] words = text.split(" ");
            class_437 shown = client.field_1755;
            class_746 player = client.field_1724;
            try {
                switch (action) {
                    case "join" -> {
                        client.field_1687 = new Object();
                        client.field_1724 = new class_746(0.5, 64, 0.5);
                        ClientCommandManager.activeDispatcher = new CommandDispatcher<>();
                        // The registry access argument is null here, where Fabric API passes a
                        // real one.
                        ClientCommandRegistrationCallback.EVENT.invoker().register(ClientCommandManager.activeDispatcher, null);
                        // The handler and sender are null here, unlike in Fabric API, which passes
                        // the connection's own.
                        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(null, null, client);
                    }
                    case "tp" -> {
                        player.x = Double.parseDouble(words[0]);
                        player.y = Double.parseDouble(words[1]);
                        player.z = Double.parseDouble(words[2]);
                    }
                    case "key" -> {
                        REGISTERED.stream().filter(b -> b.code == text.toUpperCase().charAt(0)).forEach(b -> b.presses++);
                        client.tick();
                    }
                    case "tick" -> {
                        for (int i = text.isEmpty() ? 1 : Integer.parseInt(text); i > 0; i--) client.tick();
                        System.out.printf(Locale.ROOT, "[PLAYER] %.2f %.2f %.2f yaw %.1f%n", player.x, player.y, player.z, player.yaw);
                    }
                    case "chat", "tab" -> {
                        client.method_1507(new class_408(text));
                        press(client.field_1755, action.equals("chat") ? GLFW.GLFW_KEY_ENTER : GLFW.GLFW_KEY_TAB);
                        if (action.equals("tab")) System.out.println("[INPUT] " + widgets(client.field_1755, class_342.class).get(0).method_1882());
                        client.method_1507(null);
                    }
                    case "type" -> widgets(shown, class_342.class).get(Integer.parseInt(words[0]) - 1).method_1852(text.substring(words[0].length()).trim());
                    case "click" -> widgets(shown, class_4185.class).stream().filter(b -> b.label.getString().equals(text)).forEach(class_4185::press);
                    case "esc" -> press(shown, GLFW.GLFW_KEY_ESCAPE);
                    case "keys" -> REGISTERED.forEach(b -> System.out.println("[KEY] " + lang.get(b.translationKey).getAsString() + " (" + lang.get(b.category).getAsString() + "): " + (char) b.code));
                    default -> System.out.println("[ERROR] unknown action: " + line);
                }
            } catch (RuntimeException e) {
                System.out.println("[ERROR] " + e);
            }
            class_437 screen = client.field_1755;
            if (screen != null && screen != shown) {
                System.out.println("[SCREEN] " + screen.title.getString());
                int n = 0;
                for (Object widget : screen.method_25396()) {
                    if (widget instanceof class_342 field) System.out.println("[FIELD " + ++n + "] " + field.label.getString() + ": " + field.method_1882());
                    if (widget instanceof class_4185 button) System.out.println("[BUTTON] " + button.label.getString());
                }
            }
        }
    }

    /** A key in a screen goes to the allowKeyPress listeners first, and to the screen only if all of them allow it. */
    private static void press(class_437 screen, int key) {
        if (ScreenKeyboardEvents.allowKeyPress(screen).invoker().allowKeyPress(screen, key, 0, 0)) screen.method_25404(key, 0, 0);
    }

    private static <T> List<T> widgets(class_437 screen, Class<T> type) {
        return screen.method_25396().stream().filter(type::isInstance).map(type::cast).toList();
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Launcher.class.getResourceAsStream(resource), UTF_8)).getAsJsonObject();
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }
}
