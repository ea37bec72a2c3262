/*
 * Supplies the stored process connection panel with its fixed default selection value, border
 * label, description, title, help suffix and selection type, passing the import operation and
 * connection type unchanged to the AbstractConnectionPanel constructor; every text except the help
 * suffix is the string RB returns for a fixed key.
 */
package com.ralnoro.metadata.logical.storedprocess;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;

/**
 * The <code>StoredProcessConnectionPanel</code> is the panel shown for
 * resolving connections to stored processes.
 */
@SASScope
public class StoredProcessConnectionPanel extends AbstractConnectionPanel {

    /**
     * Creates a new instance of <code>StoredProcessConnectionPanel</code>.
     */
    public StoredProcessConnectionPanel(ImportOperationInterface operation, ConnectionTypeInterface connectionType) {
        super(operation, connectionType);
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel#getDefaultSelectionValue()
     */
    public String getDefaultSelectionValue() {
        // The default selection value comes from a fixed resource key rather than from any
        // connection data, so it is the same for every source.
        return RB.getStringResource("SPCP.NoneSel.txt");
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel#getHelpTopicSuffix()
     */
    public String getHelpTopicSuffix() {
        // The suffix is a literal, not a key looked up through RB.
        return "stprocwin";
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel#getPanelBorderLabel()
     */
    public String getPanelBorderLabel() {
        return RB.getStringResource("SPCP.BorderTitle.txt");
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel#getPanelDescription()
     */
    public String getPanelDescription() {
        return RB.getStringResource("SPCP.Desc.txt");
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel#getPanelTitle()
     */
    public String getPanelTitle() {
        return RB.getStringResource("SPCP.Title.txt");
    }

    /* (non-Javadoc)
     * @see com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel#getSelectionType()
     */
    public int getSelectionType() {
        // The selection type is fixed at 1 and does not vary with the operation or connection type
        // given to the constructor.
        return 1;
    }
  
}
