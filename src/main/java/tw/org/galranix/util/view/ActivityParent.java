/*
 * Base activity that keeps itself as context and fills a shared header bar. setHeaderBar looks up
 * the header views, sets the title, and shows each side button only when a listener is given for
 * it.
 */
package tw.org.galranix.util.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import tw.org.galranix.R;

public abstract class ActivityParent extends Activity {

	protected Button headerRight;
	protected TextView headerTitle;
	protected Button hraderLeft;
    protected Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context=this;
	}

	protected void setHeaderBar(int titleId, View.OnClickListener leftListener,
			int leftTextId, View.OnClickListener rightListener, int rightTextId) {

		findHeaderView();
		headerTitle.setText(titleId);
		// A null listener leaves that button's visibility and text as the layout defines them.
		if (leftListener != null) {
			hraderLeft.setVisibility(View.VISIBLE);
			hraderLeft.setText(leftTextId);
			hraderLeft.setOnClickListener(leftListener);
		}
		if (rightListener != null) {
			headerRight.setVisibility(View.VISIBLE);
			headerRight.setText(rightTextId);
			headerRight.setOnClickListener(rightListener);
		}
	}

	/**
	 * 產生 Header View
	 * */
	private void findHeaderView() {
		// Requires that the current content view holds a view with id header; findViewById returns
		// null otherwise, and the next line throws.
		View view = findViewById(R.id.header);
		headerTitle = (TextView) view.findViewById(R.id.title);
		headerRight = (Button) view.findViewById(R.id.right);
		hraderLeft = (Button) view.findViewById(R.id.btn_activity_back);
	}

}
