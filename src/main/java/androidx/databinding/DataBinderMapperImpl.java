package androidx.databinding;

/** The app's mapper, which DataBindingUtil makes: it asks the app's modules' mappers in turn. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welrovan.theme.DataBinderMapperImpl());
    }
}
