/*
 * Turns a map's resource elements into physical resources on the metadata server, one per element,
 * and keeps each with the element that declares it. The constructor creates each parent before its
 * child by recursion, so the resources stay in parent-first order. Replacement lookups read a tree
 * given later through setResourceReplacements and return null until then. For a column with no
 * replacement of its own, getReplacementObject uses the replacing object of its table.
 */
package com.ralnoro.iquery.metadata.resourceutil;

import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.impl.InformationMapImpl;
import com.ralnoro.iquery.metadata.physical.AbstractPhysicalResource;
import com.ralnoro.iquery.metadata.physical.OMAResourceFactory;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.physical.oma.OMAResourceImpl;
import com.ralnoro.iquery.metadata.resourceutil.physical.ExternalResourceType;
import com.ralnoro.iquery.metadata.resourceutil.physical.PhysicalResourceTree;
import com.ralnoro.metadata.remote.CMetadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * The physical resources of one map, found on the metadata server (a resource after the resource it
 * belongs to), and what replaces each on an import.
 */
public class MediatedResourceManager
{
    private final InformationMapImpl _map;
    /**
     * Keeps insertion order, which is creation order, so a parent always comes before its
     * children.
     */
    private final Map<PhysicalResource, Element> _resources = new LinkedHashMap<PhysicalResource, Element>();
    /**
     * Null until setResourceReplacements is called; the tree is held by reference, so later
     * changes to it are seen here.
     */
    private PhysicalResourceTree _replacements;

    public MediatedResourceManager(InformationMapImpl map) throws MetadataException
    {
        _map = map;
        List<Element> elements = map.getResourceElements();
        // Only elements with an Id can be named as a parent; with a duplicate Id, the later
        // element wins.
        Map<String, Element> byId = new HashMap<String, Element>();
        for (Element e : elements)
            if (map.attribute(e, "Id") != null)
                byId.put(map.attribute(e, "Id"), e);
        // Creates each element's resource once, whether the element is reached as a parent or by
        // the loop.
        Map<Element, PhysicalResource> made = new HashMap<Element, PhysicalResource>();
        for (Element e : elements)
            resource(e, byId, made);
    }

    private PhysicalResource resource(Element e, Map<String, Element> byId, Map<Element, PhysicalResource> made)
        throws MetadataException
    {
        PhysicalResource r = made.get(e);
        if (r != null)
            return r;
        String typeName = _map.attribute(e, "Type");
        ExternalResourceType type = ExternalResourceType.forName(typeName);
        // A missing or unrecognised Type fails the whole constructor.
        if (type == null)
            throw new MetadataException("The map " + _map.getLabel() + " has a resource of an unknown type: " + typeName);
        PhysicalResource parent = null;
        // A Parent attribute that names no indexed element leaves the resource with no parent.
        Element parentElement = _map.attribute(e, "Parent") == null ? null : byId.get(_map.attribute(e, "Parent"));
        if (parentElement != null)
            parent = resource(parentElement, byId, made);
        // Stored processes are found by their Path, all other kinds by their Search.
        String search = type == ExternalResourceType.StoredProcess ? _map.attribute(e, "Path") : _map.attribute(e, "Search");
        r = OMAResourceFactory.createResource(_map.getSession(), _map.getServer(), type, _map.attribute(e, "Name"),
            _map.attribute(e, "Desc"), _map.attribute(e, "OMRId"), search, parent);
        made.put(e, r);
        _resources.put(r, e);
        return r;
    }

    /** The map's resources, each after the one it belongs to. */
    public List getResources()
    {
        // A copy, so callers cannot change the manager's own list.
        return new ArrayList(_resources.keySet());
    }

    /** The map's resources, with the resource each belongs to. */
    public PhysicalResourceTree getDependentPhysicalObjectsAsTree() throws MetadataException
    {
        // Built with no service and no logger; it holds the same parent-first order.
        PhysicalResourceTree tree = new PhysicalResourceTree(_map.getSession(), null, null);
        for (PhysicalResource r : _resources.keySet())
            tree.addResource(r, ((AbstractPhysicalResource) r).getParentResource());
        return tree;
    }

    /** Takes what replaces the map's resources from the tree (the tree of an import's maps). */
    public void setResourceReplacements(PhysicalResourceTree tree)
    {
        _replacements = tree;
    }

    /** The element of the map's XML that declares the resource. */
    public Element getElement(PhysicalResource resource)
    {
        // Null for a resource this manager did not create.
        return _resources.get(resource);
    }

    /** The object that replaces the resource, or null; for a column of a replaced table, the replacing table's column of its name. */
    public CMetadata getReplacementObject(PhysicalResource resource) throws MetadataException
    {
        // Example: column AGE of table T has no replacement of its own, and T is replaced by T2.
        // The nested call for T returns T2, since T is not a column and so takes no fallback. A
        // column AGE is then created under T2, and its object is returned.
        CMetadata object = _replacements == null ? null : _replacements.getReplacementOMAObject(resource);
        PhysicalResource table = ((AbstractPhysicalResource) resource).getParentResource();
        CMetadata replacingTable = object != null || table == null || ExternalResourceType.getType(resource) != ExternalResourceType.Column ? null
            : getReplacementObject(table);
        if (replacingTable != null)
            object = ((OMAResourceImpl) OMAResourceFactory.createResource(_map.getSession(), _map.getServer(), ExternalResourceType.Column,
                resource.getLabel(), null, null, null, new OMAResourceImpl("Table", null, null, null, null, null, replacingTable))).getOMAObject();
        return object;
    }

    /**
     * Null when no tree is set or the tree does not hold the resource.
     */
    public String getReplacementName(PhysicalResource resource)
    {
        return _replacements == null ? null : _replacements.getReplacementName(resource);
    }

    public String getReplacementPath(PhysicalResource resource)
    {
        return _replacements == null ? null : _replacements.getReplacementPath(resource);
    }
}
