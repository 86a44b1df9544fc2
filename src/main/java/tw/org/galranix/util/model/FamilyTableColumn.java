/*
 * Enumerates column names, where each constant holds the exact string getName returns, e.g. ROW_ID
 * gives "_id" and PATIENT_NUMBER gives "Patnumber".
 */
package tw.org.galranix.util.model;

public enum FamilyTableColumn
{
    NAME("Name"),
    BIRTHDAY("Birthday"),
    ID("Id"),
    ACCOUNT("Account"),
    BANK_NAME("BankName"),
    PATIENT_NUMBER("Patnumber"),
    IDTYPE("IdType"),
    ROW_ID("_id"),
    PUSH("Push");
    private final String name;

    private FamilyTableColumn(String columnName) {
        this.name = columnName;
    }
    public String getName() {
        return name;
    }
}
