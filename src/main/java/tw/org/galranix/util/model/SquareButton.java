package tw.org.galranix.util.model;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**製作一個長寬比為 1:1 的 Button */
public class SquareButton extends AppCompatButton {
	/**
	 * Assigned nowhere in this class.
	 */
	int oWidth;
	public SquareButton(Context context) {
		super(context);
	}
	public SquareButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public SquareButton(Context context, AttributeSet attr) {
		super(context, attr);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// super must run first, so that getMeasuredWidth returns this pass's width, which is then
		// used as both width and height.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		/**to get the width from the system*/
		int measureWidth = getMeasuredWidth();
		/** set the height according to the width */
		setMeasuredDimension(measureWidth, measureWidth);
	}
	/** Skips the default layout pass. */
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}
}
