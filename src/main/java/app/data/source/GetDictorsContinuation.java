/*
 * Holds the suspended state of StrapiDataSource.getDictors. When resumed, invokeSuspend stores the
 * outcome in result, flags label and calls getDictors again with this continuation.
 */
package app.data.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.StrapiDataSource", f = "StrapiDataSource.kt", l = 718, m = "getDictors")
public final class GetDictorsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StrapiDataSource dataSource;

    public GetDictorsContinuation(StrapiDataSource strapiDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = strapiDataSource;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.getDictors(this);
    }
}
