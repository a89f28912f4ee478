/*
 * Lazily created singleton that makes sure the app's my_db1.db file exists and is current, opens
 * it, and reads lesson units and vocabulary rows from it. The constructor copies the asset
 * database when the file is missing, or deletes and recopies it when the version stored in shared
 * preferences is below 2, then records 2 through PrefsHelper. Both query methods map columns by
 * position into LessonUnit and VocabWord lists, so they depend on the tables' column order.
 */
package database;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.belrador.enghacking.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import model.LessonUnit;
import model.VocabWord;

import t7.PrefsHelper;

public class DatabaseManager {
    /**
     * Filled by the first getInstance call and reused by every later call.
     */
    public static DatabaseManager instance = null;
    public SQLiteDatabase database;

    public DatabaseManager(Context context) {
        new DatabaseHelper(context);
        DatabaseHelper sqliteAssetHelper = new DatabaseHelper(context);
        // DatabaseHelper.appContext was set by the helper constructors above, so this lookup must
        // come after them.
        File databasePath = DatabaseHelper.appContext.getDatabasePath("my_db1.db");
        // A missing file means nothing has been copied yet: copy the bundled asset and record
        // version 2; an IOException is rethrown as a RuntimeException.
        if (!databasePath.exists()) {
            try {
                sqliteAssetHelper.copyDatabaseFromAssets();
                PrefsHelper.saveInt(DatabaseHelper.appContext, "KEY_DATABASE_VERSION", 2);
                Log.d("TAG", "Copying sucess from Assets folder");
            } catch (IOException e) {
                throw new RuntimeException("Error creating source database", e);
            }
        } else {
            // Replace the stored database when it is older than the bundled version
            SharedPreferences sharedPreferences = DatabaseHelper.appContext.getSharedPreferences("EngHackingSharePreference", Context.MODE_PRIVATE);
            // A missing key reads as 1, so an install that never saved a version counts as
            // outdated: stored 1 gives 2 > 1, which triggers a delete and a fresh copy.
            if (2 > (sharedPreferences != null ? sharedPreferences.getInt("KEY_DATABASE_VERSION", 1) : 1)) {
                DatabaseHelper.appContext.deleteDatabase(databasePath.getPath());
                try {
                    sqliteAssetHelper.copyDatabaseFromAssets();
                    PrefsHelper.saveInt(DatabaseHelper.appContext, "KEY_DATABASE_VERSION", 2);
                    Log.d("TAG", "Copying sucess from Assets folder");
                } catch (IOException e) {
                    throw new RuntimeException("Error creating source database", e);
                }
            }
        }
        // CREATE_IF_NECESSARY lets openDatabase create the file if none exists;
        // NO_LOCALIZED_COLLATORS opens it without setting up the localized collator.
        database = SQLiteDatabase.openDatabase(databasePath.getPath(), null, SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        context.getString(R.string.table_unit);
        context.getString(R.string.table_voca);
        context.getString(R.string.col_mIDPart);
        context.getString(R.string.col_mUnit_Id);
        context.getString(R.string.col_mTitle);
        context.getString(R.string.col_mContent);
        context.getString(R.string.col_mContent_vn);
        context.getString(R.string.col_mWords_map_en);
        context.getString(R.string.col_mWords_map_vn);
        context.getString(R.string.col_mWordList);
        context.getString(R.string.col_mImage);
        context.getString(R.string.col_urlAduio);
        context.getString(R.string.col_isFav);
        context.getString(R.string.col_voca_mID);
        context.getString(R.string.col_voca_mEng);
        context.getString(R.string.col_voca_mPron);
        context.getString(R.string.col_voca_mVie);
        context.getString(R.string.col_voca_mDesc);
        context.getString(R.string.col_voca_mExam);
        context.getString(R.string.col_voca_mImage);
        context.getString(R.string.col_voca_mSound);
        context.getString(R.string.col_voca_urlSound);
    }

    /**
     * Only the first caller's context is used; contexts passed after the instance exists are
     * ignored.
     */
    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseManager(context);
        }
        return instance;
    }

    public ArrayList<LessonUnit> getUnitsByPart(int partId) {
        ArrayList<LessonUnit> units = new ArrayList<>();
        // For partId 3 the query is SELECT * FROM list_unit WHERE midpart = 3; columns are then
        // read by index, 0 for the id and 1 through 8 for the text fields.
        Cursor cursor = database.rawQuery("SELECT * FROM list_unit WHERE midpart = " + partId, null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            LessonUnit lessonUnit = new LessonUnit();
            lessonUnit.skill = partId;
            lessonUnit.id = cursor.getInt(0);
            // number mirrors the row id, and skill is the requested partId rather than a column
            // value.
            lessonUnit.number = lessonUnit.id;
            lessonUnit.name = cursor.getString(1);
            lessonUnit.content = cursor.getString(2);
            lessonUnit.contentVn = cursor.getString(3);
            lessonUnit.wordsMapEn = cursor.getString(4);
            cursor.getString(5);
            lessonUnit.wordList = cursor.getString(6);
            lessonUnit.imageUrl = cursor.getString(7);
            lessonUnit.audioPath = cursor.getString(8);
            units.add(lessonUnit);
            cursor.moveToNext();
        }
        // The cursor is closed only after every row has been mapped.
        cursor.close();
        return units;
    }

    public ArrayList<VocabWord> getVocabularyByTopic(int topicId) {
        ArrayList<VocabWord> words = new ArrayList<>();
        // For topicId 5 the query filters list_voca on mid = 5; each row fills a VocabWord from
        // columns 1 to 5, with audioPath taken from column 8.
        Cursor cursor = database.rawQuery("SELECT * FROM list_voca WHERE mid =" + topicId, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            VocabWord vocabWord = new VocabWord();
            vocabWord.word = cursor.getString(1);
            vocabWord.pronunciation = cursor.getString(2);
            vocabWord.meaning = cursor.getString(3);
            vocabWord.description = cursor.getString(4);
            vocabWord.example = cursor.getString(5);
            cursor.getString(6);
            vocabWord.audioPath = cursor.getString(8);
            words.add(vocabWord);
            cursor.moveToNext();
        }
        cursor.close();
        return words;
    }
}
