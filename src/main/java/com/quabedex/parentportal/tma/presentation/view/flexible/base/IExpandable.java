package com.quabedex.parentportal.tma.presentation.view.flexible.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Item with sub items. While expanded, the adapter keeps them directly after it in the list.
 */
public interface IExpandable<VH extends RecyclerView.ViewHolder, C extends IBaseItem> extends IBaseItem<VH> {
    boolean isExpanded();

    /**
     * Sets the expand state of this item.
     * To expand or collapse the sub items in the list, use
     * {@link FlexibleAdapter#expand(int)} or {@link FlexibleAdapter#collapse(int)}.
     *
     * @param expanded true to expand this item, false otherwise
     */
    void setExpanded(boolean expanded);

    List<C> getSubItems();

    /**
     * Tells if this item should be toggled (expanded or collapsed).
     *
     * @return True if the item can be toggled, false otherwise.
     */
    boolean canToggle();
}
