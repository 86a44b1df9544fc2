/*
 * Plain data holder pairing a room id string with a room name string.
 */
package tw.org.galranix.M12.BaseClass;

public class CGetOpRoomList {
    public String opRoomId;
    public String opRoomNm;
}
