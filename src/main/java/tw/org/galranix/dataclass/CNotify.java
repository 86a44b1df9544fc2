/*
 * Plain holder of four notification strings with no behavior.
 */
package tw.org.galranix.dataclass;

public class CNotify {

	public String notificationId;
	public String tickerText;
	public String contentTitle;
	public String message;
}
