/*
 * Plain holder of three division strings with no behavior.
 */
package tw.org.galranix.dataclass;

public class CDivision {

	public String divID;
	public String divEName;
	public String divCName;
}
