package com.ralnoro.util.xmlpersist;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The state of one write of prompt objects to XML: the persistence id given to each object written
 * (its element's "id" attribute) and the ids that other elements refer to.
 */
public class PromptsWritingContext
{
    private final Object _root;
    private final Map<Object, String> _ids = new IdentityHashMap<Object, String>();
    private final Set<String> _referenced = new HashSet<String>();

    public PromptsWritingContext(Object root)
    {
        _root = root;
    }

    /** The object that the write starts from. */
    public Object getRoot()
    {
        return _root;
    }

    /** @return the persistence id of the object, given at its first write (its simple class name and a number) */
    public String getPersistenceID(Object object)
    {
        String id = _ids.get(object);
        if (id == null)
        {
            id = object.getClass().getSimpleName() + "_" + (_ids.size() + 1);
            _ids.put(object, id);
        }
        return id;
    }

    /** Notes that an element refers to the object: its id must stay in the XML. */
    public String addReference(Object object)
    {
        String id = getPersistenceID(object);
        _referenced.add(id);
        return id;
    }

    public boolean isReferenced(String id)
    {
        return _referenced.contains(id);
    }
}
