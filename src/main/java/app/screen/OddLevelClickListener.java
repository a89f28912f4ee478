/*
 * Starts an odd-numbered level through the host's startLevel when clicked: kind 0 starts level 1,
 * kind 1 level 3, and kind 2 or any other value level 5.
 */
package app.screen;

import android.view.View;

import androidx.annotation.NonNull;

public final class OddLevelClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment host;

    public OddLevelClickListener(@NonNull HomeFragment host, int kind ) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0 : {
                host.startLevel(1);
                break;
            }
            case 1 : {
                host.startLevel(3);
                break;
            }
            case 2 :
            default : {
                host.startLevel(5);
            }
        }
    }
}
