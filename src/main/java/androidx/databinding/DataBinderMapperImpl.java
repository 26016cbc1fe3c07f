/*
 * Registers one mapper by package name at construction, and the merged base class consults it for
 * layout lookups.
 */
package androidx.databinding;

/**
 * The root mapper that {@link DataBindingUtil} creates: it merges the app's mapper, which knows the
 * app's layouts, with the mappers that one names as its dependencies. The app's mapper is added by
 * name, the way the runtime loads the mapper of a module compiled on its own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.evrivo.glamera");
    }
}
