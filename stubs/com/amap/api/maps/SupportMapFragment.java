// Stand-in for the AMap map SDK's SupportMapFragment: a fragment whose view is an empty MapView.
package com.amap.api.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private AMap map;

    public AMap getMap() {
        if (map == null) {
            map = new AMap(requireContext());
        }
        return map;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new MapView(inflater.getContext(), getMap());
    }

    @Override
    public void onDestroy() {
        // The map's location updates end with the fragment.
        if (map != null) {
            map.setMyLocationEnabled(false);
        }
        super.onDestroy();
    }
}
