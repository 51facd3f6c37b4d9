/*
 * Registering the app's own mapper in the constructor lets bindings be found for the app's
 * layouts.
 */
package androidx.databinding;

/** The app-level mapper that DataBindingUtil uses: the app's own mapper and its dependencies. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.minolio.salesplus.DataBinderMapperImpl());
    }
}
