package com.quabedex.parentportal.tma.presentation.view.flexible.base;

import com.quabedex.parentportal.tma.presentation.view.flexible.base.viewholder.BaseViewHolder;

/**
 * Sub item that can be checked; its header (AbstractCheckableHeaderItem) sets the checked state
 * when it is tapped.
 */
public abstract class AbstractCheckableChildItem<VH extends BaseViewHolder, H extends IBaseItem> extends AbstractChildItem<VH, H> implements ICheckable<VH> {

    public boolean isChecked = false;

    public AbstractCheckableChildItem(H header) {
        super(header);
    }

    @Override
    public boolean canCheck() {
        return true;
    }

    @Override
    public void setChecked(boolean selected) {
        isChecked = selected;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }
}
