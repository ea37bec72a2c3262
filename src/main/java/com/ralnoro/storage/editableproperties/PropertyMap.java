package com.ralnoro.storage.editableproperties;

import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Properties read from text in the properties file format, kept in the order in which they
 * appear.
 */
public class PropertyMap
{
    private final Map<String, String> _properties = new LinkedHashMap<String, String>();

    /**
     * Reads the properties of the text (key=value lines, comments, escapes and continued lines as
     * in java.util.Properties); a key read again keeps its first place and takes the new value.
     */
    public void load(Reader reader) throws IOException
    {
        Properties parser = new Properties()
        {
            private static final long serialVersionUID = 1L;

            public synchronized Object put(Object key, Object value)
            {
                _properties.put((String) key, (String) value);
                return super.put(key, value);
            }
        };
        parser.load(reader);
    }

    /** The names of the properties, in their order. */
    public Iterator getPropertyIterator()
    {
        return _properties.keySet().iterator();
    }

    /** The value of the property, or null if there is none. */
    public String getProperty(String name)
    {
        return _properties.get(name);
    }
}
