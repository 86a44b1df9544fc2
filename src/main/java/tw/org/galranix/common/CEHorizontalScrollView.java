/*
 * Reports to one optional listener when scrolling reaches or leaves either end of a horizontal
 * scroll view. onScrollChanged compares the old and new left offsets with both ends, so callbacks
 * fire only on crossings and not on every scroll step.
 */
package tw.org.galranix.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

//可通知捲動到最左/最右端的 HorizontalScrollView
public class CEHorizontalScrollView extends HorizontalScrollView {

    public interface IScrollStateListener {
        void onScrollMostRight();

        void onScrollMostLeft();

        void onScrollFromMostLeft();

        void onScrollFromMostRight();
    }

    /**
     * While this is null, no callbacks are made.
     */
    private IScrollStateListener scrollStateListener;

    public CEHorizontalScrollView(Context context) {
        super(context);
    }

    public CEHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CEHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollStateListener(IScrollStateListener listener) {
        scrollStateListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without a child there is no content width to measure.
        if (scrollStateListener == null || getChildCount() == 0)
            return;
        // 最右端 = 內容寬度 - 可視寬度
        int mostRight = Math.max(0, getChildAt(0).getWidth() - getWidth());
        // The left and right ends are checked separately, so one scroll can fire a callback for
        // each.
        if (l <= 0 && oldl > 0)
            scrollStateListener.onScrollMostLeft();
        else if (l > 0 && oldl <= 0)
            scrollStateListener.onScrollFromMostLeft();
        // Example: 1000 px of content in a 400 px view gives mostRight 600. Moving from 590 to 600
        // fires onScrollMostRight, and moving back to 580 fires onScrollFromMostRight. Content
        // narrower than the view gives mostRight 0, so both ends are reached at offset 0.
        if (l >= mostRight && oldl < mostRight)
            scrollStateListener.onScrollMostRight();
        else if (l < mostRight && oldl >= mostRight)
            scrollStateListener.onScrollFromMostRight();
    }
}
