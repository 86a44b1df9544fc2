/*
 * Zip entry; toString returns text, so printing the object shows that label.
 */
package tw.org.galranix.dataclass;

public class CTaiwanZip {

	public String zip;
	public String text;
	
	public String toString() {
		return text;
	 }
}
