package strategy;

import com.lanmelix.android.norrito.view.HubView;

import java.util.Collections;
import java.util.List;

import app.survey.model.CustomerSegment;
import challenge.ui.ChallengeScreenContract;
import injection.ComponentVisitor;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import norrito.factory.ListItem;

/**
 * The settings content of a habit challenge. Such a challenge tracks no steps, so there is no
 * tracker to connect or resync: it adds no rows of its own, needs nothing injected, and the step
 * tips stay hidden (canGoBack is false).
 */
public final class ChallengeDetailPresenter implements ChallengeScreenContract {

    private final String challengeId;
    private final CustomerSegment participationType;

    public ChallengeDetailPresenter(String challengeId, CustomerSegment participationType) {
        this.challengeId = challengeId;
        this.participationType = participationType;
    }

    @Override
    public Observable<List<ListItem>> getContent(HubView hubView) {
        return Observable.just(Collections.<ListItem>emptyList());
    }

    @Override
    public void setResultCallback(Function0<Unit> setResultAndPopulate) {
        // Nothing here changes the challenge, so there is never a result to report.
    }

    @Override
    public void inject(ComponentVisitor injector) {
    }

    @Override
    public void onResult(int requestCode) {
    }

    @Override
    public boolean canGoBack() {
        return false;
    }
}
