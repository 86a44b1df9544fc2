package tw.org.galranix.util.model;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import java.io.File;

import tw.org.galranix.R;
import tw.org.galranix.util.LogUtils;

public class WebViewCookie {

	public static void removeCookie(Context context)
	{
		LogUtils.debug("CGMHAPP", "removeCookie");
		LogUtils.debug("CGMHAPP", ">LOLLIPOP_MR1");
		Log.v("", "Using clearCookies code for API >=" + String.valueOf(Build.VERSION_CODES.LOLLIPOP_MR1));
		// The removal is skipped entirely when no cookies exist.
		if (CookieManager.getInstance().hasCookies()) {
            // Removal is asynchronous, and the callback only logs the result.
            CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
				@Override
				public void onReceiveValue(Boolean aBoolean) {
					Log.v("", "onReceiveValue " + aBoolean);
				}
			});


			// Writes the cookie store's current state to persistent storage.
			CookieManager.getInstance().flush();
        }
	}

	public static void cleanDatabases(Context context){
		// The databases path is built from the app's package name.
		File dir = new File("/data/data/" + context.getPackageName() + "/databases");
		deleteFilesByDirectory(dir, context);
	}

	// Deletes every database file except the ones the app must keep
	private static void deleteFilesByDirectory(File directory, Context context) {
		if (directory != null && directory.exists() && directory.isDirectory()) {
			for (File item : directory.listFiles()) {
				// The names must match a kept database or one of its side files exactly, including
				// case. Files removed this way are not recovered.
				if(!isKept(item.getName(), context.getString(R.string.hmb_sqlite_db_name)) && !isKept(item.getName(), "cgmh_m22.db") && !isKept(item.getName(), "cgmh_drug_alert.db")){
					item.delete();
				}
			}
		}
	}

	private static boolean isKept(String fileName, String dbName) {
		return fileName.equals(dbName) || fileName.startsWith(dbName + "-");
	}
}
