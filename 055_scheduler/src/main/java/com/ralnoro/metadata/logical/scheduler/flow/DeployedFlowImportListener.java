/*
 * Import listener for deployed flows, split into phases that share state held in fields.
 * initialize must run before the other phases, since they use the store, the repository ID and the
 * maps it sets. analyzeObjectsToImport must run before importContent for items in import state 2,
 * because importContent reads the properties it saves for them by target ID.
 * updateConnectionPoints checks for duplicate flow names and resolves unmatched DeployedFlow
 * connection points by name. importContent reloads each target flow, sets its submitted state,
 * queue and custom calendars, commits it, and can run the schedule action; codes are 0, 4 with a
 * logged warning, and 8 with a logged error.
 */
package com.ralnoro.metadata.logical.scheduler.flow;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.scheduler.common.Utilities;
import com.ralnoro.metadata.logical.scheduler.job.DeployedJobConnectionType;
import com.ralnoro.metadata.logical.scheduler.schedulingservers.SchedulingServerConnectionType;
import com.ralnoro.metadata.logical.scheduler.visuals.PromptUtilities;
import com.ralnoro.metadata.logical.scheduler.visuals.ScheduleFlowAction;
import com.ralnoro.metadata.logical.server.FilePathSubstitutionType;
import com.ralnoro.metadata.promotion.AbstractImportListener;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionObjectType;
import com.ralnoro.metadata.promotion.ConnectionPoint;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ContentHelper;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.ImportNameValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.scheduler.server.ServerFlowInfo;
import com.ralnoro.scheduler.server.ServerUtilities;
import com.ralnoro.services.TransportException;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

public class DeployedFlowImportListener extends AbstractImportListener {

    /**
     * MessageResources for this operation
     */
    private static final ResourceBundle m_bundle = MetaUtilities.getMyResourceBundle(DeployedFlowImportListener.class);

    /**
     * The supported connection types to this importer
     */
    protected static final Class<?>[] CONNECTION_TYPES = { SchedulingServerConnectionType.class, DeployedJobConnectionType.class };

    /**
     * The {@link ContentHelper} for this listener
     */
    private ContentHelper m_contentHelper;

    /**
     * The property map for jobs
     */
    private HashMap<String, AssociationList> m_propertyMap;

    /**
     * The mdobject store
     */
    private MdObjectStore m_store;

    /**
     * The repository id
     */
    private String m_repos;

    /**
     * Creates a DeployedFlowImportListener
     * 
     * @param type
     *            The transportable type handled by this listener
     */
    public DeployedFlowImportListener(TransportableTypeInterface type) {
        super(type);
    }

    /**
     * Each call builds a new item for the given name, ID and type.
     */
    public ImportItemInterface createImportItem(String name, String id, TransportableTypeInterface type) {
        return new DeployedFlowImportItem(name, id, type);
    }

    /**
     * Callers receive the shared static array itself, listing the scheduling-server and
     * deployed-job connection types.
     */
    public Class<?>[] getConnectionTypes() {
        return CONNECTION_TYPES;
    }

    /**
     * Calling this again for another operation replaces the maps, so properties saved during an
     * earlier import are dropped.
     */
    public void initialize(ImportOperationInterface operation) {
        m_contentHelper = new ContentHelper();
        m_propertyMap = new HashMap<String, AssociationList>();
        m_repos = operation.getRepositoryID();
        m_store = operation.getStore();
    }

    /**
     * Returns the substitution types supported by this listener.
     * 
     * @return The substitution types
     */
    public Class<?>[] getSubstitutionTypes() {
        // A new one-element array is built on each call.
        return new Class[] { FilePathSubstitutionType.class };
    }

