/*
 * Describes one list row for a family member: the email address, a status label with a tinted
 * icon, and an overflow menu whose one remove item reports this row's id to a callback. On every
 * bind, bindViewHolder builds a new overflow menu anchored on the row's action icon, adds the
 * remove item, and opens the menu when that icon is tapped. The remove callback sits in a wrapper
 * that may be null or hold no function, and in either case choosing remove does nothing. Equality
 * and hashing cover the id, email, status and callback wrapper.
 */
package app.family;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.image.NorriToCallback;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;

import norrito.factory.BaseComponent;

import app.binding.EmailStatusItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import menus.OverflowMenu;

public final class FamilyMemberComponent extends BaseComponent {
    private final String componentId;
    private final String email;
    /**
     * Status code read by bindViewHolder: 0 shows the pending label and 1 the accepted label. Any
     * other value changes no status view, so those views keep whatever they last showed.
     */
    private final int status;
    /**
     * May be null; unlike componentId and email, the constructor does not check it.
     */
    private final NorriToCallback<Function1<String, Unit>> onRemoveClicked;

    static {
        new Companion(null);
    }

    public FamilyMemberComponent(String componentId, String email, int status, NorriToCallback<Function1<String, Unit>> onRemoveClicked) {
        Intrinsics.checkNotNullParameter(componentId, "componentId");
        Intrinsics.checkNotNullParameter(email, "email");
        this.componentId = componentId;
        this.email = email;
        this.status = status;
        this.onRemoveClicked = onRemoveClicked;
    }

    @Override
    public String getComponentId() {
        return this.componentId;
    }

    public final NorriToCallback<Function1<String, Unit>> getOnRemoveClicked() {
        return this.onRemoveClicked;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_family_member;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FamilyMemberComponent)) {
            return false;
        }
        FamilyMemberComponent familyMemberComponent = (FamilyMemberComponent) other;
        // The callback wrapper takes part through its own equals, so two rows with the same id,
        // email and status can still compare unequal.
        if (!Intrinsics.areEqual(getComponentId(), familyMemberComponent.getComponentId()) || !Intrinsics.areEqual(this.email, familyMemberComponent.email) || this.status != familyMemberComponent.status || !Intrinsics.areEqual(this.onRemoveClicked, familyMemberComponent.onRemoveClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = ((((getComponentId().hashCode() * 31) + this.email.hashCode()) * 31) + Integer.hashCode(this.status)) * 31;
        NorriToCallback<Function1<String, Unit>> norriToCallback = this.onRemoveClicked;
        // A null callback adds 0, so the hash is still defined when no callback is set.
        if (norriToCallback == null) {
            return result + 0;
        }
        return result + norriToCallback.hashCode();
    }

    @Override
    public String toString() {
        return "FamilyMemberComponent(componentId=" + getComponentId() + ", email=" + this.email + ", status=" + this.status + ", onRemoveClicked=" + this.onRemoveClicked + ')';
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The cast throws ClassCastException unless the holder is a FamilyMemberViewHolder.
        FamilyMemberViewHolder holder = (FamilyMemberViewHolder) viewHolder;
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageView imageView = holder.getBinding().ctaIcon;
        // A fresh menu is built on each bind and anchored on ctaIcon, so a recycled row never
        // keeps the menu, or the remove target, of the component it showed before.
        OverflowMenu overflow = new OverflowMenu(context, imageView);

        // Menu action that passes this member's component id to the remove callback.
        final class RemoveMenuItemAction extends Lambda implements Function1 {
            RemoveMenuItemAction() {
                super(1);
            }

            /**
             * Reads the callback when the item is chosen rather than at bind time, and passes
             * getComponentId as the member id. The Context argument is only checked for null.
             */
            public final void removeMember(Context it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NorriToCallback<Function1<String, Unit>> callback = FamilyMemberComponent.this.getOnRemoveClicked();
                if (callback != null) {
                    Function1<String, Unit> onRemove = callback.getValue();
                    if (onRemove != null) {
                        onRemove.invoke(FamilyMemberComponent.this.getComponentId());
                    }
                }
            }

            @Override
            public Object invoke(Object o) {
                // The argument is cast to Context, and a value of another type throws
                // ClassCastException.
                removeMember((Context) o);
                return Unit.INSTANCE;
            }
        }

        OverflowMenu.addItem$default(overflow, new StringRes(R.string.dictionary_remove), false, new RemoveMenuItemAction(), 2, null);
        // Replacing the click listener on each bind makes the icon open the menu built for the
        // current component.
        holder.getBinding().ctaIcon.setOnClickListener(view -> showOverflow(overflow, view));
        holder.getBinding().emailView.setText(this.email);
        int i = this.status;
        // Pending colors the text with the mk2 label color and the icon with the contour color,
        // while accepted tints both with the verified color. SRC_IN keeps the icon's shape and
        // replaces its colors with the tint.
        if (i == 0) {
            holder.getBinding().statusView.setText(R.string.family_member_status_pending);
            holder.getBinding().statusView.setTextColor(ContextCompat.getColor(context, R.color.label_color_mk2));
            holder.getBinding().statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.contour), PorterDuff.Mode.SRC_IN);
        } else if (i == 1) {
            holder.getBinding().statusView.setText(R.string.family_member_status_accepted);
            holder.getBinding().statusView.setTextColor(ContextCompat.getColor(context, R.color.label_color_verified));
            holder.getBinding().statusIcon.setColorFilter(ContextCompat.getColor(context, R.color.label_color_verified), PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * The tapped view is not used; only the captured menu is shown.
     */
    private static final void showOverflow(OverflowMenu overflow, View view) {
        Intrinsics.checkNotNullParameter(overflow, "$overflow");
        overflow.show();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class FamilyMemberViewHolder extends RecyclerView.ViewHolder {
        private final EmailStatusItemBinding binding;

        static {
            new Companion(null);
        }

        public final EmailStatusItemBinding getBinding() {
            return this.binding;
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }
        }

        public FamilyMemberViewHolder(View containerView) {
            super(containerView);
            Intrinsics.checkNotNullParameter(containerView, "containerView");
            // Looks up the row's views once per holder, so each bind reuses ctaIcon, emailView,
            // statusView and statusIcon from this binding.
            EmailStatusItemBinding bind = EmailStatusItemBinding.bind(containerView);
            Intrinsics.checkNotNullExpressionValue(bind, "bind(containerView)");
            this.binding = bind;
        }
    }
}
