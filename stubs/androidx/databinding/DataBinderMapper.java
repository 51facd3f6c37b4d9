// Stand-in for androidx.databinding's runtime (not served by Maven Central), written from this app's callers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Makes the binding of a layout from its inflated root. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** Mappers whose layouts are looked up as well. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
