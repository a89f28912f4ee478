/*
 * Handles the play/pause checkbox on MainContentActivity. Checking it swaps in the pause icon,
 * starts the ripple and either resumes a prepared player or asks AudioManager to reload its file.
 * Unchecking it swaps in the play icon, stops the ripple and stops the audio.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;
import android.util.Log;
import android.widget.CompoundButton;

import audio.AudioManager;
import app.audio.AudioSource;
import audio.PlaybackState;

import com.belrador.enghacking.R;
import com.belrador.enghacking.view.Activity.MainContentActivity;

// MAIN: play-pause checkbox, starts or stops the audio together with the ripple animation
public final class MainPlayCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final MainContentActivity activity;

    public MainPlayCheckedListener(MainContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.playCheck.setButtonDrawable(R.drawable.ic_pause_circle_outline_black_24dp);
            activity.rippleView.startRippleAnimation();
            AudioManager audioManager = AudioManager.getInstance();
            MediaPlayer mediaPlayer = audioManager.mediaPlayer;
            // Resumes only when a player exists and AudioManager marks it prepared; otherwise the
            // stored fileSource is loaded again with AudioSource.DEFAULT.
            if (mediaPlayer != null && audioManager.isPrepared) {
                mediaPlayer.start();
                // The listener is told directly, because calling start alone does not report a
                // state change to it.
                audioManager.listener.onStateChanged(PlaybackState.playing);
            } else {
                Log.d("AppLog - AudioManger:", "reload audio");
                audioManager.loadAudio(audioManager.fileSource, AudioSource.DEFAULT);
            }
        } else {
            activity.playCheck.setButtonDrawable(R.drawable.ic_play_circle_outline_black_24dp);
            activity.rippleView.stopRippleAnimation();
            AudioManager audioManager = AudioManager.getInstance();
            // Stopping goes through AudioManager.stop rather than pausing the player.
            audioManager.stop();
        }
    }
}
