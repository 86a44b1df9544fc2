/*
 * Serializable record of TYPE, TYPENAME, CODE and TEXT whose toString returns TEXT alone.
 */
package tw.org.galranix.M21.DataClass;

import java.io.Serializable;

public class CTOCC_TRAVEL implements Serializable {
	public String TYPE;
	public String TYPENAME;
	public String CODE;
	public String TEXT;

	public String toString() {
		return TEXT;
	}
}
