/*
 * Empty interface that declares no methods.
 */
package ads.render;

public interface Listener {
}
