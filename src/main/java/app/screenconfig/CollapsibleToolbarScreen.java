package app.screenconfig;

import android.os.Bundle;

import app.obteza.program.ProgramModuleOverviewFragment;
import app.routing2.BundleProvider;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import norrito.NorriToBundleBuilder;
import norrito.NorriToBundleBuilder.LayoutType;

public final class CollapsibleToolbarScreen implements BundleProvider {

    public static final int version = 8;

    /**
     * q is applied after g and o but before l, b and u, and is given android.R.color.transparent
     * as its second argument.
     */
    private final Bundle bundle = NorriToBundleBuilder.q(new NorriToBundleBuilder(ProgramModuleOverviewFragment.class)
            .g(R.color.background_color_surface)
            .o(LayoutType.COLLAPSIBLE_TOOLBAR_AND_STICKY_FOOTER), false, android.R.color.transparent, false, 4, null)
            .l(EmptyString.INSTANCE, null, R.layout.toolbar_with_image)
            .b(true)
            .u(new ColorRes(R.color.mk1))
            .a();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
