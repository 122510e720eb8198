/*
 * Gives list items a default base: a stored index, zero spacing and no layout resource. Subclasses
 * must override view-holder creation and binding, because the defaults throw.
 */
package com.quabedex.parentportal.tma.presentation.view.flexible.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractBaseItem<T extends RecyclerView.ViewHolder> implements IBaseItem<T> {
    /**
     * -1 means no index has been assigned yet.
     */
    private int itemIndex = -1;

    @Override
    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public int spacingHeight() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        // 0 means no layout resource is given here.
        return 0;
    }

    /**
     * Throws unless a subclass overrides it, so every concrete item must supply its own holder
     * creation and binding.
     */
    @Override
    public T createViewHolder(FlexibleAdapter adapter, LayoutInflater inflater, ViewGroup parent) {
        throw new IllegalStateException("onCreateViewHolder(ViewGroup, ViewType) is not implemented.");
    }

    @Override
    public void bindViewHolder(T holder, int position) {
        throw new IllegalStateException("onBindViewHolder(ViewHolder, Position[, Payloads]) is not implemented.");
    }

}
