/*
 * Holds the saved state of one suspended getDailyPractices call on a StrapiDataSource, so the call
 * can be picked up again where it stopped.
 */
package app.content.strapi;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.ContentLoader", f = "ContentLoader.kt", l = {241, 252, 270}, m = "getDailyPractices")
public final class GetDailyPracticesContinuation extends ContinuationImpl {
    public String argument;

    public ContentLoader source;

    public String text;

    public String otherText;

    public Object value;

    public Object otherValue;

    public int count;

    public Object result;

    public int label;

    public final ContentLoader loader;

    public GetDailyPracticesContinuation(ContentLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that this call is a resumption.
        this.label |= 0x80000000;
        // Re-enters getDailyPractices with null for its first argument and this object as the
        // continuation. The resumed call reads its progress from label and the fields above.
        return this.loader.getDailyPractices(null, this);
    }
}
