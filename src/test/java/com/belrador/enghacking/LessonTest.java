/*
 * Exercises the unit list and lesson screens under Robolectric. Most tests open part 1's unit
 * list, tap a button on the first unit's card, and build the lesson activity from the intent that
 * tap recorded. Before each test the database singleton is reset, and the shadow media player is
 * given a duration for the first unit's audio and for each of its words' sounds, so those players
 * can prepare. The tests then check the pager and bottom bar, the shared AudioManager player, the
 * word spans in both story tabs, the text size and report dialogs, recreation, and the per-row
 * word players.
 */
package com.belrador.enghacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belrador.enghacking.view.Activity.ListUnitActivity;
import com.belrador.enghacking.view.Activity.MainContentActivity;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import app.dialog.MeaningSheet;
import app.dialog.ReportBugsDialog;
import app.dialog.TextSizeDialog;
import app.screen.ReadingFragment;
import app.screen.VietnameseFragment;
import app.vocab.ui.PlaySoundClickListener;
import audio.AudioManager;
import database.DatabaseManager;
import model.LessonUnit;
import model.UnitContentLoader;
import model.VocabWord;

/** The unit list, the lesson with its audio and bottom bar, and its story and word tabs. */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The first unit of part 1, read in the setup; tests compare screen text, span counts and
     * stored keys against it.
     */
    private LessonUnit unit;

    @Before
    public void registerUnitAudio() {
        // Android starts Picasso's provider with the app; the host starts it when asked
        Robolectric.setupContentProvider(PicassoProvider.class, "com.belrador.enghacking.com.squareup.picasso");
        // Clearing the static instance makes getInstance build a new manager for this test's
        // application instead of reusing one kept from an earlier test.
        DatabaseManager.instance = null;
        // Opening part 1 and tapping the first card shows this same unit, so the lesson tests can
        // compare against it.
        unit = DatabaseManager.getInstance(context).getUnitsByPart(1).get(0);
        // the host's stand-in for the network: the unit's audio and its words' sounds
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(unit.audioPath), new ShadowMediaPlayer.MediaInfo(60000, 0));
        for (VocabWord word : DatabaseManager.getInstance(context).getVocabularyByTopic(unit.id)) {
            // Each of the unit's words gets a one-second sound, so any word the tests tap can
            // prepare and play.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(word.audioPath), new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
    }

    /**
     * Opens the unit list for one part and lays it out, so findViewHolderForAdapterPosition
     * returns bound rows instead of null.
     */
    private ListUnitActivity openPart(int part) {
        Intent intent = new Intent(context, ListUnitActivity.class).putExtra(context.getString(R.string.id_part), part);
        ListUnitActivity list = Robolectric.buildActivity(ListUnitActivity.class, intent).setup().get();
        list.unitList.measure(0, 0);
        // The 100000-pixel height makes rows beyond the first bind as well.
        list.unitList.layout(0, 0, 1000, 100000);
        return list;
    }

    /** Taps a button of the first unit's card and opens the lesson that it starts. */
    private ActivityController<MainContentActivity> startLesson(int buttonId) {
        ListUnitActivity list = openPart(1);
        // Under Robolectric this click only records the started intent, which the next line reads;
        // it does not launch the lesson.
        list.unitList.findViewHolderForAdapterPosition(0).itemView.findViewById(buttonId).performClick();
        Intent started = shadowOf(list).getNextStartedActivity();
        ActivityController<MainContentActivity> lesson = Robolectric.buildActivity(MainContentActivity.class, started).setup();
        // Idling runs the posted main-looper work, such as fragment transactions and the player's
        // prepared callback, before the tests assert anything.
        shadowOf(Looper.getMainLooper()).idle();
        return lesson;
    }

    /**
     * Use this when the test does not need the controller to recreate the activity.
     */
    private MainContentActivity openLesson(int buttonId) {
        return startLesson(buttonId).get();
    }

    @Test
    public void partListsItsThirtyUnitsAndAHeartSetInTheLessonStays() {
        // Part 2 lists 30 units, and the header shows that part's skill name.
        ListUnitActivity list = openPart(2);
        assertEquals(30, list.unitList.getAdapter().getItemCount());
        assertEquals(context.getString(R.string.name_skill_2), list.skillTitle.getText().toString());

        MainContentActivity lesson = openLesson(R.id.btnVieFragment);
        lesson.favoriteCheck.performClick();
        // The heart is stored as a boolean under the key prefix followed by the unit id, in the
        // favourites preferences file.
        assertTrue(context.getSharedPreferences(context.getString(R.string.shp_name_file_save_fav_unit), Context.MODE_PRIVATE)
                .getBoolean(context.getString(R.string.shp_data_fav_unit) + unit.id, false));

        // A newly built part 1 list reads that stored flag, and the first card shows the red
        // heart; getCreatedFromResId reports which resource the drawable came from.
        ImageView heart = openPart(1).unitList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgFavUnit);
        assertEquals(R.drawable.ic_heart_favourite_red, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cardOpensTheLessonOnItsTabAndTheBottomBarChangesIt() {
        MainContentActivity lesson = openLesson(R.id.btnVocFragment);
        // The vocabulary button opens the pager on page 2, and bottom bar item 2 is checked to
        // match.
        assertEquals(2, lesson.pager.getCurrentItem());
        assertTrue(lesson.bottomNav.getMenu().getItem(2).isChecked());

        // Menu index 3 maps to pager page 3, so the bar and the pager share the same order.
        lesson.bottomNav.setSelectedItemId(lesson.bottomNav.getMenu().getItem(3).getItemId());
        assertEquals(3, lesson.pager.getCurrentItem());
    }

    @Test
    public void playPauseAndSeekDriveTheUnitAudio() {
        MainContentActivity lesson = openLesson(R.id.btnVieFragment);
        MediaPlayer player = AudioManager.getInstance().mediaPlayer;
        // Playback starts without a tap once the lesson opens, and the loading spinner is hidden
        // after preparing.
        assertTrue(player.isPlaying());
        assertTrue(lesson.playCheck.isChecked());
        assertEquals(View.INVISIBLE, lesson.loadingView.getVisibility());

        lesson.playCheck.performClick();
        assertFalse(player.isPlaying());
        assertFalse(lesson.playCheck.isChecked());

        // Paused, the position stays still between clicks. Each next press moves it forward 5000
        // ms and each previous press back 5000 ms: from start s it goes to s+5000, then s+10000,
        // then back to s+5000.
        int start = player.getCurrentPosition();
        lesson.nextButton.performClick();
        // The seek is applied through work posted to the main looper, so the test idles after each
        // press.
        shadowOf(Looper.getMainLooper()).idle();
        lesson.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(start + 10000, player.getCurrentPosition());
        lesson.previousButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(start + 5000, player.getCurrentPosition());

        lesson.playCheck.performClick();
        assertTrue(player.isPlaying());
    }

    @Test
    public void aStreamThatFailsShowsTheLoadError() {
        openLesson(R.id.btnVieFragment);
        // This fires the error listener set on the shared player. The toast uses a custom layout
        // whose message is the text view at child index 1.
        shadowOf(AudioManager.getInstance().mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, -1004);
        LinearLayout toastView = (LinearLayout) ShadowToast.getLatestToast().getView();
        assertEquals(context.getString(R.string.msg_alert_load_audio_error), ((TextView) toastView.getChildAt(1)).getText().toString());
    }

    @Test
    public void storyTabsMarkTheWordsAndOpenTheirSheet() {
        MainContentActivity lesson = openLesson(R.id.btnVieFragment);
        VietnameseFragment vietnamese = (VietnameseFragment) lesson.pagerAdapter.fragments.get(0);
        assertEquals(unit.contentVn, vietnamese.contentView.getText().toString());
        // The Vietnamese text holds 20 WordSpan marks.
        assertEquals(20, marks(vietnamese.contentView).length);

        // Moving without smooth scrolling and then idling creates the English fragment so its view
        // exists.
        lesson.pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        ReadingFragment english = (ReadingFragment) lesson.pagerAdapter.fragments.get(1);
        assertEquals(unit.content, english.contentView.getText().toString());
        // The tenth span that getSpans returns is the one for "discover".
        UnitContentLoader.WordSpan discovered = marks(english.contentView)[9];
        assertEquals("discover", discovered.word.word);

        // a sound that cannot be read still opens the sheet
        ShadowMediaPlayer.addException(DataSource.toDataSource(discovered.word.audioPath), new IOException("unreadable"));
        discovered.onClick(english.contentView);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found in the activity's fragment manager under the tag "meaning", not in
        // the tab's child manager.
        MeaningSheet sheet = (MeaningSheet) lesson.getSupportFragmentManager().findFragmentByTag("meaning");
        assertEquals("discover", sheet.word.word);
    }

    @Test
    public void chosenTextSizeChangesBothTabsAndIsKept() {
        MainContentActivity lesson = openLesson(R.id.imgUnit);
        ReadingFragment english = (ReadingFragment) lesson.pagerAdapter.fragments.get(1);
        // Calling the toolbar menu handler directly opens the size dialog in the fragment's child
        // manager.
        english.onMenuItemClick(english.binding.toolbar.getMenu().findItem(R.id.menu_text_size));
        shadowOf(Looper.getMainLooper()).idle();
        TextSizeDialog dialog = (TextSizeDialog) english.getChildFragmentManager().findFragmentByTag("text_size_dialog");
        // The seek bar's progress counts up from MIN_SIZE, so progress 30 - MIN_SIZE picks size
        // 30.
        dialog.binding.seekBar.setProgress(30 - TextSizeDialog.MIN_SIZE);
        // Switching to the Vietnamese tab gives that fragment its view, which must show the new
        // size too.
        lesson.pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        VietnameseFragment vietnamese = (VietnameseFragment) lesson.pagerAdapter.fragments.get(0);
        assertEquals(30f, english.contentView.getTextSize(), 0.01f);
        assertEquals(30f, vietnamese.contentView.getTextSize(), 0.01f);

        // A newly opened lesson starts at 30 as well, so the chosen size is stored, not kept only
        // in memory.
        ReadingFragment reopened = (ReadingFragment) openLesson(R.id.imgUnit).pagerAdapter.fragments.get(1);
        assertEquals(30f, reopened.contentView.getTextSize(), 0.01f);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void theDefaultTextSizeKeepsItsDimensionOnADenseScreen() {
        ReadingFragment english = (ReadingFragment) openLesson(R.id.imgUnit).pagerAdapter.fragments.get(1);
        // At xhdpi a dimension's pixel value is twice its dp value, so applying the default in the
        // wrong units shows up as a factor-of-two mismatch.
        assertEquals(context.getResources().getDimension(R.dimen.text_size_default), english.contentView.getTextSize(), 0.01f);
    }

    @Test
    public void aRotatedLessonKeepsItsTabsItsWordSheetAndItsReport() {
        // The controller is kept so the activity can be recreated later in this test.
        ActivityController<MainContentActivity> controller = startLesson(R.id.imgUnit);
        ReadingFragment english = (ReadingFragment) controller.get().pagerAdapter.fragments.get(1);
        marks(english.contentView)[9].onClick(english.contentView);
        english.onMenuItemClick(english.binding.toolbar.getMenu().findItem(R.id.menu_report_bugs));
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys the activity and builds a new one that restores the saved fragments.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainContentActivity lesson = controller.get();
        MeaningSheet sheet = (MeaningSheet) lesson.getSupportFragmentManager().findFragmentByTag("meaning");
        assertEquals("discover", sheet.word.word);
        // After recreation the restored page is looked up by its fragment tag instead of through
        // the new pagerAdapter's list.
        ReadingFragment restored = (ReadingFragment) lesson.getSupportFragmentManager().findFragmentByTag("f1");
        assertEquals(unit.content, restored.contentView.getText().toString());
        ReportBugsDialog report = (ReportBugsDialog) restored.getChildFragmentManager().findFragmentByTag("report");
        report.binding.contentEdit.setText("a word is wrong");
        report.binding.sendButton.performClick();
        // Sending starts a chooser whose wrapped intent is ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, ((Intent) shadowOf(lesson).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        lesson.pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The vocabulary tab of the recreated activity still lists all 20 words.
        assertEquals(20, ((RecyclerView) lesson.findViewById(R.id.rvVocabulary)).getAdapter().getItemCount());
    }

    @Test
    public void emptyReportIsRefusedAndAFilledOneIsMailed() {
        MainContentActivity lesson = openLesson(R.id.imgUnit);
        ReadingFragment english = (ReadingFragment) lesson.pagerAdapter.fragments.get(1);
        english.onMenuItemClick(english.binding.toolbar.getMenu().findItem(R.id.menu_report_bugs));
        shadowOf(Looper.getMainLooper()).idle();
        ReportBugsDialog report = (ReportBugsDialog) english.getChildFragmentManager().findFragmentByTag("report");
        report.binding.sendButton.performClick();
        // Sending empty text sets an error on the field and leaves the dialog added.
        assertNotNull(report.binding.contentEdit.getError());
        assertTrue(report.isAdded());

        report.binding.contentEdit.setText("a word is wrong");
        report.binding.sendButton.performClick();
        Intent mail = shadowOf(lesson).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail body ends with the typed text, so other text may come before it.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).endsWith("a word is wrong"));
    }

    @Test
    public void vocabularyTabListsTheWordsAndPlaysOneAtATime() {
        MainContentActivity lesson = openLesson(R.id.btnVocFragment);
        RecyclerView words = lesson.findViewById(R.id.rvVocabulary);
        assertEquals(20, words.getAdapter().getItemCount());
        View first = words.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnSoundVoca);
        View second = words.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btnSoundVoca);
        first.performClick();
        // Each row's click listener owns its own MediaPlayer, which the test reads from the
        // listener.
        MediaPlayer firstPlayer = ((PlaySoundClickListener) shadowOf(first).getOnClickListener()).player;
        assertTrue(firstPlayer.isPlaying());
        // Starting a word's sound stops the unit audio that began when the lesson opened.
        assertFalse(AudioManager.getInstance().mediaPlayer.isPlaying());

        second.performClick();
        assertTrue(((PlaySoundClickListener) shadowOf(second).getOnClickListener()).player.isPlaying());
        // Starting a second word stops the first one, so only one word plays at a time.
        assertFalse(firstPlayer.isPlaying());

        // scrolled away and bound to another word, the first row lets its player go
        words.scrollBy(0, 100000);
        // END is the state a shadow player enters after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(firstPlayer).getState());
    }

    /**
     * Collects every WordSpan in a text view. The text must be a Spanned, or the cast throws
     * ClassCastException.
     */
    private static UnitContentLoader.WordSpan[] marks(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        return spanned.getSpans(0, spanned.length(), UnitContentLoader.WordSpan.class);
    }
}
