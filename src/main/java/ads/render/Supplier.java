/*
 * Single-method interface that yields an Object on demand; callers cast the result.
 */
package ads.render;

public interface Supplier {
    Object get();
}
