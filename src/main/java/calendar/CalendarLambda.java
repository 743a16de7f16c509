/*
 * One Function2 that carries three unrelated behaviours, picked by an int. Value 0 calls
 * MoodCalendarKt.EmptyState, value 1 returns field a of its second argument, and any other value
 * acts as a fold step over coroutine context elements.
 */
package calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ThreadContextElement;

public final class CalendarLambda implements Function2 {
    public final int $$tmpswitching_field;

    /**
     * The byte only tells this constructor apart from the other one; i picks the behaviour.
     */
    public CalendarLambda(byte b, int i) {
        this.$$tmpswitching_field = i;
    }

    /**
     * Its argument is ignored, so this constructor always picks behaviour 0.
     */
    public CalendarLambda(int i) {
        this.$$tmpswitching_field = 0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$$tmpswitching_field) {
            case 0: {
                Composer composer = (Composer)p0;
                ((Integer)p1).intValue();
                MoodCalendarKt.EmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(0x7));
                return Unit.INSTANCE;
            }
            case 1: {
                u1.s_2 source = (u1.s_2)p0;
                return ((n3.w_2)p1).a;
            }
            default: {
                // Keeps the first thread context element met while folding a coroutine context.
                ThreadContextElement found = (ThreadContextElement)p0;
                CoroutineContext.Element element = (CoroutineContext.Element)p1;
                // After a match, found is returned unchanged for every later element. For example,
                // folding the elements [A, T1, T2] with null as the start value gives T1.
                if (found == null) {
                    if (element instanceof ThreadContextElement) {
                        found = (ThreadContextElement)element;
                    } else {
                        found = null;
                    }
                }
                return found;
            }
        }
    }
}
