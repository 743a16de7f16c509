/*
 * Composable UI for a full-screen bedtime explainer drawn over a background image.
 * BedtimeExplainer owns three animatables and a Boolean state. It starts the animation effect
 * keyed on that Boolean and hands the animatables to ExplainerContent, each wrapped in a small
 * function object. ExplainerContent builds a root box that holds BackgroundImage and then a padded
 * column: a scrolling area with the illustration, title and subtitle, followed by ContinueButton.
 * Every function opens a restart group, starts and ends nodes in matching order, and registers a
 * lambda with its own arguments so the runtime can call it again on recomposition.
 */
package app.brarivel.ui3;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import app.brarivel.R;

import app.theme.AppTypography;
import app.theme.Dimens;
import app.theme.GlyphAnimationsKt;
import app.theme.MoColorsTheme;
import app.theme.TabsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import outline.KeyedRememberHelper;
import outline.NodeUpdateHelper;

public final class BedtimeExplainerKt {

	/**
	 * Layer wiring: alphaHolder feeds the layer lambda on the background, and animatedProgress
	 * with thunkFunction0 feeds the layer lambda on the foreground column.
	 * visibilityThresholdAction reaches only the button. Each lambda is remembered and is rebuilt
	 * only when the objects it captures change.
	 */
	public static final void ExplainerContent(Bitmap bitmap, a0.t3_2 alphaHolder, progress.AnimatedProgress animatedProgress, share.ThunkFunction0 thunkFunction0, VisibilityThresholdAction visibilityThresholdAction, Composer composer, int changed) {
		Composer composerImpl = composer.startRestartGroup(-689346091);
		x1.h_2.a_2 modifierCompanion = x1.h_2.a_2.a;
		g0.m0_2 matchParentSize = g0.a3_2.c;
		composerImpl.startReplaceGroup(1927988310);
		Object rememberedValue = composerImpl.rememberedValue();
		Object companion = Composer.Companion.getEmpty();
		// The no-op click handler is created once and stored in the slot, so every recomposition
		// passes the same instance to the outer modifier.
		if (rememberedValue == companion) {
			rememberedValue = new NoOpAction();
			composerImpl.updateRememberedValue(rememberedValue);
		}
		Function0 onClick = (Function0) rememberedValue;
		composerImpl.endReplaceGroup();
		// Outer box swallows clicks so they do not reach the screen below
		x1.h_2 composeHost = a0.n0_2.b(matchParentSize, null, null, false, null, onClick, 28);
		w2.f1_2 measurePolicy = g0.l_2.d(x1.b_2.a_2.a, false);
		// The composer's long key hash is folded to an int with Long.hashCode before it is stored
		// on the node.
		int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
		h1.m2_2 currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
		x1.h_2 materialize = x1.g_2.c(composerImpl, composeHost);
		y2.g_2.q.getClass();
		y2.c0_2.a create = y2.g_2.a_2.b_4;
		// Emitting a node needs an applier; with none, this path ends in a throw and no node is
		// created.
		if (composerImpl.getApplier() == null) {
			h1.f4_2.b();
			throw null;
		}
		composerImpl.startReusableNode();
		// On the first composition the composer is inserting, so a new layout node is made with
		// create; on later passes the existing node is reused and only the setters below apply
		// changes.
		if (composerImpl.getInserting()) {
			composerImpl.createNode(create);
		} else {
			composerImpl.useNode();
		}
		y2.g_2.a_2.c setMeasurePolicy = y2.g_2.a_2.f_4;
		// Node properties are written in a fixed sequence: measure policy, composition locals, key
		// hash, the init step, then the modifier. Later emits in this file repeat the same
		// sequence, some of them through NodeUpdateHelper.
		h1.h4_2.c(composerImpl, measurePolicy, setMeasurePolicy);
		y2.g_2.a_2.e setCompositionLocalMap = y2.g_2.a_2.e_4;
		h1.h4_2.c(composerImpl, currentCompositionLocalScope, setCompositionLocalMap);
		Integer compositeKeyHash = currentCompositeKeyHash;
		y2.g_2.a_2.b setCompositeKeyHash = y2.g_2.a_2.g;
		h1.h4_2.c(composerImpl, compositeKeyHash, setCompositeKeyHash);
		y2.g_2.a_2.a initNode = y2.g_2.a_2.h;
		h1.h4_2.b(composerImpl, initNode);
		y2.g_2.a_2.d setModifier = y2.g_2.a_2.d_4;
		h1.h4_2.c(composerImpl, materialize, setModifier);
		x1.h_2 matchParentSize2 = g0.r_2.a.b();
		composerImpl.startReplaceGroup(-2087182736);
		// Keyed on alphaHolder: if the caller passes a different holder, a new layer lambda is
		// created and stored; otherwise the stored one is reused.
		boolean changedAlpha = composerImpl.changed(alphaHolder);
		Object rememberedValue2 = composerImpl.rememberedValue();
		if (changedAlpha || rememberedValue2 == companion) {
			rememberedValue2 = new b1.TaskCallback(alphaHolder, 4);
			composerImpl.updateRememberedValue(rememberedValue2);
		}
		Function1 backgroundLayer = (Function1) rememberedValue2;
		composerImpl.endReplaceGroup();
		// The background gets the full-size modifier combined with the alpha-driven layer, so it
		// covers the same area as the root box.
		BackgroundImage(bitmap, e2.l1_2.a(matchParentSize2, backgroundLayer), composerImpl, 8);
		composerImpl.startReplaceGroup(-2087177493);
		// Bitwise | rather than || makes both changed calls run every time. Each call checks its
		// own slot, so skipping the second would shift the slot reads that follow.
		boolean changed2 = composerImpl.changed(thunkFunction0) | composerImpl.changed(animatedProgress);
		Object rememberedValue3 = composerImpl.rememberedValue();
		if (changed2 || rememberedValue3 == companion) {
			rememberedValue3 = new g0.l2_2(1, thunkFunction0, animatedProgress);
			composerImpl.updateRememberedValue(rememberedValue3);
		}
		Function1 contentLayer = (Function1) rememberedValue3;
		composerImpl.endReplaceGroup();
		// The foreground column carries the layer built from thunkFunction0 and animatedProgress,
		// then horizontal padding of Dimens.padding.
		x1.h_2 clipped = g0.q3_2.b(g0.q3_2.c(e2.l1_2.a(matchParentSize, contentLayer)));
		float paddingValue = Dimens.padding;
		x1.h_2 paddingHorizontal = g0.k2_2.h(paddingValue, 0.0F, 2, clipped);
		g0.e_2.l verticalArrangement = g0.e_2.c;
		g0.a0_2 columnMeasurePolicy = g0.y_2.a(verticalArrangement, x1.b_2.a_2.m, composerImpl, 0);
		int currentCompositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
		h1.m2_2 currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
		x1.h_2 materialize2 = x1.g_2.c(composerImpl, paddingHorizontal);
		if (composerImpl.getApplier() == null) {
			h1.f4_2.b();
			throw null;
		}
		composerImpl.startReusableNode();
		if (composerImpl.getInserting()) {
			composerImpl.createNode(create);
		} else {
			composerImpl.useNode();
		}
		h1.h4_2.c(composerImpl, columnMeasurePolicy, setMeasurePolicy);
		h1.h4_2.c(composerImpl, currentCompositionLocalScope2, setCompositionLocalMap);
		NodeUpdateHelper.setCompositeKeyHash(currentCompositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl, initNode);
		h1.h4_2.c(composerImpl, materialize2, setModifier);
		// This check guards the weight of 1.0 passed just below; a weight of zero or less would
		// reach the error call.
		if (!(1.0F > 0.0)) {
			h0.a_2.a("invalid weight; must be greater than zero");
		}
		// Scrollable part that takes the remaining height above the button
		x1.h_2 paddingAround = g0.k2_2.j(a0.g3_2.b(g0.a3_2.c(new g0.x1_2(1.0F, true), 1.0F), a0.g3_2.a(composerImpl), true), 0.0F, Dimens.paddingLarge, 0.0F, paddingValue, 5);
		g0.a0_2 columnMeasurePolicy2 = g0.y_2.a(verticalArrangement, x1.b_2.a_2.n, composerImpl, 48);
		int currentCompositeKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
		h1.m2_2 currentCompositionLocalScope3 = composerImpl.getCurrentCompositionLocalMap();
		x1.h_2 materialize3 = x1.g_2.c(composerImpl, paddingAround);
		if (composerImpl.getApplier() == null) {
			h1.f4_2.b();
			throw null;
		}
		composerImpl.startReusableNode();
		if (composerImpl.getInserting()) {
			composerImpl.createNode(create);
		} else {
			composerImpl.useNode();
		}
		h1.h4_2.c(composerImpl, columnMeasurePolicy2, setMeasurePolicy);
		h1.h4_2.c(composerImpl, currentCompositionLocalScope3, setCompositionLocalMap);
		NodeUpdateHelper.setCompositeKeyHash(currentCompositeKeyHash3, composerImpl, setCompositeKeyHash, composerImpl, initNode);
		h1.h4_2.c(composerImpl, materialize3, setModifier);
		// Illustration box: full width and a fixed height of ExplainerDimens.imageHeight, which is
		// 342.
		x1.h_2 height = g0.a3_2.d(g0.a3_2.c(modifierCompanion, 1.0F), ExplainerDimens.imageHeight);
		w2.f1_2 measurePolicy2 = g0.l_2.d(x1.b_2.a_2.h, false);
		int currentCompositeKeyHash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
		h1.m2_2 currentCompositionLocalScope4 = composerImpl.getCurrentCompositionLocalMap();
		x1.h_2 materialize4 = x1.g_2.c(composerImpl, height);
		if (composerImpl.getApplier() == null) {
			h1.f4_2.b();
			throw null;
		}
		composerImpl.startReusableNode();
		if (composerImpl.getInserting()) {
			composerImpl.createNode(create);
		} else {
			composerImpl.useNode();
		}
		h1.h4_2.c(composerImpl, measurePolicy2, setMeasurePolicy);
		h1.h4_2.c(composerImpl, currentCompositionLocalScope4, setCompositionLocalMap);
		NodeUpdateHelper.setCompositeKeyHash(currentCompositeKeyHash4, composerImpl, setCompositeKeyHash, composerImpl, initNode);
		h1.h4_2.c(composerImpl, materialize4, setModifier);
		// The illustration drawable is drawn inside that box with no content description; the
		// endNode on the next line closes the box.
		a0.w1_2.a(e3.b_2.a(R.drawable.bedtime_explainer_illustration, 0, composerImpl), null, null, null, null, 0.0F, null, composerImpl, 56, 124);
		composerImpl.endNode();
		b2.b_2.e(composerImpl, g0.a3_2.d(modifierCompanion, Dimens.iconSize));
		// Title and subtitle load their strings from resources. Each text takes the primary text
		// color from the theme object provided by LocalMoColors, looked up with consume.
		String stringResource = e3.e_2.m(composerImpl, R.string.explainer_bedtimeStories_title);
		j3.l1_2 textStyle2 = AppTypography.displayMedium;
		h1.d4_2 compositionLocal = TabsKt.LocalMoColors;
		e1.yc_2.c(stringResource, null, ((MoColorsTheme) composerImpl.consume(compositionLocal)).textColors.primary, 0L, null, null, 0L, null, new u3.h_2(3), 0L, 0, false, 0, 0, textStyle2, composerImpl, 0, 12582912, 130042);
		b2.b_2.e(composerImpl, g0.a3_2.d(modifierCompanion, Dimens.paddingMedium));
		String stringResource1 = e3.e_2.m(composerImpl, R.string.explainer_bedtimeStories_subtitle);
		j3.l1_2 textStyle22 = AppTypography.titleLarge;
		e1.yc_2.c(stringResource1, null, ((MoColorsTheme) composerImpl.consume(compositionLocal)).textColors.primary, 0L, null, null, 0L, null, new u3.h_2(3), 0L, 0, false, 0, 0, textStyle22, composerImpl, 0, 12582912, 130042);
		// Closes the scrolling column, so the button below becomes its sibling inside the
		// foreground column.
		composerImpl.endNode();
		String stringResource2 = e3.e_2.m(composerImpl, R.string.base_continue);
		// Only bottom padding of Dimens.padding is applied to the button; its horizontal inset
		// comes from the column's padding.
		x1.h_2 paddingAround2 = g0.k2_2.j(modifierCompanion, 0.0F, 0.0F, 0.0F, paddingValue, 7);
		ContinueButton(stringResource2, visibilityThresholdAction, paddingAround2, composerImpl, 384);
		// These two calls close the foreground column and then the root box; a missing or extra
		// endNode would misalign every node after it.
		composerImpl.endNode();
		composerImpl.endNode();
		// endRestartGroup returns a scope only when something in this call can trigger
		// recomposition. The lambda captures the same arguments, so a rerun uses identical inputs.
		ScopeUpdateScope end = composerImpl.endRestartGroup();
		if (end != null) {
			end.updateScope(new PlayerScreenLambda(bitmap, alphaHolder, animatedProgress, thunkFunction0, visibilityThresholdAction, changed));
		}
	}

