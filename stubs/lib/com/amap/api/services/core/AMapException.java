// Stand-in for AMap's search SDK (it asks AMap's web service, which can't be had).
package com.amap.api.services.core;

/** What the search classes throw. */
public class AMapException extends Exception {

    public AMapException(String message) {
        super(message);
    }
}
