package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Properties;

/**
 * This class is responsible to take care of "SAS Pooled Workspace" Metadata
 * Upgrade.
 */

public class MUU_Workspacpool extends MUU_Object 
{   
  // "SAS Pooled Workspace" IDs. 
  public static final String m_strProductCode = "WORKSPACPOOL";

  public static final String m_strPublicName = "SAS Pooled Workspace";

  // MetaData object type to be used.
  public static final String m_strMetadataType = "ServerComponent";

  // Template XML.
  public static final String m_strTemplate = "<Templates>"
      + "<ServerComponent><AssociatedMachine/><InitProcesses/><Properties/>"
      + "<ServiceTypes/><SoftwareTrees/><SourceConnections/><UsedByComponents/>"
      + "<UsingComponents/><UsingPrototype/></ServerComponent>"
      + "<Tree><Members/></Tree>"
      + "<TCPIPConnection><Properties/><Domain/><Source/><UsingPrototype/>"
      + "</TCPIPConnection><LogicalServer><InitProcesses/><Properties/>"
      + "<ServiceTypes/><UsedByComponents/><UsingPrototype/></LogicalServer>"
      + "<Transformation><Properties/></Transformation><Property "
      + "Id=\"\" Name=\"\" PropertyName=\"\" DefaultValue=\"\"><OwningType/>"
      + "</Property></Templates>";

  // XML selection to be used to select the correct metadata objects correctly.
  public static final String m_strXMLSelect =
    "<XMLSelect Search="
      + "\"@ProductName='SAS Pooled Workspace'\"/>";

  // Metadata namespace's id to be used when metadata upgrades have
  // to be done as per the product's requirement.
  public final static String[] INIT_TERMINATE_PROG_SEARCH = {
      "WorkspaceInit", "WorkspaceTerm" };

  public final static String[] PROP_INIT_TERMINATE_PROG_ARRAY = { 
      ".request.init.program", 
      ".request.term.program" };
  
  /**
   * Checks whether the server component is already upgraded to the latest
   * version.
   */
  @Override
  public boolean IsUpgraded() throws MUUException 
  {
    // m_objMetadata must hold a ServerComponent. Any other type fails here with a
    // ClassCastException rather than returning false.
    ServerComponent sc = (ServerComponent) m_objMetadata;    
    return isSCUpgradedToLatestVersion(sc);   
  }

  /**
   * Applies the location change and substitutes the server values, then
   * persists the updates.
   */
  @Override
  public boolean performSubstituations() throws MUUException 
  {
    try {
      ServerComponent cmSrv = (ServerComponent) m_objMetadata;

      // Location change
      doLocationChange();      
      
      // Runs after the location change. Besides the Command property, it also rewrites the init
      // and term program paths.
      substituteValues(cmSrv);

      // Persist the updates to the server.
      cmSrv.updateMetadataAll();

      // The store is updated only after the server update returns. A remote or metadata failure
      // above skips it and surfaces as MUUException.
      m_store.updatedMetadataAll();

      // Success always returns true. Failures are reported by exception, never by false.
      return true;
    } catch (RemoteException e) { 
      e.printStackTrace(System.err);
      throw new MUUException(e);
    } catch (MdException e) {     
      e.printStackTrace(System.err);
      throw new MUUException(e);
    }
  }

  /**
   * To return the name of the server for current object
   */
  @Override
  public String getPublicName() 
  {
    return m_strPublicName;
  }

  
  /**
   * Takes the server component and substitutes the values from the code
   * and associates the corresponding associations for it.
   * 
   * @param cmSrv
   * @throws MUUException
   */
  private void substituteValues(ServerComponent cmSrv) throws MUUException
  {
    try
    {
      // Get all the properties from the server
      AssociationList lstProps = cmSrv.getProperties();

      // Stays null unless a Command property is actually rewritten. After the loop, null means no
      // command was built.
      String strCommand = null;

      // Start iterating over the properties.
      for (int iProp = 0; iProp < lstProps.size(); iProp++) {
        Property objProp = (Property) lstProps.get(iProp);

        // Case 1: "Command" property case.
        if ("Command".equalsIgnoreCase(objProp.getPropertyName())) {
          
          // Load the server properties from the temporary directory.
          String strTempdir = getProperty("tempdir");
          // Server properties come from the temp directory, keyed by product code and looked up by
          // this component's id.
          SMUProperties smuProperties =
              SMUProperties.getSMUProperties(m_strProductCode, strTempdir);
          Properties properties =
              smuProperties.getServerPropertiesById(cmSrv.getId());
          
          // No saved properties for this server skips this property and keeps scanning.
          if (properties == null) {
            continue;
          }
          properties.list(System.out);

          // Get the values for the properties server.context.dir and
          // file name from the config file and we will update the property.
          String strContextDirPath =
              properties.getProperty("config.lev.appservercontext.dir");

          String strSrvConfigDirName =
              properties.getProperty("iomsrv.workspacpool.config.dir.name");

          String strScriptFileName = getProperty("scriptname");
          
          // If any of the three values is missing, the property is left untouched. The error after
          // the loop then reports it.
          if (strContextDirPath == null || strSrvConfigDirName == null
              || strScriptFileName == null) {
            continue;
          }

          // Build the command
          strCommand =
              strContextDirPath + File.separator + strSrvConfigDirName
                  + File.separator + strScriptFileName;
          
          // On Windows the whole path is quoted so a directory with spaces stays one token. For
          // example, C:\Program Files\Lev1\SASApp\PooledWorkspaceServer\start.bat becomes
          // "C:\Program Files\...\start.bat".
          if ("Windows".equalsIgnoreCase(getOS_Family()))
            strCommand = "\"" + strCommand + "\"";


          // Attach command line options as well.
          String commandOption=getCustomProperty("cmdoption");
          // Options go after the closing quote so they are not part of the path. A blank or
          // whitespace-only option adds nothing.
          if(commandOption!=null && commandOption.trim().length()>0){
            strCommand = strCommand + " " + commandOption;   
          }
          // Log it
          MUU_Client.m_logger.info(MessageBundle
              .getString("MUU_Workspacpool.updating.command.log"));

          // Update the default value of the property and persist it on
          // the server
          objProp.setDefaultValue(strCommand);

          // Update the metadatas.
          objProp.updateMetadataAll();

          // Only the first Command property that gets rewritten is changed.
          break;
        } 
      }

      // If for any case we could not create the new command, log an error
      // messages.
      if (strCommand == null) {
        // A missing command is only logged. The method carries on, and the init/term paths are
        // still updated.
        MUU_Client.m_logger.error(MessageBundle
            .getString("MUU_Workspacpool.cmd.nt.created.log"));
      }
    } catch (RemoteException e) { 
      e.printStackTrace(System.err);
      throw new MUUException(e);
    } catch (MdException e) {     
      e.printStackTrace(System.err);
      throw new MUUException(e);
    }
    
    MUU_Client.m_logger.info("## calling updateInitTerminatePaths");
    // This sits outside the try block above, so it runs even when no command was built.
    updateInitTermProgPaths(cmSrv);
  }

  /**
   * This server is always associated with a machine group.
   */
    @Override
    protected boolean isMachineGroupAssociated() 
    {
      return true;
    }
     
    /**
     * No metadata model upgrade to 9.2 is performed for this server.
     */
    protected boolean upgradeMetadataModelTo92() throws MUUException {
      return false;
    }
}