	/**
	 * When visible is false, nothing is emitted, but the restart scope is still registered so the
	 * function runs again when its arguments change.
	 */
	public static final void BedtimeExplainer(boolean visible, Bitmap bitmap, auth.login.LoginScreenFunction loginScreenFunction, Composer composer, int changed) {
		Composer composerImpl = composer.startRestartGroup(772277933);
		if (!visible) {
			ScopeUpdateScope end = composerImpl.endRestartGroup();
			if (end != null) {
				end.updateScope(new BedtimeExplainerContentLambda(visible, bitmap, loginScreenFunction, changed));
				return;
			}
			return;
		}
		composerImpl.startReplaceGroup(-1552646953);
		Object rememberedValue = composerImpl.rememberedValue();
		Object companion = Composer.Companion.getEmpty();
		// Three animatables all start at 0 and are created only on the first composition; the
		// group keys keep each one in its own slot across recompositions.
		if (rememberedValue == companion) {
			rememberedValue = y.e_2.a(0.0F);
			composerImpl.updateRememberedValue(rememberedValue);
		}
		y.c_2 animatable = (y.c_2) rememberedValue;
		Object rememberKeyed = KeyedRememberHelper.rememberKeyed(composerImpl, -1552645321);
		if (rememberKeyed == companion) {
			rememberKeyed = y.e_2.a(0.0F);
			composerImpl.updateRememberedValue(rememberKeyed);
		}
		y.c_2 animatable2 = (y.c_2) rememberKeyed;
		Object rememberKeyed2 = KeyedRememberHelper.rememberKeyed(composerImpl, -1552643593);
		if (rememberKeyed2 == companion) {
			rememberKeyed2 = y.e_2.a(0.0F);
			composerImpl.updateRememberedValue(rememberKeyed2);
		}
		y.c_2 animatable3 = (y.c_2) rememberKeyed2;
		composerImpl.endReplaceGroup();
		Object[] keys = new Object[0];
		composerImpl.startReplaceGroup(-1552641483);
		Object rememberedValue2 = composerImpl.rememberedValue();
		if (rememberedValue2 == companion) {
			// The initial-value function is remembered once. Its result becomes the starting value
			// of mutableStateHolder, which is read back as a Boolean just below.
			rememberedValue2 = new onboarding2.ConstantFunction(1);
			composerImpl.updateRememberedValue(rememberedValue2);
		}
		Function0 initialValue = (Function0) rememberedValue2;
		composerImpl.endReplaceGroup();
		h1.z1_2 mutableStateHolder = (h1.z1_2) u1.b_2.b(keys, initialValue, composerImpl, 56);
		h1.z1_2 rememberUpdated = androidx.compose.runtime.i_2.i(loginScreenFunction, composerImpl);
		Boolean value = (Boolean) mutableStateHolder.getValue();
		// Calling getClass fails with NullPointerException if the state holds null, before any
		// effect is started.
		value.getClass();
		// Runs the enter/exit animations whenever the saved visibility flag changes
		h1.q0_2.d(composerImpl, value, new ExplainerAnimationEffect(animatable, animatable3, mutableStateHolder, animatable2, rememberUpdated, null));
		// animatable drives the background alpha holder, animatable2 is shared by the progress
		// wrapper and the continue action, and animatable3 goes to the thunk.
		// VisibilityThresholdAction also gets mutableStateHolder, the same flag the effect is
		// keyed on.
		ExplainerContent(bitmap, new a0.t3_2(animatable, 5), new progress.AnimatedProgress(animatable2, 1), new share.ThunkFunction0(animatable3, 2), new VisibilityThresholdAction(animatable2, mutableStateHolder), composerImpl, 8);
		ScopeUpdateScope end2 = composerImpl.endRestartGroup();
		if (end2 != null) {
			// This exit uses a different lambda type from the invisible path; both carry the same
			// four arguments.
			end2.updateScope(new BedtimeExplainerContentLambda2(visible, bitmap, loginScreenFunction, changed));
		}
	}

