package l0;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3 {@code OutlinedTextField(String, ...)} under the name the decompiled code calls. R8 dropped
 * readOnly, trailingIcon, prefix, suffix, supportingText, interactionSource and the third {@code $changed} (always
 * defaults); the masks use the real positions, so they are put back as placeholders and passed on unchanged.
 * The two arguments after minLines are shape and colors (MediaInputForm passes a shape there, mask bit 21 clear).
 */
public final class s1_2 {
    private s1_2() {}

    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, boolean isError,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions,
            boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors,
            Composer composer, int changed, int changed1, int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label, placeholder,
                leadingIcon, null, null, null, null, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, null, shape, colors, composer, changed, changed1, 0, defaults);
    }
}
