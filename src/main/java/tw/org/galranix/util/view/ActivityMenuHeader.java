/*
 * Header-bar base for activities started with hospital extras: setHeadBar reads the hospital ID
 * and name from the intent and then builds a header with a back button. The getters return null
 * until setHeadBar has run.
 */
package tw.org.galranix.util.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import tw.org.galranix.R;

public abstract class ActivityMenuHeader extends ActivityParent {

	protected String hospitalID;
	protected String hospitalName;
	public abstract String getFunction();
	
	public String getHospitalID() {
		return hospitalID;
	}

	public String getHospitalName() {
		return hospitalName;
	}
	
	private View.OnClickListener left = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The qualified super call reaches Activity.finish directly and skips any finish
			// override in this class's subclasses.
			ActivityMenuHeader.super.finish();
		}
	};
	
	public static Activity ac;
	protected void setHeadBar(int titleId, View.OnClickListener rightListener,
			int rightTextId) {
		// Throws if the activity was started without extras.
		Bundle bundle = getIntent().getExtras();
		hospitalID = bundle.getString("hospital");
		hospitalName = bundle.getString("hospitalName");
		
		super.setHeaderBar(titleId, left, R.string.back, rightListener,
				rightTextId);
	}


}
