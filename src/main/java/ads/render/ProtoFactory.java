/*
 * Builds the message-info source used for schemas: a composite over two sources in a fixed order.
 * GeneratedInfoSource comes first; the second is a descriptor-based factory found by reflection,
 * or the shared fallback.
 */
package ads.render;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoFactory implements MessageSchemaSource {

    public static final MessageInfoSource DEFAULT_FACTORY = new FallbackInfoSource();

    public final MessageInfoSource messageInfoFactory;


    public ProtoFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        final MessageInfoSource[] factories = new MessageInfoSource[2];
        factories[0] = GeneratedInfoSource.INSTANCE;
        MessageInfoSource descriptorFactory;
        // Uses the full descriptor-based factory when it is on the class path.
        try {
            descriptorFactory = (MessageInfoSource)Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
        }
        catch (Exception ex) {
            // Any failure to find or invoke getInstance, not only a missing class, selects the
            // shared DEFAULT_FACTORY instead.
            descriptorFactory = ProtoFactory.DEFAULT_FACTORY;
        }
        factories[1] = descriptorFactory;
        final CompositeInfoSource composite = new CompositeInfoSource(factories);
        final Charset charset = ProtoUtil.CHARSET;
        this.messageInfoFactory = composite;
    }
}
