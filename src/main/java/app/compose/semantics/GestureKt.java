/*
 * Turns a GestureHandler into four Kotlin function objects and hands them, with the pointer input
 * scope and the continuation, to a suspending library call. Each local class forwards one event to
 * the handler. The press and long-press adapters pass the long taken from the Offset's r(), and
 * the tap and double-tap adapters pass nothing. All four capture the same handler, so every event
 * reaches one instance.
 */
package app.compose.semantics;

import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GestureKt {
    public static final Object awaitGestures(PointerInputScope $this$awaitGestures, final GestureHandler handler, Continuation<? super Unit> $completion) {
        final class OnPress extends Lambda implements Function1 {
            public final void press(long it) {
                handler.onPress(it);
            }

            @Override
            public Object invoke(Object offset) {
                // A non-Offset argument throws ClassCastException here, before the handler is
                // reached.
                this.press(((androidx.compose.ui.geometry.Offset) offset).r());
                return Unit.INSTANCE;
            }

            OnPress() {
                super(1);
            }
        }
        final class OnTap extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                fireTap();
                return Unit.INSTANCE;
            }

            public final void fireTap() {
                handler.onTap();
            }

            OnTap() {
                super(0);
            }
        }
        final class OnDoubleTap extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                fireDoubleTap();
                return Unit.INSTANCE;
            }

            public final void fireDoubleTap() {
                handler.onDoubleTap();
            }

            OnDoubleTap() {
                super(0);
            }
        }
        final class OnLongPress extends Lambda implements Function2 {
            public final void fireLongPress(PointerInputChange $noName_0, long it) {
                // The pointer change is not used, but a null one still throws before the handler
                // is called.
                Intrinsics.checkNotNullParameter($noName_0, "$noName_0");
                handler.onLongPress(it);
            }

            @Override
            public Object invoke(Object change, Object offset) {
                this.fireLongPress((PointerInputChange) change, ((androidx.compose.ui.geometry.Offset) offset).r());
                return Unit.INSTANCE;
            }

            OnLongPress() {
                super(2);
            }
        }
        // The four adapters go to g in press, tap, double-tap, long-press order, each created
        // fresh for this call.
        Object result = androidx.compose.foundation.gestures.TapGestureDetectorKt.g($this$awaitGestures, new OnPress(), new OnTap(), new OnDoubleTap(), new OnLongPress(), $completion);
        // If g suspended, its marker is returned so the caller's coroutine suspends too; any other
        // completion is reported as Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
