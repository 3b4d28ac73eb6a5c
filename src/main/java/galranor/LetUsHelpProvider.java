/*
 * Holds one toolbar item for the let-us-help action, built on the first getLetUsHelpItem call
 * through a Kotlin lazy and returned as the same instance afterwards. The item gets a call icon
 * tinted with the surface color and starts hidden, so a caller must make it visible to show it.
 */
package galranor;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.toolbar.ToolbarMenuItem;

public final class LetUsHelpProvider {
    private final Lazy<ToolbarMenuItem> letUsHelpItem;

    @Inject
    public LetUsHelpProvider() {
        // Initializer run by the lazy on first access; it delegates to the static resolver, which
        // builds the item.
        final class LetUsHelpItemInitializer extends Lambda<ToolbarMenuItem> implements Function0<ToolbarMenuItem> {
            @Override
            public final ToolbarMenuItem invoke() {
                return LetUsHelpProvider.resolveLetUsHelpItem(LetUsHelpProvider.this);
            }

            LetUsHelpItemInitializer() {
                super(0);
            }
        }
        this.letUsHelpItem = LazyKt.lazy(new LetUsHelpItemInitializer());
    }

    public static final ToolbarMenuItem resolveLetUsHelpItem(LetUsHelpProvider letUsHelpProvider) {
        return letUsHelpProvider.buildLetUsHelpItem();
    }

    private final ToolbarMenuItem buildLetUsHelpItem() {
        ToolbarMenuItem toolbarMenuItem = new ToolbarMenuItem(R.id.action_eap_modalities_let_us_help, R.string.eap_let_us_help);
        toolbarMenuItem.setIcon(new ImageRes(R.drawable.ic_call, new ColorRes(R.color.surface), false, null, 0, 24, null));
        // Hidden by default; showing it is left to whoever holds the item.
        toolbarMenuItem.setVisibleState(false);
        toolbarMenuItem.setShowAsActionFlags(2);
        return toolbarMenuItem;
    }

    public final ToolbarMenuItem getLetUsHelpItem() {
        return this.letUsHelpItem.getValue();
    }
}
