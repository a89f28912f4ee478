/*
 * Empty interface that declares no methods, so it only serves as a type.
 */
package ads.render;

public interface Marker2 {
}
