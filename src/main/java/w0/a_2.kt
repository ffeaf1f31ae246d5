@file:Suppress("ClassName")

package w0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * `ComposableLambdaImpl(key, tracked, block)` (an internal constructor) under the name the decompiled
 * code constructs, with R8's argument order (key, block, tracked). Only for `new w0.a_2(...)`: a value from
 * `rememberComposableLambda` (w0.f_2.b) is a ComposableLambda, not this class, so type such locals ComposableLambda.
 */
class a_2(key: Int, block: Any, tracked: Boolean) : ComposableLambda by composableLambdaInstance(key, tracked, block)
