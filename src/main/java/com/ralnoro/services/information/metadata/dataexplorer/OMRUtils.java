package com.ralnoro.services.information.metadata.dataexplorer;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.Root;

import java.io.IOException;
import java.io.StringReader;
import java.rmi.RemoteException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Helpers for the data exploration entries kept in the metadata server: the XML of a bookmark, and
 * the properties of the object that holds an entry.
 */
public final class OMRUtils
{
    private OMRUtils()
    {
    }

    /** Parses an XML text into a DOM document. */
    public static Document XMLString2Doc(String xml)
        throws ParserConfigurationException, SAXException, IOException
    {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** The first property of the object with the name, or null if it has none. */
    public static Property getPropertyByName(Root object, String name) throws MdException, RemoteException
    {
        if (object == null)
            return null;
        AssociationList properties = object.getProperties();
        for (int i = 0; properties != null && i < properties.size(); i++)
        {
            Property property = (Property)properties.get(i);
            if (name.equals(property.getName()))
                return property;
        }
        return null;
    }
}
