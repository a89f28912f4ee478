/*
 * Adds nothing to SourceBase; the SourceConfig goes straight to its constructor.
 */
package ads.render;

public final class DelegatingSource extends SourceBase {

    public DelegatingSource(final SourceConfig delegate) {
        super(delegate);
    }
}
