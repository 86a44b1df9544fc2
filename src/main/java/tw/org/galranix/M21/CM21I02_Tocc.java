/*
 * The option lists are built in code from the static text arrays, and each yes/no section shows
 * its options only after "yes". On send, the three history sections are checked, the answers are
 * written into the CTocc record received from the caller, and that record goes to a web service on
 * a worker thread. The Handler then either shows the service error, returns a pass flag to a
 * quick-mode caller, or confirms and leaves.
 */
package tw.org.galranix.M21;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import java.util.ArrayList;

import tw.org.galranix.M21.DataClass.CTOCC_Contact;
import tw.org.galranix.M21.DataClass.CTOCC_Job;
import tw.org.galranix.M21.DataClass.CTOCC_Symptom;
import tw.org.galranix.M21.DataClass.CTOCC_TRAVEL;
import tw.org.galranix.M21.DataClass.CTocc;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.databinding.GridviewToccSymptomItemsBinding;
import tw.org.galranix.databinding.M21i02ToccBinding;
import tw.org.galranix.util.view.AppCompatActivityParent;

/**
 * TOCC 申報 (symptoms, occupation, travel, contact, cluster) for the record handed over as "TOCC ".
 * From PatientRegistrationQueryActivity it is sent as a patient record (AppPatientInsertV1), otherwise
 * with the visitor data (AppToccInsertV3). With QUICK "Y" the caller gets RESULT_OK and IsPass back.
 */
public class CM21I02_Tocc extends AppCompatActivityParent {
    /**
     * These texts are the checkbox labels and are also sent as-is, comma-joined, so editing one
     * changes the submitted values.
     */
    private static final String[] SYMPTOMS = {"發燒", "咳嗽", "喉嚨痛", "流鼻水", "呼吸急促", "腹瀉", "嗅覺或味覺異常", "全身倦怠", "肌肉痠痛"};
    private static final String[] JOBS = {"醫療機構工作人員", "機場或港口工作人員", "航空或船舶人員", "旅遊或旅館業", "運輸業"};
    private static final String[] TRAVELS = {"中國大陸", "港澳", "東北亞", "東南亞", "歐洲", "美洲", "其他國家"};
    private static final String[] CONTACTS = {"確診個案", "居家隔離或檢疫者", "有發燒或呼吸道症狀者"};

    private M21i02ToccBinding binding;
    private ProgressDialog myDialog;
    private CTocc myTocc;
    private boolean isQuick;
    private boolean isFromPatientRegQuery;
    /**
     * Symptom rows are CheckedTextViews, which checkedItems skips, so they are tracked in this
     * list instead.
     */
    private final ArrayList<CheckedTextView> symptomViews = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = M21i02ToccBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The key has a trailing space, as all three callers put it.
        Bundle bundle = getIntent().getExtras();
        // The caller's record is filled in place; fields not set in goSend keep the values the
        // caller put in them.
        myTocc = (CTocc) bundle.getSerializable("TOCC ");
        // Quick mode needs the exact string "Y"; a missing key gives false.
        isQuick = "Y".equals(bundle.getString("QUICK"));
        isFromPatientRegQuery = bundle.getBoolean("isFromPatientRegQuery", false);

