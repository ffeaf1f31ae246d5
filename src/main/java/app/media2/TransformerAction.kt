package app.media2

import androidx.media3.transformer.Transformer

/**
 * The cancellation handler of the video export (R8-merged Function1, kind 0): cancelling the job
 * cancels the running Transformer export.
 */
class TransformerAction(private val kind: Int, private val transformer: Transformer) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        transformer.cancel()
    }
}
