/*
 * Upgrades one Directory metadata object by moving it to a new filesystem path found in upgrade
 * properties. The properties are looked up by the directory's id, or else by a prior directory id
 * stored in an "UpgradeNote" text note on the directory. When a new path applies, updateAttributes
 * rewrites the directory name and, for directories used by deployed jobs, rewrites the JCL files
 * under the new path. It then removes the prior-id entry from the note and retargets the
 * _archive_path prompt default of each listed ClassifierMap. performSubstituations calls
 * updateAttributes and then commits the directory with updateMetadataAll.
 */
package com.ralnoro.metadata.muu;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.ClassifierMap;
import com.ralnoro.metadata.remote.Directory;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.PromptGroup;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.prompts.PromptUtil;
import com.ralnoro.prompts.definitions.MutablePromptDefinitionInterface;
import com.ralnoro.prompts.definitions.PromptDefinitionInterface;
import com.ralnoro.prompts.groups.PromptGroupInterface;
import com.ralnoro.util.log.LoggerFactoryInterface;
import com.ralnoro.util.log.log4j.Log4JFactory;
import com.ralnoro.util.xmlpersist.PromptsReadingContext;
import com.ralnoro.util.xmlpersist.PromptsWritingContext;
import com.ralnoro.util.xmlpersist.XmlUtil;
import com.ralnoro.util.xmlpersist.impl.PersistHelper;
import com.ralnoro.util.xmlpersist.impl.PersistenceFactory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.prefs.BackingStoreException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class MUU_Directory extends MUU_Object {
	public static final String m_strProductCode     = "DATAPACKAGE";
	public static final String m_strPublicName      = "";	
	public static final String m_strMetadataType    = "Directory";
	public static final String m_strTemplate        = "<Templates><Directory><DeployedComponents/><Notes/><UsedByPackages/></Directory></Templates>";		
	public static final String m_strXMLSelect       = "";
	
	/**
	 * Keys read from the properties that SMUProperties returns for a directory id: the new path,
	 * the relative flag, and a "|"-separated list of ClassifierMap ids.
	 */
	private static final String DIR_NEW_PATH_PROP = "source.code.repository.newpath";
	private static final String DIR_IS_RELATIVE_PROP = "directory.is.relative";
    private static final String DIR_CLASSIFIERMAPS_LIST = "directory.classifiermap.list";
    /**
     * Key inside the UpgradeNote text that holds the id of the directory this one was derived
     * from; the properties are then looked up under that id.
     */
    private static final String PRIOR_DIR_ID = "prior.directory.fqid";
    	
	/**
	 * Always reports the directory as not yet upgraded.
	 */
	public boolean IsUpgraded() throws MUUException {
		return false;
	}

	public String getPublicName () {
		return null;
	}
	
	/**
	 * Always reports the directory as migrated.
	 */
	public boolean isMigrated() throws MUUException{
		return true;
	}
	
	/**
	 * Reads the upgrade properties and applies them in a fixed order: path change and JCL rewrite,
	 * then note cleanup, then ClassifierMap prompt fixes. Changes to the directory itself are not
	 * committed here; performSubstituations commits them afterwards. Every checked exception is
	 * printed and rethrown as MUUException.
	 */
	private void updateAttributes(Directory directory) throws MUUException {		
        String strTempDir = MUU_Object.getProperty("tempdir");
		SMUProperties smuProperties = null;
		try {
			smuProperties = SMUProperties.getSMUProperties(m_strProductCode,strTempDir);			
			//first look to see if property lookup works
			Properties properties = smuProperties.getServerPropertiesById(directory.getId());
			boolean isDirDerivedFromPrior = false;
			TextStore tsAssociatedWithDir = null;
			Properties storedProps = null;
			// Fallback when the directory's own id has no properties. The loop does not stop at a
			// match, so if several UpgradeNote notes carry a prior id, the last one decides the
			// properties and the note that is cleaned up later.
			if (properties == null){
				//Is this directory derived from a pre-existing one?
				AssociationList lstNotes = directory.getNotes();
				if (lstNotes != null){
					for (int i=0; i < lstNotes.size(); i++){
						Object obj = lstNotes.get(i);
						if (obj instanceof TextStore){
							TextStore ts = (TextStore)obj;
							if (ts.getName().equals("UpgradeNote")){
								storedProps = MetaDataHelper.loadPropertiesFromStoredText(ts);
								if (storedProps != null){
									String priorID = storedProps.getProperty(PRIOR_DIR_ID);
									if (priorID != null){
										properties = smuProperties.getServerPropertiesById(priorID);
										tsAssociatedWithDir = ts;
										isDirDerivedFromPrior = true;
									}
								}
							}
						}
					}
				}
			}				
			Object[] arrObjects = {directory.getName(), directory.getDirectoryName() };
			
			MessageBundle.getString("MUU.obj.found.fmt.log", arrObjects);
			if (properties != null){				
				String strIsDirRelative = properties.getProperty(DIR_IS_RELATIVE_PROP);
			    String strSrcReposNewPath = properties.getProperty(DIR_NEW_PATH_PROP);
			    String strSrcReposOldPath = directory.getDirectoryName();
			    	
			    // Both the old and new paths must exist; otherwise nothing changes and a warning
			    // is logged.
			    if ((strSrcReposOldPath != null) && (strSrcReposNewPath != null)) {
			    	//if directory.is.relative=true prevent upgrading information.
			    	if("true".equalsIgnoreCase(strIsDirRelative)){
						MUU_Client.m_logger.info(MessageBundle.getString("MUU_Directory.upgrade.not.needed.fmt.log", arrObjects));
					}else{
								    		
						Object[] arrObjects1 = {directory.getName(), strSrcReposOldPath, strSrcReposNewPath };
						MUU_Client.m_logger.info(MessageBundle.getString("MUU_Directory.upgrading.path.fmt.log", arrObjects1));					
				    	// The directory name is set before the JCL files are rewritten, but both
				    	// use the old and new strings captured above. A relative directory skips
				    	// only this branch; the note cleanup and the ClassifierMap fixes below
				    	// still run.
				    	directory.setDirectoryName(strSrcReposNewPath);
				    	updateJCLFilepath(directory,strSrcReposOldPath,strSrcReposNewPath);
				    	
					}		
			    	
			    	// storedProps is only non-null together with tsAssociatedWithDir when the
			    	// prior-id lookup ran.
			    	if (isDirDerivedFromPrior && storedProps != null){
			    		//need to remove the PRIOR_DIR_ID key in SMUMAP so that it doesn't affect the any
			    		//future upgrades. deal primarily with property removal for the last entry.
			    		if (storedProps.size() > 1){
				    		// Other keys remain in the note, so only the prior id is dropped. For
				    		// example, a note holding the prior id and one other key has size 2,
				    		// and its stored text is rewritten with just the other key. A note
				    		// holding only the prior id is deleted instead.
				    		storedProps.remove(PRIOR_DIR_ID);
				    		String storedText = MetaDataHelper.getStringFromProperties(storedProps);
				    		tsAssociatedWithDir.setStoredText(storedText);
				    		tsAssociatedWithDir.updateMetadataAll();
				    	}else{
				    		tsAssociatedWithDir.delete();
				    		tsAssociatedWithDir.updateMetadataAll();
				    	}
			    	}
			    	
			    	//next chunk of code will deal with upadting all ClassifierMaps so that they
			    	//point to the new Directory Path
			    	String strCMIdList = properties.getProperty(DIR_CLASSIFIERMAPS_LIST);
			    	// Without the list key, no ClassifierMap is touched.
			    	if (strCMIdList != null){
			    		String strCMTemplate = "<Templates><ClassifierMap><Prompts/></ClassifierMap></Templates>";
			    		int flags = 2316;		    		
			    		// StringTokenizer skips empty tokens, so "id1|id2" and "id1||id2" both
			    		// yield two lookups.
			    		StringTokenizer st = new StringTokenizer(strCMIdList, "|");
			    		while(st.hasMoreTokens()){
			    			String strFQID = st.nextToken();
			    			Object[] objs = {strFQID};
			    			MUU_Client.m_logger.info(MessageBundle.getString("MUU_Directory.stordproc.analyzing.fmt.log",objs));
			    			CMetadata cmeta = getMetadataAllDepths("ClassifierMap", strFQID, strCMTemplate, flags);
			    			// A lookup that yields anything other than a ClassifierMap, including
			    			// null, is skipped silently.
			    			if (cmeta instanceof ClassifierMap){
			    				ClassifierMap cm = (ClassifierMap)cmeta;
			    				fixArchivePathPrompt(cm, strSrcReposOldPath,strSrcReposNewPath);
			    			}
			    		}
			    	}
		    	} else {
		    		// The properties exist but lack the old or new path.
		    		MUU_Client.m_logger.warn(MessageBundle.getString("MUU_Directory.metadata.not.upgraded.fmt.log", arrObjects));					    		
		    	}
			}else{
				// No properties were found under either id.
				MUU_Client.m_logger.info(MessageBundle.getString("MUU_Directory.upgrade.not.needed.fmt.log", arrObjects));
			}						
		} catch (RemoteException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (MdException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (ParserConfigurationException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (SAXException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (IOException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (BackingStoreException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		}
		
	}
	
/**
 * Runs only when the directory backs a deployed job and the new path exists on disk. Each JCL file
 * there is moved into an "oldjclbackup" subfolder, which is created on demand. The file is then
 * read back from the backup and written to its original name, with every literal occurrence of
 * oldPath replaced by newPath. Line endings become the platform separator because of newLine.
 */
private void updateJCLFilepath(Directory directory, String oldPath,String newPath) throws MdException, IOException {
		if(isDeployedJobDirectory(directory)){
			File dir = new File(newPath);
			if(dir.exists()){
				FileFilter jclFilter = new JCLFileFilter();
				File[] children = dir.listFiles(jclFilter);
				for (int i = 0; i < children.length; i++) {
				    
				    File file = children[i];
				    //Backup the original file to oldjclbackup directory
				    //Change metadata in the backup file and then write to actual location of jcl
					File jclDir = new File(dir.getAbsolutePath()+File.separatorChar+"oldjclbackup");
				    //Create DIR if not exists
					if (!jclDir.exists())
					      jclDir.mkdir();
					
				    // The rewrite happens only if the move succeeds, so the backup copy is always
				    // the source and the original name is free to be written.
				    boolean success = file.renameTo(new File(jclDir, file.getName()));
				    if (success) {
				    	File oldfile = new File(jclDir, file.getName());
				    	BufferedReader reader = new BufferedReader(new FileReader(oldfile));
				        BufferedWriter writer = new BufferedWriter(new FileWriter(dir.getAbsolutePath()+File.separatorChar+oldfile.getName()));
				        String s = null;
				       
				        while((s=reader.readLine())!=null) { 
				           s = s.replace(oldPath, newPath);
				           writer.write(s);
				           writer.newLine();
				        }
				        reader.close();
				        writer.close();
				    }
				      
				   Object[] arrObjects = {file.getName(), oldPath, newPath };
				   MUU_Client.m_logger.info(MessageBundle.getString("MUU_Directory.DeployedJob.JCL.changed.path.fmt.log", arrObjects));
				}
			}
		}
	}
	
	/**
	 * Accepts plain files whose lowercased name ends in "jcl". Both "RUN.JCL" and "myjcl" match;
	 * directories never do.
	 */
	private class JCLFileFilter implements FileFilter
	{
	    public boolean accept(File f)
	    {
	        if (f.isDirectory())
	        {
	            return false;
	        }
	        String name = f.getName().toLowerCase();
	        return name.endsWith("jcl");
	    }
	}
	
	/**
	 * True when any deployed component of type ServerContext has a compute task whose type is
	 * "JFJob", compared without regard to case.
	 */
	private boolean isDeployedJobDirectory(Directory directory) throws RemoteException, MdException{
		boolean Flag = false;
		if(directory.getDeployedComponents().size()>0){
			AssociationList lstSrvContext = directory.getDeployedComponents();
			for (int i=0; i<lstSrvContext.size(); i++){
				CMetadata cm = (CMetadata)lstSrvContext.get(i);
				if ("ServerContext".equalsIgnoreCase(cm.getCMetadataType())){
					ServerContext srv = (ServerContext)cm;
					AssociationList lstJob = srv.getComputeTasks();
					if(lstJob.size()>0){
						for(int j=0; j<lstJob.size(); j++){
							CMetadata cmj = (CMetadata)lstJob.get(j);
							if("JFJob".equalsIgnoreCase(cmj.getCMetadataType()))
							{
								Flag = true;
								break;
							}
						}
					}
				}
		   }
		}
		return Flag;
	}
	
	//This method will check for stored processes metadata which is dependent on the directory upgrading the
	//_archive_path prompt's default value to the new directory path if not upgraded already.
	private void fixArchivePathPrompt(ClassifierMap cm, String oldPath,String newPath) throws ParserConfigurationException, MdException, SAXException, IOException, BackingStoreException{
		// Acts only when the map has exactly one prompt group. Its GroupInfo XML is parsed into
		// prompt objects, and the _archive_path default is replaced only when it is a String
		// exactly equal to oldPath. The group is then serialized back into GroupInfo.
		List promptsGroups = cm.getPrompts();
		if (promptsGroups.size() == 1){
			PromptGroup jomaPromptGroup = (PromptGroup) promptsGroups.get(0);
			//get the GroupInfo string (which is XML)
			String xml = jomaPromptGroup.getGroupInfo();
			if ((xml != null) && (xml.length() > 0)){
				// recreate a java object version of the prompt group 
				StringReader reader = new StringReader(xml);                            
				LoggerFactoryInterface factory = new Log4JFactory();
				PromptsReadingContext readingContext = PersistenceFactory.newReadingContext(factory);
				// The same logger factory is used for reading here and for the writing context
				// below.
				PromptGroupInterface promptGroup = (PromptGroupInterface) PromptUtil.newObjectFromXML(reader, factory, readingContext);
				//now go looking for the '_archive_path' prompt.
				PromptDefinitionInterface pd = promptGroup.getPromptDefinition("_archive_path", true);
				//should only exist 1 time
				if (pd != null){
					if (pd.isDefaultValueSet()){
						Object defaultValue = pd.getDefaultValue();
						if ((defaultValue != null) && (defaultValue instanceof String)){						
							String oldValue = (String)defaultValue;
							// leave the prompt alone if its default value does not match the old directory path
							if (!oldValue.equals(oldPath)){
								return;
							}
							MutablePromptDefinitionInterface mpd = (MutablePromptDefinitionInterface)pd;
							mpd.setDefaultValue(newPath);							
							DocumentBuilderFactory dbfactory = DocumentBuilderFactory.newInstance();
							DocumentBuilder builder = dbfactory.newDocumentBuilder();
							//this will be a subtree of the entire xml, not an entire doc!
							Document doc = builder.newDocument();
							PromptsWritingContext wc = PersistenceFactory.newWritingContext(promptGroup, factory);
							Element element = promptGroup.write(doc, wc);
							PersistHelper.removeUnreferencedPersistenceIDs(element, wc);
							xml = XmlUtil.documentToPrettyString(doc);
							jomaPromptGroup.setGroupInfo(xml);
							Object[] arrObjects = {cm.getName(), cm.getId(), oldValue, newPath};
							MUU_Client.m_logger.info(MessageBundle.getString("MUU_Directory.stordproc.changed.path.fmt.log", arrObjects));
						}
					}
				}
			}			
		}
	}

	
	/**
	 * updateAttributes only changes the Directory object in memory; updateMetadataAll then commits
	 * it. Returns true on success, and remote or metadata errors are rethrown as MUUException.
	 */
	public boolean performSubstituations() throws MUUException {
		try {
			Directory cmDir = (Directory)m_objMetadata;
			updateAttributes(cmDir);			
			cmDir.updateMetadataAll();
			return true;
		} catch (RemoteException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} catch (MdException e) {
			e.printStackTrace(System.err);
			throw new MUUException(e);
		} 
	}
	
	//Upgrading of metadata model active
	protected boolean upgradeMetadataModelTo92() throws MUUException {
	    // No model change is needed for directories, so this step reports success.
	    return true;
	}
}
