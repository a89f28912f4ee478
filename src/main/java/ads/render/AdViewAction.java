/*
 * Runs one of four player operations on the VideoHost's current player, chosen by the integer code
 * fixed at construction. Code 0 hides the player's view q and posts a PlayerViewAction, code 1
 * calls f(), code 2 calls s.b() and posts a PlayerViewTask, and any other code calls g(). Each
 * branch does nothing when the host has no player.
 */
package ads.render;

import android.view.View;

public final class AdViewAction implements Runnable {

    /**
     * Branch selector for run: 0, 1 and 2 pick their own cases, and every other value falls to the
     * default.
     */
    private final int action;

    private final VideoHost owner;


    public AdViewAction(VideoHost owner, int action) {
        this.action = action;
        this.owner = owner;
    }


    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The player is read when the task runs, not when it was built, so a player set or
                // cleared in between is what gets used.
                com.google.android.gms.internal.ads.x1_2 current = this.owner.player;
                if (current != null) {
                    // The player is cast to y1_2, so a player of another type throws
                    // ClassCastException here.
                    com.google.android.gms.internal.ads.y1_2 view = (com.google.android.gms.internal.ads.y1_2) current;
                    // The view is hidden before the follow-up is posted.
                    view.q.setVisibility(View.INVISIBLE);
                    com.google.android.gms.ads.internal.util.f_2.i.post(new PlayerViewAction(view, 0));
                    return;
                }
                return;
            case 1:
                com.google.android.gms.internal.ads.x1_2 active = this.owner.player;
                if (active != null) {
                    ((com.google.android.gms.internal.ads.y1_2) active).f();
                    return;
                }
                return;
            case 2:
                com.google.android.gms.internal.ads.x1_2 target = this.owner.player;
                if (target != null) {
                    com.google.android.gms.internal.ads.y1_2 viewGroup = ((com.google.android.gms.internal.ads.y1_2) target);
                    viewGroup.s.b();
                    com.google.android.gms.ads.internal.util.f_2.i.post(new app.ads.bridge.PlayerViewTask(viewGroup));
                }
                return;
            default:
                com.google.android.gms.internal.ads.x1_2 last = this.owner.player;
                if (last != null) {
                    ((com.google.android.gms.internal.ads.y1_2) last).g();
                    return;
                }
        }
    }
}
