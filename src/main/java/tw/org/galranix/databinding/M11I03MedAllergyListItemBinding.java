/*
 * Binds the m11_i03_med_allergy_list_item layout, a LinearLayout root holding five TextViews, to
 * typed fields. Both inflate overloads feed bind, which requires all five ids to be present under
 * the root and otherwise throws with the first missing one's name. The three-argument inflate with
 * attachToParent false lets a parent supply layout params without adding the view to it.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M11I03MedAllergyListItemBinding implements ViewBinding {
    /**
     * Root of one inflated item, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtDrugNm;

    @NonNull
    public final TextView txtDtSourLoc;

    @NonNull
    public final TextView txtIpDate;

    @NonNull
    public final TextView txtMemo;

    @NonNull
    public final TextView txtSourid;

    /**
     * Private; instances exist only after bind has found all five TextViews.
     */
    private M11I03MedAllergyListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtDrugNm, @NonNull TextView txtDtSourLoc,
            @NonNull TextView txtIpDate, @NonNull TextView txtMemo, @NonNull TextView txtSourid) {
        this.rootView = rootView;
        this.txtDrugNm = txtDrugNm;
        this.txtDtSourLoc = txtDtSourLoc;
        this.txtIpDate = txtIpDate;
        this.txtMemo = txtMemo;
        this.txtSourid = txtSourid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the item root's XML layout params are not resolved during inflation.
     */
    @NonNull
    public static M11I03MedAllergyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is kept off in the LayoutInflater call so that bind receives the item root.
     * attachToParent true adds the item to parent and then requires parent to be non-null.
     */
    @NonNull
    public static M11I03MedAllergyListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.m11_i03_med_allergy_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout inflated from m11_i03_med_allergy_list_item; the cast runs
     * only after all lookups succeed.
     */
    @NonNull
    public static M11I03MedAllergyListItemBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the error below with its id.
        int id;
        // Checks run in field order. If txtIpDate and txtMemo are both missing, id is left at
        // txtIpDate, and that is the name reported.
        missingId: {
            id = R.id.txtDrugNm;
            TextView txtDrugNm = ViewBindings.findChildViewById(rootView, id);
            if (txtDrugNm == null) {
                break missingId;
            }

            id = R.id.txtDtSourLoc;
            TextView txtDtSourLoc = ViewBindings.findChildViewById(rootView, id);
            if (txtDtSourLoc == null) {
                break missingId;
            }

            id = R.id.txtIpDate;
            TextView txtIpDate = ViewBindings.findChildViewById(rootView, id);
            if (txtIpDate == null) {
                break missingId;
            }

            id = R.id.txtMemo;
            TextView txtMemo = ViewBindings.findChildViewById(rootView, id);
            if (txtMemo == null) {
                break missingId;
            }

            id = R.id.txtSourid;
            TextView txtSourid = ViewBindings.findChildViewById(rootView, id);
            if (txtSourid == null) {
                break missingId;
            }

            return new M11I03MedAllergyListItemBinding((LinearLayout) rootView, txtDrugNm,
                    txtDtSourLoc, txtIpDate, txtMemo, txtSourid);
        }
        // Turns the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
