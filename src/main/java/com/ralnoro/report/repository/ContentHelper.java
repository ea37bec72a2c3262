package com.ralnoro.report.repository;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads the references of a report's content (its XML) to other objects.
 */
public class ContentHelper
{
    /** The attributes that hold the location of another object, as element/@attribute. */
    private static final String[] LOCATION_ATTRIBUTES = { "InformationMap/@absolutePathLocation",
        "InformationMap/@location", "Image/@file", "Graph/@altImage", "SASProcessSection/@file",
        "SASProcessContainer/@file", "BusinessModelReferenceInformation/@location" };

    private static final String NAME = "name";

    /**
     * The references of a report to other objects, by their place in the report: an XPath of the
     * form "/SASReport/Section[1]/Image[2]/@file" (the root without an index, each other element
     * with its place among the same-named children of its parent, an attribute as "/@name") to
     * the reference. A reference is an SBIP URL or an absolute path ("/Folder/Name(Type)") in a
     * location attribute or a URLValue; or the name of an OLAP cube or a table as the report
     * names it through its server: the XPath of ReposCube/@name to "server|schema|cube", of
     * ReposTable/@name (inside a ReposWorkspaceServer) to "server|library|schema|table", the
     * schema "null" when there is none. Content that is not XML has none.
     */
    public Map retrieveMapOfSbipAndAbsolutePathUrl(InputStream in) throws IOException
    {
        final Map urls = new LinkedHashMap();
        try
        {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(false);
            factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            factory.newSAXParser().parse(in, new DefaultHandler()
            {
                private final List _paths = new ArrayList();
                private final List _elements = new ArrayList();
                private final List _names = new ArrayList();
                private final List _counts = new ArrayList();
                private StringBuffer _text;

                public void startElement(String uri, String localName, String qName, Attributes atts)
                {
                    String path;
                    if (_paths.isEmpty())
                        path = "/" + qName;
                    else
                    {
                        Map count = (Map) _counts.get(_counts.size() - 1);
                        Integer ord = (Integer) count.get(qName);
                        ord = Integer.valueOf(ord == null ? 1 : ord.intValue() + 1);
                        count.put(qName, ord);
                        path = _paths.get(_paths.size() - 1) + "/" + qName + "[" + ord + "]";
                    }
                    Map count = new HashMap();
                    count.put(qName, Integer.valueOf(1));
                    _paths.add(path);
                    _elements.add(qName);
                    _names.add(atts.getValue(NAME));
                    _counts.add(count);
                    _text = "URLValue".equals(qName) ? new StringBuffer() : null;

                    for (int i = 0; i < atts.getLength(); i++)
                    {
                        String attribute = qName + "/@" + atts.getQName(i);
                        for (int k = 0; k < LOCATION_ATTRIBUTES.length; k++)
                            if (LOCATION_ATTRIBUTES[k].equals(attribute) && isLocation(atts.getValue(i)))
                                urls.put(path + "/@" + atts.getQName(i), atts.getValue(i));
                    }
                    if (("ReposCube".equals(qName) || "ReposTable".equals(qName)) && atts.getValue(NAME) != null)
                    {
                        String names = reposNames("ReposCube".equals(qName) ? "ReposSASOlapServer" : "ReposWorkspaceServer",
                            "ReposTable".equals(qName));
                        if (names != null)
                            urls.put(path + "/@" + NAME, names);
                    }
                }

                /** The names from the server element down to this one, joined with '|'. */
                private String reposNames(String server, boolean table)
                {
                    int top = _elements.lastIndexOf(server);
                    if (top < 0)
                        return null;
                    List names = new ArrayList();
                    for (int i = top; i < _elements.size(); i++)
                        if (((String) _elements.get(i)).startsWith("Repos") && _names.get(i) != null)
                            names.add(_names.get(i));
                    if (table && names.size() == 3)
                        names.add(2, "null");
                    StringBuffer joined = new StringBuffer();
                    for (int i = 0; i < names.size(); i++)
                        joined.append(i == 0 ? "" : "|").append(names.get(i));
                    return joined.toString();
                }

                public void characters(char[] ch, int start, int length)
                {
                    if (_text != null)
                        _text.append(ch, start, length);
                }

                public void endElement(String uri, String localName, String qName)
                {
                    int last = _paths.size() - 1;
                    if (_text != null && isLocation(_text.toString().trim()))
                        urls.put(_paths.get(last), _text.toString().trim());
                    _text = null;
                    _paths.remove(last);
                    _elements.remove(last);
                    _names.remove(last);
                    _counts.remove(last);
                }
            });
        }
        catch (SAXException e)
        {
            // not XML: no references
        }
        catch (javax.xml.parsers.ParserConfigurationException e)
        {
            throw (IOException) new IOException(e.getMessage()).initCause(e);
        }
        finally
        {
            in.close();
        }
        return urls;
    }

    private static boolean isLocation(String value)
    {
        return value != null && (value.startsWith("/") || value.toUpperCase().startsWith("SBIP://"));
    }
}
