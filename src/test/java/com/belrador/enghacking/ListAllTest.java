/*
 * Tests the screen that lists every word of part 2, opened through the "list all" link on part 2's
 * unit list, and the game chooser started from it. The setup gives every media source a 500 ms
 * duration, opens the unit list, clicks the link, and hands the recorded intent to
 * AppStartTest.runFrom to get the screen. The rows are one top row of type 2 followed, for each of
 * the 30 units, by a header and that unit's 20 words. The chooser is taken as the last fragment
 * the manager holds, and tests check the game intent's extras, including after recreation and
 * after many openings.
 */
package com.belrador.enghacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.belrador.enghacking.view.Activity.Game2Activity;
import com.belrador.enghacking.view.Activity.ListAllVocaActivity;
import com.belrador.enghacking.view.Activity.ListUnitActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.dialog.ChooseGameDialogFragment;
import app.vocab.ui.CourseItemAdapter;
import app.vocab.ui.SoundButtonClickListener;
import database.DatabaseManager;
import model.LessonUnit;
import model.ListItem;
import model.VocabWord;

/** All words of a part, opened as the unit list's "list all" opens it, and choosing a game on them. */
@RunWith(RobolectricTestRunner.class)
public class ListAllTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private ListAllVocaActivity screen;

    @Before
    public void openPartTwo() throws Exception {
        // A media info provider answers for every data source, so word sounds need no per-path
        // registration.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent part = new Intent(context, ListUnitActivity.class).putExtra(context.getString(R.string.id_part), 2);
        ListUnitActivity units = Robolectric.buildActivity(ListUnitActivity.class, part).setup().get();
        units.findViewById(R.id.llListAll).performClick();
        screen = (ListAllVocaActivity) AppStartTest.runFrom(shadowOf(units).getNextStartedActivity());
    }

    /**
     * Advancing the clock by one second also runs tasks posted with a delay of up to a second, not
     * only those due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showsThePartsWordsUnderTheirUnitHeadersAndPlaysThem() {
        List<ListItem> rows = ((CourseItemAdapter) screen.getRecyclerView().getAdapter()).items;
        // Row 0 is a single row of type 2, ahead of the unit headers.
        assertEquals(2, rows.get(0).type);
        List<LessonUnit> units = DatabaseManager.getInstance(context).getUnitsByPart(2);
        ArrayList<VocabWord> firstUnitWords = DatabaseManager.getInstance(context).getVocabularyByTopic(units.get(0).id);
        // 1 top row + 30 unit headers + 30 × 20 words = 631 rows.
        assertEquals(1 + 30 + 30 * 20, rows.size());
        // Index 1 is the first unit's header and indexes 2 to 21 are its 20 words, so index 22 is
        // the second unit's header.
        assertEquals(units.get(1).name, ((LessonUnit) rows.get(1 + 21).item).name);
        VocabWord first = (VocabWord) rows.get(2).item;
        assertEquals(firstUnitWords.get(0).meaning, first.meaning);
        assertEquals(firstUnitWords.get(0).audioPath, first.audioPath);

        RecyclerView list = screen.getRecyclerView();
        TextView header = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtNameUnit);
        // Headers show the unit number, a dot and a space, then the unit name.
        assertEquals(units.get(0).number + ". " + units.get(0).name, header.getText().toString());
        View sound = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btnSoundVoca);
        sound.performClick();
        SoundButtonClickListener playing = (SoundButtonClickListener) shadowOf(sound).getOnClickListener();
        assertTrue(playing.player.isPlaying());

        // scrolled away and bound to another word, the row lets its player go
        list.scrollBy(0, 100000);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing.player).getState());
    }

    /**
     * Takes the newest fragment as the chooser, which depends on getFragments listing fragments in
     * the order they were added.
     */
    private ChooseGameDialogFragment openChooser() {
        screen.getBinding().btnPlay.performClick();
        idle();
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        return (ChooseGameDialogFragment) shown.get(shown.size() - 1);
    }

    @Test
    public void playGame2StartsItOnThirtyWords() {
        ChooseGameDialogFragment chooser = openChooser();
        chooser.getDialog().findViewById(R.id.btn2).performClick();
        Intent game = shadowOf(screen).getNextStartedActivity();
        assertEquals(Game2Activity.class.getName(), game.getComponent().getClassName());
        // The game gets 30 questions, and its bundle carries a 30-word list under KEY_VOCAB_LIST.
        assertEquals(30, game.getIntExtra("KEY_NUMBER_QUESTION", 0));
        assertEquals(30, ((ArrayList<?>) game.getBundleExtra("KEY_BUNDLE_GAME").getSerializable("KEY_VOCAB_LIST")).size());
    }

    @Test
    public void aRotatedChooserStillStartsTheGame() {
        // The screen is rebuilt through a controller of its own so the test can recreate it with
        // the same intent.
        ActivityController<ListAllVocaActivity> controller = Robolectric.buildActivity(ListAllVocaActivity.class, screen.getIntent()).setup();
        screen = controller.get();
        openChooser();
        controller.recreate();
        idle();
        screen = controller.get();
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        ((ChooseGameDialogFragment) shown.get(shown.size() - 1)).getDialog().findViewById(R.id.btn2).performClick();
        Intent game = shadowOf(screen).getNextStartedActivity();
        // The chooser restored after recreation still passes a 30-word list, here read under
        // KEY_VOCAB_TEMP_LIST.
        assertEquals(30, ((ArrayList<?>) game.getBundleExtra("KEY_BUNDLE_GAME").getSerializable("KEY_VOCAB_TEMP_LIST")).size());
    }

    @Test
    public void theChooserOpensManyTimesInARow() {
        // Opening and closing the chooser 15 times must leave both of its lists at 30 words, not
        // growing with each opening.
        for (int i = 0; i < 15; i++) {
            Dialog dialog = openChooser().getDialog();
            dialog.findViewById(R.id.btnBack).performClick();
            idle();
        }
        ChooseGameDialogFragment chooser = openChooser();
        assertEquals(30, chooser.vocabList.size());
        assertEquals(30, chooser.tempVocabList.size());
    }
}
