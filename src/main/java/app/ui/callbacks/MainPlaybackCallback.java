/*
 * PlaybackListener that maps playback states onto MainContentActivity. The loading state hides the
 * play checkbox behind a loading view, playing checks it, and any other state unchecks it. In the
 * last two cases the checkbox comes back if the loading view was showing. Errors only uncheck it.
 */
package app.ui.callbacks;

import android.view.View;

import audio.PlaybackState;
import app.playback.PlaybackListener;
import app.playback.error.PlaybackError;

import com.belrador.enghacking.view.Activity.MainContentActivity;

// MAIN: mirrors the playback state on the play button
public class MainPlaybackCallback implements PlaybackListener {
    private final MainContentActivity activity;

    public MainPlaybackCallback(MainContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(Object state) {
        // The state arrives as Object and is cast, so any value that is not a PlaybackState throws
        // ClassCastException.
        PlaybackState playbackState = (PlaybackState) state;
        if (playbackState.equals(PlaybackState.loading)) {
            // swap the play button for the loading view
            activity.loadingView.setVisibility(View.VISIBLE);
            activity.playCheck.setVisibility(View.INVISIBLE);
        } else if (playbackState.equals(PlaybackState.playing)) {
            // The views are swapped back only if loading was shown, so repeated playing updates
            // leave visibility untouched.
            if (activity.loadingView.getVisibility() == View.VISIBLE) {
                activity.loadingView.setVisibility(View.INVISIBLE);
                activity.playCheck.setVisibility(View.VISIBLE);
            }
            activity.playCheck.setChecked(true);
        } else {
            if (activity.loadingView.getVisibility() == View.VISIBLE) {
                activity.loadingView.setVisibility(View.INVISIBLE);
                activity.playCheck.setVisibility(View.VISIBLE);
            }
            activity.playCheck.setChecked(false);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // A thrown error only unchecks the play button; any loading view that is showing stays
        // visible.
        activity.playCheck.setChecked(false);
    }

    @Override
    public void onPlaybackError(PlaybackError error) {
    }

    @Override
    public void onPrepared() {
    }
}
