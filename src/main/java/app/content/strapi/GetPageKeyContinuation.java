/*
 * Holds the suspended state of getPageKey. On resumption, invokeSuspend stores the result, flags
 * label and re-enters getPageKey with this object, passing null for the key argument.
 */
package app.content.strapi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.StrapiDataSource", f = "StrapiDataSource.kt", l = {708}, m = "getPageKey")
public final class GetPageKeyContinuation extends ContinuationImpl {
    // Kept on this object so that the key survives while getPageKey is suspended.
    public String pageKey;
    public Object result;
    public int label;
    public final StrapiDataSource this$0;

    public GetPageKeyContinuation(StrapiDataSource strapiDataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = strapiDataSource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label lets getPageKey tell a resumption through this object apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getPageKey(null, this);
    }
}
