/*
 * Shows one of two searchable lists, chosen by the integer extra "M17_Action": 3 loads CWS78
 * records through the WS78 call, and 4 loads CWS77 records through the WS77 call. onCreate builds
 * both presenters and reads the flag in bindData. It then runs bindView, which finds the views,
 * hands them to the I0405 presenter and calls setAction to start the load. Every web result comes
 * back through Task_onPostExecute, which picks an adapter by the type of the first element, or
 * opens M17_I04_01 for a CWS79 result. Search text reaches onQueryTextChange and goes to the
 * current adapter's filter.
 */
package tw.org.galranix.M17;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

import tw.org.galranix.M17.model.CWS77;
import tw.org.galranix.M17.model.CWS78;
import tw.org.galranix.M17.model.CWS79;
import tw.org.galranix.M17.presenter.M17_Contract;
import tw.org.galranix.M17.presenter.M17_I0405_Contract;
import tw.org.galranix.M17.presenter.M17_I0405_Presenter;
import tw.org.galranix.M17.presenter.M17_Presenter;
import tw.org.galranix.R;
import tw.org.galranix.util.view.AppCompatActivityParent;
import tw.org.galranix.util.view.DialogHelper;

public class M17_I0405 extends AppCompatActivityParent
        implements M17_Contract.IView, M17_I0405_Contract.IView {

    private DialogHelper dialogHelper;
    private ListView listView;
    private SearchView searchView;
    private M17_Presenter m17_presenter;
    private M17_I0405_Presenter i0405_presenter;

    /**
     * Null until the first list result arrives. The click and search handlers cast it according to
     * actionFlag, so flag 3 expects an M17_I04_Adapter and flag 4 an M17_I05_Adapter.
     */
    private BaseAdapter mAdapter;
    /**
     * Name of the last clicked row, kept so the WS79 result that arrives later can use it as the
     * header title of M17_I04_01.
     */
    private String selectedItem = "";
    private int actionFlag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.m17_i0405);


        // Both presenters must exist before bindView runs, because it calls into each of them.
        m17_presenter = new M17_Presenter(context, this);
        i0405_presenter = new M17_I0405_Presenter(this);
        // bindData must come before bindView, since bindView and setAction branch on the
        // actionFlag it reads.
        bindData();
        bindView();


    }

    //依actionFlag設定標題並取得資料
    private void setAction(){
        // Any other flag, including -1 after bindData has called finish, sets no title and starts
        // no load.
        switch(actionFlag){
            case 3:
                setHeaderBar(R.string.DiversifyReg_04_Title, null, 0, null, 0);
                // reTry_WS78 is passed as the dialog button handler that repeats this same call.
                m17_presenter.Test_WS78(hospitalID, "",reTry_WS78);
                break;
            case 4:
                setHeaderBar(R.string.DiversifyReg_05_Title, null, 0, null, 0);
                m17_presenter.Test_WS77(hospitalID, "",reTry_WS77);
        }
    }


    @Override
    protected void bindData() {
        super.bindData();
        //從哪個activity進來

        Intent intent = getIntent();
        if(intent != null ) {
            actionFlag = intent.getIntExtra("M17_Action", -1);
        }
        // Without a valid flag, the result reuses the incoming intent with the error text added
        // under "ErrMsg", and the activity then finishes.
        if(actionFlag == -1) {
            Intent dataIntent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("ErrMsg", getString(R.string.Dialog_Error_01));
            dataIntent.putExtras(bundle);
            setResult(RESULT_OK, dataIntent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the presenter's pending task when the screen closes.
        if (m17_presenter != null)
            m17_presenter.cancelTask();
    }

    private void bindView(){
        dialogHelper = new DialogHelper(this);
        listView = findViewById(R.id.list);
        searchView = findViewById(R.id.searchView);
        i0405_presenter.switchBindView(context, actionFlag, mAdapter, searchView);
        setAction();
    }


    /**
     * Async Task可重覆註冊Callback, 故此callback共用
     * 在這個頁面, callback的結果會經過判斷然後繼續下個動作
     */
    @Override
    public void Task_onPostExecute(Object obj) {
        // One callback receives the WS77, WS78 and WS79 results, so the class of the first element
        // decides what happens next. Anything other than a List is ignored.
        if(obj == null || !(obj instanceof List))
            return;
        List results = (List) obj;
        if(results.get(0) instanceof CWS77)
            mAdapter = new M17_I05_Adapter(context, results);

        else if(results.get(0) instanceof CWS78)
            mAdapter = new M17_I04_Adapter(context, results);

        else if(results.get(0) instanceof CWS79) {
            // A CWS79 list is the detail for a row clicked under flag 3. It is passed whole as a
            // parcelable list, titled with selectedItem, and the current list and adapter stay as
            // they are.
            Intent intent = new Intent(context, M17_I04_01.class);
            intent.putExtra("HeaderTitle", selectedItem);
            intent.putParcelableArrayListExtra("WS79_Data", (ArrayList<CWS79>) obj);
            startActivity(intent);
            return;
        }
        // Each new list result replaces the adapter and the click listener. The listener reads the
        // mAdapter field at click time, so it uses the latest adapter.
        if(listView != null && mAdapter != null){
            listView.setAdapter(mAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch(actionFlag){
                        case 3:
                            try{
                                // A flag 3 click requests the WS79 detail for the row's DSNO, and
                                // the answer returns through Task_onPostExecute. A failed cast or
                                // lookup shows the generic error dialog.
                                Object tmp = ((M17_I04_Adapter)mAdapter).getItem(position);
                                if(tmp instanceof CWS78){
                                    selectedItem = ((CWS78) tmp).DSNM;
                                    String selectDSNO = ((CWS78) tmp).DSNO;
                                    m17_presenter.Test_WS79(hospitalID, selectDSNO);
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                                dialogHelper.creat(R.string.Dialog_Error_01);
                            }
                            break;
                        case 4:
                            try{
                                // A flag 4 row needs no further call: its DTLDP and XDESC go
                                // straight to M17_I05_01.
                                Object tmp2 = ((M17_I05_Adapter)mAdapter).getItem(position);
                                if(tmp2 instanceof CWS77){
                                    selectedItem = ((CWS77) tmp2).DTLDP;
                                    Intent intent = new Intent(context, M17_I05_01.class);
                                    intent.putExtra("HeaderTitle", selectedItem);
                                    intent.putExtra("DTLDP", ((CWS77) tmp2).DTLDP);
                                    intent.putExtra("XDESC", ((CWS77) tmp2).XDESC);
                                    startActivity(intent);
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                                dialogHelper.creat(R.string.Dialog_Error_01);
                            }
                            break;
                    }
                }
            });
        }
    }

    ///搜尋控制聯動
    @Override
    public void onQueryTextChange(String newText) {

        Filter filter;
        // Nothing is filtered before the first list arrives. Filter.filter runs in the background
        // and publishes into the same adapter.
        if (mAdapter != null) {
            switch(actionFlag) {
                case 3:
                    filter = ((M17_I04_Adapter) mAdapter).getFilter();
                    break;
                case 4:
                    filter =((M17_I05_Adapter) mAdapter).getFilter();
                    break;
                default:
                    filter = null;
            }
            if (filter != null) {
                filter.filter(newText);
            }
        }
    }


    /**
     * Each retry handler repeats the load with the same arguments and passes itself again, so a
     * later failure can be retried once more.
     */
    DialogInterface.OnClickListener reTry_WS77 = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            m17_presenter.Test_WS77(hospitalID, "",this);
        }
    };

    DialogInterface.OnClickListener reTry_WS78 = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            m17_presenter.Test_WS78(hospitalID, "",this);
        }
    };
}
