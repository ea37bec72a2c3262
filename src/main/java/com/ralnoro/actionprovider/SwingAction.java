package com.ralnoro.actionprovider;

import com.ralnoro.commands.ContentsChangedInterface;

import java.awt.event.ActionEvent;

/**
 * A Swing action of an action provider: performing it executes its command with the event. When
 * the command changed contents, the SwingActionProvider tells its listeners.
 */
public class SwingAction extends BaseAction implements com.ralnoro.swing.util.Action {

    public SwingAction() {
    }

    public SwingAction(String actionType) {
        super(actionType);
    }

    public void actionPerformed(ActionEvent event) {
        if (getCommand() == null) {
            return;
        }
        getCommand().execute(event);
        if (getCommand() instanceof ContentsChangedInterface && getActionProvider() instanceof SwingActionProvider) {
            ContentsChangedInterface changed = (ContentsChangedInterface) getCommand();
            if (changed.isContentsChanged()) {
                ((SwingActionProvider) getActionProvider()).fireContentsChanged(
                        new ActionProviderEvent(changed.getEventSource() != null ? changed.getEventSource() : changed,
                                changed.getEventInfo()));
            }
        }
    }

    public void performAction() {
        actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getActionType()));
    }
}
