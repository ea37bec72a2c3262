/*
 * Holds a file name and a MIME type, set only in the constructor and read through getters.
 */
package com.calmetix.sas;

public class ResultFile
{
    private String m_Filename;
    private String m_MIMEType;

    public ResultFile(String filename, String mimetype)
    {
        m_Filename = filename;
        m_MIMEType = mimetype;
    }

    public String getFilename()
    {
        return m_Filename;
    }

    public String getMIMEType()
    {
        return m_MIMEType;
    }
}
