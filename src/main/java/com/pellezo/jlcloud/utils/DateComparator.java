/*
 * Orders asset inventory record entries by their update asset name using String.compareTo, so
 * sorting is lexicographic and case-sensitive, for example "B" before "a".
 */
package com.pellezo.jlcloud.utils;

import com.pellezo.jlcloud.data.bean.AssetInventoryRecordBean;

import java.util.Comparator;

/**
 * 按更新资产名称比较
 */
public class DateComparator implements Comparator<AssetInventoryRecordBean.ContentBean> {

    @Override
    public int compare(AssetInventoryRecordBean.ContentBean o1, AssetInventoryRecordBean.ContentBean o2) {
        return o1.getUpdateAssetName().compareTo(o2.getUpdateAssetName());
    }
}
