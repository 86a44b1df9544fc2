/*
 * Pairs a name with a URL; both default to empty strings.
 */
package tw.org.galranix.dataclass.Common;

public class CHospitalExam {
	public String name = "";		// 名稱
	public String url = "";			// URL
}
