/*
 * Composable card that composes either a front or a back composable depending on an animated
 * angle. FlipCard remembers three states (target rotation, last flipped value and a direction
 * flag), launches FlippedContentFlagCoroutine once and FlipAnimationCoroutine whenever flipped
 * changes, and animates the rotation with animateFloatAsState. The angle, normalized to [0, 360),
 * both feeds GraphicsLayerBlock with the screen density and picks which side is composed. Three
 * layout nodes nest: a centered background node, a full-size layer node and a top-start node
 * holding the chosen side. After each run a FlipContentLambda is registered to repeat the call.
 */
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
import compose.runtime.Updaters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import a0.Backgrounds;
import app.theme.TabsKt;


public final class FlipCardKt {
    /**
     * flipped sets the starting rotation (180 when true, 0 when false) and keys the animation
     * effect; modifier goes to the outer background node; frontContent and backContent are each
     * invoked with the composer and 6. changed carries the caller's flags and reaches the restart
     * lambda unchanged.
     */
    public static final void FlipCard(boolean flipped, Modifier modifier,
                                      FlipDirection flipDirection, Function2 frontContent, Function2 backContent,
                                      Composer composer, int changed) {
        FlipDirection animationDirection;
        MutableState isDirectionTowardsForward;
        Composer restartComposer = composer.startRestartGroup(-1146759090);
        // Adds 4 to the low bits when changed(flipped) returns true and 2 otherwise, and always
        // sets 384. The check below reads the same low bits.
        int dirty = changed | (restartComposer.changed(flipped) ? 4 : 2) | 384;
        // The body is replaced by a single skipToGroupEnd() call only when the masked flags equal
        // 9362 and getSkipping() returns true.
        if ((dirty & 0xb6db) == 9362 && restartComposer.getSkipping()) {
            // Worked case: changed 9232 with flipped unchanged gives dirty 9232 | 2 | 384 = 9618,
            // and 9618 & 0xb6db = 9362, so the body may be skipped; with changed 0 the masked
            // value is 130 and the body always runs.
            restartComposer.skipToGroupEnd();
            // On the skipped path flipDirection is kept as given, even when null, for the restart
            // lambda.
            animationDirection = flipDirection;
        } else {
            // A null direction becomes FlipDirection.BACKWARD; this is the value FlipContentLambda
            // receives at the end.
            animationDirection = flipDirection != null ? flipDirection : FlipDirection.BACKWARD;
            // Density later keys the layer block together with the angle, so a density change
            // rebuilds GraphicsLayerBlock.
            float density = restartComposer.consume(CompositionLocalsKt.getLocalDensity()).getDensity();
            // Each remembered slot sits in its own replace group with a fixed key, so these
            // remember steps must keep this order between compositions.
            restartComposer.startReplaceGroup(-716053808);
            Object rotationValue = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rotationValue == empty) {
                // A card first composed with flipped true starts at 180 and false starts at 0;
                // animateFloatAsState begins at this first target, so the first frame shows that
                // side without animating.
                rotationValue = SnapshotStateKt.mutableStateOf(flipped ? 180.0f : 0.0f, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rotationValue);
            }
            // The rotation, last flipped value and direction flag are each built only when the
            // slot read returns Composer.Companion.getEmpty(). After that, the stored instance is reused.
            MutableState rotation = (MutableState) rotationValue;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-716051330);
            Object flippedValue = restartComposer.rememberedValue();
            if (flippedValue == empty) {
                flippedValue = SnapshotStateKt.mutableStateOf(flipped, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(flippedValue);
            }
            MutableState flippedState = (MutableState) flippedValue;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-716049349);
            Object forwardValue = restartComposer.rememberedValue();
            if (forwardValue == empty) {
                // The flag starts TRUE, so until something sets it false the spec below is
                // SnapSpec(0) and rotation changes jump rather than tween.
                forwardValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(forwardValue);
            }
            isDirectionTowardsForward = (MutableState) forwardValue;
            restartComposer.endReplaceGroup();
            Unit unit = Unit.INSTANCE;
            restartComposer.startReplaceGroup(-716047425);
            Object flagEffect = restartComposer.rememberedValue();
            if (flagEffect == empty) {
                flagEffect = new FlippedContentFlagCoroutine(isDirectionTowardsForward, null);
                restartComposer.updateRememberedValue(flagEffect);
            }
            restartComposer.endReplaceGroup();
            // Keyed on Unit, this effect starts once when FlipCard enters the composition and is
            // not restarted by later recompositions.
            EffectsKt.LaunchedEffect(unit, (Function2) flagEffect, restartComposer, 6);
            Boolean boolValueOf = flipped;
            restartComposer.startReplaceGroup(-716045075);
            // Bit 4 of dirty marks a changed flipped. With changed 0 and a new flipped value,
            // dirty & 14 is 4 and the coroutine is rebuilt; with the same flipped it is 2 and the
            // remembered one is kept.
            boolean flippedChanged = (dirty & 14) == 4;
            Object animationEffect = restartComposer.rememberedValue();
            if (flippedChanged || animationEffect == empty) {
                animationEffect = new FlipAnimationCoroutine(flipped, isDirectionTowardsForward, flippedState, rotation, null);
                restartComposer.updateRememberedValue(animationEffect);
            }
            restartComposer.endReplaceGroup();
            // Keyed on flipped, so each change of flipped cancels the running
            // FlipAnimationCoroutine and launches the one just remembered for the new value.
            EffectsKt.LaunchedEffect(boolValueOf, (Function2) animationEffect, restartComposer, 0);
            // The direction flag selects the spec: TRUE uses SnapSpec(0), FALSE uses tween(600, 0,
            // FastOutSlowInEasing).
            float animatedAngle = ((Number) AnimateAsStateKt.animateFloatAsState(((Number) rotation.getValue()).floatValue(),
                    ((Boolean) isDirectionTowardsForward.getValue()).booleanValue() ? new SnapSpec<Float>(0) : AnimationSpecKt.tween(600, 0, EasingKt.getFastOutSlowInEasing()),
                    0.01f, "flipAnimation", null, restartComposer, 3136, 20).getValue()).floatValue();
            // Rotation is not bounded here, so the angle is reduced below: -30 becomes (-30 + 360)
            // % 360 = 330, and 540 becomes (180 + 360) % 360 = 180.
            float fullTurn = 360;
            // Normalize the animated angle into [0, 360)
            float angle = ((animatedAngle % fullTurn) + fullTurn) % fullTurn;
            // The caller's modifier gets a background from LocalMoColors with a rectangle shape,
            // so the outer node paints behind whichever side is shown.
            Modifier backgroundModifier = Backgrounds.background(modifier, Backgrounds.backgroundColor(restartComposer.consume(TabsKt.LocalMoColors)), RectangleShapeKt.getRectangleShape());
            Alignment alignment = Alignment.Companion.getCenter();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int keyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, backgroundModifier);
                        // The same ComposeUiNode constructor creates all three nested nodes on
                        // first composition.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Throws when getApplier() returns null. The same guard comes before every node opened
            // below.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // When inserting a node is created, otherwise the node already at this position is
            // reused; the four Updaters.set calls then apply measure policy, locals, key hash and
            // modifier.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
                        Updaters.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updaters.set(restartComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updaters.set(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                                    Updaters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            restartComposer.startReplaceGroup(412581495);
            // Uses | rather than || so both changed() calls always run; each one reads a slot, and
            // skipping the second would shift the slots read after it.
            boolean layerChanged = restartComposer.changed(angle) | restartComposer.changed(density);
            Object layerBlock = restartComposer.rememberedValue();
            if (layerChanged || layerBlock == empty) {
                // A new block is built whenever angle or density differs from the remembered
                // values, so the layer always receives the current angle.
                layerBlock = new GraphicsLayerBlock(angle, density);
                restartComposer.updateRememberedValue(layerBlock);
            }
            restartComposer.endReplaceGroup();
            Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(fillModifier, (Function1) layerBlock);
            MeasurePolicy layerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int layerKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
            CompositionLocalMap layerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier layerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, layerModifier);
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Updaters.set(restartComposer, layerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(restartComposer, layerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updaters.set(restartComposer, layerKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updaters.set(restartComposer, layerMaterialized, ComposeUiNode.Companion.getSetModifier());
            Alignment sideAlignment = Alignment.Companion.getTopStart();
            // Between 90 and 270 degrees the back side faces the viewer
            if (!(angle <= 90.0f) && !(angle >= 270.0f)) {
                // The two branches use different replace-group keys, so switching sides drops one
                // side's node and composes the other anew.
                restartComposer.startReplaceGroup(1906209348);
                restartComposer.startReplaceGroup(2139704593);
                Object backLayerBlock = restartComposer.rememberedValue();
                if (backLayerBlock == empty) {
                    // BackFaceLayerBlock takes no arguments, so it is remembered once and never
                    // rebuilt, unlike the angle-dependent block above.
                    backLayerBlock = new BackFaceLayerBlock();
                    restartComposer.updateRememberedValue(backLayerBlock);
                }
                restartComposer.endReplaceGroup();
                Modifier backModifier = GraphicsLayerModifierKt.graphicsLayer(fillModifier, (Function1) backLayerBlock);
                MeasurePolicy backPolicy = BoxKt.maybeCachedBoxMeasurePolicy(sideAlignment, false);
                int backKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
                CompositionLocalMap backLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier backMaterialized = ComposedModifierKt.materializeModifier(restartComposer, backModifier);
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                Updaters.set(restartComposer, backPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updaters.set(restartComposer, backLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updaters.set(restartComposer, backKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updaters.set(restartComposer, backMaterialized, ComposeUiNode.Companion.getSetModifier());
                backContent.invoke(restartComposer, Integer.valueOf(6));
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(1906129027);
                MeasurePolicy frontPolicy = BoxKt.maybeCachedBoxMeasurePolicy(sideAlignment, false);
                int frontKeyHash = Long.hashCode(restartComposer.getCompositeKeyHashCode());
                CompositionLocalMap frontLocals = restartComposer.getCurrentCompositionLocalMap();
                // The front node uses fillModifier directly with no extra graphics layer, unlike
                // the back node.
                Modifier frontMaterialized = ComposedModifierKt.materializeModifier(restartComposer, fillModifier);
                if (restartComposer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(nodeFactory);
                } else {
                    restartComposer.useNode();
                }
                Updaters.set(restartComposer, frontPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updaters.set(restartComposer, frontLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Updaters.set(restartComposer, frontKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                Updaters.set(restartComposer, frontMaterialized, ComposeUiNode.Companion.getSetModifier());
                frontContent.invoke(restartComposer, Integer.valueOf(6));
                restartComposer.endNode();
                restartComposer.endReplaceGroup();
            }
            // These close the layer node and then the outer node; the side node closed inside its
            // branch, so each path ends three nodes for the three it started.
            restartComposer.endNode();
            restartComposer.endNode();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        // The recomposition lambda is stored only when endRestartGroup() returns a scope. It
        // repeats the call with the same arguments and changed flags.
        if (restartScope != null) {
            // The lambda gets the caller's changed value rather than dirty, and the direction as
            // chosen on whichever path ran.
            restartScope.updateScope(new FlipContentLambda(flipped, modifier, animationDirection, frontContent, backContent, changed));
        }
    }
}
