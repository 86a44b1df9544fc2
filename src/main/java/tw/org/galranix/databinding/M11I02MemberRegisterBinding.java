/*
 * Binds the m11_i02_member_register layout, whose root is a ScrollView, to nineteen typed final
 * fields. These are four Buttons, two Spinners, eight EditTexts, three TextViews, one
 * RelativeLayout and the root itself under the name ScrollView1. Both inflate methods produce the
 * view tree and pass it to bind, which is also the entry point for a tree inflated elsewhere. bind
 * casts the root first, then looks up the eighteen other ids in turn. It either returns a complete
 * binding or throws, naming the first id it could not find. Nothing is kept beyond the view
 * references fixed at construction.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tw.org.galranix.R;

public final class M11I02MemberRegisterBinding implements ViewBinding {
    /**
     * Private handle on the root, returned by getRoot; it is the same ScrollView object as the
     * public ScrollView1 field.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Not looked up by id: bind fills it by casting the root view, so it refers to rootView itself
     * rather than to a nested ScrollView.
     */
    @NonNull
    public final ScrollView ScrollView1;

    @NonNull
    public final TextView TextView02;

    @NonNull
    public final Button btnM11I02Back;

    @NonNull
    public final Button btnM11i02Birthday;

    @NonNull
    public final Button btnM11i02Finish;

    @NonNull
    public final Button btnM11i04Cancel;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final Spinner spGander;

    @NonNull
    public final Spinner spIdType;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final EditText txtM11i02Email;

    @NonNull
    public final EditText txtM11i02EngName;

    @NonNull
    public final EditText txtM11i02IdNumber;

    @NonNull
    public final EditText txtM11i02Name;

    @NonNull
    public final EditText txtM11i02PassConfirm;

    @NonNull
    public final EditText txtM11i02Password;

    @NonNull
    public final EditText txtM11i02Phone;

    @NonNull
    public final EditText txtM11i02Telephone;

    @NonNull
    public final TextView txtM11i02Title;

    /**
     * Private; bind is its only caller and passes the root twice, once as rootView and once as
     * ScrollView1.
     */
    private M11I02MemberRegisterBinding(@NonNull ScrollView rootView,
            @NonNull ScrollView ScrollView1, @NonNull TextView TextView02,
            @NonNull Button btnM11I02Back, @NonNull Button btnM11i02Birthday,
            @NonNull Button btnM11i02Finish, @NonNull Button btnM11i04Cancel,
            @NonNull RelativeLayout relativeLayout1, @NonNull Spinner spGander,
            @NonNull Spinner spIdType, @NonNull TextView textView2,
            @NonNull EditText txtM11i02Email, @NonNull EditText txtM11i02EngName,
            @NonNull EditText txtM11i02IdNumber, @NonNull EditText txtM11i02Name,
            @NonNull EditText txtM11i02PassConfirm, @NonNull EditText txtM11i02Password,
            @NonNull EditText txtM11i02Phone, @NonNull EditText txtM11i02Telephone,
            @NonNull TextView txtM11i02Title) {
        this.rootView = rootView;
        this.ScrollView1 = ScrollView1;
        this.TextView02 = TextView02;
        this.btnM11I02Back = btnM11I02Back;
        this.btnM11i02Birthday = btnM11i02Birthday;
        this.btnM11i02Finish = btnM11i02Finish;
        this.btnM11i04Cancel = btnM11i04Cancel;
        this.relativeLayout1 = relativeLayout1;
        this.spGander = spGander;
        this.spIdType = spIdType;
        this.textView2 = textView2;
        this.txtM11i02Email = txtM11i02Email;
        this.txtM11i02EngName = txtM11i02EngName;
        this.txtM11i02IdNumber = txtM11i02IdNumber;
        this.txtM11i02Name = txtM11i02Name;
        this.txtM11i02PassConfirm = txtM11i02PassConfirm;
        this.txtM11i02Password = txtM11i02Password;
        this.txtM11i02Phone = txtM11i02Phone;
        this.txtM11i02Telephone = txtM11i02Telephone;
        this.txtM11i02Title = txtM11i02Title;
    }

    /**
     * Typed as ScrollView so callers get the scrolling container without casting the View that
     * ViewBinding declares.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attach, so the root's XML layout
     * params are not resolved against any parent.
     */
    @NonNull
    public static M11I02MemberRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is forced off so that LayoutInflater returns the layout root rather than the parent.
     * When attachToParent is true, the root is added by hand afterward, which requires parent to
     * be non-null.
     */
    @NonNull
    public static M11I02MemberRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.m11_i02_member_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view inflated from m11_i02_member_register. Unlike the LinearLayout bindings, this
     * one casts the root first, so a root that is not a ScrollView fails with ClassCastException
     * before any id is checked.
     */
    @NonNull
    public static M11I02MemberRegisterBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the error below with its id.
        int id;
        // id tracks the lookup in progress, so on a break it names the missing view. Because the
        // eighteen lookups run in field order, only the earliest absent id is reported: a missing
        // txt_m11i02_phone hides a missing txt_m11i02_title that comes after it.
        missingId: {
            // The cast is the only check for this field; there is no id lookup or null test, so it
            // can never be the id reported as missing.
            ScrollView ScrollView1 = (ScrollView) rootView;

            id = R.id.TextView02;
            TextView TextView02 = ViewBindings.findChildViewById(rootView, id);
            if (TextView02 == null) {
                break missingId;
            }

            id = R.id.btn_m11_i02_back;
            Button btnM11I02Back = ViewBindings.findChildViewById(rootView, id);
            if (btnM11I02Back == null) {
                break missingId;
            }

            id = R.id.btn_m11i02_birthday;
            Button btnM11i02Birthday = ViewBindings.findChildViewById(rootView, id);
            if (btnM11i02Birthday == null) {
                break missingId;
            }

            id = R.id.btn_m11i02_Finish;
            Button btnM11i02Finish = ViewBindings.findChildViewById(rootView, id);
            if (btnM11i02Finish == null) {
                break missingId;
            }

            id = R.id.btn_m11i04_Cancel;
            Button btnM11i04Cancel = ViewBindings.findChildViewById(rootView, id);
            if (btnM11i04Cancel == null) {
                break missingId;
            }

            id = R.id.relativeLayout1;
            RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout1 == null) {
                break missingId;
            }

            id = R.id.sp_gander;
            Spinner spGander = ViewBindings.findChildViewById(rootView, id);
            if (spGander == null) {
                break missingId;
            }

            id = R.id.sp_idType;
            Spinner spIdType = ViewBindings.findChildViewById(rootView, id);
            if (spIdType == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.txt_m11i02_email;
            EditText txtM11i02Email = ViewBindings.findChildViewById(rootView, id);
            if (txtM11i02Email == null) {
                break missingId;
            }

            id = R.id.txt_m11i02_eng_name;
            EditText txtM11i02EngName = ViewBindings.findChildViewById(rootView, id);
            if (txtM11i02EngName == null) {
                break missingId;
            }

            id = R.id.txt_m11i02_idNumber;
            EditText txtM11i02IdNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtM11i02IdNumber == null) {
                break missingId;
            }

            id = R.id.txt_m11i02_name;
            EditText txtM11i02Name = ViewBindings.findChildViewById(rootView, id);
            if (txtM11i02Name == null) {
                break missingId;
            }

            id = R.id.txt_m11i02_pass_confirm;
            EditText txtM11i02PassConfirm = ViewBindings.findChildViewById(rootView, id);
            if (txtM11i02PassConfirm == null) {
                break missingId;
            }

            id = R.id.txt_m11i02_password;
            EditText txtM11i02Password = ViewBindings.findChildViewById(rootView, id);
            if (txtM11i02Password == null) {
                break missingId;
            }

            id = R.id.txt_m11i02_phone;
            EditText txtM11i02Phone = ViewBindings.findChildViewById(rootView, id);
            if (txtM11i02Phone == null) {
                break missingId;
            }

            id = R.id.txt_m11i02_telephone;
            EditText txtM11i02Telephone = ViewBindings.findChildViewById(rootView, id);
            if (txtM11i02Telephone == null) {
                break missingId;
            }

            id = R.id.txt_m11i02_title;
            TextView txtM11i02Title = ViewBindings.findChildViewById(rootView, id);
            if (txtM11i02Title == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found a view; this cast repeats the earlier
            // one on the same object, so it cannot fail here.
            return new M11I02MemberRegisterBinding((ScrollView) rootView, ScrollView1, TextView02,
                    btnM11I02Back, btnM11i02Birthday, btnM11i02Finish, btnM11i04Cancel,
                    relativeLayout1, spGander, spIdType, textView2, txtM11i02Email, txtM11i02EngName,
                    txtM11i02IdNumber, txtM11i02Name, txtM11i02PassConfirm, txtM11i02Password,
                    txtM11i02Phone, txtM11i02Telephone, txtM11i02Title);
        }
        // Resolves the numeric id of the failed lookup to its resource name for the message, for
        // example one ending in id/sp_idType.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning, so bind never hands back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
