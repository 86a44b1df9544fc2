/*
 * Plain result holder; the cancellation call sets its isSuccess flag from the server reply.
 */
package tw.org.galranix.M04_RegQuery.BaseClass;

public class CCancelReg {
    public String  errorMessage,isSuccess;
    public CCancelReg() {
    }
}
