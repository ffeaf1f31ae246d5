/*
 * Each field is read once from the companion when the class initialises and is then shared by
 * every reader. The first four are two-dimensional alignments; the rest are single-axis, Vertical
 * for rows and Horizontal for columns.
 */
package app.flow;

/**
 * Compose's {@code Alignment.Companion} alignments (getters in Java) under the static fields the link
 * screens (LinkComposables) read.
 */
public final class Alignment {
    /**
     * The private constructor keeps this a holder of constants that is never instantiated.
     */
    private Alignment() {}

    public static final androidx.compose.ui.Alignment Center = androidx.compose.ui.Alignment.Companion.getCenter();
    public static final androidx.compose.ui.Alignment TopStart = androidx.compose.ui.Alignment.Companion.getTopStart();
    public static final androidx.compose.ui.Alignment CenterStart = androidx.compose.ui.Alignment.Companion.getCenterStart();
    public static final androidx.compose.ui.Alignment CenterEnd = androidx.compose.ui.Alignment.Companion.getCenterEnd();
    /**
     * Top is an Alignment.Vertical, which places children across a row's height rather than in a
     * box.
     */
    public static final androidx.compose.ui.Alignment.Vertical Top = androidx.compose.ui.Alignment.Companion.getTop();
    public static final androidx.compose.ui.Alignment.Vertical CenterVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final androidx.compose.ui.Alignment.Horizontal CenterHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
}
