package model;

/**
 * One onboarding page: title, description and picture.
 */
public class IntroItem {
    public String title;
    public String description;
    /**
     * imageRes is a drawable resource id, passed to setImageResource.
     */
    public int imageRes;

    public IntroItem(String title, String description, int imageRes) {
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
    }
}
