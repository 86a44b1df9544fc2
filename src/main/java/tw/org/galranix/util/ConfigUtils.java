/*
 * Holds static app settings: a calendar-sync switch read by the calendar helper, and a debug flag
 * whose getter always returns false.
 */
package tw.org.galranix.util;

public class ConfigUtils {

    static boolean isDebug;

    public static boolean getIsDebug() {
        isDebug = false;
        return false;
    }

    private static boolean CalendarSetting;

    public static void setCalendarSetting(boolean calendarSetting){
        CalendarSetting = calendarSetting;
    }

    public static boolean getCalendarSetting(){
        return CalendarSetting;
    }
}
