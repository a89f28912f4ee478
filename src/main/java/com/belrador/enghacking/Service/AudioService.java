/*
 * Ties the AudioManager singleton's player to the lifetime of a started service. Each start
 * command registers the service as the player's error listener, and destroying the service
 * releases the singleton.
 */
package com.belrador.enghacking.Service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;

import audio.AudioManager;

public class AudioService extends Service implements MediaPlayer.OnErrorListener {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to the service, so it is only driven through
        // start commands.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AudioManager.getInstance().release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AudioManager.getInstance().mediaPlayer.setOnErrorListener(this);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning false tells MediaPlayer that the error was not handled, and MediaPlayer then
        // goes on to call the player's OnCompletionListener.
        return false;
    }

}
