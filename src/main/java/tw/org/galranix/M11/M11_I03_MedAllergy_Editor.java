/*
 * Adds or edits one drug allergy entry for the logged-in member in the SQLCipher user database.
 * The EditMode extra picks the path: "edit" loads the passed CAllergy into the two fields, and
 * save then updates that row by its SerNo; "new", or a missing mode, inserts a row. Either way the
 * screen closes right after saving.
 */
package tw.org.galranix.M11;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import net.sqlcipher.database.SQLiteDatabase;

import tw.org.galranix.R;
import tw.org.galranix.dataclass.CAllergy;
import tw.org.galranix.dataclass.MyDB;
import tw.org.galranix.dataclass.MyKey;

/**
 * 藥物過敏編輯器
 *
 */
public class M11_I03_MedAllergy_Editor extends Activity {
    private String hospitalID;
    private String hospitalName;

    private SQLiteDatabase db;

    private EditText txtMedName; //藥品名稱
    private EditText txtMedContent; //過敏內容
    private Button btnSave;

    /**
     * Either new or edit; becomes new when the extra is absent.
     */
    private String EditMode;

    private CAllergy myAllergy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.m11_i03_med_allergy_editor);

        getBundleData();
        // The database is opened after the UI is set up, which works because it is only used when
        // saving.
        initUI();
        initDB();

    }

    private void initDB() {

        // Opens the user database through the shared MyDB instance with the key from MyKey.
        db = MyDB.getInstance(MyKey.getInstance(this).key, this).userDB;

    }

    private void saveData() {
        // Any mode other than "new" takes the update path, which relies on myAllergy from an edit
        // launch.
        if (EditMode.equals("new")) {
            insertData();
        } else {
            medifyData();
        }

        // Closes right after the write and returns no result to the caller.
        finish();
    }

    private void medifyData() {

        CAllergy myObject = new CAllergy();
        // Rows are keyed to the member's identify number, so the global memberInfo must be set
        // before this screen saves.
        myObject.patNumber = M11_GlobalVar.getInstance().memberInfo.IdentifyNumber;
        myObject.Allergy_MedName = txtMedName.getText().toString();
        myObject.Allergy_Content = txtMedContent.getText().toString();
        // Updates the row identified by the SerNo of the allergy passed in at launch.
        CAllergy.modifySQLiteData(db, myObject, myAllergy.SerNo);

    }

    private void insertData() {

        CAllergy myObject = new CAllergy();
        myObject.patNumber = M11_GlobalVar.getInstance().memberInfo.IdentifyNumber;
        myObject.Allergy_MedName = txtMedName.getText().toString();
        myObject.Allergy_Content = txtMedContent.getText().toString();
        CAllergy.insertSQLiteData(db, myObject);

    }

    private void getBundleData() {
        Bundle b = getIntent().getExtras();
        hospitalID = b.getString("hospitalID");
        hospitalName = b.getString("hospitalName");

        // A missing key yields the empty default, which is turned into new below.
        EditMode = "" + b.getString("EditMode", ""); //new,edit

        if (EditMode.equals("")) {
            EditMode = "new";
        }

        if (EditMode.equals("edit")) {
            // Only an edit launch reads the passed allergy, and initUI and medifyData rely on it.
            myAllergy = (CAllergy) b.getSerializable("Allergy");
        }

    }

    private void initUI() {

        txtMedName = findViewById(R.id.edt_m11i03_med_name);
        txtMedContent = findViewById(R.id.edt_m11i03_med_content);

        if (EditMode.equals("edit")) {
            txtMedName.setText(myAllergy.Allergy_MedName);
            txtMedContent.setText(myAllergy.Allergy_Content);
        }

        Button btnBack = findViewById(R.id.btn_m11_i03_back);
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                M11_I03_MedAllergy_Editor.this.finish();

            }
        });

        btnSave = findViewById(R.id.btn_m11i03_save);
        btnSave.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                saveData();

            }
        });

    }

}
