package model;

import java.io.Serializable;

/**
 * One word of a unit, a row of list_voca; screens hand lists of it to each other in Bundles.
 */
public class VocabWord implements Serializable {
    /**
     * Every field must stay Serializable, because lists of words go into Bundles.
     */
    public String word;
    public String pronunciation;
    public String meaning;
    public String description;
    public String example;
    public String audioPath;
    // No column holds the word type (the pronunciation carries it, e.g. "[triːt] v."), so it
    // shows as nothing after the word.
    public String wordType = "";

    /**
     * Used when fields are filled one by one. Everything stays null except wordType.
     */
    public VocabWord() {
    }

    public VocabWord(String word, String pronunciation, String meaning, String description, String example) {
        this.word = word;
        this.pronunciation = pronunciation;
        this.meaning = meaning;
        this.description = description;
        this.example = example;
    }
}
