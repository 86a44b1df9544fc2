/*
 * Binds the m22i02_latout_pernatal_visit layout, whose root is a RelativeLayout, to four typed
 * fields: a back button, a nested RelativeLayout, a title text and a ViewPager. inflate builds the
 * tree and passes the root to bind. bind checks each child by id and builds the binding only if
 * all four exist; otherwise it throws, naming the first missing id.
 */
package tw.org.galranix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import tw.org.galranix.R;

public final class M22i02LatoutPernatalVisitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnM22i02Back;

    @NonNull
    public final RelativeLayout tbM22i02;

    @NonNull
    public final TextView txtCommonUserListTitle;

    /**
     * The layout entry must be an androidx ViewPager, or the generic lookup's cast fails at
     * assignment in bind.
     */
    @NonNull
    public final ViewPager vpM22i02Datas;

    private M22i02LatoutPernatalVisitBinding(@NonNull RelativeLayout rootView,
                                             @NonNull Button btnM22i02Back,
                                             @NonNull RelativeLayout tbM22i02,
                                             @NonNull TextView txtCommonUserListTitle,
                                             @NonNull ViewPager vpM22i02Datas) {
        this.rootView = rootView;
        this.btnM22i02Back = btnM22i02Back;
        this.tbM22i02 = tbM22i02;
        this.txtCommonUserListTitle = txtCommonUserListTitle;
        this.vpM22i02Datas = vpM22i02Datas;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static M22i02LatoutPernatalVisitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static M22i02LatoutPernatalVisitBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Supplying parent while passing false gives the root LayoutParams from the parent. The
        // explicit addView that follows requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.m22i02_latout_pernatal_visit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static M22i02LatoutPernatalVisitBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // Lookups run in the order back button, tb_m22i02, title, pager. If both the title and the
        // pager are missing, the break happens at the title, so only txt_common_user_list_title
        // appears in the message.
        missingId: {
            id = R.id.btn_m22i02_back;
            Button btnM22i02Back = ViewBindings.findChildViewById(rootView, id);
            if (btnM22i02Back == null) {
                break missingId;
            }

            id = R.id.tb_m22i02;
            RelativeLayout tbM22i02 = ViewBindings.findChildViewById(rootView, id);
            if (tbM22i02 == null) {
                break missingId;
            }

            id = R.id.txt_common_user_list_title;
            TextView txtCommonUserListTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCommonUserListTitle == null) {
                break missingId;
            }

            id = R.id.vp_m22i02_datas;
            ViewPager vpM22i02Datas = ViewBindings.findChildViewById(rootView, id);
            if (vpM22i02Datas == null) {
                break missingId;
            }

            // All four children are non-null here. The root must be a RelativeLayout or this cast
            // throws ClassCastException.
            return new M22i02LatoutPernatalVisitBinding((RelativeLayout) rootView, btnM22i02Back,
                    tbM22i02, txtCommonUserListTitle, vpM22i02Datas);
        }
        // getResourceName turns the numeric id left by the break into its readable
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
