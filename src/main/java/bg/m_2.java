/*
 * Wraps an i_2 as a coroutine context element keyed by d0_2.a_2.a, so it can sit in a
 * CoroutineContext. Its U0 handler receives an exception and a context.
 */
package bg;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import o40.d0_2;

public final class m_2 extends AbstractCoroutineContextElement implements d0_2 {
    public final i_2 b;

    public m_2(i_2 loader) {
        super(d0_2.a_2.a);
        this.b = loader;
    }

    @Override
    public final void U0(Throwable exception, CoroutineContext context) {
        this.b.getClass();
    }
}
