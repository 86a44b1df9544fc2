/*
 * A base fragment that reads a hospital ID and name from its arguments in onCreate, inflates one
 * fixed layout in onCreateView, and lets subclasses set up a header bar with a title and optional
 * left and right buttons. setHeaderBar depends on rootView, so it has to be called after
 * onCreateView has run, because the header views are looked up inside that view.
 */
package tw.org.galranix.util.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import tw.org.galranix.R;

public class FragmentParent extends Fragment {

    /**
     * Argument keys under which callers store the hospital ID and name; onCreate reads them back
     * with these same keys.
     */
    private static final  String HspitalID = "hospitalID";
    private static final  String HspitalName = "hospitalName";

    protected TextView headerTitle;  // 標題
    protected Button headerRight;  // 標題右邊按鈕
    protected Button hraderLeft; // 標題左邊按鈕

    protected Context mContext;

    protected View rootView;

    // HeaderBar的"左上按鈕"設定為離開這一頁用的
    private View.OnClickListener left = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
           // Finishes the whole host activity, not only this fragment.
           getActivity().finish();
        }
    };

    /**
     * 要暫存的參數
     */
    protected String hospitalID;
    protected String hospitalName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once at creation so subclasses can use it without calling getContext again.
        mContext = getContext();

        // Without arguments, hospitalID and hospitalName both stay null.
        if (getArguments() != null) {
            hospitalID = getArguments().getString(HspitalID);
            hospitalName = getArguments().getString(HspitalName);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every subclass gets this same layout unless it overrides the method. attachToRoot is
        // false because the fragment manager adds the view to the container itself. rootView is
        // kept so findHeaderView can search it.
        rootView = inflater.inflate(R.layout.m12_i03_operation, container, false);
        return rootView;
    }

    /**
     * Client自行指定HeaderBar設定
     * @param headerTitle
     * @param headerLeft 如果不為空值，左邊按鈕會顯示並使用此監聽
     * @param headerLeftText 左邊按鈕預算顯示的文字(僅在headerLeft參數有設定時有作用)
     * @param headerRight 如果不為空值，右邊按鈕會顯示並使用此監聽
     * @param headerRightText 右邊按鈕預算顯示的文字(僅在headerRight參數有設定時有作用)
     */
    protected void setHeaderBar(int headerTitle,
                                View.OnClickListener headerLeft, int headerLeftText,
                                View.OnClickListener headerRight, int headerRightText) {
        // The lookup also sets the left button's listener to the finish listener, so a headerLeft
        // given here replaces it a few lines below.
        findHeaderView();

        this.headerTitle.setText(headerTitle);
        // When headerLeft is null, the left button keeps the visibility and text from the layout
        // but still finishes the activity when clicked.
        if (headerLeft != null) {
            this.hraderLeft.setVisibility(View.VISIBLE);
            this.hraderLeft.setText(headerLeftText);
            this.hraderLeft.setOnClickListener(headerLeft);
        }

        if (headerRight != null) {
            this.headerRight.setVisibility(View.VISIBLE);
            this.headerRight.setText(headerRightText);
            this.headerRight.setOnClickListener(headerRight);
        }
    }

    private void findHeaderView () {

        if (rootView != null) {
            // The layout must hold a header view containing title, right and btn_activity_back,
            // since all three are searched for only inside it.
            View view = rootView.findViewById(tw.org.galranix.R.id.header);
            this.headerTitle = (TextView) view.findViewById(tw.org.galranix.R.id.title);
            this.headerRight = (Button) view.findViewById(tw.org.galranix.R.id.right);
            this.hraderLeft = (Button) view.findViewById(tw.org.galranix.R.id.btn_activity_back);
            this.hraderLeft.setOnClickListener(left); // Header Bar的"左上按鈕"設定為離開這一頁用的
        }
    }
}
