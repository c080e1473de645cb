/*
 * Bundles one load request as an immutable value: the Builder collects the fields in any order,
 * and build copies them into a new ImageConfig.
 */
package com.ixsalia.fap.utils.image;

import android.widget.ImageView;

/**
 * What ImageLoader loads: the image url, the view it goes into and the optional pictures shown
 * while it loads and when it fails (0 for none).
 */
public class ImageConfig {
    private final String url;
    private final ImageView imageView;
    private final int placeholder;
    private final int errorPic;

    private ImageConfig(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    /**
     * Unset fields stay null or 0, and build checks nothing, so callers must set url and imageView
     * themselves.
     */
    public static class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /**
         * Each build takes a snapshot, so one builder can be changed and built again without
         * affecting earlier configs.
         */
        public ImageConfig build() {
            return new ImageConfig(this);
        }
    }
}
