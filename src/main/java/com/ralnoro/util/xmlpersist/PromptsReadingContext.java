package com.ralnoro.util.xmlpersist;

import java.util.HashMap;
import java.util.Map;

/**
 * The state of one read of persisted prompt objects: the objects read so far, by the persistence
 * id ("id" attribute) of their element, so that a later element can refer to one by that id.
 */
public class PromptsReadingContext
{
    private final Map<String, Object> _objects = new HashMap<String, Object>();

    /** Keeps the object read from the element of that persistence id (none when id is empty). */
    public void putObject(String id, Object object)
    {
        if (id != null && id.length() > 0)
            _objects.put(id, object);
    }

    /** @return the object read from the element of that persistence id, or null */
    public Object getObject(String id)
    {
        return _objects.get(id);
    }

    /** Ends the read: drops the objects read, so that the context holds on to none of them. */
    public void destroy()
    {
        _objects.clear();
    }
}
