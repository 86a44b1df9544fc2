package tw.org.galranix.M27_ToDoList.DataClass;

import android.content.res.Resources;
import android.util.Log;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tw.org.galranix.CgmhActivity;
import tw.org.galranix.R;
import tw.org.galranix._common_ys.CCommonAPI;

public class CToDoType {

    public String todo_type_id = "";
    public String todo_type_name = "";

    /**
     * Builds a new list on each call. On a JSONException the stack trace is printed and only the
     * entries parsed before the bad element are returned, so a malformed resource gives a shorter
     * or empty list instead of an error.
     */
    public static ArrayList<CToDoType> getToDoTypeArrayListFromJsonFile(){
        ArrayList<CToDoType> arrayList = new ArrayList<>();

        // 取得 Json 檔
        Resources resources = CgmhActivity.getContext().getResources();
        InputStream inputStream = resources.openRawResource(R.raw.todo_type);
        String strJson = CCommonAPI.steam2string(inputStream);

        Log.d("ID Json", strJson);

//        遍历 json 数据
        try{
            JSONArray jsonArray = new JSONArray(strJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                CToDoType objData = new CToDoType();

                JSONObject jsonObject = jsonArray.getJSONObject(i);

                objData.todo_type_id = jsonObject.getString("todo_type_id");
                objData.todo_type_name = jsonObject.getString("todo_type_name");

                arrayList.add(objData);
            }
        }
        catch(JSONException e){
            e.printStackTrace();
        }

        return  arrayList;
    }

    /**
     * Linear search over a freshly loaded list; the first entry whose id matches the argument
     * exactly, case included, supplies the name.
     */
    public  static  String getToDoTypeNameFromID( final String todo_type_id){

        Log.d("--Start--", new Object() {}.getClass().getName() + "." + new Object() {}.getClass().getEnclosingMethod().getName());
        Log.d("todo_type_id", todo_type_id);

        ArrayList<CToDoType> arrayList = getToDoTypeArrayListFromJsonFile();

        for(int i = 0; i< arrayList.size(); i++ ){
            CToDoType objData  = arrayList.get(i);
            if(objData.todo_type_id.equals( todo_type_id )){
                return objData.todo_type_name;
            }
        }

        // An unknown id, or an empty list after a parse failure, falls back to the id itself, so
        // the caller still has text to display.
        return  todo_type_id;
    }
}
