package app.screenconfig;

import android.os.Bundle;

import app.obteza.program.GenericToolbarPresenter;
import app.routing2.BundleProvider;

import com.lanmelix.android.R;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;

import norrito.NorriToBundleBuilder;
import norrito.NorriToBundleBuilder.LayoutType;

public final class GenericToolbarScreen implements BundleProvider {

    public static final int version = 8;

    /**
     * Same chain as PrimaryToolbarScreen apart from the GENERIC layout and the missing p call;
     * getArgs returns this one Bundle.
     */
    private final Bundle bundle = new NorriToBundleBuilder(GenericToolbarPresenter.class)
            .b(true)
            .l(EmptyString.INSTANCE, null, R.layout.toolbar_white)
            .u(new ColorRes(R.color.primary))
            .o(LayoutType.GENERIC)
            .g(R.color.background_color_surface)
            .a();

    @Override
    public Bundle getArgs() {
        return bundle;
    }
}
