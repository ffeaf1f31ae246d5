@file:JvmName("u")

package l0

import androidx.compose.material3.ColorScheme

/** `ColorScheme` colours (mangled value-class getters) as the packed longs the decompiled code reads. */
fun o(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()

fun p(scheme: ColorScheme): Long = scheme.surface.value.toLong()

fun q(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

fun s(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun B(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()

fun F(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()

fun d(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()

fun z(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()

fun w(scheme: ColorScheme): Long = scheme.error.value.toLong()
