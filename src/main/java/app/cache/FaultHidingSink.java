/*
 * Wraps an okio Sink so that IOExceptions from write, flush and close go to a callback instead of
 * being thrown. The first failure sets hasErrors. After that, writes drop their bytes without
 * reaching the delegate, while flush and close still try the delegate. Every failing call invokes
 * the callback again.
 */
package app.cache;

import java.io.EOFException;
import java.io.IOException;

import okio.Buffer;
import okio.Sink;

public final class FaultHidingSink extends o50.f_2 {
    public final ErrorCallback onException;
    public boolean hasErrors;

    public FaultHidingSink(Sink sink, ErrorCallback errorCallback) {
        super(sink);
        this.onException = errorCallback;
    }

    @Override // o50.f_2, okio.Sink
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }

    @Override // o50.f_2, okio.Sink, java.io.Flushable
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }

    @Override // o50.f_2, okio.Sink
    public final void write(Buffer source, long j) throws EOFException {
        // The skip still drains the caller's buffer by j bytes, so the caller sees the write as
        // consumed even though nothing is written.
        if (this.hasErrors) {
            source.skip(j);
            return;
        }
        try {
            super.write(source, j);
        } catch (IOException e) {
            this.hasErrors = true;
            this.onException.invoke(e);
        }
    }
}
