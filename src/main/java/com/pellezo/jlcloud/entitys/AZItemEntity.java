/*
 * Pairs a value of any type T with a sort-letters string; both start null, and the setters store
 * whatever they are given without checks.
 */
package com.pellezo.jlcloud.entitys;

/**
 * Description:带有A Z首字母 的item
 */

public class AZItemEntity<T> {
    private String mSortLetters;
    private T mValue;

    public T getValue() {
        return mValue;
    }

    public void setValue(T mValue) {
        this.mValue = mValue;
    }

    public String getSortLetters() {
        return mSortLetters;
    }

    public void setSortLetters(String mSortLetters) {
        this.mSortLetters = mSortLetters;
    }
}
