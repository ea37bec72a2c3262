/*
 * Migrates one spawner ServerComponent, held in the inherited m_objMetadata, during an upgrade or
 * a local substitution. The model upgrade path first strips old associations (COM connections,
 * connections whose application protocol is LoadBalance, and the LogFile and Verbose init
 * properties). It then adds a machine move, a DisableTelnet init property and up to three
 * port-bank TCP/IP connections read from custom properties, and saves once at the end. The
 * substitution path changes location, server name and connection name, applies changed login user
 * IDs and passwords, and detaches spawned servers whose product code is absent from the plan's
 * selected configuration list. The static class-identifier map is shared by all instances and is
 * consulted by that detaching step.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Login;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MUU_Spawner extends MUU_Object {

  public static final String m_strProductCode = "OBJECTSPAWNR";
  public static final String m_strPublicName  = "Object Spawner";
  public static final String m_strMetadataType = "ServerComponent";
  public static final String m_strTemplate    = "<Templates>"
    + "<ServerComponent>"
      + "<AssociatedMachine/>"
      + "<InitProcesses/>"
      + "<SoftwareTrees/>"
      + "<Properties/>"
      + "<ServiceTypes/>"
      + "<SourceConnections/>"
      + "<UsedByComponents/>"
      + "<UsingPrototype/>"
    + "</ServerComponent>"
    + "<Tree><Members/></Tree>"
    + "<TCPIPConnection><Properties/><Domain/><Source/><UsingPrototype/></TCPIPConnection>"
    + "<Property Id=\"\" Name=\"\" PropertyName=\"\" DefaultValue=\"\"></Property>"
    + "</Templates>";
  public static final String m_strXMLSelect   = "<XMLSelect Search=\"@ClassIdentifier='IOM Spawner'\"/>";


  /**
   * Property and connection names are built by appending an index: portbank.port1 to
   * portbank.port3 supply the ports for connections named Spawner_portbank_1 to
   * Spawner_portbank_3.
   */
  public static final String PORTBANK_PROP_PREFIX = "portbank.port";
  public static final int MAX_PORTBANK_CONNECTIONS = 3;
  public static final String PORTBANK_CONN_NAME_PREFIX = "Spawner_portbank_";
  /**
   * Names the custom property holding the plan's product codes; removeOrphanedServerAssociation
   * splits its value on whitespace characters.
   */
  public static final String PLAN_SELECTED_CONFIG_LIST = "plan.selected.config.list"; 

  // Class identifiers that you need to check for in the Planning File.
  // Each server has a entry in this Map. Key -> classID, value -> prodCode.
  static Map<String, String> classIdentifiers = new HashMap<String, String>();
  static{
    // Lookups use exact string matching, so a server's class identifier must match the case of the
    // key stored here; the values are compared with plan entries ignoring case.
    classIdentifiers.put("f3f46472-1e31-11d5-87c2-00c04f38f9f6","OLAPCUBESRV");
    classIdentifiers.put("e20e54b3-e5f4-47ed-b21d-03109bf9a4b8","DSBATCHSRV");
    classIdentifiers.put("440196D4-90F0-11D0-9F41-00A024BB830C","WORKSPACESRV");
    classIdentifiers.put("620963ee-32bf-4128-bf5f-4b0df8ff90eb","WORKSPACPOOL");
    classIdentifiers.put("15931E31-667F-11D5-8804-00C04F35AC8C","STORPROCSRV");
    classIdentifiers.put("028e4060-d545-11d5-880d-aa0004006d06","CONNECTSRV");
    classIdentifiers.put("b379c9c1-89e0-4e72-ba43-6a416899b5dd","OSSRVSCHED");
  }
  /**
   * Moves the machine association through the base class, appends a DisableTelnet property with
   * value True to the first init process only, then adds port banks. Remote and metadata errors
   * are printed and rethrown wrapped in MUUException. Nothing is saved here;
   * upgradeMetadataModelTo92 saves afterwards.
   */
  protected void AddAssociations() throws MUUException {
    ServerComponent cmSrv = (ServerComponent)m_objMetadata;
    String strReposId = getReposID();

    try {
      super.MoveSCMachine(strReposId, cmSrv);

      //add disable telnet option
      AssociationList alTrans = cmSrv.getInitProcesses();

      // With no init processes the telnet property is skipped silently, but port banks are still
      // added.
      if (alTrans.size()>0) {
        Transformation trInitialization = (Transformation)alTrans.get(0);
        AssociationList alProps = trInitialization.getProperties();

        //add disable telnet access property
        Property objProp = CreateProperty(strReposId, "Disable telnet access", "DisableTelnet", "True", "12");
        alProps.addElement(objProp);  //add all properties to the list
      }
      
      // Add portbank properties
      addPortBanks(cmSrv, strReposId);
      
    } catch (java.rmi.RemoteException excep) {
      excep.printStackTrace(System.err);
      throw new MUUException(excep);
    } catch (MdException mdExcep) {
      mdExcep.printStackTrace(System.err);
      throw new MUUException(mdExcep);
    }
  }

  /**
   * This method adds the port bank connections whose ports are defined in the custom properties.
   * @param s ServerComponent object
   * @param strReposId repository id
   * @return boolean - tells whether data has been updated or not
   * @throws MUUException MUU Exception
   */
  public boolean addPortBanks( ServerComponent s, String strReposId) throws MUUException {

    boolean isUpdated = false;

    try {
        MUU_Client.m_logger.debug("Adding port banks");

        // get TCP connection and update appropriate values
        AssociationList sourceConnections = s.getSourceConnections();
        // A null source-connection list skips everything and returns false. Otherwise each index
        // is tried on its own, so a missing portbank.port1 does not stop port2 or port3.
        if ( sourceConnections != null ) {
          
          // All port-bank connections use this one host name; only the port and the connection
          // name differ per index.
          String hostName = getChangedHostName(s);
          String portProperty = PORTBANK_PROP_PREFIX;
          String connectionName = PORTBANK_CONN_NAME_PREFIX;
          String portValue = null;
          TCPIPConnection portBank = null;
          int port = 0;
           
          // Runs for index 1, 2 and 3; MAX_PORTBANK_CONNECTIONS + 1 is the exclusive bound.
          for(int index = 1; index < MAX_PORTBANK_CONNECTIONS + 1; index++) {
            portValue = getCustomProperty(portProperty + index);
            connectionName = PORTBANK_CONN_NAME_PREFIX + index; 
            
            if (portValue != null) {
              // Surrounding whitespace is trimmed, so " 8591 " gives 8591. A non-numeric value
              // throws NumberFormatException, which is not caught here and leaves any connections
              // added for lower indexes in the list.
              port = Integer.parseInt(portValue.trim() );
              portBank = createPortBankConnection(hostName, port, connectionName, strReposId);
              sourceConnections.add(portBank);
              // Stays true once any connection has been added, even if later indexes have no
              // value.
              isUpdated = true;
            }
            else {
              MUU_Client.m_logger.warn("No port value defined for the port bank " + connectionName);
            }
          }
        }
    }
    catch(RemoteException excep) { throw new MUUException(excep);
    } catch(MdException mdExcep) { throw new MUUException(mdExcep); }
    return isUpdated;
  }

  /**
   * Runs in this order: SQL type and COM connections through the base class, then LoadBalance
   * connections, then the LogFile and Verbose init properties. Only the last step is inside the
   * try, so only its RemoteException and MdException are wrapped here.
   */
  protected void DeleteAssociations() throws MUUException {
      ServerComponent cmSrv = (ServerComponent)m_objMetadata;
      super.setSQLType(cmSrv);
      super.DeleteCOMConnections(cmSrv);

      //Remove load balancing connection
      RemoveLoadBalancingConnections();

      try {
          //remove binding properties
          AssociationList alTrans = cmSrv.getInitProcesses();

          if (alTrans.size()>0) {
            Transformation trInitialization = (Transformation)alTrans.get(0);
            AssociationList alProps = trInitialization.getProperties();

            // Walking from the last index down keeps the indexes not yet visited valid if a delete
            // shrinks the list. Names match ignoring case, so "logfile" is also deleted.
            for (int iProp=alProps.size()-1;iProp>=0;iProp--) {
              Property objProp = (Property)alProps.get(iProp);

              //should only be the binding proeprties, delete them
              if ("LogFile".equalsIgnoreCase(objProp.getPropertyName()) ||
                  "Verbose".equalsIgnoreCase(objProp.getPropertyName())) objProp.delete();
            }
          }

      } catch (java.rmi.RemoteException excep) {
          excep.printStackTrace(System.err);
          throw new MUUException(excep);
      } catch (MdException mdExcep) {
          mdExcep.printStackTrace(System.err);
          throw new MUUException(mdExcep);
      }
  }

   /* This method removed the load balancing connection from
      obj spawner
    * @return void
    * @throws MUUException wrapping Remote and MD Exceptions
    */
   protected void RemoveLoadBalancingConnections() throws MUUException {

       // Works on the same spawner object as DeleteAssociations, which calls this after the COM
       // connections are removed.
       ServerComponent _ServerSpawner = (ServerComponent)m_objMetadata;

       try
	   {
		  AssociationList  lstConnection  = _ServerSpawner.getSourceConnections();

		  if(lstConnection.size() > 0 )
		  {
			  // Walks backwards so deleting an entry does not shift the entries still to be
			  // checked. Every source connection is cast to TCPIPConnection, so another type would
			  // raise ClassCastException.
			  for (int i = (lstConnection.size() -1) ; i >=0 ; i-- )
			  {
				TCPIPConnection objConnection = (TCPIPConnection)lstConnection.get(i);

				String strConnectiontype = objConnection.getApplicationProtocol();

				// the load balancing connection has the connection protocol type 'LoadBalance'

				   if (strConnectiontype.equalsIgnoreCase("LoadBalance"))
					objConnection.delete();
			    }
		  }

	   } catch (RemoteException e) { e.printStackTrace(System.err); throw new MUUException(e); }
		   catch (MdException e) {  e.printStackTrace(System.err); throw new MUUException(e); }
   }



  public String getPublicName() {
    return m_strPublicName;
  }

  // Override method from the MUU_Object class to check the server component for upgrade.
  public boolean IsUpgraded() throws MUUException {
    // Upgrade status comes entirely from the base-class version check on the server component.
    ServerComponent sc = (ServerComponent) m_objMetadata;
    return isSCUpgradedToLatestVersion(sc);
  }

  /**
   * Returns true unconditionally for this component type.
   */
  protected boolean isMachineGroupAssociated(){ return true;}

  /** This method updates the logins associated with the spawner
   * @return boolean value which tells whether metadata has been updated or not.
   * @throws MUUException Remote and MDException converted to MUU Exceptions.
   */
  private boolean updateLogins() throws MUUException{
    boolean isMetaUpdated = false;
    Login login = null;
    // update the user IDs and passwords associated with the spawner.
    try{
        // Each changed login is found by its FQID; entries that are not Strings and FQIDs with no
        // login object are skipped. A user name is set only when it differs, but its pending
        // change property is removed either way. A changed password is always set. The login is
        // saved only if something was set.
        Set FQIDs = getFQIDsOfChangedLogins();
        if ( FQIDs!= null) {
            Object[] allIDs = FQIDs.toArray();
            for (int i = 0; i < allIDs.length; i++) {
              if (allIDs[i] instanceof String ) {
                String fqid = (String)allIDs[i];
                login = getLoginObject(fqid);
                if ( login != null ) {
                  boolean isUpdated = false;  // whether metadata has been updated or not
                  // update user ID if it has been changed
                  String newUserID = getChangedUserName(login);
                  if (newUserID != null) {
                    // The comparison is case-sensitive, so changing "Bob" to "bob" counts as an
                    // update.
                    if (!login.getUserID().equals(newUserID)) {
                      Object[] objs = new Object[] {login.getName(),login.getUserID(), newUserID};
                      MUU_Client.m_logger.info(MessageBundle.getString("MUU_Spawner.updating.user.name.fmt.log", objs));
                      login.setUserID(newUserID);
                      isUpdated = true;
                    }
                    else {
                      // user id is same, therefore, no need for update
                      Object[] objs = new Object[] {login.getUserID(), login.getName()};
                      MUU_Client.m_logger.info( MessageBundle.getString("MUU_Spawner.need.not.update.user.name.fmt.log", objs));
                    }
                    // remove the changed user name property explicitly
                    removeChangedUserProperty(login);
                  }
                  // update the password if it has been changed
                  String newPswd = getChangedUserPswd(login);
                  if (newPswd != null) {
                    Object[] objs = new Object[] {login.getName()};
                    MUU_Client.m_logger.info(MessageBundle.getString("MUU_Spawner.updating.user.pswd.fmt.log", objs));
                    login.setPassword(newPswd);
                    isUpdated = true;
                    removeChangedPswdProperty(login);
                  }
                  // Each login saves itself here; performSubstituations's final save covers only
                  // the server object.
                  if (isUpdated) {
                    login.updateMetadataAll();
                    isMetaUpdated = true;
                  }
                }
              }
            }
        }  // end -if (FQIDs != null)
    } catch (RemoteException excep) {
      // Errors are not rethrown. Return code 8 is set, the trace is printed, and pending changes
      // on the last login fetched are cleared. The remaining logins are not processed, and the
      // method returns whether an earlier login was saved.
      MUU_Client.setReturnCode(8);
      excep.printStackTrace(System.err);
      if (login != null) {
        try { login.clearChangeList();
        } catch(RemoteException e1){ e1.printStackTrace(); }
      }
    } catch (MdException mdExcep) {
      MUU_Client.setReturnCode(8);
      mdExcep.printStackTrace(System.err);
      if (login != null) {
        try { login.clearChangeList();
        } catch(RemoteException e1){ e1.printStackTrace(); }
      }
    }
    return isMetaUpdated;
  }

  // Override the method of base class to perform local modification in case update is needed.
  public boolean performSubstituations() throws MUUException {
    // The steps run in a fixed order. updateLogins saves its own logins and its result is ignored,
    // removeOrphanedServerAssociation saves through m_store, and the final updateMetadataAll saves
    // the server. Returns true whenever no exception escapes.
    try {
        doLocationChange();
        ServerComponent server = (ServerComponent) m_objMetadata;
        // The product code is lowercased before use, so a code ABC is passed as abc. A missing
        // productcode property would fail here with NullPointerException.
        updateServerName(server, getProperty("productcode").toLowerCase());
        changeConnectionName(server);
        updateLogins();
        removeOrphanedServerAssociation(server);
        m_objMetadata.updateMetadataAll();
    } catch(RemoteException excep) {
      excep.printStackTrace(System.err);
      throw new MUUException(excep);
    } catch(MdException mdExcep) {
      mdExcep.printStackTrace(System.err);
      throw new MUUException(mdExcep);
    }
    return true;
  }

  /**
   * Collects spawned servers whose class identifier is known but whose product code is not in the
   * plan list, then detaches each one. If the server's MachineGroup has more than one machine,
   * only the machine matching the prior host is removed. Otherwise the server is removed from the
   * spawner's used-by components, and its logical server from the dependent components.
   */
  private void removeOrphanedServerAssociation(ServerComponent sc) throws MUUException {

    String planConfigList = PLAN_SELECTED_CONFIG_LIST;
    String planSelectedConfigList = getCustomProperty(planConfigList);
    // Without a plan list nothing is removed; a warning is logged and the spawner stays as it is.
    if (planSelectedConfigList == null) {
      MUU_Client.m_logger.warn("No value defined for " + planConfigList);
      return;
    }
    SMUProperties smuProperties=null;
    String tempFolderPath = getProperty("tempdir");
    String productCode= getProperty("productcode");
    // SMU properties are loaded from the temp directory for the product code and supply the
    // spawner's prior host under server.host.prior.
    smuProperties = SMUProperties.getSMUProperties(productCode ,tempFolderPath);
    String oldHost = null;
    try{
      oldHost = smuProperties.getServerProperty(sc.getId(),"server.host.prior");

      // The split is on single whitespace characters. "OLAPCUBESRV CONNECTSRV" gives two tokens,
      // while two spaces in a row give an empty token that never matches a product code.
      String planLst[] = planSelectedConfigList.split("\\s");
      AssociationList spawnedServers = sc.getUsedByComponents();
      AssociationList dependentComponent = sc.getDependentComponents();
      List<ServerComponent> serversToRemove = new ArrayList<ServerComponent>(spawnedServers.size());
      MUU_Client.m_logger.info("Spawner Name: " + sc.getName() );

      if(spawnedServers != null || spawnedServers.size() >0){
        System.out.println("spawnedServers.size(): " + spawnedServers.size());
        for (int i = 0; i < spawnedServers.size(); i++) {
          if(spawnedServers.get(i) instanceof ServerComponent){
            ServerComponent server = (ServerComponent)spawnedServers.get(i);
            // Spawned servers with a class identifier missing from the map are never marked and
            // keep their association.
            if ( classIdentifiers.containsKey(server.getClassIdentifier()) ) {  //only spawned servers with a known class identifier
              String prodCode = classIdentifiers.get(server.getClassIdentifier());
              MUU_Client.m_logger.info("Checking for " + server.getName() + ", classID: "
                  + server.getClassIdentifier() + ", prodCode: " +  prodCode);

              Boolean found = false;
              for(int j = 0; j < planLst.length; j++){
                String prod = planLst[j];
                // Matching ignores case, so a plan entry "olapcubesrv" keeps the server mapped to
                // OLAPCUBESRV.
                if(prod.equalsIgnoreCase(prodCode)){ // look for the server name in the plan file.
                  MUU_Client.m_logger.info("Found " + prodCode +" in plan file.");
                  found = true;
                  break;
                }
              }

              // Marked servers are only collected here; removal happens in the next loop, so
              // spawnedServers is not changed while it is being scanned.
              if(!found){
                serversToRemove.add(server);
              }
            }
          }
        }
      }
      // now that we have marked all the server object, we need to remove the association
      for(ServerComponent server: serversToRemove) {
        boolean  result = false;
        AssociationList  logicalServers = server.getUsedByComponents();
        ServerComponent component = null;
        LogicalServer logicalServer = null;
        AssociationList softwareTrees = null;
        // After this loop logicalServer holds the last LogicalServer among the server's used-by
        // components, or stays null if there is none.
        if (logicalServers != null && logicalServers.size() > 0) {
          for (int index = 0; index < logicalServers.size(); index ++) {
            component = (ServerComponent)logicalServers.get(index);
            if(component instanceof LogicalServer){
              logicalServer = (LogicalServer) component;
            }
          }
        }

        AssociationList allSoftwareTrees = server.getSoftwareTrees();
        Tree treeMachineGroup = null;
        Machine oldMachine = null;
        if ( allSoftwareTrees != null ) {
          for (int i = 0; i < allSoftwareTrees.size(); i++)  {
            Tree obj = (Tree)allSoftwareTrees.get(i);
            // The first tree whose type is MachineGroup, ignoring case, is used; later ones are
            // ignored.
            if (obj.getTreeType().equalsIgnoreCase("MachineGroup"))  {
              treeMachineGroup = obj;
              break;
            }
          }
          // With no MachineGroup tree the server's associations are left alone, and only the
          // write-back below runs.
          if (treeMachineGroup != null)  {
            AssociationList alMembers = treeMachineGroup.getMembers();
            if ( alMembers.size() > 1 ) {
              MUU_Client.m_logger.info("Remove association of spawner in case of more then one associated m/c");
              for (int iMac = 0; iMac < alMembers.size(); iMac++) {
                  CMetadata objMac = (CMetadata)alMembers.get(iMac);
                  if (objMac instanceof Machine) {
                    oldMachine = (Machine)objMac;
                    String oldMachineName = oldMachine.getName();
                    // A machine is removed only when its name matches the spawner's prior host as
                    // judged by isHostsEqual; other machines stay in the group.
                    if(MetaDataHelper.isHostsEqual(oldMachineName,oldHost )){ //check for the match of old host and machine name
                      alMembers.remove(oldMachine);
                      MUU_Client.m_logger.info("Old machine removed which is : " + oldMachineName  + "for server :" + server.getName());
                    }
                  }
              }

              MUU_Client.m_logger.info("Now machine associated :" + alMembers.toString());

              // The edited member list is written back and the tree is saved before the store-wide
              // update.
              treeMachineGroup.setMembers(alMembers);
              treeMachineGroup.updateMetadataAll();
              m_store.updatedMetadataAll();
            }else { // case for the one machine associated
              if( alMembers.size() >= 0 ){
                MUU_Client.m_logger.info("Remove association of spawner in case of one associated m/c");
                // The server is removed from the same list object that was scanned earlier, and
                // that object is written back to the spawner below.
                spawnedServers.remove(server);
                dependentComponent.remove(logicalServer);
                MUU_Client.m_logger.info("Association removed for server :" + server.getName());
              }
            }
          }
        }

        // Runs after every marked server, even one left unchanged, so the store is updated once
        // per marked server.
        sc.setUsedByComponents(spawnedServers);
        sc.setDependentComponents(dependentComponent);
        m_store.updatedMetadataAll();
      }
    }catch (RemoteException  excep){
      throw new MUUException(excep);
    }
    catch (MdException  m){
      throw new MUUException(m);
    }
  }

  /**
   * Deleting before adding means the LoadBalance and LogFile/Verbose cleanup runs on the old state
   * before the DisableTelnet property and port banks are appended. The final save is skipped if
   * either step throws.
   */
  protected boolean upgradeMetadataModelTo92() throws MUUException {

    try {
      DeleteAssociations();
      AddAssociations();
      // Now save all changes thorough the metadata repository
      m_objMetadata.updateMetadataAll();

    } catch (java.rmi.RemoteException excep) {
      excep.printStackTrace(System.err);
      throw new MUUException(excep);
    } catch (MdException mdExcep) {
      mdExcep.printStackTrace(System.err);
      throw new MUUException(mdExcep);
    }

    return true;
  }
}
