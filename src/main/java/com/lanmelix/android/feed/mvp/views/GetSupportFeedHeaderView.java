/*
 * Provides a tappable feed header that opens the let-us-help screen. Each constructor first
 * injects the router, then inflates the layout, sets the background, finds the message bubble and
 * starts its reveal, and finally makes the whole header clickable. The tap handler reads the
 * router through the getter, so injection must have filled it.
 */
package com.lanmelix.android.feed.mvp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.widgets.MessageBubbleView;
import com.lanmelix.android.lifehome.routing.EapRouter;

import javax.inject.Inject;

import app.di.Injector;
import kotlin.jvm.internal.Intrinsics;

public final class GetSupportFeedHeaderView extends FrameLayout {
    private MessageBubbleView messageBubbleView;

    /**
     * Filled by the injector inside each constructor; it is public so that field injection can set
     * it.
     */
    @Inject
    public EapRouter eapRouter;

    /**
     * Throws an uninitialized-property exception when the router was never set; the trailing
     * return only meets Java's return requirement.
     */
    public final EapRouter getEapRouter() {
        EapRouter eapRouter = this.eapRouter;
        if (eapRouter != null) {
            return eapRouter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eapRouter");
        return null;
    }

    /**
     * A null router is rejected by the parameter check.
     */
    public final void setEapRouter(EapRouter eapRouter) {
        Intrinsics.checkNotNullParameter(eapRouter, "<set-?>");
        this.eapRouter = eapRouter;
    }

    /**
     * Injection uses the view's own context and runs before inflation. The not-null check on the
     * bubble fails at once if the layout lacks that id, and the reveal starts as soon as the view
     * is built.
     */
    public GetSupportFeedHeaderView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Injector.from(context2).inject(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_get_support_feed_header, this);
        setBackgroundResource(R.drawable.background_let_us_help_informational);
        View findViewById = findViewById(R.id.view_get_support_feed_header_message_bubble);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.view_g…ed_header_message_bubble)");
        MessageBubbleView messageBubbleView = (MessageBubbleView) findViewById;
        this.messageBubbleView = messageBubbleView;
        messageBubbleView.startReveal();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GetSupportFeedHeaderView.onHeaderClicked(GetSupportFeedHeaderView.this, view);
            }
        });
    }


    /**
     * Performs the same steps as the one-argument constructor, for inflation from XML with
     * attributes.
     */
    public GetSupportFeedHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Injector.from(context2).inject(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_get_support_feed_header, this);
        setBackgroundResource(R.drawable.background_let_us_help_informational);
        View findViewById = findViewById(R.id.view_get_support_feed_header_message_bubble);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.view_g…ed_header_message_bubble)");
        MessageBubbleView messageBubbleView = (MessageBubbleView) findViewById;
        this.messageBubbleView = messageBubbleView;
        messageBubbleView.startReveal();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GetSupportFeedHeaderView.onHeaderClicked(GetSupportFeedHeaderView.this, view);
            }
        });
    }

    /**
     * Static handler that receives the header; it passes the header's context, null and the
     * let-us-help string resource wrapper to the router.
     */
    private static final void onHeaderClicked(GetSupportFeedHeaderView getSupportFeedHeaderView, View view) {
        Intrinsics.checkNotNullParameter(getSupportFeedHeaderView, "this$0");
        EapRouter eapRouter = getSupportFeedHeaderView.getEapRouter();
        Context context = getSupportFeedHeaderView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        eapRouter.goToLetUsHelp(context, null, new com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes(R.string.eap_let_us_help));
    }
}
