/*
 * A marker for header items, typed to their child item class; it adds no methods.
 */
package com.quabedex.parentportal.tma.presentation.view.flexible.base;

import androidx.recyclerview.widget.RecyclerView;

public interface IHeader<VH extends RecyclerView.ViewHolder, T extends AbstractChildItem> extends IBaseItem<VH> {
}
