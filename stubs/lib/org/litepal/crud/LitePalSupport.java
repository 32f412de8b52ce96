package org.litepal.crud;

import android.util.Log;

/**
 * Stand-in for LitePal 3.x (not served): base class of the saved beans. Each subclass has its own
 * table named after the class, with an "id" row key and one column per supported field (see
 * LitePalDatabase).
 */
public class LitePalSupport {

    /** The row id; 0 until the object is saved or when it was not loaded from the database. */
    long id;

    /** Inserts this object, or updates its row when it already has one. False if that failed. */
    public boolean save() {
        try {
            LitePalDatabase.save(this);
            return true;
        } catch (RuntimeException e) {
            Log.w("LitePal", "save failed", e);
            return false;
        }
    }
}
