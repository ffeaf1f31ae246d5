/*
 * Declares one suspend-style method that takes layout coordinates, a zero-argument function and a
 * continuation.
 */
package a0;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public interface a_2 {
    Object j(LayoutCoordinates layoutCoordinates, Function0 function0, ContinuationImpl continuation);
}
