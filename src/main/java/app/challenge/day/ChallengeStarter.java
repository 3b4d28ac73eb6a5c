/*
 * Single-method contract for starting a challenge, returning a Completable.
 */
package app.challenge.day;

import io.reactivex.Completable;

public interface ChallengeStarter {

  Completable start();
}
