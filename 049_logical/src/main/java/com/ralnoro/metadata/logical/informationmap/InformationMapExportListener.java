package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceFactory;
import com.ralnoro.iquery.metadata.IntelligentQueryMetadataServiceInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BriefInformationMap;
import com.ralnoro.iquery.metadata.physical.OMAResourceFactory;
import com.ralnoro.iquery.metadata.resourceutil.InformationMapResourceReplacementManager;
import com.ralnoro.iquery.metadata.resourceutil.physical.PhysicalResourceTree;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.ExportStatus;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.NotificationEvent;
import com.ralnoro.metadata.promotion.NotificationListener;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.StatusMessageUtil;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Export listener for Information Maps.
 */
public class InformationMapExportListener extends AbstractExportListener implements NotificationListener
{

    /**
     * Creates a new InformationMapExportListener object.
     *
     * @param type
     */
    public InformationMapExportListener(TransportableTypeInterface type)
    {
        super(type);
    }


    /**
     *
     * @return Class[]
     */
    public Class[] getConnectionTypes()
    {
        // Reuses the import listener's connection types so export and import work with the same
        // connection classes.
        return InformationMapImportListener.CONNECTION_TYPES;
    }




    /**
     * Creates an export item for an Information Map.
     *
     * @param name
     * @param id
     * @param type
     * @return ExportItemInterface
     */
    public ExportItemInterface createExportItem(String name, String id, TransportableTypeInterface type)
    {

        InformationMapExportItem returnValue = new InformationMapExportItem(name, id, type);

        return returnValue;
    }

    /**
     * Analyze the objects being exported for related connection points.
     *
     * @param exportOperation The ExportOperationInterface.
     * @param exportObjects A <code>List</code> of <code>ExportItemInterface</code>.
     * @exception MdException Thrown for errors on access to the metadata server.
     * @exception RemoteException Thrown for errors on access to the metadata server.
     * @return an integer representing the result of the analysis
     */
    @Override
    public int analyzeConnections(ExportOperationInterface exportOperation, List exportObjects) throws MdException, RemoteException
    {
        int returnValue = super.analyzeConnections(exportOperation, exportObjects);
        // The code is held in a mutable holder so the helpers can change it; an int argument would
        // be passed by value.
        final ReturnCode rc = new ReturnCode(returnValue);

        // Get the maps out exportObjects
        ArrayList maps = new ArrayList(exportObjects.size());
        Iterator iter = exportObjects.iterator();
        while(iter.hasNext())
        {
            ExportItemInterface exportItem = (ExportItemInterface) iter.next();
            // This is a substring match, so any public type that contains InformationMap is
            // collected, whatever its variant.
            if(exportItem.getTypeInterface().getPublicType().indexOf("InformationMap")>=0)
            {
                // The list is later read as InformationMapExportItem. An export item of another
                // class with a matching type would throw ClassCastException in the for-each of
                // createPhysicalResourceTreeForMaps.
                maps.add(exportItem);
            }
        }
        maps.trimToSize();
        // Create the physical resource tree for all information maps
        try
        {
            // resourceTree is null when no maps were found or every map failed to load.
            // populateConnectionPoints receives that null as it is.
            PhysicalResourceTree resourceTree = createPhysicalResourceTreeForMaps(exportOperation, exportOperation.getLogger(), maps, rc);

            InformationMapConnectionPointManager cxMgr = new InformationMapConnectionPointManager(exportOperation);
            cxMgr.populateConnectionPoints(resourceTree);
        }
		catch (MetadataPromotionException e)
		{
			// Promotion failures are rethrown as MdException to fit the declared throws clause.
			throw new MdException(e);
		}
        // The result includes any flags the helpers added to the code from the superclass, such as
        // 8 for a map that failed to load.
        return rc.code;
    }


    /**
     * Performs a analysis of the specified <code>List</code> of
     * <code>ExportItemInterface</code> objects.
     * Registers this listener with the operation and executes the
     * default analyzeObjectsToExport.
     *
     *
     * @param operation the export operation
     * @param objects the objects that are to be exported
     * @return int representing the return status of the analysis.
     * @throws MdException if unable to process the analyze since unable to get
     *                     data from the metadata server.
     */
    @Override
    public int analyzeObjectsToExport(com.ralnoro.metadata.promotion.ExportOperationInterface operation, java.util.List objects)
            throws com.ralnoro.metadata.remote.MdException
    {

        //Add this as a listener
        operation.addNotificationListener(this);

        // The registration above lets notify free the OMA wrappers when event type 100 arrives for
        // this operation.
        return super.analyzeObjectsToExport(operation, objects);
    }



