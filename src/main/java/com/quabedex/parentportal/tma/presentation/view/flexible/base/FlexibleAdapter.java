/*
 * A RecyclerView adapter over one flat list of items, where each item creates and binds its own
 * view holder and its layout resource serves as the view type. Expandable items keep their
 * sub-items apart from the list. Their sub-items are spliced in right after them on add or expand,
 * and taken out again on remove or collapse. Each add and remove notifies RecyclerView of the
 * positions that changed. While more data loads, a progress item can sit at the end of the list.
 * onLoadMoreComplete takes it away and then either appends the new items or shows it again and
 * posts another load request.
 */
package com.quabedex.parentportal.tma.presentation.view.flexible.base;

import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.parentportal.tma.presentation.view.flexible.IFlexibleAdapter;

import java.util.ArrayList;
import java.util.List;

public class FlexibleAdapter<T extends IBaseItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IFlexibleAdapter<T> {

    /**
     * The items in the dataset held by this Adapter.
     */
    protected List<T> items;
    /**
     * Maps a layout resource id to the first item seen with that layout; onCreateViewHolder uses
     * that item as the factory for every holder of the view type.
     */
    private SparseArray<T> mapViewType = new SparseArray<>();
    private ViewGroup stickyHolder;
    private LayoutInflater inflater;
    private EndlessScrollListener endlessScrollListener;
    private RecyclerView recyclerView;
    private boolean loading;
    /**
     * Item appended at the end while loading; may be null, in which case removeItem finds no
     * position and does nothing.
     */
    private T progressItem;
    private int scrollThreshold = 5;
    private OnStickyHeaderChangeListener stickyHeaderChangeListener;
    private boolean isLoadingAsync = false;
    /**
     * Taken around every list change plus its notification in the refresh, add, remove, clear and
     * update methods.
     */
    private Object myLock = new Object();
    private final Object lock = new Object();


    public interface EndlessScrollListener {
        void onLoadMore();
    }

    public interface OnStickyHeaderChangeListener {
        void onStickyHeaderChange(int position);
    }

    public FlexibleAdapter() {
        items = new ArrayList<>();
    }

    /**
     * Keeps the given list as the backing list instead of copying it, so it must not be null:
     * getItemCount calls size on it.
     */
    public FlexibleAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created once from the first parent's context and reused for all later holders.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        // Relies on getItemViewType having already recorded an item for viewType, since
        // RecyclerView asks for the type before creating a holder of it.
        return getObjectFromViewType(viewType).createViewHolder(this, inflater, parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        items.get(position).bindViewHolder(holder, position);
        //check load more for position
        onLoadMore(position);
    }

    @Override
    public int getItemViewType(int position) {
        T t = getItem(position);
        // Only the first item per layout is stored: if items at 0 and 3 both use the same layout,
        // the item at 0 creates the holders for both.
        if (mapViewType.get(t.getLayoutRes()) == null) {
            mapViewType.put(t.getLayoutRes(), t);
        }
        return t.getLayoutRes();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so load-more work can be posted to the view; onLoadMoreComplete checks it for null
        // after detach.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
        Log.d("log-recyclerview", "destroy recyclerview and  set = null");
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }


    /**
     * addItem locks myLock again inside this block, which Java allows because monitors are
     * reentrant; data becomes the only top-level item, plus its sub-items if expanded.
     */
    public void refreshData(T data) {
        synchronized (myLock) {
            items.clear();
            notifyDataSetChanged();
            addItem(data);
        }
    }

    @Override
    public void addItem(@NonNull T item) {
        synchronized (myLock) {
            // The old size is where the insert starts: with 3 items, an expanded header with 2
            // sub-items is inserted at 3 with a range of 3.
            int startPosition = getItemCount();
            int range = 1;
            items.add(item);
            if (isExpandable(item)) {
                // Get current item
                IExpandable expandable = (IExpandable) item;
                if (expandable.isExpanded() && expandable.getSubItems() != null && expandable.getSubItems().size() > 0) {
                    range += expandable.getSubItems().size();
                    items.addAll(expandable.getSubItems());
                }
            }
            notifyItemRangeInserted(startPosition, range);
        }
    }

