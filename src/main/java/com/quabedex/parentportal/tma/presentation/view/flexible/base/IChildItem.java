package com.quabedex.parentportal.tma.presentation.view.flexible.base;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sub item that keeps a nullable reference to its parent header.
 */
public interface IChildItem<VH extends RecyclerView.ViewHolder, T extends IBaseItem> extends IBaseItem<VH> {
    @Nullable
    T getHeader();

    /**
     * Defines the parent of the current sub-item.
     *
     * @param header the parent
     */
    void setHeader(@Nullable T header);
}
