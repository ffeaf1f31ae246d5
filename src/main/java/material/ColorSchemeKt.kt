/*
 * Reads single colours from a material3 ColorScheme and returns each one as the raw 64-bit value
 * of its Color. Java callers can hold these values as plain longs and pass them where a packed
 * colour is expected.
 */
@file:JvmName("ColorSchemeKt")

package material

import androidx.compose.material3.ColorScheme

/**
 * The material3 `ColorScheme` colours the screens read (value-class getters such as
 * `getSurface-0d7_KjU`, which Java cannot name), as packed longs.
 */
fun background(scheme: ColorScheme): Long = scheme.background.value.toLong()

fun onBackground(scheme: ColorScheme): Long = scheme.onBackground.value.toLong()

fun surface(scheme: ColorScheme): Long = scheme.surface.value.toLong()

fun surfaceVariant(scheme: ColorScheme): Long = scheme.surfaceVariant.value.toLong()

fun onSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun outlineVariant(scheme: ColorScheme): Long = scheme.outlineVariant.value.toLong()

fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

fun surfaceContainerHigh(scheme: ColorScheme): Long = scheme.surfaceContainerHigh.value.toLong()

fun onPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()

fun onErrorContainer(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()

/**
 * As in each function here, toLong keeps the ULong bits unchanged, so Color(value.toULong()) gives
 * back the same colour.
 */
fun error(scheme: ColorScheme): Long = scheme.error.value.toLong()
