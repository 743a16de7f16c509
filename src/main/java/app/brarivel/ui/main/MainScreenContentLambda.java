/*
 * Composable body that hands the captured source and title, a modifier, four transition functions
 * and a k1_2 built from state, values and source to o0_2.b. When the skip check holds, it calls
 * composer.C() instead.
 */
package app.brarivel.ui.main;

import app.core.e3_2;

import a8.c1_2;

import androidx.compose.runtime.Composer;

import c1.z2_2;

import g0.a1_2;
import g0.a3_2;
import g0.m0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import r50.q0_2;

import u9.a0_2;

import v9.o0_2;

import app.ui.navigation.k1_2;

public final class MainScreenContentLambda implements Function2 {
    public final a0_2 source;
    public final String title;
    public final sg.f_2 state;
    public final q0_2<String> values;

    public MainScreenContentLambda(a0_2 source, String title, sg.f_2 state, q0_2<String> values) {
        this.source = source;
        this.title = title;
        this.state = state;
        this.values = values;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer)composerValue;
        // The body runs unless changed & 11 equals 2 and composer.w() is true. For example,
        // changed = 2 may skip, while changed = 1 gives 1 and always runs.
        if((((Number)changedValue).intValue() & 11) != 2 || !composer.w()) {
            m0_2 modifier = a3_2.c;
            a0_2 controller;
            // The enter and exit transitions are rebuilt from source on every run of the body,
            // unlike the pop transitions below, which are read back from slots.
            z2_2 enterTransition = new z2_2(controller = this.source, 7);
            ag.l_2 exitTransition = new ag.l_2(controller, 4);
            composer.V(418816610);
            // Remembered values are created once and cached in the composition
            Object rememberedEnter = composer.i();
            Composer.a_3.a empty = Composer.a_3.a;
            // A slot equal to Composer.a_3.a is empty, so the function is created and stored with
            // M. Later runs get the same instance back.
            if(rememberedEnter == empty) {
                rememberedEnter = new e3_2(6);
                composer.M(rememberedEnter);
            }
            Function1 popEnterTransition = (Function1)rememberedEnter;
            Object rememberedExit = c1_2.e(composer, 418823904);
            if(rememberedExit == empty) {
                rememberedExit = new a1_2(4);
                composer.M(rememberedExit);
            }
            Function1 popExitTransition = (Function1)rememberedExit;
            composer.L();
            // source is passed to k1_2 as well as to o0_2.b, so the graph builder and the host
            // share one controller.
            k1_2 graphBuilder = new k1_2(this.state, this.values, controller);
            o0_2.b(this.source, this.title, modifier, enterTransition, exitTransition, popEnterTransition, popExitTransition, graphBuilder, composer, 113246600, 24);
            return Unit.INSTANCE;
        }
        composer.C();
        return Unit.INSTANCE;
    }
}
