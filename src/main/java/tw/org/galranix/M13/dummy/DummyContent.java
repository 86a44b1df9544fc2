/*
 * Has only an empty nested item type, with no fields or behaviour.
 */
package tw.org.galranix.M13.dummy;

/**
 * Placeholder content for the list fragment's interaction callback.
 */
public class DummyContent {

    public static class DummyItem {
    }
}
