/*
 * Builds and shows a wallet help screen: three full-screen carousel pages (wallet, transactions,
 * cashback), each with title, description and illustration, followed by a clickable text row that
 * opens the wallet FAQ. loadData builds the list, wraps it in a Single and renders it through a
 * NorriToComposer, sending any error to onError. The subscription is kept in the presenter's
 * composite disposable. Actions are handled by passing the presenter to the injector's visitor.
 */
package app.wallet.help;

import android.content.Context;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;
import com.lanmelix.android.R;
import com.lanmelix.android.commonui.resourcewrappers.ImageRes;
import com.lanmelix.android.norrito.view.NorriToModeSwitcher;
import com.lanmelix.android.hubkitcomponents.TextComponent;
import com.lanmelix.android.hubkitcomponents.TextStyleModel;
import com.lanmelix.lifeworksfoundation.resourcewrappers.BasicString;
import com.lanmelix.lifeworksfoundation.resourcewrappers.ColorRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.Span;
import com.lanmelix.lifeworksfoundation.resourcewrappers.StringRes;
import com.lanmelix.lifeworksfoundation.resourcewrappers.WrapContent;
import com.lanmelix.lifeworksfoundation.spannable.wrapper.LwSpanStyle;

import app.components.CompoundDrawables;
import app.components.FullScreenCarouselComponent;
import app.components2.ComponentHolder;
import app.image.NorriToCallback;
import app.text.styled.StyledText;
import app.webview.links.HelpLink;

import autoclose.NorriToPresenter;
import norrito.factory.NorriToComposer;
import norrito.factory.ListItem;
import injection.ComponentVisitor;
import spacing.Padding;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletHelpScreen extends NorriToPresenter<NorriToModeSwitcher> {

    /**
     * Besides building items, this refreshes the view's tabs when a view is attached, so it has a
     * side effect each time it runs.
     */
    private final List<ListItem> buildHelpItems() {
        final NorriToModeSwitcher modeSwitcher = getView();
        if (modeSwitcher != null) {
            modeSwitcher.refreshTabs();
        }
        final ArrayList<ListItem> arrayList = new ArrayList<>();
        final StringRes walletTitle = new StringRes(R.string.fragment_wallet_help_title_wallet);
        final StringRes walletDescription = new StringRes(R.string.fragment_wallet_help_description_wallet);
        final ImageRes walletImage = new ImageRes(R.drawable.illu_wallet, null, false, null, 0, 30, null);
        // The string ids such as "WalletHelpWhatIsMyWallet" name each component; item order here
        // is the display order.
        arrayList.add(new FullScreenCarouselComponent("WalletHelpWhatIsMyWallet", walletTitle, walletDescription, walletImage));
        final StringRes transactionTitle = new StringRes(R.string.fragment_wallet_help_title_transaction);
        final StringRes transactionDescription = new StringRes(R.string.fragment_wallet_help_description_transaction);
        final ImageRes transactionImage = new ImageRes(R.drawable.illu_transaction, null, false, null, 0, 30, null);
        arrayList.add(new FullScreenCarouselComponent("WalletHelpTransactionHistory", transactionTitle, transactionDescription, transactionImage));
        final StringRes cashbackTitle = new StringRes(R.string.fragment_wallet_help_title_cashback);
        final StringRes cashbackDescription = new StringRes(R.string.fragment_wallet_help_description_cashback);
        final ImageRes cashbackImage = new ImageRes(R.drawable.illu_cashback, null, false, null, 0, 30, null);
        arrayList.add(new FullScreenCarouselComponent("WalletHelpHowDoIWithdraw", cashbackTitle, cashbackDescription, cashbackImage));
        // A single space used as a separator; the same instance is added twice below.
        final StyledText.StyledTextOnly styledTextOnly = new StyledText.StyledTextOnly(new BasicString(" "), new LwSpanStyle[0]);
        final StyledText.StyledTextOnly styledTextOnly2 = new StyledText.StyledTextOnly(new StringRes(R.string.fragment_wallet_help_bottom_text), new LwSpanStyle[0]);
        final StyledText.StyledTextOnly styledTextOnly3 = new StyledText.StyledTextOnly(new StringRes(R.string.fragment_wallet_help_bottom_text_clickable), new LwSpanStyle[]{new LwSpanStyle.Color(new ColorRes(R.color.primary))});
        // Resulting text is space, bottom text, space, then the clickable text coloured with the
        // primary colour.
        Span span;
        (span = new Span()).addSpan(styledTextOnly);
        span.addSpan(styledTextOnly2);
        span.addSpan(styledTextOnly);
        span.addSpan(styledTextOnly3);
        // The row shows a primary-tinted next-arrow icon and, through NorriToCallback, runs
        // WalletFaqAction with a Context when tapped.
        final TextComponent textComponent = new TextComponent("WalletHelpFAQ", span, new TextStyleModel(0, 0, 17, false, null, 27, null), WrapContent.INSTANCE, new CompoundDrawables(new ImageRes(R.drawable.ic_next_arrow_circle, new ColorRes(R.color.primary), false, null, 0, 28, null), null, null, null, 14, null), null, null, null, new Padding.Symmetric(0, R.dimen.xsmall, 1, null), null, false, null, null, null, null, null, null, 0, new NorriToCallback<>("", WalletHelpScreen.WalletFaqAction.INSTANCE), 261856, null);
        // The text row is wrapped in a ComponentHolder so it fits the same list as the carousel
        // pages.
        arrayList.add(new ComponentHolder(textComponent));
        return arrayList;
    }

    @Override
    public void handleAction(final ComponentVisitor injector) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // Double dispatch: the injector picks the visit overload for this screen type.
        injector.visit(this);
    }

    @Override
    public void loadData() {
        final WalletHelpScreen screen = this;
        // Single.just takes a ready value, so buildHelpItems runs right away on the calling
        // thread, before subscribing; the Single then emits that list once.
        screen.getCompositeDisposable().add(Single.just(this.buildHelpItems()).subscribe(it -> {
            Intrinsics.checkNotNullParameter(screen, "this$0");
            final NorriToComposer composer = new NorriToComposer();
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // The second argument true is passed straight to renderNorriToComposer with the built
            // composer.
            screen.renderNorriToComposer(composer.build(it), true);
        }, it -> {
            Intrinsics.checkNotNullParameter(screen, "this$0");
            screen.onError(it);
        }));
    }

    @Override
    public AnalyticScreen getAnalyticsScreen() {
        return AnalyticScreen.WalletInfo.INSTANCE;
    }

    /**
     * Stateless singleton function that takes a Context and opens the wallet FAQ help link in a
     * web view.
     */
    static final class WalletFaqAction extends Lambda implements Function1 {
        public static final WalletFaqAction INSTANCE;

        public final void openWalletFaq(final Context it) {
            Intrinsics.checkNotNullParameter(it, "it");
            HelpLink.WALLET_FAQ.openInWebView(it);
        }

        @Override
        public java.lang.Object invoke(java.lang.Object context) {
            // The argument is cast to Context, so any other type throws ClassCastException; the
            // result is always Unit.
            openWalletFaq((Context) context);
            return Unit.INSTANCE;
        }

        WalletFaqAction() {
            // 1 is the function's arity, matching its single Context parameter.
            super(1);
        }

        static {
            INSTANCE = new WalletFaqAction();
        }
    }
}
