/*
 * Holds one BaseSource reference, fixed at construction, with no other behaviour.
 */
package ads.render;

public final class SourceWrapper {
    public final BaseSource source;

    public SourceWrapper(BaseSource source) {
        this.source = source;
    }
}
