/*
 * Builds a parameter set on top of r70 that adds per-index override maps, per-index boolean flags
 * and five boolean switches. The no-arg constructor fills these with empty collections and sets
 * every switch to true. The o12 constructor copies them from a source. The Context constructor
 * first reads the caption settings and the physical display size into inherited fields, then
 * applies the same defaults. The display size comes from the first source that yields a usable
 * value: a size string from eu0.o, a fixed 3840x2160 for one matching brand, model prefix and
 * panel feature, or the display mode.
 */
package ads.render;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.WindowManager;
import android.view.accessibility.CaptioningManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class PlaybackTrackParameters extends r70 {
    /**
     * Keyed by int, with a Map for each value. The o12 constructor gives this object its own
     * HashMap per key, so adding or removing entries here does not change the source's maps.
     */
    public final SparseArray selectionOverrides;
    /**
     * Cloned in the o12 constructor, so later changes here are independent of the source's flags.
     */
    public final SparseBooleanArray rendererDisabled;
    public boolean allowAudioNonSeamlessAdaptiveness;
    public boolean allowVideoMixedMimeTypeAdaptiveness;
    public boolean allowVideoNonSeamlessAdaptiveness;
    public boolean allowAudioMixedMimeTypeAdaptiveness;
    public boolean forceHighestSupportedBitrate;

    /**
     * Sets only the fields declared in this class; the inherited fields keep whatever r70's own
     * constructor leaves in them.
     */
    @Deprecated
    public PlaybackTrackParameters() {
        this.selectionOverrides = new SparseArray();
        this.rendererDisabled = new SparseBooleanArray();
        this.allowVideoNonSeamlessAdaptiveness = true;
        this.allowVideoMixedMimeTypeAdaptiveness = true;
        this.allowAudioMixedMimeTypeAdaptiveness = true;
        this.allowAudioNonSeamlessAdaptiveness = true;
        this.forceHighestSupportedBitrate = true;
    }

    /**
     * Copies the five switches by value and clones the disabled flags. Each override map goes into
     * a fresh HashMap, which copies its entries shallowly, so the entry values are still shared
     * with the source.
     */
    public PlaybackTrackParameters(o12 source) {
        super(source);
        this.allowVideoNonSeamlessAdaptiveness = source.k;
        this.allowVideoMixedMimeTypeAdaptiveness = source.l;
        this.allowAudioMixedMimeTypeAdaptiveness = source.m;
        this.allowAudioNonSeamlessAdaptiveness = source.n;
        this.forceHighestSupportedBitrate = source.o;
        SparseArray sourceOverrides = source.p;
        SparseArray copiedOverrides = new SparseArray();
        // For example, source overrides {0: m0, 2: m2} become two new HashMaps stored under keys 0
        // and 2.
        for (int i = 0; i < sourceOverrides.size(); i++) {
            copiedOverrides.put(sourceOverrides.keyAt(i), new HashMap((Map) sourceOverrides.valueAt(i)));
        }
        this.selectionOverrides = copiedOverrides;
        this.rendererDisabled = (SparseBooleanArray) source.q.clone();
    }

    public PlaybackTrackParameters(Context context) {
        int sdkInt = eu0.a;
        // Captioning is consulted at sdkInt 23 and above, and below that only when the current
        // thread has a Looper.
        if (sdkInt >= 23 || Looper.myLooper() != null) {
            CaptioningManager captioningManager = (CaptioningManager) context.getSystemService("captioning");
            if (captioningManager != null && captioningManager.isEnabled()) {
                // h and g are written only when captioning is enabled, and g additionally needs a
                // non-null locale.
                this.h = 1088;
                Locale locale = captioningManager.getLocale();
                if (locale != null) {
                    // At level 21 and above the BCP 47 tag is used (for example en-US), and below
                    // that Locale.toString (en_US); either form passes through v6_2.r before it is
                    // stored in g.
                    this.g = com.google.android.gms.internal.ads.v6_2.r(sdkInt >= 21 ? locale.toLanguageTag() : locale.toString());
                }
            }
        }
        DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
        Display display;
        if (displayManager != null) {
            // If the service or the display is missing, the window manager's default display is
            // used, and a missing window manager throws.
            display = displayManager.getDisplay(Display.DEFAULT_DISPLAY);
        } else {
            display = null;
        }
        if (display == null) {
            WindowManager windowManager = (WindowManager) context.getSystemService("window");
            Objects.requireNonNull(windowManager);
            display = windowManager.getDefaultDisplay();
        }
        Point point;
        // Prefer the panel size from system properties or known TV models, else the display mode size.
        resolved: {
            // Size properties are used only for the default display when eu0.h(context) holds. The
            // property name changes at sdkInt 28.
            if (display.getDisplayId() == Display.DEFAULT_DISPLAY && eu0.h(context)) {
                String displaySize;
                if (sdkInt < 28) {
                    displaySize = eu0.o("sys.display-size");
                } else {
                    displaySize = eu0.o("vendor.display-size");
                }
                if (!TextUtils.isEmpty(displaySize)) {
                    try {
                        // The limit -1 keeps trailing empty parts, so "1920x" splits into two
                        // parts and then fails parseInt. A value such as "3840x2160" yields width
                        // 3840 and height 2160.
                        String[] parts = displaySize.trim().split("x", -1);
                        if (parts.length == 2) {
                            int width = Integer.parseInt(parts[0]);
                            int height = Integer.parseInt(parts[1]);
                            // A zero or negative dimension falls through to the error log, the
                            // same as an unparsable value.
                            if (width > 0 && height > 0) {
                                point = new Point(width, height);
                                break resolved;
                            }
                        }
                    } catch (NumberFormatException e) {
                    }
                    // Reached for a wrong part count, a non-numeric part or a non-positive size.
                    // After logging, the method goes on to the brand check and then the display
                    // mode instead of failing.
                    Log.e("Util", "Invalid display size: ".concat(String.valueOf(displaySize)));
                }
                // Checked only when the size string gave no usable size. All three conditions must
                // hold: eu0.c equals the given brand, eu0.d starts with the given prefix, and the
                // package manager reports the panel feature.
                if ("Sony".equals(eu0.c) && eu0.d.startsWith("BRAVIA") && context.getPackageManager().hasSystemFeature("com.sony.dtv.hardware.panel.qfhd")) {
                    point = new Point(3840, 2160);
                    break resolved;
                }
            }
            // Final fallback: at level 23 and above it takes the physical size of the current
            // display mode, and otherwise getRealSize, which does not subtract system decoration
            // areas.
            point = new Point();
            if (eu0.a >= 23) {
                Display.Mode mode = display.getMode();
                point.x = mode.getPhysicalWidth();
                point.y = mode.getPhysicalHeight();
            } else {
                display.getRealSize(point);
            }
        }
        int width = point.x;
        int height = point.y;
        // With a size string of "3840x2160" this leaves a=3840 and b=2160, and c is set true
        // whichever source supplied the size.
        this.a = width;
        this.b = height;
        this.c = true;
        // The fields of this class get the same defaults as in the no-arg constructor.
        this.selectionOverrides = new SparseArray();
        this.rendererDisabled = new SparseBooleanArray();
        this.allowVideoNonSeamlessAdaptiveness = true;
        this.allowVideoMixedMimeTypeAdaptiveness = true;
        this.allowAudioMixedMimeTypeAdaptiveness = true;
        this.allowAudioNonSeamlessAdaptiveness = true;
        this.forceHighestSupportedBitrate = true;
    }
}
