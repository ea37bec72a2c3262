package com.ralnoro.iquery.metadata.physical;

import com.ralnoro.iquery.metadata.business.impl.ResourceRelationshipInterface;

/**
 * A physical resource of an information map as the map declares it (its kind, name, id on the
 * metadata server it was made on, and the search or path that finds it) with what was found for it.
 * Two resources are equal when they declare the same thing under the same parent, so the same
 * resource of several maps is one resource of a tree that holds them all.
 */
public abstract class AbstractPhysicalResource implements PhysicalResource, ResourceRelationshipInterface
{
    private final String _typeName;
    private final String _declaredLabel;
    private final String _description;
    private final String _declaredId;
    private final String _search;
    private final PhysicalResource _parent;

    protected AbstractPhysicalResource(String typeName, String label, String description, String declaredId, String search,
        PhysicalResource parent)
    {
        _typeName = typeName;
        _declaredLabel = label;
        _description = description;
        _declaredId = declaredId;
        _search = search;
        _parent = parent;
    }

    /** The kind of resource, as the map's XML names it (see ExternalResourceType). */
    public String getResourceTypeName()
    {
        return _typeName;
    }

    /** The metadata type of the object found, or null. */
    public abstract String getMetadataType();

    /** The id of the object found, or null. */
    public abstract String getResolvedId();

    /** The name of the object found, or null. */
    protected abstract String getResolvedLabel();

    public String getLabel()
    {
        String label = isUnresolved() ? null : getResolvedLabel();
        return label != null ? label : _declaredLabel;
    }

    public String getDescription()
    {
        return _description;
    }

    public PhysicalResource getParentResource()
    {
        return _parent;
    }

    public String getSearchString()
    {
        return _search;
    }

    private String key()
    {
        StringBuilder sb = new StringBuilder(_typeName).append('|').append(_declaredId).append('|')
            .append(_search == null ? null : _search.toLowerCase()).append('|')
            .append(_declaredLabel == null ? null : _declaredLabel.toLowerCase());
        if (_parent instanceof AbstractPhysicalResource)
            sb.append('<').append(((AbstractPhysicalResource) _parent).key());
        return sb.toString();
    }

    public boolean equals(Object o)
    {
        return o instanceof AbstractPhysicalResource && key().equals(((AbstractPhysicalResource) o).key());
    }

    public int hashCode()
    {
        return key().hashCode();
    }

    public String toString()
    {
        return _typeName + " " + getLabel() + (isUnresolved() ? " (unresolved)" : "");
    }
}
