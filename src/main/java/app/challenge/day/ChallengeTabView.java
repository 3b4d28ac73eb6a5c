/*
 * Declares the callbacks a challenge tab screen offers for messages, tab visibility and loading.
 */
package app.challenge.day;

public interface ChallengeTabView {
    void showMessage(String message);

    void setTabState(int position, boolean visible);

    void hideLoading();
}
