package audio;

/**
 * States of the shared unit player; callers match loading (1) and playing (3) by ordinal.
 */
public enum PlaybackState {
    idle, loading, prepared, playing, paused
}
