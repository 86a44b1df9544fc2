/*
 * Relays a CWS59C result to a single registered listener. setOnCallBackListener must run before
 * WS59CCallBack, which calls the CWS59C overload of callBack.
 */
package tw.org.galranix.util.model;

import tw.org.galranix.dataclass.CAllergy;
import tw.org.galranix.dataclass.CWS59C;

public class DoMethodObject
{
    private onCallBackListener listener;

    public void WS59CCallBack(CWS59C cws59c)
    {
        listener.callBack(cws59c);
    }

    public void setOnCallBackListener(onCallBackListener callBackListener)
    {
        this.listener = callBackListener;
    }

    public interface onCallBackListener
    {
        public void callBack(CWS59C cws59c);

        public void callBack(CAllergy cAllergy);
    }
}
