package model;

import java.io.Serializable;

/**
 * One lesson unit, a row of list_unit; handed to the lesson screen in a Bundle.
 */
public class LessonUnit implements Serializable {
    /**
     * Every field must stay Serializable, because the unit travels inside a Bundle.
     */
    public int id;
    // the part (1 to 6) the unit belongs to
    public int skill;
    public int number;
    public String name;
    public String content;
    public String contentVn;
    public String wordsMapEn;
    public String wordList;
    public String imageUrl;
    public String audioPath;
    public boolean favourite;
}
