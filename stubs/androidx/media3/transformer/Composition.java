/*
 * Stand-in for media3-transformer's androidx.media3.transformer.Composition (artifact
 * androidx.media3:media3-transformer 1.5.1, served by Google's Maven repository, not Maven Central).
 * Not the real library: what the stand-in Transformer hands to its listener, holding the one edited
 * item it exported (the real class holds sequences of items).
 */
package androidx.media3.transformer;

/** The media exported by one Transformer run. */
public final class Composition {
    /** Stand-in only: the item the run exported. */
    public final EditedMediaItem editedMediaItem;

    Composition(EditedMediaItem editedMediaItem) {
        this.editedMediaItem = editedMediaItem;
    }
}
