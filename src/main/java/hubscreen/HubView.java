/*
 * Requires a hub view to build its FeedActionHandler presenter.
 */
package hubscreen;

import feed.messages.FeedActionHandler;

public interface HubView extends com.lanmelix.android.norrito.view.HubView {
    FeedActionHandler createPresenter();
}
