package com.ralnoro.storage.editableproperties;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of properties, written in the order in which they were added, in the properties file
 * format.
 */
public class PropertyList
{
    private final List<String[]> _properties = new ArrayList<String[]>();

    public void addProperty(String name, String value)
    {
        _properties.add(new String[] { name, value });
    }

    /** Writes one key=value line a property, escaped as java.util.Properties reads it back. */
    public void save(Writer writer) throws IOException
    {
        for (String[] property : _properties)
        {
            writer.write(escape(property[0], true));
            writer.write('=');
            writer.write(escape(property[1] == null ? "" : property[1], false));
            writer.write(System.getProperty("line.separator"));
        }
        writer.flush();
    }

    private static String escape(String text, boolean isKey)
    {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++)
        {
            char c = text.charAt(i);
            switch (c)
            {
                case '\\': out.append("\\\\"); break;
                case '\t': out.append("\\t"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\f': out.append("\\f"); break;
                case ' ':
                    // a space is kept in a value, but not where reading would drop it
                    out.append(isKey || i == 0 ? "\\ " : " ");
                    break;
                case '=': case ':': case '#': case '!':
                    out.append('\\').append(c);
                    break;
                default:
                    if (c < 0x20 || c > 0x7e)
                        out.append(String.format("\\u%04X", (int) c));
                    else
                        out.append(c);
            }
        }
        return out.toString();
    }
}
