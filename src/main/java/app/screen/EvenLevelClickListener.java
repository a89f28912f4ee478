/*
 * Starts an even-numbered level through the host's startLevel when clicked: kind 0 starts level 2,
 * kind 1 level 4, and kind 2 or any other value level 6.
 */
package app.screen;

import android.view.View;

import androidx.annotation.NonNull;

public final class EvenLevelClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment host;

    public EvenLevelClickListener(@NonNull HomeFragment host, int kind ) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0 : {
                host.startLevel(2);
                break;
            }
            case 1 : {
                host.startLevel(4);
                break;
            }
            case 2 :
            default : {
                host.startLevel(6);
            }
        }
    }
}
