package org.bukkit.entity;

/** Stand-in for org.bukkit.entity.HumanEntity. */
public interface HumanEntity extends Entity {
}
