/*
 * Holds two String settings reached only through paired getters and setters; each stays null until
 * its setter runs, and no check is applied to either.
 */
package com.ixsalia.fap.model.bean;

public class SeekBean {


    private String slide_switch;
    private String order_up_switch;

    public String getSlide_switch() {
        return slide_switch;
    }

    public void setSlide_switch(String slide_switch) {
        this.slide_switch = slide_switch;
    }

    public String getOrder_up_switch() {
        return order_up_switch;
    }

    public void setOrder_up_switch(String order_up_switch) {
        this.order_up_switch = order_up_switch;
    }
}
