/*
 * Read-only game record filled from JSON; any field absent from the JSON stays 0 or null.
 */
package com.dorlavio.cloudgaming.mvp.model.entity;

/** A game of the cloud server, as its JSON maps. */
public class GameItem {
    private int id;
    private String name;
    private String description;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
