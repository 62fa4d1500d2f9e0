/*
 * One skin record; it is Serializable so a list of them can travel as an intent extra between
 * screens.
 */
package models;

import java.io.Serializable;

public class SkinItem implements Serializable {
    public int id;
    public int categoryId;
    public String name;
    public String thumbnail;
    public String bundle;
    public String likes;
    public String views;
    /**
     * Not set by the constructor, so it is null until assigned; SkinTest sets it to check the
     * download path.
     */
    public String altBundle;

    public SkinItem(int id, int categoryId, String name, String thumbnail, String bundle, String likes, String views) {
        this.id = id;
        this.categoryId = categoryId;
        this.name = name;
        this.thumbnail = thumbnail;
        this.bundle = bundle;
        this.likes = likes;
        this.views = views;
    }
}
