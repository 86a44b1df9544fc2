/*
 * Generic callback interface whose implementers receive one item of type T.
 */
package tw.org.galranix.util.model;

public interface AutoCompleteListener<T> {
    public void drawableStateChanged(T item);
}
