/*
 * Implements a client-side route walker. The player records block positions with a key, can save
 * and load named routes through ConfigManager, and then the client steers itself from point to
 * point. Commands reach the same logic in two ways: as Brigadier client commands registered as
 * ^waypoint and ^walkpoint, and as plain chat messages caught before sending, with Tab completion
 * added to the chat input for the latter. All state lives in static fields shared by the command
 * handlers, the key handlers and the end-of-tick callback, which each tick turns the player toward
 * the current target and holds the forward key.
 */
package me.briroto.multivertest.client;

import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import me.briroto.multivertest.config.ConfigManager;
import me.briroto.multivertest.config.SaveConfigScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.class_2172;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_2583;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_3675;
import net.minecraft.class_408;

import org.lwjgl.glfw.GLFW;

public class Multiver_testClient implements ClientModInitializer {

    /**
     * The four bindings are assigned once in onInitializeClient; the tick handler and
     * sendHelpMessage use them without null checks, so they assume initialization has run.
     */
    private static class_304 markPointKey, startWalkKey, clearPointsKey, saveGuiKey;
    /**
     * The route as block positions in recording or load order; the command paths, key handlers and
     * tick handler all change this one list, and getWaypoints hands out the same object.
     */
    private static final List<class_2338> waypoints = new ArrayList<>();
    /**
     * True while the tick handler steers and holds the forward key; cleared by the start/stop key,
     * by resetWaypoints and by finishing a non-looping route.
     */
    private static boolean isWalking = false;
    private static boolean isLooping = false;
    /**
     * Index of the next point to walk to; loading a route sets it back to the first point.
     */
    private static int currentTargetIndex = 0;
    /**
     * Compared directly with the value from method_10262 when marking a point, not squared first
     * as stepDistance is in the tick handler.
     */
    private static final double MIN_DISTANCE_BETWEEN_POINTS = 1.0;
    private static final String CHAT_PREFIX = "§a[AutoWalk] §f";
    private static final String WALKPOINT_CATEGORY = "category.lidermods.controls";
    /**
     * Order matters for Tab completion: the first entry that starts with the typed prefix wins, so
     * 'l' completes to load before list or loop.
     */
    private static final List<String> SUBCOMMANDS = Arrays.asList("load", "save", "list", "loop", "clear", "reset", "help");

