/*
 * Gives the OLAP schema connection panel used during import its localized title, border label,
 * description and default selection, all read from RB, plus a fixed help-topic suffix; layout and
 * behavior come from AbstractConnectionPanel, which receives the import operation and connection
 * type.
 */
package com.ralnoro.metadata.logical.olapschema;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;

public class OLAPSchemaConnectionPanel extends AbstractConnectionPanel {
    
    public OLAPSchemaConnectionPanel(ImportOperationInterface operation, ConnectionTypeInterface type) {
        super(operation, type);
    }

    public String getDefaultSelectionValue() {
        return RB.getStringResource("OLAPSchemaConnectionPanel.DefaultSelection.txt");
    }

    public String getHelpTopicSuffix() {        
        // Fixed string, not taken from the resource bundle like the other values.
        return "olapschemawin";
    }

    public String getPanelBorderLabel() {
        return RB.getStringResource("OLAPSchemaConnectionPanel.BorderTitle.txt");
    }

    public String getPanelDescription() {
         return RB.getStringResource("OLAPSchemaConnectionPanel.Desc.txt");
    }

    public String getPanelTitle() {
        return RB.getStringResource("OLAPSchemaConnectionPanel.Title.txt");
    }
}
