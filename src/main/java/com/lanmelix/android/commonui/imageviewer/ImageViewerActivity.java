/*
 * Opens a full-screen pager over a list of image URLs, one page per image. start() packs the list
 * and the download and share flags into intent extras, and onCreate reads them back and hands them
 * to an ImageViewerPagerAdapter, which builds one ImageViewerItemFragment per page. A carousel
 * indicator follows the pager only when there are at least two images. The toolbar is pushed clear
 * of the system bars by applying window insets as margins.
 */
package com.lanmelix.android.commonui.imageviewer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.activitytemplates.TemplateActivity;
import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.norrito.view.CarouselIndicatorView;

import java.util.ArrayList;
import java.util.List;

import app.ui.views.ViewExtensionsKt;

/**
 * A viewer for a list of images.
 */
public class ImageViewerActivity extends TemplateActivity {

    /**
     * Keys for the intent extras; being private, only start() in this class writes them and only
     * onCreate reads them.
     */
    private static final String KEY_API_IMAGES = "com.lanmelix.android.commonui.imageviewer.ImageViewerActivity;EXTRA_API_IMAGES";
    private static final String KEY_API_DOWNLOADABLE = "com.lanmelix.android.commonui.imageviewer.ImageViewerActivity;EXTRA_API_DOWNLOADABLE";
    private static final String KEY_API_SHAREABLE = "com.lanmelix.android.commonui.imageviewer.ImageViewerActivity;EXTRA_API_SHAREABLE";

    private ViewPager viewPager;

    private ImageViewerPagerAdapter pagerAdapter;

    private CarouselIndicatorView indicatorView;

    public static void start(Context context, List<String> images, boolean downloadable, boolean shareable) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        // Copied into an ArrayList so that any List implementation can be stored as an extra and
        // read back with getStringArrayListExtra in onCreate.
        ArrayList<String> imagePaths = new ArrayList<>(images);
        intent.putExtra(KEY_API_IMAGES, imagePaths);
        intent.putExtra(KEY_API_DOWNLOADABLE, downloadable);
        intent.putExtra(KEY_API_SHAREABLE, shareable);
        context.startActivity(intent);
    }

    /**
     * Screen reported to analytics for this activity.
     */
    @NonNull
    @Override
    public AnalyticScreen getAnalyticScreen() {
        return AnalyticScreen.Gallery.INSTANCE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_viewer);
        Toolbar toolbar = findViewById(R.id.fragment_image_viewer_toolbar);
        setSupportActionBar(toolbar);
        // The toolbar keeps its navigation and menu but shows no title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Both flags default to false when the extra is absent, so the save and share actions stay
        // hidden unless start() asked for them.
        List<String> imagePaths = getIntent().getStringArrayListExtra(KEY_API_IMAGES);
        pagerAdapter = new ImageViewerPagerAdapter(getSupportFragmentManager(), imagePaths,
                getIntent().getBooleanExtra(KEY_API_DOWNLOADABLE, false),
                getIntent().getBooleanExtra(KEY_API_SHAREABLE, false));
        viewPager = findViewById(R.id.fragment_image_viewer_view_pager);
        viewPager.setAdapter(pagerAdapter);
        indicatorView = findViewById(R.id.fragment_image_viewer_view_pager_circle_indicator);

        // With a single image the indicator would show one dot, so it is set to GONE and takes no
        // layout space; two or more images bind it to the pager.
        if (imagePaths.size() > 1) {
            indicatorView.attachViewPager(viewPager);
        }
        else {
            indicatorView.setVisibility(View.GONE);
        }

        // Insets arrive asynchronously, so the toolbar margins are set each time the system
        // dispatches them rather than once here.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, ImageViewerActivity::applyWindowInsets);
    }

    /**
     * The two inset values read here become the top and right margins. Left and bottom are always
     * 0, and the insets are passed on through consumeSystemWindowInsets().
     */
    private static WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        int left = 0;
        // Example: a 24px status bar and a 48px navigation bar on the right in landscape give
        // margins (0, 24, 48, 0).
        int top = windowInsets.getSystemWindowInsetTop();
        int right = windowInsets.getSystemWindowInsetRight();
        int bottom = 0;
        ViewExtensionsKt.setMargins(view, left, top, right, bottom);

        return windowInsets.consumeSystemWindowInsets();
    }

    /**
     * The navigation drawer is turned off for this screen.
     */
    @Override
    public boolean isDrawerEnabled() {
        return false;
    }
}
