/*
 * Pairs a month's title with its cells; MonthAdapter shows the title and gives the list to
 * DateAdapter. The list is stored by reference, not copied.
 */
package com.ixsalia.fap.weight.calendar;

import java.util.List;

/**
 * One month of the calendar: its title ("yyyy-M") and its cells, blanks before day 1 included.
 */
public class MonthEntity {

    private String title;
    private List<DateEntity> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<DateEntity> getList() {
        return list;
    }

    public void setList(List<DateEntity> list) {
        this.list = list;
    }
}
