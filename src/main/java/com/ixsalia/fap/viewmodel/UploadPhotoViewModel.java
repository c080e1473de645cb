/*
 * Turns a local image path into a multipart request and sends it through BaseRepository, which
 * posts the answer to uploadLiveData and loading state to mPageStateLiveData; upload only wraps
 * the path in a File and delegates to upload2.
 */
package com.ixsalia.fap.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixsalia.fap.model.Method;
import com.ixsalia.fap.model.api.repository.BaseRepository;
import com.ixsalia.fap.model.bean.BaseResponse;
import com.ixsalia.fap.model.bean.UploadBean;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Uploads one image as the multipart part "file"; type tells the server what it is for (1 avatar,
 * 2 order and form photos). The result carries the image url.
 */
public class UploadPhotoViewModel extends ViewModel {

    public MutableLiveData<String> mPageStateLiveData = new MutableLiveData<>();
    public MutableLiveData<BaseResponse<UploadBean>> uploadLiveData = new MutableLiveData<>();

    public void upload(String path, int type) {
        upload2(new File(path), type);
    }

    public void upload2(File file, int type) {
        // The MIME type is guessed from the file name's extension alone: "a.png" gives image/png,
        // while an unknown or missing extension falls back to image/jpeg.
        String contentType = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody requestBody = RequestBody.create(MediaType.parse(contentType != null ? contentType : "image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        BaseRepository<BaseResponse<UploadBean>> repository = new BaseRepository<>();
        // The builder chain attaches where the result and the page state go, and send then starts
        // the request.
        repository.request(repository.apiService.upload(Method.UPLOAD, type, part))
                .setData(uploadLiveData)
                .setPageState(mPageStateLiveData)
                .send();
    }
}
