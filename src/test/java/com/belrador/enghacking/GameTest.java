/*
 * Robolectric tests that play the vocabulary games from start to end. chooseGame opens the first
 * unit of part 1 on the lesson's games tab, taps a game button and the 10-question option, and
 * returns the intent the lesson starts. Each test then either follows that intent with
 * AppStartTest.runFrom or builds the target activity directly. Rounds answer one question wrong
 * and the other nine right, so at 10 points a question the score is 90. The score screen must then
 * count up to that score, add it to the stored total and list the missed word.
 */
package com.belrador.enghacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.belrador.enghacking.Base.CustomActivity;
import com.belrador.enghacking.view.Activity.Game1Activity;
import com.belrador.enghacking.view.Activity.Game2Activity;
import com.belrador.enghacking.view.Activity.Game3Activity;
import com.belrador.enghacking.view.Activity.InformScoreActivity;
import com.belrador.enghacking.view.Activity.MainContentActivity;

import java.time.Duration;
import java.util.ArrayList;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.dialog.FailedWordsSheet;
import app.screen.MultipleChoiceGameFragment;
import database.DatabaseManager;
import model.VocabWord;

/** Games 1, 2 and 3 from the lesson's games tab, the score screen, and Game1Activity. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void soundsPlay() {
        // Robolectric's MediaPlayer shadow needs media info for each data source, or preparing
        // fails; here every source reports a 500 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // Picasso takes its context from this provider, which Robolectric does not start by
        // itself.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Opens part 1's first unit on the games tab as the unit list opens it; returns the game's intent for 10 questions. */
    private Intent chooseGame(int gameButton) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("myUnit", DatabaseManager.getInstance(context).getUnitsByPart(1).get(0));
        // The value 3 under this extra opens the lesson on page 3, the games tab, as the next
        // assertion checks.
        Intent open = new Intent(context, MainContentActivity.class).putExtra("BUNDLE", bundle)
                .putExtra(context.getString(R.string.intent_put_from_listunit), 3);
        MainContentActivity lesson = Robolectric.buildActivity(MainContentActivity.class, open).setup().get();
        // idle(0) runs only the tasks already due and does not advance the clock.
        idle(0);
        assertEquals(3, lesson.pager.getCurrentItem());
        lesson.findViewById(gameButton).performClick();
        idle(0);
        // The game button opens a dialog asking how many questions; btnChoose10 picks 10.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnChoose10).performClick();
        // Robolectric does not launch the game; the recorded intent is returned for the caller to
        // follow or redirect.
        return shadowOf(lesson).getNextStartedActivity();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Returns the first button whose text equals the given text, or null; buttonWithoutText
     * returns the first one that differs, giving a sure wrong answer.
     */
    private static Button buttonWithText(String text, Button... buttons) {
        for (Button button : buttons) {
            if (button.getText().toString().equals(text)) {
                return button;
            }
        }
        return null;
    }

    private static Button buttonWithoutText(String text, Button... buttons) {
        for (Button button : buttons) {
            if (!button.getText().toString().equals(text)) {
                return button;
            }
        }
        return null;
    }

    @Test
    public void game1FromTheGamesTabEndsOnTheScoreScreen() throws Exception {
        // Following the game intent ends on a CustomActivity whose only fragment is the
        // multiple-choice game.
        CustomActivity host = (CustomActivity) AppStartTest.runFrom(chooseGame(R.id.btnGame1));
        MultipleChoiceGameFragment play = (MultipleChoiceGameFragment) host.getSupportFragmentManager().getFragments().get(0);
        Button[] answers = {play.getAnswerButtonA(), play.getAnswerButtonB(), play.getAnswerButtonC(), play.getAnswerButtonD()};

        VocabWord missed = null;
        for (int question = 1; question <= 10; question++) {
            // Game 1 shows the meaning and asks for the word.
            assertEquals(play.getCurrentWord().meaning, play.getWordText().getText().toString());
            if (question == 2) {
                missed = play.getCurrentWord();
                // Only question 2 is missed, so the final score is 9 × 10 = 90.
                buttonWithoutText(play.getCorrectAnswer(), answers).performClick();
            } else {
                buttonWithText(play.getCorrectAnswer(), answers).performClick();
            }
            // Each answer speaks the current word through the fragment's TextToSpeech, and the
            // shadow records the last text spoken; the current word has not moved on yet, because
            // the move is delayed.
            assertEquals(play.getCurrentWord().word, shadowOf(play.getSoundManager().textToSpeech).getLastSpokenText());
            if (question == 1) {
                // One right answer gives 10 points.
                assertEquals("10", play.getScoreText().getText().toString());
            }
            // Two simulated seconds let the game move to the next question, or after the tenth,
            // start the score screen and finish.
            idle(2);
        }
        Intent score = shadowOf(host).getNextStartedActivity();
        assertTrue(host.isFinishing());
        assertEquals(90, score.getIntExtra("score", 0));

        InformScoreActivity screen = checkScoreScreen(score, 90, missed);
        screen.findViewById(R.id.btnNextGame).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Counts up to the score, adds it to the stored total and lists the missed word. */
    private InformScoreActivity checkScoreScreen(Intent score, int points, VocabWord missed) throws Exception {
        String file = context.getString(R.string.shp_name_file_total_score);
        String key = context.getString(R.string.shp_data_total_score);
        // The total is read before the score screen is built, because the screen adds the score
        // during setup.
        int totalBefore = context.getSharedPreferences(file, 0).getInt(key, 0);
        InformScoreActivity screen = Robolectric.buildActivity(InformScoreActivity.class, score).setup().get();
        assertEquals(totalBefore + points, context.getSharedPreferences(file, 0).getInt(key, 0));
        // Real time is waited here, not simulated time, and it grows with the score: 1000 + 20 ×
        // 90 + 500 = 3300 ms for 90 points; idle(0) then runs whatever was posted to the main
        // looper in the meantime.
        Thread.sleep(1000 + 20 * points + 500);
        idle(0);
        // The count-up ends with the text "+90" and the circle's progress equal to the points.
        assertEquals("+" + points, screen.percentText.getText().toString());
        assertEquals(points, screen.scoreCircle.getProgress());

        screen.viewWrongWordsButton.performClick();
        idle(0);
        // The failed-words sheet is the screen's only fragment, and it holds one row per missed
        // word, here a single row showing the missed meaning.
        FailedWordsSheet sheet = (FailedWordsSheet) screen.getSupportFragmentManager().getFragments().get(0);
        LinearLayout list = sheet.getDialog().findViewById(R.id.layout_dialog_view_failed_word);
        assertEquals(1, list.getChildCount());
        assertTrue(((TextView) list.getChildAt(0)).getText().toString().contains(missed.meaning));
        return screen;
    }

    @Test
    public void aZeroScoreShowsItsPercentAndARotatedScoreScreenAddsNothing() throws Exception {
        // A one-word failed list taken from unit 1 and handed in the Bundle under arrVocaFailed.
        ArrayList<VocabWord> missed = new ArrayList<>(DatabaseManager.getInstance(context).getVocabularyByTopic(1).subList(0, 1));
        Bundle wrong = new Bundle();
        wrong.putSerializable("arrVocaFailed", missed);
        InformScoreActivity zero = Robolectric.buildActivity(InformScoreActivity.class,
                new Intent(context, InformScoreActivity.class).putExtra("score", 0).putExtra("BUNDLE", wrong)).setup().get();
        // For a score of 0 the same wait is 1000 + 0 + 500 = 1500 ms.
        Thread.sleep(1500);
        idle(0);
        assertEquals("+0", zero.percentText.getText().toString());
        // Even with no points, the button stays enabled because a missed word was passed in.
        assertTrue(zero.viewWrongWordsButton.isEnabled());

        String file = context.getString(R.string.shp_name_file_total_score);
        String key = context.getString(R.string.shp_data_total_score);
        ActivityController<InformScoreActivity> screen = Robolectric.buildActivity(InformScoreActivity.class,
                new Intent(context, InformScoreActivity.class).putExtra("score", 30).putExtra("BUNDLE", wrong)).setup();
        // The total is read after this screen's setup has already added its 30.
        int total = context.getSharedPreferences(file, 0).getInt(key, 0);
        // Called directly with a null view to open the sheet without a tap.
        screen.get().viewListWrongWords(null);
        idle(0);
        // recreate runs onCreate again, as a configuration change would; an unchanged total shows
        // the 30 is not added twice, and the sheet comes back through the fragment manager with
        // its one row.
        screen.recreate();
        idle(0);
        assertEquals(total, context.getSharedPreferences(file, 0).getInt(key, 0));
        FailedWordsSheet sheet = (FailedWordsSheet) screen.get().getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, ((LinearLayout) sheet.getDialog().findViewById(R.id.layout_dialog_view_failed_word)).getChildCount());
    }

    @Test
    public void gamesDealFromADistractorListShorterThanTheirQuestions() {
        // All of unit 1's words serve as questions, while the distractor list holds one word from
        // unit 2, shorter than the 10 questions asked.
        ArrayList<VocabWord> words = DatabaseManager.getInstance(context).getVocabularyByTopic(1);
        ArrayList<String> asked = new ArrayList<>();
        for (VocabWord word : words) {
            asked.add(word.word);
        }
        Bundle lists = new Bundle();
        lists.putSerializable("KEY_VOCAB_LIST", words);
        lists.putSerializable("KEY_VOCAB_TEMP_LIST", new ArrayList<>(DatabaseManager.getInstance(context).getVocabularyByTopic(2).subList(0, 1)));
        // The same intent object is reused for all three hosts; each setClass below changes its
        // target in place.
        Intent intent = new Intent().putExtra("KEY_BUNDLE_GAME", lists).putExtra("KEY_NUMBER_QUESTION", 10)
                .putExtra("KEY_SCREEN_TYPE", CustomActivity.SCREEN_TYPE.MCHOICE_GAME);
        CustomActivity host = Robolectric.buildActivity(CustomActivity.class, intent.setClass(context, CustomActivity.class)).setup().get();
        idle(0);
        // Each game must draw its current word from the question list, not from the one-word
        // distractor list.
        assertTrue(asked.contains(((MultipleChoiceGameFragment) host.getSupportFragmentManager().getFragments().get(0)).getCurrentWord().word));
        Game1Activity game1 = Robolectric.buildActivity(Game1Activity.class, intent.setClass(context, Game1Activity.class)).setup().get();
        assertTrue(asked.contains(game1.currentWord.word));
        Game2Activity game2 = Robolectric.buildActivity(Game2Activity.class, intent.setClass(context, Game2Activity.class)).setup().get();
        assertTrue(asked.contains(game2.currentWord.word));
    }

    @Test
    public void backInGame1AsksBeforeLeaving() throws Exception {
        Activity host = AppStartTest.runFrom(chooseGame(R.id.btnGame1));
        // Back opens a dialog instead of finishing; the activity finishes only after the positive
        // button is tapped.
        host.onBackPressed();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertFalse(host.isFinishing());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(host.isFinishing());
    }

    @Test
    public void game1ActivityPlaysARoundFromTheGameIntent() {
        // The game intent is sent straight to Game1Activity instead of the host that the lesson
        // chose.
        Intent intent = chooseGame(R.id.btnGame1).setClass(context, Game1Activity.class);
        Game1Activity game = Robolectric.buildActivity(Game1Activity.class, intent).setup().get();
        // A 10-question round gives 10 points a question.
        assertEquals(10, game.pointsPerQuestion);

        buttonWithText(game.answer, game.answerButtonA, game.answerButtonB, game.answerButtonC, game.answerButtonD).performClick();
        assertEquals("10", game.scoreText.getText().toString());
        // The answer buttons stay disabled between an answer and the next question.
        assertFalse(game.answerButtonA.isEnabled());
        idle(2);
        // Two simulated seconds later the second question is shown, with the buttons enabled
        // again.
        assertEquals(2, game.questionNumber);
        assertTrue(game.answerButtonA.isEnabled());
        assertEquals(game.word, game.wordText.getText().toString());
    }

    @Test
    public void game2FromTheGamesTabEndsOnTheScoreScreen() throws Exception {
        // Game 2 is reached as its own activity.
        Game2Activity game = (Game2Activity) AppStartTest.runFrom(chooseGame(R.id.btnGame2));
        Button[] answers = {game.choiceButtonA, game.choiceButtonB, game.choiceButtonC, game.choiceButtonD};
        VocabWord missed = null;
        for (int question = 1; question <= 10; question++) {
            // Game 2 shows the English word and asks for its meaning.
            assertEquals(game.currentWord.word, game.wordText.getText().toString());
            if (question == 1) {
                missed = game.currentWord;
                buttonWithoutText(game.correctAnswer, answers).performClick();
            } else {
                buttonWithText(game.correctAnswer, answers).performClick();
            }
            assertEquals(game.currentWord.word, shadowOf(game.audioPlayer.textToSpeech).getLastSpokenText());
            idle(2);
        }
        Intent score = shadowOf(game).getNextStartedActivity();
        assertEquals(InformScoreActivity.class.getName(), score.getComponent().getClassName());
        assertEquals(90, score.getIntExtra("score", 0));
        // The missed words travel in the Bundle extra under arrVocaFailed, one entry per wrong
        // answer.
        ArrayList<?> wrong = (ArrayList<?>) score.getBundleExtra("BUNDLE").getSerializable("arrVocaFailed");
        assertEquals(missed.word, ((VocabWord) wrong.get(0)).word);
        assertEquals(1, wrong.size());
    }

    /** Taps the letter buttons that spell {@code text}. */
    private static void spell(Game3Activity game, String text) {
        // For each letter it clicks the first button showing that letter, and break limits each
        // letter to one click; a letter with no button is skipped.
        for (char letter : text.toCharArray()) {
            for (int i = 0; i < game.letterContainer.getChildCount(); i++) {
                Button button = (Button) game.letterContainer.getChildAt(i);
                if (button.getText().toString().equals(String.valueOf(letter))) {
                    button.performClick();
                    break;
                }
            }
        }
    }

    @Test
    public void game3SpellsWordsAndListsTheMisspeltOne() throws Exception {
        Game3Activity game = (Game3Activity) AppStartTest.runFrom(chooseGame(R.id.btnGame3));
        VocabWord missed = null;
        for (int question = 1; question <= 10; question++) {
            String word = game.correctWord;
            assertEquals(game.currentEntry.meaning, game.wordText.getText().toString());
            if (question == 1) {
                // Question 1 types the first letter, deletes it, checks that the answer is empty
                // and that all letter buttons are back, then spells the whole word.
                spell(game, word.substring(0, 1));
                game.deleteButton.performClick();
                assertEquals("", game.answerText.getText().toString());
                assertEquals(word.length(), game.letterContainer.getChildCount());
                spell(game, word);
            } else if (question == 2) {
                missed = game.currentEntry;
                // Dropping the first letter misspells question 2, the only miss in the round.
                spell(game, word.substring(1));
            } else {
                spell(game, word);
            }
            game.checkButton.performClick();
            // After the check, the word is shown with its pronunciation and meaning, whatever the
            // answer was.
            assertEquals(word + " " + game.currentEntry.pronunciation + " " + game.currentEntry.meaning,
                    game.wordText.getText().toString());
            if (question == 1) {
                assertEquals("10", game.scoreText.getText().toString());
            }
            idle(2);
        }
        Intent score = shadowOf(game).getNextStartedActivity();
        assertEquals(90, score.getIntExtra("score", 0));
        ArrayList<?> wrong = (ArrayList<?>) score.getBundleExtra("BUNDLE").getSerializable("arrVocaFailed");
        assertEquals(1, wrong.size());
        assertEquals(missed.word, ((VocabWord) wrong.get(0)).word);
    }
}