	public static final void BackgroundImage(Bitmap bitmap, x1.h_2 composeHost, Composer composer, int changed) {
		Composer composerImpl = composer.startRestartGroup(83888482);
		j2.b_2 painterResource;
		// A non-null bitmap becomes a painter remembered against that bitmap, so a new bitmap
		// rebuilds it; null falls back to a bundled drawable. The two branches use different
		// replace-group keys, so switching between them discards the other branch's slots.
		if (bitmap != null) {
			composerImpl.startReplaceGroup(427244700);
			composerImpl.startReplaceGroup(-1094596266);
			boolean changedBitmap = composerImpl.changed(bitmap);
			Object rememberedValue = composerImpl.rememberedValue();
			if (changedBitmap || rememberedValue == Composer.Companion.getEmpty()) {
				rememberedValue = new j2.a_2(new e2.f0_2(bitmap));
				composerImpl.updateRememberedValue(rememberedValue);
			}
			painterResource = (j2.a_2) rememberedValue;
			composerImpl.endReplaceGroup();
			composerImpl.endReplaceGroup();
		} else {
			composerImpl.startReplaceGroup(427331965);
			painterResource = e3.b_2.a(R.drawable.bedtime_explainer_fallback_background, 0, composerImpl);
			composerImpl.endReplaceGroup();
		}
		h1.d4_2 compositionLocal = TabsKt.LocalMoColors;
		// The theme background color is applied as a rectangle on the modifier the caller passed
		// in, beneath the image.
		long backgroundColor = ((MoColorsTheme) composerImpl.consume(compositionLocal)).background;
		e2.y1_2.a rectangleShape = e2.y1_2.a;
		x1.h_2 background = a0.p_2.b(composeHost, backgroundColor, rectangleShape);
		w2.f1_2 measurePolicy = g0.l_2.d(x1.b_2.a_2.a, false);
		int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
		h1.m2_2 currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
		x1.h_2 materialize = x1.g_2.c(composerImpl, background);
		y2.g_2.q.getClass();
		y2.c0_2.a nodeConstructor = y2.g_2.a_2.b_4;
		if (composerImpl.getApplier() == null) {
			h1.f4_2.b();
			throw null;
		}
		composerImpl.startReusableNode();
		if (composerImpl.getInserting()) {
			composerImpl.createNode(nodeConstructor);
		} else {
			composerImpl.useNode();
		}
		h1.h4_2.c(composerImpl, measurePolicy, y2.g_2.a_2.f_4);
		h1.h4_2.c(composerImpl, currentCompositionLocalScope, y2.g_2.a_2.e_4);
		h1.h4_2.c(composerImpl, currentCompositeKeyHash, y2.g_2.a_2.g);
		h1.h4_2.b(composerImpl, y2.g_2.a_2.h);
		h1.h4_2.c(composerImpl, materialize, y2.g_2.a_2.d_4);
		g0.r_2 boxScope = g0.r_2.a;
		w2.l_2.a_2.a crop = w2.l_2.a_2.a;
		// The painter fills the whole box, using the scale value held in crop.
		a0.w1_2.a(painterResource, null, boxScope.b(), null, crop, 0.0F, null, composerImpl, 24632, 104);
		// Two overlay layers on top of the image
		x1.h_2 fillMaxSize2 = boxScope.b();
		// topColor is applied first and bottomColor second on the same full-size box, which is
		// emitted after the image; both come from the theme's overlay field.
		x1.h_2 background2 = a0.p_2.b(fillMaxSize2, ((MoColorsTheme) composerImpl.consume(compositionLocal)).overlay.topColor, rectangleShape);
		g0.l_2.a(a0.p_2.b(background2, ((MoColorsTheme) composerImpl.consume(compositionLocal)).overlay.bottomColor, rectangleShape), composerImpl, 0);
		composerImpl.endNode();
		ScopeUpdateScope end = composerImpl.endRestartGroup();
		if (end != null) {
			end.updateScope(new sessionend.BackgroundImageLambda(bitmap, changed, 3, composeHost));
		}
	}

