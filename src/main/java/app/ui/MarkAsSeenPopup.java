/*
 * Shows a screen-wide, content-height, focusable popup that lets the user mark one identifier and
 * category as seen. show places it directly below a given view and dims the window behind it. A
 * click on its content calls the listener registered by setListener and swaps the eye icon for a
 * loader; a later markAsSeen call switches to the confirmed state, drops the click handler and is
 * remembered, so later show calls open straight into that state.
 */
package app.ui;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanmelix.android.R;

import app.ui2.DrawableTintUtils;

public class MarkAsSeenPopup extends PopupWindow {
    private final WindowManager windowManager;
    private final View contentView;
    private View loader;
    private int[] screenLocation = new int[2];
    private boolean marked;
    private String identifier;
    private String category;
    private View descriptionContainer;
    private View titleContainer;
    private ImageView eyeIcon;
    private TextView titleView;

    public MarkAsSeenPopup(final Context context, final String identifier, final String category, final ViewGroup parent) {
        super(context);
        this.identifier = identifier;
        this.category = category;

        // Inflated against parent for its layout params but not attached to it; the popup holds
        // the view itself.
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_mark_as_seen, parent, false);

        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Width is the default display's full width in pixels, so the popup spans the screen
        // horizontally.
        int width = size.x;

        setContentView(contentView);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());

        bindViews();
    }

    /**
     * Needs the popup to be showing: the root view's layout params are cast to
     * WindowManager.LayoutParams and handed back to the window manager with a 50% dim behind.
     */
    private void dimBehind(View view) {
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) view.getLayoutParams();

        layoutParams.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;

        windowManager.updateViewLayout(view, layoutParams);
    }

    private void showMarkedState(int colorRes, int stringRes) {
        loader.setVisibility(View.GONE);
        descriptionContainer.setVisibility(View.GONE);

        eyeIcon.setVisibility(View.VISIBLE);
        final Drawable markIcon = DrawableTintUtils.loadDrawableWithColorRes(
                contentView.getContext(),
                R.drawable.ic_hide,
                colorRes,
                false
        );
        eyeIcon.setImageDrawable(markIcon);
        titleView.setText(contentView.getContext().getString(stringRes));
        titleContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Bottom edge in screen pixels: a view at screen y 300 and 120px tall gives 420, where the
     * popup's top is placed.
     */
    private int getViewBottom(View view) {
        view.getLocationOnScreen(screenLocation);

        return screenLocation[1] + view.getHeight();
    }

    /**
     * Relies on the content view sitting two levels below the popup window's root view.
     */
    private View getPopupRootView() {
        return (View) (getContentView().getParent().getParent());
    }

    private void onMarkClicked(OnMarkAsSeenListener listener, View it) {
        listener.onMarkAsSeen(identifier, category);

        showLoader();
    }

    private void bindViews() {
        titleContainer = contentView.findViewById(R.id.dialog_mark_as_seen_title_container);
        descriptionContainer = contentView.findViewById(R.id.dialog_mark_as_seen_description_container);
        loader = contentView.findViewById(R.id.dialog_mark_as_seen_loader);
        titleView = contentView.findViewById(R.id.dialog_mark_as_seen_title);
        eyeIcon = contentView.findViewById(R.id.dialog_mark_as_seen_eye);
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space while the loader shows; the description
     * stays visible.
     */
    private void showLoader() {
        loader.setVisibility(View.VISIBLE);
        eyeIcon.setVisibility(View.INVISIBLE);
    }

    private void dimPopupRoot() {
        dimBehind(getPopupRootView());
    }

    /**
     * Sets marked before showing the confirmed views so a later show goes through showMarked; the
     * null click listener stops repeated requests.
     */
    public void markAsSeen() {
        marked = true;
        contentView.setOnClickListener(null);
        showMarkedState(R.color.primary, R.string.dialog_mark_as_already_seen_title);
        dimBehind(getPopupRootView());
    }

    public void setListener(OnMarkAsSeenListener listener) {
        contentView.setOnClickListener((it) -> onMarkClicked(listener, it));
    }

    public void show(View parentView) {
        // A popup already marked reopens directly in its confirmed state instead of the clickable
        // one.
        if (marked) {
            showMarked(parentView);
        } else {
            getViewBottom(parentView);
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, getViewBottom(parentView));
            dimPopupRoot();
        }
    }

    /**
     * Shows first and marks afterwards, because markAsSeen dims through the popup's window root,
     * which is reachable only once the popup is shown.
     */
    public void showMarked(View parentView) {
        showAtLocation(parentView, Gravity.NO_GRAVITY, 0, getViewBottom(parentView));
        markAsSeen();
    }

    public interface OnMarkAsSeenListener {
        void onMarkAsSeen(String identificator, String category);
    }
}
