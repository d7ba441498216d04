/*
 * Takes any MultiItemEntity, so a group row, a person row or a tree node can be passed.
 */
package com.syrirel.gasmanager.modules.selectpeople.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** A level row or breadcrumb was tapped: open that level. */
public interface OnNextClickListener {
    void onNextClickListener(MultiItemEntity data);
}
