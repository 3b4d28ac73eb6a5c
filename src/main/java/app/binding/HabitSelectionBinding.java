/*
 * Builds the habit-selection screen from R.layout.fragment_select_habits and exposes its done
 * button plus three nested bindings for the habits list, the loading list and the success panel.
 * inflate creates the tree and delegates to bind; bind finds each included root by ID and hands it
 * to that layout's own bind method, so the lookups inside the nested layouts happen there.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelix.android.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HabitSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final HabitsListBinding habits;

  @NonNull
  public final LoadingListBinding loading;

  @NonNull
  public final ChallengeJoinedSuccessBinding success;

  private HabitSelectionBinding(@NonNull FrameLayout rootView, @NonNull Button doneButton,
      @NonNull HabitsListBinding habits, @NonNull LoadingListBinding loading,
      @NonNull ChallengeJoinedSuccessBinding success) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.habits = habits;
    this.loading = loading;
    this.success = success;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HabitSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false but a non-null parent lets the parent supply layout
    // parameters without adding the view; the view is then added by hand only when asked, and a
    // null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.fragment_select_habits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HabitSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.doneButton;
      Button doneButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.habits;
      View habits = ViewBindings.findChildViewById(rootView, id);
      if (habits == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its root is found, so a failure inside the habits layout
      // surfaces before the loading and success lookups are tried.
      HabitsListBinding binding_habits = HabitsListBinding.bind(habits);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingListBinding binding_loading = LoadingListBinding.bind(loading);

      id = R.id.success;
      View success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }
      ChallengeJoinedSuccessBinding binding_success = ChallengeJoinedSuccessBinding.bind(success);

      return new HabitSelectionBinding((FrameLayout) rootView, doneButton, binding_habits,
          binding_loading, binding_success);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
