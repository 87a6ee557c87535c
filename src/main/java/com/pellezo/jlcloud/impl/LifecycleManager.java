/*
 * Callback run when the host that owns an object is destroyed.
 */
package com.pellezo.jlcloud.impl;

public interface LifecycleManager {
    void onHostDestroy();
}
