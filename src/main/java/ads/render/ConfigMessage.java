/*
 * A message with two byte blocks and a presence bit for each. One shared default instance is
 * registered when the class loads. The builder, new instances, schema info and the initialization
 * memo are all reached through dispatch's numeric codes.
 */
package ads.render;

public final class ConfigMessage extends ProtoMessage implements MessageView {

    private static final ConfigMessage DEFAULT_INSTANCE;

    /**
     * Presence bits: setPrimary sets 0x1 and setSecondary sets 0x2; neither setter clears a bit.
     */
    private int bitField0;
    private ByteBlock primary;
    private ByteBlock secondary;
    /**
     * Starts at 2. Dispatch with n=1 returns it, and the default branch overwrites it with 0 when
     * o is null and 1 otherwise.
     */
    private byte memoizedIsInitialized;

    public ConfigMessage() {
        super();
        this.primary = ByteBlock.EMPTY;
        this.secondary = ByteBlock.EMPTY;
        this.memoizedIsInitialized = 2;
    }

    @Override
    public final Object dispatch(final int n, final Object o, final Object o2) {
        // Codes are shifted down by one. n=1 reads the memo, 3 gives schema info, 4 a new
        // instance, 5 a builder and 6 the default instance; n=2 or any other value falls to
        // default.
        switch (n - 1) {
            default: {
                this.memoizedIsInitialized = (byte) (o == null ? 0 : 1);
                return null;
            }
            case 4: {
                return new ConfigMessageBuilder(null);
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case 3: {
                return new ConfigMessage();
            }
            case 2: {
                return new MessageSchemaInfo(ConfigMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) ConfigMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigMessage getDefaultInstance() {
        return ConfigMessage.DEFAULT_INSTANCE;
    }

    static {
        // The default is created and registered in one step during class initialization, so
        // newBuilder and getDefaultInstance never see it null.
        ProtoMessage.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }

    public static void setPrimary(final ConfigMessage configMessage, final ByteBlock primary) {
        configMessage.bitField0 |= 0x1;
        configMessage.primary = primary;
    }

    public static void setSecondary(ConfigMessage configMessage, ByteBlock secondary) {
        configMessage.bitField0 |= 0x2;
        configMessage.secondary = secondary;
    }
}
