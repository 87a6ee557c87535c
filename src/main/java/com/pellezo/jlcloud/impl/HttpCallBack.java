/*
 * Callback that reports a transfer's total size and how much has been done.
 */
package com.pellezo.jlcloud.impl;

public interface HttpCallBack {
    void onLoading(long total, long progress);
}
