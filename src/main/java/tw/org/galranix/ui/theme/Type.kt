/*
 * Shared Typography handed to MaterialTheme in Theme.kt. Only bodyLarge is overridden (16sp text
 * on 24sp lines with 0.5sp spacing), and every other style keeps its Material 3 default.
 */
package tw.org.galranix.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val Typography = Typography(
    // 可以自訂各種文字樣式
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
)
