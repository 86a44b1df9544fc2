/*
 * Binds the m11_i03_med_allergy_editor layout, rooted at a LinearLayout, to nine typed views: an
 * ImageView, two Buttons, two EditTexts, a RelativeLayout and three TextViews. The inflate methods
 * build the tree and delegate to bind. bind looks up the nine ids in declaration order and
 * constructs the binding only when every one is present; otherwise it throws with the first
 * missing id's name. The object holds only these references, set once in the private constructor.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M11I03MedAllergyEditorBinding implements ViewBinding {
    /**
     * Root LinearLayout, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ImageView01;

    @NonNull
    public final Button btnM11I03Back;

    @NonNull
    public final Button btnM11i03Save;

    @NonNull
    public final EditText edtM11i03MedContent;

    @NonNull
    public final EditText edtM11i03MedName;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView txtM11i03Title;

    /**
     * Called only from bind, after all nine lookups have succeeded.
     */
    private M11I03MedAllergyEditorBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ImageView01, @NonNull Button btnM11I03Back,
            @NonNull Button btnM11i03Save, @NonNull EditText edtM11i03MedContent,
            @NonNull EditText edtM11i03MedName, @NonNull RelativeLayout relativeLayout1,
            @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView txtM11i03Title) {
        this.rootView = rootView;
        this.ImageView01 = ImageView01;
        this.btnM11I03Back = btnM11I03Back;
        this.btnM11i03Save = btnM11i03Save;
        this.edtM11i03MedContent = edtM11i03MedContent;
        this.edtM11i03MedName = edtM11i03MedName;
        this.relativeLayout1 = relativeLayout1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.txtM11i03Title = txtM11i03Title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the root's XML layout params are not applied against any parent.
     */
    @NonNull
    public static M11I03MedAllergyEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is always false in the LayoutInflater call, so the returned view is the layout root
     * that bind expects. Passing attachToParent as true adds that root with addView and needs a
     * non-null parent.
     */
    @NonNull
    public static M11I03MedAllergyEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.m11_i03_med_allergy_editor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of m11_i03_med_allergy_editor; the cast in the return
     * runs only after every lookup succeeds.
     */
    @NonNull
    public static M11I03MedAllergyEditorBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the error below with its id.
        int id;
        // Example: if both edt_m11i03_med_content and edt_m11i03_med_name are absent, id still
        // holds edt_m11i03_med_content when the break fires, since that one is checked first.
        missingId: {
            id = R.id.ImageView01;
            ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView01 == null) {
                break missingId;
            }

            id = R.id.btn_m11_i03_back;
            Button btnM11I03Back = ViewBindings.findChildViewById(rootView, id);
            if (btnM11I03Back == null) {
                break missingId;
            }

            id = R.id.btn_m11i03_save;
            Button btnM11i03Save = ViewBindings.findChildViewById(rootView, id);
            if (btnM11i03Save == null) {
                break missingId;
            }

            id = R.id.edt_m11i03_med_content;
            EditText edtM11i03MedContent = ViewBindings.findChildViewById(rootView, id);
            if (edtM11i03MedContent == null) {
                break missingId;
            }

            id = R.id.edt_m11i03_med_name;
            EditText edtM11i03MedName = ViewBindings.findChildViewById(rootView, id);
            if (edtM11i03MedName == null) {
                break missingId;
            }

            id = R.id.relativeLayout1;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.txt_m11i03_title;
            TextView txtM11i03Title = ViewBindings.findChildViewById(rootView, id);
            if (txtM11i03Title == null) {
                break missingId;
            }

            // All nine views were found, so every non-null field is filled here.
            return new M11I03MedAllergyEditorBinding((LinearLayout) rootView, ImageView01,
                    btnM11I03Back, btnM11i03Save, edtM11i03MedContent, edtM11i03MedName,
                    relativeLayout1, textView1, textView2, txtM11i03Title);
        }
        // Converts the failed int id into its resource name for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
