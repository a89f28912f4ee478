/*
 * Checked exception for a failed audio track write, carrying the error code, the format involved
 * and a recoverable flag.
 */
package ads.render;

public final class AudioWriteException extends Exception {
    public final m1_2 format;
    public final int errorCode;
    public final boolean recoverable;

    public AudioWriteException(int errorCode, m1_2 format, boolean recoverable) {
        // The message is the fixed prefix joined with the numeric error code.
        super(androidx.appcompat.widget.z_2.a("AudioTrack write failed: ", errorCode));
        this.recoverable = recoverable;
        this.errorCode = errorCode;
        this.format = format;
    }
}
