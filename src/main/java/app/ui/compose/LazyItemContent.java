/*
 * Serves as a composable body in one of two modes, chosen by which constructor built it. Mode 0
 * draws GuestPassScreen with a navigator and a refresh reference. Mode 1 composes one lazy-layout
 * item whose content holds a key and a cached index. On each invocation it checks that cache
 * against the current item provider, composes the item only if its key is found, and registers a
 * remembered callback tied to that key.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

import app.draw.z_2;

import app.selection.p1_2;

import compose.runtime.n0_2;

import k0.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import recovery.DispatchingFunction1;

import app.brarivel.navigation.RefreshCallReference;

import q10.n_2;

import glide.AppNavigator;

public final class LazyItemContent implements n_2 {
    public final int kind;
    public final Object primary;
    /**
     * What these two fields hold depends on kind: the navigator and refresh reference in mode 0,
     * or the factory and item content in mode 1.
     */
    public final Object secondary;

    public LazyItemContent(AppNavigator appNavigator, RefreshCallReference refreshCallReference, int changed) {
        this.kind = 0;
        this.primary = appNavigator;
        this.secondary = refreshCallReference;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        int intValue = ((Integer) changedObj).intValue();
        switch (kind) {
            case 0:
                GuestPassScreenKt.GuestPassScreen((AppNavigator) this.primary, (RefreshCallReference) this.secondary, composer, p1_2.k(9));
                return Unit.INSTANCE;
            default:
                // The item work runs only when K returns true. K is given bit 0 of the changed
                // flags and whether the low two bits differ from 2; when it returns false, C is
                // called instead.
                if (composer.K(intValue & 1, (intValue & 3) != 2)) {
                    a0_2 factory = (a0_2) this.primary;
                    // The item provider is fetched from the factory again on each invocation, so
                    // the item count and keys below reflect the current list.
                    LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) factory.b.invoke();
                    a0_2.a_2 content = (a0_2.a_2) this.secondary;
                    int index = content.c;
                    int itemCount = itemProvider.getItemCount();
                    Object key = content.a;
                    // the cached index is looked up again when it no longer points at this key
                    if (index >= itemCount || !itemProvider.e(index).equals(key)) {
                        // For example, a cached index of 5 with 4 items, or index 2 now holding
                        // another key, triggers a search by key. A found index is written back to
                        // content.c, while -1 leaves the old cached value in place.
                        index = itemProvider.getIndex(key);
                        if (index != -1) {
                            content.c = index;
                        }
                    }
                    // When the key is no longer found, the item is not composed. The V and L calls
                    // still run, with a different constant, so they stay paired on both paths.
                    if (index != -1) {
                        composer.V(-1664741271);
                        z_2.f(itemProvider, factory.a, index, content.a, composer, 0);
                        composer.L();
                    } else {
                        composer.V(-1664505826);
                        composer.L();
                    }
                    boolean changed = composer.n(content);
                    Object remembered = composer.i();
                    // A new DispatchingFunction1 is built for the content and stored through M
                    // when the content changed or the stored slot holds Composer.a_3.a. Otherwise
                    // the stored function is reused.
                    if (changed || remembered == Composer.a_3.a) {
                        remembered = new DispatchingFunction1(content, 2);
                        composer.M(remembered);
                    }
                    n0_2.b(key, (Function1) remembered, composer);
                } else {
                    composer.C();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The mode 1 constructor. The factory and content are read again on each invocation rather
     * than copied here.
     */
    public LazyItemContent(a0_2 factory, a0_2.a_2 content) {
        this.kind = 1;
        this.primary = factory;
        this.secondary = content;
    }
}
