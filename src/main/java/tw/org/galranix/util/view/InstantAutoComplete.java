/*
 * Lets an auto-complete field filter and show its drop-down even when no text is typed.
 */
package tw.org.galranix.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

//未輸入文字也可顯示下拉清單
public class InstantAutoComplete extends AutoCompleteTextView {

    public InstantAutoComplete(Context context) {
        super(context);
    }

    public InstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InstantAutoComplete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true ignores the threshold of typed characters, so an empty field still starts
     * filtering.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
