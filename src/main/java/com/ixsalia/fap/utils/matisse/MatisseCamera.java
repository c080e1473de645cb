/*
 * Launches the system camera so it saves one photo into a new JPEG file in the app's external
 * Pictures directory, which it receives as a FileProvider content URI. The file's path is stored
 * in a static field before the intent is sent. That field is shared by every instance and
 * overwritten by each launch, so obtainPathResult returns the path from the latest launch only.
 * The activity and fragment are held weakly, and a fragment that is present gets the result
 * instead of its activity.
 */
package com.ixsalia.fap.utils.matisse;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Opens the camera to take one photo into a new file of the app; the screen's onActivityResult
 * then reads that file's path from obtainPathResult.
 */
public final class MatisseCamera {

    /**
     * Path of the file the last camera launch writes to.
     */
    private static String currentPhotoPath;

    /**
     * Weak references keep a launcher from holding its screen in memory; once the activity is
     * collected, forResult returns without doing anything.
     */
    private final WeakReference<Activity> mActivity;
    private final WeakReference<Fragment> mFragment;

    private MatisseCamera(Activity activity, Fragment fragment) {
        mActivity = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
    }

    /**
     * No fragment is kept, so the activity's onActivityResult receives the result.
     */
    public static MatisseCamera from(Activity activity) {
        return new MatisseCamera(activity, null);
    }

    /**
     * The result then comes to the fragment's onActivityResult.
     */
    public static MatisseCamera from(Fragment fragment) {
        // If the fragment is not attached, getActivity returns null and a later forResult returns
        // without launching.
        return new MatisseCamera(fragment.getActivity(), fragment);
    }

    /**
     * Starts the camera; authority names the app's FileProvider through which the camera gets
     * the file to write.
     */
    public void forResult(int requestCode, String authority) {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        File photoFile;
        try {
            photoFile = createImageFile(activity);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // Stored before the camera starts because the camera returns no path of its own: with
        // EXTRA_OUTPUT set, it writes straight into this file.
        currentPhotoPath = photoFile.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(activity, authority, photoFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app read and write the content URI, which it could not reach
        // as a private file path.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Fragment fragment = mFragment.get();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public static String obtainPathResult() {
        return currentPhotoPath;
    }

    private static File createImageFile(Activity activity) throws IOException {
        // The prefix becomes JPEG_, then the time as yyyyMMdd_HHmmss, then an underscore.
        // createTempFile adds a unique number before .jpg, so two photos taken in the same second
        // still get separate files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir can return null. createTempFile then uses the default temp directory
        // instead.
        if (storageDir != null && !storageDir.exists()) {
            storageDir.mkdirs();
        }
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }
}
