package androidx.databinding;

/** As the Android build generates it in the app: the app's mapper, merged with the ones it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cynetra.baseproject.DataBinderMapperImpl());
    }
}
