package app.playback.error;

/**
 * A failure of the shared player.
 */
public class PlaybackError extends Exception {
}
