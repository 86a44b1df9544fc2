/*
 * Picks a Material 3 colour scheme and wraps app content in MaterialTheme with that scheme and the
 * shared Typography. Wallpaper-based dynamic colours win when they are enabled on Android 12 or
 * later. Otherwise the fixed dark or light scheme built from Color.kt is used. Outside the layout
 * preview, a side effect paints the status bar with the scheme's primary colour and sets its icon
 * appearance.
 */
package tw.org.galranix.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

private val DarkColorScheme = darkColorScheme(
    primary = Purple80,
    secondary = PurpleGrey80,
    tertiary = Pink80
)

private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

@Composable
fun CGMH_Reg_NewTheme(
    darkTheme: Boolean = isSystemInDarkTheme(), // 預設根據系統設定決定深/淺色模式
    // Dynamic color is available on Android 12+
    dynamicColor: Boolean = true, // 是否啟用動態色彩 (Material You)
    content: @Composable () -> Unit // 包裹 App 內容的 Composable lambda
) {
    val colorScheme = when {
        // 啟用動態色彩且裝置支援 (Android 12+)
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        // 使用深色主題
        darkTheme -> DarkColorScheme
        // 使用淺色主題
        else -> LightColorScheme
    }
    val view = LocalView.current
    // Skips the window changes in the IDE preview, which has no Activity window to change.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the status bar follows each
        // change of theme or scheme.
        SideEffect {
            // Requires the view's context to be an Activity itself; any other context type makes
            // this cast throw.
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.primary.toArgb()
            // Set to darkTheme itself, so dark mode turns on the light-status-bar flag and light
            // mode clears it.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = darkTheme
        }
    }

    MaterialTheme(
        colorScheme = colorScheme, // 應用顏色配置
        typography = Typography,  // 應用文字樣式
        content = content         // 渲染傳入的內容
    )
}
