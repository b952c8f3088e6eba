package androidx.databinding;

/**
 * Mapper that DataBindingUtil loads by this name. It hands every lookup on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorvera.contactimmo.DataBinderMapperImpl());
    }
}
