// Stands in for com.allenliu.versionchecklib.v2.builder.UIData (versionchecklib, not served): the
// update dialog's title and text, and the URL of the package to download.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {

    String title;
    String content;
    String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
