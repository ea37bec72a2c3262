package com.ralnoro.commands;

import java.util.HashMap;

/**
 * A command that changes the contents of a model; after it ran, its action provider tells the
 * provider's contents changed listeners.
 */
public interface ContentsChangedInterface {

    /** Whether the last execution changed the contents. */
    boolean isContentsChanged();

    /** What changed (such as "type" and "path"), or null when nothing did. */
    HashMap getEventInfo();

    /** The object whose contents changed. */
    Object getEventSource();
}