    /**
     * Appends just the item; sub-items are not spliced in even when it is expanded.
     */
    public void addItemWithoutAddChildItem(@NonNull T item) {
        synchronized (myLock) {
            int startPosition = getItemCount();
            int range = 1;
            items.add(item);
            notifyItemRangeInserted(startPosition, range);
        }
    }

    @Override
    public void addItem(@NonNull T item, int position) {
        synchronized (myLock) {
            // -1 means append at the end.
            if (position == -1) {
                position = items.size();
            }
            items.add(position, item);
            int range = 0;
            if (isExpandable(item)) {
                IExpandable expandable = (IExpandable) item;
                // An empty sub-item list gives range 0, so only the item itself is reported; a
                // header at 2 with 4 sub-items fills 2 to 6 and notifies (2, 5).
                if (expandable.isExpanded() && expandable.getSubItems() != null) {
                    range = expandable.getSubItems().size();
                    items.addAll(position + 1, expandable.getSubItems());
                }
            }
            notifyItemRangeInserted(position, range + 1);
        }
    }

    public void addItems(List<T> listItem) {
        synchronized (myLock) {
            int startPosition = getItemCount();
            int range = listItem.size();
            items.addAll(listItem);
            notifyItemRangeInserted(startPosition, range);
        }
    }

    public boolean addItems(int position, List<T> listItem) {
        synchronized (myLock) {
            // Returns false for a negative position or a null or empty list and changes nothing.
            if (position >= 0 && listItem != null && !listItem.isEmpty()) {
                int itemCount = getItemCount();

                if (position < items.size()) {
                    items.addAll(position, listItem);
                } else {
                    items.addAll(listItem);
                }

                // A position past the end appends, so the notification is clamped: with 5 items,
                // position 9 and 2 new items, they land at 5 and (5, 2) is reported.
                notifyItemRangeInserted(Math.min(position, itemCount), listItem.size());
                return true;
            } else {
                return false;
            }
        }
    }

    public void clearItems() {
        synchronized (myLock) {
            items.clear();
            clearStickyContent();
            notifyDataSetChanged();
        }
    }

    /**
     * Remove items from the set of the adapter
     *
     * @param startPosition
     * @param listItem
     */
    public boolean removeItems(int startPosition, List<T> listItem) {
        synchronized (myLock) {
            if (listItem == null) {
                return false;
            }

            if (items.removeAll(listItem)) {
                // The notification assumes the removed items sat right after startPosition, e.g. a
                // header at 4 with 3 children reports positions 5 to 7.
                notifyItemRangeRemoved(startPosition + 1, listItem.size());
                return true;
            }

            return false;
        }
    }

    @Override
    public boolean removeItems(List<T> listItem) {
        synchronized (myLock) {
            int itemCount = getItemCount();
            // Uses the index of the first listed item; if the list is empty or that item is not
            // found, it assumes the items were at the end, e.g. 10 items and 3 to remove gives 7.
            // Always returns true.
            int startPosition = listItem.isEmpty() ? -1 : items.indexOf(listItem.get(0));
            if (startPosition < 0) {
                startPosition = itemCount - listItem.size();
            }
            items.removeAll(listItem);
            notifyItemRangeRemoved(startPosition, listItem.size());
            return true;
        }
    }

    @Override
    public void removeSubItems(@NonNull T item) {
        if (isExpandable(item)) {
            removeItems(((IExpandable) item).getSubItems());
        }
    }


