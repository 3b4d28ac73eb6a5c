/*
 * Shows a session's article by wrapping its title and HTML body in a fixed page skeleton and
 * loading the result into a WebView. newInstance stores the post in the fragment arguments,
 * onCreate reads it back, and onCreateView renders it into the freshly inflated layout. The
 * fragment must therefore be created through newInstance so that onCreate finds its argument.
 */
package com.lanmelix.android.pelvilin.mvp.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lanmelix.android.R;
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsFragment;
import com.lanmelix.android.lifeworksdata.feed.responses.PelvilinSessionDataPost;

/**
 * Fragment that displays a wellness article.
 */
public class ArticleFragment extends BaseAnalyticsFragment {

    private static final String TAG = "WellbeingArticleSessionFragment - Tag";
    private static final String EXTRA_SESSION_DATA = "com.lanmelix.android.wellbeing.WellbeingArticleSessionFragment;EXTRA_WELLNESS_SESSION_DATA";

    /**
     * Opens the page and a wrapper div whose classes are styled by article.css. The stylesheet's
     * relative href resolves against BASE_URL, so it is read from the app's assets folder.
     * HTML_FOOTER closes exactly this div, the body and the html element.
     */
    private static final String HTML_HEADER = "<!DOCTYPE html>\n" +
            "<html>\n" +
            "<head>\n" +
            "<link href='http://fonts.googleapis.com/css?family=Merriweather:400,700italic,700,400italic' rel='stylesheet' type='text/css'>\n" +
            "<link rel=\"stylesheet\" type=\"text/css\" href=\"article.css\">\n" +
            "<meta\n" +
            "      name=\"viewport\"\n" +
            "      content=\"width=device-width, user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimal-ui\"\n" +
            "    >\n" +
            "</head>\n" +
            "<body>\n" +
            "\n" +
            "<div\n" +
            "    class='merri size-md eap_article'>";

    private static final String HTML_FOOTER = "</div>\n" +
            "\n" +
            "</body>\n" +
            "</html>";

    private static final String MIME_TYPE = "text/html";
    private static final String ENCODING = "UTF-8";
    /**
     * Base URL passed to loadDataWithBaseURL, so relative references in the generated page, such
     * as article.css, resolve under the app's assets.
     */
    private static final String BASE_URL = "file:///android_asset/";

    private PelvilinSessionDataPost sessionData;

    /**
     * The post is stored as a Parcelable argument so it survives fragment re-creation; onCreate
     * reads it back under the same key.
     */
    public static ArticleFragment newInstance(PelvilinSessionDataPost sessionData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_SESSION_DATA, sessionData);
        ArticleFragment fragment = new ArticleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Joins the header, a title heading, the body and the footer into one string and hands it to
     * the WebView. sessionData must already be set by onCreate.
     */
    public void loadArticle(View view) {
        WebView myWebView = view.findViewById(R.id.fragment_wellbeing_article_webview);
        myWebView.getSettings().setJavaScriptEnabled(true);
        String title = sessionData.getSessionTitle();
        // A null title gives an empty heading, <h1></h1>. Characters such as < and & in the title
        // are escaped, so the title shows as text; getTextContent below is inserted as given and
        // is treated as markup.
        String titleHtml = "<h1>" + (title == null ? "" : TextUtils.htmlEncode(title)) + "</h1>";
        String htmlData = HTML_HEADER +
                titleHtml +
                sessionData.getTextContent() +
                HTML_FOOTER;
        // The last argument is the history URL, given as an empty string.
        myWebView.loadDataWithBaseURL(BASE_URL, htmlData, MIME_TYPE, ENCODING, "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionData = getArguments().getParcelable(EXTRA_SESSION_DATA);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself; the article is loaded into this new view before it is returned.
        View rootView = inflater.inflate(R.layout.fragment_wellbeing_article, container, false);
        loadArticle(rootView);
        return rootView;
    }
}
