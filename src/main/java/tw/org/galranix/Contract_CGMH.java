/*
 * Declares the view's end-of-initialization callback and the action interface whose init receives
 * that view.
 */
package tw.org.galranix;

import android.app.Activity;

public interface Contract_CGMH {

    interface IView {
        void APP_Init_OnPostExecute();
    }

    interface IAction {
        void init(Activity activity, int staus, String hospitalID, IView iView);
        void clearTask();
    }
}
