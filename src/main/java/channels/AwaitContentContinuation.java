/*
 * Continuation record for ByteChannelSource.awaitContent that keeps the source it was made for. On
 * resumption it stores the resume value in result, marks state and calls awaitContent on that
 * source again with 0 and itself.
 */
package channels;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "io.ktor.utils.io.jvm.javaio.RawSourceChannel", f = "Reading.kt", l = 65, m = "awaitContent")
public final class AwaitContentContinuation extends ContinuationImpl {
    public ByteChannelSource channel;
    public int minBytes;
    public final ByteChannelSource source;
    public Object result;
    public int state;

    public AwaitContentContinuation(ByteChannelSource channel, ContinuationImpl continuation) {
        super(continuation);
        this.source = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the top bit and keeps the lower bits, so state 1
        // becomes 0x80000001.
        this.state |= Integer.MIN_VALUE;
        return this.source.awaitContent(0, this);
    }
}
