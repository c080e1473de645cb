/*
 * Checks that MoneyTextWatcher rewrites an EditText's text as it is typed. A leading dot gains a
 * zero, a third decimal is cut off with the cursor kept at the end, and redundant leading zeros go
 * while the zero before a dot stays.
 */
package com.ixsalia.fap.weight;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * WithdrawActivity parses the amount with Double.parseDouble; the watcher keeps it a plain number.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTextWatcherTest {

    private EditText moneyEdit;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        moneyEdit = new EditText(activity);
        // The watcher is given the same EditText it listens to, so it edits the text it observes.
        moneyEdit.addTextChangedListener(new MoneyTextWatcher(moneyEdit));
    }

    private String text() {
        return moneyEdit.getText().toString();
    }

    @Test
    public void leadingDotGetsAZero() {
        moneyEdit.setText(".");
        assertEquals("0.", text());
        moneyEdit.append("5");
        // "0." followed by "5" gives "0.5", which parses to 0.5.
        assertEquals(0.5, Double.parseDouble(text()), 0);
    }

    @Test
    public void thirdDecimalIsDropped() {
        moneyEdit.setText("12.3");
        moneyEdit.append("45");
        assertEquals("12.34", text());
        assertEquals(text().length(), moneyEdit.getSelectionEnd());
    }

    @Test
    public void leadingZerosAreDroppedButNotBeforeTheDot() {
        moneyEdit.setText("0");
        // "00" becomes "0" and then "07" becomes "7", while "0.08" keeps its zero.
        moneyEdit.append("0");
        assertEquals("0", text());
        moneyEdit.append("7");
        assertEquals("7", text());
        moneyEdit.setText("0.08");
        assertEquals("0.08", text());
    }
}
