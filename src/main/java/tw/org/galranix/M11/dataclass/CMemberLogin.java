/*
 * Plain holder of two public string fields, with no behaviour of its own.
 */
package tw.org.galranix.M11.dataclass;

public class CMemberLogin {
	public String ChineseName;
	public String IdentifyNumber;
}
