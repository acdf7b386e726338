package androidx.databinding;

/**
 * DataBindingUtil instantiates this class (the data binding compiler normally generates it); the
 * app's modules add their mappers, found by package name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.galnerel.edit.studio");
        addMapper("com.widgetbox.lib.framewidget");
        addMapper("com.welrovan.theme");
    }
}
