/*
 * Connects the views of the m21i02_tocc layout to typed, final fields, so screen code can reach
 * each widget without doing its own id lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated tree to bind. Both routes end in bind, which
 * looks up every required child id in a fixed order and only then calls the private constructor
 * with the results. No half-filled binding is ever returned: the first id that cannot be found
 * stops the lookup and becomes a NullPointerException naming that resource. After construction the
 * object only holds the references and never reassigns them.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

/**
 * A view binding for the "m21i02_tocc" layout.
 * @see M21i02ToccBinding#inflate
 * @see M21i02ToccBinding#bind
 */
public final class M21i02ToccBinding implements ViewBinding {

    /**
     * The layout's outermost view, returned by getRoot. bind casts the view it receives to
     * RelativeLayout before storing it here, so the layout's top element must be of that type.
     */
    @NonNull private final RelativeLayout rootView;

    /**
     * Like every public field below, this is assigned once in the constructor from a view that
     * bind has already found, so it is never null in a binding that reached a caller.
     */
    @NonNull public final Button btnCommonUserListBack;

    @NonNull public final Button btnM21i02Send;

    /**
     * The four checkboxes are separate fields with no grouping in this class, so any link between
     * their checked states has to come from the code that uses the binding.
     */
    @NonNull public final CheckBox chkM21i02Group00;

    @NonNull public final CheckBox chkM21i02Group01;

    @NonNull public final CheckBox chkM21i02Group02;

    @NonNull public final CheckBox chkM21i02Group03;

    /**
     * Five text inputs. The binding only holds the references; reading, validating or clearing
     * their text is left to the caller.
     */
    @NonNull public final EditText edtM21i02ContactNote;

    @NonNull public final EditText edtM21i02GroupNote;

    @NonNull public final EditText edtM21i02JobNote;

    @NonNull public final EditText edtM21i02TravelNote;

    @NonNull public final EditText edtTxtSymptomNote;

    /**
     * Ten LinearLayout containers. The fields are final, so if a container is removed from the
     * tree and replaced at run time, the field still points at the old view.
     */
    @NonNull public final LinearLayout llM21i01Job;

    @NonNull public final LinearLayout llM21i01JobP;

    @NonNull public final LinearLayout llM21i01Travel;

    @NonNull public final LinearLayout llM21i01TravelOptoins;

    @NonNull public final LinearLayout llM21i02Contact;

    @NonNull public final LinearLayout llM21i02ContactOption;

    @NonNull public final LinearLayout llM21i02Grpup;

    @NonNull public final LinearLayout llM21i02Grpup1;

    @NonNull public final LinearLayout llM21i02GrpupOption;

    @NonNull public final LinearLayout lynSymptom;

    /**
     * The six radio buttons are held one by one, in addition to the three RadioGroup fields below.
     * A caller can check a button directly or read the selection through its group.
     */
    @NonNull public final RadioButton rM21i02ContactN;

    @NonNull public final RadioButton rM21i02ContactY;

    @NonNull public final RadioButton rM21i02GroupN;

    @NonNull public final RadioButton rM21i02GroupY;

    @NonNull public final RadioButton rM21i02TravelN;

    @NonNull public final RadioButton rM21i02TravelY;

    /**
     * A RadioGroup's getCheckedRadioButtonId returns -1 while no button in it is selected, so code
     * reading these groups has to handle that value as well as the ids of the buttons above.
     */
    @NonNull public final RadioGroup rgM21i02Contact;

    @NonNull public final RadioGroup rgM21i02Group;

    @NonNull public final RadioGroup rgM21i02Travel;

    /**
     * The binding attaches no adapter or listener to the six spinners; filling them and reacting
     * to selections is up to the caller.
     */
    @NonNull public final Spinner spM21i02Day01;

    @NonNull public final Spinner spM21i02Day02;

    @NonNull public final Spinner spM21i02Day03;

    @NonNull public final Spinner spM21i02Month01;

    @NonNull public final Spinner spM21i02Month02;

    @NonNull public final Spinner spM21i02Month03;

    /**
     * A nested RelativeLayout found by id, separate from rootView, which is the tree's top view
     * and is never itself looked up by id.
     */
    @NonNull public final RelativeLayout tbM21i02;

    /**
     * Seven TextView fields, found by id like the rest. Each must exist under the root even if the
     * screen never changes its text.
     */
    @NonNull public final TextView txt11;

    @NonNull public final TextView txt11JOB;

