/*
 * Shows six subject buttons that each open AllSubjectsActivity for one subject. A click stores a
 * subject key in ClickedSubject, sends it as the "SubjectName" extra, starts the activity, and
 * then asks StartApp to show an ad over this screen. The keys must match the strings
 * AllSubjectsActivity checks, ignoring case, or that screen loads no page. All six listeners
 * repeat the same steps, and only the button id and key differ.
 */
package com.garterix.reetexamapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class SubjectWiseQuestionsActivity extends AppCompatActivity {
    /**
     * Holds the key of the last button tapped. It is null until the first tap and is overwritten
     * on each click.
     */
    public String ClickedSubject = null;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_wise_questions);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Subjects");

        // Key "BalVikas" makes AllSubjectsActivity load BaalVikas.html.
        Button btn_BalVikas = findViewById(R.id.button_BalVikas);
        btn_BalVikas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickedSubject = "BalVikas";
                // An explicit intent only needs a context for the package name, so the base
                // context is enough to target AllSubjectsActivity.
                Intent intent = new Intent(getBaseContext(), AllSubjectsActivity.class);
                intent.putExtra("SubjectName", ClickedSubject);
                startActivity(intent);
                // The ad is requested after startActivity, so the subject screen is already
                // launching when the ad is shown over this activity.
                StartAppAd.showAd(SubjectWiseQuestionsActivity.this);
            }
        });

        // Key "Hindi" loads Hindi.html with the title हिंदी.
        Button btn_Hindi = findViewById(R.id.button_Hindi);
        btn_Hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickedSubject = "Hindi";
                Intent intent = new Intent(getBaseContext(), AllSubjectsActivity.class);
                intent.putExtra("SubjectName", ClickedSubject);
                startActivity(intent);
                StartAppAd.showAd(SubjectWiseQuestionsActivity.this);
            }
        });

        // Key "English" loads English.html.
        Button btn_English = findViewById(R.id.button_English);
        btn_English.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickedSubject = "English";
                Intent intent = new Intent(getBaseContext(), AllSubjectsActivity.class);
                intent.putExtra("SubjectName", ClickedSubject);
                startActivity(intent);
                StartAppAd.showAd(SubjectWiseQuestionsActivity.this);
            }
        });

        // Key "Prayavaran" loads Prayavaran.html.
        Button btn_Prayavaran = findViewById(R.id.button_Prayavaran);
        btn_Prayavaran.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickedSubject = "Prayavaran";
                Intent intent = new Intent(getBaseContext(), AllSubjectsActivity.class);
                intent.putExtra("SubjectName", ClickedSubject);
                startActivity(intent);
                StartAppAd.showAd(SubjectWiseQuestionsActivity.this);
            }
        });

        // Key "SocialScience" loads Samajik.html.
        Button btn_SocialScience = findViewById(R.id.button_SocialScience);
        btn_SocialScience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickedSubject = "SocialScience";
                Intent intent = new Intent(getBaseContext(), AllSubjectsActivity.class);
                intent.putExtra("SubjectName", ClickedSubject);
                startActivity(intent);
                StartAppAd.showAd(SubjectWiseQuestionsActivity.this);
            }
        });

        // Key "Maths" loads MathsScience.html, the page shared by maths and science.
        Button btn_Maths = findViewById(R.id.button_Maths);
        btn_Maths.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickedSubject = "Maths";
                Intent intent = new Intent(getBaseContext(), AllSubjectsActivity.class);
                intent.putExtra("SubjectName", ClickedSubject);
                startActivity(intent);
                StartAppAd.showAd(SubjectWiseQuestionsActivity.this);
            }
        });
    }


}
