/*
 * Shared holder for health-manager login state. getInstance lazily creates one object under the
 * class lock, and the logon screen writes the login flag, account and member record there after a
 * successful login.
 */
package tw.org.galranix.M11;

import android.app.Application;

import tw.org.galranix.M11.dataclass.CMemberRegister;

public class M11_GlobalVar extends Application
{
	private static M11_GlobalVar mInstance = null;
	
	public boolean isHealthLogin;		//登入健康管家
	public String loginAccount;			//登入健康管家的帳號(email)
	public CMemberRegister memberInfo;
	public String haveDt;
	protected M11_GlobalVar(){
		isHealthLogin = false;
		loginAccount = "";
		haveDt="";
	}

	public static synchronized M11_GlobalVar getInstance(){
	  if(null == mInstance){
		  mInstance = new M11_GlobalVar();
	  }
	  
	  return mInstance;
	}
}
