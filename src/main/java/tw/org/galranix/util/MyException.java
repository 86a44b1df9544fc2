/*
 * A checked exception carrying a message; the code argument is not stored.
 */
package tw.org.galranix.util;

public class MyException extends Exception {


    public MyException(String code, String message){
        super(message);
    }
}
