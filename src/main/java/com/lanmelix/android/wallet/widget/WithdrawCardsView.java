/*
 * Card widget showing three value and description rows plus an FAQ message, inflated from a layout
 * into itself. Tapping the first or second row toggles that row's description and closes the other
 * one, and tapping the third row closes both. Each of these changes runs inside
 * TransitionsKt.animateChanges on the parent view group. Taps on the FAQ message go to a listener
 * the host sets, and the host fills in the card values and the third description through setters.
 */
package com.lanmelix.android.wallet.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.animation.TransitionsKt;
import app.settings.model.NullUtils;
import app.ui.views.AccessibilityViewKt;

import com.lanmelix.android.R;

import kotlin.Unit;

public class WithdrawCardsView extends CardView {

    private LinearLayout firstCardContainer;
    private LinearLayout secondCardContainer;
    private LinearLayout thirdCardContainer;

    private TextView firstCardValue;
    private TextView secondCardValue;
    private TextView thirdCardValue;

    private TextView firstCardDescription;
    private TextView secondCardDescription;
    private TextView thirdCardDescription;

    private TextView faqMessage;
    /**
     * This stays null until setFaqClickListener is called, and onFaqButtonClick calls it without a
     * check, so it must be set before the FAQ message can be tapped.
     */
    private FaqClickListener faqClickListener;

    public interface FaqClickListener {
        void onFaqClick();
    }

    public WithdrawCardsView(Context context) {
        super(context);

        // The corner radius comes from the smallmedium dimension resource, and the card background
        // is transparent.
        setRadius(getContext().getResources().getDimensionPixelSize(R.dimen.smallmedium));
        setCardBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        // Inflating with this view as root attaches the layout's children directly to the card,
        // which is why the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_withdraw_cards, this);

        firstCardContainer = (LinearLayout) findViewById(R.id.fragment_wallet_withdraw_first_card_container);
        secondCardContainer = (LinearLayout) findViewById(R.id.fragment_wallet_withdraw_second_card_container);
        thirdCardContainer = (LinearLayout) findViewById(R.id.fragment_wallet_withdraw_third_card_container);

        firstCardValue = (TextView)findViewById(R.id.fragment_wallet_withdraw_first_card_value);
        secondCardValue = (TextView)findViewById(R.id.fragment_wallet_withdraw_second_card_value);
        thirdCardValue = (TextView)findViewById(R.id.fragment_wallet_withdraw_third_card_value);

        firstCardDescription = (TextView)findViewById(R.id.fragment_wallet_withdraw_first_card_description);
        secondCardDescription = (TextView)findViewById(R.id.fragment_wallet_withdraw_second_card_description);
        thirdCardDescription = (TextView)findViewById(R.id.fragment_wallet_withdraw_third_card_description);

        faqMessage = (TextView) findViewById(R.id.fragment_wallet_withdraw_faq_message);

        // Listeners are bound only after every lookup, so each container and the FAQ view are
        // already assigned.
        bindClickListeners();
    }

    /**
     * This constructor does the same setup as the single-argument one and is the one used when the
     * view is declared in XML with attributes.
     */
    public WithdrawCardsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setRadius(getContext().getResources().getDimensionPixelSize(R.dimen.smallmedium));
        setCardBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        LayoutInflater.from(getContext()).inflate(R.layout.view_withdraw_cards, this);

        firstCardContainer = (LinearLayout) findViewById(R.id.fragment_wallet_withdraw_first_card_container);
        secondCardContainer = (LinearLayout) findViewById(R.id.fragment_wallet_withdraw_second_card_container);
        thirdCardContainer = (LinearLayout) findViewById(R.id.fragment_wallet_withdraw_third_card_container);

        firstCardValue = (TextView)findViewById(R.id.fragment_wallet_withdraw_first_card_value);
        secondCardValue = (TextView)findViewById(R.id.fragment_wallet_withdraw_second_card_value);
        thirdCardValue = (TextView)findViewById(R.id.fragment_wallet_withdraw_third_card_value);

        firstCardDescription = (TextView)findViewById(R.id.fragment_wallet_withdraw_first_card_description);
        secondCardDescription = (TextView)findViewById(R.id.fragment_wallet_withdraw_second_card_description);
        thirdCardDescription = (TextView)findViewById(R.id.fragment_wallet_withdraw_third_card_description);

        faqMessage = (TextView) findViewById(R.id.fragment_wallet_withdraw_faq_message);

