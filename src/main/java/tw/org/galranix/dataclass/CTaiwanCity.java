/*
 * City entry with its zip areas; toString returns city, so printing shows it.
 */
package tw.org.galranix.dataclass;

import java.util.List;

public class CTaiwanCity {

	public String city;
	public String en;
	public String Weather;
	public List<CTaiwanZip> area;
	
	public String toString() {
		return city;
	 }
}
