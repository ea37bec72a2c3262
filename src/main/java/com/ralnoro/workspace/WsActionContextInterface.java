package com.ralnoro.workspace;

import javax.swing.JPopupMenu;

/**
 * The context that an action is offered in: the kind of component and its selection.
 */
public interface WsActionContextInterface
{
    String getType();

    Object[] getSelectedObjects();

    /** Adds the context's own items to a popup menu. */
    void addContextMenuItems(JPopupMenu menu);
}
