package com.ralnoro.metadata.logical.server;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;

/**
 * Import wizard page on which the user picks, for each other server (no application server or
 * spawner) that the imported objects use, the server of the target repository.
 * OtherServerConnectionType names this panel through getPanelName; the wizard creates it by that
 * name with the (ImportOperationInterface, ConnectionTypeInterface) constructor.
 */
public class OtherServerConnectionPanel extends AbstractConnectionPanel {

    public OtherServerConnectionPanel(ImportOperationInterface operation, ConnectionTypeInterface type) {
        super(operation, type);
    }

    public String getDefaultSelectionValue() {
        return RB.getStringResource("OtherServerConnectionPanel.DefaultSelection.txt");
    }

    public String getHelpTopicSuffix() {
        return "otherserverwin";
    }

    public String getPanelBorderLabel() {
        return RB.getStringResource("OtherServerConnectionPanel.BorderTitle.txt");
    }

    public String getPanelDescription() {
        return RB.getStringResource("OtherServerConnectionPanel.Desc.txt");
    }

    public String getPanelTitle() {
        return RB.getStringResource("OtherServerConnectionPanel.Title.txt");
    }
}
