/*
 * Builds and shows alert dialogs on one context: one-button notices, yes/no prompts, two-button
 * dialogs with centered text, a text-input dialog, a birthday date picker and a custom confirm
 * dialog. Each method builds, shows and styles its own dialog, and the class keeps no state beyond
 * the context. Centering is applied after show, because the message and title views are only found
 * once the dialog's layout is installed.
 */
package tw.org.galranix.util.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import tw.org.galranix.R;

public class DialogHelper {

	/**
	 * These are the values for the dialogType argument of create. The default type wires the OK
	 * button to the caller's listener, and the edit-text type adds an input field.
	 */
	public static final int DialogType_Default = 0;
	public static final int DialogType_EditText = 1;
	private Context context;

	public DialogHelper(Context context) {
		this.context = context;
	}

	public interface IReTry {
		public void onReTry();
	}

	public void creat(int target) {
		// Delegates with a null listener, so the single button only dismisses the dialog.
		creat(target, null);
	}

	public void creat(String text)
	{
		// The text becomes the title, with no message body, and the one button is labeled with the
		// sure string.
		new AlertDialog.Builder(context).setTitle(text)
				.setNegativeButton(R.string.sure, null).show();
	}

	public void creat(int target,
			DialogInterface.OnClickListener rightClickListener) {
		creat(target, R.string.sure, rightClickListener);
	}
	
	public void creat(String target,
			DialogInterface.OnClickListener rightClickListener) {
		creat(target, R.string.sure, rightClickListener);
	}
	
	public void creat(String target, int rightText,
			DialogInterface.OnClickListener rightClickListener) {
		// Single-button dialogs in this class put their button in the negative slot, so a listener
		// receives DialogInterface.BUTTON_NEGATIVE as which.
		new AlertDialog.Builder(context).setMessage(target)
				.setNegativeButton(rightText, rightClickListener).show();
	}

	public void creat(int target, int rightText,
			DialogInterface.OnClickListener rightClickListener) {
		new AlertDialog.Builder(context).setMessage(target)
				.setNegativeButton(rightText, rightClickListener).show();
	}

	public void creat(int target, int rightText,
			DialogInterface.OnClickListener rightClickListener, int tmTheme) {
		new AlertDialog.Builder(context, tmTheme).setMessage(target)
				.setNegativeButton(rightText, rightClickListener).show();
	}
	
	public void creat(int title, int target, int rightText,
			DialogInterface.OnClickListener rightClickListener) {
			new AlertDialog.Builder(context).setTitle(title)
				.setMessage(target)
				.setNegativeButton(rightText, rightClickListener).show();
	}

	public void creat(int title, int target,
			DialogInterface.OnClickListener leftClickListener,
			DialogInterface.OnClickListener rightClickListener) {
		// The yes label goes on the negative button and the no label on the positive one, so the
		// left listener handles yes and the right listener handles no.
		new AlertDialog.Builder(context).setTitle(title).setMessage(target)
				.setNegativeButton(R.string.yes, leftClickListener)
				.setPositiveButton(R.string.no, rightClickListener).show();
	}
	
	public void createDialog(int title, int target,
			DialogInterface.OnClickListener leftClickListener,
			DialogInterface.OnClickListener rightClickListener) {
		AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(target)
				.setNegativeButton(R.string.dialog_ok, leftClickListener)			
				.setPositiveButton(R.string.dialog_no, rightClickListener).show();
		
		// Looked up after show, once the dialog's content view exists.
		TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
		
		//標題置中
		int dialogTitleID = context.getResources().getIdentifier("alertTitle", "id", "android");
        TextView alertTitle = (TextView) dialog.findViewById(dialogTitleID); 
        // alertTitle is a platform id resolved by name; getIdentifier returns 0 when it does not
        // exist, so the view may be null and is checked.
        if(alertTitle!=null)
        	alertTitle.setGravity(Gravity.CENTER); 
	}
	
	public void createDialog(int title, int target,int leftClickText,
			DialogInterface.OnClickListener leftClickListener,int rightClickText,
			DialogInterface.OnClickListener rightClickListener) {
		// Resolves the message text and reuses the String variant.
		createDialog(title, context.getString(target), leftClickText, leftClickListener,
				rightClickText, rightClickListener);
	}
	
	public void createDialog(int title, String content,int leftClickText,
			DialogInterface.OnClickListener leftClickListener,int rightClickText,
			DialogInterface.OnClickListener rightClickListener) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(content);
		// -1 is the skip value: a -1 label leaves out that button, and a -1 title leaves out the
		// title. The left label goes on the positive button and the right label on the negative
		// one.
		if(leftClickText != -1)
		{
			builder.setPositiveButton(leftClickText, leftClickListener);
		}
		if(rightClickText != -1)
		{
			builder.setNegativeButton(rightClickText, rightClickListener);
		}
				
