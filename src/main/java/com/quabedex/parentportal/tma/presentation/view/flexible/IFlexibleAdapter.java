/*
 * Declares the operations a list adapter offers over IBaseItem entries: positional lookup,
 * insertion, update, removal, global positions and load-more paging.
 */
package com.quabedex.parentportal.tma.presentation.view.flexible;

import com.quabedex.parentportal.tma.presentation.view.flexible.base.IBaseItem;

import java.util.List;

public interface IFlexibleAdapter<T extends IBaseItem> {
    T getItem(int position);

    void addItem(T item, int position);
    void addItem(T item);

    void updateItem(T item);

    boolean removeItems(List<T> items);
    void removeItem(T item);

    void removeSubItems(T item);
    /**
     * The position that adapter notifications such as notifyItemChanged expect.
     */
    int getGlobalPositionOf(T item);
    void onLoadMoreComplete(List<T> items);

    void loadMoreDone();

    void showLoadMore();

    void refresh();
}
