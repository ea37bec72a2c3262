package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.physical.PhysicalResource;
import com.ralnoro.iquery.metadata.resourceutil.InformationMapResourceReplacementManager;
import com.ralnoro.iquery.metadata.resourceutil.physical.PhysicalResourceTree;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.prompt.BaseOMRPromptInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>Description:  Handles exporting of Information Maps</p>
 *
 *
 */
public class InformationMapExportItem extends DefaultExportItem implements RelatedObjectsInterface
{
    /**
     * This is a list of the objects which this Information Map consumes.
     * These are normally tables, libnames, etc.
     * This member variable implements lazy initialization. Do not access
     * it directly from the methods unless it has been initialized
     * by the getRelatedObjects method.
     */
    private List _consumesObjects;


    /**
     * This is a list of the objects which consume this Information Map.
     * This member variable implements lazy initialization. Do not access
     * it directly from the methods unless it has been initialized
     * by the getRelatedObjects method.
     */
    private List _consumedByObjects;

    /**
     Creates an InformationMapExportItem having the specified name, ID,
     and type.

     @param name a java.lang.String specifying the name of the LogicalObject
     @param id a java.lang.String specifying the ID of the LogicalObject
     @param type The LogicalObject's type.
     */
    public InformationMapExportItem(String name,
          String id,
          TransportableTypeInterface type)
    {
        super(name, id, type);
    }


    /**
    * Returns a List of related logical objects for this
    * export item and query type.
    *
    * @param relationshipType int that specifies the type of object 
    * relationship to return. A value of 1 returns the objects that consume
    * this Information Map; any other value returns the objects that this
    * Information Map consumes.
    *
    * @return A List containing related logical objects. If there are no related
    * logical objects of the type identified by the relationshipType parameter,
    * this method returns an empty list.
    *
    * @exception com.ralnoro.metadata.logical.LogicalTypeException when a exception occurs.
    */
    public List getRelatedObjects(int relationshipType)
    throws LogicalTypeException
    {
        // Each call fetches a fresh Log instance; it is handed down to the helpers so they log to
        // the same place.
        Log log = Log.getInstance(null);

        List out = null;
        // TYPE_CONSUMED_BY selects the objects consuming this map
        if (relationshipType == RelatedObjectsInterface.TYPE_CONSUMED_BY)
        {
            // A null field means the list has not been fetched yet. After one call the result is
            // cached, and later calls return it without asking the server again.
            if (this._consumedByObjects == null)
            {
                // The field is set to an empty list before the fetch. If the fetch throws, the
                // field is reset to null, so a later call fetches again.
                this._consumedByObjects = new ArrayList();

                try
                {
                	// A null brief map is allowed here; getConsumedByObjects then returns an empty
                	// list.
                	BriefInformationMap briefMap = InformationMapUtil.getBriefInformationMap(this._exportOperation.getServer(), this);
                    this._consumedByObjects = getConsumedByObjects(briefMap, log);
                }
                catch (RemoteException e)
                {
                    log.debug(e.getLocalizedMessage());
                    this._consumedByObjects = null;
                    // Every failure reaches the caller as a LogicalTypeException that wraps the
                    // original cause.
                    LogicalTypeException th = new LogicalTypeException(e);
                    throw th;
                }
                catch (MdException e)
                {
                    log.debug(e.getLocalizedMessage());
                    this._consumedByObjects = null;
                    LogicalTypeException th = new LogicalTypeException(e);
                    throw th;
                }
                catch (ServiceException e)
                {
                    log.debug(e.getLocalizedMessage());
                    this._consumedByObjects = null;
                    LogicalTypeException th = new LogicalTypeException(e);
                    throw th;
                }
            }
            out = this._consumedByObjects;
        }
        else
        {
            // This branch covers every relationshipType other than 1. It catches MetadataException
            // rather than MdException because getConsumesObjects declares that exception.
            if (this._consumesObjects == null)
            {
                this._consumesObjects = new ArrayList();
                try
                {
                    BriefInformationMap briefMap = InformationMapUtil.getBriefInformationMap(this._exportOperation.getServer(), this);
                    this._consumesObjects = getConsumesObjects(briefMap, log);
                }
                catch (RemoteException e)
                {
                    log.debug(e.getLocalizedMessage());
                    this._consumesObjects = null;
                    LogicalTypeException th = new LogicalTypeException(e);
                    throw th;
                }
                catch (MetadataException e)
                {
                    log.debug(e.getLocalizedMessage());
                    this._consumesObjects = null;
                    LogicalTypeException th = new LogicalTypeException(e);
                    throw th;
                }
                catch (ServiceException e)
                {
                    log.debug(e.getLocalizedMessage());
                    this._consumesObjects = null;
                    LogicalTypeException th = new LogicalTypeException(e);
                    throw th;
                }
            }
            out = this._consumesObjects;
        }
        return out;
    }


    /**
     * Returns the logical objects for the transformation targets of the map. The list is empty
     * when briefMap is null or its repository entity is not a Transformation. Targets with no
     * logical counterpart are dropped.
     */
    private List getConsumedByObjects(BriefInformationMap briefMap, Log log)
    throws MdException,
           RemoteException,
           ServiceException,
           LogicalTypeException
    {
        List consumedByObjects = new ArrayList();

        if (briefMap != null)
        {
            Object reposObj = briefMap.getRepositoryEntity();
            if (reposObj instanceof Transformation)
            {
                Transformation t = (Transformation) reposObj;
                //The transformation targets consume the map
                List consumedByJomaObjects = new ArrayList(t.getTransformationTargets());

                if (consumedByJomaObjects.size() > 0)
                {
                    Iterator it = consumedByJomaObjects.iterator();
                    while (it.hasNext())
                    {
                        // Each target must be a Root; any other element type throws
                        // ClassCastException here.
                        Root jomaObject = (Root) it.next();
                        SimpleLogicalObjectInterface logicalObject =
                            PrivateObjectImportUtility.getLogicalFromJOMAObject(jomaObject);

                        if (logicalObject != null)
                        {
                            consumedByObjects.add(logicalObject);
                        }
                    }
                }
            }
        }

        return consumedByObjects;
    }


