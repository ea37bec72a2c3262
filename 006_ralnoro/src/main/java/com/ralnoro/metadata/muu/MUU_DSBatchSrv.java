/*
 * Updates the metadata of a data step batch server. performSubstituations applies the location
 * change, then SubstituteValues, and then writes both the server and the store. SubstituteValues
 * scans the temporary directory for this product's configuration files and picks the one whose
 * configured server name matches this component ignoring case. It sets the CmdLine property to the
 * batch configuration file found in the server directory and LogDir to that directory's Logs
 * subfolder.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServerComponent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Properties;

public class MUU_DSBatchSrv extends MUU_Object
{

    public static final String m_strProductCode = "DSBATCHSRV";
   
    public static final String m_strPublicName = "Data Step Batch Server";
   
    public static final String m_strMetadataType = "ServerComponent";
   
    public static final String m_strTemplate = "<Templates>" + "<ServerComponent>"
        + "<AssociatedMachine/>" + "<Properties/>" + "<UsedByComponents/>" + "<UsingPrototype/>"
        + "</ServerComponent>" + "<LogicalServer>" + "<Properties/>" + "<UsedByComponents/>"
        + "<UsingPrototype/>" + "</LogicalServer>" + "<Property>" + "<OwningType/>" + "</Property>"
        + "</Templates>";

    /**
     * Selects server components by class identifier.
     */
    public static final String m_strXMLSelect = "<XMLSelect Search=\"@ClassIdentifier='"
        + "e20e54b3-e5f4-47ed-b21d-03109bf9a4b8" + "'\"/>";

    /**
     * Base file name passed to MetaDataHelper.getConfigFileName to find the batch executable in
     * the server directory.
     */
    private static final String CONFIG_FILE_NAME = "sasbatch";
    
    MUU_DSBatchSrv()
    {
    }
    
    void SubstituteValues(ServerComponent cmSrv) throws MUUException
    {
        String strTempDir = getProperty("tempdir");
        File dirTemp = new File(strTempDir);
        if (dirTemp.exists())
        {
            String[] arrServers = dirTemp.list();
            for (int iSrv = 0; iSrv < arrServers.length; iSrv++)
            {
                String strFileName = arrServers[iSrv];
                // Case-sensitive match, for example "dsbatchsrv_Configuration.properties".
                if (strFileName.startsWith(m_strProductCode.toLowerCase())
                    && strFileName.endsWith("_Configuration.properties"))
                {
                    Properties propServer = new Properties();
                    try
                    {
                        String strFileSep = System.getProperty("file.separator");
                        strFileName = strTempDir + strFileSep + strFileName;
                        propServer.load(new FileInputStream(strFileName));
                        
                        String strSrvName = propServer.getProperty("server.dsbatchsrv.name");
                        String strSrvDirName = propServer.getProperty("server.dsbatchsrv.config.dir.name");
                        
                        // strSrvName must be present in the file, because a missing property makes
                        // this comparison throw.
                        if (strSrvName.equalsIgnoreCase(cmSrv.getName()))
                        {
                            // found server configuration
                            
                            String strSrvDir = propServer.getProperty("config.lev.appservercontext.dir");
                            strSrvDir += strFileSep;
                            strSrvDir += strSrvDirName;
                            
                            String executableFile = null;
                            
                            File scriptDirectory = new File(strSrvDir);
                            
                            // When the directory is missing, executableFile stays null and CmdLine
                            // is left as it is.
                            if(scriptDirectory.exists() && scriptDirectory.isDirectory()){
                              executableFile = MetaDataHelper.getConfigFileName(scriptDirectory.getAbsolutePath(), CONFIG_FILE_NAME);
                            }
                            
                            String strCommandLine = executableFile;
                            // Example: with a context directory "/cfg/App" and a config directory
                            // "BatchServer", the log directory is "/cfg/App/BatchServer/Logs".
                            String strLogDir = strSrvDir + strFileSep + "Logs";
                            
                            // substitute values
                            AssociationList lstProps = cmSrv.getProperties();
                            
                            for (int iProp = 0; iProp < lstProps.size(); iProp++)
                            {
                                
                                Property objProp = (Property) lstProps.get(iProp);
                                
                                // CmdLine is replaced only when an executable was found; LogDir is
                                // always replaced.
                                if (strCommandLine != null && "CmdLine".equalsIgnoreCase(objProp.getPropertyName()))
                                {
                                    objProp.setDefaultValue(strCommandLine);
                                    objProp.updateMetadataAll();
                                }
                                else if ("LogDir".equalsIgnoreCase(objProp.getPropertyName()))
                                {
                                    objProp.setDefaultValue(strLogDir);
                                    objProp.updateMetadataAll();
                                }
                                
                                if (iProp >= lstProps.size())
                                {
                                    MUU_Client.m_logger.error(MessageBundle.getString("MUU_DSBatchSrv.prop.nt.found.log"));
                                }
                            }
                            // Stops the directory scan after the first matching server, so later
                            // configuration files are not read.
                            break;
                        }
                    }
                    catch (FileNotFoundException e)
                    {
                        e.printStackTrace(System.err);
                        throw new MUUException(e);
                    }
                    catch (RemoteException e)
                    {
                        e.printStackTrace(System.err);
                        throw new MUUException(e);
                    }
                    catch (MdException e)
                    {
                        e.printStackTrace(System.err);
                        throw new MUUException(e);
                    }
                    catch (IOException e)
                    {
                        e.printStackTrace(System.err);
                        throw new MUUException(e);
                    }
                }
            }
        }
        else
        {
            MUU_Client.m_logger.error(MessageBundle.getString("MUU_DSBatchSrv.tmpdir.nt.found.log"));
        }
    }
    
    @Override
    public String getPublicName()
    {
        return m_strPublicName;
    }
    
    @Override
    public boolean IsUpgraded() throws MUUException
    {
        ServerComponent sc = (ServerComponent) m_objMetadata;
        return isSCUpgradedToLatestVersion(sc) ;

    }
    @Override
    public boolean performSubstituations() throws MUUException
    {
        try
        {
            doLocationChange();
            
            ServerComponent cmSrv = (ServerComponent) m_objMetadata;
            SubstituteValues(cmSrv);
            cmSrv.updateMetadataAll();
            m_store.updatedMetadataAll();

            // Always true after a successful pass; remote and metadata failures are printed and
            // rethrown wrapped.
            return true; //modidifed server metadata
        }
        catch (RemoteException e)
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
    
    @Override
    protected String getHostPropertyName()
    {
      // Name of the upgrade property that holds this server's host.
      return "dsbatchsrv.host";
    }
  protected boolean upgradeMetadataModelTo92() throws MUUException
  {
	  return true;
  }
}
