// Stand-in for the ButterKnife runtime (an AAR): internal.Utils, the view lookups of generated bindings.
// A missing required view throws IllegalStateException naming the field/method ("who").
package butterknife.internal;

import android.view.View;

/**
 * View lookups for generated bindings; their error messages match ButterKnife's.
 */
public final class Utils {
    private Utils() {
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) return view;
        throw new IllegalStateException("Required view '" + resourceName(source, id) + "' with ID " + id
                + " for " + who + " was not found. If this view is optional add '@Nullable' (fields)"
                + " or '@Optional' (methods) annotation.");
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            return cls.cast(view);
        } catch (ClassCastException e) {
            throw new IllegalStateException("View '" + resourceName(view, id) + "' with ID " + id + " for " + who
                    + " was of the wrong type. See cause for more info.", e);
        }
    }

    private static String resourceName(View view, int id) {
        if (view.isInEditMode()) return "<unavailable while editing>";
        try {
            return view.getContext().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }
}
