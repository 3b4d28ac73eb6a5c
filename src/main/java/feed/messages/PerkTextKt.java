/*
 * Builds the title and subtitle strings for a perk feed post from its perk type: restaurant,
 * cinema or gift-card. Each type picks its own string resource or data field, and any other type,
 * or a null one, gives an empty string.
 */
package feed.messages;

import android.content.Context;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.core.responses.Price;
import com.lanmelix.android.lifeworksdata.feed.responses.PerksFeedPostData;

public final class PerkTextKt {

    public static final String perkTitle(PerksFeedPostData data, Context context) {
        String perkType = data.getPerkType();
        String title;
        if (perkType != null) {
            // The switch on hashCode only narrows the choice; each case confirms the match with
            // equals, since different strings can share a hash, and a failed match ends in the
            // empty title.
            switch (perkType.hashCode()) {
            case -1772467395:
                if (perkType.equals("restaurant")) {
                    Price price = data.getPrice();
                    // A restaurant with a price amount gets the cashback title, with the amount
                    // formatted by the price's currency. Without a price or an amount it uses the
                    // perk's own title, or an empty string when that is null.
                    if ((price != null ? price.getAmount() : null) != null) {
                        title = context.getString(R.string.feed_perk_post_cashback_title, data.getPrice().getCurrency()
                                .format(data.getPrice().getAmount().doubleValue()));
                        return title;
                    } else {
                        title = data.getPerkTitle();
                        if (title == null) {
                            title = "";
                        }

                        return title;
                    }
                }
                break;
            case -1360334095:
                if (perkType.equals("cinema")) {
                    title = context.getString(R.string.feed_perk_post_save_title);
                    return title;
                }
                break;
            case 523923853:
                if (perkType.equals("gift-card")) {
                    // The discount is passed to the format as it is returned, with no conversion.
                    title = context.getString(R.string.feed_perk_post_discount_title, data.getDiscount());
                    return title;
                }
            }
        }

        title = "";
        return title;
    }

    public static final String perkSubtitle(PerksFeedPostData data, Context context) {
        String subtitle;
        String perkType = data.getPerkType();
        if ("cinema".equals(perkType)) {
            subtitle = context.getString(R.string.cinema_perk_exclusive_ticket_prices);
            return subtitle;
        } else if ("restaurant".equals(perkType)) {
            // Restaurants show their category name, or an empty string when it is absent.
            subtitle = data.getCategoryName();
            if (subtitle == null) {
                subtitle = "";
            }

            return subtitle;
        } else {
            subtitle = "";
            return subtitle;
        }
    }
}
