package models;

/**
 * One "More" entry: its title, image URL and link.
 */
public class MoreItem {
    /**
     * Values are stored as given; no field is checked for null.
     */
    public final String title;
    public final String image;
    public final String link;

    public MoreItem(String title, String image, String link) {
        this.title = title;
        this.image = image;
        this.link = link;
    }
}
