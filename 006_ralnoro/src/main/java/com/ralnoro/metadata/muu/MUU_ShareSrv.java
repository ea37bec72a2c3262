/*
 * Migrates a share server's ServerComponent metadata. UpdateAttributes renames the server from
 * values stored in SMU properties and replaces each source connection name with its qualified
 * form. The doLocationChange(String) overload moves each SASClientConnection to a new host and
 * port, rebuilding the "Server" property through createNewServerID. performSubstituations
 * sequences the rename with the inherited location, server-name and connection-name helpers, then
 * commits with updateMetadataAll, wrapping remote and metadata errors in MUUException.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.ServerComponent;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

/**
 *  Class to migrate ShareServer
 *
 */

public class MUU_ShareSrv extends MUU_Object {
    public static final String m_strProductCode         = "SHARESRV";
    public static final String m_strPublicName          = "Share server";
    public static final String m_strMetadataType        = "ServerComponent";

    /**
     * Unlike the plain server template, this one requests the Id, RemoteAddress and
     * ApplicationProtocol of SASClientConnection source connections.
     */
    public static final String m_strTemplate =
          "<Templates><ServerComponent><AssociatedMachine/><InitProcesses/><Properties/>"
        + "<ServiceTypes/><SoftwareTrees/><SourceConnections>"
        + "<SASClientConnection Id=\"\" RemoteAddress=\"\" ApplicationProtocol=\"\" />"
        + "</SourceConnections>"
        + "<UsedByComponents/><UsingComponents/><UsingPrototype/></ServerComponent>"
        + "<Tree><Members/></Tree><LogicalServer><InitProcesses/><Properties/>"
        + "<ServiceTypes/><UsedByComponents/><UsingPrototype/></LogicalServer>"
        + "<Transformation><Properties/></Transformation>"
        + "<Property Id=\"\" Name=\"\" PropertyName=\"\"><OwningType/></Property></Templates>";

	/**
	 * Search expression that filters on ProductName 'REMOTE'.
	 */
	public static final String m_strXMLSelect =
      "<XMLSelect Search=\"@ProductName='REMOTE'\"/>";

    public static final String PROPERTY_PROP_NAME = "property";
    
    public String getPublicName(){
        return m_strPublicName;
    }

     /**
      * SMU properties are loaded for product SHARESRV from the "tempdir" property and looked up by
      * the component's id. A missing entry, a missing key or a name mismatch only logs a warning,
      * so the connection step below still runs.
      */
     public void UpdateAttributes() throws MUUException
     {
        ServerComponent cmSrv = (ServerComponent)m_objMetadata;
        String strTempDir = MUU_Object.getProperty("tempdir");
        String productCode = "SHARESRV";

        try{
            
            SMUProperties smuProperties = SMUProperties.getSMUProperties(productCode, strTempDir);
            
            Properties properties = smuProperties.getServerPropertiesById(cmSrv.getId());
            
            if (properties != null)
            {
                String strSrvName       = properties.getProperty("server.sharesrv.priorname");
                String strSrvNewName    = properties.getProperty("server.sharesrv.name");
                // Both the prior and the new name must be present before any rename is considered.
                if (strSrvName != null && strSrvNewName != null){
                	// The rename requires the prior name to match the current one, ignoring case.
                	// For example, prior "ShareA", current "sharea" and new "ShareB" rename the
                	// server to "ShareB"; current "ShareC" only logs a warning.
                	if (strSrvName.equalsIgnoreCase(cmSrv.getName())){
	                	cmSrv.setName(strSrvNewName);
	                }else {
	                	MUU_Client.m_logger.warn(MessageBundle.getString("MUU_ShareSrv.srvname.missmatch.log")
	                	                         + cmSrv.getName());
	                }
                }
                else{
                	MUU_Client.m_logger.warn(MessageBundle.getString("MUU_ShareSrv.srvname.nt.found.log")
                	                         + cmSrv.getName());
                }
            }
            else{
                MUU_Client.m_logger.warn(MessageBundle.getString("MUU_ShareSrv.props.nt.found.log")
                                         + cmSrv.getName());
            }
        }catch(java.rmi.RemoteException exception){
            throw new MUUException(exception);
        }
        try{
          AssociationList connections = cmSrv.getSourceConnections();
          Iterator iterator = connections.iterator();
          
          // The index counts iterations while the iterator supplies the elements. Each name is
          // replaced by MetaDataHelper.getQualifiedName of itself, with the value logged before
          // and after.
          for (int i = 0; i < connections.size(); i++)
          {
            Connection con = (Connection) iterator.next();
            MUU_Client.m_logger.debug("DEBUG: MUU_ShareSrv : con.getName() = " + con.getName());
            con.setName(MetaDataHelper.getQualifiedName(con.getName()));
            MUU_Client.m_logger.debug("DEBUG: MUU_ShareSrv : con.getName() = " + con.getName());
          }
          
          // verify that the name has been updated
          connections = cmSrv.getSourceConnections();
          iterator = connections.iterator();
          
          for (int i = 0; i < connections.size(); i++)
          {
            Connection con = (Connection) iterator.next();
            MUU_Client.m_logger.debug("DEBUG: MUU_ShareSrv : con.getName() = " + con.getName());
          }
          
        } catch (RemoteException e) {
          e.printStackTrace(System.err);
          throw new MUUException(e);
        } catch (MdException e) {
          e.printStackTrace(System.err);
          throw new MUUException(e);
        }
     }

    public boolean IsUpgraded() throws MUUException
    {
        ServerComponent sc = (ServerComponent)m_objMetadata;
        return isSCUpgradedToLatestVersion(sc);
    }

