package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;

/**
 * Export listener implementation for prompt objects.<br>
 * This implementation is shared by the prompt definition and prompt
 * group types.
 */
public
class
PromptExportListener
extends
    AbstractExportListener
{
    /**
     * Constructs the object.
     * @param type The type associated with this object.
     */
    public PromptExportListener(final TransportableTypeInterface type)
    {
        // The passed type decides whether this listener serves definitions or groups; each of the
        // two types creates its own instance.
        super(type);
    }

    //***************************************************************************
    //
    // Methods to implement
    //
    //***************************************************************************

    /**
     * Used to retrieve the batch of connections
     * necessary for this type.
     * @return The prompt connection types supplied by
     * <code>PrivateObjectImportUtility</code>.
     */
    public Class[] getConnectionTypes()
    {
        // Connection types are shared with other prompt handling through
        // PrivateObjectImportUtility, so changes there affect every prompt export.
        return PrivateObjectImportUtility.getPromptConnectionTypes();
    }

    /**
     * An empty array of connection types.
     */
    protected static final Class[] CONNECTION_TYPES = new Class [] { };


    //***************************************************************************
    //
    // Creational methods
    //
    //***************************************************************************

    /**
     * Retrieves the item which represents the given repository object.
     * <code>ExportItemInterface</code>.
     *
     * @param name The name of the repository object it has to refer to.
     * @param id The unique identifier of the repository object it has to
     * refer to.
     * @param type The type instance for this object.
     *
     * @return The <code>ExportItemInterface</code> instance representing the
     * parameter data.
     */
    public ExportItemInterface createExportItem(
        final String name,
        final String id,
        final TransportableTypeInterface type)
    {
        // Returning a PromptExportItem is what makes value-source dependencies part of the export
        // for both prompts and groups.
        return new PromptExportItem(name, id, type);
    }
}
