/*
 * Covers the intro pager, the main activity's home parts, its navigation drawer items, the dialogs
 * shown at start-up, and the exit dialog. startMain builds MainActivity and idles the looper so
 * fragments and dialogs added at start are present. shown returns the first fragment of the given
 * type in the activity's fragment manager, or null if there is none. choose fires a drawer menu
 * item and returns the intent it started, if any. Tests that open the intro check that finishing
 * it, or opening it a second time, starts MainActivity and finishes the intro.
 */
package com.belrador.enghacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.belrador.enghacking.view.Activity.IntroActivity;
import com.belrador.enghacking.view.Activity.ListUnitActivity;
import com.belrador.enghacking.view.Activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.dialog.AttendanceDialogFragment;
import app.dialog.InternetConnectionDialog;
import app.dialog.UpgradeProDialog;
import app.screen.HelpFragment;
import app.screen.HomeFragment;

/** Intro, main screen, home parts, help, feedback, start-up dialogs and exit. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Idling after setup lets start-up dialogs posted to the main looper attach before the tests
     * look for them.
     */
    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static <T extends Fragment> T shown(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * performIdentifierAction runs the drawer's item handler without opening the drawer. The
     * returned intent is null if the item started no activity.
     */
    private static Intent choose(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void introFromFirstPageToGetStartedOpensMainAndASecondStartSkipsIt() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals("Phương pháp học kiểu mới",
                ((TextView) intro.binding.screenViewPager.findViewById(R.id.intro_title)).getText().toString());
        // Three next presses move from page 0 to page 3, the last page, where the indicator
        // follows and the Get Started button appears.
        for (int page = 0; page < 3; page++) {
            intro.binding.btnNext.performClick();
        }
        assertEquals(3, intro.binding.screenViewPager.getCurrentItem());
        assertEquals(3, intro.binding.tabIndicator.getSelectedTabPosition());
        assertTrue(intro.binding.btnGetStarted.isShown());

        intro.binding.btnGetStarted.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // A second intro started after Get Started goes straight on to MainActivity and finishes
        // itself, so the first run's completion is kept.
        IntroActivity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void skipGoesToTheLastPage() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Skip jumps to the last page and shows Get Started there.
        intro.binding.tvSkip.performClick();
        assertEquals(3, intro.binding.screenViewPager.getCurrentItem());
        assertTrue(intro.binding.btnGetStarted.isShown());
    }

    @Test
    public void aHomePartButtonOpensItsUnitList() {
        MainActivity main = startMain();
        shown(main, HomeFragment.class).binding.btn4.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ListUnitActivity.class.getName(), next.getComponent().getClassName());
        // Home button 4 opens the unit list with part 4 in the part extra.
        assertEquals(4, next.getIntExtra(main.getString(R.string.id_part), 0));
    }

    @Test
    public void helpShowsTheLearningMethodAndOffersPro() {
        MainActivity main = startMain();
        choose(main, R.id.nav_help);
        HelpFragment help = shown(main, HelpFragment.class);
        assertTrue(help.binding.label.getText().toString().contains("Truyện chêm"));

        // The pro offer already shows at start-up, so it is removed first. Finding it afterwards
        // then proves the fab opened a new one.
        main.getSupportFragmentManager().beginTransaction().remove(shown(main, UpgradeProDialog.class)).commitNow();
        help.binding.fab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown(main, UpgradeProDialog.class));
    }

    @Test
    public void feedbackSendsAnEmail() {
        Intent chooser = choose(startMain(), R.id.nav_send);
        // Feedback starts a chooser that wraps an ACTION_SEND mail with a fixed subject.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Góp ý", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void afterTheIntroTheDaysDialogShowsOnceADay() {
        // The intro is set up first in this test. The first main start then shows either the days
        // dialog or the pro offer, and a second start in the same test shows neither.
        Robolectric.buildActivity(IntroActivity.class).setup();
        MainActivity first = startMain();
        assertTrue(shown(first, AttendanceDialogFragment.class) != null || shown(first, UpgradeProDialog.class) != null);

        MainActivity sameDay = startMain();
        assertNull(shown(sameDay, AttendanceDialogFragment.class));
        assertNull(shown(sameDay, UpgradeProDialog.class));
    }

    @Test
    public void withNoStoredDayTheFreeBuildOffersPro() {
        // Without the intro run first, the first main start shows the pro offer.
        assertNotNull(shown(startMain(), UpgradeProDialog.class));
    }

    @Test
    public void withNoNetworkTheNoConnectionSheetShows() {
        Context context = ApplicationProvider.getApplicationContext();
        // With the active network info cleared, the connectivity check sees no network at
        // start-up.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNotNull(shown(startMain(), InternetConnectionDialog.class));
    }

    @Test
    public void backShowsTheExitDialogWhereRateRatesAndExitFinishes() {
        MainActivity main = startMain();
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button opens the store page for this package and leaves the activity
        // running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + main.getPackageName(),
                shadowOf(main).getNextStartedActivity().getDataString());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // A second back press shows the dialog again, and its positive button finishes the
        // activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
