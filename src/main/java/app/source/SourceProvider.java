/*
 * Supplies a data source and a render factory to its users.
 */
package app.source;

public interface SourceProvider {
    data.DataSource getDataSource();

    ads.render.RenderFactory getFactory();
}
