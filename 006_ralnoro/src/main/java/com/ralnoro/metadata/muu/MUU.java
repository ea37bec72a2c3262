package com.ralnoro.metadata.muu;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.impl.RootImpl;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * This is MUU master class. It factors metadata objects needded to be 
 * upgraded for a particular version of metadata server
 * 
 */
public class MUU 
{
	IOMI m_con = null;
	MdFactory m_mdFactory = null;
	MdOMIUtil m_omiUtil = null;
	MdObjectStore m_store = null;
	
	/**
	 * MUU constructor. This is base class structural initializer for MUU
	 * 
	 * @param con OMI connection to the metadata server
	 * @param factory Metadata Object Management Factory
	 * @throws MUUException if the OMI utility or object store cannot be created
	 */
	MUU( IOMI con, MdFactory factory ) throws MUUException
	{
		try
		{
			m_con = con;
			m_mdFactory = factory;
			
			// A RemoteException here is logged and wrapped, so no MUU is ever built with a missing
			// utility or store.
			m_omiUtil = factory.getOMIUtil();
			m_store = factory.createObjectStore();
		}
		catch( RemoteException e )
		{
			MUU_Client.m_logger.error(e.getMessage());
            e.printStackTrace(System.err);
            
            throw new MUUException(e);
		}
	}
	
