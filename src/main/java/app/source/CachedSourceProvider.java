/*
 * SourceProvider that holds a data source and a render factory together with an expiry time and a
 * ClientConfig, and returns the stored source and factory from its getters exactly as given.
 */
package app.source;

public class CachedSourceProvider implements SourceProvider {
    public final data.DataSource source;
    public final ads.render.RenderFactory factory;
    public final long expiresAt;
    public final ClientConfig config;

    public CachedSourceProvider(long expiresAt, ClientConfig config, data.DataSource source, ads.render.RenderFactory factory, int size, int version) {
        this.expiresAt = expiresAt;
        this.config = config;
        this.source = source;
        this.factory = factory;
    }

    @Override
    public data.DataSource getDataSource() {
        return this.source;
    }

    @Override
    public ads.render.RenderFactory getFactory() {
        return this.factory;
    }
}
