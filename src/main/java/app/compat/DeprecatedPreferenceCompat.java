/*
 * Deprecated subclass of preference.PreferenceCompatBase that adds only a public no-argument
 * constructor.
 */
package app.compat;

@Deprecated
public class DeprecatedPreferenceCompat extends preference.PreferenceCompatBase {
    public DeprecatedPreferenceCompat() {
        super();
    }
}
