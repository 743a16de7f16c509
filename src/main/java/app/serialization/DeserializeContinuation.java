/*
 * Holds the saved state of a suspended deserialize call: the TypeInfo and channel, a label and the
 * last result. On resume, invokeSuspend stores the incoming value and sets the label's sign bit,
 * so 1 becomes 0x80000001. It then calls a1_2.e again with four nulls and itself as the last
 * argument.
 */
package app.serialization;

import androidx.lifecycle.a1_2;

import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.Continuation;

import reflect.TypeInfo;

@DebugMetadata(c = "io.ktor.serialization.ContentConverterKt", f = "ContentConverter.kt", l = {99}, m = "deserialize")
public final class DeserializeContinuation extends ContinuationImpl {
    public TypeInfo typeInfo;
    public ByteReadChannel channel;
    public int label;
    public Object result;

    // Always throws; not meant to be called
    public DeserializeContinuation() {
        super(null);
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return a1_2.e(null, null, null, null, this);
    }

    public DeserializeContinuation(Continuation continuation) {
        super(continuation);
    }
}
