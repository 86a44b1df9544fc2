/*
 * A callback reporting with one boolean whether an operation succeeded.
 */
package tw.org.galranix.util;

public interface ShareListener {
    void onFinished(final boolean isSuccess);
}
