/*
 * Holds a device identifier, a memo and a processing time as public strings.
 */
package tw.org.galranix.dataclass.Common;

public class CDevice {
	public String deviceID;		// 識別碼
	public String memo;
	public String processTime;

}