    /**
     * Each SASClientConnection gets its changed port from getChangedPort. A null or empty port
     * logs a warning and leaves that connection untouched; otherwise host and port are applied. A
     * null connection list changes nothing, and the method returns false in every case.
     */
    public boolean doLocationChange(String changedHost) throws MUUException{

        ServerComponent server = (ServerComponent)m_objMetadata;
        List clientConnections = MetaDataHelper.getSASClientConnections(server);
        SASClientConnection connection = null;
        try{
            if (clientConnections != null){
                MUU_Object.getProperty("tempdir");
                String strPort = null;

                for (int index = 0; index < clientConnections.size(); index++){
                    connection = (SASClientConnection) clientConnections.get(index);
                    strPort = getChangedPort(connection);
                    if (strPort == null || "".equals(strPort)){
                        String strName = connection.getName();
                        Object arrObjects[] = { strName };
                        MUU_Client.m_logger.warn(MessageBundle.getString(
                              "MUU_Object.changed.port.not.found.fmt.log", arrObjects));
                    }else{
                        
                        doLocalHostPortChange(connection, strPort, changedHost);
                    }
                }
            }
        }catch(RemoteException exception){
            throw new MUUException(exception);
        }
        return false;
    }

    /**
     * Returns early if the connection, port or host is null. The "Server" property is rebuilt when
     * createNewServerID yields a value, and "HOSTNAME" gets the quoted host. Property names are
     * matched case-sensitively.
     */
    private void doLocalHostPortChange(SASClientConnection connection,
                                       String newport, String newhost) throws MUUException{

        if (connection == null || newport == null || newhost == null){
            return;
        }

        // The host is stored in quotes, so "srv2.dom" becomes "\"srv2.dom\"".
        String strHost = "\"" + newhost + "\"";

        try{
            /* Properties of connection */
            AssociationList properties = connection.getProperties();
            if (properties != null){
                Property prop = null;
                String newSrvID = null;
                for (int iProp = 0; iProp < properties.size(); iProp++){
                    prop = (Property)properties.get(iProp);
                    if (prop.getPropertyName().equals("Server")){
                        newSrvID = createNewServerID(prop.getDefaultValue(), newport, newhost);
                        if (newSrvID != null){
                            prop.setDefaultValue(newSrvID);
                        }
                    }else if ( prop.getPropertyName().equals("HOSTNAME")){
                         prop.setDefaultValue(strHost);
                    }
                }
            }

            String oldHost = connection.getRemoteAddress();
            if (oldHost != null){
                String shortHost = getShortHostName(oldHost);
                String serverShortName = connection.getServerShortName();
                // The short name is replaced only when it matched the short form of the old
                // address, so a short name set independently is kept.
                if (shortHost.equalsIgnoreCase(serverShortName)){
                   connection.setServerShortName(getShortHostName(newhost));
                }
            }
            // The remote address is updated even when the old address was null.
            connection.setRemoteAddress(newhost);

       }catch(RemoteException e){
            e.printStackTrace(System.err);
            throw new MUUException(e);
       }catch (MdException  e){
            e.printStackTrace(System.err);
            throw new MUUException(e);
       }
    }

    /**
     * creates string representation of server ID. It is constructed as
     * hostnode.__port when the old ID contains a dot, otherwise as __port
     *
     * @param oldSrvID - old ID
     * @param port - new port
     * @param host - new host
     * @return string representation of new serverID
     */
    private String createNewServerID(String oldSrvID, String port, String host){

        // With port "8562", old ID "myhost.__8561" and host "srv2.dom", hostNode is "srv2", giving
        // "srv2.__8562". Old ID "localhost.__8561" with the same host gives "localhost.__8562",
        // and old ID "8561" gives "__8562".
        String newSrvID = null;
        // A null result, caused by any null input or port "0", tells the caller to keep the old
        // property value.
        if (oldSrvID != null && port != null && !"0".equals(port) && host != null){
            newSrvID = "__" + port;
            oldSrvID = oldSrvID.trim();
            int index = oldSrvID.indexOf(".");
            // The dot must sit after the first character; an ID that starts with a dot yields just
            // "__port".
            if (index > 0){
                String hostNode = null;
                index = host.indexOf(".");
                // The localhost prefix is kept only when the new host has a dot; a host without a
                // dot, such as "srv2", becomes the hostnode as is.
                if (index != -1){
                    if (oldSrvID.startsWith("localhost")) {
                      hostNode = "localhost";
                    }else{
                      hostNode = host.substring(0, index);
                    }
                }else{
                    hostNode = host;
                }
                newSrvID = hostNode + "." + newSrvID;
            }
        }
        return newSrvID;
    }

    /**
     * UpdateAttributes runs first, so the SMU rename and qualified connection names are in place
     * before the name helpers run; updateMetadataAll commits everything last.
     */
    public boolean performSubstituations() throws MUUException  {
        try{
            ServerComponent cmSrv = (ServerComponent) m_objMetadata;
            UpdateAttributes();
            doLocationChange();
            updateServerName(cmSrv, getProperty("productcode").toLowerCase());
            changeConnectionName(cmSrv);
            cmSrv.updateMetadataAll();
            return true;
            }catch (RemoteException e) {
                e.printStackTrace(System.err);
                throw new MUUException(e);
            }catch (MdException  e) {
                e.printStackTrace(System.err);
                throw new MUUException(e);
            }
    }

    /**
     * There is no model change for this server type, so it reports success.
     */
    protected boolean upgradeMetadataModelTo92() throws MUUException{
        return true;
    }
}
