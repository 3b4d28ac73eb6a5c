/*
 * Maps EAP article types to an illustration drawable and a label string. GENERAL shares ARTICLE's
 * resources, and both methods follow the same case structure.
 */
package feed.messages;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.feed.responses.EapFeedPostData.ArticleType;

import kotlin.NoWhenBranchMatchedException;

public final class PostTypeResources {
    /**
     * Any value outside the four listed cases reaches the default branch and throws
     * NoWhenBranchMatchedException, so a new ArticleType needs a case here. A null argument throws
     * from the switch.
     */
    public static final int getIconRes(ArticleType articleType) {
        switch (articleType) {
            case GENERAL:
            case ARTICLE:
                return R.drawable.illu_eap_pattern_article;
            case PODCAST:
                return R.drawable.illu_eap_pattern_podcast;
            case VIDEO:
                return R.drawable.illu_eap_pattern_video;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The same rule applies: unlisted types throw NoWhenBranchMatchedException, so this switch
     * must stay in step with getIconRes.
     */
    public static final int getLabelRes(ArticleType articleType) {
        switch (articleType) {
            case GENERAL:
            case ARTICLE:
                return R.string.dictionary_article;
            case PODCAST:
                return R.string.dictionary_podcast;
            case VIDEO:
                return R.string.dictionary_video;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
