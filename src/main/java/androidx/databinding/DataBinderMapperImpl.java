package androidx.databinding;

/** The app's mapper, which DataBindingUtil makes: the launcher module's mapper and those it lists. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.model.creative.launcher.DataBinderMapperImpl());
    }
}
