/*
 * Holds a name, a price string and an int income value, all fixed at construction since no setters
 * exist.
 */
package com.ixsalia.fap.model.bean;

public class OrderDetailPriceBean {
    private String name;
    private String price;
    private int income;

    public OrderDetailPriceBean(String name, String price) {
        this.name = name;
        this.price = price;
        // Without an explicit value, income is set to 1 rather than left at 0.
        this.income = 1;
    }

    public OrderDetailPriceBean(String name, String price, int income) {
        this.name = name;
        this.price = price;
        this.income = income;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getIncome() {
        return income;
    }
}
