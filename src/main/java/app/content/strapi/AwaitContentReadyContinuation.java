/*
 * Holds the state of a suspended call on a StrapiDataSource2, so that it can be resumed.
 */
package app.content.strapi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.StrapiDataSource", f = "StrapiDataSource.kt", l = 220, m = "awaitContentReady-8Mi8wO0")
public final class AwaitContentReadyContinuation extends ContinuationImpl {
    public Object result;

    public final StrapiDataSource dataSource;

    public int label;

    public AwaitContentReadyContinuation(StrapiDataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that this call is a resumption.
        label |= 0x80000000;
        // Resumes by calling awaitContentReady on the same data source, with null and 0L in place
        // of its first two arguments and this object as the continuation. The saved label decides
        // where it picks up.
        return dataSource.awaitContentReady(null, 0L, this);
    }
}
