/*
 * Creates TopicItems from a category and a listener. It can be built by a javax.inject injector
 * through its empty constructor.
 */
package wellbeing;

import com.lanmelix.android.lifeworksdata.wellbeing.responses.PelvilinCategory;

import javax.inject.Inject;

import app.wellbeing2.PelvilinCategoryCallback;

public class TopicItemFactory {

    @Inject public TopicItemFactory() {}

    public TopicItem createTopicItem(PelvilinCategory category, PelvilinCategoryCallback listener) {
        return new TopicItem(category, listener);
    }


}
