/*
 * A single Function0 that runs one of several captured actions, chosen by the lambdaId given at
 * construction. The capture field holds the one object that each branch casts and works on. The
 * branches report a magnifier position in root coordinates, select all text, wrap an array as a
 * list, query a drawer holder, build a value from a known size, pass the password method to a
 * handler, or run a screen action. The type of the capture must match the id, or the cast throws
 * ClassCastException.
 */
package app.core;

import auth.AuthMethod;

import collections.ListFactory;

import foundation.FoundationUtils;

import geometry.PackedOffset;
import geometry.PackedSize;

import input.TextValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import layout.Coordinates;

import login.AuthMethodHandler;

import material.DrawerHolder;

import painter.SizedCache;

import richtext.TextRangeBox;

import runtime.MutableStateImpl;
import runtime.ValueState;

import screens.ScreenAction;

import sheet.SheetLambda;

import text.SelectionController;

public final class LambdaDispatcher implements Function0 {

    public final int lambdaId;
    public final Object capture;

    public LambdaDispatcher(Object obj, int id) {
        this.lambdaId = id;
        this.capture = obj;
    }

    @Override
    public final Object invoke() {
        switch (lambdaId) {
            case 0:
                {
                    // The coordinates are read from the node's state at call time, so each call
                    // reflects the latest layout. A null value returns the constant below instead
                    // of a position.
                    Coordinates coordinates = (Coordinates) ((MutableStateImpl) ((MagnifierNode) capture).layoutCoordinates).getValue();
                    // 9205357640488583168L is the packed "unspecified" pair of NaN floats
                    long position = coordinates != null ? coordinates.localToRoot(0L) : 9205357640488583168L;
                    return new PackedOffset(position);
                }
            case 1:
                {
                    SelectionController controller = (SelectionController) capture;
                    // Keeps the current annotated text and selects from 0 to its length. For
                    // example, the text "abc" gives the range 0..3, which selects everything.
                    TextValue changedValue = SelectionController.createValue(controller.currentValue().annotated,
                            FoundationUtils.textRange(0, controller.currentValue().annotated.text.length()));
                    // The listener receives the new value first. The selection is then recorded in
                    // previousSelection and previousValue, so later changes are compared against
                    // it, and updateHandles(true) runs last.
                    controller.onValueChange.invoke(changedValue);
                    long selection;
                    controller.previousSelection = new TextRangeBox(selection = changedValue.selection);
                    controller.previousValue = TextValue.copy(controller.previousValue, null, selection, 5);
                    controller.updateHandles(true);
                    return Unit.INSTANCE;
                }
            case 2:
                return ListFactory.fromArray((Object[]) capture);
            case 3:
                {
                    DrawerHolder holder = (DrawerHolder) capture;
                    // A null holder returns false without building the SheetLambda. Otherwise
                    // SheetLambda with id 3 decides, and its Boolean result is unboxed.
                    return holder != null ? ((Boolean) new SheetLambda(holder, 3).invoke()).booleanValue() : false;
                }
            case 4:
                {
                    SizedCache cache = (SizedCache) capture;
                    // The factory is called only when the size is neither the unspecified packed
                    // constant nor empty. In every other case null is returned, so callers must
                    // handle null. sizeState and state refer to the same object.
                    if (((PackedSize) ((MutableStateImpl) cache.size).getValue()).packedValue != 9205357640488583168L) {
                        ValueState sizeState;
                        ValueState state = sizeState = cache.size;
                        if (!PackedSize.isEmpty(((PackedSize) ((MutableStateImpl) sizeState).getValue()).packedValue)) {
                            long size = ((PackedSize) ((MutableStateImpl) state).getValue()).packedValue;
                            return cache.factory.create(size);
                        }
                    }
                    return null;
                }
            case 5:
                {
                    // Hands AuthMethod.PASSWORD to the captured handler and ignores anything it
                    // returns.
                    AuthMethod method = AuthMethod.PASSWORD;
                    ((AuthMethodHandler) capture).invoke(method);
                    return Unit.INSTANCE;
                }
            // Every id other than 0 to 5 lands here, so the capture must then be a ScreenAction.
            default:
                {
                    ((ScreenAction) capture).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
