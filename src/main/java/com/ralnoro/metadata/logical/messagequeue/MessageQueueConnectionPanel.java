package com.ralnoro.metadata.logical.messagequeue;

import com.ralnoro.metadata.promotion.ConnectionTypeInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.visuals.connections.AbstractConnectionPanel;

/**
 * Import wizard page on which the user picks, for each message queue that the imported objects
 * use, the message queue of the target repository. MessageQueueConnectionType names this panel
 * through getPanelName; the wizard creates it by that name with the
 * (ImportOperationInterface, ConnectionTypeInterface) constructor.
 */
public class MessageQueueConnectionPanel extends AbstractConnectionPanel {

    public MessageQueueConnectionPanel(ImportOperationInterface operation, ConnectionTypeInterface type) {
        super(operation, type);
    }

    public String getDefaultSelectionValue() {
        return RB.getStringResource("MessageQueueConnectionPanel.DefaultSelection.txt");
    }

    public String getHelpTopicSuffix() {
        return "messagequeuewin";
    }

    public String getPanelBorderLabel() {
        return RB.getStringResource("MessageQueueConnectionPanel.BorderTitle.txt");
    }

    public String getPanelDescription() {
        return RB.getStringResource("MessageQueueConnectionPanel.Desc.txt");
    }

    public String getPanelTitle() {
        return RB.getStringResource("MessageQueueConnectionPanel.Title.txt");
    }
}
