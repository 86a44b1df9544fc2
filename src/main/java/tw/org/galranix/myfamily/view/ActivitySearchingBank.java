/*
 * Shows the bank list from the bank_id string array and narrows it as the user types. Tapping an
 * entry returns that entry's full text under BANK_ID with RESULT_OK and finishes.
 * ActivityEditingAccount splits the returned text into a three-character code and a name.
 */
package tw.org.galranix.myfamily.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import tw.org.galranix.R;
import tw.org.galranix.util.view.ActivityFinishHeader;

public class ActivitySearchingBank extends ActivityFinishHeader {
	public  static final String BANK_ID = "BANK_ID";
	private ListView lv;
	private EditText inputSearch;
	private ArrayAdapter<String> adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_searching_bank);
		setHeadBar(R.string.label_bank, null, 0);
		String[] bankList = getResources().getStringArray(R.array.bank_id);
		lv = (ListView) findViewById(R.id.list_view);
		inputSearch = (EditText) findViewById(R.id.search);
		adapter = new ArrayAdapter<String>(this, R.layout.list_items,R.id.txtListItem, bankList);
		lv.setAdapter(adapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				Intent it = new Intent();
				Bundle bundle = new Bundle();
				// getItemAtPosition reads from the adapter's current filtered list, so the
				// position matches the visible entry even while a filter is active.
				bundle.putString(BANK_ID, lv.getItemAtPosition(position).toString()); 
				it.putExtras(bundle);
				ActivitySearchingBank.this.setResult(RESULT_OK, it);
				finish();
			}
		});
		

		
		inputSearch.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// ArrayAdapter's filter runs asynchronously and keeps entries whose lowercased
				// text, or any space-separated word of it, starts with the typed text; clearing
				// the field restores the full list.
				ActivitySearchingBank.this.adapter.getFilter().filter(s);
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
	}

	

}
