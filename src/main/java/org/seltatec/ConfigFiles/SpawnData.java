/*
 * Holds one YAML store, spawndata.yml in the SeltaTec plugin's data folder, in static fields
 * shared by all callers. setup must run first: it creates or opens the file and loads it, and
 * until then get returns null.
 */
package org.seltatec.ConfigFiles;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class SpawnData {


    private static File file;

    private static FileConfiguration spawnData;


    //Finds or generates the custom config
    public static void setup(){
        // The plugin is looked up by name, so the SeltaTec plugin must be loaded before setup
        // runs.
        file = new File(Bukkit.getServer().getPluginManager().getPlugin("SeltaTec").getDataFolder(), "spawndata.yml");

        if(!file.exists()){
            try{
                file.createNewFile();
            } catch (IOException e){
                //This only gets caught if it fails to create the file
            }
        }
        spawnData = YamlConfiguration.loadConfiguration(file);
    }

    public static FileConfiguration get(){
        return spawnData;
    }


    public static void save(){
        try{
            spawnData.save(file);
        } catch(IOException e){
            System.out.println("[File Manager - SpawnData.yml] ERROR: Couldn't save file!");
        }
    }

    public static void reload(){
        // The old configuration object is replaced, so changes to it that were not saved are
        // dropped.
        spawnData = YamlConfiguration.loadConfiguration(file);
    }

}
