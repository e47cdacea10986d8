/*
 * Shows one subject's question page in a WebView, choosing the page and a Hindi toolbar title from
 * the "SubjectName" extra that SubjectWiseQuestionsActivity sends. onCreate sets up the WebView
 * and adds a download listener that passes file links to the system DownloadManager. It then loads
 * the matching URL and attaches MyBrowser, so later link clicks stay in the same view. MyBrowser
 * and the activity share the loadingFinished and redirect flags, which change as pages start and
 * finish.
 */
package com.garterix.reetexamapp;

import android.app.DownloadManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.AutoInterstitialPreferences;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class AllSubjectsActivity extends AppCompatActivity {
    private AdView mAdView;
    WebView webview;
    /**
     * Each of the six URL fields pairs with one subject key in onCreate, and MyBrowser also
     * compares finished URLs against BalVikasURL.
     */
    public String BalVikasURL = "http://questions.example/BaalVikas.html";
    public String HindiURL = "http://questions.example/Hindi.html";
    public String EnglishURL = "http://questions.example/English.html";
    public String PrayavaranURL = "http://questions.example/Prayavaran.html";
    public String SocialScienceURL = "http://questions.example/Samajik.html";
    public String MathsURL = "http://questions.example/MathsScience.html";
    /**
     * loadingFinished starts true. onPageStarted sets it false, and onPageFinished sets it true
     * again only when redirect is false.
     */
    boolean loadingFinished = true;
    boolean redirect = false;
    boolean flag = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_subjects);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Questions");
        // The StartApp SDK waits at least 120 seconds between automatic interstitial ads.
        StartAppAd.setAutoInterstitialPreferences(
                new AutoInterstitialPreferences().setSecondsBetweenAds(120));

        webview = findViewById(R.id.webViewAll);

        WebSettings webSettings = webview.getSettings();
        // JavaScript, pop-up windows and DOM storage are enabled, so the loaded pages can run
        // their own scripts and keep local storage.
        webSettings.setJavaScriptEnabled(true);

        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.setVisibility(webview.VISIBLE);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setSupportMultipleWindows(true);

        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowContentAccess(false);
        // With a wide viewport and overview mode together, the page lays out at its declared width
        // and opens zoomed out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webview.getSettings().setDomStorageEnabled(true);

        // Any response the WebView treats as a download goes to DownloadManager instead of being
        // rendered in the view.
        webview.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
                // guessFileName takes the saved name from the Content-Disposition header or the
                // URL path, and the mimetype helps pick the extension.
                String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The file is saved to the public Downloads folder, and its notification stays
                // visible after it completes.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
            }
        });

        // Keys match without regard to case, so "hindi" also selects Hindi.html. A key that
        // matches none of the six loads nothing and leaves the title as "Questions".
        String subjectName = getIntent().getStringExtra("SubjectName");
        if(subjectName.equalsIgnoreCase("BalVikas")){
            webview.loadUrl(BalVikasURL);
            setTitle("बाल विकास और अध्यापन");
        }
        else if(subjectName.equalsIgnoreCase("Hindi"))
        {
            webview.loadUrl(HindiURL);
            setTitle("हिंदी");
        }
        else if(subjectName.equalsIgnoreCase("English"))
        {
            webview.loadUrl(EnglishURL);
            setTitle("अंग्रेज़ी");
        }
        else if(subjectName.equalsIgnoreCase("Prayavaran"))
        {
            webview.loadUrl(PrayavaranURL);
            setTitle("पर्यावरण अध्ययन");
        }
        else if(subjectName.equalsIgnoreCase("SocialScience"))
        {
            webview.loadUrl(SocialScienceURL);
            setTitle("सामाजिक अध्ययन");
        }
        else if(subjectName.equalsIgnoreCase("Maths"))
        {
            webview.loadUrl(MathsURL);
            setTitle("गणित और विज्ञान");
        }

        // From here on, MyBrowser handles navigation and page-state callbacks for this view.
        webview.setWebViewClient(new MyBrowser());
    }

    // Keeps every navigation inside the WebView and tracks page loading state.
    private class MyBrowser extends WebViewClient {
        /**
         * Every clicked link loads again in this same view. Returning true tells the WebView the
         * app handled it, so no outside browser is opened.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        public void onPageStarted(WebView view, String url,
                                  Bitmap favicon) {
            // A new load clears loadingFinished until onPageFinished decides the page is done.
            loadingFinished = false;
        }

        /**
         * Prints each finished URL to standard output. If redirect is false, the page counts as
         * finished. If it is true, this finish is skipped and redirect is reset, so the next
         * finish is counted.
         */
        public void onPageFinished(WebView view, String url) {
            System.out.println("#URL : " + url);
            if (!redirect)
                loadingFinished = true;
            if (loadingFinished && !redirect) {
                if (url.equalsIgnoreCase(BalVikasURL))
                {

                }

            } else
                redirect = false;
        }
    }
}
