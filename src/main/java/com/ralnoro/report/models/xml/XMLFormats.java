package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.formats.Formats;

/**
 * Reads and writes the user-defined formats of a report from their properties.
 */
class XMLFormats extends XMLBean
{
    XMLFormats()
    {
        super(Formats.class);
    }
}
