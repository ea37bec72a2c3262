package com.ralnoro.iquery.metadata.impl;

import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.business.BusinessModel;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.util.UsageVersion;

import java.rmi.RemoteException;

/**
 * The smart object of an information map on the metadata server: a Transformation (TransformRole
 * InformationMap, public type InformationMap, InformationMap.Relational or InformationMap.OLAP)
 * whose source code (a TextStore) holds the map's XML definition (see InformationMapImpl) after an
 * 8-character header.
 */
public class OMRBriefInformationMap extends Metadata implements BriefInformationMap
{
    /** The oldest usage version of the maps that this client reads. */
    public static final UsageVersion OLDEST_VERSION = new UsageVersion(0, 0);
    /** The usage version of the maps that this client writes. */
    public static final UsageVersion CURRENT_VERSION = new UsageVersion(1, 0);
    /** What the stored text of a map starts with, before its XML (8 characters). */
    public static final String XML_HEADER = "IMAPXML:";

    public OMRBriefInformationMap(Object repositoryObject) throws RemoteException
    {
        super(repositoryObject);
    }

    private Transformation transformation() throws RemoteException
    {
        return (Transformation) getRepositoryEntity();
    }

    /** OLAP for a map of public type InformationMap.OLAP, else relational (tabular). */
    public StructureOfData getStructure() throws RemoteException
    {
        String type = transformation().getPublicType();
        return type != null && type.endsWith(".OLAP") ? BusinessModel.Structure.OLAP : BusinessModel.Structure.TABULAR;
    }

    /** The TextStore of the map's source code, or null. */
    private TextStore text() throws RemoteException, ServiceException
    {
        try
        {
            AssociationList codes = transformation().getSourceCodes();
            for (int i = 0; i < codes.size(); i++)
                if (codes.get(i) instanceof TextStore)
                    return (TextStore) codes.get(i);
            return null;
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    /** The map's XML definition (its stored text after the header), or null when it has none. */
    public String getModelXML() throws RemoteException, ServiceException
    {
        TextStore text = text();
        String stored = text == null ? null : text.getStoredText();
        return stored == null || stored.length() == 0 ? null : stored.substring(XML_HEADER.length());
    }

    /** Writes the map's XML definition into the text store that holds it (see getModelXML). */
    public void setModelXML(String xml) throws RemoteException, ServiceException
    {
        try
        {
            TextStore text = text();
            text.setStoredText(XML_HEADER + xml);
            text.updateMetadataAll();
        }
        catch (MdException e)
        {
            throw new ServiceException(e, e.getMessage());
        }
    }

    /** Deletes the map and the text store that holds its XML. */
    public void delete() throws ServiceException, RemoteException
    {
        TextStore text = text();
        super.delete();
        if (text != null)
            ((OMIRepositoryInterface) getRepository()).deleteEntity(text);
    }

    /** The map holds nothing to release beyond its repository object, which its repository keeps. */
    public void destroy() throws RemoteException
    {
    }
}
