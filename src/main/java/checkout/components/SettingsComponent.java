/*
 * Shows one settings row in a RecyclerView list. The name and value text are resolved against the
 * row's context at each bind, and a tap anywhere on the row goes to clickEvent with the view's
 * context. Equality and hash use the id, title and value but not clickEvent, so two rows that
 * differ only in their click handler count as equal to any code that compares components.
 */
package checkout.components;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.NorriToCallback;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import norrito.factory.BaseComponent;

/**
 * A settings row: the setting's name with its current value under it; tapping the row runs
 * clickEvent.
 */
public final class SettingsComponent extends BaseComponent {

    private final String componentId;
    private final AndroidString title;
    private final AndroidString value;
    private final NorriToCallback<Function1<Context, Unit>> clickEvent;

    public SettingsComponent(String componentId, AndroidString title, AndroidString value,
                             NorriToCallback<Function1<Context, Unit>> clickEvent) {
        this.componentId = componentId;
        this.title = title;
        this.value = value;
        this.clickEvent = clickEvent;
    }

    @Override
    public String getComponentId() {
        return componentId;
    }

    @Override
    public int getLayoutId() {
        return R.layout.component_settings;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        SettingsViewHolder holder = (SettingsViewHolder) viewHolder;
        Context context = holder.itemView.getContext();
        holder.titleView.setText(title.resolve(context));
        holder.settingView.setText(value.resolve(context));
        // clickEvent's value is read at tap time, and the listener is set again on every bind so a
        // recycled row never keeps an old handler.
        holder.itemView.setOnClickListener(view -> clickEvent.getValue().invoke(view.getContext()));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsComponent)) {
            return false;
        }
        SettingsComponent o = (SettingsComponent) other;
        // Expects componentId, title and value to be non-null; a null one throws
        // NullPointerException here and in hashCode.
        return componentId.equals(o.componentId) && title.equals(o.title) && value.equals(o.value);
    }

    @Override
    public int hashCode() {
        // For example, an id, title and value hashing to 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (componentId.hashCode() * 31 + title.hashCode()) * 31 + value.hashCode();
    }

    public static final class SettingsViewHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView settingView;

        public SettingsViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.titleView);
            settingView = view.findViewById(R.id.settingView);
        }
    }
}
