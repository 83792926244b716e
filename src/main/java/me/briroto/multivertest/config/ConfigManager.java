/*
 * Keeps the mod's settings and named routes in one static Config, stored as pretty-printed JSON
 * named after the mod id in the Fabric config folder. Until loadConfig runs, the field defaults
 * apply. getConfig hands out the live object, so a caller that changes it must call saveConfig to
 * put it on disk. Routes are held as [x, y, z] int arrays: saveRoute builds them from class_2338
 * points and rewrites the whole file, and loadRoute turns them back into new class_2338 objects.
 */
package me.briroto.multivertest.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.briroto.multivertest.Multiver_test;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2338;

public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static Config config = new Config();

    /**
     * Everything the mod keeps between starts; a point is stored as [x, y, z].
     */
    public static class Config {
        public double stepDistance = 0.5;
        public Map<String, List<int[]>> routes = new LinkedHashMap<>();
    }

    private static Path configFile() {
        return FabricLoader.getInstance().getConfigDir().resolve(Multiver_test.MOD_ID + ".json");
    }

    public static void loadConfig() {
        // Without a file the defaults are written, so there is a file to edit.
        if (!Files.exists(configFile())) { saveConfig(); return; }
        try (Reader reader = Files.newBufferedReader(configFile())) {
            // Gson builds Config through its no-argument constructor, so a key missing from the
            // file keeps its field default. On an IOException the previous config stays in place.
            config = GSON.fromJson(reader, Config.class);
        } catch (IOException e) {
            Multiver_test.LOGGER.error("Nie udało się wczytać konfiguracji", e);
        }
    }

    public static void saveConfig() {
        try {
            Files.createDirectories(configFile().getParent());
            Files.writeString(configFile(), GSON.toJson(config));
        } catch (IOException e) {
            Multiver_test.LOGGER.error("Nie udało się zapisać konfiguracji", e);
        }
    }

    public static Config getConfig() { return config; }

    public static void saveRoute(String name, List<class_2338> points) {
        List<int[]> saved = new ArrayList<>();
        // The coordinates go in the same order in which loadRoute hands them back to the
        // class_2338 constructor.
        for (class_2338 point : points) saved.add(new int[] {point.method_10263(), point.method_10264(), point.method_10260()});
        // An existing name is overwritten, and the LinkedHashMap keeps it at its first position in
        // listings.
        config.routes.put(name, saved);
        saveConfig();
    }

    /**
     * Returns a new list, or null for a name never saved.
     */
    public static List<class_2338> loadRoute(String name) {
        List<int[]> saved = config.routes.get(name);
        if (saved == null) return null;
        List<class_2338> points = new ArrayList<>();
        for (int[] point : saved) points.add(new class_2338(point[0], point[1], point[2]));
        return points;
    }

    public static Set<String> getSavedRouteNames() { return config.routes.keySet(); }

    /**
     * The name must already be saved: for an unknown one, get returns null and size throws
     * NullPointerException.
     */
    public static int getRoutePointCount(String name) { return config.routes.get(name).size(); }
}
