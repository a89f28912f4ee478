/*
 * Immutable record of nine item attributes. The constructor takes them in the order id, name, url,
 * imageUrl, status, description, label, extra, count, which differs from the field declaration
 * order, so positional callers must follow the constructor.
 */
package app.source;

import model.ItemStatus;

public class ItemDetails {
    public final String id;
    public final int count;
    public final ItemStatus status;
    public final String extra;
    public final String description;
    public final String name;
    public final String url;
    public final String label;
    public final String imageUrl;

    public ItemDetails(String id, String name, String url, String imageUrl, ItemStatus status, String description, String label, String extra, int count) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.imageUrl = imageUrl;
        this.status = status;
        this.description = description;
        this.label = label;
        this.extra = extra;
        this.count = count;
    }
}
