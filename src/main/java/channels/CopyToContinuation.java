/*
 * Continuation record for a1_2.copyTo that holds an output stream, a channel and a byte count. On
 * resumption it stores the resume value, sets the top bit of state and calls copyTo with null,
 * null, 0L and itself.
 */
package channels;

import app.brarivel.navigation.a1_2;

import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.utils.io.jvm.javaio.WritingKt", f = "Writing.kt", l = 22, m = "copyTo")
public final class CopyToContinuation extends ContinuationImpl {
    public Object result;
    public OutputStream output;
    public io.ktor.utils.io.d_2 channel;
    public long bytesCopied;
    public int state;

    public CopyToContinuation() {
        super(null);
        throw null;
    }

    public CopyToContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return a1_2.copyTo(null, null, 0L, this);
    }
}
