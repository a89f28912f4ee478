/*
 * Runnable that polls the shared AudioManager player and writes its position, as a percentage,
 * into the activity's progress bar, then reposts itself on the activity's handler every 500 ms.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;

import audio.AudioManager;

import com.belrador.enghacking.view.Activity.MainContentActivity;

public class MainProgressUpdater implements Runnable {
    private final MainContentActivity activity;

    public MainProgressUpdater(MainContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MediaPlayer mediaPlayer = AudioManager.getInstance().mediaPlayer;
        int progress = 0;
        if (mediaPlayer != null) {
            int currentPosition = mediaPlayer.getCurrentPosition();
            int duration = mediaPlayer.getDuration();
            // A duration of -1 or 0 leaves progress at 0, which avoids dividing by zero. Example:
            // 30000 ms of 120000 gives 25. Multiplying by 100 first overflows int past about 21.4
            // million ms.
            if (duration != -1 && duration != 0) {
                progress = (currentPosition * 100) / duration;
            }
            // When there is no player, the bar is left unchanged rather than reset.
            activity.binding.progressBar.setProgress(progress);
        }
        // Reposts unconditionally, including when the player is null, so the loop runs until this
        // runnable's callbacks are removed from the handler.
        activity.handler.postDelayed(this, 500); // Cập nhật mỗi nửa giây
    }
}
