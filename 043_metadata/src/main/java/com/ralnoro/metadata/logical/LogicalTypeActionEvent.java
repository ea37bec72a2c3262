package com.ralnoro.metadata.logical;

import java.util.Collections;
import java.util.EventObject;
import java.util.List;

/**
 * This logical object is the event from any logical type operation action or
 * menu item.
 */
public class LogicalTypeActionEvent extends EventObject {
	private static final long serialVersionUID = -357921171911036682L;

	/** Open a folder with the raised event's logical folder objects. */
	public final static String EVENT_OPEN_FOLDER = "EVENT_OPEN_FOLDER";

	/**
	 * Refresh the container with the event's logical objects.
	 */
	public final static String EVENT_REFRESH_CONTAINER = "EVENT_REFRESH_CONTAINER";

	// -----------------------------------------------------------
	// Member fields...
	// -----------------------------------------------------------
	private List<LogicalObjectInterface> _objects;

	private String _eventType;

	/**
	 * Minimal constructor.
	 * 
	 * @param source
	 *            the source of the event
	 * @param type
	 *            the event type that will be raised for this event - see the
	 *            constants directly above
	 * 
	 * @param objects
	 *            provide the objects to be acted upon (if any)
	 * 
	 */
	public LogicalTypeActionEvent(Object source, String type,
			List<LogicalObjectInterface> objects) {

		super(source);
		_eventType = type;
		// The list is held by reference, not copied, so later changes by the caller show through
		// getLogicalObjects.
		_objects = objects;
	}

	/**
	 * Get the type of event.
	 * 
	 * @return the event type - see the constants directly above
	 */
	public String getEventType() {
		return _eventType;
	}

	/**
	 * Get the list of operation targets.
	 * 
	 * @return an unmodifiable list of target logical objects for the particular
	 *         operation, or an empty list if no such list is defined.
	 */
	public List<LogicalObjectInterface> getLogicalObjects() {
		// A null list from the constructor is reported as an empty list, so callers never get
		// null.
		if (_objects == null) {
			return Collections.emptyList();
		}
		// Read-only view: callers cannot change it, but changes to the original list stay visible.
		return Collections.unmodifiableList(_objects);
	}
}
