/*
 * Writes, looks up and deletes device calendar events through the Android calendar provider,
 * matching events on exact start, end, title, description and location. Every public call first
 * checks the calendar switch in ConfigUtils and does nothing when it is off. addEvent asks for
 * calendar permissions and runs hasEvent as a duplicate check. It then inserts into the first
 * visible calendar the user can write to. delEvent removes every row that matches the same five
 * fields. Errors are logged and swallowed, so callers get no result or exception back.
 */
package tw.org.galranix.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import java.util.Calendar;

public class GoogleCalendar {
    /**
     * Shared instance created lazily by getInstance; the class keeps no other state, so the
     * instance only groups the methods.
     */
    private static GoogleCalendar mGoogleCalendar;
    private static final String TAG = "GoogleCalendar";

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static GoogleCalendar getInstance(){
        if(mGoogleCalendar ==null){
            mGoogleCalendar = new GoogleCalendar();
        }
        return mGoogleCalendar;
    }

    /**
     * A null calendar_begin or calendar_end throws inside hasEvent, which then answers true, so
     * addEvent logs "hasEvent" and adds nothing.
     */
    public void addEvent(Activity activity, Calendar calendar_begin,Calendar calendar_end, String mTITLE, String mDESCRIPTION, String mLOCATION) {
        Log.d(TAG, "addEvent");

        // With the switch off, no permission is asked and nothing is written.
        if(!ConfigUtils.getCalendarSetting()){
            Log.d(TAG, "no Setting");
            return;
        }

        try {
            Log.d(TAG, "checkSelfPermission");
            // requestPermissions only shows the system prompt and returns at once; the answer
            // arrives in the activity's onRequestPermissionsResult with request code 1, so the
            // steps below run with the grants held right now, and a refused provider call ends in
            // the catch block.
            int permissionCheck = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.WRITE_CALENDAR }, 1);
            }
            permissionCheck = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.READ_CALENDAR }, 1);
            }

            // hasEvent returns true both for a real match and for any error, so a failed lookup
            // also stops the insert.
            boolean isEvent=hasEvent(activity,calendar_begin,calendar_end, mTITLE, mDESCRIPTION, mLOCATION);
            if(isEvent){
                Log.d(TAG, "hasEvent");
                return;
            }else{
                Log.d(TAG, "Ready 2 Add");

                ContentResolver cr = activity.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(CalendarContract.Events.DTSTART, calendar_begin.getTimeInMillis());
                Log.d("beginTime",String.valueOf(calendar_begin));
                values.put(CalendarContract.Events.DTEND, calendar_end.getTimeInMillis());
                Log.d("endTime",String.valueOf(calendar_end));
                values.put(CalendarContract.Events.TITLE, mTITLE);
                values.put(CalendarContract.Events.DESCRIPTION, mDESCRIPTION);
                // Events go into the first visible writable calendar, while hasEvent builds its values with id 1.
                long calendarId = getWritableCalendarId(cr);
                // -1 means no visible calendar has contributor access or higher, so the event is
                // dropped without writing anything.
                if (calendarId < 0) {
                    Log.d(TAG, "no writable calendar");
                    return;
                }
                values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
                values.put(CalendarContract.Events.EVENT_TIMEZONE, "Taiwan/Taipei");
                values.put(CalendarContract.Events.EVENT_LOCATION, mLOCATION);
                // The provider returns the new row's URI, and its last path segment is the event
                // id; for example, .../events/42 gives 42. A null URI makes getLastPathSegment
                // throw, and the catch below logs that.
                Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
                long eventID = Long.parseLong(uri.getLastPathSegment());
                Log.d("eventID",String.valueOf(eventID));

            }

        } catch (Exception e) {
            // Catches refused permissions as well as provider errors; the caller is not told
            // either way.
            Log.d(TAG,"@@@@ Exception = "+e.getMessage());
        }
    }
    /**
     * Returns the id of the first visible calendar the user can write to, or -1 when there is none.
     */
    private long getWritableCalendarId(ContentResolver cr) {
        // Only _ID is read. Access levels at or above CAL_ACCESS_CONTRIBUTOR allow adding events,
        // and VISIBLE = 1 skips hidden calendars. Ordering by _ID ascending makes the lowest
        // matching id win when several calendars qualify.
        String[] projection = new String[]{CalendarContract.Calendars._ID};
        String selection = CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ? and " + CalendarContract.Calendars.VISIBLE + " = 1";
        String[] selectionArgs = new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)};
        Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, projection, selection, selectionArgs, CalendarContract.Calendars._ID + " ASC");
        long calendarId = -1;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                calendarId = cursor.getLong(0);
            }
            // The cursor is closed whether or not a row was found; a null cursor leaves the result
            // at -1.
            cursor.close();
        }
        return calendarId;
    }
    /**
     * Reports whether an event with exactly these five values already exists. It also returns true
     * when the calendar switch is off or any exception occurs, so callers treat failure as
     * "already present".
     */
    private boolean hasEvent(Activity activity,Calendar calendar_begin,Calendar calendar_end, String mTITLE, String mDESCRIPTION, String mLOCATION){
        if(!ConfigUtils.getCalendarSetting()){
            return true;
        }
        Log.d(TAG, "beginTime="+calendar_begin+", endTime="+calendar_end+", TITLE="+mTITLE+", DESCRIPTION="+mDESCRIPTION+", LOCATION="+mLOCATION);
        try {
            int permissionCheck = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.WRITE_CALENDAR }, 1);
            }
            permissionCheck = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.READ_CALENDAR }, 1);
            }

            String eventKey  = String.valueOf(calendar_begin.getTimeInMillis()) + String.valueOf(calendar_end.getTimeInMillis()) + mTITLE + mLOCATION;

            ContentResolver cr = activity.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, calendar_begin.getTimeInMillis());
            values.put(CalendarContract.Events.DTEND, calendar_end.getTimeInMillis());
            values.put(CalendarContract.Events.TITLE, mTITLE);
            values.put(CalendarContract.Events.DESCRIPTION, mDESCRIPTION);
            values.put(CalendarContract.Events.CALENDAR_ID, 1);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, "Taiwan/Taipei");
            values.put(CalendarContract.Events.EVENT_LOCATION, mLOCATION);


            String[] projection = new String[]{CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.TITLE,
                    CalendarContract.Events.DESCRIPTION, CalendarContract.Events.EVENT_LOCATION };
            // All five columns must equal the arguments exactly, so an event whose title or
            // location was later edited no longer counts as a match.
            String selection = CalendarContract.Events.DTSTART + " = ? and " + CalendarContract.Events.DTEND + " = ? and " + CalendarContract.Events.TITLE + " = ? and "
                    + CalendarContract.Events.DESCRIPTION + " = ? and " + CalendarContract.Events.EVENT_LOCATION + " = ? ";
            String[] selectionArgs = new String[] { String.valueOf(calendar_begin.getTimeInMillis()), String.valueOf(calendar_end.getTimeInMillis()),
                    mTITLE, mDESCRIPTION, mLOCATION };

            // Searches every calendar, not only the one addEvent writes to; no sort order is given
            // because only existence matters.
            Cursor eventCursor =  cr.query(CalendarContract.Events.CONTENT_URI, projection, selection, selectionArgs, null);
            if(eventCursor!=null) {
                // The loop body runs at most once: the first row closes the cursor and returns
                // true.
                while (eventCursor.moveToNext()) {
                    Log.d(TAG, "already has event");
                    eventCursor.close();
                    return true;
                }
                eventCursor.close();
            }
            Log.d(TAG, "new event");
            return false;
        } catch (Exception e) {
            Log.d(TAG, "Exception = "+e.getMessage());
            return true;
        }
    }
    /**
     * Deletes every event in any calendar whose start, end, title, description and location all
     * equal the arguments; the logged count is 0 when none match.
     */
    public void delEvent(Activity activity,Calendar calendar_begin,Calendar calendar_end, String mTITLE, String mDESCRIPTION, String mLOCATION){
        if(!ConfigUtils.getCalendarSetting()){
            return;
        }
        Log.d(TAG, "beginTime="+calendar_begin+", endTime="+calendar_end+", TITLE="+mTITLE+", DESCRIPTION="+mDESCRIPTION+", LOCATION="+mLOCATION);
        try {
            int permissionCheck = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.WRITE_CALENDAR }, 1);
            }
            permissionCheck = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.READ_CALENDAR }, 1);
            }
            ContentResolver cr = activity.getContentResolver();
            String selection = CalendarContract.Events.DTSTART + " = ? and " + CalendarContract.Events.DTEND + " = ? and " + CalendarContract.Events.TITLE + " = ? and "
                    + CalendarContract.Events.DESCRIPTION + " = ? and " + CalendarContract.Events.EVENT_LOCATION + " = ? ";
            String[] selectionArgs = new String[] { String.valueOf(calendar_begin.getTimeInMillis()), String.valueOf(calendar_end.getTimeInMillis()),
                    mTITLE, mDESCRIPTION, mLOCATION };
            int count = cr.delete(CalendarContract.Events.CONTENT_URI, selection, selectionArgs);
            Log.d(TAG, "del Count = "+count);
        } catch (Exception e) {
            Log.d(TAG, "Exception = "+e.getMessage());
        }
    }
}
