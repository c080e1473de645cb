/*
 * Pages through a fixed list of prebuilt Views. Each page's key object is the View itself: it is
 * added to the container when instantiated and removed when destroyed, and isViewFromObject
 * matches the two by identity.
 */
package com.ixsalia.fap.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> mViewList;

    public ViewPagerAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position)); //添加条目到容器
        return mViewList.get(position); //返回添加的View
    }

    @Override
    public int getCount() {
        // A null list is treated as zero pages rather than failing.
        return null == mViewList ? 0 : mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;//当前位置的对象和创建返回的数据的关系
    }
}
