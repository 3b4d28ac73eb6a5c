package app.challenge.day;

/**
 * The kind of the challenge detail screen's day strategies; what they do is ChallengeDayContract.
 */
public interface Presenter {
}
