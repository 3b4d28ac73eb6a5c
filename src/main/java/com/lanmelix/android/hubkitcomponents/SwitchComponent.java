/*
 * Binds one RecyclerView row that shows a switch with a title and an optional subtitle, and
 * reports each toggle to a caller-supplied callback. bindViewHolder copies the model's fields into
 * the holder's ToggleItemBinding and installs a click listener. That listener flips the switch,
 * writes the new state back into isChecked, and passes context, componentId and the new state to
 * clickEvent. subscribeState then listens to an optional SwitchAction stream that can show a
 * progress bar or force the switch on or off. The subscription is kept on the holder so a later
 * bind disposes it, and it is also added to a shared CompositeDisposable.
 */
package com.lanmelix.android.hubkitcomponents;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ToggleItemBinding;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.AndroidImage;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorTransparent;
import com.lanmelix.lifeworksfoundation.resourcewrappers.EmptyString;
import norrito.factory.BaseComponent;
import app.image.NorriToCallback;
import app.image.StateBinding;
import app.logout.ObservableExtensionsKt;
import spacing.Padding;
import app.ui.views.ViewExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * isChecked is the only mutable field. Because equals and hashCode read it, a click that toggles
 * the switch also changes this component's equality and hash.
 */
public final class SwitchComponent extends BaseComponent {
  private final String componentId;
  
  private final AndroidString title;
  
  private final AndroidString subtitle;
  
  private boolean isChecked;
  
  private final TextStyleModel titleTextStyle;
  
  private final TextStyleModel subtitleTextStyle;
  
  private final AndroidImage itemViewBackground;
  
  private final Padding itemViewPadding;
  
  private final boolean isEnabled;
  
  /**
   * Both this binding and its value must be non-null for subscribeState to subscribe. If either is
   * null, state actions are never observed.
   */
  private final StateBinding<CompositeDisposable> compositeDisposable;
  
  private final StateBinding<Observable<SwitchAction>> stateHandler;
  
  /**
   * Called with the clicked view's context, componentId and the checked state after the toggle.
   * Nothing is called when the callback or its value is null.
   */
  private final NorriToCallback<Function3<Context, String, Boolean, Unit>> clickEvent;
  
  static {
    new Companion(null);
  }
  
  public SwitchComponent(String componentId, AndroidString title, AndroidString subtitle, boolean isChecked, TextStyleModel titleTextStyle, TextStyleModel subtitleTextStyle, AndroidImage itemViewBackground, Padding itemViewPadding, boolean isEnabled, StateBinding<CompositeDisposable> compositeDisposable, StateBinding<Observable<SwitchAction>> stateHandler, NorriToCallback<Function3<Context, String, Boolean, Unit>> clickEvent) {
    super();
    // Only the non-null fields are checked here; compositeDisposable, stateHandler and clickEvent
    // may be null.
    Intrinsics.checkNotNullParameter(componentId, "componentId");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(subtitle, "subtitle");
    Intrinsics.checkNotNullParameter(titleTextStyle, "titleTextStyle");
    Intrinsics.checkNotNullParameter(subtitleTextStyle, "subtitleTextStyle");
    Intrinsics.checkNotNullParameter(itemViewBackground, "itemViewBackground");
    Intrinsics.checkNotNullParameter(itemViewPadding, "itemViewPadding");
    this.componentId = componentId;
    this.title = title;
    this.subtitle = subtitle;
    this.isChecked = isChecked;
    this.titleTextStyle = titleTextStyle;
    this.subtitleTextStyle = subtitleTextStyle;
    this.itemViewBackground = itemViewBackground;
    this.itemViewPadding = itemViewPadding;
    this.isEnabled = isEnabled;
    this.compositeDisposable = compositeDisposable;
    this.stateHandler = stateHandler;
    this.clickEvent = clickEvent;
  }
  
