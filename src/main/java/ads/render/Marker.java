/*
 * Member-less interface; implementing it adds no methods to a type.
 */
package ads.render;

public interface Marker {
}
