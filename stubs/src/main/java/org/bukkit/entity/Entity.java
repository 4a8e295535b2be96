package org.bukkit.entity;

import org.bukkit.Location;

/** Stand-in for org.bukkit.entity.Entity. */
public interface Entity {

	Location getLocation();
}
