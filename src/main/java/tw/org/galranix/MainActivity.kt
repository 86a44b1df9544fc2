/*
 * On creation, the activity sets its Compose content to CGMH_Reg_NewTheme wrapping a full-screen
 * Surface in the theme's background color. The Surface shows the Greeting composable for the name
 * Android.
 */
package tw.org.galranix

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier

import tw.org.galranix.ui.theme.CGMH_Reg_NewTheme

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            CGMH_Reg_NewTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    Greeting("Android")
                }
            }
        }
    }
}
