/*
 * Contract for a list of medical entries: IAction loads the list, sets the header, opens one entry
 * or cancels loading, and IView receives the list, header text or a snackbar message.
 */
package tw.org.galranix.M17.presenter;

import android.content.Context;

import java.util.List;

import tw.org.galranix.M17.model.CMedical;

public interface M17_I06_Contract {

    interface IView {

        void getAdapter(List<CMedical> mData);

        void setHeader(String msg);

        void showSnack(String msg);
    }

    interface IAction {

        void setAdapter(Context aContext, int aTag, String aResCode);

        void cancelTask();

        void getFragment(Context aContext, int aTag);

        void goWebView(Context aContext, int aPos, String aResCode);
    }
}
