package com.ralnoro.iquery.metadata.resourceutil.physical;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.session.SessionContextInterface;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The physical resources that one or more information maps depend on, each with the resource it
 * belongs to (its parent), the objects that own it (the maps, or the promotion items that stand
 * for them) and, on an import, what replaces it on the target: the object, its name and, for a
 * stored process, its path. A resource that several maps share is held once, with all their owners.
 */
public class PhysicalResourceTree
{
    private static final class Node
    {
        PhysicalResource parent;
        final List owners = new ArrayList();
        CMetadata replacementObject;
        String replacementName;
        String replacementPath;
    }

    private final Map<PhysicalResource, Node> _nodes = new LinkedHashMap<PhysicalResource, Node>();
    private final List _owners = new ArrayList();
    private final Logger _logger;

    /** A tree of the resources found for the session's maps (through the service), logging to the logger. */
    public PhysicalResourceTree(SessionContextInterface session, IntelligentQueryMetadataServiceInterface service, Logger logger)
    {
        _logger = logger;
    }

    /** Adds the resource under its parent (null for none); a resource that is there already keeps its place. */
    public void addResource(PhysicalResource resource, PhysicalResource parent)
    {
        if (!_nodes.containsKey(resource))
        {
            Node node = new Node();
            node.parent = parent;
            node.owners.addAll(_owners);
            _nodes.put(resource, node);
        }
    }

    /** Makes the object the owner of every resource of the tree (the map the tree is of). */
    public void setOwningObject(Object owner)
    {
        if (!_owners.contains(owner))
            _owners.add(owner);
        for (Node node : _nodes.values())
            if (!node.owners.contains(owner))
                node.owners.add(owner);
    }

    /** Adds the resources of the tree, with their owners; a resource held already gets the other's owners too. */
    public void addPhysicalResources(PhysicalResourceTree tree)
    {
        for (Object owner : tree._owners)
            if (!_owners.contains(owner))
                _owners.add(owner);
        for (Map.Entry<PhysicalResource, Node> e : tree._nodes.entrySet())
        {
            Node node = _nodes.get(e.getKey());
            if (node == null)
            {
                node = new Node();
                node.parent = e.getValue().parent;
                _nodes.put(e.getKey(), node);
            }
            for (Object owner : e.getValue().owners)
                if (!node.owners.contains(owner))
                    node.owners.add(owner);
        }
        if (_logger != null && _logger.isDebugEnabled())
            _logger.debug("The resource tree holds " + _nodes.size() + " resources of " + _owners.size() + " maps");
    }

    /** The resources, in the order they were added (PhysicalResource elements). */
    public List getResources()
    {
        return new ArrayList(_nodes.keySet());
    }

    /** The resources of the kind. */
    public List getResourcesByType(ExternalResourceType type)
    {
        List result = new ArrayList();
        for (PhysicalResource r : _nodes.keySet())
            if (ExternalResourceType.getType(r) == type)
                result.add(r);
        return result;
    }

    public ExternalResourceType getResourceType(PhysicalResource resource)
    {
        return ExternalResourceType.getType(resource);
    }

    /** The resource that the resource belongs to, or null. */
    public PhysicalResource getParentResource(PhysicalResource resource)
    {
        Node node = _nodes.get(resource);
        return node == null ? null : node.parent;
    }

    /** The objects (maps) that depend on the resource. */
    public List getResourceOwningObjects(PhysicalResource resource)
    {
        Node node = _nodes.get(resource);
        return node == null ? new ArrayList() : new ArrayList(node.owners);
    }

    /** The objects (maps) whose resources the tree holds. */
    public List getAllOwningObjects()
    {
        return new ArrayList(_owners);
    }

    public void setReplacementOMAObject(PhysicalResource resource, CMetadata object)
    {
        node(resource).replacementObject = object;
    }

    public void setReplacementName(PhysicalResource resource, String name)
    {
        node(resource).replacementName = name;
    }

    public void setReplacementPath(PhysicalResource resource, String path)
    {
        node(resource).replacementPath = path;
    }

    /** The object that replaces the resource, or null. */
    public CMetadata getReplacementOMAObject(PhysicalResource resource)
    {
        Node node = _nodes.get(resource);
        return node == null ? null : node.replacementObject;
    }

    public String getReplacementName(PhysicalResource resource)
    {
        Node node = _nodes.get(resource);
        return node == null ? null : node.replacementName;
    }

    public String getReplacementPath(PhysicalResource resource)
    {
        Node node = _nodes.get(resource);
        return node == null ? null : node.replacementPath;
    }

    private Node node(PhysicalResource resource)
    {
        Node node = _nodes.get(resource);
        if (node == null)
            throw new IllegalArgumentException("The resource " + resource + " is not one of the tree's");
        return node;
    }
}