  // Uses the default value for every argument whose bit is set in mask.
  public SwitchComponent(String componentId, AndroidString title, AndroidString subtitle, boolean isChecked, TextStyleModel titleTextStyle, TextStyleModel subtitleTextStyle, AndroidImage itemViewBackground, Padding itemViewPadding, boolean isEnabled, StateBinding<CompositeDisposable> compositeDisposable, StateBinding<Observable<SwitchAction>> stateHandler, NorriToCallback<Function3<Context, String, Boolean, Unit>> clickEvent, int mask, DefaultConstructorMarker marker) {
    // Bits 1 and 2 (componentId, title) have no default, so those arguments are always used.
    // Example: mask 0x204 gives subtitle EmptyString.EMPTY and compositeDisposable null, and every
    // other argument passes through.
    this(componentId, title, (mask & 4) != 0 ? EmptyString.EMPTY : subtitle, (mask & 8) != 0 ? false : isChecked,
        (mask & 0x10) != 0 ? new TextStyleModel(0, 0, 0, false, null, 31, null) : titleTextStyle,
        (mask & 0x20) != 0 ? new TextStyleModel(0, 0, 0, false, null, 31, null) : subtitleTextStyle,
        (mask & 0x40) != 0 ? new ImageColorRes(ColorTransparent.TRANSPARENT) : itemViewBackground,
        (mask & 0x80) != 0 ? Padding.Default.INSTANCE : itemViewPadding,
        (mask & 0x100) != 0 ? true : isEnabled, (mask & 0x200) != 0 ? null : compositeDisposable,
        (mask & 0x400) != 0 ? null : stateHandler, (mask & 0x800) != 0 ? null : clickEvent);
  }
  
  @Override
  public String getComponentId() {
    return this.componentId;
  }
  
  public final AndroidString getTitle() {
    return this.title;
  }
  
  public final AndroidString getSubtitle() {
    return this.subtitle;
  }
  
  public final boolean isChecked() {
    return this.isChecked;
  }
  
  /**
   * Updates only the model; the bound switch view is not touched.
   */
  public final void setChecked(boolean checked) {
    this.isChecked = checked;
  }
  
  public final TextStyleModel getTitleTextStyle() {
    return this.titleTextStyle;
  }
  
  public final TextStyleModel getSubtitleTextStyle() {
    return this.subtitleTextStyle;
  }
  
  public final AndroidImage getItemViewBackground() {
    return this.itemViewBackground;
  }
  
  public final Padding getItemViewPadding() {
    return this.itemViewPadding;
  }
  
  public final boolean isEnabled() {
    return this.isEnabled;
  }
  
  public final NorriToCallback<Function3<Context, String, Boolean, Unit>> getClickEvent() {
    return this.clickEvent;
  }
  
  public final StateBinding<Observable<SwitchAction>> getStateHandler() {
    return this.stateHandler;
  }
  
  @Override
  public int getLayoutRes() {
    return R.layout.component_switch;
  }
  