    @Override
    public void removeItem(@NonNull T item) {
        synchronized (myLock) {
            // Found through indexOf, so equals decides the match and the first equal item is used.
            int position = getGlobalPositionOf(item);
            if (position >= 0 && position < getItemCount()) {
                int itemCount = 0;
                if (isExpandable(item)) {
                    IExpandable expandable = (IExpandable) item;
                    // The size difference counts only the sub-items actually present, so a
                    // collapsed header counts 0.
                    int sizeBefore = items.size();
                    items.removeAll(expandable.getSubItems());
                    itemCount = sizeBefore - items.size();
                }

                // The header's position still holds after its sub-items are removed, because they
                // follow it: a header at 2 with children at 3 to 5 gives (2, 4).
                items.remove(position);
                notifyItemRangeRemoved(position, itemCount + 1);
            }
        }
    }


    @Override
    public void updateItem(@NonNull T item) {
        synchronized (myLock) {
            // The list is not touched; the item at its current position is only bound again.
            int position = getGlobalPositionOf(item);
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }
    }

    public int expand(int position) {
        // Passing false makes expand look the position up again through indexOf.
        return expand(position, false);
    }

    /**
     * Expands an expandable item at position
     *
     * @param position
     * @param expandAll
     * @return
     */
    public int expand(int position, boolean expandAll) {
        // Returns the number of rows inserted, or 0 when the position is out of range, the item is
        // not expandable, or it is already expanded.
        T item = getItem(position);
        if (!isExpandable(item)) {
            return 0;
        }
        IExpandable expandable = (IExpandable) item;
        if (expandable.isExpanded()) {
            return 0;
        }

        int positionCursor = position;
        // With expandAll the given position is used as is; otherwise the first equal item's index
        // is used.
        if (!expandAll)
            positionCursor = getGlobalPositionOf(item);

        List<T> subItems = expandable.getSubItems();
        // Sub-items go right after the header: a header at 3 with 2 sub-items puts them at 4 and 5
        // and notifies (4, 2).
        items.addAll(positionCursor + 1, subItems);
        int subItemsCount = subItems.size();
        // Set item at expanded state
        expandable.setExpanded(true);

        notifyItemRangeInserted(positionCursor + 1, subItemsCount);

        return subItemsCount;
    }


    /**
     * Does not check the expanded state; it removes whichever sub-items are present and counts
     * them by the size difference, so collapsing a collapsed item reports 0 rows. Returns 0 for an
     * out-of-range position or a non-expandable item.
     */
    public int collapse(int position) {
        T item = getItem(position);
        if (!isExpandable(item)) {
            return 0;
        }

        IExpandable expandable = (IExpandable) item;
        int positionCursor = position;

        List<T> subItems = expandable.getSubItems();
        int sizeBefore = items.size();
        items.removeAll(subItems);
        int subItemsCount = sizeBefore - items.size();
        // Set item at collapsed state
        expandable.setExpanded(false);

        notifyItemRangeRemoved(positionCursor + 1, subItemsCount);

        return subItemsCount;
    }

    public List<T> getItems() {
        // This is the live backing list; changing it directly skips both the lock and the
        // notifications.
        return items;
    }

    public boolean isExpandable(T item) {
        return item != null && item instanceof IExpandable;
    }

    /**
     * @param position
     * @return
     */
    public boolean isExpanded(int position) {
        return isExpanded(getItem(position));
    }

    /**
     * @param item
     * @return
     */
    public boolean isExpanded(T item) {
        if (isExpandable(item)) {
            IExpandable expandable = (IExpandable) item;
            return expandable.isExpanded();
        }
        return false;
    }

    @Override
    public final @Nullable
    T getItem(int position) {
        return position < 0 || position >= items.size() ? null : items.get(position);
    }

    /**
     * Returns the global position of the specific item.
     *
     * @param item the item to look for
     * @return the global position or -1 if items is null or not in list.
     */
    @Override
    public int getGlobalPositionOf(IBaseItem item) {
        // Returns NO_POSITION (-1) for a null item or an empty list, and also when indexOf finds
        // no equal item.
        if (item != null && items != null && !items.isEmpty()) {
            return items.indexOf(item);
        }
        return RecyclerView.NO_POSITION;
    }

