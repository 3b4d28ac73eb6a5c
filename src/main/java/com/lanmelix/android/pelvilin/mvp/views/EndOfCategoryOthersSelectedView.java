package com.lanmelix.android.pelvilin.mvp.views;

/**
 * End of a category when other categories were selected; driven by the same presenter as
 * {@link ChallengeStrategy}.
 */
public interface EndOfCategoryOthersSelectedView extends ChallengeStrategy {
}
