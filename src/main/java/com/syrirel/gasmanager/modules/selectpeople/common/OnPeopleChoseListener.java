/*
 * Receives the chosen entries as an ArrayList of MultiItemEntity, so rows of mixed types can
 * appear.
 */
package com.syrirel.gasmanager.modules.selectpeople.common;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

/** The chosen people changed. */
public interface OnPeopleChoseListener {
    void OnPeopleChose(ArrayList<MultiItemEntity> choseUsers);
}
