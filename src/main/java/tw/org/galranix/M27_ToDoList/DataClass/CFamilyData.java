/*
 * Serializable record of one relative's identity fields, each starting as an empty string rather
 * than null.
 */
package tw.org.galranix.M27_ToDoList.DataClass;

import java.io.Serializable;

/***
 * 待辦事項使用數據類別 - 親友清單
 */
public class CFamilyData implements Serializable {
    public String IDTYPE = "";
    public String BIRTHDAY = "";
    public String IDNUMBER = "";
    public String USERNAME = "";
    public String NAME_DISPLAY = "";
}
