package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;

/**
 * Import wizard page on which the user picks, for each application server that the imported
 * objects use, the application server (ServerContext) of the target repository.
 * AppServerConnectionType names this panel through getPanelName; the wizard creates it by that
 * name with the (ImportOperationInterface, ConnectionTypeInterface) constructor.
 */
public class AppServerConnectionPanel extends AbstractConnectionPanel {

    public AppServerConnectionPanel(ImportOperationInterface operation, ConnectionTypeInterface type) {
        super(operation, type);
    }

    public String getDefaultSelectionValue() {
        return RB.getStringResource("AppServerConnectionPanel.DefaultSelection.txt");
    }

    public String getHelpTopicSuffix() {
        return "appserverwin";
    }

    public String getPanelBorderLabel() {
        return RB.getStringResource("AppServerConnectionPanel.BorderTitle.txt");
    }

    public String getPanelDescription() {
        return RB.getStringResource("AppServerConnectionPanel.Desc.txt");
    }

    public String getPanelTitle() {
        return RB.getStringResource("AppServerConnectionPanel.Title.txt");
    }
}
