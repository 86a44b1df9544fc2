/*
 * Builds the prompts shown when the family list is empty, along with the instruction text shared
 * with ActivityUserInfo. showNoFamily asks whether to add a member. The yes answer opens
 * ActivityUserInfo with no extras, which starts a new record in edit mode, and the no answer shows
 * a second tip dialog. getTipText builds the instructions and, when given the add-family prompt,
 * colors the red-text phrase red.
 */
package tw.org.galranix.myfamily.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import tw.org.galranix.R;
import tw.org.galranix.util.view.DialogHelper;

public class DialogEmptyTip {

    private Activity activity;
    private DialogHelper helper;
    public DialogEmptyTip(Activity activity){
        this.activity = activity;
        helper = new DialogHelper(activity);
    }


    private DialogInterface.OnClickListener yes = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            // No USER_INFO extra is added, so the opened screen starts in edit mode for a new
            // member.
            Intent intent = new Intent(activity, ActivityUserInfo.class);
            activity.startActivityForResult(intent,0);
        }
    };

    private DialogInterface.OnClickListener no = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            showTip();
        }
    };

    public void showNoFamily(){
        helper.creat(getTipText(activity,activity.getString(R.string.to_add_family)),yes,no);
    }

    public void showTip(){
        helper.creat(R.string.no_family_list,R.string.understand,null);
    }

    public static SpannableStringBuilder getTipText(Activity activity){
       return getTipText(activity,null);
    }

    /**
     * Concatenating with "" turns a null tmpbt into "null", so the comparisons run without a null
     * check. The add-family case appends redText and also passes it as the format argument.
     * indexOf then colors only its first occurrence, and SPAN_EXCLUSIVE_INCLUSIVE extends the
     * color to text inserted right after it.
     */
    public static SpannableStringBuilder getTipText(Activity activity,String tmpbt){
        Log.v( "test", "1" );
        String redText = activity.getString(R.string.instructions_red_text);
        String instructions = activity.getString(R.string.instructions);
       if((""+tmpbt).equals(activity.getString(R.string.to_add_family))){
           instructions = String.format(activity.getString(R.string.instructions)+redText,redText);
       }
        if(tmpbt!=null) {
            instructions = tmpbt + instructions;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(instructions);

        if ((""+tmpbt).equals(activity.getString(R.string.to_add_family))){
            int redTextStart = instructions.indexOf(redText);
            int redTextEnd = redTextStart + redText.length();
            text.setSpan(new ForegroundColorSpan(Color.RED), redTextStart, redTextEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        return text;
    }

}
