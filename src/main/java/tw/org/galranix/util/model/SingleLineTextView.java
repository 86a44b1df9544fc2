/*
 * Shrinks the text size while drawing, so the current text fits on one line within the view's
 * width less its padding. refitText measures the text with the view's paint and scales the size by
 * the ratio of the available width to the measured width.
 */
package tw.org.galranix.util.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

//畫面不能讓文字超出單行，加入單行文字功能
public class SingleLineTextView extends AppCompatTextView {
    private Paint mTextPaint;
    private float mTextSize;

    public SingleLineTextView(Context context) {
        super(context);
    }

    public SingleLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        // This runs on every draw with the current width. Before layout the width is 0, so nothing
        // changes.
        refitText(getText().toString(), getWidth());
    }

    private void refitText(String text, int textWidth) {
        if ((text != null) && (textWidth > 0)) {
            // The paint and size are read fresh on each call, so a size shrunk for a long text
            // becomes the starting size for the next text. A shorter text later does not grow
            // back.
            mTextPaint = getPaint();

            mTextSize = getTextSize();
            int availableWidth = textWidth - getPaddingLeft() - getPaddingRight();
            float trustedTextWidth = mTextPaint.measureText(text);
            // The size shrinks in proportion. For example, 200 px available and text measuring 250
            // px at 20 px gives 16 px. Text that fits keeps its size and is never enlarged.
            if (trustedTextWidth > availableWidth)
                mTextSize *= availableWidth / trustedTextWidth;

            // A changed size makes the view draw again. On that pass the text fits, the size stays
            // the same, and the redrawing settles.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
    }
}
