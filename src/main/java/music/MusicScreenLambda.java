/*
 * One function-object type that stands for two composable bodies, chosen by kind. Kind 0 passes
 * the stored screen state, flow and click handlers to MusicScreenContent. Kind 1 emits a layout
 * node: it wraps the modifier with a remembered state-update callback, sets the node's measure
 * policy, locals, hash key and modifier, runs the content slot, then gives the handler a
 * remembered callback over the same state. The four generic fields are cast back to each kind's
 * types, so they must be read with the kind they were built with.
 */
package music;

import androidx.compose.runtime.Composer;

import app.brarivel.navigation.StateUpdateLambda;

import app.selection.p1_2;

import compose.runtime.e3_2;
import compose.runtime.h4_2;
import compose.runtime.n2_2;
import compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p0.n_2;

import r1.i_2;

import r40.l0_2;

import w0.c_2;

import w2.d1_2;
import w2.q1_2;

import y2.c0_2;

public final class MusicScreenLambda implements Function2 {
    // 0: music screen content, 1: node layout with a measured content slot
    public final int kind;

    public final Object target;

    public final Object source;

    public final Object handler;

    /**
     * Holds onClick for kind 0 and the composable content slot for kind 1.
     */
    public final Function2 content;

    /**
     * The flags argument is not stored.
     */
    public MusicScreenLambda(MusicScreenState musicScreenState, l0_2 flow, RecoveryOnClick onClick, RecoveryOnItemClick onItemClick, int flags) {
        this.kind = 0;
        this.target = musicScreenState;
        this.source = flow;
        this.content = onClick;
        this.handler = onItemClick;
    }

    public MusicScreenLambda(x1.h_2 modifier, z1_2 state, i_2 composeLambda, c_2 c_2Var) {
        this.kind = 1;
        this.target = modifier;
        this.source = state;
        this.content = composeLambda;
        this.handler = c_2Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MusicScreenKt.MusicScreenContent((MusicScreenState) this.target, (l0_2) this.source, (RecoveryOnClick) this.content, (RecoveryOnItemClick) this.handler, composer, p1_2.k(73));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The change mask's low two bits feed K; when it returns false, the else branch
                // calls C instead of emitting the node.
                if (composer2.K(intValue & 1, (intValue & 3) != 2)) {
                    Object modifierCallback = composer2.i();
                    Composer.a_3.a empty = Composer.a_3.a;
                    z1_2 state = (z1_2) this.source;
                    // On the empty marker a new StateUpdateLambda is built and given to the
                    // composer through M, so later passes get the same stored callback back from
                    // i.
                    if (modifierCallback == empty) {
                        modifierCallback = new StateUpdateLambda(state, 4);
                        composer2.M(modifierCallback);
                    }
                    Function1 function12 = (Function1) modifierCallback;
                    x1.h_2 modified = q1_2.a((x1.h_2) this.target, function12);
                    d1_2 measurePolicy = g0.j.d(x1.b_2.a_2.a, true);
                    int hashCode = Long.hashCode(composer2.E());
                    n2_2 localMap = composer2.H();
                    x1.h_2 materialized = x1.g_2.c(composer2, modified);
                    c0_2.a nodeFactory = y2.g_2.a_2.b_5;
                    if (composer2.y() == null) {
                        e3_2.b();
                        throw null;
                    }
                    composer2.v();
                    // Depending on p(), a node is created from nodeFactory or J() is called; the
                    // setters below run in either case.
                    if (composer2.p()) {
                        composer2.A(nodeFactory);
                    } else {
                        composer2.J();
                    }
                    h4_2.c(composer2, measurePolicy, y2.g_2.a_2.f_4);
                    h4_2.c(composer2, localMap, y2.g_2.a_2.e_4);
                    // The node's hash key is the hash of the Long that E() returns.
                    h4_2.c(composer2, Integer.valueOf(hashCode), y2.g_2.a_2.g);
                    h4_2.b(composer2, y2.g_2.a_2.h);
                    h4_2.c(composer2, materialized, y2.g_2.a_2.d_4);
                    ((i_2) this.content).invoke(composer2, 0);
                    Object callback = composer2.i();
                    if (callback == empty) {
                        // Built on the same remembered pattern, an n_2 over the state is created
                        // only when the stored value is empty, then given to the handler with
                        // flags 6.
                        callback = new n_2(state, 1);
                        composer2.M(callback);
                    }
                    Function0 function02 = (Function0) callback;
                    ((c_2) this.handler).b(function02, composer2, 6);
                    composer2.S();
                } else {
                    composer2.C();
                }
                return Unit.INSTANCE;
        }
    }
}