    private T getObjectFromViewType(int viewType) {
        if (mapViewType.get(viewType) != null) {
            return mapViewType.get(viewType);
        }
        return null;
    }

    public void noMoreLoadOnSection() {
        onLoadMore(getItemCount() - 1);
    }

    private void clearStickyContent() {
        //todo chưa xử lý
    }

    private FlexibleAdapter setStickyHeaders(boolean enabled) {
        //todo chưa xử lý
        return this;
    }


    // -------------------------------------------------------------------------------------------------------
    // endless ScrollListener
    // -------------------------------------------------------------------------------------------------------

    private void onLoadMore(final int position) {
    }

    @Override
    public void onLoadMoreComplete(List<T> newItems) {
        // The progress item is always taken away first, whatever the result.
        loadMoreDone();
        if (newItems != null && newItems.size() > 0) {
            addItems(getItemCount(), newItems);
        } else {
            // An empty or null result shows the progress item again and asks the listener for
            // more, but only while a listener is set and the adapter is attached.
            if (endlessScrollListener != null && recyclerView != null) {
                // load more
                loading = true;
                showLoadMore();

                // The request runs later from the view's message queue rather than inside this
                // call.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        endlessScrollListener.onLoadMore();
                    }
                });
            }
        }

    }

    @Override
    public void loadMoreDone() {
        loading = false;
        // Remove progress item
        removeItem(progressItem);
    }

    @Override
    public void showLoadMore() {
        int itemCount = items.size() - 1;
        int globalPosition = getGlobalPositionOf(progressItem);
        // Nothing to do when the progress item is already the last row.
        if (globalPosition != -1 && globalPosition == itemCount) {
            return;
        }
        // Needs an attached RecyclerView to post to. The deferred work removes the progress item
        // from wherever it sits and appends it again, so it ends up last instead of being added a
        // second time.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                removeItem(progressItem);
                if (progressItem != null) {
                    addItem(progressItem);
                }
            }
        });


    }

    /**
     * endlessScrollListener
     * @param endlessScrollListener
     */
    public void setEndlessScrollListener(EndlessScrollListener endlessScrollListener) {
        this.endlessScrollListener = endlessScrollListener;
    }

    /**
     * progress Item view
     * @param progressItem
     */
    public void setProgressItem(T progressItem) {
        this.progressItem = progressItem;
    }

    @Override
    public void refresh() {
        // Rebinds every row without changing the list.
        notifyDataSetChanged();
    }
    // ----------------------------------------------
    // sticky header
    // ----------------------------------------------

    /**
     * We need set this property
     * @param stickyHolder
     */
    public void attachStickyViewHolder(ViewGroup stickyHolder) {
        // The container is only stored here and handed back by getStickyViewHolder.
        this.stickyHolder = stickyHolder;
    }

    public ViewGroup getStickyViewHolder() {
        return stickyHolder;
    }

    /**
     * Enables sticky headers through setStickyHeaders(...)
     */
    public void enableViewStickyHeader() {
        setStickyHeaders(true);
    }

    // ----------------------------------------------
    // sticky header
    // ----------------------------------------------

    /**
     * We need set this property
     * @param onStickyHeaderChangeListener
     */
    public void setStickyHeaderChangeListener(OnStickyHeaderChangeListener onStickyHeaderChangeListener) {
        stickyHeaderChangeListener = onStickyHeaderChangeListener;
    }

    public void enableStickyHeader() {
    }

    public void hideStickyHeader() {
    }

    public void updateStickyHeaderContent() {
    }

    /**
     * Enable or not the load async
     *
     * @param enabled true to enable async
     */
    public void setLoadingAsync(boolean enabled) {
        isLoadingAsync = enabled;
    }

}
