/*
 * Models what a screen is showing. Content, empty and loading are stateless singletons compared by
 * identity. The error state wraps a Throwable and has value equality based on it.
 */
package app.state2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenState {

	private ScreenState() {
	}

	/**
	 * The marker parameter only lets the nested states reach the private constructor. It is always
	 * passed as null.
	 */
	public ScreenState(DefaultConstructorMarker marker) {
		this();
	}

	public static final class ContentState extends ScreenState {

		public static final ContentState INSTANCE = new ContentState();

		private ContentState() {
			super(null);
		}

	}

	public static final class EmptyState extends ScreenState {

		public static final EmptyState INSTANCE = new EmptyState();

		private EmptyState() {
			super(null);
		}

	}

	public static final class ErrorState extends ScreenState {

		private final Throwable throwable;

		/**
		 * Equal if this is the same instance, or if the other is an ErrorState whose throwable is
		 * equal. Throwable keeps identity equality, so two different exceptions with the same
		 * message are not equal.
		 */
		public boolean equals(Object other) {
			if (this != other) {
				if (other instanceof ErrorState) {
					ErrorState errorState = (ErrorState) other;
					if (!Intrinsics.areEqual(throwable, errorState.throwable)) {
						return false;
					}
				} else {
					return false;
				}
			}
			return true;
		}

		public int hashCode() {
			// Unlike equals, this dereferences the throwable directly, so an ErrorState built with
			// null throws here.
			return throwable.hashCode();
		}

		public String toString() {
			return "Error(throwable=" + throwable + ")";
		}

		public ErrorState(final Throwable throwable) {
			super(null);
			this.throwable = throwable;
		}

	}

	public static final class LoadingState extends ScreenState {

		public static final LoadingState INSTANCE = new LoadingState();

		private LoadingState() {
			super(null);
		}

	}

}
