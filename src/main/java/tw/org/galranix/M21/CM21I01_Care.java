/*
 * Drives a hospital companion/visitor registration screen: the visitor fills in patient, visitor,
 * purpose, relation, symptom and test or vaccination details, and submits them as a CTocc record.
 * onCreate loads the notice text (getWS143), the city/district lists and any saved form values,
 * then wires radio groups whose flags (isType1, isType22, isType23) decide which panels
 * adjustLayout shows. goNext validates the form and collects missing fields into one message; a
 * few date rules stop it early with their own dialog. A valid form is saved to the "tocc"
 * SharedPreferences and then either opens CM21I02_Tocc (visit date is today) or is posted through
 * newTOCC. Each web call runs on a plain Thread and reports back through a main-thread Handler
 * that closes the shared progress dialog.
 */
package tw.org.galranix.M21;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

import tw.org.galranix.R;
import tw.org.galranix.M04_RegQuery.M04_I08_Reg_Query_User;
import tw.org.galranix.M21.DataClass.CTocc;
import tw.org.galranix.M21.DataClass.CVISTInfo;
import tw.org.galranix.M21.DataClass.CWS143;
import tw.org.galranix._common_ys.CCommonAPI;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.CTaiwanCity;
import tw.org.galranix.util.view.AppCompatActivityParent;

/**
 * Screen activity; hospitalID and hospitalName are not declared here but are filled by
 * getBoundleData and read by the family button and getWS143.
 */
public class CM21I01_Care extends AppCompatActivityParent {

    /**
     * Holds the picked visit date and time; the date picker sets only year, month and day, and the
     * time picker sets only hour and minute, so the two parts are kept separately on this one
     * calendar.
     */
    final Calendar myCalendar = Calendar.getInstance();
    /**
     * Test or diagnosis date for the PCR, home-test and confirmed-case choices; until a date is
     * picked it holds the creation instant, time of day included, and goNext measures day
     * differences from it.
     */
    final Calendar myPCRCalendar = Calendar.getInstance();
    /**
     * Date the booster was completed; goNext reads it even if the picker was never opened, in
     * which case it still holds the creation instant.
     */
    final Calendar myPCRCVCalendar = Calendar.getInstance();
    /**
     * True while the purpose group has r_m21i01_type1 checked; adjustLayout and goNext branch on
     * it together with the relation flags.
     */
    boolean isType1 = false;
    /**
     * Set from the relation group; with isType1 it shows the country panel and makes nationality
     * required.
     */
    boolean isType22 = false;
    /**
     * Set from the relation group; with isType1 it shows both the country and the is-local panels
     * and makes both required.
     */
    boolean isType23 = false;
    /**
     * Written by the is-local radio listener only.
     */
    boolean isLocalN = false;


    /**
     * City list parsed from the taiwan.json asset; its order matches the city spinner, so spinner
     * positions and the saved YCTY index address it directly.
     */
    private List<CTaiwanCity> myCitys;
    /**
     * Hospital ids and display names come from two parallel resource arrays; a spinner position
     * indexes both, as long as it is not the blank entry appended after the last name.
     */
    private String[] strHoipitalID;
    private String[] strHoipitalName;
    /**
     * Shared by getWS143, getWS57 and newTOCC: each call replaces it, and its Handler dismisses
     * whichever dialog the field holds at that time.
     */
    private ProgressDialog myDialog;
    RadioGroup rg_m21i01_isLocal, rg_m21i01_country;
    LinearLayout lynBoth, lynIsLoc, lynCountry;
    EditText edt_m21i01_other, edtPCRDate, edtVC2Date;
    EditText edtPID, edtPNAME;
    Button btn_m21i01_family;
    /**
     * Filled on a worker thread by getWS57 before the Handler message is sent, then read by the
     * Handler and by MyAdapterVisitInfo on the main thread.
     */
    private CVISTInfo[] myVisitInfo;

    //檢測結果或條件
    RadioGroup rgTarget, rgREL, rgPCR, rgPCRLoc;
    LinearLayout llPCR, llPCRChecked, llPCRVC2;

    /**
     * Notice entries from getWS143; only non-empty NM values are shown.
     */
    private CWS143[] myWs143;

    private boolean isFirst;

    private Spinner cmbHospital;

