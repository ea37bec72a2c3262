package com.ralnoro.workspace;

import java.awt.event.MouseEvent;
import java.util.EventListener;

/**
 * Told when the user asks for a popup menu (the mouse's popup trigger) over a component.
 */
public interface WsPopupMenuRequestListener extends EventListener
{
    void popupMenuRequested(MouseEvent event);
}
