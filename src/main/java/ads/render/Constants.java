/*
 * Interface exposing one shared constant instance, EMPTY, created once at initialization.
 */
package ads.render;

public interface Constants {
    Constants EMPTY = new com.google.android.gms.internal.ads.o1_2(2);
}
