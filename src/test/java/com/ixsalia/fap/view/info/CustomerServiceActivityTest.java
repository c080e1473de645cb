/*
 * Walks the customer service screens. The service screen shows the backend's service phone and
 * starts either a question group or a single answer, passing the choice in extras. The test reads
 * each recorded start's extras and opens the next screen with them itself. It then uses shown to
 * count which sections are visible.
 */
package com.ixsalia.fap.view.info;

import android.os.Bundle;
import android.view.View;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.info.problem.ProblemActivity;
import com.ixsalia.fap.view.info.problem.ProblemClassifyActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CustomerServiceActivityTest extends JobTest {

    private static int shown(View root, int... ids) {
        int count = 0;
        // Counts the ids whose views are visible. Every id must exist under root, since a missing
        // one fails on null.
        for (int id : ids) if (root.findViewById(id).getVisibility() == View.VISIBLE) count++;
        return count;
    }

    @Test
    public void helpGroupsLeadToTheirAnswers() {
        loggedIn("13200000501");
        // The phone is set before opening, so the screen's first fetch returns this number.
        backend.setServicePhone("4008005678");
        CustomerServiceActivity service = open(CustomerServiceActivity.class, null);
        waitFor("the phone", () -> text(service.getWindow().getDecorView(), R.id.tv_customer_mobile).equals("4008005678"));

        click(service.findViewById(R.id.deliveryProblemsTv));
        Bundle group = shadowOf(service.getApplication()).getNextStartedActivity().getExtras();
        // The delivery entry opens the classify screen for group 4, which shows only the arrival
        // section.
        assertEquals(4, group.getInt("problem_type"));
        ProblemClassifyActivity classify = open(ProblemClassifyActivity.class, group);
        View root = classify.getWindow().getDecorView();
        // Only the group asked for shows, with its questions.
        assertEquals(1, shown(root, R.id.ll_order, R.id.ll_take, R.id.ll_delivery, R.id.ll_arrived));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_arrived).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_finish_error).getVisibility());

        click(classify.findViewById(R.id.tv_finish_error));
        // Tapping a question in the group starts the answer page, titled by problem_name.
        Bundle question = shadowOf(classify.getApplication()).getNextStartedActivity().getExtras();
        assertEquals("送达问题", question.getString("problem_name"));
        ProblemActivity answer = open(ProblemActivity.class, question);
        View page = answer.getWindow().getDecorView();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_error_system).getVisibility());
        // Of all sixteen answer sections exactly one shows: the system-error one checked above.
        assertEquals(1, shown(page, R.id.ll_music_1, R.id.ll_review, R.id.ll_change_phone_number, R.id.ll_withdraw,
                R.id.ll_order_finish, R.id.ll_fee, R.id.ll_order_miss, R.id.ll_help_take, R.id.ll_assign_order,
                R.id.ll_none_order, R.id.ll_slow, R.id.ll_error_personal, R.id.ll_none_receiver,
                R.id.ll_customer_change_address, R.id.ll_worn, R.id.ll_error_system));

        // A single answer opens straight from the service screen.
        click(service.findViewById(R.id.tishiyin));
        // This entry skips the group screen and goes straight to an answer that spans several
        // sections, three of them visible.
        Bundle single = shadowOf(service.getApplication()).getNextStartedActivity().getExtras();
        View music = open(ProblemActivity.class, single).getWindow().getDecorView();
        assertEquals(3, shown(music, R.id.ll_music_1, R.id.ll_music_2, R.id.ll_music_3, R.id.ll_review));
    }
}
