package com.ralnoro.graphics.components;

import java.awt.AWTEvent;
import java.awt.event.ActionEvent;

/**
 The GraphActionEvent class is used to notify interested listeners
 that Graph has been tapped.
*/
public class GraphActionEvent
    extends AWTEvent {

    /**
     PickInfo
    */
    protected final PickInfo  pickInfo;

    /**
     The constructor.
     @param _source       The object where the event originated
     @param _pickInfo      The pick information for the event
    */
    public GraphActionEvent( Object _source, PickInfo _pickInfo ) {
        // Uses the ActionEvent.ACTION_PERFORMED id, so code that dispatches by AWT event id sees
        // an action. The pick info is stored as given, even if null.
        super( _source, ActionEvent.ACTION_PERFORMED);
        this.pickInfo = _pickInfo;
    }

    /**
     Returns the pick information of the event.
     @return The pick information for what was clicked to generate the event.
    */
    public PickInfo getPickInfo() {
        return pickInfo;
    }
}
