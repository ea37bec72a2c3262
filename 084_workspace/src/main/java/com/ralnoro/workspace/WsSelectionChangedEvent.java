/*
 * Event object whose only data is its source, the WsSelectionProvider given to the constructor.
 */
package com.ralnoro.workspace;

import java.util.EventObject;

public class WsSelectionChangedEvent extends EventObject {
    private static final long serialVersionUID = 1L;
    
    public WsSelectionChangedEvent(final WsSelectionProvider wsselectionprovider) {
        super(wsselectionprovider);
    }
}
