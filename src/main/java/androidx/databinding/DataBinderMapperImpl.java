package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up; the data-binding compiler generates it in the app. It adds
 * the mappers of the app's modules whose layouts are in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quanebex.gasable.user.DataBinderMapperImpl());
        addMapper(new com.quanebex.gasable.devices.DataBinderMapperImpl());
    }
}
