/*
 * Base AppCompat activity giving its subclasses a shared mAlertDialog field.
 */
package tw.org.galranix.M23_DrugAlert.Common;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class CM23Base extends AppCompatActivity {

    protected AlertDialog mAlertDialog;
}