    @Override
    public void onInitializeClient() {
        // Loaded before any handler is registered, so saved routes and stepDistance are ready for
        // the first command or tick.
        ConfigManager.loadConfig();

        // X, R, C and K are only defaults that the player may rebind, which is why the help text
        // reads the current key names.
        markPointKey = KeyBindingHelper.registerKeyBinding(new class_304("key.lidermods.mark_point", class_3675.class_307.field_1668, GLFW.GLFW_KEY_X, WALKPOINT_CATEGORY));
        startWalkKey = KeyBindingHelper.registerKeyBinding(new class_304("key.lidermods.start_walk", class_3675.class_307.field_1668, GLFW.GLFW_KEY_R, WALKPOINT_CATEGORY));
        clearPointsKey = KeyBindingHelper.registerKeyBinding(new class_304("key.lidermods.clear_points", class_3675.class_307.field_1668, GLFW.GLFW_KEY_C, WALKPOINT_CATEGORY));
        saveGuiKey = KeyBindingHelper.registerKeyBinding(new class_304("key.lidermods.save_gui", class_3675.class_307.field_1668, GLFW.GLFW_KEY_K, WALKPOINT_CATEGORY));

        // On each connection, prints a short welcome block to local chat, but only when the player
        // object already exists.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            if (client.field_1724 != null) {
                client.field_1724.method_7353(class_2561.method_43470(" "), false);
                client.field_1724.method_7353(class_2561.method_43470("§8[§aLM AutoWalk§8] §fLM-Walkpoint §7uruchomił się §apoprawnie§7."), false);
                client.field_1724.method_7353(class_2561.method_43470("§8- §fDołącz do społeczności§8: §ahttps://walkpoint.example/discord"), false);
                client.field_1724.method_7353(class_2561.method_43470("§8- §7Komendy i przypisane klawisze §f/^waypoint help"), false);
                client.field_1724.method_7353(class_2561.method_43470(" "), false);
            }
        });

        // The same tree is registered under both names; handlers return 1 on success, and save
        // returns 0 when there is nothing to save.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            String[] wpCommands = {"^waypoint", "^walkpoint"};
            for (String wpCommand : wpCommands) {
                dispatcher.register(ClientCommandManager.literal(wpCommand)
                    .executes(context -> { sendHelpMessage(class_310.method_1551()); return 1; })
                    .then(ClientCommandManager.literal("help").executes(context -> { sendHelpMessage(class_310.method_1551()); return 1; }))
                    .then(ClientCommandManager.literal("loop").executes(context -> {
                        // Toggles rather than sets, so running it twice restores the previous
                        // mode; an active walk picks up the change at its next wrap or end.
                        isLooping = !isLooping;
                        String status = isLooping ? "§aWŁĄCZONE" : "§cWYŁĄCZONE";
                        context.getSource().sendFeedback(class_2561.method_43470(CHAT_PREFIX + "Zapętlanie trasy: " + status));
                        return 1;
                    }))
                    .then(ClientCommandManager.literal("clear").executes(context -> {
                        // clear and reset do the same thing: stop walking, release the forward key
                        // and drop every point.
                        resetWaypoints(class_310.method_1551());
                        context.getSource().sendFeedback(class_2561.method_43470("§c[AutoWalk] §fWyczyszczono wszystkie punkty."));
                        return 1;
                    }))
                    .then(ClientCommandManager.literal("reset").executes(context -> {
                        resetWaypoints(class_310.method_1551());
                        context.getSource().sendFeedback(class_2561.method_43470("§c[AutoWalk] §fWyczyszczono wszystkie punkty."));
                        return 1;
                    }))
                    .then(ClientCommandManager.literal("list").executes(context -> {
                        Set<String> routes = ConfigManager.getSavedRouteNames();
                        if (routes.isEmpty()) { context.getSource().sendFeedback(class_2561.method_43470("§c[AutoWalk] §fBrak zapisanych tras.")); return 1; }
                        context.getSource().sendFeedback(class_2561.method_43470("§a[AutoWalk] §fLista zapisanych tras:"));
                        for (String routeName : routes) {
                            int count = ConfigManager.getRoutePointCount(routeName);
                            // Each entry carries a hover text and a click action with the text
                            // '^waypoint load <name>', written without a leading slash.
                            class_2561 routeNameText = class_2561.method_43470(" §7- §e" + routeName + " §8(" + count + " punktów)").method_10862(class_2583.field_24360.method_10958(new class_2558(class_2558.class_2559.field_11750, "^waypoint load " + routeName)).method_10949(new class_2568(class_2568.class_5247.field_24342, class_2561.method_43470("§aKliknij, aby wczytać trasę §e" + routeName))));
                            context.getSource().sendFeedback(routeNameText);
                        }
                        return 1;
                    }))
                    .then(ClientCommandManager.literal("load")
                        .then(ClientCommandManager.argument("name", StringArgumentType.string())
                            .suggests((context, builder) -> class_2172.method_9265(ConfigManager.getSavedRouteNames(), builder))
                            .executes(context -> {
                                String routeName = StringArgumentType.getString(context, "name");
                                List<class_2338> loadedPoints = ConfigManager.loadRoute(routeName);
                                if (loadedPoints != null && !loadedPoints.isEmpty()) {
                                    // Null and empty results are both treated as not found, and
                                    // the current points are then kept. Loading does not stop an
                                    // active walk, which goes on from the new route's first point.
                                    waypoints.clear();
                                    waypoints.addAll(loadedPoints);
                                    currentTargetIndex = 0;
                                    context.getSource().sendFeedback(class_2561.method_43470("§a[AutoWalk] §fWczytano trasę '§e" + routeName + "§f' (" + waypoints.size() + " punktów)."));
                                } else { context.getSource().sendFeedback(class_2561.method_43470("§c[AutoWalk] §fNie znaleziono trasy: '§e" + routeName + "§f'.")); }
                                return 1;
                            })))
                    .then(ClientCommandManager.literal("save")
                        .then(ClientCommandManager.argument("name", StringArgumentType.string())
                            .executes(context -> {
                                String routeName = StringArgumentType.getString(context, "name");
                                // An empty list is refused and 0 is returned instead of 1;
                                // otherwise the current list is handed to ConfigManager under the
                                // given name.
                                if (waypoints.isEmpty()) { context.getSource().sendFeedback(class_2561.method_43470("§c[AutoWalk] §fBrak punktów do zapisania!")); return 0; }
                                ConfigManager.saveRoute(routeName, waypoints);
                                context.getSource().sendFeedback(class_2561.method_43470("§a[AutoWalk] §fZapisano trasę pod nazwą '§e" + routeName + "§f'."));
                                return 1;
                            })))
                );
            }
        });
        
        // The commands typed in chat without the slash run here and are not sent to the server.
        ClientSendMessageEvents.ALLOW_CHAT.register(message -> {
            // Only the first space-separated token is matched exactly, so '^waypointx' or a
            // message starting with a space goes to the server; returning false keeps a matched
            // message from being sent.
            if (!Arrays.asList("^waypoint", "^walkpoint").contains(message.split(" ")[0])) return true;
            handleCustomCommand(message);
            return false;
        });

        // Tab in chat completes subcommands and route names for the mod's commands
        ScreenEvents.BEFORE_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof class_408) {
                ScreenKeyboardEvents.allowKeyPress(screen).register((chatScreen, key, scancode, modifiers) -> {
                    // Returning false takes over Tab for the mod's commands even when nothing
                    // matched; the prefixes need the trailing space, and all other text and keys
                    // keep default handling.
                    if (key == GLFW.GLFW_KEY_TAB) {
                        class_342 inputField = getChatInputField((class_408) chatScreen);
                        if (inputField != null) {
                            String text = inputField.method_1882();
                            if (text.startsWith("^waypoint ") || text.startsWith("^walkpoint ")) {
                                handleTabCompletion(inputField, text);
                                return false;
                            }
                        }
                    }
                    return true;
                });
            }
        });


        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Nothing, key handling included, runs while field_1724 or field_1687 is null.
            if (client.field_1724 == null || client.field_1687 == null) return;

            // Each while loop repeats as long as method_1436 reports a press, so several presses
            // within one tick are each handled.
            while (saveGuiKey.method_1436()) { client.method_1507(new SaveConfigScreen()); }
            while (markPointKey.method_1436()) {
                // The block position is stored; the +0.5 in the message shows the block centre the
                // walker later aims at, while Y is printed as is.
                class_2338 playerPos = client.field_1724.method_24515();
                if (!waypoints.isEmpty()) {
                    class_2338 lastPos = waypoints.get(waypoints.size() - 1);
                    double distanceSq = playerPos.method_10262(lastPos);
                    // Only the last point is checked, so going back to an older point's block is
                    // allowed; a refused press moves on to the next queued press.
                    if (distanceSq < MIN_DISTANCE_BETWEEN_POINTS) {
                        client.field_1724.method_7353(class_2561.method_43470("§c[AutoWalk] §fJesteś zbyt blisko poprzedniego punktu!"), false);
                        continue;
                    }
                }
                waypoints.add(playerPos);
                client.field_1724.method_7353(class_2561.method_43470("§a[AutoWalk] §fDodano punkt " + waypoints.size() + ": §e" + (playerPos.method_10263() + 0.5) + ", " + playerPos.method_10264() + ", " + (playerPos.method_10260() + 0.5)), false);
            }
            while (clearPointsKey.method_1436()) {
                resetWaypoints(client);
                client.field_1724.method_7353(class_2561.method_43470("§c[AutoWalk] §fWyczyszczono wszystkie punkty!"), false);
            }
            while (startWalkKey.method_1436()) {
                // With no points this returns from the whole tick handler, skipping later presses
                // this tick and the walking block, which would do nothing with an empty list
                // anyway.
                if (waypoints.isEmpty()) { client.field_1724.method_7353(class_2561.method_43470("§c[AutoWalk] §fBrak punktów! Dodaj je klawiszem X lub wczytaj trasę."), false); return; }
                isWalking = !isWalking;
                if (isWalking) {
                    // Starting always begins at the first point. Stopping releases the forward key
                    // but keeps the points, and the next start resets the index to 0.
                    currentTargetIndex = 0;
                    String loopText = isLooping ? " §8(Pętla: §aWŁĄCZONA§8)" : "";
                    client.field_1724.method_7353(class_2561.method_43470("§a[AutoWalk] §fRozpoczęto trasę! Liczba punktów: " + waypoints.size() + loopText), false);
                } else {
                    client.field_1724.method_7353(class_2561.method_43470("§c[AutoWalk] §fZatrzymano trasę."), false);
                    stopWalking(client);
                }
            }
            if (isWalking && !waypoints.isEmpty()) {
                // An index past the end is handled here before get().
                if (currentTargetIndex >= waypoints.size()) {
                    // Without looping, running off the end also discards the route, the same as
                    // finishing it below.
                    if (!isLooping) { resetWaypoints(client); return; }
                    else { currentTargetIndex = 0; }
                }
                class_2338 targetBlockPos = waypoints.get(currentTargetIndex);
                // The target is the block centre at the player's own height, so only horizontal
                // distance counts: from (10.0, 64, 5.0) toward block (12, 70, 5) the target is
                // (12.5, 64, 5.5), giving deltaX 2.5 and deltaZ 0.5.
                class_243 targetPos = new class_243(targetBlockPos.method_10263() + 0.5, client.field_1724.method_23318(), targetBlockPos.method_10260() + 0.5);
                double deltaX = targetPos.field_1352 - client.field_1724.method_23317();
                double deltaZ = targetPos.field_1350 - client.field_1724.method_23321();
                // Kept squared to avoid a square root; in the example 6.25 + 0.25 = 6.5.
                double distanceSqToTarget = deltaX * deltaX + deltaZ * deltaZ;
                // Read from the config on every tick, not cached.
                double stepDistance = ConfigManager.getConfig().stepDistance;

                // With stepDistance 1.0 a point counts as reached once the squared distance drops
                // below 1.0, so the example's 6.5 keeps walking.
                if (distanceSqToTarget < (stepDistance * stepDistance)) {
                    // Points are numbered from 1 in messages, hence currentTargetIndex + 1.
                    client.field_1724.method_7353(class_2561.method_43470("§a[AutoWalk] §fOsiągnięto punkt " + (currentTargetIndex + 1)), false);
                    currentTargetIndex++;
                    if (currentTargetIndex >= waypoints.size()) {
                        // Finishing a non-looping route clears everything and returns before the
                        // yaw and key are set again, so the forward key stays released.
                        if (!isLooping) {
                            client.field_1724.method_7353(class_2561.method_43470("§6[AutoWalk] §fTrasa ukończona! Wyczyszczono punkty."), false);
                            resetWaypoints(client);
                            return;
                        } else {
                            currentTargetIndex = 0;
                            client.field_1724.method_7353(class_2561.method_43470("§a[AutoWalk] §f§6Trasa ukończona. Powrót na początek trasy..."), false);
                        }
                    }
                }
                // Face the target horizontally and hold the forward key
                float targetYaw = (float) Math.toDegrees(Math.atan2(-deltaX, deltaZ));
                // atan2(-deltaX, deltaZ) gives 0 degrees when the target lies toward +Z and -90
                // toward +X; the example deltas give about -78.7. On the tick a point is reached,
                // the deltas still belong to that point, so the new target is faced from the next
                // tick.
                client.field_1724.method_36456(targetYaw);
                // The forward key is set pressed again on every walking tick; stopWalking is the
                // only place here that releases it.
                if (client.field_1690 != null && client.field_1690.field_1894 != null) {
                    client.field_1690.field_1894.method_23481(true);
                }
            }
        });
    }

    /**
     * Handles a chat message already known to start with ^waypoint or ^walkpoint. substring(1)
     * drops the caret and the rest is split on single spaces, so '^waypoint load base' gives
     * [waypoint, load, base]. The subcommand matches case-insensitively, but the route name keeps
     * its case, and only the third token is used, so names containing spaces cannot be reached
     * here.
     */
    private void handleCustomCommand(String command) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;
        String[] parts = command.substring(1).split(" ");
        // A bare command or help prints the help text; unknown subcommands reach default and do
        // the same.
        if (parts.length < 2 || parts[1].equalsIgnoreCase("help")) { sendHelpMessage(client); return; }
        String subCommand = parts[1].toLowerCase();
        switch (subCommand) {
            case "load":
                if (parts.length >= 3) {
                    String routeName = parts[2];
                    List<class_2338> loadedPoints = ConfigManager.loadRoute(routeName);
                    if (loadedPoints != null && !loadedPoints.isEmpty()) {
                        waypoints.clear();
                        waypoints.addAll(loadedPoints);
                        currentTargetIndex = 0;
                        client.field_1724.method_7353(class_2561.method_43470("§a[AutoWalk] §fWczytano trasę '§e" + routeName + "§f' (" + waypoints.size() + " punktów)."), false);
                    } else { client.field_1724.method_7353(class_2561.method_43470("§c[AutoWalk] §fNie znaleziono trasy: '§e" + routeName + "§f'."), false); }
                } else { client.field_1724.method_7353(class_2561.method_43470("§a[AutoWalk] §fUżycie: /^waypoint load <nazwa>"), false); }
                break;
            case "save":
                if (parts.length >= 3) {
                    String routeName = parts[2];
                    // The empty case returns from the method instead of breaking; the effect is
                    // the same, since nothing follows the switch.
                    if (waypoints.isEmpty()) { client.field_1724.method_7353(class_2561.method_43470("§c[AutoWalk] §fBrak punktów do zapisania!"), false); return; }
                    ConfigManager.saveRoute(routeName, waypoints);
                    client.field_1724.method_7353(class_2561.method_43470("§a[AutoWalk] §fZapisano trasę pod nazwą '§e" + routeName + "§f'."), false);
                } else { client.field_1724.method_7353(class_2561.method_43470("§a[AutoWalk] §fUżycie: /^waypoint save <nazwa>"), false); }
                break;
            case "list":
                Set<String> routes = ConfigManager.getSavedRouteNames();
                if (routes.isEmpty()) { client.field_1724.method_7353(class_2561.method_43470("§c[AutoWalk] §fBrak zapisanych tras."), false); return; }
                client.field_1724.method_7353(class_2561.method_43470("§a[AutoWalk] §fLista zapisanych tras:"), false);
                for (String routeName : routes) {
                    int count = ConfigManager.getRoutePointCount(routeName);
                    class_2561 routeNameText = class_2561.method_43470(" §7- §e" + routeName + " §8(" + count + " punktów)").method_10862(class_2583.field_24360.method_10958(new class_2558(class_2558.class_2559.field_11750, "^waypoint load " + routeName)).method_10949(new class_2568(class_2568.class_5247.field_24342, class_2561.method_43470("§aKliknij, aby wczytać trasę §e" + routeName))));
                    client.field_1724.method_7353(routeNameText, false);
                }
                break;
            case "loop":
                isLooping = !isLooping;
                String status = isLooping ? "§aWŁĄCZONE" : "§cWYŁĄCZONE";
                client.field_1724.method_7353(class_2561.method_43470("§a[AutoWalk] §fZapętlanie trasy: " + status), false);
                break;
            case "clear":
            case "reset":
                resetWaypoints(client);
                client.field_1724.method_7353(class_2561.method_43470("§c[AutoWalk] §fWyczyszczono wszystkie punkty."), false);
                break;
            default:
                sendHelpMessage(client);
                break;
        }
    }

    /**
     * Replaces the whole input with the first match and nothing else. With one token, or two and
     * no trailing space, it completes the subcommand from SUBCOMMANDS; after load or save it
     * completes a route name in the set's iteration order. String.split drops trailing empty
     * tokens, so '^waypoint ' gives one token and becomes '^waypoint load', while '^waypoint load
     * ' takes the first route name. Four or more tokens act as an empty prefix and are replaced by
     * the first route.
     */
    private void handleTabCompletion(class_342 inputField, String text) {
        String[] parts = text.split(" ");
        String mainCommand = parts[0];

        if (parts.length == 1 || (parts.length == 2 && !text.endsWith(" "))) {
            String partialSub = (parts.length == 2) ? parts[1].toLowerCase() : "";
            for (String sub : SUBCOMMANDS) {
                if (sub.startsWith(partialSub)) {
                    inputField.method_1852(mainCommand + " " + sub);
                    return;
                }
            }
        } else if (parts.length >= 2 && (parts[1].equalsIgnoreCase("load") || parts[1].equalsIgnoreCase("save"))) {
            String partialName = (parts.length == 3) ? parts[2].toLowerCase() : "";
            Set<String> routes = ConfigManager.getSavedRouteNames();
            for (String routeName : routes) {
                if (routeName.toLowerCase().startsWith(partialName)) {
                    inputField.method_1852(mainCommand + " " + parts[1] + " " + routeName);
                    return;
                }
            }
        }
    }

    /**
     * Reads each binding's method_16007 text at call time and upper-cases it, so rebinding a key
     * changes the help text; all four bindings must already be registered.
     */
    private void sendHelpMessage(class_310 client) {
        if (client.field_1724 == null) return;
        String markPointKeyName = markPointKey.method_16007().getString().toUpperCase();
        String startWalkKeyName = startWalkKey.method_16007().getString().toUpperCase();
        String clearPointsKeyName = clearPointsKey.method_16007().getString().toUpperCase();
        String saveGuiKeyName = saveGuiKey.method_16007().getString().toUpperCase();
        client.field_1724.method_7353(class_2561.method_43470(" "), false);
        client.field_1724.method_7353(class_2561.method_43470("§8[§aAutoWalk§8] §7Mod AutoWalk / Waypoint by autor"), false);
        client.field_1724.method_7353(class_2561.method_43470("§8- §fDostępne klawisze: §e" + markPointKeyName + " §7(dodaj), §e" + startWalkKeyName + " §7(start/stop), §e" + clearPointsKeyName + " §7(clear), §e" + saveGuiKeyName + " §7(GUI)"), false);
        client.field_1724.method_7353(class_2561.method_43470("§8- §fKomendy: §e/^waypoint <load|save|list|loop|clear>"), false);
        client.field_1724.method_7353(class_2561.method_43470(" "), false);
    }

    /**
     * Returns the first child widget of type class_342, or null when there is none, in which case
     * Tab keeps its default handling.
     */
    private static class_342 getChatInputField(class_408 chatScreen) {
        return chatScreen.method_25396().stream().filter(widget -> widget instanceof class_342).map(widget -> (class_342) widget).findFirst().orElse(null);
    }

    /**
     * Clears isWalking before releasing the key, so the tick handler does not press it again; used
     * by both clear commands, the clear key and the end of a route.
     */
    private static void resetWaypoints(class_310 client) {
        isWalking = false; currentTargetIndex = 0; waypoints.clear(); stopWalking(client);
    }
    
    /**
     * The null checks let any caller use it; it only releases the forward key and leaves isWalking
     * and the points alone.
     */
    private static void stopWalking(class_310 client) {
        if (client != null && client.field_1690 != null && client.field_1690.field_1894 != null) {
            client.field_1690.field_1894.method_23481(false);
        }
    }

    /**
     * Returns the live list, not a copy, so callers see and can change the route the tick handler
     * walks.
     */
    public static List<class_2338> getWaypoints() { return waypoints; }
}
