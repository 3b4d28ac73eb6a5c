// Stands in for lifecycle-viewmodel-savedstate 2.6.2's androidx.lifecycle.LegacySavedStateHandleController, whose
// attachHandleIfNeeded reads ViewModel.getTag, which the build's lifecycle-viewmodel (2.8.3) no longer has: the
// controller a view model keeps is looked up with getCloseable, the 2.8 form of the same lookup.
package androidx.lifecycle;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class LegacySavedStateHandleController {
    public static final LegacySavedStateHandleController INSTANCE = new LegacySavedStateHandleController();
    public static final String TAG_SAVED_STATE_HANDLE_CONTROLLER = "androidx.lifecycle.savedstate.vm.tag";

    private LegacySavedStateHandleController() {
    }

    public static SavedStateHandleController create(SavedStateRegistry registry, Lifecycle lifecycle, String key, Bundle defaultArgs) {
        Bundle restored = registry.consumeRestoredStateForKey(key);
        SavedStateHandleController controller = new SavedStateHandleController(key, SavedStateHandle.Companion.createHandle(restored, defaultArgs));
        controller.attachToLifecycle(registry, lifecycle);
        INSTANCE.tryToAddRecreator(registry, lifecycle);
        return controller;
    }

    public static void attachHandleIfNeeded(ViewModel viewModel, SavedStateRegistry registry, Lifecycle lifecycle) {
        Object controller = viewModel.getCloseable(TAG_SAVED_STATE_HANDLE_CONTROLLER);
        if (controller instanceof SavedStateHandleController && !((SavedStateHandleController) controller).isAttached()) {
            ((SavedStateHandleController) controller).attachToLifecycle(registry, lifecycle);
            INSTANCE.tryToAddRecreator(registry, lifecycle);
        }
    }

    /** Handles are re-attached after the owner is recreated: at once if it is started (or not yet created), else at its start. */
    @SuppressWarnings("unchecked")
    private void tryToAddRecreator(SavedStateRegistry registry, Lifecycle lifecycle) {
        Class<? extends SavedStateRegistry.AutoRecreated> onRecreation;
        try {
            onRecreation = (Class<? extends SavedStateRegistry.AutoRecreated>) Class.forName("androidx.lifecycle.LegacySavedStateHandleController$OnRecreation");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state == Lifecycle.State.INITIALIZED || state.isAtLeast(Lifecycle.State.STARTED)) {
            registry.runOnNextRecreation(onRecreation);
        } else {
            lifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_START) {
                        lifecycle.removeObserver(this);
                        registry.runOnNextRecreation(onRecreation);
                    }
                }
            });
        }
    }
}
