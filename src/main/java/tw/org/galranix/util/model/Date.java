/*
 * Static date helpers that reformat birthday strings, compute a past Calendar for a query period,
 * format today's date, compare a date string with today, test today against a range and convert
 * between patterns. Each call builds its own SimpleDateFormat, and parse failures are printed and
 * answered with a fallback instead of thrown.
 */
package tw.org.galranix.util.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Date
{


    /**
     * 將年月日 經過format轉成  yyyy/mm/dd
     */
    public static String formatBirthday(String custBirthday)
    {
        // Expects at least eight characters in yyyyMMdd order, e.g. "19800215" becomes
        // "1980/02/15"; shorter input throws StringIndexOutOfBoundsException.
        return custBirthday.substring(0, 4) +
                "/" +
                custBirthday.substring(4, 6) +
                "/" +
                custBirthday.substring(6, 8);
    }

    /**
     * 將年月日 yyyy/mm/dd 轉換成 yyyymmdd
     */
    public static String trimBirthday(String custBirthday)
    {
        return custBirthday.replace("/", "");
    }

    /**
     * 回傳要查詢的期間日期
     */
    public static Calendar getBeforeOrAfterDate(int period)
    {
        Calendar instance = Calendar.getInstance();
        // Period 0 goes back 7 days, 1 goes back 14 days and 2 goes back one month. Any other
        // value falls back to 7 days, and the current time of day is kept.
        switch (period)
        {
            case 0:
                instance.add(Calendar.DATE, -7);
                break;
            case 1:
                instance.add(Calendar.DATE, -14);
                break;
            case 2:
                instance.add(Calendar.MONTH, -1);
                break;
            default:
                instance.add(Calendar.DATE, -7);
                break;
        }

        return instance;
    }

    public static String getToday(String myPattern)
    {
        SimpleDateFormat f = new SimpleDateFormat(myPattern);
        java.util.Date d = new java.util.Date();
        return f.format(d);
    }

    public static int BeforeToday = 1;
    public static int EqualsToday = 2;
    public static int AfterToday = 3;

    //傳入的日期比今天日期大 回傳AfterToday
    //傳入的日期等於今天日期 回傳EqualsToday
    //傳入的日期比今天日期小 回傳BeforeToday
    public static int compareTodayWithOtherDay(String checkdate, String checkDatePattern, String todayPattern)
    {
        SimpleDateFormat myFormatter = new SimpleDateFormat(checkDatePattern);
        // Today is printed with todayPattern but parsed with checkDatePattern, so both patterns
        // must yield matching text. The comparison is only as fine as that pattern: with yyyyMMdd,
        // any time today counts as EqualsToday.
        String today = getToday(todayPattern);
        try
        {
            java.util.Date date1 = myFormatter.parse(checkdate);
            java.util.Date date2 = myFormatter.parse(today);
            if (date1.compareTo(date2) > 0)
            {
                return AfterToday;
            }
            else if (date1.compareTo(date2) < 0)
            {
                return BeforeToday;
            }
            else
            {
                return EqualsToday;
            }
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        // Reached only when parsing fails, and it is a value outside the three result constants.
        return 0;
    }

    //今天日期是否在beginDate與endDate的範圍內 寫死這邊傳入yyyyMMdd型態 不做彈性
    public static boolean checkDateInRange(String beginDate, String endDate)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        java.util.Date dBeginDate = null;
        java.util.Date dEndDate = null;

        try
        {
            dBeginDate = sdf.parse(beginDate);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        try
        {
            dEndDate = sdf.parse(endDate);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        java.util.Date nowDate = new java.util.Date();

        // Both bounds parse to midnight and the tests are strict, so every moment of the end day
        // is already past its bound and counts as outside. If either bound fails to parse, the
        // result is also false.
        if (dBeginDate != null && dEndDate != null && nowDate.after(dBeginDate) && nowDate.before(dEndDate))
        {
            return true;
        }
        return false;
    }


    //字串日期轉換格式
    public static String myDateFormat(String dateTimeString, String inputPattern, String outputPattern)
    {
        SimpleDateFormat inputSDF = new SimpleDateFormat(inputPattern);
        // If parsing fails, this starting value, the current moment, is what gets formatted.
        java.util.Date dataTime = new java.util.Date();
        try
        {
            dataTime = inputSDF.parse(dateTimeString);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        SimpleDateFormat outputSDF = new SimpleDateFormat(outputPattern);
        return outputSDF.format(dataTime);

    }
}
