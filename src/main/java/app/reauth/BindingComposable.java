/*
 * Serves three roles by kind. Kind 0 shows ZenmeZaScreen with two callbacks, kind 1 handles
 * one slot entry during composition cleanup, and any other kind shows FavoritesScreen with a
 * navigation coordinator and main screen content. For kind 1, each call receives a slot index and
 * its value. Observer holders are collected, skipped slots are left alone, and scope entries or
 * f_2 values are removed from the editor.
 */
package app.reauth;

import androidx.compose.runtime.Composer;

import app.brarivel.favorites.FavoritesScreenKt;
import app.brarivel.navigation.NavigationCoordinator;
import app.ui.navigation.MainScreenContent;

import composition.CompositionCleaner;

import flags.ChangedFlags;

import functions.TwoArgFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import slots.SlotEditor;

import state.ObserverHolder;
import state.ScopeEntry;
import state.SkippedSlot;
import state.SlotOps;

public final class BindingComposable implements TwoArgFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The last argument becomes kind; obj and function0 fill first and second.
     */
    public BindingComposable(Object obj, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = function0;
    }

    public BindingComposable(CompositionCleaner cleaner, SlotEditor editor) {
        this.kind = 1;
        this.first = cleaner;
        this.second = editor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ZenmeZaScreenKt.ZenmeZaScreen((Function0) this.first, (Function0) this.second, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 1:
                // obj is the slot index, obj2 the value stored there; handling depends on the value's type
                int slot = (Integer) obj;
                CompositionCleaner cleaner = (CompositionCleaner) this.first;
                if (obj2 instanceof ObserverHolder) {
                    cleaner.observers.add((ObserverHolder) obj2);
                } else if (!(obj2 instanceof SkippedSlot)) {
                    SlotEditor editor = (SlotEditor) this.second;
                    if (obj2 instanceof ScopeEntry) {
                        // Removal from the editor happens before release, so the entry is already
                        // out of its slot when the cleaner handles it.
                        SlotOps.removeAt(editor, slot, obj2);
                        cleaner.release((ScopeEntry) obj2);
                    } else if (obj2 instanceof androidx.compose.runtime.f_2) {
                        // Removed from its slot first, and only then is d() called on it.
                        SlotOps.removeAt(editor, slot, obj2);
                        ((androidx.compose.runtime.f_2) obj2).d();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                FavoritesScreenKt.FavoritesScreen((NavigationCoordinator) this.first, (MainScreenContent) this.second, composer2, ChangedFlags.update(9));
                return Unit.INSTANCE;
        }
    }
}
