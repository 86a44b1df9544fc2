/*
 * Serializable pair of a display label and a URL, both starting empty.
 */
package tw.org.galranix.dataclass.Common;

import java.io.Serializable;

public class CURL implements Serializable {
	public String display, url;
	
	public CURL() {
		display = "";
		url = "";
	}
}
