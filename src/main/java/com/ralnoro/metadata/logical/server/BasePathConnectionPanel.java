package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;

/**
 * Import wizard page on which the user picks, for each HTTP server base path that the imported
 * objects use, the base path directory of the target repository. BasePathConnectionType names
 * this panel through getPanelName; the wizard creates it by that name with the
 * (ImportOperationInterface, ConnectionTypeInterface) constructor.
 */
public class BasePathConnectionPanel extends AbstractConnectionPanel {

    public BasePathConnectionPanel(ImportOperationInterface operation, ConnectionTypeInterface type) {
        super(operation, type);
    }

    public String getDefaultSelectionValue() {
        return RB.getStringResource("BasePathConnectionPanel.DefaultSelection.txt");
    }

    public String getHelpTopicSuffix() {
        return "basepathwin";
    }

    public String getPanelBorderLabel() {
        return RB.getStringResource("BasePathConnectionPanel.BorderTitle.txt");
    }

    public String getPanelDescription() {
        return RB.getStringResource("BasePathConnectionPanel.Desc.txt");
    }

    public String getPanelTitle() {
        return RB.getStringResource("BasePathConnectionPanel.Title.txt");
    }
}
