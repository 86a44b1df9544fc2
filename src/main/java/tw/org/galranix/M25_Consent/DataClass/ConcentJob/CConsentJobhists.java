/*
 * Holds one signing step of a job's history as public strings, each set to an empty string by the
 * constructor so unset values start empty rather than null.
 */
package tw.org.galranix.M25_Consent.DataClass.ConcentJob;

import java.io.Serializable;

public class CConsentJobhists implements Serializable {
    public String SIGN_SEQ;  // 簽署順序
    public String SIGNER_ID;  // 簽署人編號
    public String SIGNER_NAME;  // 簽署人姓名
    public String SIGNBLOCK_ID;  // 簽章塊編號
    public String SIGN_OPTION;  // 簽署選項
    public String SIGN_STATUS;  // 目前狀態
    public String UPDATE_TIME;  // 更新時間
    public CConsentJobhists(){
        SIGN_SEQ="";
        SIGNER_ID="";
        SIGNER_NAME="";
        SIGNBLOCK_ID="";
        SIGN_OPTION="";
        SIGN_STATUS="";
        UPDATE_TIME="";
    }
}
