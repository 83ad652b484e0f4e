// Stand-in for a minified AndroidX lifecycle class: d (field) = the lock of view-model closeables; d(view)/g(view,
// owner) = ViewTreeLifecycleOwner get/set; e(view) = ViewTreeViewModelStoreOwner get (tags up the view tree).
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

public final class I_2 {
    public static final Object d = new Object();
    /**
     * AndroidX keeps the lifecycle owner as a view tag. Here it lives in this weak map, so an
     * owner set only by tag is not found by d.
     */
    private static final java.util.WeakHashMap<View, LifecycleOwner> owners = new java.util.WeakHashMap<>();

    public static LifecycleOwner d(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            LifecycleOwner owner = owners.get(v);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public static void g(View view, LifecycleOwner owner) {
        owners.put(view, owner);
    }

    public static Object e(View view) {
        return tag(view, com.fenledor.dodo.R.id.view_tree_view_model_store_owner);
    }

    /** The first tag under id on the way up from view. */
    public static Object tag(View view, int id) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(id);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }
}
