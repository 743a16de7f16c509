/*
 * Joins a RawContent value and a UserContentState into a ready content result for one key. It
 * hands both, with the captured key, to StrapiDataSource.buildContent and wraps the outcome in
 * ContentResult.Ready. Each invoke builds a new instance, stores the two inputs in its content and
 * state fields, and runs invokeSuspend at once. Nothing suspends, so the wrapped result is
 * returned directly.
 */
package app.data.source;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "app.brarivel.data.datasource.StrapiDataSource$contentFor$1", f = "StrapiDataSource.kt", l = {}, m = "invokeSuspend")
public final class ContentForLambda extends SuspendLambda implements Function3 {
    public RawContent content;
    public UserContentState state;
    public final String key;
    public final StrapiDataSource dataSource;

    public ContentForLambda(StrapiDataSource strapiDataSource, String str, Continuation<? super ContentForLambda> continuation) {
        super(3, (Continuation) continuation);
        this.dataSource = strapiDataSource;
        this.key = str;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps the inputs of overlapping calls from overwriting one
        // another's fields.
        ContentForLambda lambda = new ContentForLambda(this.dataSource, this.key, (Continuation) obj3);
        lambda.content = (RawContent) obj;
        lambda.state = (UserContentState) obj2;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        return new ContentResult.Ready(StrapiDataSource.buildContent(this.dataSource, this.key, this.content, this.state));
    }
}
