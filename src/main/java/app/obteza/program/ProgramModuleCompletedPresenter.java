/*
 * Drives the screen shown after a programme module is finished. loadData reads the
 * last-to-complete flag and a detail id from the hub data, fetches the programme, pairs it with
 * its current module and hands the pair to showContent, which composes the hub components. When
 * modules remain, a ten-tick countdown is subscribed once. Each tick stores remainingSeconds and
 * refreshes the hub, and when the countdown ends, or the user taps the next-module text or item,
 * openNextModule routes to the module overview and closes the screen. The three @Inject fields
 * must be set before loadData or any button runs, or their getters throw.
 */
package app.obteza.program;

import android.view.Gravity;
import android.content.Context;

import app.wellbeing.Program;
import app.wellbeing3.WellbeingRepository;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.obteza.routing.ObtezaProgramRouter;
import com.lanmelix.android.commonui.resourcewrappers.AndroidDrawableSize;
import com.lanmelix.android.commonui.resourcewrappers.ImageColorRes;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.norrito.view.HubView;
import com.lanmelix.android.hubkitcomponents.ButtonComponent;
import com.lanmelix.android.hubkitcomponents.SpacingComponent;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.android.prisavel.routing.WellbeingRouter;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidDimen;
import com.lanmelix.lifeworksfoundation.resourcewrappers.AndroidString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.DimenRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.PluralString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StyledStringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent;
import com.lanmelix.lifeworksfoundation.spannable.localized.LocalizedSpannableData;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import app.graphql.WellbeingProgramQuery;
import app.image.NorriToCallback;
import app.brilanix.BrilaNixComposer;
import app.brilanix.ProgramHubComponentFactory;
import app.components.CompoundDrawables;
import app.components2.ComponentHolder;
import app.text.styled.StyledText;
import app.text3.CollectionKt;
import app.logout.ObservableExtensionsKt;
import feature.FeatureFlag;
import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;
import autoclose.NorriToPresenter;
import injection.ComponentVisitor;
import spacing.Padding;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import com.apollographql.apollo.api.Response;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import kotlin.Pair;

public final class ProgramModuleCompletedPresenter extends NorriToPresenter<HubView> {

	@Inject
	public WellbeingRepository wellbeingDataManager;
	@Inject
	public WellbeingRouter wellbeingRouter;
	@Inject
	public ObtezaProgramRouter obtezaProgramRouter;
	/**
	 * Stays null until the first countdown tick. Once set, it switches the next-module text to the
	 * seconds message, changes the top spacing and hero image inputs, and stops onProgramLoaded
	 * from subscribing again.
	 */
	private Integer remainingSeconds;
	/**
	 * Built lazily, once, by getNextModuleText, and subscribed only by onProgramLoaded.
	 */
	private Observable<Long> countdown;
	/**
	 * The number of ticks taken from the interval and the value that remaining seconds count down
	 * from.
	 */
	private long countdownCount;

	static {
		new Companion(null);
	}

	/**
	 * Registers a context action that opens the module overview with the programme and module ids,
	 * then closes this screen. With no view attached, only the close path runs.
	 */
	private final void openNextModule(final Program program, final Program.Module module) {
		final HubView r = getView();
		if (r != null) {
			r.setContextAction(new Function1<Context, Unit>() {

				@Override
				public Unit invoke(final Context context) {
					Intrinsics.checkNotNullParameter(context, "it");
					// The ids come from the captured programme and module, not from hub data. The
					// map keys are literal strings.
					ProgramModuleCompletedPresenter.this.getWellbeingRouter().goToProgramModuleOverview(
							context,
							MapsKt.mapOf(
									TuplesKt.to("com.lanmelix.android.torrizo.compositor.EXTRA_PROGRAM_ID;WellbeingModuleCompositor", program.programId()),
									TuplesKt.to("com.lanmelix.android.torrizo.compositor.EXTRA_MODULE_ID;WellbeingModuleCompositor", module.moduleId())
							)
					);
					return Unit.INSTANCE;
				}
			});
		}
		// Runs whether or not a view is attached, so every call into openNextModule ends this
		// screen.
		onViewCreated();
	}

