package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;

/**
 * Defines the interface for a nested export item.
 */
@SASScopeImplementation("sas")
public interface NestedExportItemInterface extends ExportItemInterface
{
    /**
     * Gets the parent of this nested export item. This method will return null
     * until setParent is called at least once.
     * @return Parent object.
     */
    ExportItemInterface getParent();

    /**
     * Sets the parent of this nested export item.
     * @param parent Parent object
     */
    void setParent(ExportItemInterface parent);
}
