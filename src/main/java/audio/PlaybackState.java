package audio;

/**
 * States of the shared unit player.
 */
public enum PlaybackState {
    /**
     * idle is both the starting state and the state a failed load returns to.
     */
    idle, loading, prepared, playing, paused
}
