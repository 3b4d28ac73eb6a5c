package app.rewards.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.lanmelix.android.R;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mx.b_2;
import mx.c_2;

/**
 * Controller for managing confetti animations in the UI.
 */
public final class ConfettiController {
	public static final ConfettiController.Companion Companion = new ConfettiController.Companion(null);

	@Inject
	public ConfettiController() {
	}

	/**
	 * Set once by attachConfettiView and never cleared here. While it is null, startConfetti does
	 * nothing.
	 */
	private b_2 confettiView;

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
		// A null parent is ignored. Once a view is attached, later calls are ignored too, even
		// with a different parent.
		if(parent != null && this.confettiView == null) {
			ViewGroup container = parent;
			// -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the view fills the parent in both
			// directions.
			int width = -1;
			int height = -1;
			b_2 view = new b_2(container.getContext());
			ViewGroup.LayoutParams params = (ViewGroup.LayoutParams)(new ViewGroup.LayoutParams(width, height));
			view.setLayoutParams(params);
			Unit unit = Unit.INSTANCE;
			this.confettiView = view;
			parent.addView((View)this.confettiView);
		}
	}


	/**
	 * Emits confetti from just beyond the right and then the left edge of the attached view,
	 * right away or after {@code delay} milliseconds.
	 */
	public final void startConfetti(final long delay) {
		final Function0<Unit> showConfetti = (Function0)(new Function0<Unit>() {
			public final Unit invoke() {
				Unit result = null;
				b_2 view = ConfettiController.this.confettiView;
				if(view != null) {
					// Every step of the chain is null-checked. A null at any point skips this
					// emission and the second one still runs.
					c_2 builder = view.a();
					if(builder != null) {
						c_2 colored = builder.a(new int[] {
							ContextCompat.getColor(ConfettiController.this.confettiView.getContext(), R.color.primary_light),
							ContextCompat.getColor(ConfettiController.this.confettiView.getContext(), R.color.primary)
						});
						if(colored != null) {
							c_2 directed = colored.f(200.0, 240.0);
							if(directed != null) {
								c_2 speeded = directed.i(9.0F, 10.0F);
								if(speeded != null) {
									c_2 faded = speeded.j(false);
									if(faded != null) {
										c_2 enabled = faded.g(true);
										if(enabled != null) {
											c_2 timed = enabled.k(1500L);
											if(timed != null) {
												c_2 sized = timed.b(new px.c_2(10, 0.0F, 2, null));
												if(sized != null) {
													// Right edge, a third of the way down
													c_2 positioned = sized.h(
														ConfettiController.this.confettiView.getWidth() + 50.0F,
														ConfettiController.this.confettiView.getHeight() / 3.0F
													);
													if(positioned != null) {
														positioned.n(10, 1000L);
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
				// Reads the field again and does not reuse the local from the first emission.
				view = ConfettiController.this.confettiView;
				if(view != null) {
					c_2 builder = view.a();
					if(builder != null) {
						c_2 colored = builder.a(new int[] {
							ContextCompat.getColor(ConfettiController.this.confettiView.getContext(), R.color.primary_light),
							ContextCompat.getColor(ConfettiController.this.confettiView.getContext(), R.color.primary)
						});
						if(colored != null) {
							c_2 directed = colored.f(300.0, 340.0);
							if(directed != null) {
								c_2 speeded = directed.i(9.0F, 10.0F);
								if(speeded != null) {
									c_2 faded = speeded.j(false);
									if(faded != null) {
										c_2 enabled = faded.g(true);
										if(enabled != null) {
											c_2 timed = enabled.k(1500L);
											if(timed != null) {
												c_2 sized = timed.b(new px.c_2(10, 0.0F, 2, null));
												if(sized != null) {
													// Left edge, a third of the way down
													c_2 positioned = sized.h(
														-50.0F,
														ConfettiController.this.confettiView.getHeight() / 3.0F
													);
													if(positioned != null) {
														positioned.n(10, 1000L);
														// The result is Unit only if the second emission got
														// through every step. The posting code ignores it
														// either way.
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
		});
		// Both branches defer the work to the view's queue, so width and height are read when the
		// runnable runs, not when this is called.
		if(delay == 0L) {
			b_2 view = this.confettiView;
			if(view != null) {
				view.post(new Runnable() {
					public final void run() {
						runConfettiOnPost(showConfetti);
					}
				});
			}
		}
		else {
			b_2 view = this.confettiView;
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
	 * Default-argument bridge. Bit 1 of the mask means the caller left delay out, so it becomes 0.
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
