package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.promotion.AbstractFolderMemberConnectionType;
import com.ralnoro.metadata.promotion.PromotionInterface;

/**
 * The <code>StoredProcessConnectionType</code> specifies connection
 * information for the Stored Process type.
 */
@SASScope
public class StoredProcessConnectionType extends AbstractFolderMemberConnectionType{

    /** The connection type name. */
    private static final String TYPE_NAME = "Stored Process";
    
    /**
     * Creates a new instance of <code>StoredProcessConnectionType</code>.
     * @param promotionOperation the promotion operation in use
     */
    public StoredProcessConnectionType(PromotionInterface promotionOperation) {
        // "StoredProcess" is the metadata type name. The display name in TYPE_NAME contains a
        // space and is a separate value.
        super("StoredProcess", promotionOperation );
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.metadata.promotion.ConnectionTypeInterface#getPanelName()
     */
    public String getPanelName() {
        // This string must keep matching the package and class name of
        // StoredProcessConnectionPanel if that class is moved or renamed.
        return "com.ralnoro.metadata.logical.storedprocess.StoredProcessConnectionPanel";
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.promotion.ConnectionTypeInterface#getConnectionTypeName()
     */
    public String getConnectionTypeName() {
        return TYPE_NAME;
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.promotion.ConnectionTypeInterface#getLocalizedTypeName()
     */
    public String getLocalizedTypeName() {
        return RB.getStringResource("SPCT.ConnectionType.txt");
    }
}
