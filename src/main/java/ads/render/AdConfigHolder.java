/*
 * Wraps a single ad configuration object in a final field set at construction.
 */
package ads.render;

public final class AdConfigHolder {
    public final com.google.android.gms.internal.ads.d_2 adConfig;

    public AdConfigHolder(com.google.android.gms.internal.ads.d_2 adConfig) {
        this.adConfig = adConfig;
    }
}
