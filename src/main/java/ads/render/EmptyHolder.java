/*
 * Shared single instance of a kd0 implementation that adds no members of its own.
 */
package ads.render;

public final class EmptyHolder implements kd0 {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