    /**
     * Determines if the connections all resolve and in turn can be used to
     * re-import the jobs.
     * 
     * @param importHandler
     *            The bulk import handler to use
     * @param objects
     *            The import items to analyze
     * 
     * @throws MetadataPromotionException
     * 
     * @return One of the condition codes defined on the import handler
     *         interface
     */
    @SuppressWarnings("unchecked")
    public int analyzeObjectsToImport(ImportOperationInterface importHandler, List objects) throws MetadataPromotionException {

        // The project-repository check fails the whole analysis before any item is looked at.
        if (importHandler.isProjectRepository()) {
            // we are importing into the structured project repos which does not
            // support this structure
            throw new MetadataPromotionException(m_bundle.getString("DeployedFlowImportListener.ProjectRepos.txt"));
        }
        // rc only changes to 8, when reading an existing target flow throws SchedulerException.
        int rc = 0;
        if (importHandler.getPackageFileVersion() < 9200) {
            // older packages do not mark scheduling server connection points,
            // so tag them here
            ConnectionManagerInterface manager = importHandler.getConnectionManager();
            // Only ServerComponent metadata connection points are examined, and those that
            // isScheduler accepts get the property ServerType=Scheduler.
            List<?> schedulerConnectionPoints = manager.getConnections(ConnectionObjectType.MetadataType, "ServerComponent");
            Iterator<?> iter = schedulerConnectionPoints.iterator();
            while (iter.hasNext()) {
                ConnectionPointInterface pt = (ConnectionPointInterface) iter.next();
                if (SchedulingServerConnectionType.isScheduler(pt)) {
                    pt.addUserDefinedProperty("ServerType", "Scheduler");
                }
            }
        }

        // now check the individual JFJob flows
        int type = importHandler.getPromotionType();
        Iterator<?> i = objects.iterator();
        while (i.hasNext()) {
            // Every element must be a DeployedFlowImportItem, or the cast throws.
            DeployedFlowImportItem importItem = (DeployedFlowImportItem) i.next();
            if (importItem.getImportState() == 2) {
                String targetId = importItem.getTargetID();
                // remember the properties of the existing flow for use during
                // the content import
                try {
                    // The XML template chooses which associations of the flow, its steps and
                    // events are loaded; importContent uses the same template when it reloads the
                    // flow.
                    JFJob jfjob = MetaUtilities.getJFJob(targetId,
                            "<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity><SyncStep><SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/><TriggeringEvents/></SyncStep><Event><Properties/></Event><TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/><Transformations/></TransformationStep></Templates>",
                            m_store, m_repos);
                    m_propertyMap.put(targetId, jfjob.getProperties());
                } catch (SchedulerException se) {
                    // A scheduler failure is logged, rc becomes 8 and the loop goes on with the
                    // other items; any other exception ends the analysis as a
                    // MetadataPromotionException.
                    importHandler.getLogger().error(se.toString(), se);
                    rc = 8;
                } catch (Exception e) {
                    MetadataPromotionException ex = new MetadataPromotionException(e, e.toString());
                    throw ex;
                }
            }

            // This runs for every item whatever its import state, so importContent finds
            // getSchedule false for all items under these types.
            if (type == 2 || type == 3) {
                // scheduling is turned off for these promotion types
                importItem.setSchedule(false);
            }

        }
        return rc;
    }

    /**
     * Looks for any suitable connection points to use to import the items.
     * 
     * @param operation
     * @param objects
     * @param connections
     * @return
     * @throws MetadataPromotionException
     */
    @SuppressWarnings("rawtypes")
    public int updateConnectionPoints(ImportOperationInterface operation, List objects, List connections) throws MetadataPromotionException {
        // An empty object list returns 0 without running the duplicate-name check.
        int iRC = 0;

        if (objects.size() > 0) {
            DeployedFlowNameChecker nameChecker = new DeployedFlowNameChecker(operation);
            try {
                // Connection points are resolved only when the duplicate check returns 0;
                // otherwise its code is returned as is.
                iRC = nameChecker.checkForDuplicates(getTypeInterface());

                if (iRC == 0) {
                    iRC = updateTransformationsAssociations(operation);
                }
            } catch (RemoteException ex) {
                MetadataPromotionException de = new MetadataPromotionException(ex);
                throw de;
            } catch (MdException e) {
                MetadataPromotionException de = new MetadataPromotionException(e);
                throw de;
            }

        } else {
            iRC = 0;
        }
        return iRC;
    }

    /*
     * Resolves DeployedFlow connection points that have no target yet by
     * looking up a single flow with the same name.
     */
    int updateTransformationsAssociations(ImportOperationInterface operation) throws RemoteException, MdException {
        int iRC = 0;

        List deployedFlowConnections = operation.getConnectionManager().getConnections(ConnectionObjectType.PublicType,
                "DeployedFlow");

        Iterator iterator = deployedFlowConnections.iterator();

        while (iterator.hasNext()) {
            ConnectionPoint jfjobConnection = (ConnectionPoint) iterator.next();

            // Connection points that already have a non-empty target ID are left unchanged.
            String tId = jfjobConnection.getTargetID();
            if (tId != null && tId.length() != 0) {
                continue;
            }

            // The flow is looked up by the connection point's name in the listener's store and
            // repository.
            List flows = MetaUtilities.getJFJobList(jfjobConnection.getName(), true, m_store, m_repos);

            // Only a single match sets the target; a name such as "Nightly" that matches two
            // flows, or no flow, leaves the point unresolved.
            if (flows.size() == 1) {
                jfjobConnection.setTargetID(((JFJob) flows.get(0)).getId());
            } else {
                // The loop goes on after a failure, so other connection points are still resolved
                // even though 8 is returned.
                iRC = 8;
            }
        }
        return iRC;
    }

    /**
     * No object updates are made here; 0 is always returned.
     */
    public int updateObjects(List objects) {
        return 0;
    }

