package androidx.databinding;

/**
 * What the data-binding compiler generates into the app: the mapper DataBindingUtil loads, the
 * app's own mapper (with the mappers it depends on) merged.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evrizo.mobile.android.DataBinderMapperImpl());
    }
}
