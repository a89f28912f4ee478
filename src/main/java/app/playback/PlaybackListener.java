package app.playback;

import app.playback.error.PlaybackError;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Follows the shared player's state stream: each state is handed to onStateChanged.
 */
public interface PlaybackListener extends Observer<Object> {
    void onStateChanged(Object state);

    void onPlaybackError(PlaybackError error);

    void onPrepared();

    /**
     * Only onNext is forwarded; subscription and completion are ignored. Implementers must still
     * supply onError and the two playback callbacks.
     */
    @Override
    default void onNext(Object state) {
        onStateChanged(state);
    }

    @Override
    default void onSubscribe(Disposable disposable) {
    }

    @Override
    default void onComplete() {
    }
}
