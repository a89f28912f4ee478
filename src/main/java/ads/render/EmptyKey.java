/*
 * Every instance equals every other EmptyKey and all share one fixed hash code, so any two act as
 * the same key.
 */
package ads.render;

public class EmptyKey {

    @Override
    public final boolean equals(final Object object) {

        if (object == this) {
            return true;
        }
        if (!(object instanceof EmptyKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The cast keeps only the long's low 32 bits before the multiply, giving one constant for
        // every instance.
        return (int) -9223372034707292160L * 29791;
    }
}
