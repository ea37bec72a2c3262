package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;

/**
 * Defines the interface for a nested import item.
 */
@SASScopeImplementation("sas")
public interface NestedImportItemInterface extends ImportItemInterface
{
    /** Default import state of a nested import item. */
    public static final int STATE_DEFAULT = -1;

    /**
     * Gets the parent of this nested import item. This method will return null
     * until setParent is called at least once.
     * @return Parent object.
     */
    ImportItemInterface getParent();

    /**
     * Sets the parent of this nested import item.
     * @param parent Parent object.
     */
    void setParent(ImportItemInterface parent);
}
