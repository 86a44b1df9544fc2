/*
 * Holds one meeting URL row; it stays empty when the reply omits it.
 */
package tw.org.galranix.M29_HomeCareVideo.DataClass;

/**
 * WSERHOMECARE_VIDEOSEL--GET視訊URL
 */

public class CWSERHOMECARE_VIDEOSEL_Return {
	public String meetingUrl = "";

	public CWSERHOMECARE_VIDEOSEL_Return ()
	{
	}
}
