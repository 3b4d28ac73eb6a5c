/*
 * Inflates the image viewer item, lays it out, starts a load with no picture address, and checks
 * that the progress indicator ends up hidden.
 */
package com.lanmelix.android.commonui.widgets.imageview.api;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.lanmelix.android.R;
import com.lanmelix.android.lifeworksdata.core.utils.imageurl.ImageUrlBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The progress bar over a picture that is loading. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingApiImageViewTest {

    @Test
    public void progressHiddenWhenPictureHasNoUrl() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = LayoutInflater.from(activity).inflate(R.layout.fragment_image_viewer_item, null);
        activity.setContentView(view);
        // A fixed 480 by 480 measure and layout gives the views a real size before the load
        // starts, as they would have on screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 480);
        LoadingApiImageView container = view.findViewById(R.id.image_container);
        // The URL builder is made from an empty string, so the load has no picture to fetch.
        container.getApiImageView().setImageUrlBuilder(new ImageUrlBuilder("")).load();
        // Runs the work posted to the main looper, so any visibility change the load posts is
        // applied before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, view.findViewById(R.id.loading_api_image_progress_view).getVisibility());
    }
}
