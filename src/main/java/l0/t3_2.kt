@file:JvmName("t3_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l0

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 `Text(String, …)` under the name the decompiled code calls (`l0.t3_2.b`), with the
 * parameters R8 left (fontStyle, fontFamily, textDecoration, textAlign and onTextLayout were
 * always defaults) and the value classes as their packed Long/Int.
 */
@Composable
fun b(
    text: String,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = TextUnit.Unspecified.packedValue,
    fontWeight: FontWeight? = null,
    letterSpacing: Long = TextUnit.Unspecified.packedValue,
    lineHeight: Long = TextUnit.Unspecified.packedValue,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle? = LocalTextStyle.current,
) {
    Text(
        text, modifier ?: Modifier, Color(color.toULong()), TextUnit(fontSize), null, fontWeight, null,
        TextUnit(letterSpacing), null, null, TextUnit(lineHeight), TextOverflow(overflow), softWrap, maxLines, minLines,
        null, style ?: LocalTextStyle.current,
    )
}
