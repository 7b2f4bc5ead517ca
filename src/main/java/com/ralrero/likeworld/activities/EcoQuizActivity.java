/*
 * Runs a ten-question multiple-choice quiz from the QUESTIONS table. showQuestion draws one
 * question with four option buttons, and answer grades the tap, colours the buttons and reveals
 * Next. The Next listener then advances to the following question, shows the score after the last
 * one, or restarts once the score is on screen. index and score are the state these steps share,
 * and ImpactTracker is told about each finished run.
 */
package com.ralrero.likeworld.activities;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.ralrero.likeworld.R;
import com.ralrero.likeworld.utils.ImpactTracker;

import java.util.Locale;

/**
 * EcoQuizActivity — ten multiple-choice questions, one at a time, with feedback after each
 * answer and the score at the end.
 */
public class EcoQuizActivity extends AppCompatActivity {

    /** Question, four options, then the index of the right option and a short explanation. */
    static final String[][] QUESTIONS = {
            {"Which gas is the main driver of human-caused climate change?",
                    "Oxygen", "Carbon dioxide", "Nitrogen", "Helium",
                    "1", "Burning fossil fuels releases CO₂, which traps heat in the atmosphere."},
            {"About how much CO₂ does one mature tree absorb in a year?",
                    "2 kg", "22 kg", "220 kg", "2,200 kg",
                    "1", "A mature tree absorbs roughly 21.77 kg of CO₂ per year."},
            {"What share of Earth's water is fresh water?",
                    "About 3%", "About 25%", "About 50%", "About 70%",
                    "0", "Only about 3% is fresh, and most of that is locked in ice."},
            {"Which of these takes the longest to break down in the ocean?",
                    "Paper bag", "Cotton shirt", "Plastic bottle", "Apple core",
                    "2", "A plastic bottle can last around 450 years."},
            {"Which forest is often called the 'lungs of the Earth'?",
                    "Black Forest", "Amazon rainforest", "Taiga", "Daintree",
                    "1", "The Amazon is the largest tropical rainforest on Earth."},
            {"What does the Air Quality Index (AQI) measure?",
                    "Humidity", "Pollen only", "Air pollution level", "Wind speed",
                    "2", "AQI summarises pollutants such as PM2.5, ozone and NO₂."},
            {"Which energy source is renewable?",
                    "Coal", "Natural gas", "Solar", "Oil",
                    "2", "Sunlight is replenished every day and emits no CO₂ in use."},
            {"What is the biggest cause of deforestation worldwide?",
                    "Agriculture", "Forest fires from lightning", "Tourism", "Paper for books",
                    "0", "Clearing land for crops and cattle drives most forest loss."},
            {"Which diet usually has the lowest carbon footprint?",
                    "Meat-heavy", "Mixed", "Vegetarian", "Vegan",
                    "3", "Plant-based food needs far less land and emits less methane."},
            {"What are coral reefs most threatened by?",
                    "Ocean warming", "Whales", "Seaweed", "Moonlight",
                    "0", "Warmer water makes corals bleach and die."},
    };

    private TextView tvProgress, tvQuestion, tvFeedback;
    private LinearLayout llOptions;
    private MaterialButton btnNext;
    /**
     * Position in QUESTIONS of the question on screen. It equals QUESTIONS.length while the score
     * is shown, which is how the Next listener tells a restart from an advance.
     */
    private int index;
    /**
     * Correct answers in the current run, reset only when a new run starts.
     */
    private int score;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eco_quiz);
        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Eco Quiz");
        }
        tvProgress = findViewById(R.id.tv_quiz_progress);
        tvQuestion = findViewById(R.id.tv_quiz_question);
        tvFeedback = findViewById(R.id.tv_quiz_feedback);
        llOptions  = findViewById(R.id.ll_quiz_options);
        btnNext    = findViewById(R.id.btn_quiz_next);
        btnNext.setOnClickListener(v -> {
            // After the last question is answered, index is 9, so Next moves it to 10 and
            // showScore runs. The following tap sees 10, resets index and score to 0, and shows
            // the first question again.
            if (index >= QUESTIONS.length) { index = 0; score = 0; } else index++;
            if (index < QUESTIONS.length) showQuestion(); else showScore();
        });
        showQuestion();
    }

    private void showQuestion() {
        String[] q = QUESTIONS[index];
        tvProgress.setText(String.format(Locale.US, "Question %d of %d", index + 1, QUESTIONS.length));
        tvQuestion.setText(q[0]);
        tvFeedback.setText("");
        // Next stays hidden until an option is chosen, so a question cannot be skipped without
        // answering it.
        btnNext.setVisibility(View.GONE);
        llOptions.removeAllViews();
        for (int i = 1; i <= 4; i++) {
            MaterialButton option = new MaterialButton(this);
            option.setText(q[i]);
            option.setAllCaps(false);
            // Buttons are added in option order, so the captured zero-based choice also equals the
            // button's child index, which answer relies on when colouring.
            int chosen = i - 1;
            option.setOnClickListener(v -> answer(chosen));
            llOptions.addView(option, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void answer(int chosen) {
        String[] q = QUESTIONS[index];
        // The correct option is stored as text in column 5, for example "2" for the third option.
        int right = Integer.parseInt(q[5]);
        if (chosen == right) score++;
        // Every option is disabled so a question can be graded only once. The right button turns
        // green and a wrongly chosen one red; because right is tested first, a correct choice
        // stays green.
        for (int i = 0; i < llOptions.getChildCount(); i++) {
            MaterialButton option = (MaterialButton) llOptions.getChildAt(i);
            option.setEnabled(false);
            if (i == right || i == chosen) {
                option.setBackgroundTintList(ColorStateList.valueOf(
                        Color.parseColor(i == right ? "#00A85A" : "#C62828")));
                option.setTextColor(Color.WHITE);
            }
        }
        tvFeedback.setText((chosen == right ? "✅ Correct! " : "❌ Not quite. ") + q[6]);
        // On the last question the button promises the score instead of another question.
        btnNext.setText(index == QUESTIONS.length - 1 ? "See score" : "Next");
        btnNext.setVisibility(View.VISIBLE);
    }

    private void showScore() {
        tvProgress.setText("Quiz complete");
        tvQuestion.setText(String.format(Locale.US, "🎉 You scored %d/%d", score, QUESTIONS.length));
        // The score bands for ten questions are 8 to 10 for expert, 5 to 7 for good, and 0 to 4
        // for the try-again line.
        tvFeedback.setText(score >= 8 ? "Eco expert! 🌍" : score >= 5 ? "Good job, keep learning! 🌱"
                : "Every expert started somewhere. Try again! 💪");
        llOptions.removeAllViews();
        btnNext.setText("Play again");
        // Reported once per completed run, with both the score and the question count.
        new ImpactTracker(this).trackQuizCompleted(score, QUESTIONS.length);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) { onBackPressed(); return true; }
        return super.onOptionsItemSelected(item);
    }
}
