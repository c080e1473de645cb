/*
 * Builds a merged mapper whose only added entry is the app module's mapper, registered once in the
 * package-private constructor.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates for this app: DataBindingUtil loads this class by name
 * and it hands the app's layouts to com.ixsalia.fap.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixsalia.fap.DataBinderMapperImpl());
    }
}
