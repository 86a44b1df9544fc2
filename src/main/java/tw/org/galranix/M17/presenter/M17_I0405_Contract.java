/*
 * Contract for a searchable list: IAction sets up the SearchView for one of two modes, and IView
 * receives every change to the query text.
 */
package tw.org.galranix.M17.presenter;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.SearchView;

public interface M17_I0405_Contract {

    interface IAction{

        void switchBindView(Context context, final int aOption, BaseAdapter baseAdapter, SearchView searchView);

    }

    interface IView{

        void onQueryTextChange(String newText);
    }
}
