/*
 * Adds checkbox selection to an expandable header whose children are checkable. onChildChecked
 * updates the children's checked flags according to the selection mode, refreshes each changed row
 * through the adapter, and then reports the child to the subclass through childItemChecked.
 */
package com.quabedex.parentportal.tma.presentation.view.flexible.base;

import com.quabedex.parentportal.tma.presentation.view.flexible.base.viewholder.BaseViewHolder;

public abstract class AbstractCheckableHeaderItem<VH extends BaseViewHolder, C extends AbstractCheckableChildItem> extends AbstractExpandableHeaderItem<VH, C> {

    public enum SelectionMode {SINGLE, MULTIPLE}

    /**
     * Headers start in multi-select mode until setSelectionMode is called.
     */
    protected SelectionMode mode = SelectionMode.MULTIPLE;

    protected void setSelectionMode(SelectionMode mode) {
        this.mode = mode;
    }
    public abstract void childItemChecked(C child);

    public void onChildChecked(C item, FlexibleAdapter adapter) {

        // In multi-select mode a tap simply toggles the child.
        if (mode == SelectionMode.MULTIPLE)
            item.setChecked(!item.isChecked);
        else {
            // In single mode, tapping the child that is already checked leaves it checked, but the
            // row is still refreshed and childItemChecked still runs.
            if (!item.isChecked) {

                for (AbstractCheckableChildItem child : subItems) {

                    if (child == item)
                        continue;
                    else {
                        if (child.isChecked) {
                            child.setChecked(false);
                            // Each sibling that gets unchecked is refreshed at its own position,
                            // so at most one child stays checked.
                            adapter.notifyItemChanged(adapter.getGlobalPositionOf(child));
                        }
                    }
                }

                item.setChecked(true);
            }
        }

        adapter.notifyItemChanged(adapter.getGlobalPositionOf(item));
        childItemChecked(item);
    }
    public boolean isSingleChoice() {
        return mode == SelectionMode.SINGLE;
    }

}
