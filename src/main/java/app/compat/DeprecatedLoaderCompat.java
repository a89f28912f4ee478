/*
 * Deprecated subclass of loader.LoaderCompatBase that adds only a public no-argument constructor.
 */
package app.compat;

@Deprecated
public class DeprecatedLoaderCompat extends loader.LoaderCompatBase {
    public DeprecatedLoaderCompat() {
        super();
    }
}
