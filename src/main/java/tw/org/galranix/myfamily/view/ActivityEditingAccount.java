/*
 * Lets the user edit a family member's bank account. It pre-fills the screen from the UserInfo
 * passed in the intent and opens ActivitySearchingBank for result to pick a bank. On confirm it
 * returns ACCOUNT and NAME to its caller. Stored accounts and bank entries share one format: a
 * three-character bank code followed by the rest, so "123XYZ" means code "123" and name "XYZ".
 */
package tw.org.galranix.myfamily.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import tw.org.galranix.R;
import tw.org.galranix.myfamily.model.UserInfo;
import tw.org.galranix.util.view.ActivityParent;

public class ActivityEditingAccount extends ActivityParent {

	private Button selectionBank;
	private TextView tv_id;
	private EditText account;
	private Button confirm;
	private UserInfo userInfo;
	private String display_id ;
	
	private View.OnClickListener left = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_editing_accoount);
		super.setHeaderBar(R.string.pay_account, left, R.string.back, null, 0);
		
		Intent it = getIntent();
		// The starting intent must carry extras holding USER_INFO; otherwise getExtras() or
		// userInfo fails here or below.
		userInfo = it.getExtras().getParcelable(UserInfo.USER_INFO);
		selectionBank = (Button) findViewById(R.id.bank_id);
		tv_id = (TextView) findViewById(R.id.user_id);
		account = (EditText) findViewById(R.id.account);
		confirm = (Button) findViewById(R.id.ok);
		
		selectionBank.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The request code 0 is not checked in onActivityResult, so any OK result from a
				// child updates the bank button.
				startActivityForResult(new Intent(ActivityEditingAccount.this,ActivitySearchingBank.class),0);
			}
		});
		
		confirm.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(checkBankAndAccountHadData()){
					Intent it = new Intent();
					Bundle bundle = new Bundle();
					// Rebuilds the stored format. For example, button "123XYZ" and account "4567"
					// give ACCOUNT "1234567".
					bundle.putString("ACCOUNT", getBankId(selectionBank.getText().toString())+ account.getText().toString());
					bundle.putString("NAME", getBankName());
					it.putExtras(bundle);
					ActivityEditingAccount.this.setResult(RESULT_OK, it);
					finish();
				}
			}
		});
		
		// The account field shows only the digits after the code, while the bank button shows the
		// code plus the stored bank name.
		tv_id.setText(userInfo.getId());
		account.setText(cutBankId(userInfo.getAccount()));
		selectionBank.setText(getBankId(userInfo.getAccount()) + userInfo.getBankName());
	}

	/**
	 * Drops the three-character bank code and returns "" for null; a non-null value needs at least
	 * three characters.
	 */
	private String cutBankId(String str) {
		if(null != str){
			return str.substring(3, str.length());
		}else{
			return "";
		}
	}
	
	
	/**
	 * Checks the bank first and then the account, alerting only for the first empty field.
	 */
	private boolean checkBankAndAccountHadData() {
		if("".equals(selectionBank.getText().toString())) {
			showAlert(R.string.label_bank);
			return false;
		}else if("".equals(account.getText().toString())) {
			showAlert(R.string.pay_account);
			return false;
		}else {
			return true;
		}
	}
	
	private void showAlert(int msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.YouHaveFieleNeed);
		builder.setMessage(msg);
		builder.setPositiveButton(android.R.string.ok, null);
		builder.create();
		builder.show();
	}
	
	//取銀行代號
	private String getBankId(String s) {
		// Returns "" for null or empty input; other input needs at least three characters.
		if(!"".equals(s) && null != s){
			return s.substring(0, 3);
		}else{
			return "";
		}
	}
	
	/**
	 * Returns the button text after its three-character code, for example "XYZ" from "123XYZ".
	 */
	private String getBankName() {
		String s = selectionBank.getText().toString();
		if("".equals(s)){
			return "";
		}else{
			return s.substring(3, s.length());
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// A cancelled search, for example via back, leaves the button unchanged. The chosen entry
		// replaces the whole button text, which getBankId and getBankName later split at index 3.
		if(RESULT_OK == resultCode){
			String text = data.getExtras().getString(ActivitySearchingBank.BANK_ID);
			selectionBank.setText(text);
		}
		
		
	}
	
	
}
