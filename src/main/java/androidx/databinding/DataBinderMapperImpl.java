package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil makes (the data binding compiler normally generates it):
 * the launcher module's mapper with those it lists, the icon studio's, found by package name, and
 * the theme store's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.model.creative.launcher.DataBinderMapperImpl());
        addMapper("com.galnerel.edit.studio");
        addMapper(new com.welrovan.theme.DataBinderMapperImpl());
    }
}