    /**
     * Items are processed in list order and each target flow is committed before the next is read;
     * a SchedulerException stops the loop, so later items are not processed.
     */
    public int importContent(ImportOperationInterface operation, List objects) throws TransportException, IOException {
        int rc = 0;

        try {
            Iterator<?> i = objects.iterator();
            while (i.hasNext()) {
                DeployedFlowImportItem importItem = (DeployedFlowImportItem) i.next();

                String targetId = importItem.getTargetID();

                // load the flow
                DeployedFlow flow = new DeployedFlow(MetaUtilities.getJFJob(targetId,
                        "<Templates><JFJob><JobActivities/><ComputeLocations/><Properties/><Trees/><Steps/></JFJob><TransformationActivity><Steps/></TransformationActivity><SyncStep><SuccessorDependencies/><PredecessorDependencies/><TriggeredEvents/><TriggeringEvents/></SyncStep><Event><Properties/></Event><TransformationStep><Properties/><SuccessorDependencies/><PredecessorDependencies/><Transformations/></TransformationStep></Templates>",
                        m_store, m_repos), m_store);
                // The list cached under Utilities.DJOBSLINKED is passed to cleanupJobProperties
                // for every flow.
                flow.cleanupJobProperties((List) operation.getObjectFromCache(Utilities.DJOBSLINKED));

                // The submitted state is decided in this order: state 1 first, then promotion type
                // 2 or 3, then state 2 from the saved properties; a state 2 item under type 2 or 3
                // never reads them.
                int state = importItem.getImportState();
                int type = operation.getPromotionType();
                if (state == 1) {
                    flow.setFlowSubmitted(false);
                    importItem.setSchedule(false);
                } else if (type == 2 || type == 3) {
                    flow.setFlowSubmitted(false);
                    importItem.setSchedule(false);
                } else if (state == 2) {
                    // read the properties saved from the existing flow; if the
                    // property SUBMITTED is not 0 the flow is marked as
                    // submitted, otherwise it stays ready to submit later
                    List properties = m_propertyMap.get(targetId);
                    // These are the properties analyzeObjectsToImport saved for this target ID.
                    int numprops = properties.size();
                    for (int propertyCounter = 0; propertyCounter < numprops; propertyCounter++) {
                        Property property = (Property) properties.get(propertyCounter);
                        if (property.getPropertyName().equalsIgnoreCase("SUBMITTED")) {
                            String username = property.getDefaultValue();
                            // The comparison ignores case: "0" leaves the flow unsubmitted, and
                            // any other value, such as "1", marks it submitted; only the first
                            // SUBMITTED property counts, and with none the loaded state is kept.
                            if (username.equalsIgnoreCase("0")) {
                                flow.setFlowSubmitted(false);
                            } else {
                                flow.setFlowSubmitted(true);
                            }
                            break;
                        }
                    }
                }
                // The flow keeps its loaded queue unless the item carries one.
                if (importItem.getQueue() != null) {
                    flow.setQueue(importItem.getQueue());
                }
                flow.setPFD(null);

                // recreate the custom calendars for the flow
                if (!flow.createCustomCalendars()) {
                    // A calendar failure is logged as a warning and sets rc to 4, but the flow is
                    // still committed and can still be scheduled.
                    operation.getLogger().warn(
                            MetaUtilities.messageString(m_bundle.getString("DeployedFlowImportListener.UnableToRecreateAllCustomCalendars.fmt"),
                                    flow.getName()));
                    rc = 4;
                }

                // now save back the flow changes, including the submitted
                // state
                flow.commitChanges();

                // now let the flow process
                if (importItem.getSchedule()) {
                    // Scheduling runs only after commitChanges has saved the flow, and only for
                    // items whose schedule flag is still set.
                    operation.getLogger().info(
                            MetaUtilities.messageString(m_bundle.getString("DeployedFlowImportListener.SchedulingFlow.fmt"), flow.getName()));

                    // A new ServerUtilities bound to this listener's store and repository backs
                    // the schedule action, which is run directly with the flow as event source.
                    PromptUtilities prompts = new PromptUtilities();
                    ServerUtilities serverUtil = new ServerUtilities(prompts);
                    serverUtil.setDefaultMdStore(m_store);
                    serverUtil.setDefaultMdRepository(m_repos);
                    ServerFlowInfo info = new ServerFlowInfo(flow.getInfo(), serverUtil, prompts);
    
                    ScheduleFlowAction sfa = new ScheduleFlowAction(info, serverUtil, prompts, true);
                    sfa.actionPerformed(new ActionEvent(flow, ActionEvent.ACTION_FIRST, null));
                }
            }
        } catch (SchedulerException se) {
            // The error is logged and 8 returned instead of thrown; any other exception is
            // rethrown as a TransportException.
            operation.getLogger().error(se.toString(), se);
            rc = 8;
        } catch (Exception e) {
            TransportException ex = new TransportException(e, e.toString());
            throw ex;
        } finally {
            // Temporary files are deleted whether the import succeeded or failed, so initialize
            // must have created the helper.
            m_contentHelper.deleteTemporaryFiles();
        }
        return rc;
    }

    /**
     * A new validator is built on each call.
     */
    public ImportNameValidatorInterface getNameValidatorInterface() {
        return new DeployedFlowImportNameValidator();
    }

}
