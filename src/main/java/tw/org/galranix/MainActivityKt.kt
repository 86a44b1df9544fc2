/*
 * Greeting renders "Hello <name>!" with an optional modifier, and GreetingPreview shows it under
 * the app theme. JvmName fixes the generated class name to MainActivityKt.
 */
@file:JvmName("MainActivityKt")

package tw.org.galranix

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import tw.org.galranix.ui.theme.CGMH_Reg_NewTheme

@Composable
fun Greeting(name: String, modifier: Modifier = Modifier) {
    Text(
        text = "Hello $name!",
        modifier = modifier
    )
}

@Preview(showBackground = true)
@Composable
fun GreetingPreview() {
    CGMH_Reg_NewTheme {
        Greeting("Android")
    }
}
