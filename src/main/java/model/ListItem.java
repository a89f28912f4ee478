package model;

/**
 * One row of the all-words list: type 0 is a unit heading (LessonUnit), 1 a word (VocabWord),
 * 2 a banner ad.
 */
public class ListItem {
    /**
     * item must be of the class that type names, because readers cast it by type.
     */
    public int type;
    public Object item;

    public ListItem(int type, Object item) {
        this.type = type;
        this.item = item;
    }
}
