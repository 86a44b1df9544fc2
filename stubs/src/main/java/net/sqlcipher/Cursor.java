// Stand-in for the unserved SQLCipher for Android library (whose native code cannot load on this host):
// the cursor type its queries return; here simply an Android cursor.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