    @NonNull public final TextView txt11contact;

    @NonNull public final TextView txt11contact1;

    @NonNull public final TextView txt11grpup;

    @NonNull public final TextView txt11travel;

    @NonNull public final TextView txtCommonUserListTitle;

    /**
     * Private, so a binding can only come from bind, which has already found every argument. The
     * constructor does no checks of its own and only copies each reference into the field of the
     * same name.
     */
    private M21i02ToccBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommonUserListBack,
            @NonNull Button btnM21i02Send, @NonNull CheckBox chkM21i02Group00,
            @NonNull CheckBox chkM21i02Group01, @NonNull CheckBox chkM21i02Group02,
            @NonNull CheckBox chkM21i02Group03, @NonNull EditText edtM21i02ContactNote,
            @NonNull EditText edtM21i02GroupNote, @NonNull EditText edtM21i02JobNote,
            @NonNull EditText edtM21i02TravelNote, @NonNull EditText edtTxtSymptomNote,
            @NonNull LinearLayout llM21i01Job, @NonNull LinearLayout llM21i01JobP,
            @NonNull LinearLayout llM21i01Travel, @NonNull LinearLayout llM21i01TravelOptoins,
            @NonNull LinearLayout llM21i02Contact, @NonNull LinearLayout llM21i02ContactOption,
            @NonNull LinearLayout llM21i02Grpup, @NonNull LinearLayout llM21i02Grpup1,
            @NonNull LinearLayout llM21i02GrpupOption, @NonNull LinearLayout lynSymptom,
            @NonNull RadioButton rM21i02ContactN, @NonNull RadioButton rM21i02ContactY,
            @NonNull RadioButton rM21i02GroupN, @NonNull RadioButton rM21i02GroupY,
            @NonNull RadioButton rM21i02TravelN, @NonNull RadioButton rM21i02TravelY,
            @NonNull RadioGroup rgM21i02Contact, @NonNull RadioGroup rgM21i02Group,
            @NonNull RadioGroup rgM21i02Travel, @NonNull Spinner spM21i02Day01,
            @NonNull Spinner spM21i02Day02, @NonNull Spinner spM21i02Day03,
            @NonNull Spinner spM21i02Month01, @NonNull Spinner spM21i02Month02,
            @NonNull Spinner spM21i02Month03, @NonNull RelativeLayout tbM21i02,
            @NonNull TextView txt11, @NonNull TextView txt11JOB, @NonNull TextView txt11contact,
            @NonNull TextView txt11contact1, @NonNull TextView txt11grpup,
            @NonNull TextView txt11travel, @NonNull TextView txtCommonUserListTitle) {
        this.rootView = rootView;
        this.btnCommonUserListBack = btnCommonUserListBack;
        this.btnM21i02Send = btnM21i02Send;
        this.chkM21i02Group00 = chkM21i02Group00;
        this.chkM21i02Group01 = chkM21i02Group01;
        this.chkM21i02Group02 = chkM21i02Group02;
        this.chkM21i02Group03 = chkM21i02Group03;
        this.edtM21i02ContactNote = edtM21i02ContactNote;
        this.edtM21i02GroupNote = edtM21i02GroupNote;
        this.edtM21i02JobNote = edtM21i02JobNote;
        this.edtM21i02TravelNote = edtM21i02TravelNote;
        this.edtTxtSymptomNote = edtTxtSymptomNote;
        this.llM21i01Job = llM21i01Job;
        this.llM21i01JobP = llM21i01JobP;
        this.llM21i01Travel = llM21i01Travel;
        this.llM21i01TravelOptoins = llM21i01TravelOptoins;
        this.llM21i02Contact = llM21i02Contact;
        this.llM21i02ContactOption = llM21i02ContactOption;
        this.llM21i02Grpup = llM21i02Grpup;
        this.llM21i02Grpup1 = llM21i02Grpup1;
        this.llM21i02GrpupOption = llM21i02GrpupOption;
        this.lynSymptom = lynSymptom;
        this.rM21i02ContactN = rM21i02ContactN;
        this.rM21i02ContactY = rM21i02ContactY;
        this.rM21i02GroupN = rM21i02GroupN;
        this.rM21i02GroupY = rM21i02GroupY;
        this.rM21i02TravelN = rM21i02TravelN;
        this.rM21i02TravelY = rM21i02TravelY;
        this.rgM21i02Contact = rgM21i02Contact;
        this.rgM21i02Group = rgM21i02Group;
        this.rgM21i02Travel = rgM21i02Travel;
        this.spM21i02Day01 = spM21i02Day01;
        this.spM21i02Day02 = spM21i02Day02;
        this.spM21i02Day03 = spM21i02Day03;
        this.spM21i02Month01 = spM21i02Month01;
        this.spM21i02Month02 = spM21i02Month02;
        this.spM21i02Month03 = spM21i02Month03;
        this.tbM21i02 = tbM21i02;
        this.txt11 = txt11;
        this.txt11JOB = txt11JOB;
        this.txt11contact = txt11contact;
        this.txt11contact1 = txt11contact1;
        this.txt11grpup = txt11grpup;
        this.txt11travel = txt11travel;
        this.txtCommonUserListTitle = txtCommonUserListTitle;
    }

    /**
     * Returns exactly the view that was passed to bind, which for the inflate methods is the
     * freshly inflated top view. This is the view to install on screen, for instance through
     * setContentView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. With a null parent the inflater has no container to build layout
     * parameters for, so the root's layout_width and layout_height from XML are not applied until
     * the view is added somewhere.
     */
    @NonNull
    public static M21i02ToccBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it at once. When a parent is given, its type decides the
     * layout parameters created for the root view, even when attachToParent is false.
     */
    @NonNull
    public static M21i02ToccBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own top view.
        // With true, the inflater would return parent instead, and bind would then search the
        // parent's tree and try to cast parent to RelativeLayout.
        View root = inflater.inflate(R.layout.m21i02_tocc, parent, false);
        // Attaching is done by hand after inflation so that root stays the view being bound. A
        // true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, and the lookups search only below root, so the
        // result is the same whether or not the view was added to parent.
        return bind(root);
    }

    /**
     * Looks up each of the 44 child views by id below rootView and returns a binding only when all
     * are present. It works on any tree whose top view is a RelativeLayout holding these ids,
     * including a layout inflated elsewhere.
     */
    @NonNull
    public static M21i02ToccBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step writes the id it is about to search for into the shared variable before the
        // lookup, so after a break id still holds the value that failed and the single exit path
        // below can report it.
        missingId: {
            // The lookups run in this fixed order and stop at the first null, so when several ids
            // are missing only the earliest is reported. For example, if both chk_m21i02_group_02
            // and txt11 are absent, the error names chk_m21i02_group_02 alone.
            id = R.id.btn_common_user_list_back;
            Button btnCommonUserListBack = ViewBindings.findChildViewById(rootView, id);
            if (btnCommonUserListBack == null) {
                break missingId;
            }

            id = R.id.btn_m21i02_send;
            Button btnM21i02Send = ViewBindings.findChildViewById(rootView, id);
            if (btnM21i02Send == null) {
                break missingId;
            }

            id = R.id.chk_m21i02_group_00;
            // The found view is assigned to the declared type without a check. If a view with this
            // id exists but is not a CheckBox, a ClassCastException is thrown here instead of the
            // missing-view error; the same holds for every lookup in this block.
            CheckBox chkM21i02Group00 = ViewBindings.findChildViewById(rootView, id);
            if (chkM21i02Group00 == null) {
                break missingId;
            }

            id = R.id.chk_m21i02_group_01;
            CheckBox chkM21i02Group01 = ViewBindings.findChildViewById(rootView, id);
            if (chkM21i02Group01 == null) {
                break missingId;
            }

            id = R.id.chk_m21i02_group_02;
            CheckBox chkM21i02Group02 = ViewBindings.findChildViewById(rootView, id);
            if (chkM21i02Group02 == null) {
                break missingId;
            }

            id = R.id.chk_m21i02_group_03;
            CheckBox chkM21i02Group03 = ViewBindings.findChildViewById(rootView, id);
            if (chkM21i02Group03 == null) {
                break missingId;
            }

            id = R.id.edt_m21i02_contact_note;
            EditText edtM21i02ContactNote = ViewBindings.findChildViewById(rootView, id);
            if (edtM21i02ContactNote == null) {
                break missingId;
            }

            id = R.id.edt_m21i02_group_note;
            EditText edtM21i02GroupNote = ViewBindings.findChildViewById(rootView, id);
            if (edtM21i02GroupNote == null) {
                break missingId;
            }

            id = R.id.edt_m21i02_job_note;
            EditText edtM21i02JobNote = ViewBindings.findChildViewById(rootView, id);
            if (edtM21i02JobNote == null) {
                break missingId;
            }

            id = R.id.edt_m21i02_travel_note;
            EditText edtM21i02TravelNote = ViewBindings.findChildViewById(rootView, id);
            if (edtM21i02TravelNote == null) {
                break missingId;
            }

            id = R.id.edtTxtSymptomNote;
            EditText edtTxtSymptomNote = ViewBindings.findChildViewById(rootView, id);
            if (edtTxtSymptomNote == null) {
                break missingId;
            }

            id = R.id.ll_m21i01_job;
            LinearLayout llM21i01Job = ViewBindings.findChildViewById(rootView, id);
            if (llM21i01Job == null) {
                break missingId;
            }

            id = R.id.ll_m21i01_job_p;
            LinearLayout llM21i01JobP = ViewBindings.findChildViewById(rootView, id);
            if (llM21i01JobP == null) {
                break missingId;
            }

            id = R.id.ll_m21i01_travel;
            LinearLayout llM21i01Travel = ViewBindings.findChildViewById(rootView, id);
            if (llM21i01Travel == null) {
                break missingId;
            }

            id = R.id.ll_m21i01_travel_optoins;
            LinearLayout llM21i01TravelOptoins = ViewBindings.findChildViewById(rootView, id);
            if (llM21i01TravelOptoins == null) {
                break missingId;
            }

            id = R.id.ll_m21i02_contact;
            LinearLayout llM21i02Contact = ViewBindings.findChildViewById(rootView, id);
            if (llM21i02Contact == null) {
                break missingId;
            }

            id = R.id.ll_m21i02_contact_option;
            LinearLayout llM21i02ContactOption = ViewBindings.findChildViewById(rootView, id);
            if (llM21i02ContactOption == null) {
                break missingId;
            }

            id = R.id.ll_m21i02_grpup;
            LinearLayout llM21i02Grpup = ViewBindings.findChildViewById(rootView, id);
            if (llM21i02Grpup == null) {
                break missingId;
            }

            id = R.id.ll_m21i02_grpup1;
            LinearLayout llM21i02Grpup1 = ViewBindings.findChildViewById(rootView, id);
            if (llM21i02Grpup1 == null) {
                break missingId;
            }

            id = R.id.ll_m21i02_grpup_option;
            LinearLayout llM21i02GrpupOption = ViewBindings.findChildViewById(rootView, id);
            if (llM21i02GrpupOption == null) {
                break missingId;
            }

            id = R.id.lynSymptom;
            LinearLayout lynSymptom = ViewBindings.findChildViewById(rootView, id);
            if (lynSymptom == null) {
                break missingId;
            }

            id = R.id.r_m21i02_contactN;
            RadioButton rM21i02ContactN = ViewBindings.findChildViewById(rootView, id);
            if (rM21i02ContactN == null) {
                break missingId;
            }

            id = R.id.r_m21i02_contactY;
            RadioButton rM21i02ContactY = ViewBindings.findChildViewById(rootView, id);
            if (rM21i02ContactY == null) {
                break missingId;
            }

            id = R.id.r_m21i02_groupN;
            RadioButton rM21i02GroupN = ViewBindings.findChildViewById(rootView, id);
            if (rM21i02GroupN == null) {
                break missingId;
            }

            id = R.id.r_m21i02_groupY;
            RadioButton rM21i02GroupY = ViewBindings.findChildViewById(rootView, id);
            if (rM21i02GroupY == null) {
                break missingId;
            }

            id = R.id.r_m21i02_travel_N;
            RadioButton rM21i02TravelN = ViewBindings.findChildViewById(rootView, id);
            if (rM21i02TravelN == null) {
                break missingId;
            }

            id = R.id.r_m21i02_travel_Y;
            RadioButton rM21i02TravelY = ViewBindings.findChildViewById(rootView, id);
            if (rM21i02TravelY == null) {
                break missingId;
            }

            id = R.id.rg_m21i02_contact;
            RadioGroup rgM21i02Contact = ViewBindings.findChildViewById(rootView, id);
            if (rgM21i02Contact == null) {
                break missingId;
            }

            id = R.id.rg_m21i02_group;
            RadioGroup rgM21i02Group = ViewBindings.findChildViewById(rootView, id);
            if (rgM21i02Group == null) {
                break missingId;
            }

            id = R.id.rg_m21i02_travel;
            RadioGroup rgM21i02Travel = ViewBindings.findChildViewById(rootView, id);
            if (rgM21i02Travel == null) {
                break missingId;
            }

            // The day and month spinners are searched in order of their suffix, days first. This
            // order only affects which id is reported when more than one is missing.
            id = R.id.sp_m21i02_day01;
            Spinner spM21i02Day01 = ViewBindings.findChildViewById(rootView, id);
            if (spM21i02Day01 == null) {
                break missingId;
            }

            id = R.id.sp_m21i02_day02;
            Spinner spM21i02Day02 = ViewBindings.findChildViewById(rootView, id);
            if (spM21i02Day02 == null) {
                break missingId;
            }

            id = R.id.sp_m21i02_day03;
            Spinner spM21i02Day03 = ViewBindings.findChildViewById(rootView, id);
            if (spM21i02Day03 == null) {
                break missingId;
            }

            id = R.id.sp_m21i02_month01;
            Spinner spM21i02Month01 = ViewBindings.findChildViewById(rootView, id);
            if (spM21i02Month01 == null) {
                break missingId;
            }

            id = R.id.sp_m21i02_month02;
            Spinner spM21i02Month02 = ViewBindings.findChildViewById(rootView, id);
            if (spM21i02Month02 == null) {
                break missingId;
            }

            id = R.id.sp_m21i02_month03;
            Spinner spM21i02Month03 = ViewBindings.findChildViewById(rootView, id);
            if (spM21i02Month03 == null) {
                break missingId;
            }

            id = R.id.tb_m21i02;
            RelativeLayout tbM21i02 = ViewBindings.findChildViewById(rootView, id);
            if (tbM21i02 == null) {
                break missingId;
            }

            id = R.id.txt11;
            TextView txt11 = ViewBindings.findChildViewById(rootView, id);
            if (txt11 == null) {
                break missingId;
            }

            id = R.id.txt11JOB;
            TextView txt11JOB = ViewBindings.findChildViewById(rootView, id);
            if (txt11JOB == null) {
                break missingId;
            }

            id = R.id.txt11contact;
            TextView txt11contact = ViewBindings.findChildViewById(rootView, id);
            if (txt11contact == null) {
                break missingId;
            }

            id = R.id.txt11contact1;
            TextView txt11contact1 = ViewBindings.findChildViewById(rootView, id);
            if (txt11contact1 == null) {
                break missingId;
            }

            id = R.id.txt11grpup;
            TextView txt11grpup = ViewBindings.findChildViewById(rootView, id);
            if (txt11grpup == null) {
                break missingId;
            }

            id = R.id.txt11travel;
            TextView txt11travel = ViewBindings.findChildViewById(rootView, id);
            if (txt11travel == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means every one of the 44 ids
            // matched a view.
            id = R.id.txt_common_user_list_title;
            TextView txtCommonUserListTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCommonUserListTitle == null) {
                break missingId;
            }

            // The cast requires rootView itself to be a RelativeLayout. A view of another type can
            // pass every lookup above and then fail here with a ClassCastException, because the
            // top view is never checked by id.
            return new M21i02ToccBinding((RelativeLayout) rootView, btnCommonUserListBack,
                    btnM21i02Send, chkM21i02Group00, chkM21i02Group01, chkM21i02Group02,
                    chkM21i02Group03, edtM21i02ContactNote, edtM21i02GroupNote, edtM21i02JobNote,
                    edtM21i02TravelNote, edtTxtSymptomNote, llM21i01Job, llM21i01JobP,
                    llM21i01Travel, llM21i01TravelOptoins, llM21i02Contact, llM21i02ContactOption,
                    llM21i02Grpup, llM21i02Grpup1, llM21i02GrpupOption, lynSymptom, rM21i02ContactN,
                    rM21i02ContactY, rM21i02GroupN, rM21i02GroupY, rM21i02TravelN, rM21i02TravelY,
                    rgM21i02Contact, rgM21i02Group, rgM21i02Travel, spM21i02Day01, spM21i02Day02,
                    spM21i02Day03, spM21i02Month01, spM21i02Month02, spM21i02Month03, tbM21i02,
                    txt11, txt11JOB, txt11contact, txt11contact1, txt11grpup, txt11travel,
                    txtCommonUserListTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name in
        // the form package:id/entry, so the message names the missing view; in the example above
        // it ends with id/chk_m21i02_group_02.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind and of both inflate methods
        // always get either a complete binding or an exception, never a binding with missing
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
