/*
 * Export item for a deployed flow that loads the flow when it is built and reports the flow's jobs
 * and sub-flows as related logical objects. The constructor reads the JFJob for the item ID from
 * the logical factory's scratch store, using the repository ID taken from that item ID, and wraps
 * it in a DeployedFlow. getRelatedObjects then walks that flow's job list.
 */
package com.ralnoro.metadata.logical.scheduler.flow;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.RelatedObjectsInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.common.PrivateObjectImportUtility;
import com.ralnoro.metadata.promotion.DefaultExportItem;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.remote.JFJob;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.scheduler.api.oma.DeployedFlow;
import com.ralnoro.scheduler.api.oma.DeployedJob;
import com.ralnoro.scheduler.api.oma.MetaUtilities;
import com.ralnoro.scheduler.model.SchedulerException;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class DeployedFlowExportItem extends DefaultExportItem implements RelatedObjectsInterface {

    /**
     * The actual flow object
     */
    private DeployedFlow m_flow;

    /**
     * A SchedulerException, RemoteException or MdException while loading leaves m_flow null, so
     * the item is still built and getRelatedObjects later returns null for it.
     */
    public DeployedFlowExportItem(String name, String id, TransportableTypeInterface type) {
        super(name, id, type);

        try {
            // load the flow for later use
            Factory lfactory = Factory.getInstance();
            MdObjectStore store = lfactory.getScratchStore();
            String repos = PromotionUtil.getRepositoryID(id);

            JFJob jfjob = MetaUtilities.getJFJob(id, store, repos);
            m_flow = new DeployedFlow(jfjob, store);
        } catch (SchedulerException se) {
            m_flow = null;
        } catch (RemoteException re) {
            m_flow = null;
        } catch (MdException mde) {
            m_flow = null;
        }

    }

    /**
     * Type 0 gives the flow's members as logical objects, type 1 gives null, and any other value
     * gives an empty list.
     */
    public List<SimpleLogicalObjectInterface> getRelatedObjects(int relationshipType) throws LogicalTypeException {
        List<SimpleLogicalObjectInterface> objectList = new Vector<SimpleLogicalObjectInterface>();
        // An unloaded flow returns null whatever relationship type is asked for.
        if (m_flow == null) {
            return null;
        } else if (relationshipType == 0) {
            try {
                List<?> jobs = m_flow.getJobs();
                Iterator<?> i = jobs.iterator();
                while (i.hasNext()) {
                    Object obj = i.next();
                    // A deployed job is converted through its deployed job object and a nested
                    // flow through its metadata object; other entry types, and conversions that
                    // give null, are left out.
                    if (obj instanceof DeployedJob) {
                        SimpleLogicalObjectInterface logicalUser = PrivateObjectImportUtility.getLogicalFromJOMAObject(((DeployedJob) obj)
                                .getDeployedJobObject());
                        if (logicalUser != null) {
                            objectList.add(logicalUser);
                        }
                    } else if (obj instanceof DeployedFlow) {
                        SimpleLogicalObjectInterface logicalUser = PrivateObjectImportUtility
                                .getLogicalFromJOMAObject(((DeployedFlow) obj).getMetadataObject());
                        if (logicalUser != null) {
                            objectList.add(logicalUser);
                        }  
                    }  
                }

            } catch (RemoteException re) {
                // Remote failures while reading the jobs are rethrown wrapped in
                // LogicalTypeException.
                throw new LogicalTypeException(re);
            }
        } else if (relationshipType == 1) {
            // no reverse relationships are reported
            return null;
        }
        // For type 0 the list may still be empty when no entry converts.
        return objectList;
    }

}
