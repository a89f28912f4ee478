package audio;

import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.IOException;

import app.audio.AudioSource;
import app.playback.PlaybackListener;
import app.playback.error.PlaybackError;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The one player of the unit audio, shared by the lesson screen, its controls and AudioService.
 * Its states go out on stateSubject; a new subscriber first gets the latest state.
 */
public class AudioManager {
    /**
     * A single eager instance: every caller shares one player, one set of flags and one stream.
     */
    private static final AudioManager instance = new AudioManager();

    /**
     * This must be set before play or loadAudio, which call it without a null check. release sets
     * it back to null.
     */
    public MediaPlayer mediaPlayer;
    public WifiManager.WifiLock wifiLock;
    /**
     * A new subscriber immediately receives the last state, or idle if none has been published
     * yet.
     */
    public BehaviorSubject<PlaybackState> stateSubject = BehaviorSubject.createDefault(PlaybackState.idle);
    public boolean isPrepared;
    public String fileSource;
    // the last word sound started beside the unit audio
    public MediaPlayer wordPlayer;

    /** Publishes each state change on the current stream. */
    public final PlaybackListener listener = new PlaybackListener() {
        @Override
        public void onStateChanged(Object state) {
            // Only PlaybackState values may be passed here; anything else fails this cast.
            stateSubject.onNext((PlaybackState) state);
        }

        @Override
        public void onError(Throwable throwable) {
            // An error terminates the subject. Later states are dropped until release replaces the
            // subject.
            stateSubject.onError(throwable);
        }

        @Override
        public void onPlaybackError(PlaybackError error) {
            onError(error);
        }

        @Override
        public void onPrepared() {
        }
    };

    public static AudioManager getInstance() {
        return instance;
    }

    /** Streams the url and starts it once prepared; errors go to errorListener. */
    public void play(String url, MediaPlayer.OnErrorListener errorListener) {
        mediaPlayer.setOnErrorListener(errorListener);
        loadAudio(url, AudioSource.DEFAULT);
    }

    public void loadAudio(String source, AudioSource audioSource) {
        fileSource = source;
        // This is cleared before reset, so pause and stopOthers do not touch a player that is not
        // prepared.
        isPrepared = false;
        listener.onStateChanged(PlaybackState.loading);
        // reset returns the player to idle, which is the only state that accepts setDataSource
        // again.
        mediaPlayer.reset();
        // Playback starts by itself once preparation ends. isPrepared becomes true only then.
        mediaPlayer.setOnPreparedListener(player -> {
            isPrepared = true;
            player.start();
            listener.onStateChanged(PlaybackState.playing);
        });
        // The end of the stream is reported as paused, not idle.
        mediaPlayer.setOnCompletionListener(player -> listener.onStateChanged(PlaybackState.paused));
        try {
            mediaPlayer.setDataSource(source);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e("AudioManager", "cannot load " + source, e);
            listener.onStateChanged(PlaybackState.idle);
        }
    }

    public void pause() {
        // This calls pause only on a prepared, playing player; pausing in other states is an error
        // for MediaPlayer. The paused state is published either way.
        if (mediaPlayer != null && isPrepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        listener.onStateChanged(PlaybackState.paused);
    }

    /** The play button's stop: the stream keeps its place for the next start. */
    public void stop() {
        pause();
    }

    /** A word sound has started: the unit audio and the previous word sound stop. */
    public void stopOthers(MediaPlayer started) {
        if (mediaPlayer != null && isPrepared && mediaPlayer.isPlaying()) {
            pause();
        }
        try {
            if (wordPlayer != null && wordPlayer != started && wordPlayer.isPlaying()) {
                wordPlayer.pause();
            }
        } catch (IllegalStateException released) {
            // that sound's sheet was closed and its player released
        }
        // The started player is recorded even when it is null. Only the newest word sound is
        // tracked.
        wordPlayer = started;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // The field is nulled so the guarded methods skip it; play and loadAudio then need a
            // new player.
            mediaPlayer = null;
        }
        isPrepared = false;
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();
        }
        // the screen that followed this player is gone: the next one gets a fresh stream
        stateSubject.onComplete();
        stateSubject = BehaviorSubject.createDefault(PlaybackState.idle);
    }
}
