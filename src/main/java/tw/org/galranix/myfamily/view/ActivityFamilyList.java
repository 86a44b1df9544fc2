/*
 * Lists family members stored in the local encrypted database table Family. One cursor field feeds
 * both the list adapter and the row-click handler. The header button opens ActivityUserInfo to add
 * a member. Tapping a row builds a UserInfo from that cursor row and opens the same activity to
 * edit it. When that activity finishes with the result code R.id.need_refresh, the query runs
 * again and the list redraws. Opening the screen also reports a usage record through CWSAPIUsage,
 * which needs the "hospital" extra.
 */
package tw.org.galranix.myfamily.view;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.R;
import tw.org.galranix._WebService.Common.CWSAPIUsage;
import tw.org.galranix.common.CConst;
import tw.org.galranix.myfamily.model.UserInfo;
import tw.org.galranix.util.model.DataBaseHelper;
import tw.org.galranix.util.model.FamilyTableColumn;
import tw.org.galranix.util.model.TableHelper;
import tw.org.galranix.util.view.ActivityMenuHeader;

public class ActivityFamilyList extends ActivityMenuHeader {

	private MyAdapter adapter;
	/**
	 * Shared by getView and the click listener; each moves it to its own position before reading,
	 * so neither depends on where the other left it.
	 */
	private Cursor c;
	private final String strSQL = "SELECT * FROM Family";
	private SQLiteDatabase db = null;
	
	private  View.OnClickListener addUser = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent it = new Intent(ActivityFamilyList.this, ActivityUserInfo.class);
			startActivityForResult(it,0);
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d("--Start--", new Object(){}.getClass().getName() + "." + new Object(){}.getClass().getEnclosingMethod().getName());			
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_family_list);
		super.setHeadBar(R.string.my_family_title, addUser, R.string.add_user);
		db = DataBaseHelper.getUser(this);
		c = db.rawQuery(strSQL, null);
		adapter = new MyAdapter(this);
		
		// The starting intent must include extras with a "hospital" string, or getExtras() here is
		// null.
		CWSAPIUsage.doAPIUsage(ActivityFamilyList.this,"我的親友","","",getIntent().getExtras().getString("hospital"));
		
		ListView lvGroupList = (ListView) findViewById(R.id.list);
		lvGroupList.setAdapter(adapter);
		lvGroupList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The list position equals the cursor row because the adapter is built straight on
				// this query's rows.
				c.moveToPosition(position);
				TableHelper tb = new TableHelper(c);
				UserInfo u = new UserInfo(tb.getColumnValue(FamilyTableColumn.NAME.getName()),tb.getColumnValue(FamilyTableColumn.ID.getName()),
										  tb.getColumnValue(FamilyTableColumn.PATIENT_NUMBER.getName()), tb.getColumnValue(FamilyTableColumn.IDTYPE.getName()),
										  tb.getColumnValue(FamilyTableColumn.BIRTHDAY.getName()),tb.getColumnValue(FamilyTableColumn.ACCOUNT.getName()),
										  tb.getColumnValue(FamilyTableColumn.ROW_ID.getName()),
										  tb.getColumnValue(FamilyTableColumn.BANK_NAME.getName()),
										  tb.getColumnValue(FamilyTableColumn.PUSH.getName()));
				Intent it = new Intent(ActivityFamilyList.this,ActivityUserInfo.class);
				// Same key as UserInfo.USER_INFO, which ActivityEditingAccount reads the parcel
				// from.
				it.putExtra("USER_INFO", u);
				startActivityForResult(it,0);
			}
		});
		
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A view ID resource serves as the result code that marks the data as changed; any other
		// code, including RESULT_OK, leaves the list as it is.
		if(R.id.need_refresh== resultCode){
			// The adapter reads the field c on every call, so after this reassignment
			// notifyDataSetChanged makes it count and draw from the new cursor.
			c = db.rawQuery(strSQL, null);
			adapter.notifyDataSetChanged();
		}
	}
	
	@Override
	public String getFunction() {
		return CConst.Menu.MY_FAMIL.toString();
	}
	
	private class MyAdapter extends BaseAdapter {

        private LayoutInflater mInflater;

        public MyAdapter(Context context) {
        	mInflater = LayoutInflater.from(context);
    	}

        /**
         * Row count comes from the current cursor, so it tracks each re-query.
         */
        @Override
        public int getCount() {
        	return c.getCount();
        }

        /**
         * Items are not exposed through the adapter; click handling reads the cursor by position
         * instead.
         */
        @Override
        public Object getItem(int position) {
        	return null;
        }

        @Override
        public long getItemId(int position) {
        	return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
        	ViewHolder holder;
        	// Recycled row views reuse the ViewHolder in their tag, so findViewById runs only when
        	// a row is first inflated.
        	if (convertView == null) {
        		convertView = mInflater.inflate(R.layout.layout_family_list_row, null);
            		holder = new ViewHolder();  
            		holder.txtFamilyName = (TextView) convertView.findViewById(R.id.txt_family_name);
            		holder.txtFamilyPushOpened = (TextView) convertView.findViewById(R.id.txt_family_push_open);
            		convertView.setTag(holder);
        	} else {
        		holder = (ViewHolder) convertView.getTag();
        	}
 
        	c.moveToPosition(position);
        	TableHelper tb = new TableHelper(c);
        	holder.txtFamilyName.setText(tb.getColumnValue(FamilyTableColumn.NAME.getName()));
        	
        	String isNotificationOpen = tb.getColumnValue(FamilyTableColumn.PUSH.getName());
        	
        	// The push indicator shows only when the PUSH column is exactly "Y"; any other value
        	// hides it.
        	if(isNotificationOpen.equals("Y")){
        		holder.txtFamilyPushOpened.setVisibility(View.VISIBLE);
        	} else {
        		holder.txtFamilyPushOpened.setVisibility(View.GONE);
        	}
        	
        	return convertView;
        }
	}
    
    /**
     * Caches a row's two TextViews in the row view's tag for reuse in getView.
     */
    public final class ViewHolder {
    	TextView txtFamilyName;
    	TextView txtFamilyPushOpened;
    }
}
