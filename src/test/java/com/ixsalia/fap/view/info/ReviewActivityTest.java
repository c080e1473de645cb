/*
 * Drives the identity-paper and vehicle-paper screens through the JobTest helpers. A logged-in
 * rider is created on the backend, the screen is opened with extras, and photos are picked from
 * the album sheet and uploaded. Confirm is then pressed until the backend's Rider record shows the
 * submission. Each upload is awaited through the activity's UploadPhotoViewModel live data, and
 * AccountScreens.pastFastClick is called before each repeated confirm click. Toasts are checked
 * for each missing paper, and the rider's fields are checked afterwards.
 */
package com.ixsalia.fap.view.info;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.UploadBean;
import com.ixsalia.fap.viewmodel.UploadPhotoViewModel;

import org.junit.Test;

import backend.Rider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Identity papers (ReviewInfoActivity) and vehicle papers (ReviewActivity). */
public class ReviewActivityTest extends JobTest {

    /** Picks a picture in the sheet the screen shows and waits for its upload. */
    private void pickAndUpload(FragmentActivity activity) {
        // Scoped to the activity, so this is the same view model instance the screen posts its
        // upload answers to.
        MutableLiveData<BaseResponse<UploadBean>> uploads =
                ViewModelProviders.of(activity).get(UploadPhotoViewModel.class).uploadLiveData;
        // Compared by reference below, so a second successful upload counts as new even though its
        // code is again 200.
        BaseResponse<UploadBean> before = uploads.getValue();
        // The album entry of the sheet the screen has just shown; pickPhoto then supplies the
        // picture.
        click(shownDialog().findViewById(R.id.tv_album));
        pickPhoto(activity);
        waitFor("upload", () -> uploads.getValue() != before);
        assertEquals(200, uploads.getValue().getCode());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void identityPapersGoIntoReview() {
        Rider rider = loggedIn("13300000111");
        // Set before the screen opens, so the final check at the end shows the submission changed
        // it from 0 to 1.
        rider.isAudit = 0;
        backend.addAgent("城东服务站", "济南市", 36.68, 117.06);
        backend.addAgent("城西服务站", "济南市", 36.66, 116.95);
        // The rider is 0.01 from both stations in latitude but 0.07 from the east one and 0.04
        // from the west one in longitude, so the west station is nearest.
        at(36.67, 116.99);
        Bundle extras = new Bundle();
        // The refused-identity test opens the same screen without this extra and finds it
        // read-only.
        extras.putInt("canEdit", 1);
        ReviewInfoActivity activity = open(ReviewInfoActivity.class, extras);
        allowPhotos(activity);
        // The service area is the one nearest to where the rider is.
        waitFor("service area", () -> "城西服务站".equals(text(activity, R.id.tv_address)));
        type(activity, R.id.edt_username, "张三");
        type(activity, R.id.edt_id_card_number, "11010519491231002X");
        // Checked straight after the click with no wait, so this refusal comes before any request
        // is sent.
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals("请上传身份证正反面照片", toastText());

        click(activity.findViewById(R.id.iv_id_card_positive));
        pickAndUpload(activity);
        click(activity.findViewById(R.id.iv_id_card_negative));
        pickAndUpload(activity);

        // A number the server cannot read is refused and the form stays.
        type(activity, R.id.edt_id_card_number, "1101051949123100AB");
        click(activity.findViewById(R.id.tv_confirm));
        // The server's refusal leaves the activity open and the rider still unaudited.
        waitFor("refused", () -> "身份证号格式错误".equals(toastText()));
        assertFalse(activity.isFinishing());
        assertEquals(0, rider.isAudit);

        type(activity, R.id.edt_id_card_number, "11010519491231002X");
        // Lets queued main-looper work run before the repeated confirm click.
        idle();
        AccountScreens.pastFastClick();
        click(activity.findViewById(R.id.tv_confirm));
        waitFor("sent", activity::isFinishing);
        assertEquals("提交成功，请等待审核", toastText());
        // A successful submit finishes the screen and stores the typed name and the nearest
        // station on the rider.
        assertEquals(1, rider.isAudit);
        assertEquals("张三", rider.name);
        assertEquals("城西服务站", rider.serviceArea);
    }

    @Test
    public void refusedIdentityIsShownReadOnlyWithTheReason() {
        Rider rider = loggedIn("13300000112");
        // Status 3 with a reason; the screen is opened with no extras and should load these
        // details from the server.
        rider.isAudit = 3;
        rider.auditReason = "身份证照片不清晰";
        ReviewInfoActivity activity = open(ReviewInfoActivity.class, null);
        // Waits until the loaded name appears, since the fields fill only after the server
        // answers.
        waitFor("details", () -> rider.name.equals(((TextView) activity.findViewById(R.id.edt_username)).getText().toString()));
        assertEquals("身份证照片不清晰", ((TextView) activity.findViewById(R.id.tv_reason)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_confirm).getVisibility());
        assertFalse(activity.findViewById(R.id.edt_username).isEnabled());
    }

    @Test
    public void flatbedPapersNeedThePhotoAndTheLicence() {
        Rider rider = loggedIn("13300000113");
        Bundle extras = new Bundle();
        extras.putInt("review_slc", 2);
        ReviewActivity activity = open(ReviewActivity.class, extras);
        allowPhotos(activity);
        // With review_slc 2, the ll_slc and ll_hc sections are shown and ll_ddc is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_slc).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_hc).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_ddc).getVisibility());

        click(activity.findViewById(R.id.tv_confirm));
        assertEquals("请上传车辆照片", toastText());
        // The photo slots are the layout's picture frames: 5 the flatbed, 6 the driving licence.
        activity.clickChoosePic(5);
        pickAndUpload(activity);
        AccountScreens.pastFastClick();
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals("请上传驾驶证照片", toastText());
        activity.clickChoosePic(6);
        pickAndUpload(activity);

        AccountScreens.pastFastClick();
        click(activity.findViewById(R.id.tv_confirm));
        waitFor("sent", activity::isFinishing);
        // Integer.valueOf makes assertEquals compare the Integer returned by get; the check below
        // unboxes and would fail with an exception on a missing entry.
        assertEquals(Integer.valueOf(0), rider.vehicles.get(3));
        assertTrue(rider.vehicles.get(2) == 1);
    }

    /** The mid truck's picture box bound as source 16, 17 or 18; binding_1 (上传健康证照片) and 10 to 18 follow each other. */
    private static View midTruckBox(Activity activity, int source) {
        View health = (View) withText(activity.getWindow().getDecorView(), "上传健康证照片").getParent();
        ViewGroup boxes = (ViewGroup) health.getParent();
        // Source 10 sits right after the health box, so source s is at offset s - 9: 16 gives +7,
        // 17 gives +8, 18 gives +9.
        return boxes.getChildAt(boxes.indexOfChild(health) + source - 9);
    }

    @Test
    public void midTruckPapersNeedTheLicenceAndThePermitFromTheirOwnBoxes() {
        Rider rider = loggedIn("13300000114");
        Bundle extras = new Bundle();
        extras.putInt("review_mid", 7);
        ReviewActivity activity = open(ReviewActivity.class, extras);
        allowPhotos(activity);
        // The truck photo alone is not enough: confirm then asks for the licence, and after that
        // for the permit.
        click(midTruckBox(activity, 16));
        pickAndUpload(activity);
        AccountScreens.pastFastClick();
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals("请上传驾驶证照片", toastText());
        // The licence box fills the licence, not the truck photo again.
        click(midTruckBox(activity, 17));
        pickAndUpload(activity);
        AccountScreens.pastFastClick();
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals("请上传运输证照片", toastText());
        click(midTruckBox(activity, 18));
        pickAndUpload(activity);

        AccountScreens.pastFastClick();
        click(activity.findViewById(R.id.tv_confirm));
        waitFor("sent", activity::isFinishing);
        // Found only after the activity finishes, so it reflects the submitted papers.
        assertEquals(Integer.valueOf(0), rider.vehicles.get(8));
    }
}
