package com.ralnoro.iquery.metadata.business.impl;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.iquery.metadata.business.BusinessModelReferenceInfo;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.InformationMapFactory;
import com.ralnoro.iquery.metadata.impl.IQModelImplUtilities;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * An information map read from its XML definition, which the map's Transformation keeps in its
 * source code (a TextStore):
 * <pre>
 * &lt;InformationMap Name="Sales" Desc="..." Structure="Relational|OLAP"&gt;
 *   &lt;PhysicalResources&gt;
 *     &lt;Resource Id="r1" Type="WorkspaceServer" Name="SASApp" OMRId="A5X.AZ000001" Search="ServerContext[@Name='SASApp']"/&gt;
 *     &lt;Resource Id="r2" Type="Library" Name="Sales" Parent="r1" OMRId="..." Search="..."/&gt;
 *     &lt;Resource Id="r3" Type="Table" Name="ORDERS" Parent="r2" OMRId="..." Search="..."/&gt;
 *     &lt;Resource Id="r4" Type="Column" Name="AMOUNT" Parent="r3"/&gt;
 *     &lt;Resource Id="r5" Type="StoredProcess" Name="Prepare" Path="/Shared Data/Prepare(StoredProcess)"/&gt;
 *   &lt;/PhysicalResources&gt;
 *   ... (the map's data items, filters and folders, kept as they are)
 * &lt;/InformationMap&gt;
 * </pre>
 * Each resource names its object on the metadata server the map was made on by its id and by a
 * search (an XMLSelect search) that finds it on another server; a stored process by its path. The
 * Type is a kind of ExternalResourceType.
 */
public class InformationMapImpl extends IQModelImplUtilities implements InformationMap
{
    private final Document _doc;
    private final SessionContextInterface _session;
    private final ServerInterface _server;

    /**
     * @param server the metadata server on which the map's resources are found
     */
    public InformationMapImpl(String xml, SessionContextInterface session, ServerInterface server) throws MetadataException
    {
        _doc = newDocument(xml);
        _session = session;
        _server = server;
    }

    /**
     * Reads a map from its XML, for its resources to be found on the metadata server. The map is
     * not saved: the flags and list are the reading options of the callers (unresolved resources
     * allowed, no save), which this reader keeps as they are.
     */
    public static InformationMapFactory.Results readInNewMap(String xml, IntelligentQueryMetadataServiceInterface service,
        SessionContextInterface session, boolean allowUnresolved, boolean save, List reasons, boolean validate,
        MetadataServerInterface server) throws MetadataException
    {
        return new InformationMapFactory.Results(new InformationMapImpl(xml, session, server));
    }

    /** The server the map's resources are found on. */
    public ServerInterface getServer()
    {
        return _server;
    }

    /** The Resource elements of the map, in document order. */
    public List<Element> getResourceElements()
    {
        List<Element> result = new ArrayList<Element>();
        NodeList nodes = _doc.getElementsByTagName("Resource");
        for (int i = 0; i < nodes.getLength(); i++)
            result.add((Element) nodes.item(i));
        return result;
    }

    /** The value of the attribute of the element, or null. */
    public String attribute(Element element, String name)
    {
        return getAttr(element, name);
    }

    public String toXML(int indent) throws MetadataException
    {
        return toXMLString(_doc, indent);
    }

    public String getLabel()
    {
        return getAttr(_doc.getDocumentElement(), "Name");
    }

    public String getDescription()
    {
        return getAttr(_doc.getDocumentElement(), "Desc");
    }

    public BusinessModel getParentBusinessModel()
    {
        return null;
    }

    public Structure getStructure()
    {
        return "OLAP".equalsIgnoreCase(getAttr(_doc.getDocumentElement(), "Structure")) ? Structure.OLAP : Structure.TABULAR;
    }

    public SessionContextInterface getSession()
    {
        return _session;
    }

    public BusinessModelReferenceInfo getReferenceInfo()
    {
        return new BusinessModelReferenceInfo(getLabel(), null);
    }

    /** The map's data items, filters and folders are kept as XML: it holds no business objects. */
    public List getObjects(int depth, Class objectClass)
    {
        return new ArrayList();
    }

    /** The map holds no child models. */
    public void removeChild(Object child)
    {
    }
}
