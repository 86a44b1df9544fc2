/*
 * Runs the first-launch setup as a three-page ViewPager: an intro page, a hospital list, and a
 * finish page with an auto-save toggle. Picking a hospital stores its ID in sHospitalID and jumps
 * to the last page. The finish button writes the ID and the toggle to the "USERDATA" preferences,
 * then opens the main menu with the ID. Dots under the pager follow the visible page through
 * onPageSelected and setCurDot, and the dot for the current page is disabled.
 */
package tw.org.galranix.M00;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.R;

public class M00_I01_FirstTimeRun extends Activity implements OnClickListener, OnPageChangeListener  {
	
	/**
	 * These are parallel arrays, so index i of each describes the same hospital. Row count and
	 * selection both index by list position into them.
	 */
	public String[] HospitalIDList;
	public String[] HospitalNameList;
	
	public ListView lstHospital;

	/**
	 * Position of the highlighted hospital row. It is -1 before any pick, so no row matches.
	 */
	private int mItemIndex = -1;
    public MyAdapter mAdapter;
    
	private String sHospitalID;
	private Button btnSave;
	private ToggleButton btnAutoSave;

	private MyPagerAdapter myAdapter;
	private ViewPager myPager;
	private List<View> mListViews;
	
	private ImageView[] dots;
	/**
	 * Index of the dot currently disabled, kept equal to the visible page.
	 */
	private int currentIndex;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);        
        setContentView(R.layout.m00_i01_first_time_run);

        LayoutInflater mLi = getLayoutInflater();
        // Pages are inflated without a parent because the pager adapter attaches them itself.
        // Their order in mListViews fixes page indexes 0, 1 and 2, which setCurrentItem(1) and
        // setCurrentItem(2) rely on.
        View page1 = mLi.inflate(R.layout.m00_i01_first_time_run_page, null);
        View page2 = mLi.inflate(R.layout.m00_i01_first_time_run_01, null);
        View page3 = mLi.inflate(R.layout.m00_i01_first_time_run_02, null);
        mListViews = new ArrayList<View>();
        mListViews.add(page1);
        mListViews.add(page2);
        mListViews.add(page3);
        
        myAdapter = new MyPagerAdapter();
        myPager = (ViewPager) findViewById(R.id.p_m00i01_guidepage);
        myPager.setAdapter(myAdapter);
        myPager.setOnPageChangeListener(this);
        
        // These views are looked up in page3 rather than the activity layout, since pages are only
        // attached when the pager instantiates them.
        btnAutoSave = (ToggleButton) page3.findViewById(R.id.btn_m00i01_autosave);
        btnSave = (Button) page3.findViewById(R.id.btn_m00i01_finish);
		btnSave.setOnClickListener(this);
        
        TextView txtDesc = (TextView) page1.findViewById(R.id.txt_m00i01_desc);        
        Spanned spanned = Html.fromHtml(getResources().getString(R.string.first_desc));
        txtDesc.setText(spanned);

        TextView txtDescTitle = (TextView) page1.findViewById(R.id.txt_m00i01_desc_title);
        txtDescTitle.setText(getResources().getString(R.string.first_desc_title));       
        
        Button btnNextPage = (Button) page1.findViewById(R.id.btn_m00i01_nextpage);
        btnNextPage.setOnClickListener(this);

        // An empty ID means no hospital has been chosen, and saveData checks exactly that.
        sHospitalID = "";
        HospitalIDList = null;
        HospitalNameList = null;
        HospitalIDList = getResources().getStringArray(R.array.hospital_id);
        HospitalNameList = getResources().getStringArray(R.array.hospital_name);
        
        lstHospital = (ListView) page2.findViewById(R.id.lst_m00i01_hospitalSetting);
        mAdapter = new MyAdapter(this);
        lstHospital.setAdapter(mAdapter);
        lstHospital.setOnItemClickListener(new OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> listView, View v,
					int position, long id) {
				// The first visible row is saved before rebinding, because re-setting the adapter
				// redraws the rows with the new highlight and resets the scroll. For example,
				// tapping row 5 while row 3 is at the top highlights 5, rebinds, scrolls back to
				// 3, then moves to page 2.
				int index = lstHospital.getFirstVisiblePosition();
                mAdapter.setSelectItem(position);
                
                sHospitalID = HospitalIDList[position];
                
                lstHospital.setAdapter(mAdapter);
                lstHospital.setSelection(index);
                myPager.setCurrentItem(2);
		     }
        });
        
        initDots();
	}
    
    /**
     * Uses the first N children of the layout "ll" as dots, where N is the page count. Each dot's
     * tag holds its index, and the dot for page 0 starts disabled to mark it current.
     */
    private void initDots(){
		LinearLayout ll =(LinearLayout) findViewById(R.id.ll);
		
		dots = new ImageView[mListViews.size()];
		for(int i=0; i<mListViews.size(); i++){
			dots[i] = (ImageView) ll.getChildAt(i);
			dots[i].setEnabled(true);
			dots[i].setOnClickListener(this);
			dots[i].setTag(i);
		}
		
		currentIndex = 0;
		dots[currentIndex].setEnabled(false);
	}
	
	private void setCurDot(int positon){
		// Ignores positions outside the pages and the current position, which keeps dots indexing
		// in bounds. For example, moving from page 0 to 2 disables dot 2, re-enables dot 0 and
		// sets currentIndex to 2.
		if(positon < 0 || positon > mListViews.size() - 1 || currentIndex == positon){
			return;
		}
		
		dots[positon].setEnabled(false);
		dots[currentIndex].setEnabled(true);
		
		currentIndex = positon;
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_m00i01_finish){
			saveData();
		} else if(v.getId() == R.id.btn_m00i01_nextpage){
			myPager.setCurrentItem(1);
		}
	}
	
	private void gotoForm(int index)
	{
		
	}
	
	private void setBtnEnable(int index)
	{
		
	}

	private void saveData() {
		// With no hospital chosen, a dialog explains why and the method returns, leaving the user
		// on the pager.
		boolean checkAccount = sHospitalID.equals("") ? false : true;
		
		if (!checkAccount) {
			String errMsg = getString(R.string.PleaseSelectHospital);
			
			AlertDialog.Builder dialog = new AlertDialog.Builder(this);
			dialog.setTitle(R.string.FirstTimeRunNotFinish);
			dialog.setMessage(errMsg);
			dialog.setPositiveButton(android.R.string.ok,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int which) {}
					});
			dialog.create();
			dialog.show();
			return;
		}
		
		// Mode 0 is private. commit() writes synchronously, so the values are stored before the
		// main menu starts.
		SharedPreferences userInfo = getSharedPreferences("USERDATA", 0);
		SharedPreferences.Editor info_editer = userInfo.edit();
		info_editer.putString("hospitalID", sHospitalID);
		// The toggle is stored as the string "Y" or "N", not as a boolean.
		info_editer.putString("regAutoSave", btnAutoSave.isChecked() ? "Y" : "N");
		info_editer.commit(); // 送出儲存

		Bundle mainMenuExtras = new Bundle();
		mainMenuExtras.putString("hospital", sHospitalID);
		Intent mainMenuIntent;	

		mainMenuIntent = new Intent(M00_I01_FirstTimeRun.this,CM999I01_MainMenu.class);
		mainMenuIntent.putExtras(mainMenuExtras);
		M00_I01_FirstTimeRun.this.startActivity(mainMenuIntent);
		// Finishing removes the setup screen, so Back from the main menu does not return here.
		M00_I01_FirstTimeRun.this.finish();
		
		return;
	}
    
    private class MyPagerAdapter extends PagerAdapter{
		
		@Override
		public int getCount() {
			return mListViews.size();
		}
		
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}
		
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(mListViews.get(position), 0);
			
			return mListViews.get(position);
		}
		
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(mListViews.get(position));
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public void startUpdate(View container) {
		}
	}

    public class MyAdapter extends BaseAdapter {
    	private LayoutInflater mInflater;
		
		public MyAdapter(Context context) {
		    mInflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			// The row count follows the ID array length.
			return HospitalIDList.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
		
		/**
		 * This only records the index. The caller rebinds the list so getView redraws the
		 * highlight.
		 */
		public void setSelectItem(int ItemIndex) {
            mItemIndex = ItemIndex;
        }

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			
			// New rows inflate the layout and cache their child views in a holder stored as the
			// tag. Recycled rows reuse that holder instead of searching again.
			if (convertView == null) {
			    convertView = mInflater.inflate(R.layout.hospital_list, null);
			    
			    holder = new ViewHolder();
			    holder.txtHospital = (TextView) convertView.findViewById(R.id.txt_hospitalID);
			    holder.imgHospital = (ImageView) convertView.findViewById(R.id.img_hospital);
			    
			    convertView.setTag(holder);
			} else {
			    holder = (ViewHolder)convertView.getTag();
			}
			
			//依據焦點設定顏色, 強制重設兩種
			if (position == mItemIndex) {
			    convertView.setBackgroundColor(getResources().getColor(R.color.menuBackroundThis));
			} else {
			    convertView.setBackgroundColor(getResources().getColor(R.color.menuBackround));
			}
			
			holder.txtHospital.setText(HospitalNameList[position]);

			// A banner is set only for IDs "J" and "U". Any other ID keeps the image already on
			// the view.
			if(HospitalIDList[position].equals("J")) {
			    holder.imgHospital.setImageResource(R.drawable.menu_banner_j);
			}
			else if(HospitalIDList[position].equals("U")) {
			    holder.imgHospital.setImageResource(R.drawable.menu_banner_u);
			}
			
			return convertView;
		}
	}

	public final class ViewHolder {
	    TextView txtHospital;
	    ImageView imgHospital;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int arg0) {
		// Each page change moves the disabled dot to the new page.
		setCurDot(arg0);
	}
}
