/*
 * Finishes the held activity when a finish broadcast reaches the receiver that registBroad
 * registers; unregistBroad removes that receiver.
 */
package tw.org.galranix.util.model;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

//M74元件
//D:選擇制訂及使用提供個人資料的特定人M74提供簽章後結束自己本身現在的activity
//不是要結束全部的activity,而是要結束目前的activity
public class FinishActivity
{
    //M74廣播的 action
    public static String FINISH_ACTIVITY = "finish";
    Context context;
    Activity activity;
    MyBroadcastReceiver receiver;
    public FinishActivity(Context context_,Activity activity_)
    {
        this.context = context_;
        this.activity = activity_;

    }
    public void registBroad(String action)
    {
        Log.d("registBroad","1");
        // Each call replaces the field with a new receiver, so only the latest one can be
        // unregistered. unregistBroad must not run before registBroad.
        receiver = new MyBroadcastReceiver();
        Log.d("registBroad","2");
        IntentFilter myFilter = new IntentFilter(action);
        Log.d("registBroad","3");
        // RECEIVER_NOT_EXPORTED stops broadcasts from other apps from reaching this receiver.
        context.registerReceiver(receiver, myFilter, Context.RECEIVER_NOT_EXPORTED);
        Log.d("registBroad","4");
    }
    public void unregistBroad()
    {
        context.unregisterReceiver(receiver);
    }
    class MyBroadcastReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // Whatever action was registered, only an intent whose action equals FINISH_ACTIVITY
            // finishes the activity.
            if(intent.getAction().equals(FINISH_ACTIVITY))
            {
                activity.finish();
            }
        }
    }
}
