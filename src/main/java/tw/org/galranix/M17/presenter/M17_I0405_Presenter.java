/*
 * Configures a SearchView for filtering a list and passes typed text back to the view as it
 * changes.
 */
package tw.org.galranix.M17.presenter;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.SearchView;

import tw.org.galranix.R;

public class M17_I0405_Presenter implements M17_I0405_Contract.IAction {

    private M17_I0405_Contract.IView mIView;

    public M17_I0405_Presenter(M17_I0405_Contract.IView aIView) {
        this.mIView = aIView;
    }

    @Override
    public void switchBindView(Context context, final int aOption, BaseAdapter baseAdapter, SearchView searchView) {
        // If the SearchView is null, nothing is configured and no listener is installed.
        if (searchView != null) {
            // Only options 3 and 4 set a hint; any other value keeps whatever hint the SearchView
            // already had.
            switch (aOption) {
                case 3:
                    searchView.setQueryHint(context.getString(R.string.DiversifyReg_04_QueryHint));
                    break;

                case 4:
                    searchView.setQueryHint(context.getString(R.string.DiversifyReg_05_QueryHint));
                    break;

                default:
                    break;
            }
            searchView.setSubmitButtonEnabled(false);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit to the SearchView's default handling; with the
                    // submit button off, filtering runs through text changes.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Every change is passed on, including clearing to an empty string; returning
                    // true marks it as handled.
                    mIView.onQueryTextChange(newText);
                    return true;
                }
            });
        }
    }

}
