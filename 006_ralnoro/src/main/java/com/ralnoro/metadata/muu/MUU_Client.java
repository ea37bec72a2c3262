/*
 * Command line entry point of the metadata upgrade. It parses options into static fields, opens a
 * connection through the batch driver's factory and runs MUU.UpgradeMetadata once for each
 * repository the server reports. The order is fixed: main builds the client, parses, then calls
 * InvokeMUU, whose result becomes the process exit code, with 8 marking failure. Every parsed
 * option is also passed to MUU_Object.setProperty.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.batch.BatchDriver;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.util.UncaughtRuntimeExceptionHandler;

import java.io.FileWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.security.Security;
import java.util.List;

import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.ParseException;
import org.apache.log4j.Logger;

public class MUU_Client extends BatchDriver
{
    
	static String m_strHost = null;
	
	static String m_strPort = null;
	
	static String m_strUser = null;
	
	static String m_strPassword = null;
	
	/**
	 * Stays null unless -productcode is given; MUU treats a null or empty code as no filter and
	 * runs every upgrade class.
	 */
	static String m_strProductCode = null;
	
	static String m_strDomain  = "DefaultAuth";
	
	static String m_strRepository = "Foundation";
	
	/**
	 * MUU logs through this shared logger, and the constructor replaces it with the batch driver's
	 * logger.
	 */
	static Logger m_logger = Logger.getLogger(MUU_Client.class);
	
	/**
	 * Exit code returned by InvokeMUU. It starts at 0, every caught failure sets it to 8, and
	 * setReturnCode can change it; because it is static it keeps its value between calls.
	 */
	static int retCode = 0;
	
	
    static String m_strMajor = null;
    
	static String m_strMinor = null;
	
	static String m_strSoftwareVersion = null;	
	
        
	/**
	 * Constructor
	 */
	MUU_Client()
	{
	    if (_logger == null)
	    {
	        _logger = Logger.getLogger(MUU_Client.class);
	    }
	    
	    m_logger = _logger;
	    
	    setDebug(_debug);
	}
	
	/**
	 * Main method
	 * 
	 * @param args	Command line args
	 */
	public static void main(String[] args) throws MUUException
	{
		try
		{
			MUU_Client cl = new MUU_Client();
	        Thread.setDefaultUncaughtExceptionHandler(new UncaughtRuntimeExceptionHandler(
			    true, 8));
	
			// Parse the command line options.
	        cl.parse(args);
	        
			// This local shadows the static retCode; the value InvokeMUU returns becomes the
			// process exit status.
			int retCode = cl.InvokeMUU();
			System.exit(retCode);
			
		}
		catch( MissingOptionException e )
		{
			m_logger.error(e.getMessage());
            e.printStackTrace(System.err);
            throw new MUUException(e);
		}
		catch( ParseException e )
		{
			m_logger.error(e.getMessage());
            e.printStackTrace(System.err);
            throw new MUUException(e);
		}
		
	}
    
    /**
     * This method Invokes the MUU
     * 
     * @return int return code
     */
    public int InvokeMUU()
    {
        try 
        {
            initialize();
            
            m_logger.info( MessageBundle.getString("MUU_Client.init.wrkspace.metadata.store.log") );
            MdFactory mdFact = _factory;
            
            m_logger.info( MessageBundle.getString("MUU_Client.connecting.metadatasrv.log") );
            MdOMRConnection omrConnection = mdFact.getConnection();
            
            MdOMIUtil omiUtil = mdFact.getOMIUtil();
            
            m_logger.info(MessageBundle.getString("MUU_Client.searching.repos.log"));
            List lstRepos = omiUtil.getRepositories();
            
            // An empty result counts as failure: 8 is returned at once, and the finally block
            // still logs the exit message.
            if (lstRepos == null || lstRepos.size() == 0)
            {
            	m_logger.fatal( MessageBundle.getString("MUU_Client.repos.nt.found.log") );
                return 8;
            }
            
            Object[] arrObjects = new Object[] 
            {
                new Integer(lstRepos.size())
            };
            
            m_logger.info( MessageBundle.getString("MUU_Client.repos.found.fmt.log", arrObjects) );
            m_logger.info( MessageBundle.getString("MUU_Client.init.factory.log") );
            
            // A single MUU, and therefore a single object store, serves every repository in the
            // loop.
            MUU muu = new MUU(omrConnection.getCMRHandle(), mdFact);
            CMetadata cm;
            String strReposId;
            String strReposName;
            
	    	for( int iRepos = 0; iRepos < lstRepos.size(); iRepos++ )
	    	{
	    		cm = (CMetadata)lstRepos.get(iRepos);
	        
				strReposId = cm.getId();
				strReposName = cm.getName();
                m_logger.debug("Processing repository: " + strReposName);
	
				// The boolean result is ignored. A failure arrives as MUUException, the generic
				// Exception handler below catches it, and any remaining repositories are not
				// processed.
				muu.UpgradeMetadata( strReposId, m_strProductCode );
	    	}
	    	
            omiUtil.dispose();
        }
        catch (ServiceException e)
        {
            e.printStackTrace(System.err);
            retCode = 8;
        }
        catch (RemoteException e)
        {
            e.printStackTrace(System.err);
            retCode = 8;
        }
        catch (LogicalTypeException e)
        {
            e.printStackTrace(System.err);
            retCode = 8;
        }
        catch (Exception exception)
        {
            m_logger.error(MessageBundle.getString("ERROR.log") + exception.getMessage());
            exception.printStackTrace(System.err);
            retCode = 8;
        }
        finally
        {
            m_logger.info(MessageBundle.getString("EXIT.MUU.log"));
        }
        
        // A code set earlier through setReturnCode is returned unless a failure has replaced it
        // with 8.
        return retCode;
    }
    
	/**
	 * This method specifies the return code
     * @param tempRetCode
     */
    public static void setReturnCode(int tempRetCode)
    {
        // -1 leaves the current code unchanged; any other value, including 0, replaces it.
        if (tempRetCode != -1)
        {
            retCode = tempRetCode;
        }
    }
	
    protected static String getArgumentValue(int iKeyIndex, int iParamCount, String args[])
    {
        // The bound checked is the supplied count, not args.length: with iParamCount 2, index 1
        // returns args[1] and index 2 returns null.
        if (iKeyIndex >= iParamCount)
        {
            return null;
        }
        else
        {
            return args[iKeyIndex];
        }
    }
	
	private static void createConfigFile( String strHost, String strPort, String strRepository, String strDomain ) throws MUUException
	{
		try
		{
			String strUserDir = System.getProperty("user.home");
			String strFileSep = System.getProperty("file.separator");
			
			// The file is named after the host and placed in the user's home directory, so host
			// srv1 gives srv1.config there; append is false, so each call overwrites it.
			String strConfigFile = strUserDir + strFileSep + strHost + ".config";
			FileWriter out = new FileWriter( strConfigFile, false );
			
			out.write("PFS {\n");
			out.write("\tcom.sas.services.security.login.OMILoginModule  optional\n");
			out.write("\t\"host\"=\"");out.write(strHost);out.write("\"\n");
			out.write("\t\"port\"=\"");out.write(strPort);out.write("\"\n");
			out.write("\t\"repository\"=\"");out.write(strRepository);out.write("\"\n");
			out.write("\t\"domain\"=\"");out.write(strDomain);out.write("\";\n");
			out.write("};\n");
			out.flush();
			out.close();
			
			strConfigFile = strConfigFile.replace('\\', '/');
			strConfigFile = "file:" + strConfigFile;
			Security.setProperty("login.config.url.1", strConfigFile);
		}
		catch ( IOException e )
		{
		    m_logger.error(e.getMessage());
            e.printStackTrace(System.err);
            throw new MUUException(e);
		}
	}
	
	@Override
	protected void parse(String[] args)
			throws ParseException, MissingOptionException
	{
		
		// The MUU option set replaces any option set held before the inherited parse runs.
		_options = new MUUClientOptions();
		
		super.parse( args );
		
		if (_help)
		{
			return;
		}
		
		Option[] arrOptions = _commandLine.getOptions();
		Option objOption;
		
		for( int iOpt = 0; iOpt < arrOptions.length; iOpt++ )
		{
			objOption = arrOptions[iOpt];
			
			// Names are compared with getOpt case-insensitively. getValue returns only the first
			// value, so -productcode a,b keeps just a.
			if( "host".equalsIgnoreCase(objOption.getOpt()) )
				m_strHost = objOption.getValue();
			else if( "port".equalsIgnoreCase(objOption.getOpt()) )
				m_strPort = objOption.getValue();
			else if( "user".equalsIgnoreCase(objOption.getOpt()) )
				m_strUser = objOption.getValue();
			else if( "password".equalsIgnoreCase(objOption.getOpt()) )
				m_strPassword = objOption.getValue();
			else if( MUUClientOptions.OPTION_PRODUCTCODE.equalsIgnoreCase(objOption.getOpt()) )
				m_strProductCode = objOption.getValue();
			else if( "domain".equalsIgnoreCase(objOption.getOpt()) )
				m_strDomain = objOption.getValue();
			else if( MUUClientOptions.OPTION_REPOSITORY.equalsIgnoreCase(objOption.getOpt()) )
				m_strRepository = objOption.getValue();
			else if( MUUClientOptions.OPTION_MUU_CHANGED_MAJORVERSION.equalsIgnoreCase(objOption.getOpt()) )
				m_strMajor = objOption.getValue();
			else if( MUUClientOptions.OPTION_MUU_CHANGED_MINORVERSION.equalsIgnoreCase(objOption.getOpt()) )
				m_strMinor = objOption.getValue();
			else if( MUUClientOptions.OPTION_MUU_CHANGED_SOFTWAREVERSION.equalsIgnoreCase(objOption.getOpt()) )
				m_strSoftwareVersion = objOption.getValue();
						
			// This call runs for every parsed option, whether or not it matched above, and passes
			// the name and first value; an option without an argument passes null.
			MUU_Object.setProperty(objOption.getOpt(), objOption.getValue());
		}
	}
}
