/*
 * Shows one doctor's profile from the parcelable passed in the launching intent under
 * "WSG03_Data", and offers a header button that opens the registration doctor list for that
 * doctor. onCreate sets the layout and calls bind, which posts bindData and then bindView to a
 * background HandlerThread created on first use. bindData fills mData and the doctor fields, and
 * bindView hands all text and header changes to the UI thread with runOnUiThread. getListData
 * turns each list field into newline-separated text. The registration screen is started for result
 * with request code 32, and onActivityResult answers it with a dialog.
 */
package tw.org.galranix.M17;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.TextView;

import java.util.Iterator;
import java.util.List;

import tw.org.galranix.M03_Reg.M03_I13_Reg_Doctor_List;
import tw.org.galranix.M17.model.CCertification;
import tw.org.galranix.M17.model.CEducation;
import tw.org.galranix.M17.model.CExperience;
import tw.org.galranix.M17.model.CJobTitle;
import tw.org.galranix.M17.model.CResearch;
import tw.org.galranix.M17.model.CWSG03;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.view.AppCompatActivityParent;
import tw.org.galranix.util.view.DialogHelper;

public class M17_I03_02 extends AppCompatActivityParent {

    /**
     * Filled by bindData on the background thread, then read inside the runnable that bindView
     * posts to the UI thread.
     */
    private CWSG03 mData;
    private String jobStr = ""; //職稱
    private String skillStr = ""; //技術項目
    private String doctorID = ""; //醫師代號
    private String doctorName = ""; //醫師名稱
    /**
     * Stays "" when the name is null or empty, so the header title is then blank.
     */
    private String doctorName_Display = ""; //醫師名稱顯示用 ex.XXX 醫師;
    /**
     * Created on first use by getBackgroundHandler; onDestroy quits its looper and clears it.
     */
    private Handler mBackgroundHandler;
    /**
     * Created in bindView and used by rightListener to show the missing-doctor error.
     */
    private DialogHelper dialogHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because bindView looks up its TextViews with
        // findViewById.
        setContentView(R.layout.m17_i03_02);
        bind();
    }

    /**
     * Runs on the background thread through bind, not on the main thread. Any exception while
     * reading the extra is printed and swallowed, so the fields keep their "" defaults.
     */
    @Override
    protected void bindData() {
        super.bindData();

        Intent intent = getIntent();
        if (intent != null) {
            try {
                mData = intent.getParcelableExtra("WSG03_Data");
                if (mData != null) {
                    doctorID = mData.getDoctorId();
                    doctorName = mData.getDoctorName();
                    if (doctorName != null && !doctorName.equals("")) {
                        // Example: a name "Wang" becomes "Wang" followed by the localized
                        // R.string.doctor text.
                        doctorName_Display = doctorName + getString(R.string.doctor); //醫師名稱顯示用 ex.XXX 醫師 把doctor改成隨語系改變
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The view lookups run on the background thread, but every setText and the header setup are
     * posted to the UI thread, where widgets must be changed.
     */
    private void bindView() {

        dialogHelper = new DialogHelper(this);

        //TextView
        final TextView contentSpecialty = (TextView) findViewById(R.id.content_specialty); //專科
        final TextView contentLanguage = (TextView) findViewById(R.id.content_language); //語言
        final TextView contentTechingTitle = (TextView) findViewById(R.id.content_techingTitle); //教職
        final TextView contentJob = (TextView) findViewById(R.id.content_jobTitle); //職稱
        final TextView contentEducation = (TextView) findViewById(R.id.content_education); //學歷
        final TextView contentExperience = (TextView) findViewById(R.id.content_experience); //經歷
        final TextView contentCertification = (TextView) findViewById(R.id.content_certification); //證書
        final TextView contentResearch = (TextView) findViewById(R.id.content_research); //研究

        //使用runOnUiThread創建一個Runnable並將程式碼放入其中然後傳遞至runOnUiThread() 以在適當的執行緒上執行這段程式碼
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setHeaderBar(-1, null, 0, rightListener, R.string.reg);

                if (getHeaderTitle() != null) {
                    getHeaderTitle().setText(doctorName_Display != null ? doctorName_Display : "");
                }

                // A null field shows as an empty string rather than leaving the previous text.
                contentSpecialty.setText(mData.getSpecialty() != null ? mData.getSpecialty() : ""); //專科
                contentLanguage.setText(mData.getLanguage() != null ? mData.getLanguage() : ""); //語言
                contentTechingTitle.setText(mData.getTechingTitle() != null ? mData.getTechingTitle() : ""); //教職

                // getListData returns "" for a null or empty list, so an absent section shows
                // blank.
                contentJob.setText(getListData(mData.getJobTitle())); //職稱
                contentEducation.setText(getListData(mData.getEducation()));
                contentExperience.setText(getListData(mData.getExperience()));
                contentCertification.setText(getListData(mData.getCertification()));
                contentResearch.setText(getListData(mData.getResearch()));
            }
        });
    }

    /**
     * Chooses the element type from the first element only, so the list must hold one type; a
     * later element of another type would throw ClassCastException in the cast. Entries are joined
     * with the system line separator, with none after the last. For example, job titles "A" and
     * "B" give "A", separator, "B". A null, non-list, empty or unrecognized list gives "".
     */
    private String getListData(Object tmpObject) {
        StringBuilder listString = new StringBuilder();

        if (tmpObject != null && tmpObject instanceof List) {
            @SuppressWarnings("unchecked")
            List<Object> mTmpDatas = (List<Object>) tmpObject;
            if (mTmpDatas.size() > 0) {
                if (mTmpDatas.get(0) instanceof CJobTitle) {
                    Iterator<Object> x = mTmpDatas.iterator();
                    while (x.hasNext()) {
                        CJobTitle tmpData = (CJobTitle) x.next();
                        listString.append(tmpData.getJobTitle());
                        if (x.hasNext()) {
                            listString.append(System.getProperty("line.separator"));
                        }
                    }
                } else if (mTmpDatas.get(0) instanceof CEducation) {
                    Iterator<Object> x = mTmpDatas.iterator();
                    while (x.hasNext()) {
                        CEducation tmpData = (CEducation) x.next();
                        listString.append(tmpData.getEducation());
                        if (x.hasNext()) {
                            listString.append(System.getProperty("line.separator"));
                        }
                    }
                } else if (mTmpDatas.get(0) instanceof CExperience) {
                    Iterator<Object> x = mTmpDatas.iterator();
                    while (x.hasNext()) {
                        CExperience tmpData = (CExperience) x.next();
                        listString.append(tmpData.getExperience());
                        if (x.hasNext()) {
                            listString.append(System.getProperty("line.separator"));
                        }
                    }
                } else if (mTmpDatas.get(0) instanceof CCertification) {
                    Iterator<Object> x = mTmpDatas.iterator();
                    while (x.hasNext()) {
                        CCertification tmpData = (CCertification) x.next();
                        listString.append(tmpData.getCertification());
                        if (x.hasNext()) {
                            listString.append(System.getProperty("line.separator"));
                        }
                    }
                } else if (mTmpDatas.get(0) instanceof CResearch) {
                    // Each research entry takes three lines (research, comefrom, author), and
                    // entries are separated by one more separator, so two entries give six lines.
                    Iterator<Object> x = mTmpDatas.iterator();
                    while (x.hasNext()) {
                        CResearch tmpData = (CResearch) x.next();
                        listString.append(tmpData.getResearch());
                        listString.append(System.getProperty("line.separator"));
                        listString.append(tmpData.getComefrom());
                        listString.append(System.getProperty("line.separator"));
                        listString.append(tmpData.getAuthor());
                        if (x.hasNext()) {
                            listString.append(System.getProperty("line.separator"));
                        }
                    }
                }
            }
        }
        return listString.toString();
    }

    /**
     * Needs a non-empty doctorID; otherwise it shows Dialog_Error_01. hospitalID, hospitalName,
     * isVideo and context are inherited from AppCompatActivityParent.
     */
    private View.OnClickListener rightListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (doctorID != null && !doctorID.equals("")) {
                Intent intent = new Intent(context, M03_I13_Reg_Doctor_List.class);
                Bundle bundle = new Bundle();
                bundle.putString("hospital", hospitalID);
                bundle.putString("hospitalName", hospitalName);
                // Division and QR code values are sent empty, and only the doctor number and
                // hospital pick the target. fromType tells the next screen where the request came
                // from.
                bundle.putString("divID", "");
                bundle.putString("divCName", "");
                bundle.putString("qrCodeUrl", "");
                bundle.putString("DRNO", doctorID);
                bundle.putString("fromType", "From_M17");
                bundle.putString("isVideo", isVideo);
                intent.putExtras(bundle);

                // Request code 32 is the one onActivityResult checks.
                startActivityForResult(intent, 32);
            } else {
                dialogHelper.creat(R.string.Dialog_Error_01);
            }
        }
    };

    /**
     * Both steps go to the same single-thread handler in order, so mData is set before bindView's
     * runnable reads it.
     */
    private void bind() {
        getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                bindData();
                bindView();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBackgroundHandler != null) {
            // quitSafely lets messages already queued finish before the thread stops. Clearing the
            // field means a later getBackgroundHandler call would start a new thread.
            mBackgroundHandler.getLooper().quitSafely();
            mBackgroundHandler = null;
        }
    }

    /**
     * Not synchronized. It is only reached from bind, which onCreate calls on the main thread.
     */
    private Handler getBackgroundHandler() {
        if (mBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            mBackgroundHandler = new Handler(thread.getLooper());
        }
        return mBackgroundHandler;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK reply to request 32 is handled, and data is read without a null check.
        if (resultCode == RESULT_OK && requestCode == 32) {
            Bundle bundle = data.getExtras();
            String errorMsg = "";

            if (bundle != null) {
                errorMsg = bundle.getString("ErrMsg");
            }
            // A non-empty message from the extras is shown as is. An empty one falls back to the
            // common "Err01" message from CCommon.showErrorMessage2.
            if (!"".equals(errorMsg)) {
                //有錯誤訊息
                DialogHelper dialogHelper = new DialogHelper(this);
                dialogHelper.creat(errorMsg);
            } else {
                DialogHelper dialogHelper = new DialogHelper(this);
                dialogHelper.creat(CCommon.showErrorMessage2(this, "Err01", ""));
            }
        }
    }
}
