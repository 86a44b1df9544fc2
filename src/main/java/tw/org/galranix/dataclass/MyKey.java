/*
 * Lazily creates one MyKey holding the database password read from the string resource
 * DB_PASSWORD; later calls ignore the Context passed in.
 */
package tw.org.galranix.dataclass;

import android.content.Context;

import tw.org.galranix.R;

public class MyKey {
    private static MyKey mInstance;

    private MyKey(){}

    public static MyKey getInstance(Context c) {
        if (null == mInstance) {
            synchronized(MyKey.class) {
                if (null == mInstance) {
                    mInstance = new MyKey();
                    // The nested getInstance call finds mInstance already set, so it returns the
                    // new instance without recursing further.
                    getInstance(c).key = c.getString(R.string.DB_PASSWORD);
                } else {
                    System.out.print("key is exist");
                }
            }
        }
        else
        {
            System.out.print("mInstance is exist");
        }
        return mInstance;
    }

    public String key;

}
