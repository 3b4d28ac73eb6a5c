/*
 * Header bar inflated from a layout, holding a question text, a back-arrow close button, a next
 * button and a progress bar. Taps on the question and close views go straight to an optional
 * listener. A tap on next goes through startLoading instead, which swaps the next button for the
 * spinner before calling onNext. Until setListener is called, taps only change visibility.
 */
package splitpanel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanmelix.android.R;

import app.text3.StringUtilsKt;

import app.ui2.DrawableTintUtils;

public final class PrivacyHeaderView extends FrameLayout {

    public interface PrivacyHeaderListener {
        void onQuestion();
        void onClose();
        void onNext();
    }

    /**
     * May be null; every callback site checks it, so a missing listener just drops the event.
     */
    private PrivacyHeaderListener listener;
    private ProgressBar loadingView;
    private TextView questionText;
    private ImageView closeButton;
    private View nextButton;

    public PrivacyHeaderView(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Inflates into this view, so the findViewById lookups below search the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_split_panel_privacy_header, this);

        RelativeLayout mainContainer = findViewById(R.id.view_split_panel_privacy_header_main_container);
        TextView description = findViewById(R.id.view_split_panel_privacy_header_description);
        questionText = findViewById(R.id.view_split_panel_privacy_header_question);

        questionText.setOnClickListener((View view) -> {
            if (listener != null) {
                listener.onQuestion();
            }
        });

        closeButton = findViewById(R.id.view_split_panel_privacy_header_close);
        Drawable closeDrawable = DrawableTintUtils.loadDrawableWithColorRes(
                getContext(),
                R.drawable.ic_back_arrow,
                R.color.surface,
                true
        );
        closeButton.setImageDrawable(closeDrawable);
        closeButton.setOnClickListener((View view) -> {
            if (listener != null) {
                listener.onClose();
            }
        });

        nextButton = findViewById(R.id.view_split_panel_privacy_header_done);
        // Tapping next does not call the listener directly; the loading state is set first.
        nextButton.setOnClickListener((View view) -> startLoading());
        loadingView = findViewById(R.id.view_split_panel_privacy_header_loading);
    }

    public void startLoading() {
        loadingView.setVisibility(View.VISIBLE);
        // Nothing in this class makes the button visible again, so taps can fire onNext at most
        // once per view; direct calls to startLoading still notify each time.
        nextButton.setVisibility(GONE);
        if (listener != null) {
            listener.onNext();
        }
    }

    public void setListener(PrivacyHeaderListener listener) {
        this.listener = listener;
    }

    public void setQuestionText(String questionText) {
        this.questionText.setText(StringUtilsKt.toSpanned(questionText));
    }

}
