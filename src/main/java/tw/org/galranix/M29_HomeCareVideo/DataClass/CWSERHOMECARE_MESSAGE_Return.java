/*
 * Holds one hint message row parsed from the service reply.
 */
package tw.org.galranix.M29_HomeCareVideo.DataClass;

/**
 * WSERHOMECARE_MESSAGE--居家照護提示訊息
 */

public class CWSERHOMECARE_MESSAGE_Return {
	public String hintMessage = "";	//	提示訊息

	public CWSERHOMECARE_MESSAGE_Return ()
	{
	}
}
