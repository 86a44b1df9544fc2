/*
 * Pairs the begin and end date strings of one period returned by WS03.
 */
package tw.org.galranix.M03_Reg.BaseClass;

public class CSchedulePeriod {
	public String BeginDateString;
	public String EndDateString;
}
