package com.ralnoro.metadata.logical.prompts;

import com.ralnoro.metadata.promotion.AbstractFolderMemberConnectionType;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.PromotionInterface;

/**
 * Connection type for prompt groups handled as folder members during promotion.
 */
public class PromptGroupConnectionType
extends
    AbstractFolderMemberConnectionType
implements
    ConnectionTypeInterface
{
    /**
     * @param op The promotion operation this connection type belongs to.
     */
    public PromptGroupConnectionType(
        final PromotionInterface op)
    {
        // "PromptGroup" is the metadata type name, the same one getConnectionTypeName returns.
        super("PromptGroup", op); //$NON-NLS-1$
    }


    /**
     * @return the panel name.
     */
    public String getPanelName()
    {
        // Fully qualified class name of the panel; renaming or moving PromptGroupConnectionPanel
        // requires changing this string.
        return "com.ralnoro.metadata.logical.prompts.PromptGroupConnectionPanel"; //$NON-NLS-1$
    }

    /**
     * For now just return the repository object string that identifies
     * this connection
     * @return The string that the entity in your domain would identify this
     * connection with.
     */
    public String getConnectionTypeName()
    {
        return "PromptGroup"; //$NON-NLS-1$
    }


    /**
     * Returns the localized string that the user can refer to
     * this connection type with.
     * @return The string that the user can refer to
     * this connection with. Can be translated into the locale, etc.
     */
    public String getLocalizedTypeName()
    {
        return RB.getStringResource("PromptGroupConnectionType.Type.txt"); //$NON-NLS-1$
    }
}
