/*
 * Mapper that casts its input to String, which throws for input of any other type, and then
 * returns null.
 */
package ads.render;

import java.util.List;

public final class NullStringMapper implements dc1 {
    public static final NullStringMapper INSTANCE = new NullStringMapper();

    @Override
    public final Object a(Object input) {
        String value = (String) input;
        List list = com.google.android.gms.internal.ads.k1_2.l;
        return null;
    }
}
