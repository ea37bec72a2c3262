/*
 * Serializable value pairing an event body string with a persisted flag, both fixed by the
 * constructor. getBodyAsString returns the stored string as given, which may be null.
 */
package com.ralnoro.services.publish;

import java.io.Serializable;

public class EventData implements EventDataInterface, Serializable
{
	private static final long serialVersionUID = -6167454391943401501L;

	private String _event = null;
	private boolean _isPersisted = false;

	public EventData(String event, boolean isPersisted)
	{
		_event = event;
		_isPersisted = isPersisted;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.publish.EventDataInterface#getBodyAsString()
	 */
	public String getBodyAsString()
	{
		return _event;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.services.publish.EventDataInterface#isPackagePersisted()
	 */
	public boolean isPackagePersisted()
	{
		return _isPersisted;
	}

}
