/*
 * Shows a member's cancer screening records in a list, fetched from a web service, with a footer
 * holding four numbered tips and the member's age. onCreate looks up the views and builds the
 * bulleted tip text once. Each onResume clears the list and calls getData. getData shows a
 * progress dialog and runs getWS61 on a worker thread that stores its result in myList. It then
 * signals a Handler that dismisses the dialog and either reports an error or attaches MyAdapter
 * and the footer. MyAdapter reads myList directly, so it is only set once myList has been checked
 * non-empty.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

import tw.org.galranix.M11.dataclass.CCancerScreening;
import tw.org.galranix.M11.dataclass.CWS61_CancerScreening;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;

public class M11_I07_CancerScreening extends Activity {
	private ProgressDialog myDialog;
	private String helperIDNumber;
	private String helperPatNumber;
	private ListView myListView;
	/**
	 * Written by the worker thread in getData and read by the Handler and MyAdapter; stays null
	 * until the first fetch returns.
	 */
	private CCancerScreening[] myList;
	/**
	 * Inflated once in initUI and kept across resumes, so the same view is offered as the footer
	 * on every reload.
	 */
	private View mFooter;
	/**
	 * TextView inside mFooter that receives the bulleted tips built by setBullets.
	 */
	private TextView tipContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.m11_i07_cancer_screening);
		
		Bundle bundle1 = this.getIntent().getExtras();
		helperIDNumber = bundle1.getString("helperIDNumber");
		helperIDNumber = "T000000288";
		helperPatNumber = bundle1.getString("helperPatNumber");
		
		// Must run before setBullets, which writes into tipContent that initUI looks up.
		initUI();
		
		//setting list data, add each item to new line, indent bullets
		setBullets();
	}
	
	private void initUI()
	{
		Button btn_m11_i07_back = (Button)findViewById(R.id.btn_m11_i07_back);
		btn_m11_i07_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		final LayoutInflater inflater = LayoutInflater.from(M11_I07_CancerScreening.this);
		// Inflated with no parent so it stays detached until addFooterView attaches it to the
		// list.
		mFooter = inflater.inflate(R.layout.layout_cancer_tip, null);
		
		tipContent = (TextView) mFooter.findViewById(R.id.tipContent);
		
		myListView = (ListView)findViewById(R.id.lst_m11i07);
		// The listener body is empty and MyAdapter disables every row, so a tap on a row has no
		// effect.
		myListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
			}
		});
	}
	
	private void setBullets() {
		String[] bullets = {"1.", "2.", "3.", "4."};
		// Each tip is passed through CCommon.chartToFullwidth, and text[i] is paired with
		// bullets[i] by index.
		String[] text = { 
				CCommon.chartToFullwidth(getResources().getText(R.string.CancerTip01).toString()), 
				CCommon.chartToFullwidth(getResources().getText(R.string.CancerTip02).toString()), 
				CCommon.chartToFullwidth(getResources().getText(R.string.CancerTip03).toString()), 
				CCommon.chartToFullwidth(getResources().getText(R.string.CancerTip04).toString()) 
				};

		tipContent.setText(creatBulletsText(bullets, text));
		
	}
	
	/**
	 * Builds one paragraph per index: the trimmed text plus a newline, carrying a
	 * LeadingMarginSpan that indents it by 36 pixels and draws the bullet in that margin on the
	 * paragraph's first line. TextUtils.concat keeps each part's spans. For example, "1." with "
	 * Eat well " becomes "Eat well\n", indented, with "1." drawn at the left edge. aText must be
	 * at least as long as aBullet, or the loop throws ArrayIndexOutOfBoundsException.
	 */
	private static CharSequence creatBulletsText(final String[] aBullet, final String[] aText) {
		CharSequence cs = "";
		for (int i=0; i<aBullet.length; i++) {

			String strBullet = aBullet[i];
			String strText = aText[i].trim(); 
			 
			// The trailing newline ends the paragraph, so each tip gets its own margin and bullet.
			SpannableString sstr = new SpannableString(strText+"\n");
			
		    sstr.setSpan(new LeadingMarginSpan() {

		        @Override
		        public int getLeadingMargin(boolean first) {
		            // Space between bullet and text
		        	return 36;
		        }

		        // The anonymous class cannot declare a constructor, so init stores the bullet here
		        // and returns the span for setSpan.
		        private String aBullet;

		        @Override
		        public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
		            if (first) {
		                // The Paint is shared with the text rendering, so its style is restored
		                // after drawing the bullet.
		                Paint.Style oldstyle = p.getStyle();
		                p.setStyle(Paint.Style.FILL);
		                // Drawn at x 0, the view's left edge, and at bottom minus descent, which
		                // lines the bullet up with the first line's text baseline.
		                c.drawText(aBullet, 0.0F, bottom-p.descent(), p);
		                p.setStyle(oldstyle);
		            }
		        }

		        LeadingMarginSpan init(String bullet) {
		            this.aBullet = bullet;
		            return this;
		        }
		    }.init(strBullet), 0, strText.length(), 0);
			cs = TextUtils.concat(cs, sstr);
		}
		
		return cs;
	}

	@Override
	public void onResume() {
		super.onResume();
		
		// Clears the old rows so that stale data is not shown while the refetch runs.
		myListView.setAdapter(null);
		getData();
	}
	
	private void getData()
	{
		final CWS61_CancerScreening myWebServices = new CWS61_CancerScreening();
		
		myDialog = ProgressDialog.show(M11_I07_CancerScreening.this, "",
				getString(R.string.loading), true);
		final ProgressDialog dialog = myDialog;
		
		// Created on the main thread during onResume, so handleMessage runs on the UI thread and
		// can touch views.
		final Handler handler = new Handler(){
			@Override
			public void handleMessage(Message msg) {
				dialog.dismiss();

				// A non-empty strErrorID takes precedence over any data, and the list stays
				// without an adapter.
				if (!myWebServices.strErrorID.equals(""))
				{
					AlertDialog.Builder builder = new AlertDialog.Builder(M11_I07_CancerScreening.this);
			    	CCommon.showErrorMessage(M11_I07_CancerScreening.this.getApplicationContext(),
			    			myWebServices.strErrorID, myWebServices.strErrMsg, builder);
				}else{
					// With no records, a fixed "Err01" id goes to showErrorMessage, and the method
					// returns before the adapter or footer is set.
					if (myList == null || myList.length == 0)
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(M11_I07_CancerScreening.this);
						CCommon.showErrorMessage(M11_I07_CancerScreening.this.getApplicationContext(), "Err01", "", builder);
						return;
					}

					Log.v("myList", String.valueOf(myList.length));
					MyAdapter adapter = new MyAdapter(M11_I07_CancerScreening.this);
					myListView.setAdapter(adapter);

					try {
						// The age comes only from the first record's BrnDat. If the age is 0 or
						// less, the tip_age label keeps its previous text. An exception here is
						// printed and skipped, but it also skips the footer if it happens first.
						int age = 0;
						if (myList[0].BrnDat != null && !myList[0].BrnDat.equals(""))
							age = CCommon.getAge(myList[0].BrnDat);
						if (age > 0)
							((TextView)(mFooter.findViewById(R.id.tip_age))).setText(String.valueOf(age));
						
						// mFooter persists across resumes, so this check stops it from being added
						// twice.
						if (myListView.getFooterViewsCount() == 0) myListView.addFooterView(mFooter); //at the end of list.
					}catch (Exception ex){
						ex.printStackTrace();
					}

				}
			};
		};
		
		new Thread(){
			@Override
			public void run() {
				// Runs off the UI thread and keys the request on the global member's
				// IdentifyNumber. myList is assigned before the message is sent, so the Handler
				// sees the result.
				myList = myWebServices.getWS61(M11_GlobalVar.getInstance().memberInfo.IdentifyNumber);
				handler.sendEmptyMessage(0);
			};
		}.start();
	}
	
	//sort the data records by nextExamDate.
	class SortData implements Comparator<Object> {
		
		/**
		 * Orders records by NxtExamDat parsed as yyyyMMdd. compare returns -1 only when both dates
		 * parse and the first is strictly earlier. Equal dates, blank values and unparseable
		 * values all return 1, so an earlier date against a later one gives -1 and the swapped
		 * pair gives 1.
		 */
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		
	    public int compare(Object arg0, Object arg1) {
	    	CCancerScreening aData0 = (CCancerScreening) arg0;
	    	CCancerScreening aData1 = (CCancerScreening) arg1;

	    	Date d1 = new Date();
	    	Date d2 = null;
			if (aData0.NxtExamDat == null || aData0.NxtExamDat.equals("") ||
					aData1.NxtExamDat == null || aData1.NxtExamDat.equals(""))
				return 1;
			
	    	Date dt0 = null;
	    	
			try {
				dt0 = sdf.parse(aData0.NxtExamDat);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			try {
				d2 = sdf.parse(aData1.NxtExamDat);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
	    	if (dt0 != null && d2 != null){
	    		if (dt0.before(d2))
	    			return -1;
	    		else
	    			return 1;
	    	}
	    	
	    	return 1;
		}
	}

	private class MyAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public MyAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return myList.length;
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}
		
		@Override
		public boolean isEnabled(int position) {
		    // Every row reports disabled, so rows cannot be selected or clicked.
		    return false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			// Child views are looked up once per inflated row and cached in its tag, and recycled
			// rows reuse that holder.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.m11_i07_cancer_screening_list_item, null);

				holder = new ViewHolder();
				holder.txtExamDat = (TextView) convertView.findViewById(R.id.txtExamDat);
				holder.txtExamNm = (TextView) convertView.findViewById(R.id.txtExamNm);
				holder.txtExamOrg = (TextView) convertView.findViewById(R.id.txtExamOrg);
				holder.NxtExamDat = (TextView) convertView.findViewById(R.id.txtNxtExamDat);
				holder.txtBrnDat = (TextView) convertView.findViewById(R.id.txtBrnDat);
				holder.txtMemo = (TextView) convertView.findViewById(R.id.txtMemo);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.txtExamDat.setText(CCommon.dateFormat(getApplicationContext(), myList[position].ExamDat, "yyyy/MM/dd", 99));
			
			holder.txtExamNm.setText(myList[position].ExamNm);
			holder.txtExamOrg.setText(myList[position].ExamOrg);
			holder.NxtExamDat.setText(CCommon.dateFormat(getApplicationContext(), myList[position].NxtExamDat, "yyyy/MM/dd", 99));

			// The memo text is shown only when NxtExamDat compares as BeforeToday. Otherwise the
			// memo is set to an empty string, which also clears text left on a recycled row.
			int flag = tw.org.galranix.util.model.Date.compareTodayWithOtherDay(myList[position].NxtExamDat, "yyyyMMdd", "yyyyMMdd");
			String txtMemo = (flag == tw.org.galranix.util.model.Date.BeforeToday) ? getString(R.string.CancerMemoTxt) : "";
			Log.v("flag", String.valueOf(flag));
			
			holder.txtMemo.setText(txtMemo);
			// BrnDat is shown as received, with no date formatting.
			holder.txtBrnDat.setText(myList[position].BrnDat);

			return convertView;
		}
	}

	/**
	 * components within the row
	 * 
	 */
	public final class ViewHolder {
		TextView txtExamDat;
		TextView txtExamNm;
		TextView txtExamOrg;
		TextView NxtExamDat;
		TextView txtBrnDat;
		TextView txtMemo;
	}
	
}