	/**
	 * This method Upgrades Metadata Server.
	 * @param strReposId repository ID
	 * @param strProdCode ProdCode
	 * @return true is upgradation succeeded else false
	 * @throws MUUException if the upgrade fails
	 */
	public boolean UpgradeMetadata( String strReposId, String strProdCode )
		throws MUUException
	{
		// Holds only objects that report isMigrated. All are found before any upgrade runs, so a
		// failure during discovery changes nothing.
		Vector vObjects = new Vector();
		
		try
		{
            // ***
			// The following logic finds MdObject definitions in the JAR
            // ***
        	
        	// ***
            // Find resource
            // ***
        	String strClasspath = 
        		MUU.class.getResource(MUU.class.getSimpleName()+".class" ).toString();
        	// If classpath points into a JAR, positition to root of JAR
        	if( strClasspath.indexOf("!/") != -1 )
        		strClasspath = strClasspath.substring(0,strClasspath.indexOf("!/") + 2 );
        	// The URL is cut back to the JAR root, for example "jar:file:/x/muu.jar!/". MUU must
        	// be loaded from a JAR. Loaded from a directory, the connection is not a
        	// JarURLConnection and the cast throws.
        	URL urlJAR = new URL(strClasspath);
        	JarURLConnection juc = (JarURLConnection)urlJAR.openConnection();
        	JarFile jf = juc.getJarFile();

    		// ***
        	// Locate MUU classes
        	// ***
        	Enumeration entries = jf.entries();
			while(entries.hasMoreElements())
			{
				try
				{
					// Search for .class files in the MUU package.
					String entry = ((JarEntry)entries.nextElement()).getName();
					// Requiring more than 6 characters leaves room to strip ".class", which is 6
					// characters long.
					if( entry.length() > 6 && entry.lastIndexOf(".") != -1)
					{
						// Check that file type is .class
						String ext = entry.substring(entry.lastIndexOf("."));
						if( ext.equalsIgnoreCase(".class") )
						{
							entry = entry.replace('/', '.');
							// For example, "com/ralnoro/metadata/muu/MUU_Spawner.class" becomes
							// "com.ralnoro.metadata.muu.MUU_Spawner". The package test below is a
							// substring match, so names in subpackages also pass.
							entry = entry.substring(0, entry.length() - 6);
							// We only care about classes in the MUU package
							if( entry.indexOf("com.ralnoro.metadata.muu") == -1 )
								continue;
							
							// Below are the required fields to to the upgrade process
							Class clsUpgrade = Class.forName( entry );

							// getField sees public fields only, including inherited ones. A class
							// lacking any of these fields throws NoSuchFieldException and is
							// skipped below.
							Field fProdCode = clsUpgrade.getField("m_strProductCode");
							Field fMdType = clsUpgrade.getField("m_strMetadataType");
							Field fTemplate = clsUpgrade.getField("m_strTemplate");
							Field fPublicName = clsUpgrade.getField("m_strPublicName");
							Field fXMLSelect = clsUpgrade.getField("m_strXMLSelect");
							
							// The Class object is passed as the target, which works only for
							// static fields. An instance field throws IllegalArgumentException and
							// ends the run.
							String strCLSProdCode = (String)fProdCode.get(clsUpgrade);
							String strMdType = (String)fMdType.get(clsUpgrade);
							String strTemplate = (String)fTemplate.get(clsUpgrade);
							String strPublicName = (String)fPublicName.get(clsUpgrade);
							String strXMLSelect = (String)fXMLSelect.get(clsUpgrade);
							
							// A null or empty product code runs every class. Otherwise only
							// classes whose code matches, ignoring case, run.
							if (!strCLSProdCode.equalsIgnoreCase(strProdCode) && 
									strProdCode != null && strProdCode.length() != 0)
								continue;
							 // Search for instances of the type in the repository
			                List lstObj = getObjectList(strReposId, strMdType, 
			                		128, strXMLSelect );
			                Object[] arrObjects = new Object[] 
			                {
			                    strPublicName, 
			                    new Integer(lstObj.size())
			                };
			                String strMsg = 
			                    MessageBundle.getString("MUU.obj.found.fmt.log",
			                            arrObjects);
			                MUU_Client.m_logger.info(strMsg);
			                for (int iObj = 0; iObj < lstObj.size(); iObj++)
			                {
			                	// For each object we find in metadata we need to
			                	// instantiate an instance of the matching MUU_Object class
			                	// to perform its upgrade
			                    RootImpl obj = (RootImpl) lstObj.get(iObj);
			                    
			                    // A new instance is made for each metadata object, so no state
			                    // carries over between objects. The class needs an accessible
			                    // no-argument constructor, or the run ends.
			                    MUU_Object muuObj = (MUU_Object)clsUpgrade.newInstance();
			                    muuObj.init(m_con, m_mdFactory, m_store);
			                    
			                    // For example, type "Tree" and Id "A.B" give <Tree Id="A.B"/>.
			                    String strInputXML = "<" + strMdType + " Id=\"";
			                    strInputXML = strInputXML + obj.getId();
			                    strInputXML = strInputXML + "\"/>";
			                    
			                    // getMdObject returns null when the query finds nothing, and that
			                    // null is passed on to setMetadata.
			                    RootImpl mdObject = 
			                        (RootImpl) getMdObject(strInputXML, strTemplate);
			                        
			                    muuObj.setMetadata(mdObject);
			                    if( muuObj.isMigrated() )
				                    vObjects.add(muuObj);
			                }
						}
					}
				}
				catch( ClassCastException e )
				{
					// These errors end the whole scan. Since upgrades run only after the scan, no
					// object has been upgraded yet.
					MUU_Client.m_logger.error("ClassCastException: " + e.getMessage());
		            e.printStackTrace(System.err);
	                    
		            throw( new MUUException( e) );
	            }
				catch (InstantiationException e)
				{
					MUU_Client.m_logger.error("InstantiationException: " + e.getMessage());
		            e.printStackTrace(System.err);
		                
		            throw( new MUUException( e) );
				}
				catch (NoSuchFieldException e)
				{
					// Do nothing, the class is in the MUU package but does not
					// declare the upgrade fields
				} 
				catch ( ClassNotFoundException e )
				{
				    e.printStackTrace(System.err);
				    throw( new MUUException( e) );
				}
				catch ( IllegalArgumentException e )
				{
				    e.printStackTrace(System.err);
				    throw( new MUUException( e) );
				}
				catch ( IllegalAccessException e )
				{
				    e.printStackTrace(System.err);
				    throw( new MUUException( e) );
				}
			}
			
			// Log how many objects will be upgraded.
			Object[] arrObjectsUpgraded = new Object[] 
			{
				new Integer(vObjects.size())
			};
			String strMsg = 
			    MessageBundle.getString("MUU.obj.upgraded.fmt.log",
			            arrObjectsUpgraded);
			MUU_Client.m_logger.info(strMsg);
            
			// If no object needs upgrading then return true.
			if( vObjects.size() == 0 )
			    return true;
			
			MUU_Client.m_logger.info(
			        MessageBundle.getString("UPGRADING.METADATA.log"));
			// each object call the UpgradeObjects() method
			// which will be implemented by inheriting MUU_Objects to
			// run logic necessary to factor new properties and 
			// relationships for that object type
			for( int iObj = 0; iObj < vObjects.size(); iObj++ )
			{
				// Objects are upgraded in discovery order: JAR entry order, then query order. The
				// number shown in the message starts at 1.
				MUU_Object obj = (MUU_Object)vObjects.get(iObj);
				
			    Object[] arrObjects = new Object[] 
			    {
			    	new Integer(iObj + 1),
			        obj.getPublicName(),
			        obj.m_objMetadata.getName()
			    };
			    strMsg = MessageBundle.getString(
			        "MUU.update.metadata.msg.fmt.log", arrObjects);
			    MUU_Client.m_logger.info(strMsg);
			    obj.UpgradeObjects(strReposId);
			}
			
			// Reached only after every queued object has run UpgradeObjects. An exception earlier
			// skips this call.
			m_store.updatedMetadataAll();
		    MUU_Client.m_logger.info(MessageBundle
		            .getString("MUU.upgradation.finished.txt"));
			
		}
		catch( RemoteException e )
		{
		    e.printStackTrace(System.err);
		    throw( new MUUException( e) );
		}
		catch( MdException e )
		{
		    e.printStackTrace(System.err);
		    throw( new MUUException( e) );
		}
		catch( MalformedURLException e )
		{
		    e.printStackTrace(System.err);
		    throw( new MUUException( e) );
		}
		catch( IOException e )
		{
		    e.printStackTrace(System.err);
		    throw( new MUUException( e) );
		}
		
		// Every path that completes returns true. Failures are thrown, never returned as false.
		return true;
	}
	
