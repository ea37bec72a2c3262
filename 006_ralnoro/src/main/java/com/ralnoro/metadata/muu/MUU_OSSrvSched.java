/*
 * Migrates an OS scheduling server's ServerComponent metadata. performSubstituations casts the
 * held metadata object and runs the inherited location, server-name and connection-name helpers.
 * It then runs substituteValues, which copies custom settings into the component's OutDir and
 * Command properties through setMetaProperty. updateMetadataAll runs last to persist the changes,
 * and any RemoteException or MdException is rethrown as an MUUException.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;

import java.rmi.RemoteException;

/**
 *  A class to handle OS Scheduling server migration 
 *
 */
public class MUU_OSSrvSched  extends MUU_Object{
    public static final String m_strProductCode         = "OSSRVSCHED";
    public static final String m_strPublicName          = "OS Scheduling server";
    public static final String m_strMetadataType        = "ServerComponent";

    /**
     * XML template naming the attributes and associations requested for ServerComponent, Tree,
     * LogicalServer, Transformation and Property objects; Property includes DefaultValue, the
     * field setMetaProperty writes.
     */
    public static final String m_strTemplate =
      "<Templates><ServerComponent><AssociatedMachine/><InitProcesses/><Properties/>"
    + "<ServiceTypes/><SoftwareTrees/><SourceConnections/><UsedByComponents/>"
    + "<UsingComponents/><UsingPrototype/></ServerComponent>"
    + "<Tree><Members/></Tree><LogicalServer><InitProcesses/><Properties/>"
    + "<ServiceTypes/><UsedByComponents/><UsingPrototype/></LogicalServer>"
    + "<Transformation><Properties/></Transformation>"
    + "<Property Id=\"\" Name=\"\" PropertyName=\"\" DefaultValue=\"\"><OwningType/></Property></Templates>";

    /**
     * Search expression that filters on ProductName 'OS'.
     */
    public static final  String m_strXMLSelect =
      "<XMLSelect Search=\"@ProductName='OS'\"/>";

    private static final String PROP_CONTROL_DIR_NAME = "controldir";
    private static final String META_CMD_OPTION = "Command";
    private static final String META_CONTROL_DIR_NAME = "OutDir";
    private static final String CONFIG_FILE_NAME = "SchedulingServer";

    /**
     * Delegates to the inherited version check for server components.
     */
    public boolean IsUpgraded() throws MUUException
    {
        ServerComponent sc = (ServerComponent) m_objMetadata;
        return isSCUpgradedToLatestVersion(sc);
    }

    /**
     * OutDir gets the "controldir" custom property unconditionally, and a null value there is only
     * logged. Command is touched only when "cmdoption" is set: it becomes the config file name,
     * then a space, then the option. For example, config name X and option "-y" give "\"X\" -y" on
     * Windows and "X -y" elsewhere.
     */
    private boolean substituteValues(ServerComponent server) throws MUUException {
                
        String property = getCustomProperty(PROP_CONTROL_DIR_NAME);
        String commandOption = getCustomProperty("cmdoption");
        setMetaProperty(server, META_CONTROL_DIR_NAME, property);
        
        if (commandOption != null) {
            String configFileName = null;
            
            // The OS family is compared case-insensitively; quoting the name on Windows keeps a
            // path with spaces as one token.
            if ("Windows".equalsIgnoreCase(getOS_Family())) {
                configFileName = MetaDataHelper.getConfigFileName(property, CONFIG_FILE_NAME);
                if (configFileName != null) {
                    configFileName = "\""+ configFileName + "\"";
                }
            }
            else {
                configFileName = MetaDataHelper.getConfigFileName(property, CONFIG_FILE_NAME);
            }
            // If no config file name is found, Command keeps its current value.
            if (configFileName != null) {
                commandOption = configFileName+ " " + commandOption;               
                setMetaProperty(server, META_CMD_OPTION, commandOption);              
            }                        
        }   
        return false;
    }  
    
    public String getPublicName() {
        return null;  
    }


    /**
     * Returns true only when the value is non-null and a property with that name exists on the
     * server. A null value is reported on standard output. Remote and MUU errors are logged, not
     * rethrown, so substituteValues carries on after a failed write.
     */
    private boolean setMetaProperty(ServerComponent server, String propertyName, String propertyValue) {
        boolean isSet = false;
          
      try{
            if (propertyValue != null) {
                Property metaProperty = MetaDataHelper.getProperty(server, propertyName);
                if (metaProperty != null) {
                   metaProperty.setDefaultValue(propertyValue);
                   isSet = true;
                }               
            }
            else {
              System.out.println(MessageBundle.getString("MUU_OSSrvSched.value.nt.found.log") 
                                 + propertyName);
            }
      }catch(MUUException exception){
        MUU_Client.m_logger.error(MessageBundle.getString("MUU_OSSrvSched.remote.exception.log")
                                              + exception);
      }catch(RemoteException exception){
        MUU_Client.m_logger.error(MessageBundle.getString("MUU_OSSrvSched.remote.exception.log")
                                              + exception);
      }
      return isSet;
    }
    

    /**
     * updateMetadataAll must come after every setter, because it commits all pending changes to
     * the server in one call.
     */
    public boolean performSubstituations() throws MUUException
    {
        try {
            ServerComponent server = (ServerComponent)m_objMetadata;
            doLocationChange();
            updateServerName(server, getProperty("productcode").toLowerCase());
            changeConnectionName(server);
            substituteValues(server);
            server.updateMetadataAll();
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
