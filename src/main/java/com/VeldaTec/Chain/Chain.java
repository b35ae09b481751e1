/*
 * Registers crafting recipes for the four chainmail armor pieces when the plugin is enabled,
 * reading each recipe's on/off flag, grid shape and ingredient mapping from the plugin config.
 * onEnable turns on default copying, then createConfig registers the default values and saves
 * them, and only after that does addRecipes read those keys. All four recipes share one list of
 * enabled symbol characters, each mapped to a material name under Server.Recipes.Materials.
 */
package com.VeldaTec.Chain;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Chain extends JavaPlugin implements Listener {

    @Override
    public void onEnable(){
        Bukkit.getPluginManager().registerEvents(this, this);
        // With copyDefaults on, the saveConfig call in createConfig writes every default key that
        // the file lacks, so the saved file lists all settings.
        getConfig().options().copyDefaults(true);
        createConfig();
        addRecipes();
    }

    /**
     * Each enabled piece gets its own recipe key, the plugin name plus a piece suffix such as
     * "-chestplate", so the four registrations stay distinct.
     */
    private void addRecipes(){
        if(getConfig().getBoolean("Server.Recipes.Chestplate.Enabled")) {
            ItemStack chestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE, 1);
            ShapedRecipe chainchest = new ShapedRecipe(new NamespacedKey(this, getDescription().getName()+"-chestplate"), chestplate);
            List<String> shape = getConfig().getStringList("Server.Recipes.Chestplate.Shape");
            // The shape list needs at least three rows; a shorter list makes get throw and stops
            // the remaining recipes from being added.
            String line1 = shape.get(0);
            String line2 = shape.get(1);
            String line3 = shape.get(2);
            chainchest.shape(line1, line2, line3);
            // Every enabled symbol is bound on this recipe, so each one must appear in this shape,
            // because Bukkit's setIngredient rejects a symbol that is not in it. Material.valueOf
            // throws if the configured name is not an exact Material constant.
            for (String key : getConfig().getStringList("Server.Recipes.Materials.Enabled_Chars")) {
                chainchest.setIngredient(getChar(key), Material.valueOf(getConfig().getString("Server.Recipes.Materials." + key)));
            }
            // Registered only after the shape and all ingredients are set, because the server
            // takes the recipe as it is at this point.
            Bukkit.getServer().addRecipe(chainchest);
        }
        if(getConfig().getBoolean("Server.Recipes.Leggings.Enabled")) {
            ItemStack leggings = new ItemStack(Material.CHAINMAIL_LEGGINGS, 1);
            ShapedRecipe chainlegs = new ShapedRecipe(new NamespacedKey(this, getDescription().getName()+"-leggings"), leggings);
            List<String> shape = getConfig().getStringList("Server.Recipes.Leggings.Shape");
            String line1 = shape.get(0);
            String line2 = shape.get(1);
            String line3 = shape.get(2);
            chainlegs.shape(line1, line2, line3);
            for (String key : getConfig().getStringList("Server.Recipes.Materials.Enabled_Chars")) {
                chainlegs.setIngredient(getChar(key), Material.valueOf(getConfig().getString("Server.Recipes.Materials." + key)));
            }
            Bukkit.getServer().addRecipe(chainlegs);
        }
        if(getConfig().getBoolean("Server.Recipes.Helmet.Enabled")) {
            ItemStack helmet = new ItemStack(Material.CHAINMAIL_HELMET, 1);
            ShapedRecipe chainhelm = new ShapedRecipe(new NamespacedKey(this, getDescription().getName()+"-helmet"), helmet);
            List<String> shape = getConfig().getStringList("Server.Recipes.Helmet.Shape");
            String line1 = shape.get(0);
            String line2 = shape.get(1);
            String line3 = shape.get(2);
            chainhelm.shape(line1, line2, line3);
            for (String key : getConfig().getStringList("Server.Recipes.Materials.Enabled_Chars")) {
                chainhelm.setIngredient(getChar(key), Material.valueOf(getConfig().getString("Server.Recipes.Materials." + key)));
            }
            Bukkit.getServer().addRecipe(chainhelm);
        }
        if(getConfig().getBoolean("Server.Recipes.Boots.Enabled")) {
            ItemStack boots = new ItemStack(Material.CHAINMAIL_BOOTS, 1);
            ShapedRecipe chainboots = new ShapedRecipe(new NamespacedKey(this, getDescription().getName()+"-boots"), boots);
            List<String> shape = getConfig().getStringList("Server.Recipes.Boots.Shape");
            String line1 = shape.get(0);
            String line2 = shape.get(1);
            String line3 = shape.get(2);
            chainboots.shape(line1, line2, line3);
            for (String key : getConfig().getStringList("Server.Recipes.Materials.Enabled_Chars")) {
                chainboots.setIngredient(getChar(key), Material.valueOf(getConfig().getString("Server.Recipes.Materials." + key)));
            }
            Bukkit.getServer().addRecipe(chainboots);
        }
    }

    /**
     * Defaults use "i" for IRON_INGOT and "l" for LAVA_BUCKET. For example, the chestplate grid "i
     * i", "ili", "iii" needs seven iron ingots and one lava bucket in the middle.
     */
    private void createConfig(){
        getConfig().addDefault("Server.Recipes.Helmet.Shape" ,java.util.Arrays.asList("ili", "i i", "   "));
        getConfig().addDefault("Server.Recipes.Chestplate.Shape" ,java.util.Arrays.asList("i i", "ili", "iii"));
        getConfig().addDefault("Server.Recipes.Leggings.Shape" ,java.util.Arrays.asList("ili", "i i", "i i"));
        getConfig().addDefault("Server.Recipes.Boots.Shape" ,java.util.Arrays.asList("   ", "i i", "ili"));
        getConfig().addDefault("Server.Recipes.Helmet.Enabled" ,true);
        getConfig().addDefault("Server.Recipes.Chestplate.Enabled" ,true);
        getConfig().addDefault("Server.Recipes.Leggings.Enabled" ,true);
        getConfig().addDefault("Server.Recipes.Boots.Enabled" ,true);
        getConfig().addDefault("Server.Recipes.Materials.Enabled_Chars" ,java.util.Arrays.asList("i", "l"));
        getConfig().addDefault("Server.Recipes.Materials.i" ,"IRON_INGOT");
        getConfig().addDefault("Server.Recipes.Materials.l" ,"LAVA_BUCKET");
        saveConfig();
    }

    /**
     * Only the first character counts, so the key "il" maps to 'i'. An empty key throws
     * ArrayIndexOutOfBoundsException.
     */
    private char getChar(String s){
        return s.toCharArray()[0];
    }
}
