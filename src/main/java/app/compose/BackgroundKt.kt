@file:JvmName("BackgroundKt")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * foundation's `Modifier.background(color, shape)` (JVM name `background-bw27NRU`, which Java cannot
 * name) under the name the link screens call; the colour is a packed long.
 */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
