/*
 * Lets the user reorder the main-menu functions by dragging and saves the new order. The list is
 * built from the static CM999I01_MainMenu.aryFunctions, which is shared with the main menu. Each
 * function is wrapped in a Pair whose key is its default_seq, and mItemArray is passed to
 * CReOrder_Function_Adapter. Save writes each function_id's list position into the "USERDATA"
 * preferences, and CFunctions.getFunctionsAry reads those positions back as default_seq and sorts
 * by them. Back and Cancel close the screen without writing anything.
 */
package tw.org.galranix.M999_MainMenu;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;

import tw.org.galranix.M999_MainMenu.DataClass.CFunctions;
import tw.org.galranix.M999_MainMenu.DataClass.CReOrder_Function_Adapter;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CBaseActivity;

public class CM999I02_FunctionSequence extends CBaseActivity {

    //--------------------
    // For Sort
    //--------------------
    private DragListView mDragListView;
    /**
     * Rows in their current on-screen order; the Pair's first value is what the adapter returns as
     * each row's unique id, and second is the function that gets displayed and saved.
     */
    private ArrayList<Pair<Long, CFunctions>> mItemArray;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m999i02_activity_functionsequence);
        initUI();
    }

    private void initDrugListView() {

        //--------------------
        // For Sort
        //--------------------
        mDragListView = (DragListView) findViewById(R.id.dlv_m999i02_function_list);
        // All drag callbacks are empty; the new order is read from mItemArray only when Save is
        // pressed.
        mDragListView.setDragListListener(new DragListView.DragListListener() {
            @Override
            public void onItemDragStarted(int position) {
            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
            }

            @Override
            public void onItemDragging(int itemPosition, float x, float y) {
            }
        });


        mItemArray = new ArrayList<>();
        // Copies functions in the order the main menu currently holds them, which getFunctionsAry
        // has already sorted by default_seq.
        for (int i = 0; i < CM999I01_MainMenu.aryFunctions.size() ; i++) {
            CFunctions theFunction = (CFunctions) CM999I01_MainMenu.aryFunctions.get(i);
            // The current sequence number becomes the row key and is boxed to Long because the
            // adapter's id type is long.
            Pair<Long, CFunctions> item = new Pair<Long, CFunctions>(new Long(theFunction.default_seq), theFunction);
            mItemArray.add(item);
        }
        mDragListView.setLayoutManager(new LinearLayoutManager(this));
        // The row layout, the grab-handle view id and false are stored by the adapter; false means
        // a drag starts from the handle rather than from a long press.
        CReOrder_Function_Adapter listAdapter = new CReOrder_Function_Adapter(mItemArray, R.layout.m999i02_row_reorder_function, R.id.img_row_reorder, false);
        mDragListView.setAdapter(listAdapter, true);
        // Dragging is limited to the vertical axis, which matches the vertical
        // LinearLayoutManager.
        mDragListView.setCanDragHorizontally(false);

    }


    /**
     * Builds the drag list before wiring the header and buttons, so mItemArray is filled before
     * any Save click can read it.
     */
    @Override
    protected void initUI() {
        //--------------------
        // 繪製功能排序清單
        //--------------------
        initDrugListView();

        //--------------------
        // 設定標題
        //--------------------
        View view = findViewById(R.id.inc_bar_header);
        TextView barTitle = (TextView) view.findViewById(R.id.txt_header_title);
        barTitle.setText(R.string.m999_function_sort);

        //---------------------
        // 繪製header工具列
        //---------------------
        Button btnHeaderBack = (Button) view.findViewById(R.id.btn_header_back);
        btnHeaderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //--------------------
        // 宣告按鈕物件
        //--------------------
        Button btnSave = (Button) findViewById(R.id.btn_m999i02_save);
        Button btnCancel = (Button) findViewById(R.id.btn_m999i02_cancel);

        //---------------------------
        // 設定儲存按鈕
        //---------------------------
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same private "USERDATA" file that CFunctions.getFunctionsAry reads, keyed by
                // function_id.
                SharedPreferences.Editor prefUserDataEdit = getSharedPreferences("USERDATA", MODE_PRIVATE).edit();
                for (int i = 0; i < mItemArray.size(); i++) {
                    Pair<Long, CFunctions> item = mItemArray.get(i);
                    // Saves the row index as the new sequence. For example, a function dragged to
                    // the top is stored as 0, and the next load sorts it first, ahead of its JSON
                    // default_seq.
                    prefUserDataEdit.putInt(item.second.function_id, i);
                }
                // commit writes synchronously, so the new order is already stored when the message
                // is shown.
                prefUserDataEdit.commit();
                showMessageandBack(getString(R.string.finished), getString(R.string.ReOrderFunctionsSaved));
            }
        });

        // Cancel discards the dragged order because nothing was written to preferences.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
