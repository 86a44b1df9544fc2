/*
 * Runs a named web-service query on a background thread and, depending on the reply, either shows
 * an error or opens another activity. doMethod installs the reply handler in a fresh
 * DoMethodObject, then calls a public method of this class by name through reflection. getWS59C
 * fetches data off the main thread, and its Handler passes the stored result to that
 * DoMethodObject, so getWS59C is meant to be reached through doMethod.
 */
package tw.org.galranix.util.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import tw.org.galranix.M11.M11_GlobalVar;
import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.dataclass.CAllergy;
import tw.org.galranix.dataclass.CWS59C;

public class GetWS
{
    private Activity activity;

    private ProgressDialog progressDialog;

    private CWS59C myData;
    private DoMethodObject doMethodObject;
    private Context context;
    private String queryKind;

    private static final int result_Error = 123;

    public GetWS(Activity activity_)
    {
        this.activity = activity_;
    }

    public void doMethod(String methodName, String[] args, Class<?> cls, Bundle bundle)
    {
        doMethodObject = new DoMethodObject();

        doMethodObject.setOnCallBackListener(new DoMethodObject.onCallBackListener()
        {
            @Override
            public void callBack(CWS59C cws59c)
            {
                String VerifyResult = cws59c.VerifyResult;
                String ShowMsg = cws59c.ShowMsg;
                // A VerifyResult of "N" shows ShowMsg as an error dialog. Any other value opens
                // cls with the bundle as extras, under request code 123.
                if (VerifyResult.equals("N"))
                {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                    CCommon.showErrorMessage(
                            activity.getApplicationContext(),
                            "ErrUser",
                            ShowMsg,
                            dialog);
                }
                else
                {
                    Intent intent = new Intent(activity, cls);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, result_Error);
                }
            }

            @Override
            public void callBack(CAllergy cAllergy)
            {

            }
        });

        try
        {
            ArrayList<Class<?>> types = new ArrayList<>();
            ArrayList<Object> values = new ArrayList<>();

            if (args != null)
            {
                // Each argument is matched as a String parameter, so three args look up a method
                // taking three Strings; null args look up a no-argument method.
                for (int i = 0; i <= args.length - 1; i++)
                {
                    types.add(String.class);
                    values.add(args[i]);
                }
            }

            // getMethod sees only public methods, e.g. doMethod("getWS59C", new String[]{kind},
            // ...) resolves getWS59C(String). Lookup and call failures are logged and not
            // rethrown.
            Method method = this.getClass().getMethod(methodName, types.toArray(new Class<?>[types.size()]));

            try
            {
                method.invoke(this, values.toArray(new Object[values.size()]));
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
                Log.d("IllegalAccessException ", e.toString());
            }
            catch (InvocationTargetException e)
            {
                e.printStackTrace();
                Log.d("", e.toString());
            }
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
            Log.d("NoSuchMethodException ", e.toString());
        }
    }

    public void getWS59C(String queryKind)
    {
        progressDialog = ProgressDialog.show(
                activity,
                "",
                activity.getString(R.string.loading),
                true);
        final CWS59C myWebServices = new CWS59C();

        // A Handler built without a Looper binds to the calling thread's looper, so dismissal and
        // the callback run on the thread that called getWS59C.
        final Handler handler = new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                progressDialog.dismiss();
                // Nothing happens beyond dismissing the dialog unless strErrorID is empty.
                if (myWebServices.strErrorID.equals(""))
                {
                    doMethodObject.WS59CCallBack(myData);
                }
            }
        };
        final Thread thread = new Thread()
        {
            @Override
            public void run()
            {
                // The result goes into the shared myData field, which the handler reads after this
                // message arrives.
                myData = myWebServices.getWS59C(
                                M11_GlobalVar.getInstance(). memberInfo.IdentifyNumber,
                                queryKind);
                handler.sendEmptyMessage(0);
            }
        };
        thread.start();
    }
}