	/**
	 * Filter used by loadData. It walks data, digital clinical programme, fragments, programme and
	 * modules, leaving list null at the first missing link, so an incomplete response is dropped
	 * instead of failing.
	 */
	private static final boolean hasModules(final Response apiResponse) {
		Intrinsics.checkNotNullParameter(apiResponse, "response");
		final WellbeingProgramQuery.WellbeingProgramData data = (WellbeingProgramQuery.WellbeingProgramData) apiResponse.data();
		List<Program.Module> list = null;

		if (data != null) {
			final WellbeingProgramQuery.DigitalClinicalProgram clinicalProgram = data.getDigitalClinicalProgram();
			if (clinicalProgram != null) {
				final WellbeingProgramQuery.DigitalClinicalProgram.Fragments fragments = clinicalProgram.getFragments();
				if (fragments != null) {
					final Program program = fragments.getProgram();
					if (program != null) {
						list = program.modules();
					}
				}
			}
		}

		return CollectionKt.isNotEmptyOrNull(list);
	}

	/**
	 * Runs only after hasModules has passed. Data and the clinical programme are asserted
	 * non-null, and fragments are dereferenced without a check.
	 */
	private static final Program extractProgram(final Response apiResponse) {
		Intrinsics.checkNotNullParameter(apiResponse, "it");
		final Object data = apiResponse.data();
		Intrinsics.checkNotNull(data);
		final WellbeingProgramQuery.DigitalClinicalProgram clinicalProgram =
				((WellbeingProgramQuery.WellbeingProgramData) data).getDigitalClinicalProgram();
		Intrinsics.checkNotNull(clinicalProgram);
		return clinicalProgram.getFragments().getProgram();
	}

	/**
	 * Pairs the programme with the module that BrilaNixComposer.getCurrentModule picks from its
	 * modules. The modules list is asserted non-null, which hasModules already guaranteed.
	 */
	private static final Pair<Program, Program.Module> toProgramAndNextModule(final Program program) {
		Intrinsics.checkNotNullParameter(program, "it");
		final BrilaNixComposer instance = BrilaNixComposer.INSTANCE;
		final List<Program.Module> modules = program.modules();
		Intrinsics.checkNotNull(modules);
		Intrinsics.checkNotNullExpressionValue(modules, "it.modules()!!");
		return new Pair<>(program, instance.getCurrentModule(modules));
	}

	/**
	 * Renders first, because showContent builds the countdown through getNextModuleText. Only then
	 * does it subscribe, and only when more modules remain and no tick has arrived yet.
	 */
	private static final void onProgramLoaded(
			final ProgramModuleCompletedPresenter programModuleCompletedPresenter, final boolean lastToComplete,
			final Pair<Program, Program.Module> pair) {
		Intrinsics.checkNotNullParameter(programModuleCompletedPresenter, "this$0");
		Intrinsics.checkNotNullExpressionValue(pair, "it");
		programModuleCompletedPresenter.showContent(pair, lastToComplete);
		// Example: on the last module lastToComplete is true, so the countdown is built but never
		// subscribed. After the first tick remainingSeconds is 10, so a later delivery does not
		// start a second countdown.
		if (!lastToComplete && programModuleCompletedPresenter.remainingSeconds == null) {
			final Observable<Long> countdown = programModuleCompletedPresenter.countdown;
			if (countdown != null) {
				final Disposable subscribe = countdown.subscribe();
				if (subscribe != null) {
					// Adding the subscription to the composite disposable ties the countdown to
					// the presenter's other subscriptions.
					ObservableExtensionsKt.addTo(subscribe, programModuleCompletedPresenter.getCompositeDisposable());
				}
			}
		}
	}

	/**
	 * Receives both fetch failures and the empty-stream error raised in loadData.
	 */
	private static final void onLoadError(
			final ProgramModuleCompletedPresenter programModuleCompletedPresenter, final Throwable t) {
		Intrinsics.checkNotNullParameter(programModuleCompletedPresenter, "this$0");
		programModuleCompletedPresenter.onError(t);
	}

	/**
	 * Static bridge that lets NextModuleClickAction reach the private openNextModule.
	 */
	public static final void openModule(ProgramModuleCompletedPresenter presenter, Program program, Program.Module module) {
		presenter.openNextModule(program, module);
	}

