package com.ralnoro.metadata.muu;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

/**
 * Utility class for reading, storing, and retrieving properties for SAS servers
 * and products on the current local machine. The data is read from property
 * files that were written by SMU during a migrate or fix operation. A
 * SmuProperties instance uses configuration properties for a set of known
 * products or group of servers as delineated by SMU (and used in the property
 * files). So it needs to be re-instantiated for use with a different set of
 * products or servers.
 * 
 * Note:
 * <ul>
 * <li>In SMU, a property file named with the product code - eg. eg.configuration.properties is written.
 * <li>In SMU, a property file named with the product code and a number - eg. eg1_Configuration.properties is written.
 * </ul> 
 */
public class SMUProperties {

    /**
     * Shared by every caller. It is replaced whenever a different product is requested, which also
     * throws away the cache of the old instance.
     */
    private static SMUProperties     instance            = null;
	private static String    productCode;

	// Product code this instance was created for
	private String code;

	// Cache of loaded properties, keyed by server ID or product code
	private Map propertyCache = null;    

	//Folder containing SMU Properties Files
	private File tempFolder;

	private static final String SERVER_FQID = "server.fqid";

	/** 
	 * Private constructor so this class can't be instantiated until the method in this
	 *class called getSMUProperties() is invoked.    This pattern enforces the singleton,
	 *so there's only one copy   of this class in any application using this class.
	 */    
	private SMUProperties(String tempPath) throws MUUException{
		// The cache lives only as long as this instance, so switching products starts with an
		// empty cache.
		propertyCache = new HashMap();
		this.code = productCode;
		this.tempFolder = new File(tempPath);	
		// The folder must already exist. Files inside it are only checked when they are read.
		if(!tempFolder.exists()){
			throw new MUUException(MessageBundle.getString("SMUProperties.tmpdir.nt.found.log") + tempFolder.getPath());
		}
	}

	public static SMUProperties getSMUProperties(String product, String tempDir) throws MUUException {

		if((product == null) ||(tempDir == null)){
			throw new MUUException(MessageBundle.getString("SMUProperties.invalid.input.log"));
		}
		if((productCode == null) ||
				(!(productCode.equals(product)))) {
			// The code is stored in lower case, so every file name built from it is lower case
			// too.
			productCode = product.toLowerCase();
			instance = new SMUProperties(tempDir);	
		}
		return instance;		
	}    


	/** 
	 *This method allows properties to be read in a group from the library 
	 *containing the generated migrate property files using the known file name pattern.
	 *    Dynamic access to files at runtime requires a FilenameFilter.        
	 *This class allows access to properties for any number of servers locally. 
	 */
	private void readProperties(String key) throws MUUException {    

		File[] propertiesFiles = null;
		Properties properties = null;    
		String serverNameProperty = SERVER_FQID;
		String propServerName = null;

		// The folder is rescanned unless this key is already cached. A server ID that no file
		// carries causes a full rescan on every call.
		if(!propertyCache.containsKey(key)){

			//get list of property files
			propertiesFiles = listProductPropertyFiles();	

			//iterate thru files
			if(propertiesFiles != null){
				for (int index = 0; index < propertiesFiles.length; index++) {        
					properties = loadProperties(propertiesFiles[index]);   
					if(properties != null){
						propServerName = properties.getProperty(serverNameProperty);	    					
						if (propServerName != null) {	
							// Every file read on the way is cached under its own server.fqid, so
							// later lookups of those servers skip the disk. Files without
							// server.fqid are dropped. When two files share an ID, the later one
							// wins.
							propertyCache.put(propServerName, properties);
							if (propServerName.equals(key))
								break;
						}            
					}            
				}                	
			}	
		}
	}    

	/**
	 *This method reads properties for a product
	 *
	 *@throws MUUException 
	 */    
	private void readProductProperties() throws MUUException{    
		File propertiesFiles = null;    
		Properties properties = null;    

		if(!propertyCache.containsKey(code)){

			//get the configuration property file
			propertiesFiles = getProductConfigurationPropertyFile();	

			//get properties
			if(propertiesFiles != null){        
				properties =  loadProperties(propertiesFiles);
				if (properties != null)
					propertyCache.put(code, properties);
			}                	
		}        
	}        

