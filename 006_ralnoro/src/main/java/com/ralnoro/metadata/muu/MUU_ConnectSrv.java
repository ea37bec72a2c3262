/*
 * Upgrades one connect-server metadata component and its related objects in a metadata repository.
 * UpgradeObjects is the entry point: it records the repository id, updates the version, works out
 * the changed host, applies the location change and then calls SubstituteValues. SubstituteValues
 * reads property files from a temporary directory, fills m_host and m_oldHost, and only then calls
 * updateServers. That order matters because updateServers compares connection addresses with
 * m_oldHost. It then rewrites the command path, the machine and the port, and finally renames and
 * re-versions every spawner.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.remote.LogicalServer;
import com.ralnoro.metadata.remote.Machine;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.SASClientConnection;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.services.util.Names;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

public class MUU_ConnectSrv extends MUU_Object
{
  //============================================================================

  public static final String m_strProductCode="CONNECTSRV";
  public static final String m_strPublicName="Connect Server";
  public static final String m_strMetadataType="ServerComponent";
  /**
   * Association templates for the server component, its logical server and its properties, so that
   * related objects come back with each fetched object.
   */
  public static final String m_strTemplate=
    "<Templates>"+
      "<ServerComponent>"+
        "<AssociatedMachine/>"+
        "<Properties/>"+
        "<UsedByComponents/>"+
        "<UsingPrototype/>"+
      "</ServerComponent>"+
      "<LogicalServer>"+
        "<Properties/>"+
        "<UsedByComponents/>"+
        "<UsingPrototype/>"+
      "</LogicalServer>"+
      "<Property>"+
        "<OwningType/>"+
      "</Property>"+
    "</Templates>";

  public static final String m_strXMLSelect=
    "<XMLSelect Search=\"@ProductName=\'SAS/CONNECT\'\"/>";
  
  /**
   * Selects the server contexts whose components include a logical server of the given class
   * identifier; updateServers renames them.
   */
  public static final String m_strXMLSelect2="<XMLSelect search=\"ServerContext[UsingComponents/LogicalServer[@ClassIdentifier=\'028e4060-d545-11d5-880d-aa0004006d06\']]\"/>";
  
  public static final String m_strXMLSelect_Spawner=
    "<XMLSelect Search=\"@ProductName=\'SAS/CONNECT Spawner\'\"/>";

  
  private static final String m_ServerName="server.connectsrv.name";
  private static final String m_pattern="SAS/CONNECT";// static correct pattern to change in connect server names.
  private ServerComponent cmSrv=null;
  /**
   * Fully qualified local host name read from the first-pass configuration file; it stays empty
   * until SubstituteValues has run.
   */
  private String m_host="";
  /**
   * Server name from the configuration file, which updateServers matches against each connection's
   * remote address; it is null if the property is absent, and then no address matches.
   */
  private String m_oldHost="";
  /**
   * Spawner component name from the last product configuration file read; updateConnectSpawners
   * moves only the spawner with this name.
   */
  private String m_spawnerName="";
  private ServerComponent configurableObject = null;
  /**
   * Target host for machine moves, set in UpgradeObjects before any call to
   * changeAssociatedMachine.
   */
  private String m_changedHost = "";
  
  //============================================================================

  @Override
  public boolean UpgradeObjects(String strReposId) throws MUUException  
  {
    try
    {
      m_reposID=strReposId;
      MUU_Client.m_logger.info("reposID:"+m_reposID);
      // The version update runs before the server is cast and examined, so it is not affected by
      // the steps that follow.
      updateSoftwareVersion(MUU_Client.m_strSoftwareVersion, MUU_Client.m_strMajor, MUU_Client.m_strMinor);
      cmSrv=(ServerComponent)m_objMetadata;
      this.configurableObject = MetaDataHelper.getConfigurableObject(cmSrv);
      // Must be set before SubstituteValues, because changeAssociatedMachine reads m_changedHost.
      m_changedHost = getChangedHostName(this.configurableObject);
      doLocationChange();
      SubstituteValues(cmSrv);
      cmSrv.updateMetadataAll();
      // Always reports false once the upgrade steps complete; remote and metadata failures are
      // printed and rethrown wrapped in MUUException.
      return false;
    }
    catch(RemoteException e)
    {
      e.printStackTrace(System.err);
      throw new MUUException(e);
    }
    catch (MdException e) 
    {
      e.printStackTrace(System.err);
      throw new MUUException(e);
    }
  }
  
  //============================================================================
  
  @Override
  public String getPublicName()
  {
    return m_strPublicName;
  }
  

  /**
   * Renames every matching server component, its first logical server and first client connection,
   * and every matching server context, replacing the pattern with "Connect". Failures are printed
   * and not rethrown, so the caller keeps going.
   */
  public void updateServers(){
        
    try{
      List serverList=
        m_mdFactory.getOMIUtil().getMetadataObjectsSubset(
          m_store,
          m_reposID,
          "ServerComponent",
          128,
          m_strXMLSelect);
      
      for(int i=0; i<serverList.size(); i++)
      {
          
        ServerComponent s=(ServerComponent)(serverList.get(i));
        
        // Assumes that each matching server is used by at least one component and that the first
        // one is a logical server.
        LogicalServer ls=(LogicalServer)s.getUsedByComponents().get(0);
        
        if(s.getSourceConnections()!= null && s.getSourceConnections().size()>0 ){
          SASClientConnection connection=(SASClientConnection) s.getSourceConnections().get(0);
          connection.setName(setString(connection.getName(),MUU_ConnectSrv.m_pattern,"Connect"));
          
          String oldhost=connection.getRemoteAddress();
          // if it is the old FQDNP i.e if old host name matches the name in our config prop 
          // then change this server's machine as well as its remoteaddress 
          // else leave remoteaddress and machine unchanged.
          if(oldhost.equalsIgnoreCase(m_oldHost))
          {
        	  Machine machine = getMachine(m_host);
        	  if (machine != null) {
        		  s.setAssociatedMachine(machine);
        	  }
        	  connection.setRemoteAddress(this.m_host);
        	  connection.updateMetadataAll();
          }
        }
        ls.setName(setString(ls.getName(),MUU_ConnectSrv.m_pattern,"Connect"));
        ls.updateMetadataAll();
        s.setName(setString(s.getName(),MUU_ConnectSrv.m_pattern,"Connect"));
        s.updateMetadataAll();
 
        }
    
      List serverContextList=
          m_mdFactory.getOMIUtil().getMetadataObjectsSubset(
              m_store,
              m_reposID,
              "ServerContext",
              128,
              m_strXMLSelect2);
            
      for(int i=0; i<serverContextList.size(); i++)      
        {
        ServerContext sc=(ServerContext)(serverContextList.get(i));
        sc.setName(setString(sc.getName(),MUU_ConnectSrv.m_pattern,"Connect"));
        sc.updateMetadataAll();
        }
    }
    catch(MdException e1){
      e1.printStackTrace();
    }catch(RemoteException e){
      e.printStackTrace();
    }  
  }
  /**
   * Runs two passes over the temporary directory. The first loads the host and script settings,
   * and the second applies them to the server whose renamed configured name matches this
   * component.
   */
  public void SubstituteValues(ServerComponent cmSrv) throws MUUException 
  {

    String strTempDir=getProperty("tempdir");
    String productCode=getProperty("productcode");
    // Called before the directory scan, with the same temp directory and product code; its result
    // is not kept here.
    SMUProperties.getSMUProperties(productCode,strTempDir);
    File dirTemp=new File(strTempDir);
 
    String strFileSep=System.getProperty("file.separator");
    String newSasCmd="";
    String commandName="";
    
    if (dirTemp.exists())
    {
      String[] arrServers0=dirTemp.list();
      for (int iSrv=0; iSrv<arrServers0.length; iSrv++)
      {
        String strFileName=arrServers0[iSrv];
        // Matches case-insensitively; if several files match, the values from the last one listed
        // win.
        if (strFileName.toLowerCase().startsWith("connectsrv.configuration"))
        {
          Properties propServer=new Properties();
          String configFileName=strTempDir+strFileSep+strFileName;
          try{
            propServer.load(new FileInputStream(configFileName));
            commandName=propServer.getProperty("server.connectsrv.script.name");
            // get the host value for connect server name substitution
            m_host=propServer.getProperty("os.localhost.fqdn.host.name");
            //get the old host value for comparision 
            m_oldHost=propServer.getProperty("server.connectsrv.name");
          }
          catch(FileNotFoundException e)
          {
            e.printStackTrace(System.err);
            throw new MUUException(e);
          }
          catch(IOException e)
          {
            e.printStackTrace(System.err);
            throw new MUUException(e);
          }
        }
      }
      
      // Runs only after the first pass, because it needs m_host and m_oldHost.
      updateServers();
 
      String[] arrServers=dirTemp.list();
      for (int iSrv=0; iSrv<arrServers.length; iSrv++)
      {
        String strFileName=arrServers[iSrv];
        // This prefix check is case-sensitive. For example, "connectsrv_Configuration.properties"
        // passes.
        if (strFileName.startsWith(m_strProductCode.toLowerCase()) &&
          strFileName.endsWith("_Configuration.properties"))
        {
          MUU_Client.m_logger.info("Expect configuration file:" + strFileName);

          Properties propServer=new Properties();
          String strSrvDir = "";
          
          try
          {
            strFileName=strTempDir+strFileSep+strFileName;
            propServer.load(new FileInputStream(strFileName));
            String oldSrvName=propServer.getProperty("server.connectsrv.name");
            // The configured name is renamed the same way the metadata objects were, so it can
            // still be compared after updateServers has changed them.
            String strSrvName=setString(oldSrvName,MUU_ConnectSrv.m_pattern,"Connect");
            m_spawnerName=propServer.getProperty("spawner.connectsrv.servercomponent.name");
            MUU_Client.m_logger.info("SpawnerName: "+m_spawnerName);
            
            if (strSrvName.equalsIgnoreCase(cmSrv.getName()))
            {
               boolean noCommand=true;
                
                // found server configuration
                MUU_Client.m_logger.info("update Server:"+strSrvName);
                
                cmSrv.setName(strSrvName);
                cmSrv.updateMetadataAll();
                
                strSrvDir+=propServer.getProperty("config.lev.appservercontext.dir");
                strSrvDir+=strFileSep;
                strSrvDir+=propServer.getProperty("server.connectsrv.config.dir.name");
            
                // Example: with a context directory "/cfg/Lev1/App", a config directory
                // "ConnectServer" and a script "s.sh", the command is
                // "/cfg/Lev1/App/ConnectServer/s.sh". On Windows it is wrapped in double quotes to
                // keep any spaces together.
                newSasCmd=strSrvDir+strFileSep+commandName;
                if ("Windows".equalsIgnoreCase(MUU_Object.getOS_Family())) {
                    newSasCmd = "\""+newSasCmd+"\"";
                }
                
                // update Command Property
                List<Property> propList=cmSrv.getProperties();
                for(int i=0; i<propList.size(); i++){
                  Property prop=propList.get(i);
                  if(prop.getPropertyName().equalsIgnoreCase("Command")){
                    MUU_Client.m_logger.info("newSascmd:"+newSasCmd);
                    prop.setDefaultValue(newSasCmd);
                    prop.updateMetadataAll();
                    noCommand=false;
                  }//end if
                }//end for
                
                // Every existing Command property is overwritten; a new one is created only when
                // none was found.
                if(noCommand)// if there isn't a command property, create one for the connectsrv
                {
                  String strName="Server.Connect.SASCMD.Name.xmlKey.txt";
                  Property sascmd=CreateProperty(m_reposID,strName,"Command",newSasCmd,"1111");
                  propList.add(sascmd);
                  MUU_Client.m_logger.info("add newSascmd:"+newSasCmd);
                }
            }
          
            // The spawner lookup and machine change run for every matching configuration file,
            // whether or not its server name matched this component.
            ServerComponent spawner=getConnectSpawner(this.m_spawnerName);
            // Change host name at associated machine level
            boolean changed = (spawner != null) && changeAssociatedMachine(spawner);
            if (spawner != null && !changed)
            {
            	MUU_Client.m_logger.info("Dit not change machine for connect spawner " + spawner.getName());
            }
            
            if(cmSrv.getSourceConnections()!=null && cmSrv.getSourceConnections().size()>0){
                
                SASClientConnection connection=(SASClientConnection)cmSrv.getSourceConnections().get(0);
                
                if(connection!=null){
                    // Change host name at associated machine level
                    boolean change = changeAssociatedMachine(cmSrv);
                    if (!change) {
                        MUU_Client.m_logger.info("Did not change machine for connect server" + cmSrv.getName());
                    }
                    
                    // The port is looked up by connection id among the upgrade properties, and the
                    // value is set even if the lookup returns null.
                    String changedPort = getChangedPort(connection);
                    MUU_Client.m_logger.info("changedPort:"+changedPort);
                    connection.setPort(changedPort);
                    
                    connection.updateMetadataAll();
                }//end if
          }//end if
        }
        catch(FileNotFoundException e)
        {
          e.printStackTrace(System.err);
          throw new MUUException(e);
        }
        catch(RemoteException e)
        {
          e.printStackTrace(System.err);
          throw new MUUException(e);
        }
        catch(MdException e)
        {
          e.printStackTrace(System.err);
          throw new MUUException(e);
        }
        catch(IOException e){
          e.printStackTrace(System.err);
          throw new MUUException(e);
        }
      }  
    }
      // Spawners are handled once, after all configuration files, using the spawner name from the
      // last file read.
      updateConnectSpawners();
    }
    else
    {
      MUU_Client.m_logger.error("Error: Temporay directory not found. 9.1.3 command will not be replaced by 9.2.");
    }
  }  
  /**
   * Scans all spawner components and returns the first one whose name matches ignoring case. Query
   * failures are printed, not thrown.
   */
  private ServerComponent getConnectSpawner(String name){
    ServerComponent s=null;
    try{
      List spawnerList=
        m_mdFactory.getOMIUtil().getMetadataObjectsSubset(
          m_store,
          m_reposID,
          "ServerComponent",
          128,
          m_strXMLSelect_Spawner);
      
      for(int i=0; i<spawnerList.size(); i++){
        s=(ServerComponent)spawnerList.get(i);
        if(s.getName().equalsIgnoreCase(name)){
          return s;
      }
    } 
    }
    catch(RemoteException e){
      e.printStackTrace();
    }catch(MdException e){
      e.printStackTrace();
    }
    return s;
    
  }
  /**
   * Renames every spawner and stamps it with the client's major, minor and software version. A
   * non-numeric major or minor string throws NumberFormatException out of this method.
   */
  private void updateConnectSpawners(){     
    try{
      List<?> spawnerList=
          m_mdFactory.getOMIUtil().getMetadataObjectsSubset(
          m_store,
          m_reposID,
          "ServerComponent",
          128,
          m_strXMLSelect_Spawner);
      
      for(int i=0; i<spawnerList.size(); i++){
         
        ServerComponent sc=(ServerComponent)(spawnerList.get(i));
        
        sc.setName(setString(sc.getName(),MUU_ConnectSrv.m_pattern,"Connect"));
        // set major, minor, softwareversion
        sc.setMinor(Integer.parseInt(MUU_Client.m_strMinor));
        sc.setSoftwareVersion(MUU_Client.m_strSoftwareVersion);
        sc.setMajor(Integer.parseInt(MUU_Client.m_strMajor));
        sc.updateMetadataAll();
         MUU_Client.m_logger.info("updated connectspawner name:"+sc.getName());
        // The comparison happens after the rename, so it uses the updated name.
        if(sc.getName().equalsIgnoreCase(m_spawnerName)){
        // Change host name at associated machine level
        	boolean changeMachine = changeAssociatedMachine(sc);
        	if (!changeMachine) {
        		MUU_Client.m_logger.info("Did not change machine for spawner" + sc.getName());
        	}
        }
        sc.updateMetadataAll();
      }
    
      
    }
       catch(RemoteException e)
      {
        e.printStackTrace();
      }
      catch (MdException e) 
      {
        e.printStackTrace();
    }
    
  }
  /**
   * Searches machines by exact Name and returns the first hit. An empty result or a query failure
   * gives null.
   */
  private Machine getMachine(String host){
    
    try{
      List<?> machList=
          m_mdFactory.getOMIUtil().getMetadataObjectsSubset(
          m_store,
          m_reposID,
          "Machine",
          128,
          "<XMLSELECT search=\"*[@Name=\'"+host+"']\" />");
      if(machList.size()==0){
        return null;
      }  
      return (Machine) machList.get(0);
     }
     catch(RemoteException e){
         e.printStackTrace();
     }catch(MdException e){
         e.printStackTrace();
     }
    return null;
    
    } 
    
  /**
   * Replaces each occurrence of the pattern, scanning left to right. For "SAS/CONNECT Server", e
   * is 0 and "Connect" is appended, then s becomes 11; the next search finds nothing, so " Server"
   * is appended, giving "Connect Server". The result then passes through
   * Names.mapNameToOMRObjectName. str must not be null.
   */
  private String setString(String str,String connectsrvPattern, String replace){
    
    int s=0;
    int e=0;
    StringBuffer result=new StringBuffer();
    while((e=str.indexOf(connectsrvPattern,s))>=0)
    {
      result.append(str.substring(s,e));
      result.append(replace);
      s=e+connectsrvPattern.length();
        }
    result.append(str.substring(s));
    return Names.mapNameToOMRObjectName(result.toString());
    
  }
    @Override
    public boolean IsUpgraded() throws MUUException 
    {
      ServerComponent sc = (ServerComponent) m_objMetadata;
      return isSCUpgradedToLatestVersion(sc);

    }

    @Override
    public boolean performSubstituations() throws MUUException {
        return false;
    }
    
    protected boolean upgradeMetadataModelTo92() throws MUUException
    { 
	   return false;
    }    
    /**
     * Sets the remote address of each client connection to newHostName. Nothing is persisted in
     * this method. A null list leaves everything unchanged.
     */
    @Override
    public boolean doLocationChange(String newHostName) throws MUUException
    {
      // point every client connection of this server at the new host
      List clientConnections     = null;
      SASClientConnection connection = null;
      
      try
      {
        clientConnections = MetaDataHelper.getSASClientConnections((ServerComponent)m_objMetadata);
        
        if(clientConnections != null)
        {
		  for(int index = 0; index < clientConnections.size(); index++)
		  {
			connection = (SASClientConnection) clientConnections.get(index);
        
			connection.setRemoteAddress(newHostName);
        
		  }
        }
      }
      catch (RemoteException exception)
      {
        throw new MUUException(exception);
      }
      
      return false;
    }    

	/**
	 * Moves the server to the machine of the changed host if it is not already there.
	 * Returns true when the associated machine differed from the changed host.
	 */
    private boolean changeAssociatedMachine(ServerComponent server)
    {
		boolean changeMachine = false;

		if (null != this.m_changedHost)
		{
			try
			{
				Machine associatedMachine = server.getAssociatedMachine();

				MUU_Client.m_logger.info( MessageBundle.getString("MUU_Object.machine.name.log") + associatedMachine + " : " + this.m_changedHost);
				String machineName = null;
				
				if (null != associatedMachine)
				{
					machineName = associatedMachine.getName();
				}
				// When the server has no machine, machineName stays null and is still passed to
				// the host comparison.
				if(!MetaDataHelper.isHostsEqual(machineName, this.m_changedHost))
				{
					Machine newMachine = this.locateMachine(this.m_changedHost);
					if (null != newMachine)
					{
						server.setAssociatedMachine(newMachine	);
						server.updateMetadataAll();
						MUU_Client.m_logger.info( MessageBundle.getString("MUU_ConnectSrv.changing.host.fmt.log",new Object[]{this.cmSrv.getName(),this.m_changedHost}));
					}
					else
					{
						MUU_Client.m_logger.info(MessageBundle.getString("MUU_ConnectSrv.new.machine.not.found.fmt.log",new Object[]{this.m_changedHost}));
					}
                    
					// Set whenever the hosts differ, even if no matching machine object was found.
					changeMachine = true;
				} 
                
            
			}
			catch(MUUException e)
			{
				e.printStackTrace();
			}
			catch(RemoteException e1)
			{
				e1.printStackTrace();
			}
			catch(MdException e1)
			{
				e1.printStackTrace();
			}
		}
		return changeMachine;		
    }
    /**
     * Builds the key "<connection id>_changedport"; for id "A1.B2" that is "A1.B2_changedport". If
     * reading the id fails, the error is logged and the lookup runs with a null key.
     */
    protected String getChangedPort(SASClientConnection con)
    {
      String propertyName = null;
      String changedPort  = null;
      
      try
      {
        propertyName = con.getId()+"_"+"changedport";
      }
      catch (RemoteException exception)
      {
        MUU_Client.m_logger.error(exception.getMessage(),exception);
      }
      
      changedPort = MUU_Object.getProperty(propertyName);
      
      return changedPort;
    }
    /**
     * Delegates to SMUProperties by server id, turning a remote failure into MUUException.
     */
    private boolean isPrimaryServer(SMUProperties smuProperties, ServerComponent server) throws MUUException
    {
      String serverId=null;
      try
      {
        serverId = server.getId();
      }
      catch (RemoteException exception)
      {
        throw new MUUException(exception);
      }
      return smuProperties.isPrimaryServer(serverId);
    }
}
