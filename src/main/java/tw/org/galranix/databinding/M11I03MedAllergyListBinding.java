/*
 * Binds the m11_i03_med_allergy_list layout's LinearLayout root to two Buttons, a ListView, a
 * RelativeLayout and a TextView. Inflation goes through the inflate overloads into bind. bind
 * checks the five ids in order and builds the binding only if all of them exist; otherwise it
 * throws with the first missing id's name.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M11I03MedAllergyListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnM11I02Back;

    @NonNull
    public final Button btnM11i02New;

    /**
     * The ListView found at lst_m11i02_allergy; this binding only locates it and attaches no
     * adapter or listener.
     */
    @NonNull
    public final ListView lstM11i02Allergy;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final TextView txtM11i02Title;

    /**
     * Private; bind constructs it only once all five views are in hand.
     */
    private M11I03MedAllergyListBinding(@NonNull LinearLayout rootView, @NonNull Button btnM11I02Back,
            @NonNull Button btnM11i02New, @NonNull ListView lstM11i02Allergy,
            @NonNull RelativeLayout relativeLayout1, @NonNull TextView txtM11i02Title) {
        this.rootView = rootView;
        this.btnM11I02Back = btnM11I02Back;
        this.btnM11i02New = btnM11i02New;
        this.lstM11i02Allergy = lstM11i02Allergy;
        this.relativeLayout1 = relativeLayout1;
        this.txtM11i02Title = txtM11i02Title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static M11I03MedAllergyListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params resolved from a parent during
        // inflation.
        return inflate(inflater, null, false);
    }

    /**
     * Attach is forced off so that the layout root, not the parent, reaches bind. With
     * attachToParent true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static M11I03MedAllergyListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.m11_i03_med_allergy_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, but that cast happens only after the five lookups, so a
     * missing id is reported first.
     */
    @NonNull
    public static M11I03MedAllergyListBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the error below with its id.
        int id;
        // id keeps the last id tried. If btn_m11i02_new and lst_m11i02_allergy are both missing,
        // the message names btn_m11i02_new.
        missingId: {
            id = R.id.btn_m11_i02_back;
            Button btnM11I02Back = ViewBindings.findChildViewById(rootView, id);
            if (btnM11I02Back == null) {
                break missingId;
            }

            id = R.id.btn_m11i02_new;
            Button btnM11i02New = ViewBindings.findChildViewById(rootView, id);
            if (btnM11i02New == null) {
                break missingId;
            }

            id = R.id.lst_m11i02_allergy;
            ListView lstM11i02Allergy = ViewBindings.findChildViewById(rootView, id);
            if (lstM11i02Allergy == null) {
                break missingId;
            }

            id = R.id.relativeLayout1;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.txt_m11i02_title;
            TextView txtM11i02Title = ViewBindings.findChildViewById(rootView, id);
            if (txtM11i02Title == null) {
                break missingId;
            }

            return new M11I03MedAllergyListBinding((LinearLayout) rootView, btnM11I02Back,
                    btnM11i02New, lstM11i02Allergy, relativeLayout1, txtM11i02Title);
        }
        // Looks up the resource name of the failed id so that the exception text carries a
        // readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
