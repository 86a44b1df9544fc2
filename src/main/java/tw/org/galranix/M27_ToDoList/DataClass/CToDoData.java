/*
 * Plain record for one schedule entry, filled by CWS254_ToDoList from JSON keys of the same names;
 * all fields start empty except type and typeOrder, which start null.
 */
package tw.org.galranix.M27_ToDoList.DataClass;

/**
 *
 * 待辦事項使用數據類別 - 行程管理
 */
public class CToDoData{
    public String type;
    public String typeOrder;
    public String eventDate = "";
    public String hospital = "";

    public String deptName = "";
    public String doctorName = "";
    public String regNumber = "";

    public String estiTime = "";

    public String estitime = "";

    public String  location = "";
    public String  doctorname = "";
    public String  surl = "";
    public String  opdvstm = "";
}
