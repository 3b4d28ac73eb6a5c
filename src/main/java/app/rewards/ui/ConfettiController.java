/*
 * Shows a two-sided confetti burst over a screen. attachConfettiView adds one full-size
 * KonfettiView to a parent, and startConfetti later streams particles from just beyond its right
 * and left edges. The view field is the only shared state, so attachConfettiView must run first;
 * with no attached view, startConfetti does nothing. Emission runs inside a posted Runnable,
 * either after the view's pending work or after a delay, so getWidth and getHeight are read when
 * the burst starts, not when it is requested.
 */
package app.rewards.ui;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;

/**
 * Controller for managing confetti animations in the UI.
 */
public final class ConfettiController {
	public static final ConfettiController.Companion Companion = new ConfettiController.Companion(null);

	@Inject
	public ConfettiController() {
	}

	/**
	 * Null until attachConfettiView succeeds, and never cleared here, so later attach calls are
	 * ignored even with a different parent.
	 */
	private KonfettiView confettiView;

	/**
	 * Used by the immediate path and runConfettiDelayed by the delayed path; both only invoke the
	 * function.
	 */
	private static final void runConfettiOnPost(final Function0 showConfetti) {
		Intrinsics.checkNotNullParameter(showConfetti, "$showConfetti");
		showConfetti.invoke();
	}

	private static final void runConfettiDelayed(final Function0 showConfetti) {
		Intrinsics.checkNotNullParameter(showConfetti, "$showConfetti");
		showConfetti.invoke();
	}

	/**
	 * Attaches the confetti view to the provided `parent` `ViewGroup`.
	 */
	public final void attachConfettiView(final ViewGroup parent) {
		// A null parent is ignored, and so is any call after a view is already attached.
		if(parent != null && this.confettiView == null) {
			// The view fills the parent in both directions.
			KonfettiView view = new KonfettiView(parent.getContext());
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			view.setLayoutParams(params);
			this.confettiView = view;
			parent.addView(this.confettiView);
		}
	}


	/**
	 * Emits confetti from just beyond the right and then the left edge of the attached view,
	 * right away or after {@code delay} milliseconds.
	 */
	public final void startConfetti(final long delay) {
		// Both bursts use the same colours, speed, lifetime and size, and differ only in direction
		// range and x position.
		final Function0<Unit> showConfetti = new Function0<Unit>() {
			public final Unit invoke() {
				// Stays null unless the second burst starts; the posted runnables discard the
				// return value either way.
				Unit result = null;
				KonfettiView view = ConfettiController.this.confettiView;
				if(view != null) {
					ParticleSystem builder = view.build();
					if(builder != null) {
						ParticleSystem colored = builder.addColors(new int[] {
							ContextCompat.getColor(ConfettiController.this.confettiView.getContext(), R.color.primary_light),
							ContextCompat.getColor(ConfettiController.this.confettiView.getContext(), R.color.primary)
						});
						if(colored != null) {
							// Angles in degrees; the left burst below uses 300 to 340 instead.
							ParticleSystem directed = colored.setDirection(200.0, 240.0);
							if(directed != null) {
								ParticleSystem speeded = directed.setSpeed(9.0F, 10.0F);
								if(speeded != null) {
									ParticleSystem faded = speeded.setSpeedDensityIndependent(false);
									if(faded != null) {
										ParticleSystem enabled = faded.setFadeOutEnabled(true);
										if(enabled != null) {
											// Each particle lives 1500 ms and fades out rather
											// than vanishing.
											ParticleSystem timed = enabled.setTimeToLive(1500L);
											if(timed != null) {
												ParticleSystem sized = timed.addSizes(new nl.dionsegijn.konfetti.models.Size(10, 5.0F));
												// With a view 1080 wide and 900 high, the source
												// sits at (1130, 300), 50 px past the right edge.
												if(sized != null) {
													// Right edge, a third of the way down
													ParticleSystem positioned = sized.setPosition(
														ConfettiController.this.confettiView.getWidth() + 50.0F,
														ConfettiController.this.confettiView.getHeight() / 3.0F
													);
													if(positioned != null) {
														// Streams 10 particles per second for 1000 ms.
														positioned.streamFor(10, 1000L);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// Re-read so the left burst still runs on its own null check.
				view = ConfettiController.this.confettiView;
				if(view != null) {
					ParticleSystem builder = view.build();
					if(builder != null) {
						ParticleSystem colored = builder.addColors(new int[] {
							ContextCompat.getColor(ConfettiController.this.confettiView.getContext(), R.color.primary_light),
							ContextCompat.getColor(ConfettiController.this.confettiView.getContext(), R.color.primary)
						});
						if(colored != null) {
							ParticleSystem directed = colored.setDirection(300.0, 340.0);
							if(directed != null) {
								ParticleSystem speeded = directed.setSpeed(9.0F, 10.0F);
								if(speeded != null) {
									ParticleSystem faded = speeded.setSpeedDensityIndependent(false);
									if(faded != null) {
										ParticleSystem enabled = faded.setFadeOutEnabled(true);
										if(enabled != null) {
											ParticleSystem timed = enabled.setTimeToLive(1500L);
											if(timed != null) {
												ParticleSystem sized = timed.addSizes(new nl.dionsegijn.konfetti.models.Size(10, 5.0F));
												if(sized != null) {
													// Left edge, a third of the way down
													ParticleSystem positioned = sized.setPosition(
														-50.0F,
														ConfettiController.this.confettiView.getHeight() / 3.0F
													);
													// The x of -50 puts this source 50 px left of the
													// view, at the same height as the right one.
													if(positioned != null) {
														positioned.streamFor(10, 1000L);
														result = Unit.INSTANCE;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				return result;
			}
		};
		// Zero still posts rather than running at once, so the view is laid out before its size is
		// read.
		if(delay == 0L) {
			KonfettiView view = this.confettiView;
			if(view != null) {
				view.post(new Runnable() {
					public final void run() {
						runConfettiOnPost(showConfetti);
					}
				});
			}
		}
		else {
			KonfettiView view = this.confettiView;
			if(view != null) {
				view.postDelayed(new Runnable() {
					public final void run() {
						runConfettiDelayed(showConfetti);
					}
				}, delay);
			}
		}
	}

	/**
	 * Bit 1 of mask means the caller left out delay, which then defaults to 0.
	 */
	public static void startConfetti$default(ConfettiController controller, long delay, int mask, Object marker) {
		if((mask & 1) != 0) {
			delay = 0L;
		}

		controller.startConfetti(delay);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

}
