package app.audio;

/**
 * Where the shared player loads its audio from; DEFAULT streams the given path.
 */
public enum AudioSource {
    /**
     * This is the only constant, so any switch over this enum has one case.
     */
    DEFAULT
}
