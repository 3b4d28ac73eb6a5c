/*
 * Click handler for a next-up assessment item, written as a one-argument Kotlin function.
 * invoke(Context) opens the stored assessment through the presenter's router, then closes the
 * presenter's hub view if one is attached.
 */
package app.assessment;

import android.app.Activity;
import android.content.Context;

import com.lanmelix.android.norrito.view.HubView;

import app.wellbeing.Assessment;

import zenlazo.HubComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AssessmentsLauncher extends Lambda implements Function1 {
  final Assessment assessment;
  final AssessmentsPointsPresenter presenter;

  AssessmentsLauncher(final Assessment assessment, final AssessmentsPointsPresenter presenter) {
    super(1);
    this.assessment = assessment;
    this.presenter = presenter;
  }

  /**
   * The Context must be an Activity; any other Context throws ClassCastException at the cast. The
   * router is read from the presenter at tap time, not when the launcher is built.
   */
  public final void invoke(Context it) {
    HubComponentsKt.openAssessment(assessment, (Activity) it, presenter.getAssessmentRouter(), null);
    HubView hubView = presenter.getView();
    if (hubView != null) {
      hubView.close();
    }
  }

  /**
   * Generic entry point used by Kotlin callers; it returns Unit.INSTANCE because the function has
   * no result.
   */
  @Override
  public Object invoke(Object context) {
    invoke((Context) context);
    return Unit.INSTANCE;
  }
}
