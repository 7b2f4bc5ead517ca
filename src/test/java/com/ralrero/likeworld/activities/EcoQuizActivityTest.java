/*
 * Drives one full quiz round through the activity's views under Robolectric. Each question shown
 * is checked against the public QUESTIONS table. A wrong option is tapped for the first two
 * questions and the right one for the other eight. The score line and the totals read back through
 * ImpactTracker are then checked. After the last question, the next button must also restart the
 * quiz, so the test depends on it both advancing and starting over.
 */
package com.ralrero.likeworld.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrero.likeworld.R;
import com.ralrero.likeworld.utils.ImpactTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EcoQuizActivityTest {
    @Test
    public void scoresTheAnswersTracksTheQuizAndPlaysAgain() {
        EcoQuizActivity a = Robolectric.buildActivity(EcoQuizActivity.class).setup().get();
        LinearLayout options = a.findViewById(R.id.ll_quiz_options);
        TextView question = a.findViewById(R.id.tv_quiz_question);
        TextView feedback = a.findViewById(R.id.tv_quiz_feedback);
        for (int i = 0; i < 10; i++) {
            assertEquals(EcoQuizActivity.QUESTIONS[i][0], question.getText().toString());
            // Column 5 of a QUESTIONS row holds the right option's index as text. (right + 1) % 4
            // picks another of the four options: right 3 gives 0, right 0 gives 1.
            int right = Integer.parseInt(EcoQuizActivity.QUESTIONS[i][5]);
            // the first two answers are wrong, the rest right
            options.getChildAt(i < 2 ? (right + 1) % 4 : right).performClick();
            // Only the first character of the feedback is compared, so the rest of the message may
            // change freely.
            assertEquals(i < 2 ? "❌" : "✅", feedback.getText().toString().substring(0, 1));
            // The right option ends disabled whichever option was tapped, so one answer locks the
            // question.
            assertFalse(options.getChildAt(right).isEnabled());
            a.findViewById(R.id.btn_quiz_next).performClick();
        }
        // Two wrong answers out of ten leave 8/10.
        assertEquals("🎉 You scored 8/10", question.getText().toString());
        // A new tracker on the same context reads back the totals the finished quiz recorded.
        ImpactTracker tracker = new ImpactTracker(a);
        assertEquals(1, tracker.getQuizzesTaken());
        assertEquals(8, tracker.getQuizScoreTotal());
        assertEquals(10, tracker.getQuizMaxTotal());

        // A tap on next after the score starts a new round at question one with four options
        // again.
        a.findViewById(R.id.btn_quiz_next).performClick();
        assertEquals("Question 1 of 10", ((TextView) a.findViewById(R.id.tv_quiz_progress)).getText().toString());
        assertEquals(4, options.getChildCount());
    }
}
