/*
 * Binds the children of the m22i01_layout_pernatal_main layout to typed final fields, so callers
 * reach each child without repeated id lookups. Control flows from either inflate overload, which
 * builds the view tree from the layout resource, into bind, which resolves all 24 required
 * children by id. Only when every lookup succeeds does bind call the private constructor, which
 * stores the references. A binding holds no state beyond these references, all set once at
 * construction. A missing child stops the process with an exception that names the absent id.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

/**
 * Instances come only from bind, because the constructor is private, so each one refers to a fully
 * resolved view tree.
 */
public final class M22i01LayoutPernatalMainBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It is kept private and reached only through getRoot, as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like every public field below, this is set once in the constructor and is never null, since
     * bind throws before construction when the matching id is absent.
     */
    @NonNull
    public final Button btnM22i01BabyCard;

    @NonNull
    public final Button btnM22i01Back;

    @NonNull
    public final Button btnM22i01HealthEdu;

    @NonNull
    public final Button btnM22i01Labdata;

    @NonNull
    public final Button btnM22i01Pictures;

    @NonNull
    public final Button btnM22i01SelfMeasure;

    @NonNull
    public final Button btnM22i01SelfMeasureS32;

    @NonNull
    public final Button btnM22i02PrnatalVisitCard;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView imageView2;

    /**
     * A RelativeLayout found by id among the root's children, separate from rootView itself.
     */
    @NonNull
    public final RelativeLayout tbM22i01;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView131;

    @NonNull
    public final TextView textView133;

    @NonNull
    public final TextView textView135;

    @NonNull
    public final TextView textView136;

    @NonNull
    public final TextView txtCommonUserListTitle;

    @NonNull
    public final TextView txtM22i01ADT;

    @NonNull
    public final TextView txtM22i01Bornt;

    @NonNull
    public final TextView txtM22i01EDC;

    @NonNull
    public final TextView txtM22i01EDCLbl;

    @NonNull
    public final TextView txtM22i01NoWeek;

    @NonNull
    public final TextView txtM22i01Parturient;

    @NonNull
    public final TextView txtM22i01Patno;

    /**
     * The parameter order must match the call at the end of bind. Many parameters share a type, so
     * swapping two of them would still compile but would wire the wrong views to the fields.
     */
    private M22i01LayoutPernatalMainBinding(@NonNull RelativeLayout rootView,
                                            @NonNull Button btnM22i01BabyCard, @NonNull Button btnM22i01Back,
                                            @NonNull Button btnM22i01HealthEdu, @NonNull Button btnM22i01Labdata,
                                            @NonNull Button btnM22i01Pictures, @NonNull Button btnM22i01SelfMeasure,
                                            @NonNull Button btnM22i01SelfMeasureS32,
                                            @NonNull Button btnM22i02PrnatalVisitCard,
                                            @NonNull ImageView imageView, @NonNull ImageView imageView2,
                                            @NonNull RelativeLayout tbM22i01, @NonNull TextView textView13,
                                            @NonNull TextView textView131, @NonNull TextView textView133,
                                            @NonNull TextView textView135, @NonNull TextView textView136,
                                            @NonNull TextView txtCommonUserListTitle,
                                            @NonNull TextView txtM22i01ADT, @NonNull TextView txtM22i01Bornt,
                                            @NonNull TextView txtM22i01EDC, @NonNull TextView txtM22i01EDCLbl,
                                            @NonNull TextView txtM22i01NoWeek, @NonNull TextView txtM22i01Parturient,
                                            @NonNull TextView txtM22i01Patno) {
        this.rootView = rootView;
        this.btnM22i01BabyCard = btnM22i01BabyCard;
        this.btnM22i01Back = btnM22i01Back;
        this.btnM22i01HealthEdu = btnM22i01HealthEdu;
        this.btnM22i01Labdata = btnM22i01Labdata;
        this.btnM22i01Pictures = btnM22i01Pictures;
        this.btnM22i01SelfMeasure = btnM22i01SelfMeasure;
        this.btnM22i01SelfMeasureS32 = btnM22i01SelfMeasureS32;
        this.btnM22i02PrnatalVisitCard = btnM22i02PrnatalVisitCard;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.tbM22i01 = tbM22i01;
        this.textView13 = textView13;
        this.textView131 = textView131;
        this.textView133 = textView133;
        this.textView135 = textView135;
        this.textView136 = textView136;
        this.txtCommonUserListTitle = txtCommonUserListTitle;
        this.txtM22i01ADT = txtM22i01ADT;
        this.txtM22i01Bornt = txtM22i01Bornt;
        this.txtM22i01EDC = txtM22i01EDC;
        this.txtM22i01EDCLbl = txtM22i01EDCLbl;
        this.txtM22i01NoWeek = txtM22i01NoWeek;
        this.txtM22i01Parturient = txtM22i01Parturient;
        this.txtM22i01Patno = txtM22i01Patno;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static M22i01LayoutPernatalMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to parent, then hands the new root to bind.
     */
    @NonNull
    public static M22i01LayoutPernatalMainBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater build LayoutParams for
        // the root from the parent's type, while attachment is left to the explicit step below.
        View root = inflater.inflate(R.layout.m22i01_layout_pernatal_main, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind resolves the children of the freshly inflated root. A layout edited without
        // regenerating this class fails here, at inflation time.
        return bind(root);
    }

    /**
     * Works on any already inflated root, not only one from inflate. The root must be a
     * RelativeLayout for the cast before construction to succeed.
     */
    @NonNull
    public static M22i01LayoutPernatalMainBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Every failed check breaks out of this labeled block, skipping the return, while id still
        // holds the failing resource id. For example, if btn_m22i01_back is absent, id equals
        // R.id.btn_m22i01_back at the break, and the message names that view even if later views
        // are missing too.
        missingId: {
            id = R.id.btn_m22i01_baby_card;
            Button btnM22i01BabyCard = ViewBindings.findChildViewById(rootView, id);
            if (btnM22i01BabyCard == null) {
                break missingId;
            }

            id = R.id.btn_m22i01_back;
            Button btnM22i01Back = ViewBindings.findChildViewById(rootView, id);
            if (btnM22i01Back == null) {
                break missingId;
            }

            id = R.id.btn_m22i01_health_edu;
            Button btnM22i01HealthEdu = ViewBindings.findChildViewById(rootView, id);
            if (btnM22i01HealthEdu == null) {
                break missingId;
            }

            id = R.id.btn_m22i01_labdata;
            Button btnM22i01Labdata = ViewBindings.findChildViewById(rootView, id);
            if (btnM22i01Labdata == null) {
                break missingId;
            }

            id = R.id.btn_m22i01_pictures;
            Button btnM22i01Pictures = ViewBindings.findChildViewById(rootView, id);
            if (btnM22i01Pictures == null) {
                break missingId;
            }

            id = R.id.btn_m22i01_self_measure;
            Button btnM22i01SelfMeasure = ViewBindings.findChildViewById(rootView, id);
            if (btnM22i01SelfMeasure == null) {
                break missingId;
            }

            id = R.id.btn_m22i01_self_measure_s32;
            Button btnM22i01SelfMeasureS32 = ViewBindings.findChildViewById(rootView, id);
            if (btnM22i01SelfMeasureS32 == null) {
                break missingId;
            }

            id = R.id.btn_m22i02_prnatal_visit_card;
            Button btnM22i02PrnatalVisitCard = ViewBindings.findChildViewById(rootView, id);
            if (btnM22i02PrnatalVisitCard == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            // findChildViewById is generic, so its cast takes effect at this assignment. A view of
            // another type under tb_m22i01 raises ClassCastException rather than giving null.
            id = R.id.tb_m22i01;
            RelativeLayout tbM22i01 = ViewBindings.findChildViewById(rootView, id);
            if (tbM22i01 == null) {
                break missingId;
            }

            id = R.id.textView13;
            TextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = R.id.textView131;
            TextView textView131 = ViewBindings.findChildViewById(rootView, id);
            if (textView131 == null) {
                break missingId;
            }

            id = R.id.textView133;
            TextView textView133 = ViewBindings.findChildViewById(rootView, id);
            if (textView133 == null) {
                break missingId;
            }

            id = R.id.textView135;
            TextView textView135 = ViewBindings.findChildViewById(rootView, id);
            if (textView135 == null) {
                break missingId;
            }

            id = R.id.textView136;
            TextView textView136 = ViewBindings.findChildViewById(rootView, id);
            if (textView136 == null) {
                break missingId;
            }

            id = R.id.txt_common_user_list_title;
            TextView txtCommonUserListTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCommonUserListTitle == null) {
                break missingId;
            }

            id = R.id.txt_m22i01_ADT;
            TextView txtM22i01ADT = ViewBindings.findChildViewById(rootView, id);
            if (txtM22i01ADT == null) {
                break missingId;
            }

            id = R.id.txt_m22i01_bornt;
            TextView txtM22i01Bornt = ViewBindings.findChildViewById(rootView, id);
            if (txtM22i01Bornt == null) {
                break missingId;
            }

            id = R.id.txt_m22i01_EDC;
            TextView txtM22i01EDC = ViewBindings.findChildViewById(rootView, id);
            if (txtM22i01EDC == null) {
                break missingId;
            }

            id = R.id.txt_m22i01_EDC_lbl;
            TextView txtM22i01EDCLbl = ViewBindings.findChildViewById(rootView, id);
            if (txtM22i01EDCLbl == null) {
                break missingId;
            }

            id = R.id.txt_m22i01_no_week;
            TextView txtM22i01NoWeek = ViewBindings.findChildViewById(rootView, id);
            if (txtM22i01NoWeek == null) {
                break missingId;
            }

            id = R.id.txt_m22i01_parturient;
            TextView txtM22i01Parturient = ViewBindings.findChildViewById(rootView, id);
            if (txtM22i01Parturient == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means every one of the 24
            // children was found.
            id = R.id.txt_m22i01_patno;
            TextView txtM22i01Patno = ViewBindings.findChildViewById(rootView, id);
            if (txtM22i01Patno == null) {
                break missingId;
            }

            // Every reference passed here is non-null. The root cast throws ClassCastException if
            // the root view is not a RelativeLayout.
            return new M22i01LayoutPernatalMainBinding((RelativeLayout) rootView, btnM22i01BabyCard,
                    btnM22i01Back, btnM22i01HealthEdu, btnM22i01Labdata, btnM22i01Pictures,
                    btnM22i01SelfMeasure, btnM22i01SelfMeasureS32, btnM22i02PrnatalVisitCard,
                    imageView, imageView2, tbM22i01, textView13, textView131, textView133,
                    textView135, textView136, txtCommonUserListTitle, txtM22i01ADT,
                    txtM22i01Bornt, txtM22i01EDC, txtM22i01EDCLbl, txtM22i01NoWeek,
                    txtM22i01Parturient, txtM22i01Patno);
        }
        // getResourceName returns the full package:type/entry form, such as a name ending in
        // id/btn_m22i01_back, which makes the message point at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The missing view is reported at bind time, instead of surfacing later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
