/*
 * Lazily creates a single NetProviderImpl and returns it to every caller, using double-checked
 * locking.
 */
package com.pellezo.jlcloud.net;

import com.pellezo.jlcloud.net.api.NetProvider;
import com.pellezo.jlcloud.net.api.NetProviderImpl;

public class NetManager {

    /**
     * volatile so that a thread reading a non-null provider also sees it fully constructed.
     */
    private volatile static NetProvider provider;

    private NetManager() {

    }

    public static NetProvider getNet() {
        if (provider == null) {
            synchronized (NetManager.class) {
                // Checked again inside the lock so two threads racing past the first check build
                // only one instance.
                if (provider == null) {
                    provider = new NetProviderImpl();
                }
            }
        }
        return provider;
    }
}
