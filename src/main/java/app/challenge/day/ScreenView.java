/*
 * Declares what a presenter can ask of its screen: show messages, errors and segment details, set
 * toolbar state, handle actions, navigate to fragments, render a wellbeing fragment and dismiss.
 */
package app.challenge.day;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.survey.model.CustomerSegment;
import app.wellbeing.WellbeingGenericCellChallengeFragment;

public interface ScreenView {

   void showMessage(String message);

   void updateToolbar(boolean first, boolean second, String title);

   boolean handleAction(int action);

   void showError(Throwable error);

   void showDetails(String text, CustomerSegment segment);

   void navigateToFragment(Class<? extends Fragment> fragmentClass, Bundle fragmentArgument, int enterAnim);

   void render(WellbeingGenericCellChallengeFragment fragment);

   void dismiss();
}
