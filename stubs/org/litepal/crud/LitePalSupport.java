package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's LitePalSupport (LitePal is not served): the base of the stored models.
 * save() inserts a new row, or updates the model's row once it has one.
 */
public class LitePalSupport {
    /** Row id of a model class that declares no id field of its own. */
    private long rowId;

    public boolean save() {
        return LitePal.save(this);
    }
}
