/*
 * Turns an incoming broadcast into one of two actions, chosen by its "msg" extra. A "drug_alert"
 * message is handed whole to CM23DrugAlert; any other non-null text raises a high-priority
 * notification whose tap opens ShowPopUp with the broadcast's extras. The "pid" extra serves as
 * both the notification id and the PendingIntent request code, so broadcasts that share a pid
 * replace each other's notification and tap data.
 */
package tw.org.galranix;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import java.util.List;

import tw.org.galranix.M23_DrugAlert.dataclass.CM23DrugAlert;
import tw.org.galranix.dataclass.ShowPopUp;
import tw.org.galranix.util.model.SharedPreferencesHelper;

public class CHospitalReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String sTemp = "";

        sTemp = "onReceive";

        Log.d(sTemp, sTemp);

        Bundle bundle = intent.getExtras();

        Bundle bundle2 = intent.getExtras();

        // Both bundles come from the same intent, so this returns only when the broadcast carries
        // no extras at all.
        if (bundle2 == null || bundle == null) {
            return;
        }

        String status = bundle2.getString("pid");
        String msg = bundle2.getString("msg");

        if (msg != null) {
            // Drug alerts return here, so they never touch the notify counter or raise the
            // notification built below.
            if (msg.equals("drug_alert")) {
                sTemp = "drug_alert";
                Log.d(sTemp, sTemp);
                CM23DrugAlert.doProcAlert(context, intent,
                        bundle2.getString("idNumber"),
                        bundle2.getString("TIME"),
                        bundle2.getString("PEMLAFMLID"));
                return;
            }

            // Any non-drug message stores 1 under the key "NotifyCount" through the "Notify"
            // preferences helper, before any check on the notification service.
            SharedPreferencesHelper.getInstance(context, "Notify").setNotifyCount("NotifyCount", 1);


            long when = System.currentTimeMillis(); // 將 Notification 通知時間設定為現在
            NotificationManager notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder builder;

            if (notificationManager == null) {
                return;
            }

            Intent intent2 = new Intent(context, ShowPopUp.class);
            // CLEAR_TOP with SINGLE_TOP reuses a ShowPopUp already on top of the stack rather than
            // stacking a new copy.
            intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent2.putExtras(bundle);


            // With FLAG_UPDATE_CURRENT, a second broadcast with pid "42" keeps request code 42 but
            // swaps in the new extras, so tapping the older entry opens the newer data; pid must
            // be numeric text.
            PendingIntent contentIntent = PendingIntent.getActivity(context,
                    (status != null && !status.equals("")) ? Integer.valueOf(status) : 0, intent2,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            String contentTitle = context.getResources().getString(R.string.NotiItem);

            String[] messages = new String[0];
            if (msg != "") {
                messages = msg.split("\n");
            }
            NotificationCompat.InboxStyle style = new NotificationCompat.InboxStyle();
            style.setBigContentTitle(contentTitle);
            style.setSummaryText(context.getResources().getString(R.string.NotiItemMore));
            for (String msgline : messages) {
                style.addLine(msgline);
            }

            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(contentTitle).bigText(msg);

            String channel = context.getPackageName();
            // The collapsed line joins message lines with " , ", so "a\nb" shows as "a , b", while
            // the expanded BigTextStyle shows the full text.
            builder = new NotificationCompat.Builder(context, channel)
                    .setContentTitle(contentTitle)
                    .setContentText(msg.replace("\n", " , ")).setContentIntent(contentIntent)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(getNotificationIcon()).setWhen(when).setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setStyle(bigTextStyle);

            int id = 0;

            if (status != null && !status.equals("")) {
                id = Integer.valueOf(status);
            }

            // The channel id is the package name; on Android, registering an existing channel id
            // again keeps the channel and may only update its name.
            NotificationChannel mChannel = new NotificationChannel(channel, context.getString(R.string.NOTIFICATION_CHANNEL_REG), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(mChannel);

            notificationManager.notify(id, builder.build());
        }
    }

    private int getNotificationIcon() {
        return R.drawable.ic_launcher;
    }

    /**
     * Returns true when at least one activity matches the intent under MATCH_DEFAULT_ONLY.
     */
    private boolean isCallable(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(
                intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
}
