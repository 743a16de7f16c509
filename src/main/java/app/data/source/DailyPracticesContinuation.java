/*
 * Carries the loader's getDailyPractices suspend call across its suspension points. invokeSuspend
 * saves the resumed value, flags the continuation as resumed and re-enters getDailyPractices with
 * itself.
 */
package app.data.source;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.brarivel.data.datasource.ContentLoader", f = "ContentLoader.kt", l = {241, 252, 270}, m = "getDailyPractices")
public final class DailyPracticesContinuation extends ContinuationImpl {
    // This class touches none of these fields apart from rawResult and labelBits. They keep the
    // suspended call's values between resumptions.
    public Object result;
    public AppStartupState contentLoader;
    public Object pending;
    public int stage;
    public Object rawResult;
    public int labelBits;

    public String localeType;
    public final AppStartupState loader;
    public String sinceDate;
    public String key;

    public DailyPracticesContinuation(AppStartupState loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        this.rawResult = rawResult;
        // Marks the continuation as resumed for the suspend function's state machine.
        labelBits |= Integer.MIN_VALUE;
        // The null argument does not drive the resumed call; it carries on from the state kept in
        // this object.
        return this.loader.getDailyPractices(null, this);
    }
}
