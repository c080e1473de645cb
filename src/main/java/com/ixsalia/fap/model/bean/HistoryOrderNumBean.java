/*
 * Declares no fields or methods; instances carry no data.
 */
package com.ixsalia.fap.model.bean;

public class HistoryOrderNumBean {
}
