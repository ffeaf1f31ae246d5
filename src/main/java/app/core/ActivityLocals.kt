package app.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext

/** The Activity hosting the composition (null when the context has none), read by the root screen. */
object ActivityLocals {
    @JvmField
    val activity: ProvidableCompositionLocal<Activity?> = compositionLocalWithComputedDefaultOf {
        var context: Context? = LocalContext.currentValue
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        context as? Activity
    }
}
