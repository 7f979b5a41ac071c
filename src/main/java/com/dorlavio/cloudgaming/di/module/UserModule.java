/*
 * Static provider methods that the user-screen factories call. The list, adapter, layout manager
 * and RxPermissions they return are cached by DaggerUserComponent, not here, so each call makes a
 * new object.
 */
package com.dorlavio.cloudgaming.di.module;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlavio.cloudgaming.app.contract.UserView;
import com.dorlavio.cloudgaming.app.ui.adapter.GameItemAdapter;
import com.dorlavio.cloudgaming.mvp.model.entity.GameItem;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public abstract class UserModule {
    static List<GameItem> provideUserItems() {
        return new ArrayList<>();
    }
    static RecyclerView.Adapter provideAdapter(List<GameItem> gameItems) {
        return new GameItemAdapter(gameItems);
    }
    // Two-column grid
    static RecyclerView.LayoutManager provideLayoutManager(UserView view) {
        return new GridLayoutManager(view.getActivity(), 2);
    }
    /**
     * The view's activity must be a FragmentActivity, or this cast throws a ClassCastException.
     */
    static RxPermissions provideRxPermissions(UserView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
