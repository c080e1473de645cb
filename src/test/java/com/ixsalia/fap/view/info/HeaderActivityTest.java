/*
 * Checks the avatar picker in HeaderActivity for a logged-in rider whose saved choice is "2". The
 * test waits for the four pictures to load, then reads rows from a forced layout. Each tap must
 * move the adapter's marked position and change the rider's avatarChoice on the backend to match.
 */
package com.ixsalia.fap.view.info;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.adapter.HeaderAdapter;

import org.junit.Test;

import backend.Rider;

import static org.junit.Assert.assertEquals;

public class HeaderActivityTest extends JobTest {

    /** The list's row at the position, laid out on a phone-sized screen. */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at exact sizes makes the RecyclerView create its visible
        // children; without it getChildAt returns null. The index is a child index, so it equals
        // the adapter position only while the list is unscrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    @Test
    public void aPresetPictureIsChosenAndTheDefaultTakenBack() {
        Rider rider = loggedIn("13300000131");
        rider.avatarChoice = "2";
        HeaderActivity activity = open(HeaderActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.rv_head);
        HeaderAdapter adapter = (HeaderAdapter) list.getAdapter();
        // Rows exist only after the pictures arrive, so reading them earlier would find an empty
        // list.
        waitFor("pictures", () -> adapter.getData().size() == 4);
        // The default comes first; the rider's choice is marked.
        assertEquals("默认", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        // The mark starts at the saved avatarChoice of "2", not at the first row.
        assertEquals(2, adapter.getPos());

        click(row(list, 1));
        waitFor("chosen", () -> adapter.getPos() == 1);
        // Tapping row 1 stores "1" on the backend rider, so the row index and the stored choice
        // agree; tapping row 0, the default, stores "0".
        assertEquals("1", rider.avatarChoice);
        click(row(list, 0));
        waitFor("default", () -> adapter.getPos() == 0);
        assertEquals("0", rider.avatarChoice);
    }
}
