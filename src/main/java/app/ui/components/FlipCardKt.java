package app.ui.components;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import compose.runtime.Updaters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import a0.Backgrounds;
import app.theme.MoColorsTheme;
import app.theme.TabsKt;


public final class FlipCardKt {
    /**
     * Shows frontContent or backContent, chosen from the normalized animated angle. The content is
     * placed in two nested boxes: an outer box drawn on the theme background, and an inner box
     * with a layer block that depends on the angle and density.
     */
    public static final void FlipCard(boolean flipped, Modifier modifier,
                                      FlipDirection flipDirection, Function2 frontContent, Function2 backContent,
                                      Composer composer, int i) {
        FlipDirection animationDirection;
        MutableState isDirectionTowardsForward;
        Composer composerImplT = composer.startRestartGroup(-1146759090);
        // Adds 4 to the low bits when e(flipped) returns true and 2 otherwise, and always sets
        // 384. The check at line 68 reads the same low bits.
        int i2 = i | (composerImplT.changed(flipped) ? 4 : 2) | 384;
        // The body is replaced by a single C() call only when the masked flags equal 9362 and w()
        // returns true.
        if ((i2 & 0xb6db) == 9362 && composerImplT.getSkipping()) {
            composerImplT.skipToGroupEnd();
            animationDirection = flipDirection;
        } else {
            animationDirection = flipDirection != null ? flipDirection : FlipDirection.BACKWARD;
            float density = ((Density) composerImplT.consume(CompositionLocalsKt.getLocalDensity())).getDensity();
            composerImplT.startReplaceGroup(-716053808);
            Object rotationValue = composerImplT.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rotationValue == empty) {
                // The rotation starts at 180 for a card created flipped and at 0 otherwise.
                // Normalized, 180 falls in the back range and 0 in the front range, so the
                // starting side matches flipped.
                rotationValue = SnapshotStateKt.mutableStateOf(flipped ? 180.0f : 0.0f, SnapshotStateKt.structuralEqualityPolicy());
                composerImplT.updateRememberedValue(rotationValue);
            }
            // The rotation, last flipped value and direction flag are each built only when the
            // slot read returns Composer.Companion.getEmpty(). After that, the stored instance is reused.
            MutableState rotation = (MutableState) rotationValue;
            composerImplT.endReplaceGroup();
            composerImplT.startReplaceGroup(-716051330);
            Object flippedValue = composerImplT.rememberedValue();
            if (flippedValue == empty) {
                flippedValue = SnapshotStateKt.mutableStateOf(flipped, SnapshotStateKt.structuralEqualityPolicy());
                composerImplT.updateRememberedValue(flippedValue);
            }
            MutableState flippedState = (MutableState) flippedValue;
            composerImplT.endReplaceGroup();
            composerImplT.startReplaceGroup(-716049349);
            Object forwardValue = composerImplT.rememberedValue();
            if (forwardValue == empty) {
                forwardValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composerImplT.updateRememberedValue(forwardValue);
            }
            isDirectionTowardsForward = (MutableState) forwardValue;
            composerImplT.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            composerImplT.startReplaceGroup(-716047425);
            Object flagEffect = composerImplT.rememberedValue();
            if (flagEffect == empty) {
                // Built once and passed with the constant Unit as key. The animation effect below
                // instead gets flipped as its key.
                flagEffect = new FlippedContentFlagCoroutine(isDirectionTowardsForward, null);
                composerImplT.updateRememberedValue(flagEffect);
            }
            composerImplT.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, (Function2) flagEffect, composerImplT, 6);
            Boolean boolValueOf = flipped;
            composerImplT.startReplaceGroup(-716045075);
            boolean flippedChanged = (i2 & 14) == 4;
            Object animationEffect = composerImplT.rememberedValue();
            // Rebuilt when flipped is reported changed, so the new coroutine captures the current
            // target value.
            if (flippedChanged || animationEffect == empty) {
                animationEffect = new FlipAnimationCoroutine(flipped, isDirectionTowardsForward, flippedState, rotation, null);
                composerImplT.updateRememberedValue(animationEffect);
            }
            composerImplT.endReplaceGroup();
            EffectsKt.LaunchedEffect(boolValueOf, (Function2) animationEffect, composerImplT, 0);
            // The direction flag selects the spec: TRUE uses b1_2(0), FALSE uses m_2.c(600, 6,
            // null).
            float animatedAngle = ((Number) AnimateAsStateKt.animateFloatAsState(((Number) rotation.getValue()).floatValue(),
                    ((Boolean) isDirectionTowardsForward.getValue()).booleanValue() ? new SnapSpec<Float>(0) : AnimationSpecKt.tween(600, 0, EasingKt.getFastOutSlowInEasing()),
                    0.01f, "flipAnimation", null, composerImplT, 3136, 20).getValue()).floatValue();
            // Java % keeps the dividend's sign, so the value is added and reduced again. For
            // example, -90 gives (-90 + 360) % 360 = 270, and 450 gives 90.
            float fullTurn = 360;
            // Normalize the animated angle into [0, 360)
            float angle = ((animatedAngle % fullTurn) + fullTurn) % fullTurn;
            Modifier backgroundModifier = Backgrounds.background(modifier, Backgrounds.backgroundColor((MoColorsTheme) composerImplT.consume(TabsKt.LocalTabsStyle)), RectangleShapeKt.getRectangleShape());
            Alignment alignment = Alignment.Companion.getCenter();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = Long.hashCode(composerImplT.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImplT.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImplT, backgroundModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Throws when y() returns null. The same guard comes before every node opened below.
            if (composerImplT.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImplT.startReusableNode();
            if (composerImplT.getInserting()) {
                composerImplT.createNode(nodeFactory);
            } else {
                composerImplT.useNode();
            }
                        Updaters.set(composerImplT, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(composerImplT, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updaters.set(composerImplT, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                                    Updaters.set(composerImplT, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            composerImplT.startReplaceGroup(412581495);
            // The block is rebuilt only when the angle or density changes. Otherwise the stored
            // one is reused.
            boolean layerChanged = composerImplT.changed(angle) | composerImplT.changed(density);
            Object layerBlock = composerImplT.rememberedValue();
            if (layerChanged || layerBlock == empty) {
                layerBlock = new GraphicsLayerBlock(angle, density);
                composerImplT.updateRememberedValue(layerBlock);
            }
            composerImplT.endReplaceGroup();
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(fillModifier, (Function1) layerBlock);
            MeasurePolicy layerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int layerKeyHash = Long.hashCode(composerImplT.getCompositeKeyHashCode());
            CompositionLocalMap layerLocals = composerImplT.getCurrentCompositionLocalMap();
            Modifier layerMaterialized = ComposedModifierKt.materializeModifier(composerImplT, layerModifier);
            if (composerImplT.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImplT.startReusableNode();
            if (composerImplT.getInserting()) {
                composerImplT.createNode(nodeFactory);
            } else {
                composerImplT.useNode();
            }
            Updaters.set(composerImplT, layerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(composerImplT, layerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(composerImplT, layerKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.set(composerImplT, layerMaterialized, ComposeUiNode.Companion.getSetModifier());
            Alignment sideAlignment = Alignment.Companion.getTopStart();
            // Between 90 and 270 degrees the back side faces the viewer
            if (!(angle <= 90.0f) && !(angle >= 270.0f)) {
                composerImplT.startReplaceGroup(1906209348);
                composerImplT.startReplaceGroup(2139704593);
                Object backLayerBlock = composerImplT.rememberedValue();
                if (backLayerBlock == empty) {
                    // Only the back side gets this extra layer block, created once. The front uses
                    // the plain fill modifier.
                    backLayerBlock = new BackFaceLayerBlock();
                    composerImplT.updateRememberedValue(backLayerBlock);
                }
                composerImplT.endReplaceGroup();
                Modifier backModifier = GraphicsLayerModifierKt.graphicsLayer(fillModifier, (Function1) backLayerBlock);
                MeasurePolicy backPolicy = BoxKt.maybeCachedBoxMeasurePolicy(sideAlignment, false);
                int backKeyHash = Long.hashCode(composerImplT.getCompositeKeyHashCode());
                CompositionLocalMap backLocals = composerImplT.getCurrentCompositionLocalMap();
                Modifier backMaterialized = ComposedModifierKt.materializeModifier(composerImplT, backModifier);
                if (composerImplT.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImplT.startReusableNode();
                if (composerImplT.getInserting()) {
                    composerImplT.createNode(nodeFactory);
                } else {
                    composerImplT.useNode();
                }
                Updaters.set(composerImplT, backPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updaters.set(composerImplT, backLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updaters.set(composerImplT, backKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updaters.set(composerImplT, backMaterialized, ComposeUiNode.Companion.getSetModifier());
                backContent.invoke(composerImplT, Integer.valueOf(6));
                composerImplT.endNode();
                composerImplT.endReplaceGroup();
            } else {
                composerImplT.startReplaceGroup(1906129027);
                MeasurePolicy frontPolicy = BoxKt.maybeCachedBoxMeasurePolicy(sideAlignment, false);
                int frontKeyHash = Long.hashCode(composerImplT.getCompositeKeyHashCode());
                CompositionLocalMap frontLocals = composerImplT.getCurrentCompositionLocalMap();
                Modifier frontMaterialized = ComposedModifierKt.materializeModifier(composerImplT, fillModifier);
                if (composerImplT.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImplT.startReusableNode();
                if (composerImplT.getInserting()) {
                    composerImplT.createNode(nodeFactory);
                } else {
                    composerImplT.useNode();
                }
                Updaters.set(composerImplT, frontPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updaters.set(composerImplT, frontLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updaters.set(composerImplT, frontKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updaters.set(composerImplT, frontMaterialized, ComposeUiNode.Companion.getSetModifier());
                frontContent.invoke(composerImplT, Integer.valueOf(6));
                composerImplT.endNode();
                composerImplT.endReplaceGroup();
            }
            // These two calls close the inner layer box and the outer background box, in that
            // order.
            composerImplT.endNode();
            composerImplT.endNode();
        }
        ScopeUpdateScope restartScope = composerImplT.endRestartGroup();
        // The recomposition lambda is stored only when z() returns a scope. It repeats the call
        // with the same arguments and i.
        if (restartScope != null) {
            restartScope.updateScope(new FlipContentLambda(flipped, modifier, animationDirection, frontContent, backContent, i));
        }
    }
}