    /**
     * Get a list of logical objects the input Information Map consumes.
     *
     * @param briefMap the BriefInformationMap object
     *
     * @param log the Log object
     *
     * @return List a list of logical objects.
     */
    private List getConsumesObjects(BriefInformationMap briefMap, Log log)
    throws MetadataException,
            ServiceException,
            RemoteException,
            LogicalTypeException
    {
        //List to hold the dependent objects
        List consumesObjects = new ArrayList();

        // When briefMap is null, only the ApplicationServer filter runs, on an empty list, so an
        // empty list is returned.
        if (briefMap != null)
        {
            IntelligentQueryMetadataServiceInterface iq_svc =
                IntelligentQueryMetadataServiceFactory.newService();

            //Get the resource replacement manager for the Information Map
            InformationMapResourceReplacementManager iRRM =
            new InformationMapResourceReplacementManager(briefMap,
                                                         this._exportOperation.getSessionContext(),
                                                         iq_svc,
                                                         log.getLog4JLogger(),
                                                         true,
                                                         true);

            //get the dependent physical objects
            consumesObjects = getDependentLogicalObjects(iRRM);
            // The manager is needed only for the physical lookup above. The prompt sources below
            // are read from briefMap alone.
            iRRM.dispose();

            //Now get the prompt sources
            //Get the list of prompts
            List prompts = briefMap.getPrompts();

            //Now for each prompt, get to the data sources
            Iterator iter = prompts.iterator();
            // Prompt value sources are appended after the physical dependencies. Objects found
            // both ways are not merged, so the list can hold duplicates.
            while(iter.hasNext())
            {
                //get the next prompt
                BaseOMRPromptInterface prompt = (BaseOMRPromptInterface) iter.next();

                //get the value sources for the prompt
                List sources = prompt.getValueSources();

                //Convert the sources to logical objects
                List dependentSources = getDependentLogicalObjects(sources);


                //add them to the existing list
                Iterator iterator = dependentSources.iterator();
                while (iterator.hasNext())
                {
                    Object source = iterator.next();
                    consumesObjects.add(source);
                }
            }

        }


        //Now we need to do some filtering to remove the ApplicationServer objects
        Iterator<SimpleLogicalObjectInterface> it = consumesObjects.iterator();
        // The filter runs after both sources are merged, so it removes ApplicationServer objects
        // found either way. Removing through the iterator avoids a
        // ConcurrentModificationException.
        while (it.hasNext())
        {
            SimpleLogicalObjectInterface logicalObject = it.next();
            // The literal comes first so a null public type compares false instead of throwing.
            if ("ApplicationServer".equals(logicalObject.getTypeInterface().getPublicType()))
            {
                it.remove();
            }
        }

        return consumesObjects;
    }



    /**
     * Converts the dependent physical resources of the map into logical objects. Unresolved
     * resources are skipped, and resources with no logical form are dropped.
     */
    private List getDependentLogicalObjects(InformationMapResourceReplacementManager iRRM)
    throws MetadataException,
           LogicalTypeException,
           ServiceException,
           RemoteException
    {
        List returnList = new ArrayList();
        LogicalObjectUtility logicalUtil = new LogicalObjectUtility(this._exportOperation);

        //Get a tree of these resources as physical resources objects
        PhysicalResourceTree pTree =
            iRRM.getResourceManager().getDependentPhysicalObjectsAsTree();

        //Get a list of the physical objects contained in this tree
        List resources = pTree.getResources();

        //Now for each object convert it to a logical object
        Iterator iter = resources.iterator();
        while (iter.hasNext())
        {
            PhysicalResource res = (PhysicalResource) iter.next();

            //Only resolved resources are converted
            if (res.isUnresolved() == false)
            {
                SimpleLogicalObjectInterface ret = logicalUtil.getNewLogicalObject(res);

                if (ret != null)
                {
                    returnList.add(ret);
                }
            }
        }
        return returnList;
    }



    /**
     * Helper method for processing the prompt data sources.  Converts
     * each source to a logical object.
     *
     * @param inSmartObjects
     * @return List
     * @throws com.ralnoro.services.ServiceException
     * @throws java.rmi.RemoteException
     * @throws com.ralnoro.iquery.metadata.MetadataException
     * @throws com.ralnoro.metadata.logical.LogicalTypeException
     */
    private List getDependentLogicalObjects(List inSmartObjects)
    throws  ServiceException,
            RemoteException,
            MetadataException,
            LogicalTypeException
    {
        List returnList = new ArrayList();
        LogicalObjectUtility logicalUtil = new LogicalObjectUtility(this._exportOperation);

        Iterator iter = inSmartObjects.iterator();
        while(iter.hasNext())
        {
            // Every source must be a MetadataInterface; any other element throws
            // ClassCastException.
            MetadataInterface res = (MetadataInterface) iter.next();

            // A null result means the source has no logical form, and it is left out.
            SimpleLogicalObjectInterface ret = logicalUtil.getNewLogicalObject(res);

            if (ret != null)
            {
                returnList.add(ret);
            }
        }

        return returnList;
    }

}