  @Override
  public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    Context context = viewHolder.itemView.getContext();
    SwitchViewHolder switchViewHolder = (SwitchViewHolder)viewHolder;
    ToggleItemBinding toggleItemBinding = switchViewHolder.getBinding();
    toggleItemBinding.switchView.setChecked(isChecked());
    toggleItemBinding.switchView.setText(getTitle().resolve(context));
    toggleItemBinding.switchView.setEnabled(isEnabled());
    CharSequence charSequence = (CharSequence)getSubtitle().resolve(context);
    TextView textView = toggleItemBinding.subtitleView;
    Intrinsics.checkNotNullExpressionValue(textView, "subtitleView");
    // An empty resolved subtitle, such as the EmptyString default, hides the view so no blank line
    // takes space.
    ViewExtensionsKt.setVisible((View)textView, (charSequence.length() > 0));
    toggleItemBinding.subtitleView.setText(charSequence);
    // Styles are applied after the text is set, on both the switch and the subtitle.
    getTitleTextStyle().applyTextStyle((TextView)toggleItemBinding.switchView);
    getSubtitleTextStyle().applyTextStyle((TextView)toggleItemBinding.subtitleView);
    getItemViewBackground().applyToView(viewHolder.itemView);
    getItemViewPadding().apply(viewHolder.itemView);
    viewHolder.itemView.setEnabled(isEnabled());
    // Each bind replaces the listener, so a recycled holder always calls the component bound last.
    viewHolder.itemView.setOnClickListener(view -> {
          Intrinsics.checkNotNullParameter(toggleItemBinding, "$this_apply");
          Intrinsics.checkNotNullParameter(this, "this$0");
          // The view is toggled first and then read back, so the model ends up matching what the
          // user sees.
          toggleItemBinding.switchView.toggle();
          setChecked(toggleItemBinding.switchView.isChecked());
          NorriToCallback norriToCallback = getClickEvent();
          if (norriToCallback != null) {
            Function3 function3 = (Function3)norriToCallback.getValue();
            if (function3 != null) {
              Context viewContext = view.getContext();
              Intrinsics.checkNotNullExpressionValue(viewContext, "it.context");
              function3.invoke(viewContext, getComponentId(), Boolean.valueOf(toggleItemBinding.switchView.isChecked()));
            } 
          } 
        });
    // Runs last, after the listener is in place, so stream actions act on a fully bound view.
    subscribeState(switchViewHolder);
  }
  
  private final void subscribeState(SwitchViewHolder holder) {
    // A recycled holder may still carry the previous component's subscription; disposing it first
    // stops an old stream from driving this row.
    if (holder.stateDisposable != null) {
      holder.stateDisposable.dispose();
      holder.stateDisposable = null;
    }
    StateBinding<CompositeDisposable> stateBinding = this.compositeDisposable;
    if (stateBinding != null) {
      CompositeDisposable disposables = (CompositeDisposable)stateBinding.getValue();
      if (disposables != null) {
        StateBinding<Observable<SwitchAction>> actionBinding = getStateHandler();
        if (actionBinding != null) {
          Observable<SwitchAction> observable = (Observable<SwitchAction>)actionBinding.getValue();
          if (observable != null) {
            // View updates run in doOnNext on whichever thread the observable emits on.
            // subscribe() is given no consumer, so side effects happen only here.
            Disposable disposable = observable.doOnNext((Consumer<SwitchAction>) action -> {
                  Intrinsics.checkNotNullParameter(holder, "$holder");
                  // Null actions are ignored. The constant is mapped through WhenMappings, e.g.
                  // ENABLE has ordinal 0, maps to 3, and sets the switch checked.
                  if (action != null)
                    switch (WhenMappings.$EnumSwitchMapping$0[action.ordinal()]) {
                      case 1:
                        // STOP_LOADING uses View.INVISIBLE, so the bar keeps
                        // its space in the layout.
                        holder.getBinding().progressBar.setVisibility(View.VISIBLE);
                        // mutate() gives this switch its own drawable state, so alpha 0 hides only
                        // this thumb and track while the progress bar shows.
                        holder.getBinding().switchView.getThumbDrawable().mutate().setAlpha(0);
                        holder.getBinding().switchView.getTrackDrawable().mutate().setAlpha(0);
                        return;
                      case 2:
                        holder.getBinding().progressBar.setVisibility(View.INVISIBLE);
                        // Alpha 255 makes the thumb and track fully opaque again once loading
                        // stops.
                        holder.getBinding().switchView.getThumbDrawable().mutate().setAlpha(255);
                        holder.getBinding().switchView.getTrackDrawable().mutate().setAlpha(255);
                        return;
                      case 3:
                        // Only the view changes here; isChecked keeps its old value, so the next
                        // bind restores the model's state.
                        holder.getBinding().switchView.setChecked(true);
                        return;
                      case 4:
                        holder.getBinding().switchView.setChecked(false);
                        return;
                    }  
                }).subscribe();
            // Kept on the holder so the next subscribeState can dispose it, and added to the
            // shared container so its owner can dispose every row's stream at once.
            holder.stateDisposable = disposable;
            if (disposable != null)
              ObservableExtensionsKt.addTo(disposable, disposables); 
          } 
        } 
      } 
    } 
  }
  
  @Override
  public boolean equals(Object other) {
    // Compares all twelve fields, the mutable isChecked included; the bindings and the callback
    // compare by their own equals.
    if (this == other)
      return true; 
    if (!(other instanceof SwitchComponent))
      return false; 
    SwitchComponent component = (SwitchComponent)other;
    if (!Intrinsics.areEqual(getComponentId(), component.getComponentId()))
      return false; 
    if (!Intrinsics.areEqual(this.title, component.title))
      return false; 
    if (!Intrinsics.areEqual(this.subtitle, component.subtitle))
      return false; 
    if (this.isChecked != component.isChecked)
      return false; 
    if (!Intrinsics.areEqual(this.titleTextStyle, component.titleTextStyle))
      return false; 
    if (!Intrinsics.areEqual(this.subtitleTextStyle, component.subtitleTextStyle))
      return false; 
    if (!Intrinsics.areEqual(this.itemViewBackground, component.itemViewBackground))
      return false; 
    if (!Intrinsics.areEqual(this.itemViewPadding, component.itemViewPadding))
      return false; 
    if (this.isEnabled != component.isEnabled)
      return false; 
    if (!Intrinsics.areEqual(this.compositeDisposable, component.compositeDisposable))
      return false; 
    if (!Intrinsics.areEqual(this.stateHandler, component.stateHandler))
      return false; 
    return Intrinsics.areEqual(this.clickEvent, component.clickEvent);
  }
  
  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier chain; null bindings and a null callback count as 0, and int
    // overflow simply wraps.
    int componentIdHash = getComponentId().hashCode();
    int titleHash = this.title.hashCode();
    int subtitleHash = this.subtitle.hashCode();
    int checkedHash = this.isChecked ? 1 : 0;
    int titleTextStyleHash = this.titleTextStyle.hashCode();
    int subtitleTextStyleHash = this.subtitleTextStyle.hashCode();
    int backgroundHash = this.itemViewBackground.hashCode();
    int paddingHash = this.itemViewPadding.hashCode();
    int enabledHash = this.isEnabled ? 1 : 0;
    StateBinding<CompositeDisposable> disposableBinding = this.compositeDisposable;
    int disposableHash = (disposableBinding == null) ? 0 : disposableBinding.hashCode();
    StateBinding<Observable<SwitchAction>> stateBinding = this.stateHandler;
    int stateHash = (stateBinding == null) ? 0 : stateBinding.hashCode();
    NorriToCallback<Function3<Context, String, Boolean, Unit>> norriToCallback = this.clickEvent;
    int clickHash = (norriToCallback == null) ? 0 : norriToCallback.hashCode();
    return ((((((((((componentIdHash * 31 + titleHash) * 31 + subtitleHash) * 31 + checkedHash) * 31 + titleTextStyleHash) * 31 + subtitleTextStyleHash) * 31 + backgroundHash) * 31 + paddingHash) * 31 + enabledHash) * 31 + disposableHash) * 31 + stateHash) * 31 + clickHash;
  }
  
  @Override
  public String toString() {
    return "SwitchComponent(componentId=" + getComponentId() + ", title=" + this.title + ", subtitle=" + this.subtitle + ", isChecked=" + this.isChecked + ", titleTextStyle=" + this.titleTextStyle + ", subtitleTextStyle=" + this.subtitleTextStyle + ", itemViewBackground=" + this.itemViewBackground + ", itemViewPadding=" + this.itemViewPadding + ", isEnabled=" + this.isEnabled + ", compositeDisposable=" + this.compositeDisposable + ", stateHandler=" + this.stateHandler + ", clickEvent=" + this.clickEvent + ')';
  }
  
  /**
   * Ordinals run ENABLE 0, DISABLE 1, STOP_LOADING 2, START_LOADING 3. The switch goes through
   * WhenMappings, so reordering these constants does not change behaviour.
   */
  public enum SwitchAction {
    ENABLE, DISABLE, STOP_LOADING, START_LOADING;
  }
  
  public static final class SwitchViewHolder extends RecyclerView.ViewHolder {
    private final ToggleItemBinding binding;
    
    /**
     * Null until the first successful subscription. It is read and replaced by the outer class's
     * subscribeState.
     */
    private Disposable stateDisposable;
    
    static {
      new Companion(null);
    }
    
    public SwitchViewHolder(ToggleItemBinding viewBinding) {
      super(viewBinding.getRoot());
      Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
      this.binding = viewBinding;
    }
    
    public final ToggleItemBinding getBinding() {
      return this.binding;
    }
    
    public static final class Companion {
      private Companion() {}
      
      public Companion(DefaultConstructorMarker marker) {
        this();
      }
    }
  }
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
  
  /**
   * Maps each ordinal to a case number from 1 to 4; all four constants are listed, so none maps to
   * 0.
   */
  public static final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    
    static {
      int[] mapping = new int[SwitchAction.values().length];
      mapping[SwitchAction.START_LOADING.ordinal()] = 1;
      mapping[SwitchAction.STOP_LOADING.ordinal()] = 2;
      mapping[SwitchAction.ENABLE.ordinal()] = 3;
      mapping[SwitchAction.DISABLE.ordinal()] = 4;
      $EnumSwitchMapping$0 = mapping;
    }
  }
}
