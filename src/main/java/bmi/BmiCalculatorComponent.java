/*
 * Describes one score card row in a RecyclerView component list. It holds an id, a title and score
 * as resolvable strings, a gender illustration, a margin and a click callback, and binds them onto
 * a BmiViewHolder that wraps a ScoreCardBinding. Binding resolves each string against the item
 * view's context and applies the image and margin. It also installs a click listener that calls
 * the callback with that context and builds an accessibility description from score and title.
 * equals, hashCode and toString cover all six fields, and the constructor rejects null arguments
 * through Kotlin intrinsic checks.
 */
package bmi;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;

import app.binding.ScoreCardBinding;

import app.image.NorriToCallback;

import norrito.factory.BaseComponent;

import kotlin.Unit;

import spacing.Margin;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BmiCalculatorComponent extends BaseComponent {

    private final String componentId;

    private final AndroidString title;

    private final AndroidString score;

    private final AndroidImage gender;

    private final Margin itemViewMargin;

    /**
     * Wraps a function that takes a Context; onItemClick reads the wrapped value at click time and
     * calls it with the clicked view's context.
     */
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    static {
        // Creates a Companion instance when the class loads and discards it.
        new Companion(null);
    }

    public BmiCalculatorComponent(String componentId,
                                  AndroidString title,
                                  AndroidString score,
                                  AndroidImage gender,
                                  Margin itemViewMargin, NorriToCallback<Function1<Context, Unit>> clickEvent) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(score, "score");
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(itemViewMargin, "itemViewMargin");
        Intrinsics.checkNotNullParameter(clickEvent, "clickEvent");
        this.componentId = componentId;
        this.title = title;
        this.score = score;
        this.gender = gender;
        this.itemViewMargin = itemViewMargin;
        this.clickEvent = clickEvent;
    }

    /**
     * Default-argument constructor. Bit 16 of the mask marks the fifth argument, itemViewMargin, as
     * omitted. In that case a symmetric xsmall margin is used. No other bit is read.
     */
    public /*synthetic*/BmiCalculatorComponent(String componentId, AndroidString title, AndroidString score, AndroidImage gender, Margin itemViewMargin, NorriToCallback clickEvent, int mask, DefaultConstructorMarker marker) {
        this(componentId, title, score, gender, (mask & 16) != 0 ? new Margin.Symmetric(new DimenRes(R.dimen.xsmall), null, 2, null) : itemViewMargin, clickEvent);
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_bmi_calculator;
    }

    public final NorriToCallback<Function1<Context, Unit>> getClickEvent() {
        return this.clickEvent;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The holder must be a BmiViewHolder; any other holder type makes this cast throw
        // ClassCastException.
        final BmiViewHolder holder = (BmiViewHolder) viewHolder;
        TextView textView = holder.getViewBinding().titleView;
        AndroidString androidString = this.title;
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        // Strings are resolved at bind time against the item view's context, so each bind uses
        // that context's current resources.
        textView.setText(androidString.resolve(context));
        TextView textView2 = holder.getViewBinding().scoreView;
        AndroidString androidString2 = this.score;
        Context context2 = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "holder.itemView.context");
        textView2.setText(androidString2.resolve(context2));
        this.gender.applyToImageView(holder.getViewBinding().illuView);
        // The margin is applied to the holder's root item view.
        this.itemViewMargin.apply(holder.itemView);
        // Each bind sets a new listener, replacing the one left by an earlier bind, so a recycled
        // holder calls only the callback of the component bound last.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                BmiCalculatorComponent.onItemClick(BmiCalculatorComponent.this, view);
            }
        });
        View view = holder.itemView;
        Context context3 = view.getContext();
        int i = R.string.accessibility_bmi_calculator;
        Object[] objArr = new Object[2];
        AndroidString androidString3 = this.score;
        Context context4 = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "holder.itemView.context");
        objArr[0] = androidString3.resolve(context4);
        AndroidString androidString4 = this.title;
        Context context5 = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "holder.itemView.context");
        objArr[1] = androidString4.resolve(context5);
        // The accessibility string takes two format arguments, score first and title second, each
        // resolved again from the item view context.
        view.setContentDescription(context3.getString(i, objArr));
    }

    private static final void onItemClick(BmiCalculatorComponent bmiCalculatorComponent, View view) {
        Intrinsics.checkNotNullParameter(bmiCalculatorComponent, "this$0");
        // Invoked on every click; the context comes from the clicked view, which is the holder's
        // item view.
        bmiCalculatorComponent.clickEvent.getValue().invoke(view.getContext());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BmiCalculatorComponent)) {
            return false;
        }
        BmiCalculatorComponent bmiCalculatorComponent = (BmiCalculatorComponent) obj;
        // Two components are equal only when all six fields match, including the callback wrapper,
        // so identical text with different callbacks is unequal.
        if (!Intrinsics.areEqual(getComponentId(), bmiCalculatorComponent.getComponentId()) || !Intrinsics.areEqual(this.title, bmiCalculatorComponent.title) || !Intrinsics.areEqual(this.score, bmiCalculatorComponent.score) || !Intrinsics.areEqual(this.gender, bmiCalculatorComponent.gender) || !Intrinsics.areEqual(this.itemViewMargin, bmiCalculatorComponent.itemViewMargin) || !Intrinsics.areEqual(this.clickEvent, bmiCalculatorComponent.clickEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the same six fields that equals compares with the usual multiplier of 31,
        // keeping hashCode consistent with equals.
        return (((((((((getComponentId().hashCode() * 31) + this.title.hashCode()) * 31) + this.score.hashCode()) * 31) + this.gender.hashCode()) * 31) + this.itemViewMargin.hashCode()) * 31) + this.clickEvent.hashCode();
    }

    public String toString() {
        return "BMICalculatorComponent(componentId=" + getComponentId() + ", title=" + this.title + ", score=" + this.score + ", gender=" + this.gender + ", itemViewMargin=" + this.itemViewMargin + ", clickEvent=" + this.clickEvent + ')';
    }

    /**
     * Holds the score card binding. Its root becomes itemView, and onBindViewHolder reads
     * titleView, scoreView and illuView from the binding.
     */
    public static final class BmiViewHolder extends RecyclerView.ViewHolder {
        private static final ViewHolderCompanion Companion = new ViewHolderCompanion(null);

        private final ScoreCardBinding viewBinding;

        public static final class ViewHolderCompanion {
            private ViewHolderCompanion() {
            }

            public ViewHolderCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public BmiViewHolder(ScoreCardBinding scoreCardBinding) {
            super(scoreCardBinding.getRoot());
            Intrinsics.checkNotNullParameter(scoreCardBinding, "viewBinding");
            this.viewBinding = scoreCardBinding;
        }

        public final ScoreCardBinding getViewBinding() {
            return this.viewBinding;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
