/*
 * Shows the inpatient booking menu as an expandable list with one always-open group whose two
 * children are the booking functions. The hospital ID and name come in through the intent. A tap
 * forwards them, together with the chosen next step, to the logon screen.
 */
package tw.org.galranix.M24_Inpatientappointment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.SimpleExpandableListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tw.org.galranix.R;
import tw.org.galranix.M24_Inpatientappointment.Common.CM24Base;
import tw.org.galranix.M24_Inpatientappointment.Common.CM24Common_Logon;
import tw.org.galranix.databinding.M24i01ActivityMainBinding;

/**
 * 住院預約 main screen: 預約登記 and 預約查詢 both pass through the identity check CM24Common_Logon,
 * which routes on theNext ("doReg" -> CM24I02_RegableList, "doQuery" -> CM24I11_InPatRegList).
 */
public class CM24I01_Main extends CM24Base {
    /**
     * FUNCTIONS and NEXTS are parallel: the child at position i sends NEXTS[i], so both arrays
     * must keep the same order and length.
     */
    private static final String[] FUNCTIONS = {"住院預約登記", "住院預約查詢/變更"};
    private static final String[] NEXTS = {"doReg", "doQuery"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        M24i01ActivityMainBinding binding = M24i01ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleBack();

        // The menus and CM24I05_ContractInfo send the ID as "hospital".
        Bundle bundle = getIntent().getExtras();
        // Falls back to the "hospitalID" extra when "hospital" is absent; the intent must carry
        // extras, or getExtras gives null and this line throws.
        hospitalID = bundle.getString("hospital", bundle.getString("hospitalID"));
        hospitalName = bundle.getString("hospitalName");
        binding.txtM24i01Title.setText(hospitalName + " 住院預約");

        List<Map<String, String>> groups = new ArrayList<>();
        groups.add(Collections.singletonMap("name", "住院預約"));
        List<Map<String, String>> functions = new ArrayList<>();
        for (String f : FUNCTIONS) {
            HashMap<String, String> row = new HashMap<>();
            row.put("name", f);
            functions.add(row);
        }
        List<List<Map<String, String>>> children = new ArrayList<>();
        children.add(functions);

        binding.lvM24i01Functions.setAdapter(new SimpleExpandableListAdapter(this,
                groups, R.layout.group, new String[]{"name"}, new int[]{R.id.groupto},
                children, R.layout.child, new String[]{"name"}, new int[]{R.id.childto}));
        // Expanding the single group up front shows the two functions without a first tap.
        binding.lvM24i01Functions.expandGroup(0);
        binding.lvM24i01Functions.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            goLogon(NEXTS[childPosition]);
            // Returning true marks the click as handled.
            return true;
        });
    }

    private void goLogon(String theNext) {
        Bundle bundle = new Bundle();
        bundle.putString("hospitalID", hospitalID);
        bundle.putString("hospitalName", hospitalName);
        // theNext is the only value that differs between the two functions; the logon screen reads
        // it to pick the next screen.
        bundle.putString("theNext", theNext);
        Intent intent = new Intent(this, CM24Common_Logon.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
