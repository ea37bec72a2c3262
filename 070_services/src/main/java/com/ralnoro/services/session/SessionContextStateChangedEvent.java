package com.ralnoro.services.session;

import java.io.Serializable;
import java.util.EventObject;

/**
 * This event is fired by SessionContext.
 *
 */
public class SessionContextStateChangedEvent extends EventObject implements Serializable {

    private SessionContextInterface _sessionContext;
    private String _name;
    private Object _object;
    private int _stateChange;
    /**
     * Changing this value makes previously serialized events unreadable.
     */
    public static final long serialVersionUID = -6865823509891834082L;

    /**
     * This object was removed from the list.
     *
     */
    public final static int OBJECT_REMOVED = 1;

    /**
     * The session context has been destroyed.
     *
     */
    public final static int SESSION_CONTEXT_DESTROYED = 2;
    

    /**
     * All events are fired by SessionContext, or one of the objects it owns.
     * 
     */
    public SessionContextStateChangedEvent(SessionContextInterface sessionContext, String name, Object object, int stateChange) {
        // EventObject rejects a null source with IllegalArgumentException, so a null session
        // context fails here.
        super(sessionContext);
        _sessionContext = sessionContext;
        _name = name;
        _object = object;
        _stateChange = stateChange;
    }

    /**
     * Gets the list name.
     * 
     * @return A String representing the list name.
     */
    public String getName() {
        return _name;
    }


    /**
     * Gets the session context.
     *
     *
     */
    public SessionContextInterface getSessionContext() {
        return _sessionContext;
    }


    /**
     * Gets the object associated with the event.
     * @return the object
     */
    public Object getObject() {
        return _object;
    }

    /**
     * Gets the event source.
     *
     */
    public Object getSource() {
        // The inherited source field is transient and lost on serialization; this field is not, so
        // the source survives.
        return _sessionContext;
    }


    /**
     * Gets a string representation of this event.
     *
     *
     */
    public String toString() {
        StringBuffer buf = new StringBuffer();
        String evt = getClass().getName();
        buf.append(evt);
        buf.append("[source=");
        // Relies on the constructor having rejected a null session context.
        String remoteSrc = _sessionContext.toString();
        buf.append(remoteSrc);
        buf.append("]");
        buf.append("[stateChange=");
        // Printed as the raw number, e.g. 2 for SESSION_CONTEXT_DESTROYED.
        buf.append(_stateChange);
        buf.append("]");
        buf.append("[name=");
        buf.append(_name);
        buf.append("]");
        return buf.toString();
    }


    /**
     * Returns the state change that took place.
     * @return the state change
     */
    public int getStateChange() {
        // Only 1 and 2 are defined here; the constructor accepts any int.
        return _stateChange;
    }
}
