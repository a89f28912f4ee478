package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks up by name; the data-binding compiler would generate it.
 * It hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper, no layout in the app package resolves to a binding.
        addMapper(new com.belrador.enghacking.DataBinderMapperImpl());
    }
}
