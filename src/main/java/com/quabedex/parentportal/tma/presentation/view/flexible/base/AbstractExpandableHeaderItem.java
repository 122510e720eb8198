/*
 * Holds a header item's expanded flag and its list of child items. The list is created lazily the
 * first time it is read or added to.
 */
package com.quabedex.parentportal.tma.presentation.view.flexible.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractExpandableHeaderItem<VH extends RecyclerView.ViewHolder, C extends AbstractChildItem> extends AbstractBaseItem<VH> implements IExpandable<VH, C>, IBaseItem<VH> {
    protected boolean expanded = false;
    protected List<C> subItems;

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public boolean canToggle() {
        // Headers here do not toggle their expanded state.
        return false;
    }

    @Override
    public List<C> getSubItems() {
        if (subItems == null)
            subItems = new ArrayList<>();

        return subItems;
    }


    /**
     * Counts without creating the list, so 0 is returned while no children exist.
     */
    public int getSubItemsCount() {
        return subItems != null ? subItems.size() : 0;
    }

    public void addSubItem(C subItem) {

        if (subItems == null)
            subItems = new ArrayList<>();

        subItems.add(subItem);
    }

    public void addSubItems(List<C> subs) {

        if (subItems == null)
            subItems = new ArrayList<>();

        subItems.addAll(subs);
    }

    public void removeSubItems() {
        // Replaces the list rather than clearing it, so a list obtained earlier from getSubItems
        // keeps its old children and is no longer attached to this header.
        subItems = new ArrayList<>();
    }
}
