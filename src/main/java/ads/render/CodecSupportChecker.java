/*
 * Gives a codec info object a score from its name alone: a name starting with either listed prefix
 * scores 1 and other names score 0.
 */
package ads.render;

import java.util.regex.Pattern;

public final class CodecSupportChecker implements vy1 {
    public static final CodecSupportChecker INSTANCE = new CodecSupportChecker();

    @Override
    public final int d_6(Object obj) {
        hy1 codecInfo = (hy1) obj;
        Pattern pattern = wy1.a;
        String name = codecInfo.a;
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        // The one exception is the exactly named raw decoder, which scores -1 only while eu0.a is
        // below 26; at 26 or above it also gets 0.
        return (eu0.a >= 26 || !name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }
}
