/*
 * Turns an ImageConfig into one Glide request, adding placeholder and error images only when their
 * ids are non-zero.
 */
package com.ixsalia.fap.utils.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixsalia.fap.utils.ImageLoaderUtils;

/**
 * Loads an ImageConfig's url into its view through Glide.
 */
public class ImageLoader {

    /**
     * Does nothing for a finishing or destroyed activity, which Glide would refuse.
     */
    public static void load(Context context, ImageConfig config) {
        if (!ImageLoaderUtils.assertValidRequest(context)) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // 0 means none, so Glide keeps its default for that slot.
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        // Glide.with(context) ties the request to the context's lifecycle.
        Glide.with(context).load(config.getUrl()).apply(options).into(config.getImageView());
    }
}
