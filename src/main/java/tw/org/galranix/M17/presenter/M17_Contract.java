/*
 * Contract between a screen and a presenter that runs numbered web service calls: IM17 starts one
 * call per method and can cancel the latest one, and IView receives each successful result through
 * Task_onPostExecute.
 */
package tw.org.galranix.M17.presenter;

import android.content.DialogInterface;

public interface M17_Contract {

    interface IM17{

        void Test_WSG01(String memID);

        void Test_WS02(String memID);

        void Test_WSG02(String memID);

        void Test_WSG03(String memID);

        void Test_WS48(String memID, String memPWD, DialogInterface.OnClickListener mClick);

        void Test_WS76(String strHosp_id, String memID);

        void Test_WS77(String strHosp_id, String idno, DialogInterface.OnClickListener mClick);

        void Test_WS78(String strHosp_id,String idno, DialogInterface.OnClickListener mClick);

        void Test_WS79(String strHosp_id, String diaryobj);

        void cancelTask();

    }

    interface IView {

        void Task_onPostExecute(Object object);
    }
}
