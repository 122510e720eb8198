/*
 * Base for flexible-list child items, each of which remembers the header it belongs to.
 */
package com.quabedex.parentportal.tma.presentation.view.flexible.base;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sub item of a header: it keeps its parent header.
 */
public abstract class AbstractChildItem<VH extends RecyclerView.ViewHolder, H extends IBaseItem> extends AbstractBaseItem<VH> implements IChildItem<VH, H> {

    protected H header;

    /**
     * The header is stored as given, null included; setHeader can later move the item to another
     * header or detach it with null.
     */
    public AbstractChildItem(H header) {
        this.header = header;
    }

    @Nullable
    @Override
    public H getHeader() {
        return header;
    }

    @Override
    public void setHeader(@Nullable H header) {
        this.header = header;
    }
}