	/**
	 * The changed flags use three bits per parameter: str in mask 14, the action in 112 and the
	 * modifier in 896. When the caller leaves a slot at zero, the function checks the value itself
	 * and writes 4, 32 or 256 for changed, or 2, 16 or 128 for same.
	 */
	public static final void ContinueButton(String str, VisibilityThresholdAction visibilityThresholdAction, x1.h_2 composeHost, Composer composer, int changed) {
		int dirty;
		Composer composerImpl = composer.startRestartGroup(-491197448);
		if ((changed & 14) == 0) {
			dirty = (composerImpl.changed(str) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 112) == 0) {
			dirty |= composerImpl.changedInstance(visibilityThresholdAction) ? 32 : 16;
		}
		if ((changed & 896) == 0) {
			dirty |= composerImpl.changed(composeHost) ? 256 : 128;
		}
		// If every parameter came out as same, dirty masked with 731 equals 2+16+128 = 146, and
		// while the composer is skipping, the whole body is skipped. If str changed, dirty holds 4
		// instead of 2, the masked value is no longer 146, and the body runs.
		if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
			composerImpl.skipToGroupEnd();
		} else {
			composerImpl.startReplaceGroup(1369977663);
			Object rememberedValue = composerImpl.rememberedValue();
			Object companion = Composer.Companion.getEmpty();
			// The interaction source comes from the slot when one is stored. It is shared by the
			// click modifier, the pressed-scale state and the ripple below.
			e0.k_2 interactionSource = (e0.k_2) (rememberedValue == companion ? a0.l0_2.d(composerImpl) : rememberedValue);
			composerImpl.endReplaceGroup();
			// The press layer lambda is rebuilt only if rememberPressedScale hands back a
			// different state object.
			h1.c4_2 pressScaleModifier = GlyphAnimationsKt.rememberPressedScale(interactionSource, composerImpl);
			o0.e_2 indication = o0.f_2.a(ExplainerDimens.spacingMedium);
			// The clickable area spans the full width at a height of ExplainerDimens.spacingLarge,
			// which is 48; visibilityThresholdAction is passed to it as the handler.
			x1.h_2 composeHost2 = a0.n0_2.b(g0.a3_2.d(g0.a3_2.c(composeHost, 1.0F), ExplainerDimens.spacingLarge), interactionSource, null, false, new g3.l_2(0), visibilityThresholdAction, 12);
			x1.d_2 alignment = x1.b_2.a_2.e;
			w2.f1_2 measurePolicy = g0.l_2.d(alignment, false);
			int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			h1.m2_2 currentCompositionLocalScope = composerImpl.getCurrentCompositionLocalMap();
			x1.h_2 materialize = x1.g_2.c(composerImpl, composeHost2);
			y2.g_2.q.getClass();
			y2.c0_2.a nodeConstructor = y2.g_2.a_2.b_4;
			if (composerImpl.getApplier() == null) {
				h1.f4_2.b();
				throw null;
			}
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(nodeConstructor);
			} else {
				composerImpl.useNode();
			}
			y2.g_2.a_2.c setMeasurePolicy = y2.g_2.a_2.f_4;
			h1.h4_2.c(composerImpl, measurePolicy, setMeasurePolicy);
			y2.g_2.a_2.e setCompositionLocalMap = y2.g_2.a_2.e_4;
			h1.h4_2.c(composerImpl, currentCompositionLocalScope, setCompositionLocalMap);
			Integer compositeKeyHash = currentCompositeKeyHash;
			y2.g_2.a_2.b setCompositeKeyHash = y2.g_2.a_2.g;
			h1.h4_2.c(composerImpl, compositeKeyHash, setCompositeKeyHash);
			y2.g_2.a_2.a initNode = y2.g_2.a_2.h;
			h1.h4_2.b(composerImpl, initNode);
			y2.g_2.a_2.d setModifier = y2.g_2.a_2.d_4;
			h1.h4_2.c(composerImpl, materialize, setModifier);
			g0.r_2 boxScope = g0.r_2.a;
			x1.h_2.a_2 modifierCompanion = x1.h_2.a_2.a;
			x1.h_2 matchParentSize = boxScope.b();
			composerImpl.startReplaceGroup(-871636164);
			boolean changedScale = composerImpl.changed(pressScaleModifier);
			Object rememberedValue2 = composerImpl.rememberedValue();
			if (changedScale || rememberedValue2 == companion) {
				rememberedValue2 = new PlayerLambda(pressScaleModifier, 0);
				composerImpl.updateRememberedValue(rememberedValue2);
			}
			Function1 pressLayer = (Function1) rememberedValue2;
			composerImpl.endReplaceGroup();
			// Scaled while pressed, clipped to the rounded shape
			x1.h_2 pressIndication = b2.i_2.h(e2.l1_2.a(matchParentSize, pressLayer), indication);
			h1.d4_2 compositionLocal = TabsKt.LocalMoColors;
			// The inner box colors come from the theme: buttonColors.background for the fill, and
			// rippleHighlight passed along with the same interactionSource.
			x1.h_2 buttonModifier = a0.a2_2.a(a0.p_2.b(pressIndication, ((MoColorsTheme) composerImpl.consume(compositionLocal)).buttonColors.background, e2.y1_2.a), interactionSource, e1.i8_2.a(0.0F, 2, ((MoColorsTheme) composerImpl.consume(compositionLocal)).rippleHighlight, true));
			w2.f1_2 measurePolicy2 = g0.l_2.d(alignment, false);
			int currentCompositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
			h1.m2_2 currentCompositionLocalScope2 = composerImpl.getCurrentCompositionLocalMap();
			x1.h_2 materialize2 = x1.g_2.c(composerImpl, buttonModifier);
			if (composerImpl.getApplier() == null) {
				h1.f4_2.b();
				throw null;
			}
			composerImpl.startReusableNode();
			if (composerImpl.getInserting()) {
				composerImpl.createNode(nodeConstructor);
			} else {
				composerImpl.useNode();
			}
			h1.h4_2.c(composerImpl, measurePolicy2, setMeasurePolicy);
			h1.h4_2.c(composerImpl, currentCompositionLocalScope2, setCompositionLocalMap);
			NodeUpdateHelper.setCompositeKeyHash(currentCompositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl, initNode);
			h1.h4_2.c(composerImpl, materialize2, setModifier);
			j3.l1_2 textStyle2 = AppTypography.headlineMedium;
			long textColor = ((MoColorsTheme) composerImpl.consume(compositionLocal)).buttonColors.contentColor;
			x1.h_2 paddingHorizontal = g0.k2_2.h(Dimens.padding, 0.0F, 2, modifierCompanion);
			// The text flags keep str's bits from dirty (mask 14), so the text can skip when str
			// is unchanged. They add 48 for the padding modifier, which is built the same way on
			// every pass.
			e1.yc_2.c(str, paddingHorizontal, textColor, 0L, null, null, 0L, null, new u3.h_2(3), 0L, 0, false, 0, 0, textStyle2, composerImpl, dirty & 14 | 48, 12582912, 130040);
			composerImpl.endNode();
			// Closes the inner button box and then the outer clickable box.
			composerImpl.endNode();
		}
		ScopeUpdateScope end = composerImpl.endRestartGroup();
		if (end != null) {
			// The restart lambda gets the original changed value, not dirty.
			end.updateScope(new app.header.ContentSlotWrapper(str, visibilityThresholdAction, composeHost, changed));
		}
	}
}
