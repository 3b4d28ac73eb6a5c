package com.lanmelix.android.commonui.widgets.imageview.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.loading.ImageRequestBuilder;

import com.lanmelix.android.R;

import image.loader.ImageLoadListener;

/**
 * Use this {@link FrameLayout} only as an XML layout element wrapping an {@link ApiImageView}.
 *
 * It shows a progress bar on top of an {@link ApiImageView} until the loading is finished or an
 * error occurs.
 */
public class LoadingApiImageView extends FrameLayout {

	/**
	 * Hidden once the first load succeeds or fails. This class never shows it again.
	 */
	@Nullable private ProgressBar progressBar;
	@Nullable private ImageRequestBuilder apiImageView;

	public LoadingApiImageView(@NonNull Context context) {
		super(context);
		initView();
	}

	public LoadingApiImageView(@NonNull Context context, @NonNull AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	private void hideProgress() {
		progressBar.setVisibility(GONE);
	}

	private void initView() {
		View root = LayoutInflater.from(getContext()).inflate(R.layout.view_loading_api_image, this);
		progressBar = root.findViewById(R.id.loading_api_image_progress_view);
	}

	/**
	 * @return A setup {@link ApiImageView} that can be used to set an image url and hook into the image
	 * loading flow.
	 *
	 * Note: Don't set any other callbacks to the {@link ApiImageView}!
	 */
	@NonNull public ImageRequestBuilder getApiImageView() {
		if (apiImageView == null) {
			// Index 1 assumes the inflated layout adds exactly one child first, so the image view
			// declared in XML comes second. Any other child order breaks this cast.
			apiImageView = (ImageRequestBuilder) getChildAt(1);
			// Installed once, on the first call. Replacing this listener elsewhere stops the
			// progress bar from hiding.
			apiImageView.setTransformation(new ImageLoadListener() {

				@Override public void onLoadSuccess() {
					hideProgress();
				}

				@Override public void onLoadFailure() {
					hideProgress();
				}
			});
		}
		return apiImageView;
	}

}