	/**
	 * This method gives the object list.
	 * @param strReposId repository ID
	 * @param strType Type
	 * @param iFlags flags
	 * @param strOptions Options
	 * @return List object containing the lis
	 * @throws MUUException if the objects cannot be retrieved
	 */
	protected List getObjectList( String strReposId, String strType, int iFlags, String strOptions )
	throws MUUException
	{
		try
		{
			return m_omiUtil.getMetadataObjects(strReposId, strType, 
					iFlags, strOptions );
		}
		catch ( RemoteException e )
		{
		    e.printStackTrace(System.err);
		    throw( new MUUException( e) );
		}
		catch( MdException e )
		{
		    e.printStackTrace(System.err);
		    throw( new MUUException( e) );
		}
	}
	
	/**
	 * This method gives the Md object.
	 * @param strInputXML input XML
	 * @param strTemplate Template
	 * @return Object containing the Md object
	 * @throws MUUException if the object cannot be retrieved
	 */
	protected Object getMdObject(String strInputXML, String strTemplate)
    throws MUUException
    {
        try
        {
            // Flags for retrieving the object using the template
            int iFlags = 268;
            List lstObjects = m_omiUtil.getMetadataObjects(
                    m_store, 
                    strInputXML, 
                    strTemplate, 
                    iFlags );
            // Only the first match is returned, or null when there is none.
            if( lstObjects.size() <= 0 )
                return null;
            return lstObjects.get(0);
        }
        catch (RemoteException e)
        {
            e.printStackTrace(System.err);
            throw (new MUUException(e));
        }
        catch (MdException e)
        {
            e.printStackTrace(System.err);
            throw (new MUUException(e));
        }
    }
	

	/**
	 * This method runs the spawner upgrade on a fixed server component for debugging.
	 * @param strReposId repository ID
	 * @throws MUUException if the spawner objects cannot be retrieved
	 */
	protected void DebugMUU( String strReposId )
		throws MUUException
	{

		// The search decides only how many passes run. Each pass loads the same fixed Id below.
		List lstObj = getObjectList(strReposId, "ServerComponent", 
				128, "<XMLSelect Search=\"@ClassIdentifier='IOM Spawner'\"/>" );
		
		for( int iObj = 0; iObj < lstObj.size(); iObj++ )
		{
			// For each object we find in metadata we need to
			// instantiate an instance of the matching MUU_Object class
			// to perform its upgrade
		    RootImpl obj = (RootImpl) lstObj.get(iObj);  
		    
		    MUU_Spawner muuObj = new MUU_Spawner();
		    muuObj.init(m_con, m_mdFactory, m_store);
		    
		    String strInputXML = "<ServerComponent Id=\"A5E8OFTI.AW000004\"/>";
            
            RootImpl mdObject = 
                (RootImpl) getMdObject(strInputXML, 
                		"<Templates><ServerComponent><AssociatedMachine/><InitProcesses/><SoftwareTrees/><Properties/><ServiceTypes/><SourceConnections/><UsedByComponents/><UsingPrototype/></ServerComponent><Tree><Members/></Tree><TCPIPConnection><Properties/><Domain/><Source/><UsingPrototype/></TCPIPConnection><Property Id=\"\" Name=\"\" PropertyName=\"\" DefaultValue=\"\"></Property></Templates>");
    		    
            muuObj.setMetadata(mdObject);
            // Errors in one pass are logged and the loop continues, unlike UpgradeMetadata, which
            // stops at the first failure.
            try
            {
                Object[] arrObjects = new Object[] 
                {
        	      	new Integer(iObj + 1),
        	     	muuObj.getPublicName(),
        	    	muuObj.m_objMetadata.getName()
                };
            	String strMsg = MessageBundle.getString(
        	   		"MUU.update.metadata.msg.fmt.log", arrObjects);
            	MUU_Client.m_logger.info(strMsg);
                muuObj.UpgradeObjects(strReposId);
            }
            catch(Exception e )
            {
                MUU_Client.m_logger.error(e.getMessage());
                e.printStackTrace(System.err);
            }
		}
	}
}
