package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.StructureOfData;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;

/**
 * The summary of an information map that a repository hands out (its smart object): enough to know
 * its structure without reading the whole map.
 */
public interface BriefInformationMap extends MetadataInterface
{
    StructureOfData getStructure() throws RemoteException;

    /** Releases the object; it is not used after. */
    void destroy() throws RemoteException;
}
