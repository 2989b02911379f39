package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up; the data-binding compiler generates it in the app. It adds
 * the app's mapper, which brings in those of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quanebex.gasable.DataBinderMapperImpl());
    }
}
