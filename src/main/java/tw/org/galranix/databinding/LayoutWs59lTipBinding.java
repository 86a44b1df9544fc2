/*
 * Binds a layout that exposes only its root LinearLayout. inflate and bind produce an object whose
 * sole job is to return that root, and no child views are looked up.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.org.galranix.R;

public final class LayoutWs59lTipBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    private LayoutWs59lTipBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWs59lTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWs59lTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout's own root is returned rather than the parent. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.layout_ws59l_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWs59lTipBinding bind(@NonNull View rootView) {
        // The explicit check throws NullPointerException with the message "rootView" for a null
        // argument, despite the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The only other check is this cast; a root that is not a LinearLayout fails with
        // ClassCastException.
        return new LayoutWs59lTipBinding((LinearLayout) rootView);
    }
}
