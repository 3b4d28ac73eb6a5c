/*
 * A closed set of image load states. The private constructor limits subclasses to the four nested
 * ones, and each is a singleton reached through INSTANCE. GlideImage starts at Empty and compares
 * states by equality against these instances, while GlideImageView reports Loading, Success and
 * Error.
 */
package ui.glide;

public abstract class GlideImageState {

    private GlideImageState() {
    }

    public static final class Empty extends GlideImageState {
        public static final GlideImageState.Empty INSTANCE = new GlideImageState.Empty();

        private Empty() {
            super();
        }
    }

    public static final class Loading extends GlideImageState {
        public static final GlideImageState.Loading INSTANCE = new GlideImageState.Loading();

        private Loading() {
            super();
        }
    }

    public static final class Success extends GlideImageState {
        public static final GlideImageState.Success INSTANCE = new GlideImageState.Success();

        private Success() {
            super();
        }
    }

    public static final class Error extends GlideImageState {
        public static final GlideImageState.Error INSTANCE = new GlideImageState.Error();

        private Error() {
            super();
        }
    }

}
