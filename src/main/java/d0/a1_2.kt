@file:Suppress("ClassName", "UNUSED_PARAMETER")

package d0

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * `KeyboardOptions(keyboardType = …)` (a synthetic constructor; R8 kept only the keyboard type and the
 * `$default` mask of the other options) under the name the decompiled code uses: 3 Number, 4 Phone.
 */
object a1_2 {
    @JvmStatic
    fun a(keyboardType: Int, defaults: Int): KeyboardOptions = KeyboardOptions(
        keyboardType = when (keyboardType) {
            3 -> KeyboardType.Number
            4 -> KeyboardType.Phone
            else -> KeyboardType.Text
        },
    )
}