	/**
	 * Composes the screen in a fixed order. When modules remain, it shows spacing, the great-job
	 * and completed-module texts, a hero image, the next-module text and a tappable module item.
	 * On the last module it shows the programme title and Done, plus Join another programme when
	 * PROGRAM_SELF_SIGNUP is on.
	 */
	private final void showContent(Pair<? extends Program, ? extends Program.Module> pair, final boolean lastToComplete) {
		final Program program = pair.getFirst();
		final Program.Module second = pair.getSecond();
		final NorriToComposer addIf = new NorriToComposer()
				.addIf(!lastToComplete, BrilaNixComposer.INSTANCE.createTopSpacing(this.remainingSeconds == null));
		final BrilaNixComposer instance = BrilaNixComposer.INSTANCE;
		final AndroidDimen imageSpacingDimen =
				instance.getImageSpacingDimen(lastToComplete && FeatureFlag.PROGRAM_SELF_SIGNUP.isEnabled());
		// Java evaluates every addIf argument, so the hero image, getNextModuleText and the module
		// item are built even when lastToComplete hides them. That means the countdown is always
		// created.
		final NorriToComposer add = addIf.addIf(lastToComplete, new SpacingComponent(
						"ObtezaBrilaNixFinishedProgramSpacing", imageSpacingDimen))
				.add(instance.createBottomSpacing(!lastToComplete))
				.add(new SpacingComponent("ObtezaBrilaNixTitleSpacing", new DimenRes(R.dimen.xsmall)))
				.add(instance.createGreatJobText())
				.add(instance.createModulesCompletedText(this.getCompletedModuleTitle(
						lastToComplete, program.title())))
				.addIf(!lastToComplete, instance.createHeroImage(this.remainingSeconds == null))
				.addIf(!lastToComplete, this.getNextModuleText(program, second));
		// Tapping the module item opens the same module the countdown would open.
		final Function1<Context, Unit> function1 = new Function1<Context, Unit>() {

			@Override
			public Unit invoke(final Context context) {
				Intrinsics.checkNotNullParameter(context, "it");
				ProgramModuleCompletedPresenter.this.openNextModule(program, second);
				return Unit.INSTANCE;
			}
		};
		final NorriToComposer add2 = add.addIf(!lastToComplete,
						ProgramHubComponentFactory.createModuleListItem(second, new NorriToCallback<>(pair, function1)))
				.addIf(!lastToComplete, new SpacingComponent("ObtezaBrilaNixNotFinishedProgramSpacing",
						new DimenRes(R.dimen.xxsmall)));
		boolean addIf2;

		// Join another programme appears only on the last module, and only when self-signup is
		// enabled.
		if (lastToComplete && FeatureFlag.PROGRAM_SELF_SIGNUP.isEnabled()) {
			addIf2 = true;
		} else {
			addIf2 = false;
		}

		final NorriToComposer addIf3 = add2
				.addIf(addIf2, new ComponentHolder(
						new ButtonComponent("JoinAnotherProgrammeButton",
								new StringRes(R.string.composition_end_of_module_join_another_program),
								true,
								ButtonComponent.ButtonStyle.PRIMARY, new ImageColorRes(new ColorRes(R.color.background_color_surface)),
								new NorriToCallback<>("GoToProgramHub", new Function1<Context, Unit>() {

									@Override
									public Unit invoke(final Context context) {
										Intrinsics.checkNotNullParameter(context, "it");
										// Navigates to the programme hub, then closes this screen.
										ProgramModuleCompletedPresenter.this.getObtezaProgramRouter().goToProgramHub(context);
										ProgramModuleCompletedPresenter.this.onViewCreated();
										return Unit.INSTANCE;
									}
								}))));
		// When self-signup is on, Done turns LIGHT, leaving Join another programme as the primary
		// button.
		renderNorriToComposer(addIf3.addIf(lastToComplete, new ComponentHolder(
				new ButtonComponent("DoneButton",
						new StringRes(R.string.dictionary_done), true,
						FeatureFlag.PROGRAM_SELF_SIGNUP.isEnabled() ? ButtonComponent.ButtonStyle.LIGHT : ButtonComponent.ButtonStyle.PRIMARY,
						new ImageColorRes(new ColorRes(R.color.background_color_surface)), new NorriToCallback<>("OnBack", new Function1<Context, Unit>() {

							@Override
							public Unit invoke(final Context context) {
								Intrinsics.checkNotNullParameter(context, "it");
								// Done closes the screen without navigating anywhere.
								ProgramModuleCompletedPresenter.this.onViewCreated();
								return Unit.INSTANCE;
							}
						})))), true);
	}

