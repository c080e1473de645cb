/*
 * Holds a name and an int icon, set by the constructor yet publicly reassignable.
 */
package com.ixsalia.fap.model.bean;

public class SettingBean {


    public String name;
    public int icon;

    public SettingBean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }
}
