package tw.org.galranix.util.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**寬取量測寬度的 80%，高取可用高度的 38% */
public class SquareTableLayout extends LinearLayout {
	public SquareTableLayout(Context context) {
		super(context);
	}
	public SquareTableLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public SquareTableLayout(Context context, AttributeSet attr) {
		super(context, attr);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// For example, a measured width of 500 and a height spec of 1000 give 400 x 380. The
		// height uses the spec's size, whatever its mode.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
//		 to get the width from the system 
		int measureWidth = getMeasuredWidth();
//		 set the height from the available height
		setMeasuredDimension(measureWidth * 80 / 100,
				MeasureSpec.getSize(heightMeasureSpec) * 38 / 100);
	}
}
