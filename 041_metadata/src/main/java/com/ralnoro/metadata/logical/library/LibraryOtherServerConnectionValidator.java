/*
 * Validates a connection to another server during import. It loads the target ServerComponent with
 * its source connections and checks that at least one of them is a SASClientConnection. If none is
 * found, it sets return code 2, sets a message naming the server, and clears the connection's
 * target ID. Metadata or RMI failures also set return code 2, with a message that carries the
 * target ID and the exception. getConnectionTypeName ties this validator to
 * OtherServerConnectionType.
 */
package com.ralnoro.metadata.logical.library;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.server.OtherServerConnectionType;
import com.ralnoro.metadata.promotion.ConnectionPointInterface;
import com.ralnoro.metadata.promotion.ConnectionValidatorInterface;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.ValidationResponse;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.ServerComponent;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;

public class LibraryOtherServerConnectionValidator implements
        ConnectionValidatorInterface {

    public void validate(ValidationResponse response,
                         ImportOperationInterface operation,
                         ConnectionPointInterface connection) {
        // The target ID is read before the try block so that both catch blocks can name it in
        // their messages.
        String targetID = connection.getTargetID();
        
        int flags = 16652;
        String serverType = "ServerComponent";
        String sasCcTemplate = "<Templates><ServerComponent><SourceConnections/></ServerComponent></Templates>";
        
        try{
            // get fully realized (populated) ServerComponent 
            // object corresponding to targetID
            ServerComponent sc = (ServerComponent)operation.getMetadataFactory().
                                                   getOMIUtil().
                                                   getMetadataAllDepths(operation.getStore(),
                                                                        "ServerComponent", targetID,
                                                                        null, null,
                                                                        "<Templates><ServerComponent><SourceConnections/></ServerComponent></Templates>",
                                                                        flags);                                                 
            // Confirm that Server that the OtherServerConnection points to 
            // has a SASClientConnection                                                        
            boolean foundSasCc = false;
            // The loop stops at the first SASClientConnection and skips every other kind of
            // connection, so a server that has only other connection types fails the check.
            List sccList = sc.getSourceConnections();
            Iterator sccIter = sccList.iterator();
            while (sccIter.hasNext()) {
                Connection sourceConnection = (Connection)sccIter.next();
                if (sourceConnection instanceof SASClientConnection) {
                    foundSasCc = true;
                    break;
                }
            }
            // An empty source-connection list also leaves foundSasCc false and takes this branch.
            if (!foundSasCc) {
                response.setReturnCode(2);
                String message = RB.getStringResource("LibraryOtherServerConnectionValidator.NoSasClientConnectionUI.txt");
                response.setMessage(UtilMisc.getMessage(message, sc.getName()));
                // Erase the TargetID so that the connection will not be re-established
                connection.setTargetID(null);
            }
        } catch (RemoteException re) {
            // A lookup failure reports the same return code as a missing client connection, but
            // unlike the branch above it leaves the target ID in place.
            response.setReturnCode(2);
            String message = RB.getStringResource("LibraryOtherServerConnectionValidator.NoSasClientConnectionException.txt");
            response.setMessage(UtilMisc.getMessage(message, targetID, re));
        } catch (MdException me) {
            response.setReturnCode(2);
            String message = RB.getStringResource("LibraryOtherServerConnectionValidator.NoSasClientConnectionException.txt");
            response.setMessage(UtilMisc.getMessage(message, targetID, me));
        }

    }

    /**
     * Returns the fully qualified class name of OtherServerConnectionType, which names the
     * connection type this validator handles.
     */
    public String getConnectionTypeName() {
        return OtherServerConnectionType.class.getName();
    }
}
