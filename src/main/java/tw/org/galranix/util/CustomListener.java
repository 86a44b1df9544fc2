/*
 * Generic callbacks: one reports a query's codes, tag and value; the other maps a value and may
 * throw.
 */
package tw.org.galranix.util;

public interface CustomListener<T> {
    void onQueryListener(final String HospitalCode, final String SchCode, final String Tag, final T myStr);

    T onCallBackListener(final T myStr) throws Exception;
}
