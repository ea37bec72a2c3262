package com.ralnoro.app;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * The names of the plug-ins that a program picks from a repository: one a line; blank lines and
 * lines starting with '#' are left out.
 */
public class PickList
{
    private final List m_lNames = new ArrayList();

    public PickList(Reader reader) throws IOException
    {
        BufferedReader in = new BufferedReader(reader);
        try
        {
            String line;
            while ((line = in.readLine()) != null)
            {
                line = line.trim();
                if (line.length() > 0 && !line.startsWith("#"))
                    m_lNames.add(line);
            }
        }
        finally
        {
            in.close();
        }
    }

    public List getNames()
    {
        return m_lNames;
    }
}
