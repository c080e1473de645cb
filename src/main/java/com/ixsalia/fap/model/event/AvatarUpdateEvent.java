/*
 * Carries an avatar string, set once in the constructor and read through its getter.
 */
package com.ixsalia.fap.model.event;

/**
 * 头像更新
 */
public class AvatarUpdateEvent {

    private String avatar;

    public AvatarUpdateEvent(String avatar) {
        this.avatar = avatar;
    }

    public String getAvatar() {
        return avatar;
    }
}
