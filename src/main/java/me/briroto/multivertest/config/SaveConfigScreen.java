/*
 * Screen that edits the stored stepDistance and saves the client's current waypoints under a typed
 * name. save checks and stores the distance first. It then saves the route only when a name was
 * typed and waypoints exist, and it closes the screen in every case except a rejected distance.
 */
package me.briroto.multivertest.config;

import me.briroto.multivertest.client.Multiver_testClient;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_746;

import java.util.List;

public class SaveConfigScreen extends class_437 {
    private class_342 stepDistanceField, routeNameField;

    public SaveConfigScreen() {
        super(class_2561.method_43470("LM Walkpoint - ustawienia"));
    }

    @Override
    protected void method_25426() {
        // Half of field_22789 minus 100, so the 200-wide widgets are centred on that half: a value
        // of 400 gives x 100 and a right edge at 300.
        int x = this.field_22789 / 2 - 100;
        stepDistanceField = this.method_37063(new class_342(this.field_22793, x, 60, 200, 20, class_2561.method_43470("Odległość osiągnięcia punktu")));
        // Shows the current value, which is 0.5 on a fresh config.
        stepDistanceField.method_1852(String.valueOf(ConfigManager.getConfig().stepDistance));
        routeNameField = this.method_37063(new class_342(this.field_22793, x, 100, 200, 20, class_2561.method_43470("Nazwa trasy do zapisania")));
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Zapisz"), button -> save()).method_46434(x, 140, 200, 20).method_46431());
    }

    private void save() {
        class_746 player = class_310.method_1551().field_1724;
        double stepDistance;
        // Unparseable or empty text becomes 0, so the check below rejects it. The negated test
        // also rejects NaN, which fails every comparison.
        try { stepDistance = Double.parseDouble(stepDistanceField.method_1882().trim()); } catch (NumberFormatException e) { stepDistance = 0; }
        // A value that is not a number above 0 changes nothing and keeps the screen open.
        if (!(stepDistance > 0)) { player.method_7353(class_2561.method_43470("§c[AutoWalk] §fOdległość musi być liczbą większą od 0!"), false); return; }
        // The distance is stored before the route is looked at, so an empty name or an empty
        // waypoint list still leaves the new distance saved.
        ConfigManager.getConfig().stepDistance = stepDistance;
        ConfigManager.saveConfig();

        String routeName = routeNameField.method_1882().trim();
        if (!routeName.isEmpty()) {
            List<class_2338> waypoints = Multiver_testClient.getWaypoints();
            if (waypoints.isEmpty()) { player.method_7353(class_2561.method_43470("§c[AutoWalk] §fBrak punktów do zapisania!"), false); }
            else {
                ConfigManager.saveRoute(routeName, waypoints);
                player.method_7353(class_2561.method_43470("§a[AutoWalk] §fZapisano trasę pod nazwą '§e" + routeName + "§f'."), false);
            }
        }
        this.method_25419();
    }
}
