/*
 * Builds and checks ColorStateLists for ripple effects. createRippleColors samples a source list
 * at the selected+pressed and plain pressed states through getRippleColorForState, which doubles
 * the alpha, and maps those colors to a selected entry and a catch-all entry. isInteractiveState
 * tests a state set for enabled plus an interaction state. validateRippleColor only logs a warning
 * and turns null into a transparent list.
 */
package colors;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public class ColorStates {
    public static final int[] ENABLED_PRESSED_STATE = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final int[] PRESSED_STATE = {android.R.attr.state_pressed};
    public static final int[] SELECTED_PRESSED_STATE = {android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] SELECTED_STATE = {android.R.attr.state_selected};
    public static final String TAG = ColorStates.class.getSimpleName();

    /**
     * Entry order matters because ColorStateList picks the first entry whose states match, so
     * SELECTED_STATE must precede StateSet.NOTHING, which matches any state.
     */
    public static ColorStateList createRippleColors(ColorStateList colorStateList) {
        int[][] states = new int[2][];
        int[] colors = new int[2];
        states[0] = SELECTED_STATE;
        colors[0] = getRippleColorForState(colorStateList, SELECTED_PRESSED_STATE);
        states[1] = StateSet.NOTHING;
        colors[1] = getRippleColorForState(colorStateList, PRESSED_STATE);
        return new ColorStateList(states, colors);
    }

    public static int getRippleColorForState(ColorStateList colorStateList, int[] stateSet) {
        int color = 0;
        if (colorStateList != null) {
            color = colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor());
        }
        // Alpha is doubled and capped at 255: alpha 100 becomes 200, and 200 becomes 255. A null
        // list gives color 0, whose alpha stays 0.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    /**
     * True only when state_enabled and at least one of focused, pressed or hovered are present; an
     * empty array gives false.
     */
    public static boolean isInteractiveState(int[] stateSet) {
        boolean hasEnabled = false;
        boolean hasInteraction = false;
        for (int state : stateSet) {
            if (state == android.R.attr.state_enabled) {
                hasEnabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                hasInteraction = true;
            }
        }
        return hasEnabled && hasInteraction;
    }

    public static ColorStateList validateRippleColor(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // Applies only on API 22 through 27, and only when the default color is transparent
            // while the enabled+pressed color is not; the list comes back unchanged either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATE, 0)) != 0) {
                Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        // A null input becomes a single fully transparent color rather than null.
        return ColorStateList.valueOf(0);
    }
}
