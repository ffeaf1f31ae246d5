/*
 * Decodes an image from a content Uri into a Bitmap inside a coroutine and publishes it to a
 * Compose MutableState, storing null when decoding fails. The two kinds differ only in the
 * ImageDownscaler kind passed as the decoder's header listener. invoke builds a fresh copy through
 * create and runs invokeSuspend on it at once. invokeSuspend has no suspension point, so the
 * decode finishes on the calling thread before invoke returns.
 */
package app.account;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class BitmapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Context context;
    public final Uri uri;
    /**
     * Holds the first argument handed to create.
     */
    public Object scope;
    public final MutableState bitmapState;

    public BitmapLoader(Context context, Uri uri, MutableState bitmapState, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.uri = uri;
        this.bitmapState = bitmapState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured context, Uri and state into a new instance. Kind 0 stays 0 and every
        // other kind becomes 1, matching the two branches of invokeSuspend.
        switch (this.kind) {
            case 0: {
                MutableState mutableState = this.bitmapState;
                BitmapLoader bitmapLoader = new BitmapLoader(this.context, this.uri, mutableState, continuation, 0);
                bitmapLoader.scope = obj;
                return bitmapLoader;
            }
            default: {
                MutableState mutableState2 = this.bitmapState;
                BitmapLoader bitmapLoader2 = new BitmapLoader(this.context, this.uri, mutableState2, continuation, 1);
                bitmapLoader2.scope = obj;
                return bitmapLoader2;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                // Works on the copy returned by create, not on this instance; because
                // invokeSuspend never suspends, the result is always Unit.
                BitmapLoader bitmapLoader = (BitmapLoader) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                bitmapLoader.invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) obj;
                Continuation continuation = (Continuation) obj2;
                BitmapLoader bitmapLoader = (BitmapLoader) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                bitmapLoader.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure; the Unit passed from
                // invoke never triggers it.
                ResultKt.throwOnFailure(obj);
                Object result;
                try {
                    result = ImageDecoder.decodeBitmap(ImageDecoder.createSource(this.context.getContentResolver(), this.uri),
                            new ImageDownscaler(0));
                } catch (Throwable e) {
                    // Any Throwable from opening or decoding the image is wrapped as a Result
                    // failure, so it never escapes the coroutine.
                    result = ResultKt.createFailure(e);
                }
                // A failed decode leaves the state empty
                Bitmap bitmap = (Bitmap) (result instanceof Result.Failure ? null : result);
                // The state is written even on failure, so an earlier bitmap is replaced by null
                // rather than kept.
                this.bitmapState.setValue(bitmap);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Object result;
                try {
                    // Same decode as kind 0; only the ImageDownscaler kind differs.
                    result = ImageDecoder.decodeBitmap(ImageDecoder.createSource(this.context.getContentResolver(), this.uri),
                            new ImageDownscaler(1));
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                Bitmap bitmap = (Bitmap) (result instanceof Result.Failure ? null : result);
                this.bitmapState.setValue(bitmap);
                return Unit.INSTANCE;
            }
        }
    }
}
