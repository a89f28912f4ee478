/*
 * Robolectric tests for DatabaseManager. The first asks for the manager when no database file
 * exists and checks that the database is created and the stored version becomes 2. It also checks
 * that part 2's units and the words of unit 35 read back with the expected fields. The second
 * plants a stale one-table database with stored version 1 and checks that the manager replaces it
 * with the full one.
 */
package com.belrador.enghacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;

import database.DatabaseManager;
import model.LessonUnit;
import model.VocabWord;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final File databaseFile = context.getDatabasePath("my_db1.db");

    /**
     * Clearing the static singleton makes getInstance repeat its set-up in each test instead of
     * returning a manager built earlier.
     */
    @Before
    public void forgetManager() {
        DatabaseManager.instance = null;
    }

    private int storedVersion() {
        SharedPreferences prefs = context.getSharedPreferences("EngHackingSharePreference", Context.MODE_PRIVATE);
        // A missing key reads as 1, the same value the second test stores as the older version.
        return prefs.getInt("KEY_DATABASE_VERSION", 1);
    }

    @Test
    public void firstRunCopiesTheDatabaseAndReadsUnitsAndWords() {
        // The first test depends on starting with no database file.
        assertFalse(databaseFile.exists());
        DatabaseManager manager = DatabaseManager.getInstance(context);
        assertTrue(databaseFile.exists());
        assertEquals(2, storedVersion());

        ArrayList<LessonUnit> units = manager.getUnitsByPart(2);
        // Part 2 holds 30 units with ids 31 to 60, so index 4 is id 35, whose number is also 35.
        assertEquals(30, units.size());
        assertEquals(31, units.get(0).id);
        assertEquals(60, units.get(29).id);
        LessonUnit unit = units.get(4);
        assertEquals(35, unit.id);
        assertEquals(35, unit.number);
        assertEquals(2, unit.skill);
        assertEquals("The Young Scientist", unit.name);
        assertTrue(unit.content.startsWith("Lan was a young scientist."));
        assertTrue(unit.contentVn.startsWith("Lan là một scientist trẻ."));
        assertTrue(unit.wordsMapEn.startsWith("scientist,laboratory,"));
        assertEquals("https://media.enghacking.test/unit/35.jpg", unit.imageUrl);
        assertEquals("https://media.enghacking.test/unit/35.mp3", unit.audioPath);

        ArrayList<VocabWord> words = manager.getVocabularyByTopic(35);
        // Joins the word names with commas; equality with wordList shows that getVocabularyByTopic
        // returns the words in the unit's listed order, the same order UnitContentLoader pairs
        // forms by.
        StringBuilder wordList = new StringBuilder();
        for (VocabWord word : words) {
            wordList.append(wordList.length() == 0 ? "" : ",").append(word.word);
        }
        assertEquals(unit.wordList, wordList.toString());
        assertEquals(20, words.size());
        VocabWord word = words.get(1);
        assertEquals("laboratory", word.word);
        assertEquals("[ˈlӕbrəto:ri] n.", word.pronunciation);
        assertEquals("Phòng thí nghiệm", word.meaning);
        assertEquals("A laboratory is a room where a scientist works.", word.description);
        // The example keeps its HTML strong tag exactly as stored.
        assertEquals("My mother works in a <strong>laboratory</strong>.", word.example);
        assertEquals("https://media.enghacking.test/voca/35/laboratory.mp3", word.audioPath);
    }

    @Test
    public void anOlderStoredVersionCopiesTheDatabaseAgain() {
        // mkdirs is needed because the databases directory may not exist yet in a fresh app.
        databaseFile.getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
        // One empty, one-column table: the reads below can only succeed once the manager has
        // copied the full database over this file.
        old.execSQL("CREATE TABLE list_unit (mUnit_Id INTEGER)");
        old.close();
        context.getSharedPreferences("EngHackingSharePreference", Context.MODE_PRIVATE).edit()
                .putInt("KEY_DATABASE_VERSION", 1).commit();

        DatabaseManager manager = DatabaseManager.getInstance(context);

        assertEquals(2, storedVersion());
        // These counts can only come from the newly copied database, since the planted file has no
        // such rows.
        assertEquals(30, manager.getUnitsByPart(6).size());
        assertEquals(20, manager.getVocabularyByTopic(180).size());
    }
}
