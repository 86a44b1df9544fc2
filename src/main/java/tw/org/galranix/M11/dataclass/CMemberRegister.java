package tw.org.galranix.M11.dataclass;

/**
 * Registration form data; only isCGMHPT and isSignQDt start as empty strings, all others start
 * null.
 */
public class CMemberRegister {
	public String isCGMHPT="";
	public String ChineseName; //ChineseName
	public String SEX;// Sex
	public String Birthday;// Birthday
	public String IdentifyNumber;// IdentifyNumber
	public String IdentifyNumberReal;// IdentifyNumberReal
	public String Telphone;// Telphone
	public String MobilePhone;//MobilePhone 
	public String Address;// Address
	public String EnglishName;// English Name
	public String Email;// Mail
	public String IDENTIFYKEY; // 二次認證的 IdentifyKey (一次性驗證數字
	public String ISEXIT;  //判斷是否有已存在會員 1: 無 2: 有
	public String isSignQDt="";
}
