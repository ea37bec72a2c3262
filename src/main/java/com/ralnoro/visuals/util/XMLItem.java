package com.ralnoro.visuals.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The id and tags (the attributes of its XML definition, such as "enabledonconnect") of an item
 * of an XML menu or tool bar.
 */
class XMLItem
{
    final String m_sId;
    private final Map m_mapTags = new HashMap();

    XMLItem(String sId)
    {
        m_sId = sId;
    }

    String getXMLTag(String sName)
    {
        return (String)m_mapTags.get(sName);
    }

    void setXMLTag(String sName, String sValue)
    {
        m_mapTags.put(sName, sValue);
    }
}
