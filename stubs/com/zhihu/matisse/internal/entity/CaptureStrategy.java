// Stands in for com.zhihu.matisse.internal.entity.CaptureStrategy (Matisse, not served): where the
// picker's camera tile would save photos (public dir or not, and the FileProvider authority).
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
