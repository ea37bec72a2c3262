package com.ralnoro.editor;

import java.util.Properties;

/**
 * The settings of the code editors and log viewers of a program (whether line numbers show, the
 * tab size, ...), by name.
 */
public class CodeEditorDefaults
{
    private final Properties m_properties = new Properties();

    public CodeEditorDefaults()
    {
    }

    public String getPropertyString(String sKey, String sDefault)
    {
        return m_properties.getProperty(sKey, sDefault);
    }

    public void setPropertyString(String sKey, String sValue)
    {
        m_properties.setProperty(sKey, sValue);
    }

    public boolean getPropertyBoolean(String sKey, boolean bDefault)
    {
        String sValue = m_properties.getProperty(sKey);
        return sValue == null ? bDefault : Boolean.valueOf(sValue).booleanValue();
    }

    public void setPropertyBoolean(String sKey, boolean bValue)
    {
        m_properties.setProperty(sKey, String.valueOf(bValue));
    }
}
