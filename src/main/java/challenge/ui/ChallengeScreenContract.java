package challenge.ui;

import com.lanmelix.android.norrito.view.HubView;

import java.util.List;

import injection.ComponentVisitor;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import norrito.factory.ListItem;

/**
 * The content of the challenge "more" screen: the hub presenter asks it for its rows, hands it
 * the injector, the activity results and a callback to run when its data changed.
 */
public interface ChallengeScreenContract {

    Observable<List<ListItem>> getContent(HubView hubView);

    void setResultCallback(Function0<Unit> setResultAndPopulate);

    void inject(ComponentVisitor injector);

    void onResult(int requestCode);

    boolean canGoBack();
}
