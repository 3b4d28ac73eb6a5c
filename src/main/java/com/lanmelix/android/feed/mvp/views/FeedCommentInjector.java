/*
 * A static setter that assigns the recognition repository field of a comment fragment. It must run
 * before that fragment reads the field.
 */
package com.lanmelix.android.feed.mvp.views;

import recognition.RecognitionRepository;

public final class FeedCommentInjector {
  public static void setRecognitionRepository(FeedCommentFragment instance,
      RecognitionRepository recognitionRepository) {
    instance.recognitionRepository = recognitionRepository;
  }
}
