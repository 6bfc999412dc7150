package models;

/**
 * One skin of the list: its id, name and install link.
 */
public class SkinItem {
    /**
     * SkinListLoader sorts skins by this id, highest first.
     */
    public final int id;
    public final String name;
    public final String install;

    public SkinItem(int id, String name, String install) {
        this.id = id;
        this.name = name;
        this.install = install;
    }
}
