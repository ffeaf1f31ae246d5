@file:JvmMultifileClass
@file:JvmName("ProcessingScreensKt")

package app.account

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Default body of a [SectionCard] that is still waiting for its data (ContentLambda2 kind 14: an
 * indeterminate progress indicator), as in the account page's "正在恢复安全登录状态" card.
 */
val sectionCardDefaultContent: ComposableLambda =
    composableLambdaInstance(-1356481721, false, ContentLambda2(14))
