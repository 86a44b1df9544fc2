/*
 * Lists CWSG02 doctors received in the "WSG02_Data" extra under a header title from the
 * "HeaderTitle" extra. Tapping a row asks the presenter for that doctor's details through
 * Test_WSG03. When Task_onPostExecute gets a CWSG03, it opens M17_I03_02 with this screen's own
 * extras plus the result under "WSG03_Data". bindData must run before bindView, because bindView
 * reads mData and txtTitle.
 */
package tw.org.galranix.M17;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

import tw.org.galranix.M17.model.CWSG02;
import tw.org.galranix.M17.model.CWSG03;
import tw.org.galranix.M17.presenter.M17_Contract;
import tw.org.galranix.M17.presenter.M17_Presenter;
import tw.org.galranix.R;
import tw.org.galranix.util.view.AppCompatActivityParent;

public class M17_I03_01 extends AppCompatActivityParent implements M17_Contract.IView {



    private M17_Presenter presenter;

    private List<CWSG02> mData;
    private ListView listView;
    private String txtTitle;
    private static final String Hospital = "hospital";
    private static final String HospitalName = "hospitalName";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m17_i03_01);
        // No title resource is given here. bindView sets the title from txtTitle.
        setHeaderBar(-1, null, 0, null, 0);
        presenter = new M17_Presenter(context,this);
        bindData();
        bindView();
    }

    @Override
    protected void bindData() {
        super.bindData();

        Intent intent = getIntent();
        if(intent!=null){
            try {
                mData = intent.getParcelableArrayListExtra("WSG02_Data");
                txtTitle = intent.getStringExtra("HeaderTitle");
            }catch(Exception e){
                // If reading the extras fails, mData stays null and bindView attaches no adapter.
                e.printStackTrace();
            }
        }
    }

    private void bindView() {

        if(getHeaderTitle()!=null) {
            getHeaderTitle().setText(txtTitle);
        }

        listView = (ListView) findViewById(R.id.list);
        if(listView!=null && mData!=null){
            listView.setAdapter(new M17_I03_01_Adapter(context,mData));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                    // The doctor is taken from mData by position,
                                                    // because the adapter's getItem returns null.
                                                    presenter.Test_WSG03((mData.get(position)).getDoctorId());
                                                }
                                            }
            );
        }


    }

    @Override
    public void Task_onPostExecute(Object object) {
       // Any result other than a CWSG03 is ignored.
       if(object != null && object instanceof CWSG03){
         try{

             Intent intent = new Intent(context,M17_I03_02.class);

             // Reusing the incoming extras passes WSG02_Data, HeaderTitle and everything else
             // received on to the next screen. If there are no extras, the exception is caught and
             // no screen opens.
             Bundle bundle = getIntent().getExtras();
             bundle.putParcelable("WSG03_Data",(Parcelable)object);
             intent.putExtras(bundle);
             startActivity(intent);

         }catch (Exception e){
             e.printStackTrace();
         }
       }
    }
}