        initUI();
    }

    private void initUI() {
        binding.btnCommonUserListBack.setOnClickListener(v -> finish());
        binding.btnM21i02Send.setOnClickListener(v -> goSend());

        for (String s : SYMPTOMS) {
            CTOCC_Symptom item = new CTOCC_Symptom();
            item.TEXT = s;
            // Passing true attaches each inflated row to lynSymptom, in array order.
            final GridviewToccSymptomItemsBinding row = GridviewToccSymptomItemsBinding.inflate(getLayoutInflater(), binding.lynSymptom, true);
            row.chkTxvName.setText(item.toString());
            // A CheckedTextView does not toggle itself on a click, so the listener flips it.
            row.chkTxvName.setOnClickListener(v -> row.chkTxvName.toggle());
            symptomViews.add(row.chkTxvName);
        }
        for (String s : JOBS) {
            CTOCC_Job item = new CTOCC_Job();
            item.TEXT = s;
            addOption(binding.llM21i01JobP, item);
        }
        for (String s : TRAVELS) {
            CTOCC_TRAVEL item = new CTOCC_TRAVEL();
            item.TEXT = s;
            addOption(binding.llM21i01TravelOptoins, item);
        }
        for (String s : CONTACTS) {
            CTOCC_Contact item = new CTOCC_Contact();
            item.TEXT = s;
            addOption(binding.llM21i02ContactOption, item);
        }

        // The option blocks show only after a "yes".
        showOnYes(binding.rgM21i02Travel, binding.llM21i01TravelOptoins, binding.rM21i02TravelY.getId());
        showOnYes(binding.rgM21i02Contact, binding.llM21i02ContactOption, binding.rM21i02ContactY.getId());
        showOnYes(binding.rgM21i02Group, binding.llM21i02GrpupOption, binding.rM21i02GroupY.getId());

        Spinner[] months = {binding.spM21i02Month01, binding.spM21i02Month02, binding.spM21i02Month03};
        Spinner[] days = {binding.spM21i02Day01, binding.spM21i02Day02, binding.spM21i02Day03};
        // The three month/day pairs become QUARANTDATE, QUARANTINE and HEALTHMANG, in that order,
        // in goSend.
        for (int i = 0; i < 3; i++) {
            months[i].setAdapter(numberAdapter(12));
            days[i].setAdapter(numberAdapter(31));
        }
    }

    private void addOption(LinearLayout ll, Object item) {
        CheckBox chk = new CheckBox(this);
        chk.setText(item.toString());
        ll.addView(chk);
    }

    private void showOnYes(RadioGroup rg, final View options, final int yesId) {
        options.setVisibility(View.GONE);
        rg.setOnCheckedChangeListener((group, checkedId) -> options.setVisibility(checkedId == yesId ? View.VISIBLE : View.GONE));
    }

    /** "" then 01..max. */
    private ArrayAdapter<String> numberAdapter(int max) {
        ArrayList<String> list = new ArrayList<>();
        list.add("");
        // For example, max 12 gives "", "01" … "12", so position 0 means nothing chosen and the
        // position equals the number.
        for (int i = 1; i <= max; i++) list.add(String.format("%02d", i));
        return new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, list);
    }

    /** Texts of the checked boxes, comma separated. */
    private String checkedItems(LinearLayout ll) {
        String str = "";
        for (int i = 0; i < ll.getChildCount(); i++) {
            View v = ll.getChildAt(i);
            // Only CheckBox children count, so any other view in the layout is ignored.
            if (v instanceof CheckBox && ((CheckBox) v).isChecked())
                str += (str.equals("") ? "" : ",") + ((CheckBox) v).getText();
        }
        return str;
    }

    /** MM/dd, or "" unless both spinners are chosen. */
    private String monthDay(Spinner month, Spinner day) {
        // For example, month position 3 and day position 15 give "03/15"; a pair with either
        // spinner left blank gives "".
        if (month.getSelectedItemPosition() <= 0 || day.getSelectedItemPosition() <= 0) return "";
        return month.getSelectedItem() + "/" + day.getSelectedItem();
    }

    /** "Y"/"N" of a yes/no group, "" when unanswered. */
    private String yesNo(RadioGroup rg, int yesId) {
        // -1 is the RadioGroup value when no button is checked.
        if (rg.getCheckedRadioButtonId() == -1) return "";
        return rg.getCheckedRadioButtonId() == yesId ? "Y" : "N";
    }

    private void goSend() {
        String symptoms = "";
        for (CheckedTextView ctv : symptomViews) {
            if (ctv.isChecked()) symptoms += (symptoms.equals("") ? "" : ",") + ctv.getText();
        }
        String groups = "";
        for (CheckBox chk : new CheckBox[]{binding.chkM21i02Group00, binding.chkM21i02Group01, binding.chkM21i02Group02, binding.chkM21i02Group03}) {
            if (chk.isChecked()) groups += (groups.equals("") ? "" : ",") + chk.getText();
        }
        String isTravel = yesNo(binding.rgM21i02Travel, binding.rM21i02TravelY.getId());
        String isContact = yesNo(binding.rgM21i02Contact, binding.rM21i02ContactY.getId());
        String isGroup = yesNo(binding.rgM21i02Group, binding.rM21i02GroupY.getId());
        String travels = checkedItems(binding.llM21i01TravelOptoins);
        String contacts = checkedItems(binding.llM21i02ContactOption);
        String travelNote = binding.edtM21i02TravelNote.getText().toString().trim();
        String contactNote = binding.edtM21i02ContactNote.getText().toString().trim();
        String groupNote = binding.edtM21i02GroupNote.getText().toString().trim();

        String strTemp = "";
        // A section is missing when it is unanswered, or answered yes with nothing ticked and no
        // note. Travel "yes" with only a note filled in passes.
        if (isTravel.equals("") || (isTravel.equals("Y") && travels.equals("") && travelNote.equals("")))
            strTemp += (strTemp.equals("") ? "" : "\n") + "旅遊史";
        if (isContact.equals("") || (isContact.equals("Y") && contacts.equals("") && contactNote.equals("")))
            strTemp += (strTemp.equals("") ? "" : "\n") + "接觸史";
        if (isGroup.equals("") || (isGroup.equals("Y") && groups.equals("") && groupNote.equals("")))
            strTemp += (strTemp.equals("") ? "" : "\n") + "群聚史";
        if (!strTemp.equals("")) {
            // All missing section names go in one message, and nothing is sent.
            CCommon.showErrorMessage(getApplicationContext(), "ErrUser", "以下資料有誤" + "\n\n" + strTemp, new AlertDialog.Builder(this));
            return;
        }

        String symptomNote = binding.edtTxtSymptomNote.getText().toString().trim();
        // A "yes" already given on the visitor form is kept.
        myTocc.ISSYMPTOM = ("Y".equals(myTocc.ISSYMPTOM) || !symptoms.equals("") || !symptomNote.equals("")) ? "Y" : "N";
        myTocc.SYMPTOMITEM = symptoms;
        myTocc.SYMPTOMXREM = symptomNote;
        myTocc.JOBITEM = checkedItems(binding.llM21i01JobP);
        myTocc.JOBXREM = binding.edtM21i02JobNote.getText().toString().trim();
        myTocc.ISWARCTY = isTravel;
        // Items and notes are sent only with a "yes", so ticks left behind after switching to "no"
        // are dropped.
        myTocc.CTYITEM = isTravel.equals("Y") ? travels : "";
        myTocc.CTYXREM = isTravel.equals("Y") ? travelNote : "";
        myTocc.ISCONTACT = isContact;
        myTocc.CONTACTITEM = isContact.equals("Y") ? contacts : "";
        myTocc.CONTACTXREM = isContact.equals("Y") ? contactNote : "";
        myTocc.ISGROUP = isGroup;
        myTocc.GROUPITEM = isGroup.equals("Y") ? groups : "";
        myTocc.GROUPXREM = isGroup.equals("Y") ? groupNote : "";
        myTocc.QUARANTDATE = monthDay(binding.spM21i02Month01, binding.spM21i02Day01);
        myTocc.QUARANTINE = monthDay(binding.spM21i02Month02, binding.spM21i02Day02);
        myTocc.HEALTHMANG = monthDay(binding.spM21i02Month03, binding.spM21i02Day03);
        newTOCC();
    }

    private void newTOCC() {
        // A separate CTocc instance acts as the service client; the handler reads its strWSErrMsg.
        final CTocc myWebServices = new CTocc();
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                myDialog.dismiss();
                if (!myWebServices.strWSErrMsg.equals("")) {
                    CCommon.showErrorMessage(getApplicationContext(), "ErrUser", myWebServices.strWSErrMsg, new AlertDialog.Builder(CM21I02_Tocc.this));
                } else if (isQuick) {
                    // 無症狀且無旅遊、接觸、群聚史才可通行
                    boolean isPass = myTocc.ISSYMPTOM.equals("N") && myTocc.ISWARCTY.equals("N")
                            && myTocc.ISCONTACT.equals("N") && myTocc.ISGROUP.equals("N");
                    setResult(RESULT_OK, new Intent().putExtra("IsPass", isPass ? "Y" : "N"));
                    finish();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CM21I02_Tocc.this);
                    builder.setMessage("登記完成");
                    builder.setNegativeButton(getString(android.R.string.ok), (dialog, which) -> {
                        dialog.dismiss();
                        // Callers from the patient query are simply returned to; other callers
                        // restart at the start activity, which is told whether there is no
                        // connection.
                        if (!isFromPatientRegQuery) {
                            Intent intent = new Intent(CM21I02_Tocc.this, CCommon.getStartActivity(CM21I02_Tocc.this));
                            intent.putExtra("SHOW_CONNECTION_ALERT", !CCommon.haveInternet(CM21I02_Tocc.this));
                            startActivity(intent);
                        }
                        finish();
                    });
                    builder.setCancelable(false);
                    builder.create().show();
                }
            }
        };
        new Thread() {
            public void run() {
                // The flag picks WSNewToccV1 or WSNewTocc.
                if (isFromPatientRegQuery)
                    myWebServices.WSNewToccV1(myTocc);
                else
                    myWebServices.WSNewTocc(myTocc);
                // Sent whether or not the call succeeded; the handler tells the cases apart by the
                // error text.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }
}
