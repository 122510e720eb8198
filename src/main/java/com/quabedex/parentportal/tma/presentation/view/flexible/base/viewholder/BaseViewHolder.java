/*
 * Wires a list row's click to the row's item. The constructors register the holder as the click
 * listener of the content view. onClick then either toggles an expandable item through the adapter
 * or passes a checkable child to its header. The item field is shared by the constructors, setItem
 * and onClick, and stays null until set; a click with a null item matches neither branch and does
 * nothing.
 */
package com.quabedex.parentportal.tma.presentation.view.flexible.base.viewholder;

import android.view.View;

import com.quabedex.parentportal.tma.presentation.view.flexible.base.AbstractCheckableChildItem;
import com.quabedex.parentportal.tma.presentation.view.flexible.base.AbstractCheckableHeaderItem;
import com.quabedex.parentportal.tma.presentation.view.flexible.base.FlexibleAdapter;
import com.quabedex.parentportal.tma.presentation.view.flexible.base.IBaseItem;
import com.quabedex.parentportal.tma.presentation.view.flexible.base.IExpandable;
import com.quabedex.parentportal.tma.presentation.view.flexible.base.IHeader;

public abstract class BaseViewHolder<T extends IBaseItem> extends ContentViewHolder implements View.OnClickListener {

    protected final FlexibleAdapter adapter;
    protected T item;

    public BaseViewHolder(View itemView, FlexibleAdapter adapter) {
        this(itemView, adapter, false);
    }

    /**
     * Delegates with stickyHeader false, so the click listener is already registered when the item
     * is stored.
     */
    public BaseViewHolder(View itemView, FlexibleAdapter adapter, T item) {
        this(itemView, adapter, false);
        this.item = item;
    }

    public BaseViewHolder(View itemView, FlexibleAdapter adapter, boolean stickyHeader) {
        super(itemView, adapter, stickyHeader);
        this.adapter = adapter;
        getContentView().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Read at click time rather than stored, so the adapter receives the row's current
        // position.
        int position = getAdapterPosition();
        if (item instanceof IExpandable) {
            if (((IExpandable) item).canToggle()) {
                if (((IExpandable) item).isExpanded()) {
                    // The adapter is asked to collapse while the item still reports itself
                    // expanded, and only then is the flag flipped.
                    adapter.collapse(position);
                    ((IExpandable) item).setExpanded(false);
                } else {
                    adapter.expand(position);
                    ((IExpandable) item).setExpanded(true);
                }
            }
        } else if (item instanceof AbstractCheckableChildItem) {
            IBaseItem parent = ((AbstractCheckableChildItem) item).getHeader();
            // The header must be both an IHeader and an AbstractCheckableHeaderItem; any other
            // header, or null, leaves the click ignored.
            if (parent instanceof IHeader && parent instanceof AbstractCheckableHeaderItem) {
                ((AbstractCheckableHeaderItem) parent).onChildChecked((AbstractCheckableChildItem) item, adapter);
            }
        }
    }

    public void setItem(T item) {
        this.item = item;
    }

    /**
     * Retrieve current Item of the ViewHolder during binding.
     * <p>Accessing this method you can retrieve the item object related to the current ViewHolder.<br/>
     * <b>Note</b> the item could be {@code null} if ViewHolder is not bound to the Adapter yet.</p>
     *
     * @return the current item object
     */
    public T getItem() {
        return item;
    }
}
