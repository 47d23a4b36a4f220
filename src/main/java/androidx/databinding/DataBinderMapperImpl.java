package androidx.databinding;

/**
 * The mapper DataBindingUtil creates; the data-binding compiler would generate it for the app. It
 * hands each layout to the app's own mapper, which brings in the library adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding can create the mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new com.dordevel.insplus.DataBinderMapperImpl());
    }
}