    /**
     * Visitor birthday; the picker, the restored YBIRTH preference and the submitted YBIRTH
     * (yyyyMMdd) all go through this calendar.
     */
    private Calendar myBirthday = CCommonAPI.initBirthday(Calendar.getInstance());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m21i01_care);

        // Must run before getWS143, which sends hospitalID to the service.
        getBoundleData();

        initUI();

        //取得WS143
        getWS143();

        isFirst = true;
        // Must run before getPerference, which indexes myCitys with the saved city position.
        paserTaiwanCitys();

        rg_m21i01_isLocal = findViewById(R.id.rg_m21i01_isLocal);
        rg_m21i01_country = findViewById(R.id.rg_m21i01_country);
        rgTarget = findViewById(R.id.rg_m21i01_target);
        rgREL = findViewById(R.id.rg_m21i01_ral);
        edt_m21i01_other = findViewById(R.id.edt_m21i01_other);
        edtPNAME = findViewById(R.id.edt_m21i01_pat_name);

        lynBoth = findViewById(R.id.lynBoth);
        lynIsLoc = findViewById(R.id.lynIsLoc);//是否為本院
        lynCountry = findViewById(R.id.lynCountry);

        btn_m21i01_family = findViewById(R.id.btn_m21i01_family);

        // Start with the nationality panels hidden and every choice cleared, so only restored
        // preferences or user taps set the flags.
        lynBoth.setVisibility(android.view.View.GONE);
        edt_m21i01_other.setEnabled(false);
        rg_m21i01_isLocal.clearCheck();
        rg_m21i01_country.clearCheck();
        rgTarget.clearCheck();
        rgREL.clearCheck();

        // Opens the user lookup with request code 4; onActivityResult copies the chosen person's
        // id and name back into the patient fields.
        btn_m21i01_family.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 查詢
                Intent intent = new Intent(CM21I01_Care.this, M04_I08_Reg_Query_User.class);
                Bundle bundle = new Bundle();
                bundle.putString("hospital", hospitalID);
                bundle.putString("hospitalName", hospitalName);
                bundle.putInt("Flag_Query", 4);
                intent.putExtras(bundle);
                startActivityForResult(intent, 4);
            }
        });

        // Checking a purpose updates isType1, redraws the panels and, for type2, reveals the
        // test-result section.
        rgTarget.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(android.widget.RadioGroup checkedGroup, int checkedId) {
                isType1 = (checkedId == R.id.r_m21i01_type1);
                adjustLayout();//調整元件顯示
                changePCRLayOut(checkedId);
            }
        });
        rgREL.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(android.widget.RadioGroup checkedGroup, int checkedId) {
                isType22 = (checkedId == R.id.r_m21i01_type22);
                isType23 = (checkedId == R.id.r_m21i01_type23);
                adjustLayout();//調整元件顯示
            }
        });
        // isLocalN is updated here, but only the radio index is read again when the form is
        // submitted.
        rg_m21i01_isLocal.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(android.widget.RadioGroup checkedGroup, int checkedId) {
                isLocalN = (checkedId == R.id.r_m21i01_isLocalN);
                adjustLayout();//調整元件顯示
            }
        });
        // The free-text nationality box is editable only while r_m21i01_other is checked; goNext
        // reads it when the checked child index is 7.
        rg_m21i01_country.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(android.widget.RadioGroup checkedGroup, int checkedId) {
                if (checkedId == R.id.r_m21i01_other)
                    edt_m21i01_other.setEnabled(true);
                else edt_m21i01_other.setEnabled(false);
                adjustLayout();//調整元件顯示
            }
        });
        // Runs after the radios are cleared and their listeners attached, so restoring TARGET and
        // REL also adjusts the layout.
        getPerference();

        Button btn_m21i01_visitinfo = findViewById(R.id.btn_m21i01_visitinfo);
        btn_m21i01_visitinfo.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The hospital spinner has one more entry than strHoipitalID (the blank one), so a
                // position equal to the array length means no hospital is chosen yet.
                List<String> hosList = new ArrayList<String>(Arrays.asList(strHoipitalID));
                Log.d("Select", String.valueOf(cmbHospital.getSelectedItemPosition()));
                Log.d("Count", String.valueOf(hosList.size()));
                if (cmbHospital.getSelectedItemPosition() < 0 || cmbHospital.getSelectedItemPosition() >= hosList.size()) {
                    showAlertDialogwoBack("請先選院區");
                } else {
                    getWS57();
                }

            }
        });

        //生日
        final EditText edt_m21i01_birthday = (EditText) findViewById(R.id.edt_m21i01_birthday);
        // Writes the picked date into myBirthday and shows it as yyyy/MM/dd; goNext later submits
        // the calendar value, not the text.
        final DatePickerDialog.OnDateSetListener birthday = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myBirthday.set(Calendar.YEAR, year);
                myBirthday.set(Calendar.MONTH, monthOfYear);
                myBirthday.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateBirthday();
            }
        };
        edt_m21i01_birthday.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(CM21I01_Care.this, 3, birthday,
                        myBirthday.get(Calendar.YEAR),
                        myBirthday.get(Calendar.MONTH),
                        myBirthday.get(Calendar.DAY_OF_MONTH))
                        .show();
            }
        });

    }

    /**
     * Writes myBirthday into the birthday box as yyyy/MM/dd.
     */
    private void updateBirthday() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);
        EditText edt_m21i01_birthday = (EditText) findViewById(R.id.edt_m21i01_birthday);
        edt_m21i01_birthday.setText(sdf.format(myBirthday.getTime()));
    }

    /**
     * Fetches visit information for the selected hospital on a worker thread and shows it in a
     * list dialog; callers must first make sure the spinner position is within strHoipitalID,
     * because hosList.get throws otherwise.
     */
    private void getWS57() {
        final List<String> hosList = new ArrayList<String>(Arrays.asList(strHoipitalID));
        final int intSelectPosition = cmbHospital.getSelectedItemPosition();
        final String strSelectHospitalID = hosList.get(intSelectPosition);

        final CVISTInfo myWebServices = new CVISTInfo();
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        // Runs on the thread that created it, the UI thread here, so it may dismiss the dialog and
        // build alerts; a non-empty strErrorID means the call failed and the error text is shown
        // instead of the list.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (!myWebServices.strErrorID.equals("")) {
                    myDialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(CM21I01_Care.this);
                    CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);
                } else {
                    myDialog.dismiss();
                    // An empty result gives the "no data" alert instead of an empty list dialog.
                    if (myVisitInfo.length == 0) {
                        showAlertDialogwoBack("查無資料");
                    } else {
                        //多行
                        showDialogVisitInfo();
                    }

                }
            }
        };
        // The network call stays off the UI thread; the result is stored in myVisitInfo before the
        // message is sent, so the Handler sees it.
        new Thread() {
            public void run() {
                myVisitInfo = myWebServices.getWS57(strSelectHospitalID);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    //設定查詢後Dialog
    private void showDialogVisitInfo() {
        // Shows every myVisitInfo row in a ListView backed by MyAdapterVisitInfo; the OK button
        // only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(CM21I01_Care.this);
        LayoutInflater inflater = getLayoutInflater();
        View convertView = inflater.inflate(R.layout.m21i01_dialog_visitinfo, null);
        ListView listView = convertView.findViewById(R.id.lv_m21i01_dlg_data);
        listView.setAdapter(new CM21I01_Care.MyAdapterVisitInfo(this));
        builder.setView(convertView);
        builder.setTitle(getString(R.string.vistor_times));
        builder.setPositiveButton("確定",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        builder.create();
        builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        isFirst = false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the lookup started with request code 4 is handled; a
        // cancelled lookup leaves the fields unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 4) {
                Bundle bundle = data.getExtras();
                String strID = bundle.getString("IDType");
                String strIDNumber = bundle.getString("IDNumber");
                String strUserName = bundle.getString("USERNAME");
                Log.d("Demo_bundle", strID + "," + strIDNumber);
                edtPID = findViewById(R.id.edt_m21i01_pat_id);
                // The id is copied only for IDType "1" or "2"; any other type clears the id field,
                // while the name is copied in every case.
                if (strID.equals("1") || strID.equals("2")) {
                    edtPID.setText(strIDNumber);
                } else edtPID.setText("");
                edtPNAME.setText(strUserName);
            }
        }
    }

    //調整元件顯示
    private void adjustLayout() {
        // Rebuilds panel visibility from the current flags; it is called from every radio
        // listener, so the order in which groups are checked does not matter. With isType1, type22
        // shows only the country panel, type23 adds the is-local panel, and any other relation
        // hides both. Without isType1 the panels keep their last visibility and only the label and
        // vaccine option change.
        final RadioButton r_m21i01_vaccine = findViewById(R.id.r_m21i01_vaccine);
        TextView lbl_m21i01_pcrdesc = findViewById(R.id.lbl_m21i01_pcrdesc);
        if (isType1) {
            lbl_m21i01_pcrdesc.setText("檢測結果或條件，陪病當日請攜帶相關證明");
            r_m21i01_vaccine.setVisibility(View.GONE);
            if (isType22) {
                lynBoth.setVisibility(android.view.View.VISIBLE);
                lynCountry.setVisibility(android.view.View.VISIBLE);
                lynIsLoc.setVisibility(android.view.View.GONE);

            } else if (isType23) {
                lynBoth.setVisibility(android.view.View.VISIBLE);
                lynCountry.setVisibility(android.view.View.VISIBLE);
                lynIsLoc.setVisibility(android.view.View.VISIBLE);
            } else
                lynBoth.setVisibility(android.view.View.GONE);
            // The vaccine option is hidden for type1, so a vaccine choice left checked is cleared;
            // the PCR listener then hides the vaccine-date panel too.
            if (r_m21i01_vaccine.isChecked()) rgPCR.clearCheck();
            r_m21i01_vaccine.setVisibility(View.GONE);
        } else {
            lbl_m21i01_pcrdesc.setText("檢測結果或條件，探病當日請攜帶相關證明");
            r_m21i01_vaccine.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Parses the city list from the asset with Gson and fills the city spinner, then fills the
     * district spinner from the first city so it is not empty before any selection event.
     */
    private void paserTaiwanCitys() {
        String taiwanLine = CCommon.getJsonFromAssets(getApplicationContext(), "taiwan.json");
        Log.i("taiwan.json", taiwanLine);

        Type listType = new TypeToken<List<CTaiwanCity>>() {
        }.getType();
        myCitys = new Gson().fromJson(taiwanLine, listType);

        ArrayAdapter<CTaiwanCity> myAdapter = new ArrayAdapter<CTaiwanCity>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, myCitys);
        Spinner city = findViewById(R.id.sp_m21i01_city);
        Spinner areas = findViewById(R.id.sp_m21i01_zip);
        city.setAdapter(myAdapter);

        CTaiwanCity myCADR = myCitys.get(0);
        List<String> listData = new ArrayList<String>(); for (Object zip : myCADR.area) listData.add(zip.toString());
        ArrayAdapter<String> myAdapterA = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, listData);
        areas.setAdapter(myAdapterA);

        // Each city selection rebuilds the district adapter from that city's area list; setting a
        // new adapter drops the previous district choice.
        city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //get areas
                CTaiwanCity selectedCity = myCitys.get(position);
                List<String> listData = new ArrayList<String>(); for (Object zip : selectedCity.area) listData.add(zip.toString());
                ArrayAdapter<String> myAdapterA = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, listData);
                Spinner areas = (Spinner) findViewById(R.id.sp_m21i01_zip);
                areas.setAdapter(myAdapterA);

                // Only when the selected city matches the saved YCTY index is the saved district
                // index applied again; any other city keeps the first district.
                if (position == getSharedPreferences("tocc", 0).getInt("YCTY", 0)) getPerferenceZip();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Shows the picked visit date as yyyy/MM/dd, the same format goNext parses and compares with
     * today.
     */
    private void updatePreDate() {
        String myFormat = "yyyy/MM/dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.TAIWAN);

        EditText edMeasDT = (EditText) findViewById(R.id.edt_m21i01_date);
        edMeasDT.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Shows the picked time as 24-hour HH:mm, which goNext appends to the submitted EXPDATE.
     */
    private void updatePreTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.TAIWAN);

        EditText edMeasTM = findViewById(R.id.edt_m21i01_time);
        edMeasTM.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Writes the same yyyy/MM/dd text as updatePreDate.
     */
    private void updateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN);

        EditText edSelDT = findViewById(R.id.edt_m21i01_date);
        edSelDT.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Sets up the visit date and time pickers, the hospital spinner, the query and back buttons,
     * and the test-result section with its two date pickers.
     */
    private void initUI() {

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updatePreDate();
            }
        };
        EditText edt_m21i01_date = (EditText) findViewById(R.id.edt_m21i01_date);
        // TYPE_NULL keeps the soft keyboard from opening, so the visit date can be entered only
        // through the picker.
        edt_m21i01_date.setInputType(InputType.TYPE_NULL);
        edt_m21i01_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(CM21I01_Care.this, 3, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // If the field loses focus, any keyboard still shown for it is hidden.
        edt_m21i01_date.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        // The time picker runs in 24-hour mode and sets only hour and minute on myCalendar,
        // leaving the picked date untouched.
        final TimePickerDialog.OnTimeSetListener time = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                myCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                myCalendar.set(Calendar.MINUTE, minute);
                updatePreTime();
            }
        };
        EditText edt_m21i01_time = findViewById(R.id.edt_m21i01_time);
        edt_m21i01_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TimePickerDialog(CM21I01_Care.this, 3, time, myCalendar.get(Calendar.HOUR_OF_DAY), myCalendar.get(Calendar.MINUTE), true).show();
            }
        });
        edt_m21i01_time.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                if (!hasFocus) {
                    hideKeyboard(v);
                }
            }
        });
        edt_m21i01_time.setInputType(InputType.TYPE_NULL);

        cmbHospital = findViewById(R.id.sp_m21i01_hospital);
        // Ids and names are read from parallel arrays; position i in the spinner maps to
        // strHoipitalID[i].
        strHoipitalID = getResources().getStringArray(R.array.hospital_id);
        strHoipitalName = getResources().getStringArray(R.array.hospital_name);


        List<String> valueList = new ArrayList<String>(Arrays.asList(strHoipitalName));

        // The blank entry is last and is selected below, so the spinner starts with no hospital;
        // goNext reports it by its empty text and the visit-info button by its position.
        valueList.add("");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_style, valueList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cmbHospital.setAdapter(arrayAdapter);
        cmbHospital.setPrompt(getResources().getString(R.string.PleaseSelectLinkedHospital));

        // With, for example, 3 hospital names the list has 4 entries and position 3 is the blank
        // one.
        cmbHospital.setSelection(valueList.size() - 1);

        Button btn_m21i01_query = findViewById(R.id.btn_m21i01_query);
        btn_m21i01_query.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goNext();
            }
        });

        Button btn_common_user_list_back = findViewById(R.id.btn_common_user_list_back);
        btn_common_user_list_back.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llPCR = findViewById(R.id.ll_m21i01_pcr);
        llPCRChecked = findViewById(R.id.ll_m21i01_pcr_ok);
        llPCRVC2 = findViewById(R.id.ll_m21i01_vaccine_date);
        rgPCR = findViewById(R.id.rg_m21i01_pcr);
        rgPCRLoc = findViewById(R.id.rg_m21i01_pcr_checked);

        edtPCRDate = findViewById(R.id.edt_m21i01_pcr_date);
        edtVC2Date = findViewById(R.id.edt_m21i01_vaccine_date);

        rgPCR.clearCheck();
        rgPCRLoc.clearCheck();

        // Choosing a test or vaccination option decides which date panel is shown.
        rgPCR.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(android.widget.RadioGroup checkedGroup, int checkedId) {
                changePCRLocLayOut(checkedId);
            }
        });

        //PCR原院
        final DatePickerDialog.OnDateSetListener dtPCR = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myPCRCalendar.set(Calendar.YEAR, year);
                myPCRCalendar.set(Calendar.MONTH, monthOfYear);
                myPCRCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updatePCRDate();
            }
        };
        // Both test-related date boxes can only be filled through their pickers, which store into
        // separate calendars.
        edtPCRDate.setInputType(InputType.TYPE_NULL);
        edtPCRDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(CM21I01_Care.this, 3, dtPCR, myPCRCalendar.get(Calendar.YEAR), myPCRCalendar.get(Calendar.MONTH), myPCRCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        //vc2
        final DatePickerDialog.OnDateSetListener dtPCRCV = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myPCRCVCalendar.set(Calendar.YEAR, year);
                myPCRCVCalendar.set(Calendar.MONTH, monthOfYear);
                myPCRCVCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updatePCRCVDate();
            }
        };
        edtVC2Date.setInputType(InputType.TYPE_NULL);
        edtVC2Date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(CM21I01_Care.this, 3, dtPCRCV, myPCRCVCalendar.get(Calendar.YEAR), myPCRCVCalendar.get(Calendar.MONTH), myPCRCVCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }

    /**
     * Test and vaccine dates are shown as yyyy-MM-dd and submitted in that text form.
     */
    private void updatePCRDate() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.TAIWAN);


        edtPCRDate.setText(sdf.format(myPCRCalendar.getTime()));
    }

    private void updatePCRCVDate() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.TAIWAN);


        edtVC2Date.setText(sdf.format(myPCRCVCalendar.getTime()));
    }

    /**
     * Only shows the test section when type2 is picked; choosing another purpose later does not
     * hide it again.
     */
    private void changePCRLayOut(int checkedID) {

        if (checkedID == R.id.r_m21i01_type2) {
            //型2 ，顯示
            llPCR.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The PCR-date panel serves the on-site, home and confirmed-case choices, with its label
     * switching between test date and diagnosis date; the vaccine choice uses its own panel, and
     * exemption or a cleared group hides both.
     */
    private void changePCRLocLayOut(int checkedID) {
        // The fields are looked up again here, giving the same views that initUI stored.
        llPCRChecked = findViewById(R.id.ll_m21i01_pcr_ok);
        llPCRVC2 = findViewById(R.id.ll_m21i01_vaccine_date);
        TextView lbl_pcr_date_desc = findViewById(R.id.lbl_pcr_date_desc);

        if (checkedID == R.id.r_m21i01_pcr_checked) {
            //原院人員 ，結果
            llPCRChecked.setVisibility(View.VISIBLE);
            llPCRVC2.setVisibility(View.GONE);
            lbl_pcr_date_desc.setText("檢測日期");
        } else if (checkedID == R.id.r_m21i01_home_checked) {
            //居家檢測
            llPCRChecked.setVisibility(View.VISIBLE);
            llPCRVC2.setVisibility(View.GONE);
            lbl_pcr_date_desc.setText("檢測日期");
        } else if (checkedID == R.id.r_m21i01_vaccine) {
            //施打疫苗
            llPCRChecked.setVisibility(View.GONE);
            llPCRVC2.setVisibility(View.VISIBLE);
        } else if (checkedID == R.id.r_m21i01_non_checked) {
            //非原院人員 ，建議(另一選項)
            llPCRChecked.setVisibility(View.VISIBLE);
            llPCRVC2.setVisibility(View.GONE);
            lbl_pcr_date_desc.setText("確診日期");
        } else if (checkedID == R.id.r_m21i01_free) {
            //免檢測
            llPCRChecked.setVisibility(View.GONE);
            llPCRVC2.setVisibility(View.GONE);
        } else {
            llPCRChecked.setVisibility(View.GONE);
            llPCRVC2.setVisibility(View.GONE);
        }

    }


    /**
     * Selects the saved district index, only when "save for next time" was on during the last
     * submit.
     */
    private void getPerferenceZip() {
        SharedPreferences m_tocc = getSharedPreferences("tocc", 0);
        if (m_tocc.getBoolean("SAVE", false)) {
            //Get ZIP
            Spinner areas = (Spinner) findViewById(R.id.sp_m21i01_zip);
            Log.d("get YSHIP", String.valueOf(m_tocc.getInt("YSHIP", 0)));
            // The index refers to the district list of the saved city, so it is applied only after
            // that city's list is set as the adapter.
            areas.setSelection(m_tocc.getInt("YSHIP", 0));

        }
    }

    /**
     * Refills the form from the "tocc" preferences when SAVE was stored true; with SAVE false or
     * absent every field stays empty.
     */
    private void getPerference() {
        final SharedPreferences m_tocc = getSharedPreferences("tocc", 0);
        if (m_tocc.getBoolean("SAVE", false)) {
            //SETTED ＝　True ，放值
            //病患資料 主要為身分證號
            edtPID = findViewById(R.id.edt_m21i01_pat_id);
            edtPID.setText(m_tocc.getString("PID", ""));
            edtPNAME = findViewById(R.id.edt_m21i01_pat_name);
            edtPNAME.setText(m_tocc.getString("PNAME", ""));
            //訪視者資料
            EditText edt_m21i01_id = findViewById(R.id.edt_m21i01_id);
            edt_m21i01_id.setText(m_tocc.getString("YID", ""));
            EditText edt_m21i01_your_name = findViewById(R.id.edt_m21i01_your_name);
            edt_m21i01_your_name.setText(m_tocc.getString("YNAME", ""));
            EditText edt_m21i01_tel = findViewById(R.id.edt_m21i01_tel);
            edt_m21i01_tel.setText(m_tocc.getString("YTEL", ""));
            //History ZIP/ADR
            Spinner city = (Spinner) findViewById(R.id.sp_m21i01_city);
            city.setSelection(m_tocc.getInt("YCTY", 0));
            // A saved city index past the end of myCitys would throw here; indexes come from the
            // city spinner, so they fit while taiwan.json keeps the same number of cities.
            CTaiwanCity selectedCity = myCitys.get(m_tocc.getInt("YCTY", 0));
            List<String> listData = new ArrayList<String>(); for (Object zip : selectedCity.area) listData.add(zip.toString());
            ArrayAdapter<String> myAdapterA = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_dropdown_item, listData);
            Spinner areas = (Spinner) findViewById(R.id.sp_m21i01_zip);
            areas.setAdapter(myAdapterA);

            EditText edt_m21i01_address = findViewById(R.id.edt_m21i01_address);
            edt_m21i01_address.setText(m_tocc.getString("YADR", ""));
            rgREL = findViewById(R.id.rg_m21i01_ral);
            int intREL = m_tocc.getInt("REL", -1);
            // Radio choices are stored as child indexes, and -1 (the default) leaves the group
            // cleared.
            if (intREL >= 0) {
                RadioButton rgReg = (RadioButton) rgREL.getChildAt(intREL);
                rgReg.setChecked(true);
            }

            rgTarget = findViewById(R.id.rg_m21i01_target);
            int intTarget = m_tocc.getInt("TARGET", -1);
            if (intTarget >= 0) {
                RadioButton rgRTarget = (RadioButton) rgTarget.getChildAt(intTarget);
                rgRTarget.setChecked(true);
            }

            EditText edt_m21i01_birthday = (EditText) findViewById(R.id.edt_m21i01_birthday);
            try {
                // YBIRTH is stored as yyyyMMdd; when absent the default is the current birthday
                // formatted the same way, so parsing returns the same date, and a ParseException
                // becomes a RuntimeException.
                myBirthday = CCommonAPI.dateStringToCalendar(m_tocc.getString("YBIRTH", CCommonAPI.dateFormat(myBirthday.getTime(), "yyyyMMdd")), "yyyyMMdd");
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

            edt_m21i01_birthday.setText(CCommonAPI.dateFormat(myBirthday.getTime(), "yyyy/MM/dd"));
            String YSEX = m_tocc.getString("YSEX", "M");

            // Any stored sex other than "M" checks female; with no saved value "M" is used.
            if (YSEX.equals("M")) {
                ((RadioButton) findViewById(R.id.r_m21i01_sex_m)).setChecked(true);
            } else {
                ((RadioButton) findViewById(R.id.r_m21i01_sex_f)).setChecked(true);
            }

        }

    }

    /**
     * Validates the form and submits it. Missing or invalid fields are joined, one per line, into
     * strTemp and shown together; the visit-date, test-date, vaccine and diagnosis rules instead
     * show their own message and return at once. The hospital check uses the blank spinner text. A
     * complete form is saved to preferences and then routed by visit date.
     */
    private void goNext() {
        String strTemp = "";
        if (isType1) {
            if (isType22) {
                int radioButtonID = rg_m21i01_country.getCheckedRadioButtonId();
                View radioButton = rg_m21i01_country.findViewById(radioButtonID);
                int myID = rg_m21i01_country.indexOfChild(radioButton);
                // A country choice is missing when no child is checked (index -1), or when child
                // 7, the free-text choice, is checked with a blank text box.
                if (myID < 0 || ((myID == 7) && edt_m21i01_other.getText().toString().trim().equals("")))
                    strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "國籍";
            } else if (isType23) {
                int radioButtonID = rg_m21i01_isLocal.getCheckedRadioButtonId();
                View radioButton = rg_m21i01_isLocal.findViewById(radioButtonID);
                int myID = rg_m21i01_isLocal.indexOfChild(radioButton);
                int radioButtonID1 = rg_m21i01_country.getCheckedRadioButtonId();
                View radioButton1 = rg_m21i01_country.findViewById(radioButtonID1);
                int myID1 = rg_m21i01_country.indexOfChild(radioButton1);
                // Same nationality rule as type22; type23 also needs an is-local answer.
                if (myID1 < 0 || ((myID1 == 7) && edt_m21i01_other.getText().toString().trim().equals("")))
                    strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "國籍";
                if (myID < 0)
                    strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "是否為本院";

            }
        }

        //院區
        if (cmbHospital.getSelectedItem().toString().equals(""))
            strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "院區別";
        //病患姓名
        EditText edt_m21i01_pat_id = (EditText) findViewById(R.id.edt_m21i01_pat_id);
        EditText edt_m21i01_pat_name = (EditText) findViewById(R.id.edt_m21i01_pat_name);
        if (edt_m21i01_pat_name.getText().toString().trim().equals(""))
            strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "病患姓名";

        //訪視員身分證號
        EditText edt_m21i01_id = (EditText) findViewById(R.id.edt_m21i01_id);
        String strID = edt_m21i01_id.getText().toString().trim();
        // The visitor id must be exactly 10 characters with an uppercase A-Z first character:
        // "A123456789" passes, while "a123456789" fails because this check runs before the
        // upper-casing done at submit.
        if (strID.equals("") || strID.length() != 10 || !Pattern.matches("[A-Z]+", strID.substring(0, 1))) {
            strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "訪客身分證號";
        }

        //訪視員姓名
        EditText edt_m21i01_your_name = (EditText) findViewById(R.id.edt_m21i01_your_name);
        if (edt_m21i01_your_name.getText().toString().trim().equals(""))
            strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "您的姓名";
        //訪視者電話
        EditText edt_m21i01_tel = (EditText) findViewById(R.id.edt_m21i01_tel);
        if (edt_m21i01_tel.getText().toString().trim().equals(""))
            strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "您的電話";

        //ZIP
        Spinner city = (Spinner) findViewById(R.id.sp_m21i01_city);
        Spinner zip = (Spinner) findViewById(R.id.sp_m21i01_zip);
        //addr
        EditText edt_m21i01_address = (EditText) findViewById(R.id.edt_m21i01_address);

        //此次來院目的
        RadioGroup rgTarget = (RadioGroup) findViewById(R.id.rg_m21i01_target);
        int radioButtonID = rgTarget.getCheckedRadioButtonId();
        View radioButton = rgTarget.findViewById(radioButtonID);
        int intRGTarget = rgTarget.indexOfChild(radioButton);
        if (intRGTarget < 0)
            strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "此次來院目的";
        //訪者與病人目前關係
        RadioGroup rgREL = (RadioGroup) findViewById(R.id.rg_m21i01_ral);
        radioButtonID = rgREL.getCheckedRadioButtonId();
        radioButton = rgREL.findViewById(radioButtonID);
        int intREL = rgREL.indexOfChild(radioButton);
        if (intREL < 0)
            strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "與病人關係";
        //最近14天到訪者有呼吸道症狀
        RadioGroup rgISSYMPTOM = (RadioGroup) findViewById(R.id.rg_m21i01_issymptom);
        radioButtonID = rgISSYMPTOM.getCheckedRadioButtonId();
        radioButton = rgISSYMPTOM.findViewById(radioButtonID);
        int intISSYMPTOM = rgISSYMPTOM.indexOfChild(radioButton);
        if (intISSYMPTOM < 0)
            strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "最近14天內有呼吸道症狀";

        EditText edt_m21i01_birthday = (EditText) findViewById(R.id.edt_m21i01_birthday);
        if (edt_m21i01_birthday.getText().toString().equals(""))
            strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + getString(R.string.m21_your_birthday);
        //性別
        RadioGroup rgSEX = (RadioGroup) findViewById(R.id.rg_m21i01_sex);
        radioButtonID = rgSEX.getCheckedRadioButtonId();
        radioButton = rgSEX.findViewById(radioButtonID);
        int intGSEX = rgSEX.indexOfChild(radioButton);
        if (intGSEX < 0)
            strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + getString(R.string.m21_your_sex);

        EditText edt_m21i01_date = (EditText) findViewById(R.id.edt_m21i01_date);
        EditText edt_m21i01_time = (EditText) findViewById(R.id.edt_m21i01_time);
        Date toDay = new Date();
        // Both visit date and time must be filled; otherwise the combined field name is added to
        // the missing list.
        if (!edt_m21i01_date.getText().toString().trim().equals("") && !edt_m21i01_time.getText().toString().trim().equals("")) {
            //Check 3日內
            DateTime epxdate = CCommonAPI.StrToDate(edt_m21i01_date.getText().toString(), "yyyy/MM/dd");
            Date epxdate1 = epxdate.toDate();
            Date d1 = toDay;
            Date d2 = epxdate1;
            //in milliseconds
            long diff = d2.getTime() - d1.getTime();
            // Integer division truncates toward zero, so partial days are dropped: a visit date 38
            // hours ahead gives 1 and passes, 62 hours ahead gives 2 and is rejected, and any past
            // date gives zero or less and passes.
            long diffDays = diff / (24 * 60 * 60 * 1000);
            Log.d("day", String.valueOf(diffDays));
            if (diffDays > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                CCommon.showErrorMessage(getApplicationContext(), "ErrUser", "陪訪日期需小於3日", builder);
                return;
            }

        } else {
            strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "陪訪日期與時間";
        }

        EditText edt_m21i01_tempture = (EditText) findViewById(R.id.edt_m21i01_tempture);
        //病患的目的
        RadioButton radTemplate = (RadioButton) rgTarget.findViewById(rgTarget.getCheckedRadioButtonId());
        // Test or vaccination section: no choice adds a missing-field line, and each filled choice
        // gets its own date rule below.
        Log.d("checked id", String.valueOf(rgTarget.getCheckedRadioButtonId()));
        //六、 確認檢測/接種相關證明
        if (rgPCR.getCheckedRadioButtonId() < 0) {
            strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "檢測結果或條件";
        } else if (rgPCR.getCheckedRadioButtonId() == R.id.r_m21i01_pcr_checked || rgPCR.getCheckedRadioButtonId() == R.id.r_m21i01_home_checked) {
            //原檢測院區,居家檢測
            Log.d("PCR", "checked");
            // For on-site or home tests a date is required; then the test may be at most 3 whole
            // days old and not on a later day than the visit.
            if (edtPCRDate.getText().toString().equals("")) {
                strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "檢測時間";
            } else {
                //檢測日期超過 3日
                Date epxdate = myPCRCalendar.getTime();
                // myPCRCalendar keeps the time of day from its creation, so a date picked 3 days
                // back gives about 72 hours and diffDays 3, which passes, and 4 days back gives 4
                // and is rejected.
                long diff = toDay.getTime() - epxdate.getTime();
                long diffDays = diff / (24 * 60 * 60 * 1000);
                Log.d("dat", String.valueOf(diffDays));
                if (diffDays > 3) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    CCommon.showErrorMessage(getApplicationContext(), "ErrUser", "檢測日期大於3日", builder);
                    return;
                }
                //陪訪日期不大於檢測日期
                if (!edt_m21i01_date.getText().toString().trim().equals("")) {
                    DateTime epxdate1 = CCommonAPI.StrToDate(edt_m21i01_date.getText().toString(), "yyyy/MM/dd");
                    Date d3 = epxdate1.toDate();
                    // Positive only when the test instant is at least a full day after the visit
                    // date's parsed instant; a test on the same calendar day as the visit gives 0
                    // and is accepted.
                    diff = myPCRCalendar.getTime().getTime() - d3.getTime();
                    diffDays = diff / (24 * 60 * 60 * 1000);
                    if (diffDays > 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        CCommon.showErrorMessage(getApplicationContext(), "ErrUser", "檢測日期大於陪訪日期", builder);
                        return;
                    }
                }
            }

        } else if (rgPCR.getCheckedRadioButtonId() == R.id.r_m21i01_vaccine) {
            Log.d("PCR", "2 OK");
            // The booster date must be at least 14 whole days before now; if no date was picked
            // the calendar still holds about the current time, diffDays is 0 and the form is
            // rejected.
            Date epxdate = myPCRCVCalendar.getTime();
            long diff = toDay.getTime() - epxdate.getTime();
            long diffDays = diff / (24 * 60 * 60 * 1000);
            Log.d("dat", String.valueOf(diffDays));
            if (diffDays < 14) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                CCommon.showErrorMessage(getApplicationContext(), "ErrUser", "追加劑接種完成小於14日", builder);
                return;
            }
            //施打疫苗 14日以上
        } else if (rgPCR.getCheckedRadioButtonId() == R.id.r_m21i01_non_checked) {
            if (edtPCRDate.getText().toString().equals("")) {
                strTemp = strTemp + (strTemp.equals("") ? "" : "\n") + "確診日期";
            } else {
                //確診
                Date epxdate = myPCRCalendar.getTime();
                // A confirmed-case date is accepted only from 15 to 90 whole days ago: 20 days
                // back passes, 10 fails the 15-day rule and 100 fails the 90-day rule.
                long diff = toDay.getTime() - epxdate.getTime();
                long diffDays = diff / (24 * 60 * 60 * 1000);
                Log.d("dat", String.valueOf(diffDays));
                // The order matters: a future date gives diffDays of zero or less, so it is caught
                // by the 15-day check.
                if (diffDays > 90) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    CCommon.showErrorMessage(getApplicationContext(), "ErrUser", "確診日期大於90日", builder);
                    return;
                }
                if (diffDays < 15) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    CCommon.showErrorMessage(getApplicationContext(), "ErrUser", "確診日期小於15日", builder);
                    return;
                }
                if (diff < 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    CCommon.showErrorMessage(getApplicationContext(), "ErrUser", "未來日期？", builder);
                    return;
                }
            }


        }


        // Nothing is saved or sent while any field is listed as missing.
        if (!strTemp.equals("")) {
            String errmsg = "以下資料有誤" + "\n\n" + strTemp;
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            CCommon.showErrorMessage(getApplicationContext(), "ErrUser", errmsg, builder);
        } else {
            CTocc myTocc = new CTocc();

            int intSelectPosition;
            if (isType1) {
                if (isType22) {
                    int radioButtonID1 = rg_m21i01_country.getCheckedRadioButtonId();
                    View radioButton1 = rg_m21i01_country.findViewById(radioButtonID1);
                    int myID1 = rg_m21i01_country.indexOfChild(radioButton1);
                    // Child 7 sends the typed country in RCTYOTHER; any other child sends that
                    // radio button's label in RCTY.
                    if (myID1 == 7) {
                        myTocc.RCTYOTHER = edt_m21i01_other.getText().toString().trim();
                    } else {
                        int intCTY = myID1;
                        //Save 居住國家
                        myTocc.RCTY = ((RadioButton) rg_m21i01_country.getChildAt(intCTY)).getText().toString();
                    }
                } else if (isType23) {
                    int radioButtonID2 = rg_m21i01_isLocal.getCheckedRadioButtonId();
                    View radioButton2 = rg_m21i01_isLocal.findViewById(radioButtonID2);
                    int myID = rg_m21i01_isLocal.indexOfChild(radioButton2);
                    int radioButtonID1 = rg_m21i01_country.getCheckedRadioButtonId();
                    View radioButton1 = rg_m21i01_country.findViewById(radioButtonID1);
                    int myID1 = rg_m21i01_country.indexOfChild(radioButton1);
                    if (myID1 == 7) {
                        myTocc.RCTYOTHER = edt_m21i01_other.getText().toString().trim();
                    } else {
                        int intCTY = myID1;
                        //Save 居住國家
                        myTocc.RCTY = ((RadioButton) rg_m21i01_country.getChildAt(intCTY)).getText().toString();
                    }

                    // ISLOCAL is "Y" only for the first child of the is-local group; every other
                    // child gives "N".
                    myTocc.ISLOCAL = (myID == 0 ? "Y" : "N");
                }
            }


            intSelectPosition = cmbHospital.getSelectedItemPosition();
            // Safe to index because the blank-hospital case was rejected above, so the position is
            // below strHoipitalID.length.
            myTocc.LOC = strHoipitalID[intSelectPosition];

            myTocc.PID = edt_m21i01_pat_id.getText().toString().toUpperCase().trim();//病人ID
            myTocc.PNAME = edt_m21i01_pat_name.getText().toString().toUpperCase().trim();//病人姓名
            myTocc.YID = edt_m21i01_id.getText().toString().toUpperCase().trim();
            myTocc.YNAME = edt_m21i01_your_name.getText().toString().toUpperCase().trim();//訪視者姓名
            myTocc.YTEL = edt_m21i01_tel.getText().toString().toUpperCase().trim();//訪視者聯絡電話

            //Save 居住地
            myTocc.YCTY = "";//居住縣市
            // City, district and address are sent empty, though their spinner positions and
            // address text are still saved to preferences below.
            myTocc.YSHIP = "";//居住鄉鎮市區
            myTocc.YADR = "";//訪視者地址
            myTocc.TARGET = ((RadioButton) rgTarget.findViewById(rgTarget.getCheckedRadioButtonId())).getText().toString();//訪談目的
            myTocc.TEMP = "";
            myTocc.REL = ((RadioButton) rgREL.getChildAt(intREL)).getText().toString();
            // Child 0 of the symptom group means no symptoms ("N"); any other checked child sends
            // "Y".
            myTocc.ISSYMPTOM = (intISSYMPTOM == 0 ? "N" : "Y");
            // Turns the yyyy/MM/dd date into yyyy-MM-dd and appends the HH:mm time with a space.
            myTocc.EXPDATE = edt_m21i01_date.getText().toString().replace("/", "-") + " " + edt_m21i01_time.getText().toString();

            myTocc.LOCALPCR = "";
            myTocc.OLOCALPCR = "";
            myTocc.INJECTDT = "";
            myTocc.HOMETEST = "";
            // Only the date field of the chosen option is filled; on-site tests fill both LOCALPCR
            // and OLOCALPCR with the same date, and the exemption choice sends no date.
            if (rgPCR.getCheckedRadioButtonId() == R.id.r_m21i01_pcr_checked) {
                myTocc.LOCALPCR = edtPCRDate.getText().toString();//院區檢驗
                myTocc.OLOCALPCR = edtPCRDate.getText().toString();
            } else if (rgPCR.getCheckedRadioButtonId() == R.id.r_m21i01_home_checked) {
                myTocc.HOMETEST = edtPCRDate.getText().toString();//居家檢驗
            } else if (rgPCR.getCheckedRadioButtonId() == R.id.r_m21i01_vaccine) {
                myTocc.INJECTDT = edtVC2Date.getText().toString();//疫苗接種完成
            } else if (rgPCR.getCheckedRadioButtonId() == R.id.r_m21i01_non_checked) {
                myTocc.COVID19DT = edtPCRDate.getText().toString();//COVID19
            } else if (rgPCR.getCheckedRadioButtonId() == R.id.r_m21i01_free) {
                //免檢免接種
            }
            myTocc.YBIRTH = CCommonAPI.dateFormat(myBirthday.getTime(), "yyyyMMdd");
            RadioButton rgI01SEX_M = (RadioButton) findViewById(R.id.r_m21i01_sex_m);
            RadioButton rgI01SEX_F = (RadioButton) findViewById(R.id.r_m21i01_sex_f);

            // Defaults to "M" when neither sex button is checked, although validation above
            // already requires one.
            String strSex = "M";
            if (rgI01SEX_M.isChecked()) strSex = "M";
            else if (rgI01SEX_F.isChecked()) strSex = "F";
            myTocc.YSEX = strSex;
            Log.d("TOCC  Data", myTocc.toString());
            //DEBUG
            Log.d("TOCC  Data", "[" + myTocc.LOC + "][" + myTocc.PID + "][" + myTocc.PNAME + "][" + myTocc.YID + "][" + myTocc.YNAME + "]["
                    + myTocc.YTEL + "][" + myTocc.YCTY + "][" + myTocc.YSHIP + "][" + myTocc.YADR + "][" + myTocc.TARGET + "]["
                    + myTocc.TEMP + "][" + myTocc.REL + "][" + myTocc.ISSYMPTOM + "][" + myTocc.EXPDATE + "][" + myTocc.ISLOCAL + "]["
                    + myTocc.RCTY + "][" + myTocc.RCTYOTHER
                    + "]\n" + "LOCALPCR[" + myTocc.LOCALPCR + "]\n" + "OLOCALPCR[" + myTocc.OLOCALPCR + "]\n" + "INJECTDT[" + myTocc.INJECTDT + "]\n"
                    + "COVID19DT[" + myTocc.COVID19DT + "]\nHOMETEST[" + myTocc.HOMETEST + "]\n");


            // Everything is written before routing, including SAVE from the checkbox;
            // getPerference restores the fields on the next visit only when SAVE is true.
            final SharedPreferences m_tocc = getSharedPreferences("tocc", 0);
            SharedPreferences.Editor myEditor = m_tocc.edit();
            myEditor.putInt("LOC", cmbHospital.getSelectedItemPosition());
            myEditor.putString("PID", myTocc.PID);
            myEditor.putString("PNAME", myTocc.PNAME);
            myEditor.putString("YID", myTocc.YID);
            myEditor.putString("YNAME", myTocc.YNAME);
            myEditor.putString("YTEL", myTocc.YTEL);
            myEditor.putInt("YCTY", city.getSelectedItemPosition());
            Log.d("Save YSHIP", String.valueOf(zip.getSelectedItemPosition()));
            myEditor.putInt("YSHIP", zip.getSelectedItemPosition());
            myEditor.putString("YADR", edt_m21i01_address.getText().toString().toUpperCase().trim());
            myEditor.putInt("TARGET", intRGTarget);
            myEditor.putInt("REL", intREL);
            // Unchecking the box stores SAVE false, so the next opening starts blank even though
            // the values remain stored.
            myEditor.putBoolean("SAVE", ((CheckBox) findViewById(R.id.chk_m21i01_save4next)).isChecked());
            myEditor.putString("YBIRTH", myTocc.YBIRTH);
            myEditor.putString("YSEX", myTocc.YSEX);
            myEditor.commit();
            //判斷是否為今天,如果是今天發demo,不是為未來預約
            String myFormat = "yyyy/MM/dd";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.TAIWAN);
            Calendar cal = Calendar.getInstance();

            // The visit date text is compared with today's date in the same yyyy/MM/dd format: a
            // match opens CM21I02_Tocc with the record, and any other date posts it through
            // newTOCC.
            if (sdf.format(cal.getTime()).equals(edt_m21i01_date.getText().toString())) {
                Intent intent = new Intent(this, CM21I02_Tocc.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("TOCC ", myTocc);
                intent.putExtras(bundle);
                startActivity(intent);
            } else newTOCC(myTocc);
        }
    }

    /**
     * Hides the soft keyboard shown for the given view's window.
     */
    public void hideKeyboard(android.view.View view) {
        //取得螢幕上正在使用軟體鍵盤的View物件
        //隱藏軟體鍵盤
        ((android.view.inputmethod.InputMethodManager) getSystemService(android.content.Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //傳送過來的資料
    private void getBoundleData() {
        //Get Bundle
        Bundle m_bundle = this.getIntent().getExtras();
        // The extras must include "hospital"; Log.d rejects a null message, so a missing id stops
        // here.
        hospitalID = m_bundle.getString("hospital");
        hospitalName = m_bundle.getString("hospitalName");
        Log.d("hispitalID", hospitalID);
    }

    //訪視須知
    private void getWS143() {

        // Loads the visit notice for hospitalID on a worker thread and shows the non-empty NM
        // lines in one non-cancelable dialog; on a service error the error message is shown
        // instead.
        final CWS143 myWebServices = new CWS143();
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (!myWebServices.strErrorID.equals("")) {
                    myDialog.dismiss();
                    AlertDialog.Builder builder = new AlertDialog.Builder(CM21I01_Care.this);
                    CCommon.showErrorMessage(getApplicationContext(), myWebServices.strErrorID, myWebServices.strErrMsg, builder);
                } else {
                    myDialog.dismiss();
                    String strTemp = "";
                    // Entries with an empty NM are skipped and the rest are joined with newlines;
                    // if all are empty no dialog appears.
                    if (myWs143.length > 0) {
                        for (int i = 0; i < myWs143.length; i++) {
                            if (!myWs143[i].NM.equals("")) {
                                if (!strTemp.equals("")) strTemp += "\n";
                                strTemp += myWs143[i].NM;
                            }
                        }
                        if (!strTemp.equals("")) {
                            Log.d("OK", strTemp);
                            AlertDialog.Builder errbuilder = new AlertDialog.Builder(CM21I01_Care.this);
                            errbuilder.setMessage(strTemp);
                            errbuilder.setNegativeButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                }
                            });
                            errbuilder.setCancelable(false);
                            errbuilder.create().show();
                        }

                    }

                }
            }
        };
        new Thread() {
            public void run() {
                // "2" is passed through to the service unchanged; the result is stored before the
                // Handler is notified.
                myWs143 = myWebServices.getWS(hospitalID, "2");
                handler.sendEmptyMessage(0);
            }
        }.start();

    }

    /**
     * Posts the record to the service on a worker thread; a non-empty strWSErrMsg afterwards means
     * failure, otherwise a completion dialog leads back to the app's start activity.
     */
    private void newTOCC(final CTocc YTOCC) {
        final CTocc myWebServices = new CTocc();
        myDialog = ProgressDialog.show(this, "", getString(R.string.loading), true);
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                // The progress dialog is closed first, so it disappears whether the post succeeded
                // or failed.
                myDialog.dismiss();
                if (!myWebServices.strWSErrMsg.equals("")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CM21I01_Care.this);
                    CCommon.showErrorMessage(getApplicationContext(), "ErrUser", myWebServices.strWSErrMsg, builder);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(CM21I01_Care.this);
                    builder.setMessage("預約完成");
                    builder.setNegativeButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Bundle bundle = new Bundle();
                            // The start screen gets a flag telling it to show a connection alert
                            // when there is no internet at that moment; this screen then finishes.
                            Intent intent = new Intent(CM21I01_Care.this, CCommon.getStartActivity(CM21I01_Care.this));
                            intent.putExtra("SHOW_CONNECTION_ALERT", !CCommon.haveInternet(CM21I01_Care.this));
                            intent.putExtras(bundle);
                            startActivity(intent);
                            finish();
                        }
                    });
                    builder.setCancelable(false);
                    builder.create().show();
                }
            }
        };
        new Thread() {
            public void run() {
                myWebServices.WSNewTocc(YTOCC);
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    /**
     * Its OK button runs the parent class's back handling.
     */
    private void showAlertDialog(String errMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(errMsg).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                CM21I01_Care.super.onBackPressed();
            }
        }).setCancelable(false);
        builder.create().show();
    }

    /**
     * OK only closes the alert, leaving the user on this screen.
     */
    private void showAlertDialogwoBack(String errMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(errMsg).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        }).setCancelable(false);
        builder.create().show();
    }

    /**
     * List adapter over myVisitInfo for the visit-info dialog; it reads the field on every call,
     * so it always shows the latest result.
     */
    private class MyAdapterVisitInfo extends BaseAdapter {
        private LayoutInflater mInflater;

        public MyAdapterVisitInfo(Context context) {
            mInflater = LayoutInflater.from(context);
        }

        public int getCount() {
            // Called only after getWS57 confirmed a non-empty array, so myVisitInfo is set when
            // the list is drawn.
            return myVisitInfo.length;
        }

        public Object getItem(int position) {
            // Returns the position itself rather than a record; callers must index myVisitInfo
            // with it.
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ViewHolderVisitInfo holder;
            // Rows are inflated once and their TextViews cached in a ViewHolderVisitInfo tag, so
            // recycled rows only get their texts reset.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.m21i01_dialog_row_visitinfo, null);
                holder = new ViewHolderVisitInfo();
                holder.txtLOC = convertView.findViewById(R.id.txt_m21i01_d_r_loc);
                holder.txtITNM = convertView.findViewById(R.id.txt_m21i01_d_r_itnm);
                holder.txtEFDAT = convertView.findViewById(R.id.txt_m21i01_d_r_efdat);
                holder.txtCLODAT = convertView.findViewById(R.id.txt_m21i01_d_r_clodat);
                holder.txtLIMIT = convertView.findViewById(R.id.txt_m21i01_d_r_limit);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolderVisitInfo) convertView.getTag();
            }
            holder.txtLOC.setText(myVisitInfo[position].LOC);
            holder.txtITNM.setText(myVisitInfo[position].ITNM);
            holder.txtEFDAT.setText(myVisitInfo[position].EFDAT);
            holder.txtCLODAT.setText(myVisitInfo[position].CLODAT);
            holder.txtLIMIT.setText(myVisitInfo[position].LIMIT);

            return convertView;
        }
    }

    /**
     * Caches the five row TextViews for a recycled list row so findViewById is not repeated.
     */
    public final class ViewHolderVisitInfo {
        TextView txtLOC;
        TextView txtITNM;
        TextView txtEFDAT;
        TextView txtCLODAT;
        TextView txtLIMIT;
    }

}
