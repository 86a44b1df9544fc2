/*
 * Turns a menu position into the launch of a matching screen. go and goVideo build the same Bundle
 * with the hospital code and name. They differ only in the isVideo extra, N or Y. Each picks the
 * target activity from the position and starts it for a result with request code 0, from the
 * activity given at construction.
 */
package tw.org.galranix.M17.presenter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import tw.org.galranix.M03_Reg.M03_I06_Reg_Dept_List;
import tw.org.galranix.M17.M17_I02;
import tw.org.galranix.M17.M17_I03;
import tw.org.galranix.M17.M17_I0405;
import tw.org.galranix.M17.M17_I06;

public class M17_I01_Presenter implements M17_I01_Contract.IAction{

    /**
     * Creates the Intents and starts them; it must be an activity because startActivityForResult
     * is called on it.
     */
    private AppCompatActivity mContext;
    private M17_I01_Contract.IView mIView;

    public M17_I01_Presenter(AppCompatActivity aContext, M17_I01_Contract.IView aIView) {
        mContext = aContext;
        mIView = aIView;
    }

    @Override
    public void go(int Id, String tagHospital, String tagHospitalName) {

        Bundle tmpData = new Bundle();
        tmpData.putString("hospital", tagHospital);
        tmpData.putString("hospitalName", tagHospitalName);
        tmpData.putString("isVideo", "N");

        Intent myIntent = null;
        // Only positions 0 to 5 are handled; any other Id leaves myIntent null, and the check
        // below then opens nothing.
        switch (Id) {
            case 0: // 看診進度

                myIntent = new Intent(mContext, M03_I06_Reg_Dept_List.class);
                break;

            case 1: // 候診資訊

                myIntent = new Intent(mContext, M17_I02.class);
                break;

            case 2: // 推播通知

                myIntent = new Intent(mContext, M17_I03.class);
                break;

            case 3: // 診間小廣播

                myIntent = new Intent(mContext, M17_I0405.class);
                // Positions 3 and 4 open the same screen and differ only in the M17_Action extra,
                // whose values 3 and 4 match the options M17_I0405_Presenter.switchBindView uses
                // to pick a search hint.
                tmpData.putInt("M17_Action", 3);
                break;

            case 4: // 看診進度

                myIntent = new Intent(mContext, M17_I0405.class);
                tmpData.putInt("M17_Action", 4);
                break;

            case 5: // 衛教影片

                myIntent = new Intent(mContext, M17_I06.class);
                break;
        }

        if (myIntent != null) {
            // Extras are attached after the switch, so the M17_Action key from cases 3 and 4 is
            // included.
            myIntent.putExtras(tmpData);
            mContext.startActivityForResult(myIntent, 0);
        }
    }

    /**
     * Same mapping as go, but isVideo is Y; for example, position 5 opens M17_I06 with hospital,
     * hospitalName and isVideo set to Y.
     */
    public void goVideo(int Id, String tagHospital, String tagHospitalName) {

        Bundle tmpData = new Bundle();
        tmpData.putString("hospital", tagHospital);
        tmpData.putString("hospitalName", tagHospitalName);
        //增加參數影片播放區隔.
        tmpData.putString("isVideo", "Y");

        Intent myIntent = null;
        switch (Id) {
            case 0: // 看診進度
                myIntent = new Intent(mContext, M03_I06_Reg_Dept_List.class);
                break;

            case 1: // 候診資訊
                myIntent = new Intent(mContext, M17_I02.class);
                break;

            case 2: // 推播通知
                myIntent = new Intent(mContext, M17_I03.class);
                break;

            case 3: // 診間小廣播
                myIntent = new Intent(mContext, M17_I0405.class);
                tmpData.putInt("M17_Action", 3);
                break;

            case 4: // 看診進度
                myIntent = new Intent(mContext, M17_I0405.class);
                tmpData.putInt("M17_Action", 4);
                break;

            case 5: // 衛教影片
                myIntent = new Intent(mContext, M17_I06.class);
                break;
        }

        if (myIntent != null) {
            myIntent.putExtras(tmpData);
            mContext.startActivityForResult(myIntent, 0);
        }
    }
}
