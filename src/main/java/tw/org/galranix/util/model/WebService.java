/*
 * Runs one SOAP call on a worker thread and hands the reply to a subclass. A subclass fills
 * request with parameters and, from query(), calls queryWebService with the endpoint URL. That
 * method checks connectivity, shows a progress dialog and starts the worker. The worker posts the
 * envelope and then either passes the reply body to parse, or, on failure, stores the exception
 * text in message and signals the handler. The shared task and progressDialog fields let the
 * dialog's cancel button reach the running call.
 */
package tw.org.galranix.util.model;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import java.io.IOException;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

import tw.org.galranix.R;
import tw.org.galranix.common.CCommon;
import tw.org.galranix.util.view.DialogHelper;

public abstract class WebService {
	protected final String NAMESPACE = "http://tempuri.org/";
	protected final String METHOD_NAME;
	protected SoapObject request;
	/**
	 * Null means no error; fail sets it to the exception text, which hadErrorMessage and
	 * getMessage expose.
	 */
	protected String message = null;
	private ProgressDialog progressDialog;
	protected Context context;
	private TaskRunnable task;
	protected Handler handler;
	
	public WebService(Context context, String methodName, Handler handler){
		this.context = context;
		this.METHOD_NAME = methodName;
		this.handler = handler;
		request = new SoapObject(NAMESPACE, METHOD_NAME);
	}
	
	public abstract void query();
	
	protected abstract void parse(SoapObject bodyIn);
	
	public boolean hadErrorMessage(){
		return message != null;
	}
	
	public String getMessage() {
		return message;
	}
	
	protected void response(){
		if (hadHandler()) {
			handler.sendEmptyMessage(R.id.response);
		}
	}
	
	protected boolean hadHandler(){
		return handler != null;
	}
	
	protected void queryWebService(String URL) {
		if(noInternet()){
			// When offline, only the first errMsg entry is shown in a dialog; no request, progress
			// dialog or handler message follows.
			String[] errorMessages = context.getResources().getStringArray(R.array.errMsg);
			DialogHelper dh = new DialogHelper(context);
			dh.creat(errorMessages[0]);
		} else{
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage(context.getString(R.string.loading));
			progressDialog.setCancelable(false);
	        progressDialog.setButton(context.getString(R.string.cancel), cancelListener);
			progressDialog.show();
			task = new TaskRunnable(URL);
			new Thread(task).start();
		}
	}
	
	private class TaskRunnable implements Runnable {
		/**
		 * 120 is the ksoap2 constant for a SOAP 1.2 envelope.
		 */
		private SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(120);
		private HttpTransportSE androidTransport;
		private String soapAction;
		private boolean isCancel = false;
		
		private TaskRunnable(String URL) {
			soapAction = getSoapAction();
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			androidTransport = new HttpTransportSE(URL);
		}
		
		@Override
		public void run() {
			try {
				androidTransport.call(soapAction, envelope);
				// Cancelling only sets a flag, so the HTTP call still finishes; its reply is then
				// dropped, with no parse, dismissal or message.
				if (!isCancel) {
					if (envelope.bodyIn instanceof SoapFault) {
						// In ksoap2, SoapFault is an IOException, so a server fault ends in fail
						// below just like a network error.
						throw (SoapFault) envelope.bodyIn;
					}
					SoapObject result = (SoapObject) envelope.bodyIn;
					// This runs on the worker thread; this class sends no handler message on
					// success, and response() is called only on the failure path.
					parse(result);
					dismissProgressDialog();
				}
			} catch (IOException e) {
				fail(e);
			} catch (XmlPullParserException e) {
				fail(e);
			}
		}
		
		private void fail(Exception e) {
			e.printStackTrace();
			if (!isCancel) {
				message = e.toString();
				dismissProgressDialog();
				response();
			}
		}
		
		public void cancel(){
			isCancel = true;
		}
	}
	
	private boolean noInternet(){
		return !CCommon.haveInternet(context);
	}
	
	private DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (task != null) {
				task.cancel();
			}
			dismissProgressDialog();
		}
	};

	private void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	private String getSoapAction(){
		return NAMESPACE + METHOD_NAME;
	}
}
