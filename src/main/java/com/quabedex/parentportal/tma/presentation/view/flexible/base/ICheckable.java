package com.quabedex.parentportal.tma.presentation.view.flexible.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item with a checked state. canCheck tells whether that state may be set.
 */
public interface ICheckable<T extends RecyclerView.ViewHolder>  extends IBaseItem<T> {

    /**
     * Tells if this item can be checked.
     *
     * @return True if the item can be checked, false otherwise.
     */
    boolean canCheck();

    /**
     * Sets the checked state of this item.
     *
     * @param selected checked state to be set for this item.
     */
    void setChecked(boolean selected);

    /**
     * Gets the checked state of this item.
     *
     * @return true if the item is currently checked, false otherwise.
     */
    boolean isChecked();
}
