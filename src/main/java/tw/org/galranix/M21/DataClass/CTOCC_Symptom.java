/*
 * Serializable holder for a single TEXT value, which toString returns unchanged.
 */
package tw.org.galranix.M21.DataClass;

import java.io.Serializable;

public class CTOCC_Symptom implements Serializable {
	public String TEXT;

	public String toString() {
		return TEXT;
	}
}
