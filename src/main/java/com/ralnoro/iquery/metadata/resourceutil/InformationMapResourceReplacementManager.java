package com.ralnoro.iquery.metadata.resourceutil;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.InformationMap;
import com.ralnoro.iquery.metadata.business.Reason;
import com.ralnoro.iquery.metadata.business.impl.InformationMapImpl;
import com.ralnoro.iquery.metadata.impl.OMRBriefInformationMap;
import com.ralnoro.iquery.metadata.physical.AbstractPhysicalResource;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.resourceutil.physical.ExternalResourceType;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;

/**
 * Finds the physical resources of a map on the metadata server and, on an import, points the map
 * at the objects of the target that replace them (the objects that the promotion's connection
 * points were mapped to, or that were imported), then saves the map.
 */
public class InformationMapResourceReplacementManager
{
    private BriefInformationMap _brief;
    private InformationMapImpl _map;
    private MediatedResourceManager _resources;
    private final Logger _logger;

    /**
     * The manager of a map on the metadata server (its smart object); its resources are found on
     * the server that holds it. The flags are the callers' options (find the resources, keep those
     * not found), which this manager always follows.
     */
    public InformationMapResourceReplacementManager(BriefInformationMap map, SessionContextInterface session,
        IntelligentQueryMetadataServiceInterface service, Logger logger, boolean resolve, boolean keepUnresolved)
        throws MetadataException, ServiceException, RemoteException
    {
        _brief = map;
        _map = new InformationMapImpl(((OMRBriefInformationMap) map).getModelXML(), session, map.getRepository().getServer());
        _logger = logger;
        _resources = new MediatedResourceManager(_map);
    }

    /** The manager of a map read from its XML (see InformationMapImpl.readInNewMap), to read its resources. */
    public InformationMapResourceReplacementManager(InformationMap map, IntelligentQueryMetadataServiceInterface service, Logger logger,
        boolean resolve, boolean keepUnresolved, boolean readOnly) throws MetadataException
    {
        _map = (InformationMapImpl) map;
        _logger = logger;
        _resources = new MediatedResourceManager(_map);
    }

    public MediatedResourceManager getResourceManager()
    {
        return _resources;
    }

    /** The map's resources that were not found on the metadata server. */
    public List<PhysicalResource> getMapUnresolvedPhysicalResources() throws MetadataException
    {
        return getMapUnresolvedPhysicalResources(false);
    }

    /**
     * The map's resources that were not found on the metadata server; with afterReplacement, less
     * those that an object replaces.
     */
    public List<PhysicalResource> getMapUnresolvedPhysicalResources(boolean afterReplacement) throws MetadataException
    {
        List<PhysicalResource> result = new ArrayList<PhysicalResource>();
        for (Object o : _resources.getResources())
        {
            PhysicalResource r = (PhysicalResource) o;
            if (r.isUnresolved() && !(afterReplacement && _resources.getReplacementObject(r) != null))
                result.add(r);
        }
        return result;
    }

    /**
     * Points the map's XML at the objects that replace its resources: their id, name and (for a
     * stored process) path; a resource that is not replaced but was found under another id gets
     * that id. The searches that named a replaced resource (its own and those of the resources that
     * belong to it) by its old name name the new one.
     *
     * @return the reasons to tell the user of: each resource replaced by an object of another name
     */
    public List<Reason> replaceMapExternalDependencies() throws MetadataException
    {
        List<Reason> reasons = new ArrayList<Reason>();
        try
        {
            for (Object o : _resources.getResources())
            {
                PhysicalResource r = (PhysicalResource) o;
                Element e = _resources.getElement(r);
                CMetadata object = _resources.getReplacementObject(r);
                String oldName = e.getAttribute("Name");
                if (object != null)
                {
                    e.setAttribute("OMRId", object.getId());
                    String name = _resources.getReplacementName(r);
                    if (name == null)
                        name = object.getName();
                    String path = _resources.getReplacementPath(r);
                    if (path != null)
                        e.setAttribute("Path", path);
                    if (name != null && !name.equals(oldName))
                    {
                        e.setAttribute("Name", name);
                        for (Object d : _resources.getResources())
                            for (PhysicalResource p = (PhysicalResource) d; p != null; p = ((AbstractPhysicalResource) p).getParentResource())
                                if (p.equals(r))
                                {
                                    rename(_resources.getElement((PhysicalResource) d), oldName, name, d.equals(r));
                                    break;
                                }
                        reasons.add(new Reason(MessageFormat.format("The {0} {1} of the information map {2} was replaced by {3}.",
                            ExternalResourceType.getType(r).toString().toLowerCase(), oldName, _map.getLabel(), name)));
                    }
                }
                else if (!r.isUnresolved() && r instanceof AbstractPhysicalResource)
                {
                    String id = ((AbstractPhysicalResource) r).getResolvedId();
                    if (id != null && ExternalResourceType.getType(r) != ExternalResourceType.StoredProcess)
                        e.setAttribute("OMRId", id);
                }
            }
        }
        catch (RemoteException e)
        {
            throw new MetadataException(e, "The objects that replace the resources of the map " + _map.getLabel() + " cannot be read");
        }
        if (_logger != null && _logger.isDebugEnabled())
            _logger.debug(reasons.size() + " resources of the map " + _map.getLabel() + " were renamed");
        return reasons;
    }

    /** In the element's search, names the resource of the old name by the new one (its own name first, another's last). */
    private static void rename(Element e, String oldName, String name, boolean own)
    {
        String search = e.getAttribute("Search");
        String named = "[@Name='" + oldName.replace("'", "''") + "']";
        int at = own ? search.indexOf(named) : search.lastIndexOf(named);
        if (at >= 0)
            e.setAttribute("Search", search.substring(0, at) + "[@Name='" + name.replace("'", "''") + "']" + search.substring(at + named.length()));
    }

    /**
     * Saves the map's XML to the map on the metadata server.
     *
     * @param comment what the save is for (logged)
     * @return the map saved
     */
    public BriefInformationMap save(String comment) throws MetadataException, ServiceException, RemoteException
    {
        ((OMRBriefInformationMap) _brief).setModelXML(_map.toXML(0));
        if (_logger != null && _logger.isDebugEnabled())
            _logger.debug("Saved the information map " + _brief.getName() + ": " + comment);
        return _brief;
    }

    /** Drops the map and its resources. */
    public void dispose()
    {
        _brief = null;
        _map = null;
        _resources = null;
    }
}