	/**
	 * Before any tick, the text is a bold, clickable start-next span. Once remainingSeconds is
	 * set, the text becomes the seconds message, whose clickable style uses NextModuleClickAction.
	 */
	private final ListItem getNextModuleText(final Program program, final Program.Module module) {
		final Span span = new Span();
		AndroidString text = span;
		final StringRes startNext = new StringRes(R.string.composition_end_of_module_start_next);
		final LwSpanStyle[] array = new LwSpanStyle[3];
		final ColorRes colorRes = new ColorRes(R.color.label_color_primary);
		array[0] = new LwSpanStyle.Color(colorRes);
		array[1] = LwSpanStyle.Bold.INSTANCE;
		array[2] = new LwSpanStyle.ClickEvent(new Function1<Context, Unit>() {

			@Override
			public Unit invoke(final Context context) {
				Intrinsics.checkNotNullParameter(context, "it");
				ProgramModuleCompletedPresenter.this.openNextModule(program, module);
				return Unit.INSTANCE;
			}
		});
		span.addSpan(new StyledText.StyledTextOnly(startNext, array));
		span.addSpan(new StyledText.EmptyText());
		// Builds the "next module starts in x seconds" text for the current countdown value
		final Function1<Integer, StyledStringRes> countdownText = new Function1<Integer, StyledStringRes>() {

			@Override
			public StyledStringRes invoke(final Integer n) {
				// Example: after the first tick n is 10, which is passed as both the plural
				// quantity and the format argument. Only the second style list is clickable.
				return new StyledStringRes(
						R.string.composition_next_module_starts_in_x_seconds,
						CollectionsKt.listOf(new PluralString(R.plurals.dictionary_seconds, n, Integer.valueOf(n), null, 8, null)),
						CollectionsKt.listOf(new LocalizedSpannableData[]{
								new LocalizedSpannableData(CollectionsKt.listOf(new LwSpanStyle[]{new LwSpanStyle.Color(new ColorRes(
										R.color.label_color_mk2)),
										LwSpanStyle.Bold.INSTANCE})),
								new LocalizedSpannableData(CollectionsKt.listOf(new LwSpanStyle[]{new LwSpanStyle.Color(new ColorRes(
										R.color.label_color_primary)),
										LwSpanStyle.Bold.INSTANCE, new LwSpanStyle.ClickEvent(
										new NextModuleClickAction(ProgramModuleCompletedPresenter.this, program, module))}))
						}));
			}
		};
		// The value is read once into a local, so the null check and the invoke see the same
		// value.
		final Integer remainingSeconds = this.remainingSeconds;
		if (remainingSeconds != null) {
			Intrinsics.checkNotNull(remainingSeconds);
			text = countdownText.invoke(remainingSeconds);
		}
		final TextStyleModel textStyleModel = new TextStyleModel(R.style.Text_Body_Regular, R.color.label_color_mk2, Gravity.START, false, null, 0x18, null);
		final WrapContent wrap = WrapContent.INSTANCE;
		final ColorRes colorRes2 = new ColorRes(R.color.primary);
		final AndroidDrawableSize.Square square = new AndroidDrawableSize.Square(R.dimen.xsmall);
		final TextComponent textComponent = new TextComponent("StartNextModuleText", text, textStyleModel, wrap,
				new CompoundDrawables(null, null,
						new ImageRes(R.drawable.ic_next_arrow, colorRes2, false, square, 0, 0x14, null), null, 0xB, null),
				null, null, new ImageColorRes(
				new ColorRes(R.color.background_color_surface)), new Padding.Symmetric(R.dimen.xsmall, 0, 2, null), null, false, null, null,
				null, null, null, null, 0, null, 523872, null);

		// The countdown is built once, so it keeps the first programme and module passed in. The
		// initial delay is 7200 ms truncated to 7 s, followed by one tick per second, limited to
		// countdownCount items. Elapsed values 0 to 9 give remaining 10 to 1, the last tick lands
		// at about 16 s, and completion follows at once, all observed on the main thread.
		if (this.countdown == null) {
			this.countdown = Observable
					.interval(TimeUnit.MILLISECONDS.toSeconds(7200L), 1L, TimeUnit.SECONDS).take(this.countdownCount)
					.map(elapsed -> computeRemaining(this, elapsed))
					.observeOn(AndroidSchedulers.mainThread())
					.doOnNext(seconds -> onTick(this, seconds))
					.doOnComplete(() -> onCountdownComplete(this, program, module));
		}
		return textComponent;
	}

	/**
	 * Elapsed 0 gives 10 and elapsed 9 gives 1. Zero is never emitted, because take stops after
	 * countdownCount items.
	 */
	private static final Long computeRemaining(ProgramModuleCompletedPresenter presenter, Long it) {
		Intrinsics.checkNotNullParameter(presenter, "this$0");
		Intrinsics.checkNotNullParameter(it, "it");
		return presenter.countdownCount - it;
	}

	/**
	 * Narrows the value to int and refreshes the hub so the seconds text updates.
	 */
	private static final void onTick(ProgramModuleCompletedPresenter presenter, Long seconds) {
		Intrinsics.checkNotNullParameter(presenter, "this$0");
		presenter.remainingSeconds = (int) seconds.longValue();
		presenter.refreshHub(false, true);
	}

