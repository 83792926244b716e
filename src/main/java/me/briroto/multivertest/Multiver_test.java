/*
 * Holds the mod identifier and a shared SLF4J logger named after it; Fabric's common
 * initialization only logs one line saying the mod loaded.
 */
package me.briroto.multivertest;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Multiver_test implements ModInitializer {
    public static final String MOD_ID = "lidermods-walkpoint";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[AutorMod-Walkpoint] Mod został pomyślnie załadowany!");
    }
}
