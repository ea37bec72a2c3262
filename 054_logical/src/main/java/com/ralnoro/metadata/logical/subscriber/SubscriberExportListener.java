package com.ralnoro.metadata.logical.subscriber;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.messagequeue.MessageQueueConnectionType;
import com.ralnoro.metadata.logical.server.BasePathConnectionType;
import com.ralnoro.metadata.logical.server.OtherServerConnectionType;
import com.ralnoro.metadata.promotion.AbstractExportListener;
import com.ralnoro.metadata.promotion.ConnectionManagerInterface;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.MessageQueueInterface;
import com.ralnoro.services.information.metadata.ServerComponentInterface;
import com.ralnoro.services.information.metadata.ServerInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class is responsible for sorting out the need to set
 * connection points on an ITSubscriber that allow the item to
 * be properly registered with the Transformation Manager and Dav Scheduler in
 * order to receive content.
 */
public class SubscriberExportListener extends AbstractExportListener {

    /**
     * getConnectionTypes returns this same array to every caller. A change to an element is seen
     * by all instances.
     */
    protected static final Class[] CONNECTION_TYPES = {
        OtherServerConnectionType.class,
        MessageQueueConnectionType.class, 
        BasePathConnectionType.class };

    /**
     * Constructor for this listener. Just calls super().
     *
     * @param typeInterface An instance of the ITSubscriber type interface.
     */
    public SubscriberExportListener(TransportableTypeInterface typeInterface) {
        super(typeInterface);
    }
    /**
     * Get the connection point types to which this type interface is responsible.
     */
    public Class[] getConnectionTypes() {
        return CONNECTION_TYPES;
    }
    /**
     * This method is responsible to analyzing the connection points and
     * setting connection points on the subscriber as describe above.
     */
    public int analyzeConnections(ExportOperationInterface exportOperation,
        List exportItems) throws MdException, RemoteException {
        // Stays 0 when every connection point is handled and becomes 8 after any failed lookup.
        // Failures are logged as warnings, and work goes on with the next point and item.
        int retVal = 0;
        //go through each export item and see if we need to do anything
        Iterator it = exportItems.iterator();
        while (it.hasNext()) {
            ExportItemInterface exportItem = (ExportItemInterface) it.next();
                
            //get the connection manager and use it to create new connections
            ConnectionManagerInterface connMgr = 
                exportOperation.getConnectionManager();
                
            //get the connection points
            Iterator cpIt = (new ArrayList(exportItem.getConnectionPoints())).iterator();
            // The loop walks a snapshot copy. Points added to the item while new connections are
            // made are not visited and do not disturb the iteration.
            while (cpIt.hasNext()) {
                ConnectionPointInterface cp = (ConnectionPointInterface) cpIt.next();
                // For a Directory point, the server whose class identifier and name both match the
                // search string gets a ServerComponent connection. Any other metadata type is left
                // untouched.
                if ( cp.getMetadataType().equals("Directory") ) {
                    //get the type and name
                    String classId = PromotionUtil.getValue(
                        cp.getSourceSearchString(), 
                        "DeployedComponents/*[@ClassIdentifier");
                    // The name comes from the clause with the fixed class identifier. The same
                    // identifier is written into the new search string below.
                    String serverName = PromotionUtil.getValue(
                        cp.getSourceSearchString(), 
                        "DeployedComponents/*["+
                        "@ClassIdentifier='DAC0D7F0-10DA-11D6-8816-AA0004006D06' "+
                        "and @Name");
                    try {
                        DirectoryInterface dir = (DirectoryInterface)
                            PromotionUtil.getSmartObject(exportOperation,
                                cp.getSourceID(), 
                                cp.getMetadataType());
                        //iterate through the directory and find the server
                        //with the same name and class ID
                        Iterator serverIt = dir.getServers().iterator();
                        while(serverIt.hasNext()) {
                            ServerInterface server = (ServerInterface) 
                                serverIt.next();
                            // Only the first matching server is connected, because the loop breaks
                            // after it. If nothing matches, no connection is added and no warning
                            // is logged.
                            if (server.getClassIdentifier().equals(classId)
                                && server.getName().equals(serverName) ) {
                                //add the connection and attach the export
                                //item to it
                                ConnectionPointInterface newCp = connMgr.createConnection(
                                    "ServerComponent",
                                    server.getReposId(),
                                    server.getName());
                                newCp.addAssociatedObject(exportItem);
                                
                                // update the added connection
                                StringBuffer b = new StringBuffer();
                                b.append("*[@ClassIdentifier='DAC0D7F0-10DA-11D6-8816-AA0004006D06' and @Name='"); 
                                b.append(server.getName());
                                b.append("']");
                                // The new point resolves by class identifier and name. A server
                                // named Srv1 gives *[@ClassIdentifier='...' and @Name='Srv1'].
                                newCp.addSourceSearch(b.toString()); 
                                
                                // The flag is set on the original directory connection point, not
                                // on the new one, and only for ITContentSubscriber items.
                                if (exportItem.getTypeInterface().getMetadataType().equals(
                                    "ITContentSubscriber")) {
                                    //since this subscriber has a directory,
                                    //set a flag on the type to let the subscriber
                                    //know they must wait for docs from the dav scheduler
                                    cp.addUserDefinedProperty("DAV_REQUIRED","1");
                                }
                                //the connection has been added
                                break;
                            }
                        }
                    } catch (Exception ex) {
                        //this is a WARNING
                        retVal = 8;
                        // The message key is read from the channel package's bundle, not from this
                        // package's RB.
                        Log exportLogger = exportOperation.getLogger();
                        exportLogger.warn(UtilMisc.getMessage(
                            com.ralnoro.metadata.logical.channel.RB.getStringResource(
                                "SEL.UpdateConnErr.fmt.txt"), 
                            exportItem.getName(), 
                            ex.getMessage()));
                    }                        
                } else if ( cp.getMetadataType().equals("Transformation") ) {
                    //get the classid
                    String classId = PromotionUtil.getValue(
                        cp.getSourceSearchString(), 
                        "DeployedComponents/*[@ClassIdentifier");
                    //try to get the queue manager; skip it if not there
                    try {
                        // For a Transformation point, the connection goes to the queue's queue
                        // manager. A queue without a manager adds nothing and raises no warning.
                        MessageQueueInterface q =
                            (MessageQueueInterface)
                                PromotionUtil.getSmartObject(exportOperation,
                                    cp.getSourceID(), 
                                    cp.getMetadataType());
                        ServerComponentInterface sci = q.getQueueManager();
                        if (sci != null) {
                            //create the new cp
                            ConnectionPointInterface newCp = 
                                connMgr.createConnection(
                                "ServerComponent",
                                sci.getReposId(),
                                sci.getName());
                            newCp.addAssociatedObject(exportItem);
                                
                            // update the added connection
                            StringBuffer b = new StringBuffer();
                            // Unlike the directory case, the class identifier here is copied from
                            // the original point's search string.
                            b.append("*[@ClassIdentifier='");
                            b.append(classId);
                            b.append("' and @Name='");
                            b.append(sci.getName());
                            b.append("']");
                            newCp.addSourceSearch(b.toString());
                        }
                    } catch (Exception ex) {
                        //this is just a warning, so save the state and continue
                        retVal = 8;
                        Log exportLogger = exportOperation.getLogger();
                        exportLogger.warn(UtilMisc.getMessage(
                            com.ralnoro.metadata.logical.channel.RB.getStringResource(
                                "SEL.UpdateConnErr.fmt.txt"), 
                            exportItem.getName(), 
                            ex.getMessage()));
                    }
                } 
            }
        }
        return retVal;
    }
}
