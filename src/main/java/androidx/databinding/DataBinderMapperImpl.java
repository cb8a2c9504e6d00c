package androidx.databinding;

/**
 * The entry mapper that the data-binding compiler generates for each app and that DataBindingUtil
 * loads by this name: it hands every layout to the app's own mapper, which also consults the
 * feature modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new de.norrazo.DataBinderMapperImpl());
    }
}
