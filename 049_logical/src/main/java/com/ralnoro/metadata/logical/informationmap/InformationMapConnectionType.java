package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.metadata.promotion.AbstractFolderMemberConnectionType;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;

public class InformationMapConnectionType extends AbstractFolderMemberConnectionType
{
    /**
     * The same name is passed to the superclass and returned by getConnectionTypeName, so the two
     * always agree.
     */
    private static final String TYPE_NAME = "InformationMap";

    public InformationMapConnectionType(PromotionInterface operation)
    {
        super(TYPE_NAME, operation);
    }

    /** @return the name of this connection type */
    public String getConnectionTypeName()
    {
        return TYPE_NAME;
    }

    /** @return True which requires that a connection point be found to proceed with the promotion */
    public boolean isConnectionRequired(SourceConnectionInterface connection)
    {
        // The connection parameter is ignored. A connection point is always required.
        return true;
    }

    /**
     * @return the name of the panel class which collects user input for this connection type
     */
    public String getPanelName()
    {
        // This is a plain string, so renaming or moving the panel class requires updating this
        // literal.
        return "com.ralnoro.metadata.logical.informationmap.InformationMapConnectionPanel";
    }

    public String getLocalizedTypeName() {
		return RB.getStringResource("IMAPType.DisplayType.txt");
    }
}
