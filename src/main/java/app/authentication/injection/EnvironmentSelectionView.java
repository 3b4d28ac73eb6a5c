/*
 * Declares the calls a presenter can make on an environment-selection screen: showing or hiding
 * the list, filling it with entries, and reporting progress, the chosen entry or an error for it.
 */
package app.authentication.injection;

import com.lanmelix.android.commonui.mvptemplates.v2.views.MvpView;
import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import java.util.List;

public interface EnvironmentSelectionView extends MvpView {

    void showEnvironmentList();

    void hideEnvironmentList();

    void showEnvironmentSelected(LifeWorksEnvironmentManager.Environment selected);

    void showEnvironmentProgress();

    void showEnvironmentError(LifeWorksEnvironmentManager.Environment selected);

    /**
     * The wildcard type lets callers pass a list of any Environment subtype, such as a List of one
     * subclass, without converting it first.
     */
    void showEnvironments(List<? extends LifeWorksEnvironmentManager.Environment> environments);
}
