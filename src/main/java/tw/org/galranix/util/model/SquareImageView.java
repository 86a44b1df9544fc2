package tw.org.galranix.util.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**製作一個長寬比為 1:1 的 ImageView */
public class SquareImageView extends AppCompatImageView {
	public SquareImageView(Context context) {
		super(context);
	}
	public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public SquareImageView(Context context, AttributeSet attr) {
		super(context, attr);
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Height follows the measured width, so if the parent gives less height, the image extends
		// past it.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		/** to get the width from the system */
		int measureWidth = getMeasuredWidth();
		/** set the height according to the width */
		setMeasuredDimension(measureWidth, measureWidth);
	}
}
