/*
 * MediaPlayer error callback for MainContentActivity that shows a warning toast with a Wi-Fi
 * warning icon, but only for server-died or unknown errors. It never claims to have handled the
 * error.
 */
package app.ui.callbacks;

import android.media.MediaPlayer;
import android.widget.Toast;

import app.widget.CustomToast;

import com.belrador.enghacking.R;
import com.belrador.enghacking.view.Activity.MainContentActivity;

// MAIN: warns when the audio cannot be loaded
public final class MainErrorListener implements MediaPlayer.OnErrorListener {
    private final MainContentActivity activity;

    public MainErrorListener(MainContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Any other error code shows no toast.
        if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED || what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
            CustomToast.makeText(activity.getApplicationContext(), activity.getString(R.string.msg_alert_load_audio_error), Toast.LENGTH_SHORT, R.drawable.ic_warning_wifi, 0, R.drawable.background_stroke_gray).show();
        }
        // Returning false tells MediaPlayer the error was not handled, so the player goes on to
        // call its OnCompletionListener if one is set.
        return false;
    }
}
