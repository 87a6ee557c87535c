/* Stand-in for the AMap SDK (services): a failure of a web service call. */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
