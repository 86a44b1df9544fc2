/*
 * Keeps one recommended-app record in a private SharedPreferences file under fixed keys. The
 * record holds a package name, two show dates, a show count and a disabled flag. The editor
 * created in the constructor is reused by every write, and readers fetch the same keys.
 */
package tw.org.galranix.util.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class NewSharedPrefHelper {
	private SharedPreferences sp;
	private SharedPreferences.Editor editor;
	public static String recommendApp = "Recommend_App";

	public NewSharedPrefHelper(Context context, String spFileKey) {
		sp = context.getSharedPreferences(spFileKey, Context.MODE_PRIVATE);
		editor = sp.edit();
	}

	public void setTestValue(String spKey, String value){
		editor.putString(spKey, value);
		editor.commit();
		Log.v("SharedPreferences  =", sp.getString("package_name", "") + "\n" +
										sp.getString("first_show_date", "") + "\n" +
										sp.getString("second_show_date", "") + "\n" +
										sp.getInt("showTimes", 0)+ "\n" +
										sp.getBoolean("disabled", false)+ "\n");
	}

	public void clear(){
		editor.clear();
		// apply writes asynchronously, unlike the synchronous commits elsewhere.
		editor.apply();
	}

	/**
	 * Package name, count and flag are overwritten on each call, and commit finishes before the
	 * log reads all five values back.
	 */
	public void setRecommendApp(String packageName, String first_show_date, String second_show_date ,int showTimes,boolean disabled) {
		String fsd = sp.getString("first_show_date", "");
		editor.putString("package_name", packageName);
		// The show dates are only stored the first time
		if(fsd == null || fsd.equals("")) {
			editor.putString("first_show_date", first_show_date);
			editor.putString("second_show_date", second_show_date);

		}
		editor.putInt("showTimes", showTimes);
		editor.putBoolean("disabled", disabled);
		editor.commit();
		Log.v("SharedPreferences  =", sp.getString("package_name", "") + "\n" +
				sp.getString("first_show_date", "") + "\n" +
				sp.getString("second_show_date", "") + "\n" +
				sp.getInt("showTimes", 0)+ "\n" +
				sp.getBoolean("disabled", false)+ "\n");
	}

	/**
	 * Returns the single stored count, whatever packageName is; 0 when nothing is saved.
	 */
	public int getRecommendAppTimes(String packageName) {
		return sp.getInt(  "showTimes", 0);
	}

	public boolean checkRecommendAppDisabled(String packageName) {
		return sp.getBoolean(  "disabled", false);
	}

	/**
	 * Both dates must be stored; then today "5" against second date "7" gives false, and "7" gives
	 * true. Non-numeric strings make Integer.valueOf throw NumberFormatException.
	 */
	public boolean isExpire(String packageName, String todayStr){
		String fsd = sp.getString("first_show_date", "");
		String ssd = sp.getString("second_show_date","");
		if(!fsd.equals("") && !ssd.equals("")) {
			if(Integer.valueOf(todayStr) < Integer.valueOf(ssd))
				return false;
			else
				return true;
		}
		else
			return false;
	}
}
