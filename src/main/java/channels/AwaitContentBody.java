/*
 * Suspending body that fills a ByteChannelSource's buffered state until it holds at least limit
 * bytes or the raw source reports end of stream. Each pass reads the buffered count for the
 * source's state and stops once that count reaches limit. Otherwise it calls rawSource.x0 on that
 * same state. create copies source and limit into a fresh instance, and invoke starts that
 * instance with Unit. When the last read gave -1, the raw source is closed, closeable.e() is
 * called and the source field is replaced.
 */
package channels;

import io.ktor.utils.io.o_2;

import java.io.EOFException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "io.ktor.utils.io.jvm.javaio.RawSourceChannel$awaitContent$2", f = "Reading.kt", l = {}, m = "invokeSuspend")
public final class AwaitContentBody extends SuspendLambda implements Function2 {
    // Shared with the caller: invokeSuspend reads its state and rawSource and, at end of stream,
    // changes its source field.
    public final ByteChannelSource source;
    // Widened to long before it is compared with the buffered count.
    public final int limit;

    public AwaitContentBody(ByteChannelSource byteChannelSource, int i, Continuation<? super AwaitContentBody> continuation) {
        super(2, (Continuation) continuation);
        this.source = byteChannelSource;
        this.limit = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AwaitContentBody(this.source, this.limit, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AwaitContentBody) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value is a failed Result, so a failed resume never reaches the
        // read loop.
        ResultKt.throwOnFailure(obj);

        // Читаем из источника, пока в буфере меньше `limit` байт и не встретился конец потока.
        long read = 0;
        ByteChannelSource byteChannelSource;
        c50.b_2 rawSource;

        // read starts at 0, so the first pass always checks the buffer before reading; with limit
        // 8 and 3 buffered, a read adding 5 brings the count to 8 and the next pass breaks.
        while (true) {
            byteChannelSource = this.source;
            long buffered = jz.a_2.a(byteChannelSource.state);
            int i = this.limit;
            long required = i;
            rawSource = byteChannelSource.rawSource;
            if (buffered >= required) {
                break;
            }

            // Any negative value ends the loop, but only exactly -1 leads to the closing steps
            // below.
            if (read < 0) {
                break;
            }
            try {
                // Long.MAX_VALUE is passed rather than limit minus the buffered count.
                read = rawSource.x0(byteChannelSource.state, Long.MAX_VALUE);
            } catch (EOFException unused) {
                // EOFException считается концом потока.
                read = -1;
            }
        }

        // Runs after either exit, so end of stream is still handled when the last read also filled
        // the buffer to limit.
        if (read == -1) {
            // Конец потока: закрываем источник.
            rawSource.close();
            byteChannelSource.closeable.e();
            byteChannelSource.source = new o_2(null);
        }

        return Unit.INSTANCE;
    }
}
