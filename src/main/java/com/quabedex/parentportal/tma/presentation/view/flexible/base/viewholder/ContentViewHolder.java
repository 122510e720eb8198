package com.quabedex.parentportal.tma.presentation.view.flexible.base.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quabedex.parentportal.tma.presentation.view.flexible.base.FlexibleAdapter;

/**
 * View holder of a flexible adapter row; the content view is the row's view.
 */
public abstract class ContentViewHolder extends RecyclerView.ViewHolder {

    private final View contentView;

    public ContentViewHolder(View view, FlexibleAdapter adapter, boolean stickyHeader) {
        super(view);
        contentView = view;
    }

    public final View getContentView() {
        return contentView;
    }
}
