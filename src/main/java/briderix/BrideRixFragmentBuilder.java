/*
 * Collects tab titles, per-tab argument bundles, a toolbar title and two flags through chained
 * setters, then adds them to the Bundle produced by the parent builder. Each setter returns this,
 * so calls can be chained in any order before toBundle. The setters keep the caller's list objects
 * rather than copies.
 */
package briderix;

import android.os.Bundle;

import autoclose.NorriToPresenter;

import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;

import norrito.NorriToBundleBuilder;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the argument Bundle for a tabbed hub fragment, adding tab and toolbar extras on top of
 * the base NorriToBundleBuilder arguments.
 */
public final class BrideRixFragmentBuilder extends NorriToBundleBuilder {
   static {
      new BrideRixFragmentBuilder.Companion((DefaultConstructorMarker)null);
   }

   /**
    * Starts empty, so toBundle stores an empty list rather than null when setTabTitles is never
    * called.
    */
   private ArrayList<AndroidString> tabTitles = new ArrayList<>();
   /**
    * Also empty by default, so a bundle with no tabs still carries a non-null list under its key.
    */
   private ArrayList<Bundle> tabBundles = new ArrayList<>();
   private AndroidString toolbarTitle;
   private boolean hideActivityToolbar;
   private boolean enableBackButton;

   /**
    * A null argument makes the Kotlin parameter check throw before the field is changed.
    */
   public final BrideRixFragmentBuilder setTabBundles(ArrayList<Bundle> tabBundles) {
      Intrinsics.checkNotNullParameter(tabBundles, "tabBundles");
      this.tabBundles = tabBundles;
      return this;
   }

   public final BrideRixFragmentBuilder setTabTitles(ArrayList<AndroidString> tabTitles) {
      Intrinsics.checkNotNullParameter(tabTitles, "tabTitles");
      this.tabTitles = tabTitles;
      return this;
   }

   public final BrideRixFragmentBuilder setToolbarTitle(AndroidString title) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.toolbarTitle = title;
      return this;
   }

   @Override
   public Bundle toBundle() {
      // Starting from the parent's bundle keeps its arguments, and the tab and toolbar keys below
      // are added alongside them.
      Bundle bundle = super.toBundle();
      // toolbarTitle is null unless setToolbarTitle was called, in which case a null Parcelable is stored.
      bundle.putParcelable("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabbedFragment;TABBED_HUB_KIT_TOOLBAR_TITLE", this.toolbarTitle);
      bundle.putParcelableArrayList("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabLogbedFragment;TABBED_HUB_KIT_TAB_NAMES", this.tabTitles);
      bundle.putParcelableArrayList("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabbedFragment;TABBED_HUB_KIT_TAB_BUNDLES", this.tabBundles);
      bundle.putBoolean("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabbedFragment;TABBED_HUB_KIT_ENABLE_BACK_BUTTON", this.enableBackButton);
      bundle.putBoolean("com.lanmelix.android.components.composition.view.tabbedfragment.NorriToTabbedFragment;TABBED_HUB_KIT_HIDE_NAVIGATION_ACTIVITY_TOOLBAR", this.hideActivityToolbar);
      return bundle;
   }

   /**
    * Only ever sets the flag to true; without this call the bundle carries false for the
    * back-button key.
    */
   public final BrideRixFragmentBuilder enableBackButton() {
      this.enableBackButton = true;
      return this;
   }

   /**
    * The presenter class is handed straight to the parent builder, which uses it when building the
    * base arguments.
    */
   public BrideRixFragmentBuilder(Class<? extends NorriToPresenter<HubView>> mNorriToClass) {
      super(mNorriToClass);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
