/*
 * Holds the provider methods for shared app-wide objects: a FeatureFence over shared preferences,
 * a CompositeDisposable, the Gson used to parse responses, a LifeWorksErrorMapper and a
 * TransformerFactory built on that mapper. It is a single-instance holder reached through the
 * static instance field, and the factories in this package call its methods and check each result
 * for null. The mapper and the transformer form a chain, because provideThrowableMapper takes the
 * kind of object that provideThrowableConverter returns.
 */
package di;

import app.prefs.SharedPreferencesProvider;
import app.settings.model.UserSettingsFlags;
import appcore.EnvironmentUrlResolver;
import app.rx.TransformerFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanmelix.android.lifeworksdata.fenranor.responses.ExclusiveOffer;
import com.lanmelix.android.lifeworksdata.core.FeatureFence;
import com.lanmelix.android.lifeworksdata.core.LifeWorksErrorMapper;
import com.lanmelix.android.lifeworksdata.eap.deserializer.HippoUrlDeserializer;
import com.lanmelix.android.lifeworksdata.eap.responses.HippoUrl;
import com.lanmelix.android.lifeworksdata.feed.deserializers.FeedPostDeserializer;
import com.lanmelix.android.lifeworksdata.feed.responses.FeedPost;
import com.lanmelix.android.lifeworksdata.giftcards.deserializers.OfferValueDeserializer;
import com.lanmelix.android.lifeworksdata.offers.responses.Value;
import com.lanmelix.android.lifeworksdata.brabevo.deserializers.ExclusiveOfferDeserializer;
import com.lanmelix.android.lifeworksdata.brabevo.deserializers.PerksSegmentItemDeserializer;
import com.lanmelix.android.lifeworksdata.brabevo.responses.PerksSegment;
import com.lanmelix.android.lifeworksdata.wallet.deserializers.WalletTransactionDeserializer;
import com.lanmelix.android.lifeworksdata.wallet.responses.WalletTransaction;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

public final class AppModule2 {
  /**
   * The one shared instance; together with the private constructor, this makes every caller go
   * through this field.
   */
  public static final AppModule2 instance = new AppModule2();

  private AppModule2() {
  }

  @Singleton
  public final FeatureFence provideLifeWorksCore(SharedPreferencesProvider provider) {
    // Rejects a null argument with an exception before FeatureFence is built; the same guard opens
    // each method here that takes a parameter.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(provider, "provider");
    return new FeatureFence(provider);
  }

  public final CompositeDisposable provideCompositeDisposable() {
    return new CompositeDisposable();
  }

  @Singleton
  public final Gson provideGson(EnvironmentUrlResolver hippoUtils) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hippoUtils, "hippoUtils");
    // Registers custom deserializers for six response types. Only the HippoUrl deserializer uses
    // the injected resolver, and that is the only use of the parameter in this method.
    Gson gson = new GsonBuilder()
    .registerTypeAdapter(WalletTransaction.class, new WalletTransactionDeserializer())
    .registerTypeAdapter(FeedPost.class, new FeedPostDeserializer())
    .registerTypeAdapter(Value.class, new OfferValueDeserializer())
    .registerTypeAdapter(PerksSegment.class, new PerksSegmentItemDeserializer())
    .registerTypeAdapter(ExclusiveOffer.class, new ExclusiveOfferDeserializer())
    .registerTypeAdapter(HippoUrl.class, new HippoUrlDeserializer(hippoUtils))
    .create();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder()\n          …s))\n            .create()");
    return gson;
  }

  @Singleton
  public final LifeWorksErrorMapper provideThrowableConverter(UserSettingsFlags appInstallationHelper) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appInstallationHelper, "appInstallationHelper");
    // Builds the mapper with a plain new Gson, not the adapter-configured one from provideGson,
    // and reads the installation flag once, when the mapper is constructed.
    return new LifeWorksErrorMapper(new Gson(), appInstallationHelper.isAvailable());
  }

  @Singleton
  public final TransformerFactory provideThrowableMapper(LifeWorksErrorMapper lifeWorksThrowableConverter) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lifeWorksThrowableConverter, "lifeWorksThrowableConverter");
    return new TransformerFactory(lifeWorksThrowableConverter);
  }
}
