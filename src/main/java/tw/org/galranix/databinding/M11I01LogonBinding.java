/*
 * Wraps the view tree inflated from the m11_i01_logon layout and exposes its LinearLayout root and
 * thirteen child views as typed final fields. Both inflate methods end in bind, and bind also
 * accepts a tree that was inflated elsewhere. bind looks up every child id in a fixed order. It
 * builds the instance only when all of them are found, and otherwise throws with the name of the
 * first id that was absent. After construction the object holds no other state, so each field
 * points at the same view for the object's whole life.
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

public final class M11I01LogonBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and handed out only through getRoot, typed as the
     * LinearLayout that bind casts it to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ImageView01;

    @NonNull
    public final Button btnActivityBack;

    @NonNull
    public final Button btnM11i01Birthday;

    @NonNull
    public final Button btnM11i01Hmb;

    @NonNull
    public final Button btnM11i01Logon;

    @NonNull
    public final Button btnM11i01Reg;

    @NonNull
    public final Button btnResetPassword;

    @NonNull
    public final EditText edtM11i01Mail;

    @NonNull
    public final EditText edtM11i01Password;

    @NonNull
    public final RelativeLayout relativeLayout1;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView txtM11i01Title;

    /**
     * Private, so an instance only comes out of bind after every view has been found; it just
     * stores the references it is given.
     */
    private M11I01LogonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ImageView01,
            @NonNull Button btnActivityBack, @NonNull Button btnM11i01Birthday,
            @NonNull Button btnM11i01Hmb, @NonNull Button btnM11i01Logon,
            @NonNull Button btnM11i01Reg, @NonNull Button btnResetPassword,
            @NonNull EditText edtM11i01Mail, @NonNull EditText edtM11i01Password,
            @NonNull RelativeLayout relativeLayout1, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView txtM11i01Title) {
        this.rootView = rootView;
        this.ImageView01 = ImageView01;
        this.btnActivityBack = btnActivityBack;
        this.btnM11i01Birthday = btnM11i01Birthday;
        this.btnM11i01Hmb = btnM11i01Hmb;
        this.btnM11i01Logon = btnM11i01Logon;
        this.btnM11i01Reg = btnM11i01Reg;
        this.btnResetPassword = btnResetPassword;
        this.edtM11i01Mail = edtM11i01Mail;
        this.edtM11i01Password = edtM11i01Password;
        this.relativeLayout1 = relativeLayout1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.txtM11i01Title = txtM11i01Title;
    }

    /**
     * Returns the narrower LinearLayout type rather than ViewBinding's View, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no parent to build layout params from, so the root's
     * layout attributes from the XML are not resolved here.
     */
    @NonNull
    public static M11I01LogonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to LayoutInflater only for layout params, with attach forced off. That
     * makes the call return the layout's own root, which bind needs, instead of the parent. When
     * attachToParent is true the root is added with addView afterward, so parent must then be
     * non-null.
     */
    @NonNull
    public static M11I01LogonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.m11_i01_logon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, but the cast in the return runs only after all thirteen
     * lookups succeed, so a missing id is reported before a wrong root type.
     */
    @NonNull
    public static M11I01LogonBinding bind(@NonNull View rootView) {
        // Any required view that is missing breaks out to the error below with its id.
        int id;
        // id is reassigned before each lookup, so a break leaves it holding the id that failed; if
        // btn_m11i01_hmb and edt_m11i01_mail were both absent, the error would name btn_m11i01_hmb
        // because it is checked first.
        missingId: {
            id = R.id.ImageView01;
            ImageView ImageView01 = ViewBindings.findChildViewById(rootView, id);
            if (ImageView01 == null) {
                break missingId;
            }

            id = R.id.btn_activity_back;
            Button btnActivityBack = ViewBindings.findChildViewById(rootView, id);
            if (btnActivityBack == null) {
                break missingId;
            }

            id = R.id.btn_m11i01_birthday;
            Button btnM11i01Birthday = ViewBindings.findChildViewById(rootView, id);
            if (btnM11i01Birthday == null) {
                break missingId;
            }

            id = R.id.btn_m11i01_hmb;
            Button btnM11i01Hmb = ViewBindings.findChildViewById(rootView, id);
            if (btnM11i01Hmb == null) {
                break missingId;
            }

            id = R.id.btn_m11i01_logon;
            Button btnM11i01Logon = ViewBindings.findChildViewById(rootView, id);
            if (btnM11i01Logon == null) {
                break missingId;
            }

            id = R.id.btn_m11i01_reg;
            Button btnM11i01Reg = ViewBindings.findChildViewById(rootView, id);
            if (btnM11i01Reg == null) {
                break missingId;
            }

            id = R.id.btnResetPassword;
            Button btnResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnResetPassword == null) {
                break missingId;
            }

            id = R.id.edt_m11i01_mail;
            EditText edtM11i01Mail = ViewBindings.findChildViewById(rootView, id);
            if (edtM11i01Mail == null) {
                break missingId;
            }

            id = R.id.edt_m11i01_password;
            EditText edtM11i01Password = ViewBindings.findChildViewById(rootView, id);
            if (edtM11i01Password == null) {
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

            id = R.id.txt_m11i01_title;
            TextView txtM11i01Title = ViewBindings.findChildViewById(rootView, id);
            if (txtM11i01Title == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view, which is what lets all fields be
            // final and non-null.
            return new M11I01LogonBinding((LinearLayout) rootView, ImageView01, btnActivityBack,
                    btnM11i01Birthday, btnM11i01Hmb, btnM11i01Logon, btnM11i01Reg,
                    btnResetPassword, edtM11i01Mail, edtM11i01Password, relativeLayout1, textView1,
                    textView2, txtM11i01Title);
        }
        // getResourceName turns the int id back into its full resource name, so the message ends
        // in a form such as id/btn_activity_back instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
