/*
 * Loads the media of a session post and reports playback progress to the view. Author names are
 * gathered first; audio posts then fetch the profile, use its id to request the audio URL and show
 * the details, while other posts show their own media URL or hide the content when there is none.
 * Audio requests are held in mediaDisposable, which is cleared before each new audio load and on
 * detach. onStart loads at the stored resume position, whereas startPlayback always loads from 0.
 */
package app.pelvilin.presenters;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.lifeworksdata.core.responses.LifeWorksResponse;
import com.lanmelix.android.lifeworksdata.feed.responses.MediaType;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinAudioMediaUrl;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinAuthor;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;
import com.lanmelix.android.lifeworksdata.user.responses.Profile;
import com.lanmelix.android.pelvilin.mvp.views.PelvilinSessionView;

import app.recycler.BundleWrapper;
import app.pelvilin.session.ToolbarMode;
import user.UserDataManager;

import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import mvp.presenter.BasePresenter;

/**
 * Handles the media of a pelvilin session post.
 *
 * @see BasePresenter
 * @see BundleWrapper
 */
public class PelvilinSessionPresenter
    extends BasePresenter<PelvilinSessionView, BundleWrapper>
    implements PelvilinSessionContract {

  private PelvilinSessionDataPost sessionData;

  /**
   * Used only by audio loads; it starts null and is replaced by a fresh instance on each load.
   */
  private CompositeDisposable mediaDisposable;

  private UserDataManager repository;
  private float resumePosition;

  public PelvilinSessionPresenter(PelvilinSessionDataPost data, float resumePosition, UserDataManager repository) {
    this.sessionData = data;
    this.resumePosition = resumePosition;
    this.repository = repository;
  }

  @Override
  public void startPlayback() {
    loadMedia(0);
  }

  /**
   * Loads the media item (might be audio or just an image)
   *
   * @param resumePosition position to resume from
   */
  private void loadMedia(
      final float resumePosition
  ) {
    List<String> authorNames = new ArrayList<>();
    // A null author list yields an empty name list instead of failing.
    if (sessionData.getAuthors() != null) {
      for (PelvilinAuthor author : sessionData.getAuthors()) {
        authorNames.add(author.getName());
      }
    }

    if (sessionData.getDataPostType() == MediaType.AUDIO) {
      // Replaced on every audio load; the previous one is cleared first.
      if (mediaDisposable != null) {
        mediaDisposable.clear();
      }
      mediaDisposable = new CompositeDisposable();

      mediaDisposable.add(
              repository.getProfileWithFallback()
                      .flatMap(profile -> fetchAudioUrl(profile))
                      .subscribe(
                              response -> showAudio(
                                      authorNames,
                                      resumePosition,
                                      response
                              ),
                              error -> onAudioError(error)
                      )
      );
    } else if (sessionData.getMediaUrl() != null) {
      getView().showSessionDetails(
              sessionData.getSessionTitle(),
              authorNames,
              sessionData.getMediaPhoto(),
              sessionData.getMediaUrl(),
              resumePosition
      );
    } else {
      getView().hideContent();
    }
  }

  /**
   * The profile's id is the only input to the media URL request.
   */
  private SingleSource<? extends LifeWorksResponse> fetchAudioUrl(
      final Profile profile
  ) throws Exception {
    return repository.getMediaUrl(profile.getId());
  }

  private void showAudio(
      final List<String> authorNames,
      final float resumePosition,
      final LifeWorksResponse response
  ) throws Exception {
    // The body is cast to PelvilinAudioMediaUrl, so the audio URL request must return that type.
    getView().showSessionDetails(
            sessionData.getSessionTitle(),
            authorNames,
            sessionData.getMediaPhoto(),
            ((PelvilinAudioMediaUrl) response.getBody()).getMediaUrl(),
            resumePosition
    );
  }

  /**
   * Any failure in the profile or URL request hides the content rather than showing an error.
   */
  private void onAudioError(
      final Throwable error
  ) throws Exception {
    getView().hideContent();
  }

  @Override
  public void detach() {
    // Cancels any pending audio request; a later load creates a new container.
    if (mediaDisposable != null) {
      mediaDisposable.clear();
    }
  }

  @Override
  public void onStart() {
    // Every start reloads the media, so returning to the screen repeats the audio request.
    loadMedia(resumePosition);
  }

  @Override
  public AnalyticScreen getAnalyticScreen() {
    return AnalyticScreen.PelvilinSession.INSTANCE;
  }

  @Override
  public void onPlaybackProgress(
      long currentProgress,
      long duration) {
    // Past 40% of the media item, show the upsell content if there is one,
    // else the next post.
    float p = duration > 0 ? (float) currentProgress / (float) duration : 0.0f;

    // Example: 50000 of 100000 gives p = 0.5, above 0.4, so the upsell content or the next post is
    // shown; 30000 gives 0.3 and only updates progress. A duration of 0 or less makes p 0,
    // avoiding a division by zero.
    if (p > 0.4) {
      if (sessionData.getUpsell() != null) {
        getView().showSessionContent(
                sessionData,
                ToolbarMode.MEDIA_SESSION,
                p
        );
      } else {
        getView().showNextPost(
                sessionData,
                ToolbarMode.MEDIA_SESSION,
                p
        );
      }
    } else {
      // display a non-zero value
      float displayProgress = p == 0.0f ? 0.1f : p;
      getView().setProgress(displayProgress);
    }
  }
}
