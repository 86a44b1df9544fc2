/*
 * Receives Firebase Cloud Messaging events: new tokens are saved in the App preferences, and each
 * incoming message becomes a system notification. onMessageReceived fills a CNotify either from
 * the notification payload's body or from data-payload keys with a JSON fallback. sendNotification
 * then splits the body into inbox lines and posts it on channel "0". Tapping it launches the stack
 * from makeIntentStack, which first calls getHospitalInfo to set the hospitalID and hospitalName
 * fields that the stack's extras carry.
 */
package tw.org.galranix;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;

import tw.org.galranix.M05.M05_I27_PushNotificationList;
import tw.org.galranix.M999_MainMenu.CM999I01_MainMenu;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.CNotify;
import tw.org.galranix.util.model.SharedPreferencesHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Tag passed to sendNotification: FCM for messages with a notification payload, GCM for
     * data-only messages.
     */
    private static final int PUSH_TYPE_GCM = 0;
    private static final int PUSH_TYPE_FCM = 1;

    /**
     * Action of the local broadcast that sendMessageToActivity sends, with the token in the
     * "token" extra.
     */
    public static final String Filter_FireBase_Token="filter_firebase_token";
    public static final String NEXT_RETRY_DELAY_IN_SECONDS = "next_retry_delay_in_seconds";

    private static Intent p_intent;

    /**
     * hospitalID and hospitalName are filled by getHospitalInfo each time an intent stack is
     * built.
     */
    private String hospitalID;

    private String hospitalName;

    /**
     * Called when a new token is generated; the token is stored locally.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Log.d("NEW_TOKEN", token);

        sendRegistrationToServer(token);
    }

    /**
     * Publishes the token inside this process through LocalBroadcastManager, so only receivers in
     * the app registered for Filter_FireBase_Token see it.
     */
    private void sendMessageToActivity(String token) {

        Intent intent = new Intent(Filter_FireBase_Token);
        sendLocationBroadcast(intent, token);
    }

    private void sendLocationBroadcast(Intent intent, String token) {
        intent.putExtra("token", token);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void sendRegistrationToServer(String token) {
        Log.v("Tag", "sendRegistrationToServer");
        // Null or empty tokens are not stored; otherwise the token replaces the one kept in the
        // App preferences.
        if (token != null && !token.equals(""))
            SharedPreferencesHelper.getInstance(this, "App").setDeviceToken(token);
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
        }

        CNotify cNotify = new CNotify();

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            try {
                cNotify.contentTitle = "";
                cNotify.message = remoteMessage.getNotification().getBody();
                Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
                cNotify.tickerText = "";
            } catch (Exception e) {
                e.printStackTrace();
            }

            sendNotification(cNotify, PUSH_TYPE_FCM);
        } else {
            // For data-only messages the flat keys win, and the JSON string under "notification"
            // only fills fields that are null or empty. For example, data with message "Hi" and a
            // full notification JSON keeps "Hi" and takes the other three fields from the JSON.
            try {
                Map<String, String> data = remoteMessage.getData();

                if (data != null) {
                    cNotify.contentTitle = data.get("contentTitle");
                    cNotify.message = data.get("message");
                    cNotify.tickerText = data.get("tickerText");
                    cNotify.notificationId = data.get("notificationId");

                    String _dataJsonString = data.get("notification");

                    if (_dataJsonString != null) {
                        JSONObject _dataJsonObject = new JSONObject(_dataJsonString);

                        // getString throws when a needed key is absent, for example message
                        // missing from the JSON while the flat message is empty. The exception
                        // skips the remaining fields, the catch below swallows it, and the
                        // notification is still sent.
                        if (cNotify.contentTitle == null || cNotify.contentTitle.equals(""))
                            cNotify.contentTitle = _dataJsonObject.getString("contentTitle");

                        if (cNotify.message == null || cNotify.message.equals(""))
                            cNotify.message = _dataJsonObject.getString("message");

                        if (cNotify.tickerText == null || cNotify.tickerText.equals(""))
                            cNotify.tickerText = _dataJsonObject.getString("tickerText");

                        if(cNotify.notificationId == null || cNotify.notificationId.equals(""))
                            cNotify.notificationId = _dataJsonObject.getString("notificationId");
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            sendNotification(cNotify, PUSH_TYPE_GCM);
        }
    }



    /**
     * Posts a high-priority inbox-style notification whose tap opens the intent stack from
     * makeIntentStack.
     */
    private void sendNotification(CNotify cNotify, int pushType) {

        String body = "";

        Intent intent = new Intent(this, CM999I01_MainMenu.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT means each new push replaces the extras, such as
        // notificationID, of the pending intent left by an earlier one.
        PendingIntent pendingIntent = PendingIntent.getActivities(this, 0,
                makeIntentStack(this, cNotify.notificationId),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);


        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String[] temp = new String[0];

        switch (pushType) {
            case PUSH_TYPE_GCM:
                if(cNotify != null) {
                    body = cNotify.message;
                }
                break;
            case PUSH_TYPE_FCM:

                if(cNotify != null) {
                    body = cNotify.message;
                }
                break;
        }


        // Each newline-separated part of the body becomes one inbox line, so "A\nB" shows two
        // lines; a null body leaves the list empty.
        if (body!= null) {
            temp = body.split("\n");
        }


        NotificationCompat.InboxStyle istyle = new NotificationCompat.InboxStyle();

        istyle.setBigContentTitle(getString(R.string.PUSH_TITLE));
        istyle.setSummaryText("more");

        for (String aBody : temp) {
            istyle.addLine(aBody);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if(notificationManager == null)
            return;

        // setDefaults(~0) sets every bit, which is DEFAULT_ALL, enabling the default sound,
        // vibration and lights.
        NotificationCompat.Builder notificationBuilderMO = new NotificationCompat.Builder(this, "0")
            .setContentTitle(getString(R.string.PUSH_TITLE))
            .setContentText(body)
            .setContentIntent(pendingIntent)
            .setDefaults(~0)
            .setSmallIcon(getNotificationIcon())
            .setSound(defaultSoundUri)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setStyle(istyle);
        /* For Oreo API (API 26)
         *
         */
        NotificationChannel channel = new NotificationChannel("0",
                getString(R.string.NOTIFICATION_CHANNEL_HOSPITAL),
                NotificationManager.IMPORTANCE_HIGH);

        // The channel ID "0" matches the builder's. Re-creating an existing channel keeps its
        // user-set importance, so repeating this on every push leaves user settings intact.
        notificationManager.createNotificationChannel(channel);

        // A fixed ID of 0 means each push replaces the previous notification instead of stacking
        // beside it.
        notificationManager.notify(0 /* ID of notification */, notificationBuilderMO.build());
    }

    /**
     * Builds a two-entry back stack: the configured start activity at the bottom, carrying
     * hospitalID, and the push notification list on top, so pressing Back from the list lands on
     * the start activity. The list receives the hospital under the key "hospital", not
     * "hospitalID".
     */
    public Intent[] makeIntentStack(Context context, String notificationId) {

        getHospitalInfo(context);

        Intent[] intents = new Intent[2];
        intents[0] = Intent.makeRestartActivityTask(new ComponentName(context, CCommon.getStartActivity(this)));
        Intent intent_Home = new Intent(Intent.ACTION_MAIN);
        intent_Home.setClass(this, CCommon.getStartActivity(this));
        intent_Home.putExtra("hospitalID", hospitalID);
        intents[0] = intent_Home;

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClass(this, M05_I27_PushNotificationList.class);
        intent.putExtra("hospital", hospitalID);
        intent.putExtra("hospitalName", hospitalName);

        // A missing ID is sent as an empty string, so this extra is never null.
        notificationId = (notificationId == null) ? "" : notificationId;

        intent.putExtra("comeFromPush", true);
        intent.putExtra("notificationID", notificationId);
        intent.putExtra("type", "secretary");
        intent.putExtra("title", getString(R.string.nine_menu_secretary));

        intents[1] = intent;

        return intents;
    }

    /**
     * Reads the saved hospital ID, falling back to the fifth entry of the hospital_id array, then
     * takes the name at the same index in hospital_name. The two arrays must be parallel. If no ID
     * matches, hospitalName keeps its previous value, which is null on the first call.
     */
    private void getHospitalInfo(Context context) {
        hospitalID = "";
        hospitalID = context.getSharedPreferences("USERDATA", Context.MODE_PRIVATE).getString("hospitalID", "");
        if(hospitalID.equals(""))
            hospitalID = getResources().getStringArray(R.array.hospital_id)[4];
        final String[] hospitalIDs = context.getResources().getStringArray(R.array.hospital_id);
        final String[] hospitalNames = context.getResources().getStringArray(R.array.hospital_name);
        for (int i = 0; i < hospitalIDs.length; i++) {
            if (hospitalID.equals(hospitalIDs[i])) {
                hospitalName = hospitalNames[i];
            }
        }
    }

    private int getNotificationIcon() {
        return  R.drawable.ic_launcher;
    }


}
