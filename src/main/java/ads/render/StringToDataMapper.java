package ads.render;

public final class StringToDataMapper implements dc1 {
    public static final StringToDataMapper INSTANCE = new StringToDataMapper();

    @Override
    public final Object a(Object input) {
        String value = (String) input;
        if (value == null) {
            return null;
        }
        return new ey0(value, 4);
    }
}
