package com.azhon.appupdate.config;

/**
 * Stand-in for azhon appupdate (not served): options of an update download. Only whether the
 * upgrade is forced is kept; the stand-in downloads and installs the same way either way.
 */
public class UpdateConfiguration {

    private boolean forcedUpgrade;

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }
}
