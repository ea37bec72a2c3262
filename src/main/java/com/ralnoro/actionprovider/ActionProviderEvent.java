package com.ralnoro.actionprovider;

import com.ralnoro.collection.ContentsChangedEvent;

import java.util.Map;

/**
 * Tells the contents changed listeners of an action provider that a command changed the contents
 * of its source; the event info says what changed.
 */
public class ActionProviderEvent extends ContentsChangedEvent {

    private final Map eventInfo;

    public ActionProviderEvent(Object source, Map eventInfo) {
        super(source);
        this.eventInfo = eventInfo;
    }

    public Map getEventInfo() {
        return eventInfo;
    }
}
