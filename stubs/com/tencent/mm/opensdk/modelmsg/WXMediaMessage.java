// Stand-in for the WeChat open SDK's WXMediaMessage: what a share would show.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    /** The shared thing itself, e.g. a web page. */
    public interface IMediaObject {
    }

    public IMediaObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
