/*
 * Inflates the user-info layout, or takes one already inflated, and keeps direct references to its
 * root LinearLayout and 21 child views so callers can use fields instead of repeated ID lookups.
 * Both inflate overloads end in bind. bind looks up every child by ID in a fixed order and calls
 * the private constructor only after all of them are found, so a binding object exists only when
 * the whole layout is present. The header child is wrapped in its own LayoutHeaderBinding. All
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tw.org.galranix.R;

public final class LayoutUserInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts whatever view it was given to LinearLayout, so a root of
     * any other type fails with ClassCastException.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView ImageView02;
    @NonNull public final LinearLayout LinearLayout1;
    @NonNull public final TextView TextView07;
    @NonNull public final LinearLayout accountRow;
    @NonNull public final Button birthday;
    @NonNull public final CheckBox cbxPushNote;
    @NonNull public final Button deleteUser;
    @NonNull public final Button editBank;
    @NonNull public final TextInputLayout etPasswordLayout;
    /**
     * Holds a LayoutHeaderBinding built over the included header view, not the View itself, so the
     * header's own children are reached through this object.
     */
    @NonNull public final LayoutHeaderBinding header;
    @NonNull public final TextView instructions;
    @NonNull public final TextView instructionsLabel;
    @NonNull public final TextView instructionsLine2;
    @NonNull public final TextView labelAccount;
    @NonNull public final TextView labelId;
    @NonNull public final TextView labelName;
    @NonNull public final LinearLayout llPushNote;
    @NonNull public final Spinner spIdType;
    @NonNull public final TextInputEditText userId;
    @NonNull public final LinearLayout userInfoGroup;
    @NonNull public final EditText userName;

    /**
     * Private so that instances come only from bind, which calls it after every lookup returned a
     * non-null view. Seven parameters share the TextView type, so swapping two of them in bind's
     * call would still compile and wire the wrong views.
     */
    private LayoutUserInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ImageView02,
            @NonNull LinearLayout LinearLayout1,
            @NonNull TextView TextView07,
            @NonNull LinearLayout accountRow,
            @NonNull Button birthday,
            @NonNull CheckBox cbxPushNote,
            @NonNull Button deleteUser,
            @NonNull Button editBank,
            @NonNull TextInputLayout etPasswordLayout,
            @NonNull LayoutHeaderBinding header,
            @NonNull TextView instructions,
            @NonNull TextView instructionsLabel,
            @NonNull TextView instructionsLine2,
            @NonNull TextView labelAccount,
            @NonNull TextView labelId,
            @NonNull TextView labelName,
            @NonNull LinearLayout llPushNote,
            @NonNull Spinner spIdType,
            @NonNull TextInputEditText userId,
            @NonNull LinearLayout userInfoGroup,
            @NonNull EditText userName) {
        this.rootView = rootView;
        this.ImageView02 = ImageView02;
        this.LinearLayout1 = LinearLayout1;
        this.TextView07 = TextView07;
        this.accountRow = accountRow;
        this.birthday = birthday;
        this.cbxPushNote = cbxPushNote;
        this.deleteUser = deleteUser;
        this.editBank = editBank;
        this.etPasswordLayout = etPasswordLayout;
        this.header = header;
        this.instructions = instructions;
        this.instructionsLabel = instructionsLabel;
        this.instructionsLine2 = instructionsLine2;
        this.labelAccount = labelAccount;
        this.labelId = labelId;
        this.labelName = labelName;
        this.llPushNote = llPushNote;
        this.spIdType = spIdType;
        this.userId = userId;
        this.userInfoGroup = userInfoGroup;
        this.userName = userName;
    }

    /**
     * Returns the same LinearLayout that bind received, which meets the ViewBinding contract.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the inflater builds no layout params for
     * the root from a container. The caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent lets the inflater build the root's layout params from that container. When
     * attachToParent is true, parent must not be null, because addView is called on it directly
     * and a null parent throws NullPointerException.
     */
    @NonNull
    public static LayoutUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the returned view is the layout's own root,
        // which bind needs; with true the inflater would return the parent instead. Attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.layout_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws here, even after the view has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere from this layout. Lookups search below rootView in field
     * order and stop at the first ID that is not found.
     */
    @NonNull
    public static LayoutUserInfoBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so when a check fails, the code after
        // the nested ifs knows which view was missing.
        int id = R.id.ImageView02;
        ImageView ImageView02 = ViewBindings.findChildViewById(rootView, id);
        if (ImageView02 != null) {
            id = R.id.LinearLayout1;
            LinearLayout LinearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayout1 != null) {
                id = R.id.TextView07;
                TextView TextView07 = ViewBindings.findChildViewById(rootView, id);
                if (TextView07 != null) {
                    id = R.id.account_row;
                    LinearLayout accountRow = ViewBindings.findChildViewById(rootView, id);
                    if (accountRow != null) {
                        id = R.id.birthday;
                        Button birthday = ViewBindings.findChildViewById(rootView, id);
                        if (birthday != null) {
                            id = R.id.cbx_push_note;
                            CheckBox cbxPushNote = ViewBindings.findChildViewById(rootView, id);
                            if (cbxPushNote != null) {
                                id = R.id.delete_user;
                                Button deleteUser = ViewBindings.findChildViewById(rootView, id);
                                if (deleteUser != null) {
                                    id = R.id.edit_bank;
                                    Button editBank = ViewBindings.findChildViewById(rootView, id);
                                    if (editBank != null) {
                                        id = R.id.etPasswordLayout;
                                        TextInputLayout etPasswordLayout =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (etPasswordLayout != null) {
                                            id = R.id.header;
                                            // Looked up as a plain View because it is wrapped in
                                            // its own binding just below.
                                            View header = ViewBindings.findChildViewById(rootView, id);
                                            if (header != null) {
                                                // LayoutHeaderBinding.bind runs on the header
                                                // subtree before the remaining IDs here are checked,
                                                // so its own lookups happen first.
                                                LayoutHeaderBinding binding$header = LayoutHeaderBinding.bind(header);
                                                id = R.id.instructions;
                                                TextView instructions = ViewBindings.findChildViewById(rootView, id);
                                                if (instructions != null) {
                                                    id = R.id.instructions_label;
                                                    TextView instructionsLabel = ViewBindings.findChildViewById(rootView, id);
                                                    if (instructionsLabel != null) {
                                                        id = R.id.instructions_line2;
                                                        TextView instructionsLine2 = ViewBindings.findChildViewById(rootView, id);
                                                        if (instructionsLine2 != null) {
                                                            id = R.id.label_account;
                                                            TextView labelAccount = ViewBindings.findChildViewById(rootView, id);
                                                            if (labelAccount != null) {
                                                                id = R.id.label_id;
                                                                TextView labelId = ViewBindings.findChildViewById(rootView, id);
                                                                if (labelId != null) {
                                                                    id = R.id.label_name;
                                                                    TextView labelName = ViewBindings.findChildViewById(rootView, id);
                                                                    if (labelName != null) {
                                                                        id = R.id.ll_push_note;
                                                                        LinearLayout llPushNote = ViewBindings.findChildViewById(rootView, id);
                                                                        if (llPushNote != null) {
                                                                            id = R.id.sp_idType;
                                                                            Spinner spIdType = ViewBindings.findChildViewById(rootView, id);
                                                                            if (spIdType != null) {
                                                                                id = R.id.user_id;
                                                                                TextInputEditText userId = ViewBindings.findChildViewById(rootView, id);
                                                                                if (userId != null) {
                                                                                    id = R.id.user_info_group;
                                                                                    LinearLayout userInfoGroup = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (userInfoGroup != null) {
                                                                                        id = R.id.user_name;
                                                                                        EditText userName = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (userName != null) {
                                                                                            // Reached only when all 21 lookups succeeded. The
                                                                                            // cast of rootView to LinearLayout happens only now,
                                                                                            // after the child lookups.
                                                                                            return new LayoutUserInfoBinding((LinearLayout) rootView,
                                                                                                    ImageView02, LinearLayout1, TextView07, accountRow,
                                                                                                    birthday, cbxPushNote, deleteUser, editBank,
                                                                                                    etPasswordLayout, binding$header, instructions,
                                                                                                    instructionsLabel, instructionsLine2, labelAccount,
                                                                                                    labelId, labelName, llPushNote, spIdType, userId,
                                                                                                    userInfoGroup, userName);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of the nested ifs. For example, if every view through editBank is
        // found but etPasswordLayout is not, id is still R.id.etPasswordLayout, and the message
        // ends in the resource name in the form package:id/etPasswordLayout.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not a layout-specific exception, so
        // a caller that handles this case must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