	private static final void onCountdownComplete(ProgramModuleCompletedPresenter presenter, Program program, Program.Module nextModule) {
		Intrinsics.checkNotNullParameter(presenter, "this$0");
		Intrinsics.checkNotNullParameter(program, "$program");
		Intrinsics.checkNotNullParameter(nextModule, "$nextModule");
		presenter.openNextModule(program, nextModule);
	}

	/**
	 * On the last module, returns the programme title passed in. Otherwise it returns the
	 * completed module title from hub data, or an empty string when that entry is missing or not a
	 * String.
	 */
	private final String getCompletedModuleTitle(boolean lastToComplete, String def) {
		if (!lastToComplete) {
			Object value = this.getHubData().get("com.lanmelix.android.torrizo.compositor.NextModuleCompositor;COMPOSITOR_COMPLETED_MODULE");
			String moduleTitle;

			if (value instanceof String) {
				moduleTitle = (String) value;
			} else {
				moduleTitle = null;
			}
			if (moduleTitle != null) {
				def = moduleTitle;
			} else {
				def = "";
			}
		}
		return def;
	}

	/**
	 * Each getter throws UninitializedPropertyAccessException while its field is null, so the
	 * return null is never reached. The message uses an m-prefixed name that differs from the
	 * field name.
	 */
	public final ObtezaProgramRouter getObtezaProgramRouter() {
		final ObtezaProgramRouter obtezaProgramRouter = this.obtezaProgramRouter;
		if (obtezaProgramRouter != null) {
			return obtezaProgramRouter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mObtezaProgramRouter");
		return null;
	}

	public final WellbeingRepository getWellbeingDataManager() {
		final WellbeingRepository wellbeingDataManager = this.wellbeingDataManager;
		if (wellbeingDataManager != null) {
			return wellbeingDataManager;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mWellbeingDataManager");
		return null;
	}

	public final WellbeingRouter getWellbeingRouter() {
		final WellbeingRouter wellbeingRouter = this.wellbeingRouter;
		if (wellbeingRouter != null) {
			return wellbeingRouter;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mWellbeingRouter");
		return null;
	}

	/**
	 * Hands the visitor this concrete type, so the visitor's overload for this presenter is the
	 * one that runs.
	 */
	@Override
	public void handleAction(final ComponentVisitor componentVisitor) {
		Intrinsics.checkNotNullParameter(componentVisitor, "injector");
		componentVisitor.visit(this);
	}

	/**
	 * Despite its name, this ends the screen: it sets result 1111 on the view, then closes it.
	 * Each step is skipped when no view is attached.
	 */
	@Override
	public void onViewCreated() {
		final HubView r = getView();
		if (r != null) {
			HubView.ViewDefaults.setResult(r, 1111, null, 2, null);
		}
		final HubView view = getView();
		if (view != null) {
			view.close();
		}
	}

	/**
	 * The last-to-complete flag defaults to false when it is absent or not a Boolean. When there
	 * is no String detail id, nothing is fetched and nothing is rendered.
	 */
	@Override
	public void loadData() {
		final boolean booleanValue = false;
		Object o = this.getHubData().get("com.lanmelix.android.torrizo.compositor.EXTRA_PROGRAM_ID;EXTRA_IS_LAST_TO_COMPLETE");
		if (!(o instanceof Boolean)) {
			o = null;
		}
		final Boolean b = (Boolean) o;
		final boolean lastToComplete = b != null ? b : booleanValue;
		o = this.getHubData().get("com.lanmelix.android.components.composition.compositor.Compositor;HUB_KIT_DETAIL_ID");
		if (!(o instanceof String)) {
			o = null;
		}
		final String detailId = (String) o;

		if (detailId != null) {
			// When no response passes the filter, switchIfEmpty turns completion into an error so
			// onLoadError runs. Each response that passes renders the screen again.
			this.getCompositeDisposable()
					.add(this.getWellbeingDataManager().getNotices(detailId).filter(response -> hasModules(response))
							.map(response -> extractProgram(response))
							.map(program -> toProgramAndNextModule(program))
							.switchIfEmpty(Observable.error(new Exception("digitalClinicalModule was null")))
							.subscribe(
									pair -> onProgramLoaded(this, lastToComplete, pair),
									error -> onLoadError(this, error)
							));
		}
	}

	@Override
	public AnalyticScreen getAnalyticsScreen() {
		return AnalyticScreen.ProgramModuleCompleted.INSTANCE;
	}

	public ProgramModuleCompletedPresenter() {
		super();
		// Ten one-second ticks.
		this.countdownCount = 10L;
	}

	public static final class Companion {
		private Companion() {
			super();
		}

		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}
	}
}
