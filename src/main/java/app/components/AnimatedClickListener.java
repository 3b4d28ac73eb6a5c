/*
 * Turns a click on any view into a call to the static StarRatingComponent.onStarClick. The rating
 * component, its Lottie animation view, a star, a star view holder and a context are captured at
 * construction, and the clicked view is passed last.
 */
package app.components;

import android.content.Context;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmelix.android.hubkitcomponents.StarRatingComponent;

public final class AnimatedClickListener implements View.OnClickListener {

    public final StarRatingComponent component;

    public final LottieAnimationView animationView;

    public final StarRatingComponent.Star firstState;

    public final StarRatingComponent.StarViewHolder secondState;

    public final Context context;

    public AnimatedClickListener(StarRatingComponent component, LottieAnimationView animationView,
                                 StarRatingComponent.Star firstState, StarRatingComponent.StarViewHolder secondState,
                                 Context context) {
        this.component = component;
        this.animationView = animationView;
        this.firstState = firstState;
        this.secondState = secondState;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        // The five captured fields are forwarded unchanged on every click, so one listener
        // instance always targets the same star and holder.
        StarRatingComponent.onStarClick(component, animationView,
                firstState, secondState, context, v);
    }

}
