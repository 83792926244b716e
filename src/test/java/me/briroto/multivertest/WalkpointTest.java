/*
 * End-to-end tests that start the game in a separate JVM through host.Launcher, each with a fresh
 * temporary game directory. Each test writes a script of player actions to the game's standard
 * input, then searches the combined output and the written config file for expected text. Each
 * play is a new process, so state carries from one play to the next only through files in gameDir.
 * Checks are substring matches: other output may come between the expected blocks, but each block
 * must appear as written.
 */
package me.briroto.multivertest;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each play starts the game anew through the launcher, which runs the entry points that fabric.mod.json names. */
class WalkpointTest {
    /**
     * join places the player at 0.5, 64, 0.5, so the first X marks block 0, 64, 0. After the
     * teleport, the second X marks block 6, 64, 0; these are the [[0,64,0],[6,64,0]] that the
     * screen test finds saved.
     */
    private static final String TWO_POINTS = "join\nkey X\ntp 6 64 0.5\nkey X";
    @TempDir Path gameDir;

    /**
     * Runs host.Launcher in a new JVM from the same java.home, with the test's class path and the
     * fresh gameDir. Standard error is merged in, so log lines written there are searched too.
     */
    private String play(String... actions) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-cp", System.getProperty("java.class.path"), "host.Launcher", gameDir.toString()).redirectErrorStream(true).start();
        // Closing the writer ends the launcher's input, which stops its read loop. Without that,
        // the launcher would keep waiting for input, and reading its output would never finish.
        try (Writer in = game.outputWriter(UTF_8)) { in.write(String.join("\n", actions) + "\n"); }
        String out = new String(game.getInputStream().readAllBytes(), UTF_8);
        game.waitFor();
        return out;
    }

    private static void has(String out, String... expected) {
        for (String text : expected) assertTrue(out.contains(text), () -> "missing «" + text + "» in:\n" + out);
    }

    @Test
    void modLoadsWithItsLogLineConfigAndKeys() throws Exception {
        has(play("keys"), "INFO lidermods-walkpoint - [AutorMod-Walkpoint] Mod został pomyślnie załadowany!",
            "[KEY] Dodaj punkt (LM Walkpoint): X\n[KEY] Start/stop trasy (LM Walkpoint): R\n"
                + "[KEY] Wyczyść punkty (LM Walkpoint): C\n[KEY] Ustawienia i zapis trasy (LM Walkpoint): K");
        has(Files.readString(gameDir.resolve("config/lidermods-walkpoint.json")), "\"stepDistance\": 0.5");
    }

    @Test
    void joiningWelcomes() throws Exception {
        has(play("join"), "[CHAT]  \n[CHAT] [LM AutoWalk] LM-Walkpoint uruchomił się poprawnie.\n"
            + "[CHAT] - Dołącz do społeczności: https://walkpoint.example/discord\n"
            + "[CHAT] - Komendy i przypisane klawisze /^waypoint help\n[CHAT]  \n");
    }

    @Test
    void markingRefusesTheSameBlock() throws Exception {
        // The first mark is at the block centre 0.5, 0.5. The spot 0.9, 0.1 is still inside block
        // 0, 0 and is refused, while 1.2 lies in block 1 and marks 1.5, 0.5.
        has(play("join", "key X", "tp 0.9 64 0.1", "key X", "tp 1.2 64 0.5", "key X"),
            "Dodano punkt 1: 0.5, 64, 0.5\n[CHAT] [AutoWalk] Jesteś zbyt blisko poprzedniego punktu!\n"
                + "[CHAT] [AutoWalk] Dodano punkt 2: 1.5, 64, 0.5");
    }

    @Test
    void startStopsAndRestartsFromThePointOne() throws Exception {
        // With no points, R only reports that. After the route is stopped, the next R starts over
        // at point 1, so the expected yaw turns from -90.0 to 90.0 as x goes back down.
        has(play("join", "key R", TWO_POINTS, "key R", "tick 30", "key R", "tick 3", "key R", "tick"),
            "Brak punktów! Dodaj je klawiszem X lub wczytaj trasę.", "Rozpoczęto trasę! Liczba punktów: 2",
            "[PLAYER] 1.68 64.00 0.50 yaw -90.0\n[CHAT] [AutoWalk] Zatrzymano trasę.\n[PLAYER] 1.90 64.00 0.50 yaw -90.0",
            "[PLAYER] 1.68 64.00 0.50 yaw 90.0");
    }

    @Test
    void walkEndsTheRouteOrLoopsBack() throws Exception {
        // Without looping, the finished route clears its points, so the player stays at 6.22 over
        // the next ticks and R finds nothing. The loop toggle lasts for the rest of the play and
        // sends the player back after point 2.
        has(play(TWO_POINTS, "key R", "tick 60", "tick 5", "key R", "chat /^waypoint loop", TWO_POINTS, "key R", "tick 60"),
            "Osiągnięto punkt 1\n[CHAT] [AutoWalk] Osiągnięto punkt 2\n[CHAT] [AutoWalk] Trasa ukończona! Wyczyszczono punkty.\n"
                + "[PLAYER] 6.22 64.00 0.50 yaw -90.0\n[PLAYER] 6.22 64.00 0.50 yaw -90.0\n[CHAT] [AutoWalk] Brak punktów!",
            "Osiągnięto punkt 2\n[CHAT] [AutoWalk] Trasa ukończona. Powrót na początek trasy...\n[PLAYER] 4.70 64.00 0.50 yaw 90.0");
    }

    @Test
    void clearingStopsTheWalk() throws Exception {
        has(play(TWO_POINTS, "key R", "tick 3", "key C", "tick 3", "key R"),
            "[PLAYER] 5.35 64.00 0.50 yaw 90.0\n[CHAT] [AutoWalk] Wyczyszczono wszystkie punkty!\n"
                + "[PLAYER] 5.14 64.00 0.50 yaw 90.0\n[CHAT] [AutoWalk] Brak punktów!");
    }

    @Test
    void screenSavesStepDistanceAndRoute() throws Exception {
        // abc and 0 are both rejected, each with its own message, before 10 and the name dom are
        // saved. The R afterwards shows that the points stay after saving.
        String out = play(TWO_POINTS, "key K", "type 1 abc", "click Zapisz", "type 1 0", "click Zapisz",
            "type 1 10", "type 2 dom", "click Zapisz", "key R");
        has(out, "[SCREEN] LM Walkpoint - ustawienia\n[FIELD 1] Odległość osiągnięcia punktu: 0.5\n"
                + "[FIELD 2] Nazwa trasy do zapisania: \n[BUTTON] Zapisz\n"
                + "[CHAT] [AutoWalk] Odległość musi być liczbą większą od 0!\n[CHAT] [AutoWalk] Odległość musi być liczbą większą od 0!\n"
                + "[CHAT] [AutoWalk] Zapisano trasę pod nazwą 'dom'.",
            "Liczba punktów: 2\n[CHAT] [AutoWalk] Osiągnięto punkt 1");
        // Whitespace is stripped because pretty printing spreads the arrays over lines, and 10 is
        // written back as the double 10.0.
        has(Files.readString(gameDir.resolve("config/lidermods-walkpoint.json")).replaceAll("\\s", ""),
            "\"stepDistance\":10.0", "\"dom\":[[0,64,0],[6,64,0]]");
    }

    @Test
    void slashCommandsManageRoutes() throws Exception {
        // The chat form without a slash and the ^walkpoint spelling are accepted as well. load
        // with no name is left to the dispatcher, whose message drops the slash.
        has(play("join", "chat /^waypoint list", "chat /^waypoint save dom", "chat /^waypoint load nic", TWO_POINTS,
                "chat /^waypoint save dom", "chat /^walkpoint reset", "chat /^waypoint list", "chat ^waypoint load dom",
                "chat /^waypoint clear", "key R", "chat /^waypoint loop", "chat /^waypoint loop", "chat /^waypoint help",
                "chat /^waypoint", "tab /^waypoint load d", "chat /^waypoint load"),
            "Brak zapisanych tras.\n[CHAT] [AutoWalk] Brak punktów do zapisania!\n[CHAT] [AutoWalk] Nie znaleziono trasy: 'nic'.",
            "Zapisano trasę pod nazwą 'dom'.\n[CHAT] [AutoWalk] Wyczyszczono wszystkie punkty.\n"
                + "[CHAT] [AutoWalk] Lista zapisanych tras:\n[CHAT]  - dom (2 punktów) [click: ^waypoint load dom]\n"
                + "[CHAT] [AutoWalk] Wczytano trasę 'dom' (2 punktów).\n[CHAT] [AutoWalk] Wyczyszczono wszystkie punkty.\n[CHAT] [AutoWalk] Brak punktów!",
            "Zapętlanie trasy: WŁĄCZONE\n[CHAT] [AutoWalk] Zapętlanie trasy: WYŁĄCZONE\n[CHAT]  \n[CHAT] [AutoWalk] Mod AutoWalk",
            "Komendy: /^waypoint <load|save|list|loop|clear>\n[CHAT]  \n[CHAT]  \n[CHAT] [AutoWalk] Mod AutoWalk",
            "[SUGGEST] dom\n[INPUT] /^waypoint load dom\n[CHAT] Unknown or incomplete command: ^waypoint load");
    }

    @Test
    void chatFormRunsTheCommandsAndOtherLinesAreSent() throws Exception {
        // Only a line whose first word is ^waypoint or ^walkpoint runs as a command; hello
        // ^waypoint and ^waypointy go out as chat and show as [SENT].
        has(play(TWO_POINTS, "chat ^waypoint save", "chat ^waypoint save dom", "chat ^waypoint clear", "chat ^walkpoint list",
                "chat ^waypoint load", "chat ^waypoint nic", "chat hello ^waypoint", "chat ^waypointy"),
            "Użycie: /^waypoint save <nazwa>\n[CHAT] [AutoWalk] Zapisano trasę pod nazwą 'dom'.\n[CHAT] [AutoWalk] Wyczyszczono wszystkie punkty.\n"
                + "[CHAT] [AutoWalk] Lista zapisanych tras:\n[CHAT]  - dom (2 punktów) [click: ^waypoint load dom]\n"
                + "[CHAT] [AutoWalk] Użycie: /^waypoint load <nazwa>\n[CHAT]  \n[CHAT] [AutoWalk] Mod AutoWalk",
            "[SENT] hello ^waypoint\n[SENT] ^waypointy");
    }

    @Test
    void tabCompletesSubcommandsAndRouteNames() throws Exception {
        // This play only saves Dom to the config file. The next play, a new process with no join,
        // finds it there.
        play("join", "key X", "chat /^waypoint save Dom");
        // Matching ignores case, so d finds Dom, and an empty last word is completed to load.
        has(play("tab ^waypoint lo", "tab ^walkpoint ", "tab ^waypoint loo", "tab ^waypoint save d", "tab ^waypoint load "),
            "[INPUT] ^waypoint load\n[INPUT] ^walkpoint load\n[INPUT] ^waypoint loop\n[INPUT] ^waypoint save Dom\n[INPUT] ^waypoint load Dom");
    }

    @Test
    void routesAndStepDistanceSurviveARestart() throws Exception {
        play(TWO_POINTS, "chat /^waypoint save dom");
        has(play("join", "chat /^waypoint list"), "dom (2 punktów)");
        // The hand-written file gives stepDistance as the integer 3, which must still load into
        // the double field.
        Files.writeString(gameDir.resolve("config/lidermods-walkpoint.json"), "{\"stepDistance\": 3, \"routes\": {\"far\": [[0, 64, 0], [9, 64, 0]]}}");
        has(play("join", "tp 3 64 0.5", "chat /^waypoint load far", "key R"), "Wczytano trasę 'far' (2 punktów).",
            "Rozpoczęto trasę! Liczba punktów: 2\n[CHAT] [AutoWalk] Osiągnięto punkt 1");
    }
}
