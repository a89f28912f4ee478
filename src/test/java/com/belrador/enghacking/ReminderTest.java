/*
 * Tests the learning reminder broadcast and the audio service. A package-scoped broadcast with the
 * reminder action posts notification 100, whose title is one of six fixed word and meaning pairs
 * and whose tap intent opens the splash screen. Any other action posts nothing. The last test
 * opens a lesson directly with its unit in a bundle, so the shared AudioManager player exists.
 * Creating, starting and destroying the AudioService then clears that player and releases it.
 */
package com.belrador.enghacking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.belrador.enghacking.Service.AudioService;
import com.belrador.enghacking.view.Activity.MainContentActivity;
import com.belrador.enghacking.view.Activity.SplashScreenActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import audio.AudioManager;
import database.DatabaseManager;
import model.LessonUnit;

/** The learning reminder and the audio service. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    private final NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void reminderPostsAWordThatOpensTheApp() {
        // The reminder plays a raw resource through an android.resource URI, which needs
        // registered media info before it can be prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName() + "/" + R.raw.audio_notification),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setPackage limits the broadcast to this app's receivers.
        context.sendBroadcast(new Intent("ACTION_LEARNING_REMINDER").setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        Notification notification = shadowOf(notifications).getNotification(100);
        List<String> words = Arrays.asList("laboratory: Phòng thí nghiệm", "terrible: Ghê sợ, khủng khiếp",
                "judgment: Phán đoán, phán quyết, sự phán xét", "success: Thành công",
                "professional: Chuyên nghiệp", "treat: Đối xử");
        assertTrue(words.contains(notification.extras.getString(Notification.EXTRA_TITLE)));
        // The shadow pending intent returns the intent it wraps, which is what a tap would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void anotherActionPostsNothing() {
        context.sendBroadcast(new Intent("ACTION_SOMETHING_ELSE").setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        // size counts all posted notifications, so zero means the other action posted none at all.
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void stoppingTheServiceReleasesTheSharedPlayer() {
        DatabaseManager.instance = null;
        LessonUnit unit = DatabaseManager.getInstance(context).getUnitsByPart(1).get(0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(unit.audioPath), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Bundle bundle = new Bundle();
        bundle.putSerializable("myUnit", unit);
        // The lesson is opened directly with its unit under "myUnit" in the "BUNDLE" extra, the
        // same shape the unit list sends.
        Robolectric.buildActivity(MainContentActivity.class, new Intent(context, MainContentActivity.class).putExtra("BUNDLE", bundle)).setup();
        MediaPlayer player = AudioManager.getInstance().mediaPlayer;

        // Flags 0 and start id 1. Destroying the service clears the AudioManager field and
        // releases the player it held.
        Robolectric.buildService(AudioService.class).create().startCommand(0, 1).destroy();
        assertNull(AudioManager.getInstance().mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
