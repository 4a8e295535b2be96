/*
 * Builds a 54-slot inventory filled entirely with one configured pane item, with title, item name
 * and lore read from the plugin config and color-translated. The freezeGUI field stays null until
 * prepareFreezeGUI runs.
 */
package me.fenretro.system32.utils;

import java.util.ArrayList;
import java.util.List;

import me.fenretro.system32.System32;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FreezeGUI {
    
    public static FreezeGUI fg = new FreezeGUI();
    
    public static FreezeGUI getInstance() {
        return fg;
    }
    
    /**
     * This is read once, when the static fg instance is created, so System32.getInstance() must
     * already return the plugin when this class loads.
     */
    private System32 sys32 = System32.getInstance();
    private ColorTranslate ct = new ColorTranslate();
    
    public Inventory freezeGUI;
    
    public void prepareFreezeGUI() {
        freezeGUI = Bukkit.createInventory(null, 54, ct.cc(sys32.getConfig().getString("FreezeGUITitle")));
        
        ItemStack fill = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14);
        ItemMeta fillMeta = fill.getItemMeta();
        fillMeta.setDisplayName(ct.cc(sys32.getConfig().getString("FreezeGUIItemName")));
        List<String> lore = sys32.getConfig().getStringList("FreezeGUIItemLore");
        ArrayList<String> finalLore = new ArrayList<>();
        for (String str : lore) {
            str = ct.cc(str);
            finalLore.add(str);
        }
        fillMeta.setLore(finalLore);
        fill.setItemMeta(fillMeta);

        // The same stack fills all 54 slots, matching the inventory size.
        for (int x = 0; x < 54; x++) {
            freezeGUI.setItem(x, fill);
        }
    }
}
