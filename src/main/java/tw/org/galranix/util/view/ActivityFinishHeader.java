/*
 * Gives an activity a header bar with a caller-supplied title and optional right button, whose
 * left button reads back and finishes the activity.
 */
package tw.org.galranix.util.view;

import android.view.View;

import tw.org.galranix.R;

public class ActivityFinishHeader extends ActivityParent {


	private View.OnClickListener left = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// finish() is called virtually here, so an override of finish in a subclass runs when
			// back is pressed.
			finish();
		}
	};

	protected void setHeadBar(int titleId, View.OnClickListener rightListener,
			int rightTextId) {
		super.setHeaderBar(titleId, left, R.string.back, rightListener,
				rightTextId);
	}
}
