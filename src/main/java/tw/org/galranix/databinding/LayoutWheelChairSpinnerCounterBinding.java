/*
 * Binds a layout whose root is itself a single TextView. inflate and bind return an object whose
 * root and text1 both refer to that same view, so no child is looked up by ID and no missing-view
 * error can occur.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import tw.org.galranix.R;

public final class LayoutWheelChairSpinnerCounterBinding implements ViewBinding {
    @NonNull private final TextView rootView;

    @NonNull public final TextView text1;

    private LayoutWheelChairSpinnerCounterBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWheelChairSpinnerCounterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWheelChairSpinnerCounterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout's own TextView root is returned. When attachToParent
        // is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.layout_wheel_chair_spinner_counter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWheelChairSpinnerCounterBinding bind(@NonNull View rootView) {
        // The explicit check throws NullPointerException with the message "rootView" for a null
        // argument, even though the parameter is annotated @NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if rootView is not a TextView. The same object then
        // fills both constructor arguments.
        TextView text1 = (TextView) rootView;
        return new LayoutWheelChairSpinnerCounterBinding(text1, text1);
    }
}