	/** 
	 * This method is used within this class to load a Properties object given a file
	 * name and location.
	 */    
	private Properties loadProperties(File propertyFile) throws MUUException {    
		Properties properties = null;
		FileInputStream fis = null;
		try {            			
			// This is only logged. The open below is still tried, and a failure there becomes an
			// MUUException.
			if (!propertyFile.canRead())
				MUU_Client.m_logger.info("Can not read file: " + propertyFile.getCanonicalPath());
			fis = new FileInputStream(propertyFile);         
			properties = new Properties();
			properties.load(fis);            
		} catch (FileNotFoundException fnfe) {
			MUU_Client.m_logger.error("exception message: " + fnfe.getMessage());
			throw new MUUException(MessageBundle.getString("SMUProperties.file.nt.found.log"));
		} catch (IOException ioe) {
			throw new MUUException(MessageBundle.getString("SMUProperties.cannot.readfile.log"));        
		}
		finally {
			// A failed close is printed and swallowed, so an already loaded Properties is still
			// returned.
			try {
				if(fis != null){
					fis.close();
				}                                
			} catch (IOException ioe) {
				// Eat the exception
				ioe.printStackTrace();
			}
		}
		return properties;         
	}    

	/** 
	 * The List of product properties files dynamically collected as a File array
	 * for this product.
	 */    

	private File[] listProductPropertyFiles() {    
		File[] productProperties = tempFolder.listFiles(new FilenameFilter() {            
			public boolean accept(File parent, String fileName) {                    
				// This matches names like "eg1_Configuration.properties". The "+" needs at least
				// one digit, so "eg_Configuration.properties" is not listed.
				return Pattern.matches(code + "([0-9]+?)_Configuration.properties", fileName);
			}
		});
		System.out.println(productProperties.length);
		return productProperties;
	}

	/** 
	 *  The product configuration properties file
	 */    
	private File getProductConfigurationPropertyFile() {    
		// For example, "eg.configuration.properties". A File is always returned, even if it is
		// absent, so a missing file surfaces as an MUUException from loadProperties.
		return new File(tempFolder, code + ".configuration.properties");
	}        

	public Properties getServerPropertiesById(String serverID) throws MUUException {
		Properties ret = null;
		readProperties(serverID);		
		if(propertyCache.containsKey(serverID) ){
			ret = (Properties) propertyCache.get(serverID);
		}
		return ret;	
	}

	public Properties getServerPropertiesByProduct() throws MUUException {
		Properties ret = null;
		readProductProperties();		
		if(propertyCache.containsKey(code) ){
			ret = (Properties) propertyCache.get(code);
		}
		return ret;
	}	

	public String getServerProperty(String serverID, String key) throws MUUException {
		String ret = null;
		Properties properties = getServerPropertiesById(serverID);	
		if(properties != null){
			// The key is matched by suffix. If nothing matches, "" is looked up below and null is
			// returned.
			key =  getPropertyName(properties, key);	
			if(properties.containsKey(key) ){
				ret = properties.getProperty(key);
			}			
		}

		return ret;
	}
	
	public String getProductProperty(String key) throws MUUException {
		String ret = null;
		Properties properties = getServerPropertiesByProduct();	
		// Unlike getServerProperty, this needs the exact key.
		if((properties != null) && properties.containsKey(key) ){
				ret = properties.getProperty(key);
		}
		return ret;
	}	

	public static String getPropertyName(Map properties, String key){
		String propertyName = null;
		boolean isFound = false;

		if((properties != null) && (key != null)){
			Iterator itr = properties.keySet().iterator();
			while(itr.hasNext()){
				propertyName = (String) itr.next();
				// The first key ending with the suffix wins. For example, "fqid" matches
				// "server.fqid". The iteration order of the map is not fixed, so when several keys
				// match, any one of them may be returned.
				if (propertyName.endsWith(key)){
					isFound = true;
					break;
				}
			}

		}
		return isFound ? propertyName : "";		
	}
	/**
	 * @return true if the server ID is a primary
	 */
	public boolean isPrimaryServer(String serverID) throws MUUException {
		Properties properties = getServerPropertiesById(serverID);	
		String primary = null;
		if(properties != null){
			primary = properties.getProperty("server.primary.directory");						
		}
		// Only the presence of the property counts. Any value, including an empty one, marks a
		// primary.
		return primary != null;
	}

	/**
	 * @return true if the server is migrated
	 */
	public boolean isMigratedOnThisMachine(String serverID) throws MUUException {		
		Properties properties = getServerPropertiesById(serverID);
		// True when a file in the temp folder has a server.fqid equal to this ID.
		return properties != null;
	}    

}