        bindClickListeners();
    }

    private void bindClickListeners() {
        firstCardContainer.setOnClickListener(this::onFirstCardClick);

        secondCardContainer.setOnClickListener(this::onSecondCardClick);

        thirdCardContainer.setOnClickListener(this::onThirdCardClick);

        AccessibilityViewKt.setOnClickCompat(faqMessage, this::onFaqButtonClick);
    }

    /**
     * When attached to a ViewGroup parent, the transition scope is the parent, so the parent's
     * layout is covered as well as this card's. Before attachment, or under a parent that is not a
     * ViewGroup, the card itself is used.
     */
    private ViewGroup getParentForAnimator() {
        if (getParent() instanceof ViewGroup)
            return (ViewGroup) getParent();
        else
            return this;
    }

    public void setFaqClickListener(FaqClickListener faqClickListener) {
        this.faqClickListener = faqClickListener;
    }

    /**
     * A null or blank phone number leaves the current description untouched. Otherwise the string
     * resource is formatted with the number and parsed as HTML, so markup in the resource is
     * rendered as styled text.
     */
    public void setThirdCardDescription(String phoneNumber) {

        if (!NullUtils.isNullOrBlank(phoneNumber)) {
            thirdCardDescription.setText(Html.fromHtml(getContext()
                    .getString(R.string.fragment_wallet_withdraw_bottom_credit_card_summary, phoneNumber)));
        }
    }

    /**
     * Values are applied exactly as given, with no formatting here. A TextView displays a null
     * value as empty.
     */
    public void setCardValues(CharSequence firstValue, CharSequence secondValue, CharSequence thirdValue) {
        firstCardValue.setText(firstValue);
        secondCardValue.setText(secondValue);
        thirdCardValue.setText(thirdValue);
    }

    private void onFirstCardClick(View view) {
        animateFirstCardDescription();
    }

    private void onSecondCardClick(View view) {
        animateSecondCardDescription();
    }

    private void onThirdCardClick(View view) {
        animateHideCardDescriptions();
    }

    private void onFaqButtonClick(View view) {
        faqClickListener.onFaqClick();
    }

    private void animateFirstCardDescription() {
        TransitionsKt.animateChanges(getParentForAnimator(), this::showFirstCardDescription);
    }

    private void animateSecondCardDescription() {
        TransitionsKt.animateChanges(getParentForAnimator(), this::showSecondCardDescription);
    }

    private void animateHideCardDescriptions() {
        TransitionsKt.animateChanges(getParentForAnimator(), this::hideCardDescriptions);
    }

    /**
     * Toggles the first description and hides the second one if it is shown, so at most one of the
     * two is visible. The screen reader announcement happens only when a description opens. The
     * method returns Unit because it is passed to animateChanges as a Kotlin function.
     */
    private Unit showFirstCardDescription() {
        if (firstCardDescription.getVisibility() == VISIBLE) {
            firstCardDescription.setVisibility(GONE);
        } else {
            firstCardDescription.setVisibility(VISIBLE);
            firstCardDescription.announceForAccessibility(firstCardDescription.getText());
        }

        if (secondCardDescription.getVisibility() == VISIBLE) {
            secondCardDescription.setVisibility(GONE);
        }

        return Unit.INSTANCE;
    }

    /**
     * This mirrors showFirstCardDescription with the roles swapped. For example, if the first
     * description is open, tapping the second card opens the second and closes the first.
     */
    private Unit showSecondCardDescription() {
        if (secondCardDescription.getVisibility() == VISIBLE) {
            secondCardDescription.setVisibility(GONE);
        } else {
            secondCardDescription.setVisibility(VISIBLE);
            secondCardDescription.announceForAccessibility(secondCardDescription.getText());
        }

        if (firstCardDescription.getVisibility() == VISIBLE) {
            firstCardDescription.setVisibility(GONE);
        }

        return Unit.INSTANCE;
    }

    /**
     * The third card's tap only closes the first two descriptions. The third description's
     * visibility is never changed in this class.
     */
    private Unit hideCardDescriptions() {
        if (firstCardDescription.getVisibility() == VISIBLE) {
            firstCardDescription.setVisibility(GONE);
        }

        if (secondCardDescription.getVisibility() == VISIBLE) {
            secondCardDescription.setVisibility(GONE);
        }
        return Unit.INSTANCE;
    }
}
