/*
 * Wraps a single int, set once by the constructor and only readable after that.
 */
package com.ixsalia.fap.model.bean;

public class OrderNumBean {

    private int orderNum;
    public OrderNumBean(int orderNum) {
        this.orderNum=orderNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

}
