/*
 * Drives the health card screens against a fake backend. The profile's status opens HealthActivity
 * with the card the server holds, and its confirm button leads to HealthUpdateActivity. There the
 * rider must give a date and an uploaded photo before sending. The second test feeds
 * HealthActivity its extras directly to check how each audit value is shown. Dialog controls are
 * found by walking the top dialog's view tree and matching type or text.
 */
package com.ixsalia.fap.view.info;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The health card screen (HealthActivity) and sending a new card (HealthUpdateActivity). */
public class HealthActivityTest extends JobTest {

    /** Picks the day in the date picker on top and confirms it; returns it as yyyy-MM-dd. */
    private static String chooseDay(Calendar day) {
        // Works on whichever dialog is on top, so the date field must already have been tapped to
        // show the picker. The returned string comes from the same calendar it set, so it can be
        // compared with what the backend stores.
        Dialog picker = shownDialog();
        ((DatePicker) AccountScreens.find(picker.getWindow().getDecorView(), v -> v instanceof DatePicker))
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(AccountScreens.find(picker.getWindow().getDecorView(),
                v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())));
        // Locale.US keeps the digits ASCII whatever the default locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
    }

    @Test
    public void approvedCardIsSentAgainWithItsDateAndPhoto() {
        Rider rider = loggedIn("13300000121");
        // The card URL points at the fake backend so the screen can load it.
        rider.healthCard = backend.url() + "upload/health.jpg";
        rider.healthDate = "2024-03-01";
        // An audit value of 1 shows as the approved status in both the profile and the card
        // screen.
        rider.healthAudit = 1;
        // The profile opens the card's screen with what the server holds.
        PersonalActivity personal = open(PersonalActivity.class, null);
        waitFor("profile", () -> "已通过".equals(text(personal, R.id.tv_health_status)));
        click(personal.findViewById(R.id.tv_health_status));
        Intent opened = shadowOf(personal.getApplication()).getNextStartedActivity();
        HealthActivity health = open(HealthActivity.class, opened.getExtras());
        assertEquals("审核通过", text(health, R.id.tv_status));
        // The expiry shown is one year after healthDate, so 2024-03-01 becomes 2025-03-01.
        assertEquals("健康证到期时间:2025-03-01", text(health, R.id.tv_time));
        click(health.findViewById(R.id.tv_confirm));
        assertEquals(HealthUpdateActivity.class.getName(), startedScreen(health));

        // Opened without extras; the confirm tap above only checked which screen it starts.
        HealthUpdateActivity update = open(HealthUpdateActivity.class, null);
        allowPhotos(update);
        View submit = AccountScreens.find(update.getWindow().getDecorView(),
                v -> v instanceof TextView && "提交".contentEquals(((TextView) v).getText()));
        click(submit);
        // Submitting with neither a date nor a photo gives the date prompt first.
        assertEquals("请选择健康证上所提供的日期", toastText());
        // One month ahead, used to check that a future date is refused.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, 1);
        click(update.findViewById(R.id.tv_time));
        chooseDay(day);
        click(update.findViewById(R.id.iv_health));
        // Dialogs follow one another here: a confirm, then the album choice, then another confirm
        // before the photo is picked.
        click(shownDialog().findViewById(R.id.tv_confirm));
        click(shownDialog().findViewById(R.id.tv_album));
        click(shownDialog().findViewById(R.id.tv_confirm));
        // The upload LiveData is captured before picking so the wait below can see when the upload
        // answer arrives.
        MutableLiveData<BaseResponse<UploadBean>> uploads =
                ViewModelProviders.of(update).get(UploadPhotoViewModel.class).uploadLiveData;
        pickPhoto(update);
        waitFor("photo uploaded", () -> uploads.getValue() != null);

        // A date still to come is not the date on a card.
        click(submit);
        // The refusal leaves the backend untouched, so healthAudit stays 1.
        waitFor("refused", () -> "健康证日期不能晚于今天".equals(toastText()));
        assertEquals(1, rider.healthAudit);

        // Taking two months off the day one month ahead gives one month in the past, which the
        // screen accepts.
        day.add(Calendar.MONTH, -2);
        click(update.findViewById(R.id.tv_time));
        String date = chooseDay(day);
        click(submit);
        waitFor("sent", update::isFinishing);
        assertEquals("已提交", toastText());
        // A sent card resets the audit to 0, pending, and stores the chosen date and the uploaded
        // thumbnail URL.
        assertEquals(0, rider.healthAudit);
        assertEquals(date, rider.healthDate);
        assertEquals(uploads.getValue().getData().getThumb_url(), rider.healthCard);
    }

    @Test
    public void refusedCardShowsTheReason() {
        // Builds the extras HealthActivity reads, so no backend rider is needed.
        Bundle extras = new Bundle();
        extras.putInt("audit", 2);
        extras.putString("reason", "照片模糊");
        extras.putString("time", "2025-03-01");
        HealthActivity health = open(HealthActivity.class, extras);
        assertEquals("被驳回，请重新上传", text(health, R.id.tv_status));
        assertEquals("驳回原因：照片模糊", text(health, R.id.tv_status_reason));
        // A refused card keeps the confirm button visible so a new card can be sent.
        assertEquals(View.VISIBLE, health.findViewById(R.id.tv_confirm).getVisibility());

        // The same bundle is reused with audit 0. A pending card hides both the confirm button and
        // the reason, even though a reason is still in the extras.
        extras.putInt("audit", 0);
        HealthActivity pending = open(HealthActivity.class, extras);
        assertEquals("待审核", text(pending, R.id.tv_status));
        assertTrue(pending.findViewById(R.id.tv_confirm).getVisibility() != View.VISIBLE);
        assertTrue(pending.findViewById(R.id.tv_status_reason).getVisibility() != View.VISIBLE);
    }
}
