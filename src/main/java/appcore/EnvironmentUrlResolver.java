/*
 * Turns a path into a full URL on the base URL of whichever environment is current when resolveUrl
 * runs, so an environment switch applies from the next call.
 */
package appcore;

import com.lanmelix.android.lifeworksdata.core.LifeWorksEnvironmentManager;

import app.text3.StringUtilsKt;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentUrlResolver {
    private final LifeWorksEnvironmentManager environmentManager;

    @Inject
    public EnvironmentUrlResolver(LifeWorksEnvironmentManager lifeWorksEnvironmentManager) {
        Intrinsics.checkNotNullParameter(lifeWorksEnvironmentManager, "lifeWorksEnvironmentManager");
        this.environmentManager = lifeWorksEnvironmentManager;
    }

    public final String resolveUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        StringBuilder sb = new StringBuilder();
        sb.append(this.environmentManager.getCurrentEnvironment().getHippoBaseUrl());
        // A missing leading slash is added, so "articles/1" and "/articles/1" both give base +
        // "/articles/1".
        sb.append(StringUtilsKt.prependIfMissing(url, "/", false));
        return sb.toString();
    }
}
