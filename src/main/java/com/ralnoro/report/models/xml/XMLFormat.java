package com.ralnoro.report.models.xml;

import com.ralnoro.report.models.formats.Format;

/**
 * Reads and writes one user-defined format (a document of its own when a server sends it) from
 * its properties.
 */
class XMLFormat extends XMLBean
{
    XMLFormat()
    {
        super(Format.class);
    }
}