     /**
     * Generate a physical resource tree that contains all the physical resources
     * that are related to the information maps that are being exported.  This list of resources (tree)
     * is then used to populate the connection points for each resource.
     *
     * @param operation
     * @param log
     * @param wrappedMaps List of export item that represent Information Maps
     *
     * @return PhysicalResourceTree that contains all resources that are related to Information maps
     *
     * @throws com.ralnoro.metadata.promotion.MetadataPromotionException
     */
    private PhysicalResourceTree createPhysicalResourceTreeForMaps(PromotionInterface operation,
                                                                   Log log,
                                                                   List<InformationMapExportItem> wrappedMaps,
                                                                   final ReturnCode rc)
    throws MetadataPromotionException
    {

        // The base tree is created lazily on the first map that loads. It is null when the list is
        // empty or no map succeeds.
        PhysicalResourceTree baseTree = null;
        IntelligentQueryMetadataServiceInterface iq_svc = null;
        SessionContextInterface session = null;
        try
        {
            // One service and one session are shared by all maps. A failure here stops the run
            // before any map is processed.
            iq_svc = IntelligentQueryMetadataServiceFactory.newService();
            session = operation.getSessionContext();
        }
        catch (MetadataException me)
        {
            MetadataPromotionException de = new MetadataPromotionException(me);
            throw de;
        }
        catch (Exception e)
        {
            MetadataPromotionException de = new MetadataPromotionException(e);
            throw de;
        }

        int index_count = 0;
        int count = wrappedMaps.size();
        for (InformationMapExportItem mti : wrappedMaps)
        {
            PhysicalResourceTree tree = null;
            // The count is 1-based for the status message, so the second of five maps reports 2 of
            // 5.
            index_count++;
            fireDisplayMessage(StatusMessageUtil.createStatusMessageForObject(mti.getTypeInterface(),
                                                                              mti.getName(),
                                                                              index_count,
                                                                              count));
            try
            {
                tree = getPhysicalResourceTreeForMap(operation, iq_svc, session, mti, log, rc);
                // Each tree is tagged with its export item before its resources are merged into
                // the base tree.
                tree.setOwningObject(mti);

                if (baseTree == null)
                {
                    baseTree = new PhysicalResourceTree(session, iq_svc, log.getLog4JLogger());
                }
                //Add tree from this Information Map to the base tree
                baseTree.addPhysicalResources(tree);
            }
            catch (final MetadataException me)
            {
                String message = UtilMisc.getMessage(RB.getStringResource("InformationMapImportListener.ErrorLoadingRes.fmt.txt"),
                                                     new Object[] {mti.getName()});
                log.error(message, me);
                // A metadata failure on one map is logged and flagged with bit 8, and the loop
                // moves on to the next map. Remote and service errors end the whole run.
                rc.code |= 8;
            }
            catch (RemoteException e)
            {
                throw new MetadataPromotionException(e);
            }
            catch (ServiceException e)
            {
                throw new MetadataPromotionException(e);
            }
        } //end of main for loop

        //finished looping through the information Maps
        //return the physical resource tree for all the maps that are being exported
        return baseTree;

    }


    /**
     * For this Information Map build a tree that holds all resources (via paths)
     * to be resolved.
     *
     * @param operation
     * @param iq_svc
     * @param session
     * @param mti
     * @param log
     * @return the tree of the map's dependent physical resources
     * @throws com.ralnoro.metadata.promotion.MetadataPromotionException
     * @throws com.ralnoro.iquery.metadata.MetadataException
     * @throws java.rmi.RemoteException
     * @throws com.ralnoro.services.ServiceException
     */
    private PhysicalResourceTree getPhysicalResourceTreeForMap(PromotionInterface operation,
                                                               IntelligentQueryMetadataServiceInterface iq_svc,
                                                               SessionContextInterface session,
                                                               InformationMapExportItem mti,
                                                               Log log,
                                                               final ReturnCode rc)
    throws MetadataPromotionException,
           MetadataException,
           RemoteException,
           ServiceException
    {
        InformationMapResourceReplacementManager iRRM = null;
        BriefInformationMap bmap = null;
        PhysicalResourceTree tree = null;

        bmap = InformationMapUtil.getBriefInformationMap(operation.getServer(), mti);
        iRRM = new InformationMapResourceReplacementManager(bmap,
                                                            session,
                                                            iq_svc,
                                                            operation.getLogger().getLog4JLogger(),
                                                            true,
                                                            true);



            tree = iRRM.getResourceManager().getDependentPhysicalObjectsAsTree();
            //Check physical resources.
            if (log.isWarnEnabled())
            {
                // Unresolved resources are logged, and the return code updated, only when warn
                // logging is enabled.
                rc.code = InformationMapUtil.logUnresolvedResources(log,
                                                               bmap,
                                                               tree,
                                                               iRRM.getMapUnresolvedPhysicalResources(),
                                                               this,
                                                               rc.code);
            }
            // The manager is disposed only after the tree and its unresolved-resource list have
            // been read. The returned tree is still used after that.
            iRRM.dispose();

        return tree;
    }

    /**
     * A notification was sent on the promotion interface to free the oma
     * wrapper
     *
     * @param event
     */
    public void notify(NotificationEvent event)
    {

        int type = event.getEventType();

        // Only event type FINISHED_OPERATION is handled; all other events are ignored.
        switch (type)
        {
            // free the OMA wrappers
            case ExportStatus.FINISHED_OPERATION:
                PromotionInterface operation = event.getPromotionOperation();
                try
                {
                	SessionContextInterface session = operation.getSessionContext();
                                         
                    MdObjectStore store = operation.getStore();
                    // Failures while freeing are logged at debug level and swallowed, so the
                    // notification never throws.
                    OMAResourceFactory.freeOMAWrappers(session,store);
                                        
                }
                catch (MetadataException e)
                {
                    Log logger = operation.getLogger();
                    logger.debug("Exception encountered when trying to free OMA wrappers", e);
                }
                catch (ServiceException e)
                {
                    Log logger = operation.getLogger();
                    logger.debug("Exception encountered when trying to free OMA wrappers", e);
                }
                catch (RemoteException e)
                {
                    Log logger = operation.getLogger();
                    logger.debug("Exception encountered when trying to free OMA wrappers", e);
                }
                
            break;

        }
    }

    /**
     * A mutable int holder shared by analyzeConnections and its helpers.
     */
    private final class ReturnCode
    {
        public int code;

        public ReturnCode(int code)
        {
            this.code = code;
        }
    }

}
