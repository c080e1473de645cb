/*
 * Contract for a countdown service that binds a RecyclerView, starts and stops ticking, and keeps
 * row Observer objects to notify.
 */
package com.ixsalia.fap.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Observer;

/**
 * app倒计时服务
 */
public interface ICountDownCenter {

    void bindRecyclerView(RecyclerView recyclerView);

    void startCountdown();

    void stopCountdown();

    void notifyAdapter();

    void addObserver(Observer observer);

    void deleteObservers();

    boolean containHolder(Observer holder);
}
