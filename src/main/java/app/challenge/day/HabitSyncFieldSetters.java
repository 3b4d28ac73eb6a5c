/*
 * Static helpers that assign a repository and a view factory straight into a
 * HabitSwitchPresenter's fields.
 */
package app.challenge.day;

import challenge.ChallengeViewFactory;

import challenges3.ChallengesRepository;

public final class HabitSyncFieldSetters {
  public static void setSyncClient(HabitSwitchPresenter presenter, ChallengesRepository v) {
    presenter.mChallengeDataManager = v;
  }

  public static void setSyncConfig(HabitSwitchPresenter presenter, ChallengeViewFactory cfg) {
    presenter.mChallengeStrategyFactory = cfg;
  }
}
