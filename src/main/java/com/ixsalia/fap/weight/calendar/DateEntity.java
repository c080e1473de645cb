/*
 * Holds one cell of a month's grid; MonthAdapter hands a month's cells to DateAdapter as one list.
 * The setters store values unchecked, so a type outside the listed codes, or any parentPos, is
 * kept as given.
 */
package com.ixsalia.fap.weight.calendar;

/**
 * One cell of a month grid. type: 0 a day that can be picked, 1 a blank cell before day 1,
 * 3 the picked day, 4 a day that cannot be picked yet (after today), 5/6/7 inside, end and start
 * of a picked range. parentPos is the index of the cell's month in the month list.
 */
public class DateEntity {

    private int date;
    private int type;
    private int parentPos;

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }
}
