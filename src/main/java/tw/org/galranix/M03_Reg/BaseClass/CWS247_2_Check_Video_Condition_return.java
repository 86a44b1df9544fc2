/*
 * Holds one WS247_2_2 result row as six strings, KD01 to KD06, each starting empty so absent keys
 * never leave null.
 */
package tw.org.galranix.M03_Reg.BaseClass;

public class CWS247_2_Check_Video_Condition_return {
    public String KD01;
    public String KD02;
    public String KD03;
    public String KD04;
    public String KD05;
    public String KD06;

    public CWS247_2_Check_Video_Condition_return(){
        KD01 = "";
        KD02 = "";
        KD03 = "";
        KD04 = "";
        KD05 = "";
        KD06 = "";
    }
}
