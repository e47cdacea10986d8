/*
 * Checks how the Subjects screen passes a subject to the questions screen, and how that screen's
 * web view behaves. tap drives SubjectWiseQuestionsActivity and captures the intent it starts.
 * questions builds AllSubjectsActivity from such an intent. web reaches the shadow that records
 * loaded URLs and holds the web view's client and download listener. Tests use real taps, or
 * intents from subject that carry names no button sends.
 */
package com.garterix.reetexamapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ReetExamAppTest {
    /**
     * BUTTONS and SUBJECTS are parallel. Index i of each must name the same subject, because the
     * first test pairs them by position.
     */
    private static final int[] BUTTONS = {R.id.button_BalVikas, R.id.button_Hindi, R.id.button_English,
            R.id.button_Prayavaran, R.id.button_SocialScience, R.id.button_Maths};
    private static final String[] SUBJECTS = {"BalVikas", "Hindi", "English", "Prayavaran", "SocialScience", "Maths"};

    // Taps a button on the Subjects screen, started from the app's launcher, and returns the intent it sends.
    private static Intent tap(int button) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garterix.reetexamapp");
        SubjectWiseQuestionsActivity subjects =
                Robolectric.buildActivity(SubjectWiseQuestionsActivity.class, launch).setup().get();
        subjects.findViewById(button).performClick();
        // Returns null if the click started nothing. A caller would then fail with a
        // NullPointerException rather than an assertion message.
        return shadowOf(subjects).getNextStartedActivity();
    }

    private static AllSubjectsActivity questions(Intent intent) {
        return Robolectric.buildActivity(AllSubjectsActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(AllSubjectsActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webViewAll));
    }

    private static Intent subject(String name) {
        return new Intent(RuntimeEnvironment.getApplication(), AllSubjectsActivity.class).putExtra("SubjectName", name);
    }

    @Test
    public void eachSubjectButtonOpensItsQuestions() {
        for (int i = 0; i < BUTTONS.length; i++) {
            Intent intent = tap(BUTTONS[i]);
            assertEquals(AllSubjectsActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(SUBJECTS[i], intent.getStringExtra("SubjectName"));
        }
    }

    @Test
    public void subjectScreenLoadsItsPageWithJavaScript() {
        AllSubjectsActivity activity = questions(tap(R.id.button_Hindi));
        // getLastLoadedUrl is the URL of the latest loadUrl call, so this shows the Hindi page was
        // the one loaded.
        assertEquals(activity.HindiURL, web(activity).getLastLoadedUrl());
        assertTrue(activity.webview.getSettings().getJavaScriptEnabled());
        assertEquals("हिंदी", activity.getTitle());
    }

    @Test
    public void subjectNameMatchesWhateverItsCaseAndAnUnknownOneLoadsNothing() {
        // "mATHS" differs from the button's "Maths" only in case, so loading MathsURL shows that
        // the name is matched ignoring case.
        AllSubjectsActivity maths = questions(subject("mATHS"));
        assertEquals(maths.MathsURL, web(maths).getLastLoadedUrl());

        AllSubjectsActivity unknown = questions(subject("Sanskrit"));
        // Null means loadUrl was never called for an unrecognised name, and the title stays at the
        // "Questions" default.
        assertNull(web(unknown).getLastLoadedUrl());
        assertEquals("Questions", unknown.getTitle());
    }

    @Test
    public void linksStayInTheWebView() {
        AllSubjectsActivity activity = questions(tap(R.id.button_English));
        String link = "http://questions.example/English2.html";
        // True means the client handled the link itself; the next assertion shows it did so by
        // loading the link in the same web view.
        assertTrue(web(activity).getWebViewClient().shouldOverrideUrlLoading(activity.webview, link));
        assertEquals(link, web(activity).getLastLoadedUrl());
    }

    @Test
    public void downloadsGoToTheDownloadsFolder() {
        AllSubjectsActivity activity = questions(tap(R.id.button_Maths));
        String url = "http://questions.example/files/get?id=7";
        // Calls the registered listener directly, as the web view would on a download. The URL's
        // last segment is "get", so the expected name paper.pdf can only come from the
        // content-disposition header.
        web(activity).getDownloadListener()
                .onDownloadStart(url, "agent", "attachment; filename=\"paper.pdf\"", "application/pdf", 100);

        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // One download start must queue exactly one request.
        assertEquals(1, shadowOf(manager).getRequestCount());
        DownloadManager.Request request = shadowOf(manager).getRequest(0);
        assertEquals(Uri.parse(url), shadowOf(request).getUri());
        File expected = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "paper.pdf");
        assertEquals(expected.getPath(), shadowOf(request).getDestination().getPath());
    }
}
