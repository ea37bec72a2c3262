package com.ralnoro.metadata.promotion.visuals.connections;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.SourceConnectionInterface;
import com.ralnoro.metadata.promotion.connections.MissingResourceConnection;

/**
 * Informational panel for missing resources. Each row is one source connection: its display name
 * in the first column and, for a MissingResourceConnection, its path in the second. These
 * overrides run from the superclass constructor, so they use only resource strings and their
 * argument, never fields of this class.
 */
public class MissingResourceConnectionPanel extends InformationalConnectionPanel {

    public MissingResourceConnectionPanel(ImportOperationInterface importOperation, ConnectionTypeInterface connectionType) {
        super(importOperation, connectionType);
    }   // end CONSTRUCTOR

    /**
     * @return the part of the help topic to use for this panel - usually the last portion of the
     *         listed topic - i.e. 'wizard_info.htm'
     */
    public String getHelpTopicSuffix() {
        
        // Prefixed in initialize, giving "imp_missresourceswin", or "pastespec_missresourceswin"
        // when the promotion type is 3.
        return "missresourceswin"; //$NON-NLS-1$
        
    }   // end getHelpTopicSuffix
    
    /**
     * @return the label to use for this panel's border
     */
    public String getPanelBorderLabel() {
        
        return RB.getStringResource("MissingResourceConnectionPanel.BorderTitle.txt"); //$NON-NLS-1$
        
    }   // end getPanelBorderLabel

    /**
     * @return a String to use inside of a JLabel as the description
     */
    public String getPanelDescription() {

        return RB.getStringResource("MissingResourceConnectionPanel.Desc.txt"); //$NON-NLS-1$
        
    }   // end getPanelDescription

    /**
     * @return a String to use as the title of this panel.
     */
    public String getPanelTitle() {

        return RB.getStringResource("MissingResourceConnectionPanel.Title.txt"); //$NON-NLS-1$
        
    }   // end getPanelTitle

    /**
     * @return the column name to show for the Source column (resource type)
     */
    public String getTableSourceColumnName() {
        
        return RB.getStringResource("MissingResourceConnectionPanel.Column.Type.txt"); //$NON-NLS-1$
    }   // end getTableSourceColumnName
    
    /**
     * @return the column name to show for the Target column (resource path)
     */
    public String getTableTargetColumnName() {
        
        return RB.getStringResource("MissingResourceConnectionPanel.Column.Path.txt"); //$NON-NLS-1$
    }   // end getTableTargetColumnName
    
    /**
     * The source value is the type of resource
     * @see com.ralnoro.metadata.promotion.visuals.connections.InformationalConnectionPanel#getTableSourceColumnValue(com.ralnoro.metadata.promotion.SourceConnectionInterface)
     */
    public String getTableSourceColumnValue(SourceConnectionInterface sourceValue) {

        // source value is the type of resource
        return sourceValue.getDisplayName();
    }   // end getTableSourceColumnValue

    /**
     * The target value is the path of the missing resource
     * @see com.ralnoro.metadata.promotion.visuals.connections.InformationalConnectionPanel#getTableTargetColumnValue(com.ralnoro.metadata.promotion.SourceConnectionInterface)
     */
    public String getTableTargetColumnValue(SourceConnectionInterface sourceValue) {

        // target value is the path of the missing resource 
        if (sourceValue instanceof MissingResourceConnection) {
            return ((MissingResourceConnection)sourceValue).getPath();
        }   // end if
        else {
            // unknown error condition
            return RB.getStringResource("Common.Unknown.txt"); //$NON-NLS-1$
        }   // end else
    }   // end getTableTargetColumnValue

}   // end class MissingResourceConnectionPanel
