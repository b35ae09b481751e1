/*
 * Tests the plug-in's start-up through Bukkit.start: each test may write a config.yml into a
 * temporary plugins folder, starts the server on that folder, and checks the added recipes and the
 * saved file together. The cases cover a first start with no file, a partial user file merged with
 * defaults, and a material name that does not exist.
 */
package com.VeldaTec.Chain;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChainTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    /** Returns the recipes added, then config.yml. */
    private String start(String config) throws Exception {
        // The path joins the plugins root and the plugin name, as JavaPlugin.init does, so "Chain"
        // must match the name in plugin.yml.
        Path file = plugins.getRoot().toPath().resolve("Chain/config.yml");
        if (config != null) {
            Files.createDirectories(file.getParent());
            Files.writeString(file, config);
        }
        return Bukkit.start(plugins.getRoot()).recipes + "\n" + Files.readString(file);
    }

    @Test
    public void firstStartWritesDefaultsAndAddsFourRecipes() throws Exception {
        String out = start(null);
        assertTrue(out, out.startsWith("["
                + "Chain:Chain-chestplate CHAINMAIL_CHESTPLATE x1 [i i, ili, iii] {i=IRON_INGOT, l=LAVA_BUCKET}, "
                + "Chain:Chain-leggings CHAINMAIL_LEGGINGS x1 [ili, i i, i i] {i=IRON_INGOT, l=LAVA_BUCKET}, "
                + "Chain:Chain-helmet CHAINMAIL_HELMET x1 [ili, i i,    ] {i=IRON_INGOT, l=LAVA_BUCKET}, "
                + "Chain:Chain-boots CHAINMAIL_BOOTS x1 [   , i i, ili] {i=IRON_INGOT, l=LAVA_BUCKET}]\n"));
        assertTrue(out, out.contains("Helmet:\n      Shape: [ili, i i, '   ']\n      Enabled: true\n"));
        assertTrue(out, out.contains("Enabled_Chars: [i, l]\n      i: IRON_INGOT\n      l: LAVA_BUCKET\n"));
    }

    @Test
    public void startKeepsUsersValuesAndFillsInTheRest() throws Exception {
        String out = start("Server:\n  Recipes:\n    Boots: {Enabled: false}\n    Materials: {i: LAVA_BUCKET}\n"
                + "    Helmet: {Shape: [lll, i i, ' ']}\n");
        // The helmet's third row stays one space wide because the recipe keeps its rows as given;
        // i maps to LAVA_BUCKET from the user's file, and l comes from the defaults.
        assertTrue(out, out.contains("CHAINMAIL_HELMET x1 [lll, i i,  ] {i=LAVA_BUCKET, l=LAVA_BUCKET}"));
        assertTrue(out, !out.contains("CHAINMAIL_BOOTS"));
        // The saved Boots section keeps the user's Enabled first and adds the missing Shape after
        // it, because save fills in defaults with putIfAbsent.
        assertTrue(out, out.contains("Boots:\n      Enabled: false\n      Shape: ['   ', i i, ili]\n"
                + "    Materials:\n      i: LAVA_BUCKET\n      Enabled_Chars: [i, l]\n      l: LAVA_BUCKET\n"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownMaterialStopsTheStart() throws Exception {
        start("Server:\n  Recipes:\n    Materials: {l: LAVA}\n");
    }
}