		if(title != -1)
		{
			builder.setTitle(title);
		}
				
		// Neither the back key nor an outside touch closes this dialog; only a button does.
		builder.setCancelable(false);
		
		AlertDialog dialog = builder.show();
		
		TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
		
		//標題置中
		int dialogTitleID = context.getResources().getIdentifier("alertTitle", "id", "android");
        TextView alertTitle = (TextView) dialog.findViewById(dialogTitleID); 
        if(alertTitle!=null)
        	alertTitle.setGravity(Gravity.CENTER); 
	}
		
	public void creatForPushAgree(int title, int target,
			DialogInterface.OnClickListener leftClickListener,
			DialogInterface.OnClickListener rightClickListener) {
	
		// Here the ok label is on the negative button and the no label is on the positive one.
		// Making the dialog non-cancelable after it is shown still applies to later back presses
		// and outside touches.
		AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(target)
				.setNegativeButton(R.string.push_agree_ok, leftClickListener)			
				.setPositiveButton(R.string.push_agree_no, rightClickListener).show();	
		
		dialog.setCancelable(false);
		
		TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
		// Unlike createDialog, the message is left-aligned and is null-checked.
		if(messageText != null)	messageText.setGravity(Gravity.LEFT);
				
		int dialogTitleID = context.getResources().getIdentifier("alertTitle", "id", "android");
        TextView alertTitle = (TextView) dialog.findViewById(dialogTitleID); 
        if(alertTitle!=null)
        	alertTitle.setGravity(Gravity.CENTER); 
	}
	
	/**
	 * 點選OK按鈕時，觸發接收Callback
	 */
	public interface DialogListener {
		/**
		 * getEditTextListener receives the input field when OK is pressed in an edit-text dialog.
		 * onDismissListener runs on every dismissal, whatever closed the dialog.
		 */
		public void getEditTextListener(EditText editView);
		public void onDismissListener();
	}
    
	
	public void create(int titleId, int msgId,
            DialogInterface.OnClickListener leftClickListener, int okbntId,
            DialogInterface.OnClickListener positiveClickListener, int nobntId,
            DialogListener dialogListener, int hintId, int dialogType) {

        // All three ids must be valid string resources, because getString throws otherwise.
        String title_Str = context.getString(titleId);
        String msg_Str = context.getString(msgId);
        String okBtn_Str = context.getString(okbntId);

        String noBtn_Str = "";
        // An id of 0 means no cancel button: the empty string makes the private create skip it.
        if (nobntId != 0) {
            noBtn_Str = context.getString(nobntId);
        }
        
        // The arguments pass through in order, so leftClickListener becomes the OK button's
        // listener and positiveClickListener becomes the cancel button's.
        create(title_Str, msg_Str, leftClickListener, okBtn_Str,
                positiveClickListener, noBtn_Str, dialogListener, hintId,
                dialogType);
    }
	
	public void create(String titleId, String msgId,
            DialogInterface.OnClickListener leftClickListener, int okbntId,
            DialogInterface.OnClickListener positiveClickListener, int nobntId,
            DialogListener dialogListener, int hintId, int dialogType) {

        // Same as the id variant, except that the title and message are taken as given.
        String title_Str = titleId;
        String msg_Str = msgId;
        String okBtn_Str = context.getString(okbntId);

        String noBtn_Str = "";
        if (nobntId != 0) {
            noBtn_Str = context.getString(nobntId);
        }
        
        create(title_Str, msg_Str, leftClickListener, okBtn_Str,
                positiveClickListener, noBtn_Str, dialogListener, hintId,
                dialogType);
    }

	private void create(String title, String msg,
            DialogInterface.OnClickListener positiveClickListener,
            String okBtn_Str,
            DialogInterface.OnClickListener leftClickListener,
            String noBtn_Str, final DialogListener dialogListener, int hintId,
            final int dialogType) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context)
                .setTitle(title).setMessage(msg);

        // Created for every dialog type, but only attached as the content when dialogType is the
        // edit-text type.
        final EditText editText = new EditText(context);

        // Only positive ids set a hint; 0 or a negative value leaves none.
        if (hintId > 0) {
            editText.setHint(context.getString(hintId));
        }

        // A dialogType other than the two constants adds no positive button.
        if (dialogType == DialogType_EditText) {
                alertDialog.setView(editText).setPositiveButton(
                        okBtn_Str,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // The dialog closes after this click, and that also triggers
                                // onDismissListener.
                                if (dialogListener != null) {
                                    dialogListener.getEditTextListener(editText);
                                }
                            }
                        });
        } else if (dialogType == DialogType_Default) {
            alertDialog.setPositiveButton(okBtn_Str, positiveClickListener);
        }

        // Null or empty cancel text leaves out the negative button.
        if (!(noBtn_Str == null || noBtn_Str.equals(""))) {
            alertDialog.setNegativeButton(noBtn_Str, leftClickListener);
        }

        final AlertDialog dialog = alertDialog.create();

        // The OK button only exists once the dialog is shown, so the empty-input check is wired in
        // the show listener rather than before create.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                if (dialogType == DialogType_EditText) {
                    try {
                            setBUTTON_POSITIVE(dialog,editText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Outside touches do not close the dialog, but the back key still does, and that also runs
        // onDismissListener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				if(dialogListener != null)
					dialogListener.onDismissListener();				
			}
		});
        dialog.show();
        
        TextView messageText = (TextView) dialog.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
     
	}



    private void setBUTTON_POSITIVE(final AlertDialog dialog, EditText text) throws Exception {
        // Starts disabled, so OK cannot be pressed while the input is empty.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
        text.addTextChangedListener(new TextWatcher() {

             @Override
             public void afterTextChanged(Editable chars) {
                      // TextUtils.isEmpty only checks length, so a single space is enough to
                      // enable OK.
                      if (TextUtils.isEmpty(chars)) {
                           dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(false);
                      } else {
                           dialog.getButton(DialogInterface.BUTTON_POSITIVE).setEnabled(true);
                      }
             }

             @Override
             public void beforeTextChanged(CharSequence s, int start,
                       int count, int after) {
             }

             @Override
             public void onTextChanged(CharSequence s, int start,
                       int before, int count) {

             }

        });			


}

	public void creat(int msgId, DialogInterface.OnClickListener yes_click, DialogInterface.OnClickListener no_click){
    	// Uses the same yes-on-negative, no-on-positive layout as the titled creat overload, but
    	// without a title.
    	new AlertDialog.Builder(context)
    	.setMessage(msgId)
    	.setNegativeButton (R.string.yes, yes_click)
    	.setPositiveButton (R.string.no, no_click)
    	.show();
	}
	
	public void creat(SpannableStringBuilder msgId, DialogInterface.OnClickListener yes_click, DialogInterface.OnClickListener no_click){
    	new AlertDialog.Builder(context)
    	.setMessage(msgId)
    	.setNegativeButton (R.string.yes, yes_click)
    	.setPositiveButton (R.string.no, no_click)
    	.show();
	}
	
	public void creatBirthday(DatePickerDialog.OnDateSetListener dateSetListener , String birth){
		if("".equals(birth)) // 沒有生日 先塞預設值
			birth = "19760715";
		// birth must start with eight digits in yyyyMMdd form, and the month is made zero-based
		// for the picker, so "19850312" opens at 1985, 2, 12. Only the empty string gets the
		// default, so a null birth throws here.
		int _year = Integer.parseInt(birth.substring(0, 4));
		int _month = Integer.parseInt(birth.substring(4, 6))-1;
		int _day = Integer.parseInt(birth.substring(6, 8));
		new DatePickerDialog(context,dateSetListener,_year,_month, _day).show();
	}
	
	
	
	public void creatCustomDialog(String title, final String content, final View.OnClickListener sure) {
		// Uses the dialog_confirm layout, which must contain views with the ids title, message and
		// confirm.
		final Dialog dialog = new Dialog(context, R.style.AppDeviceDialogTheme);
		dialog.setContentView(R.layout.dialog_confirm);
		TextView titleTV =(TextView) dialog.findViewById(R.id.title);
		// A null or empty title hides the title view instead of leaving blank space.
		if(title != null && !title.equals(""))
			titleTV.setText(title);
		else
			titleTV.setVisibility(View.GONE);
		TextView contentTV =(TextView) dialog.findViewById(R.id.message);
		Button confirm =(Button) dialog.findViewById(R.id.confirm);
		
		content.split("\n");
		// At most 15 lines show at once; the scrolling movement method lets longer content scroll
		// inside the text view.
		contentTV.setMaxLines(15);

		contentTV.setText(content);
		contentTV.setMovementMethod(new ScrollingMovementMethod());
		confirm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The dialog is dismissed before sure runs, and sure may be null.
				if(dialog != null && dialog.isShowing())
					dialog.dismiss();
				if(sure != null)
					sure.onClick(v);
			}
		});
		dialog.show();
	}
}
