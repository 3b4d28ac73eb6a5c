/*
 * Independent static helpers for view work; none of them keeps state between calls. Each reads
 * what it needs from the context, view or profile passed in. The unit conversions and the
 * action-bar height use display metrics, and the keyboard helpers go through InputMethodManager.
 * runWhenLaidOut polls a view through a weak reference until the view has a size.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.inputmethod.InputMethodManager;

import checks.NonNullChecker;
import app.profile.FieldVisibilityMap;
import app.profile.UserProfile;

import com.lanmelix.android.R;

import java.lang.ref.WeakReference;

public class ViewUtils {

	public static float pxToDp(float px, Context ctx) {
		// The factor is densityDpi divided by the 160 dpi baseline. At 480 dpi it is 3, so 30 px
		// becomes 10 dp.
		float density = ctx.getResources().getDisplayMetrics().densityDpi / 160f;
		return px / density;
	}

	public static float dpToPx(float dP, Context applicationContext) {
		float density = applicationContext.getResources().getDisplayMetrics().densityDpi / 160f;
		// Uses the same factor in the other direction: 10 dp at 480 dpi gives 30 px.
		return dP * density;
	}

	public static <T extends View> T findView(View view, int id) {
		// The cast is unchecked, so a wrong T fails only where the caller uses the result.
		return (T) view.findViewById(id);
	}

	public static void showKeyboard(View container, Context context) {
		// Focus is requested first so that the keyboard has a focused view to serve.
		container.requestFocusFromTouch();

		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(container, 0);
	}

	public static void hideKeyboard(View container, Context context) {
		if (container != null) {
			container.clearFocus();
			InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(container.getWindowToken(), 0);
		}
	}

	public static int getActionBarHeight(Context context) {
		TypedValue tv = new TypedValue();
		if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
			// Converts the theme's complex dimension to whole pixels. If the theme lacks the
			// attribute, the height is 0.
			return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
		}
		return 0;
	}

	public static int getDefaultAvatarResource() {
		return R.drawable.avatar_generic;
	}

	public static int getAvatarResource(UserProfile userProfile) {
		// A gendered avatar is used only when the visibility map enables the gender field and the
		// gender is exactly "male" or "female". Every other case, including null or differently
		// cased values, gets the generic avatar.
		FieldVisibilityMap fieldVisibilityMap = FieldVisibilityMap.fromMap(userProfile.getProfileFieldsVisibility());
		if (fieldVisibilityMap.isFieldEnabled(FieldVisibilityMap.ProfileField.GENDER)) {
			if ("male".equals(userProfile.getGender())) {
				return R.drawable.avatar_male;
			} else if ("female".equals(userProfile.getGender())) {
				return R.drawable.avatar_female;
			}
		}

		return getDefaultAvatarResource();
	}

	public static Point computeFittedSize(float aspectRatio, int widthMeasureSpec, int heightMeasureSpec) {
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
		int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
		int width, height;
		// Any positive width takes this branch, and aspectRatio is height over width: width 400
		// with ratio 0.5 gives height 200. The height branch runs only when the width is 0. For
		// example, height 300 with ratio 0.5 gives width 600.
		if (maxWidth > 0 || maxWidth >= maxHeight) {// No h restriction
			width = maxWidth;
			height = (int) (width * aspectRatio);
		} else { // h restriction
			height = maxHeight;
			width = (int) (height / aspectRatio);
		}

		int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		// The point's x and y hold EXACTLY measure specs, not pixel sizes; unpack them with
		// MeasureSpec.getSize.
		Point result = new Point(widthSpec, heightSpec);

		return result;
	}

	public static void runWhenLaidOut(final View view, final Runnable runnable) {
		NonNullChecker.checkArgument(runnable != null, "Provide a runnable if you want something to happen!");

		// The weak reference lets a discarded view be collected while retries are pending. A
		// cleared reference ends the polling.
		WeakReference<View> viewRef = new WeakReference<View>(view);
		final long startTime = System.currentTimeMillis();
		view.post(new Runnable() {
			@Override
			public void run() {
				View innerView = viewRef.get();
				if (innerView == null) {
					return;
				}

				// A view counts as laid out once its width plus height is positive. The work is
				// then posted again instead of running inline.
				if (innerView.getWidth() + innerView.getHeight() > 0) {
					innerView.post(runnable);
				} else {
					// Retry every 10 ms for up to one second until the view has a size.
					if (System.currentTimeMillis() - startTime < 1000L) {
						// If the view still has no size after a second, the runnable is dropped
						// without any notice.
						innerView.postDelayed(this, 10);
					}
				}
			}
		});

	}
}
