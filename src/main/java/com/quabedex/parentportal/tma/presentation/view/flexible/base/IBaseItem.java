/*
 * The contract each adapter item fulfils: its layout resource doubles as the view type, and it
 * creates and binds its own holder.
 */
package com.quabedex.parentportal.tma.presentation.view.flexible.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface IBaseItem<T extends RecyclerView.ViewHolder> {
    int getLayoutRes();

    int getItemIndex();

    T createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent);

    void bindViewHolder(T holder, int position);
}
