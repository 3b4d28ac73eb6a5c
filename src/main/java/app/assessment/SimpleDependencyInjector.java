/*
 * Assigns a ContextStringResolver to the mUtil field of an AssessmentHistoryScreen.
 */
package app.assessment;

import app.assessment.answers.ContextStringResolver;

public final class SimpleDependencyInjector {

  public static void injectUtil(AssessmentHistoryScreen p, ContextStringResolver imp) {
    p.mUtil = imp;
  }
}
