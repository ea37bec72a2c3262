/*
 * Copies a selection of metadata objects into a target folder by exporting them to a temporary
 * package file and then importing that package under the folder. It can run from the command line
 * or be driven through the copy and paste methods. From the command line, main parses arguments
 * into object paths and a target path, resolves them to logical objects and a folder, then calls
 * copy and paste in that order. The copy list filled by copy is the state that isPasteAllowed and
 * paste read, so paste does nothing and returns 0 unless an accepted copy came first. paste calls
 * initialize, runs the export and import against one temp file, records the imported objects, then
 * deletes the file and calls terminate.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.SimpleLogicalObject;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableType2Interface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.VirtualFolderManager;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.search.PublicTypeFilter;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.UncaughtRuntimeExceptionHandler;
import com.ralnoro.text.Message;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

@SASScope
public class BatchCopier extends AbstractPromotionDriver
{
	// an internal variable used to store  
	// the logical objects we are copying.
	private List _copyList = new ArrayList();
	
	// internal variable used to store the 
	// objects pasted.
	private Map _pastedObjectsMap;
	
	// variables used to store command line
	// arguments passed in during main().
	private String _targetFolder = null;
	/**
	 * Filled by parse, either from the -objects and -target options or from positional arguments,
	 * and read by getSelectedItems and getFolder.
	 */
	private String[] _objectPaths = null;
	
	/**
	 * Both public constructors chain here, so every instance starts with the same log-file
	 * settings.
	 */
	private BatchCopier()
	{
		super();
		
		// by default turn off the append log 
		// and timestamp options.
		setLogFilePrefix("CopyPaste");
		setLogFileTimestamp(false);	
		setAppendToLogFile(false);
	}
	
	public BatchCopier(String host, 
						String port, 
						String user, 
						String password)
	{
		this();
		setConnection(host, port);
		setCredential(user, password);
	}
	
	public BatchCopier(SessionContextInterface session) 
		throws ServiceException, RemoteException
	{
		this();
		setConnection(session);
	}

	/**
	 * Declared final so it can only reject a package name; paste creates and deletes its own
	 * temporary package file instead.
	 */
	public final void setPackageFileName(String packageName) 
		throws UnsupportedOperationException
	{
		throw new UnsupportedOperationException(
						RB.getStringResource(
								"BatchCopier.PackageFilesUnsupported.txt"));
	}
	
	public final void setPackageFile(File packageFile) 
		throws UnsupportedOperationException
	{
		throw new UnsupportedOperationException(
				RB.getStringResource(
						"BatchCopier.PackageFilesUnsupported.txt"));	
	}
	
	/**
	 * An empty argument list sets help. Both -objects and -target give the values directly, and
	 * only one of them sets help. With neither, positional arguments are split so the last is the
	 * target: a b c gives objects [a, b] and target c, and fewer than two arguments set help.
	 */
	protected void parse(String args[]) 
		throws ParseException, MissingOptionException
	{
		// Created before any early return, so main can build help text from _options even when no
		// arguments were given.
		_options = new BatchCopierOptions();
		
		if( args == null || args.length == 0 ) {
			_help = true;
			return;
		}
		
		// this will read connection options from the command line
		super.parse(args);
		
		if( _help ) {	
			return;	
		}
		
		if( _commandLine.hasOption("objects") 
			&& _commandLine.hasOption("target") ) 
		{	
			_objectPaths = _commandLine.getOptionValues("objects");
			_targetFolder = _commandLine.getOptionValue("target");			
			
		} else if( _commandLine.hasOption("objects") 
					|| _commandLine.hasOption("target") ) 
		{
			_help = true;
			return;
			
			
		} else {
			
			// when no keys are specified the assumption is that 
			// the last argument in the list is the target folder 
			// and the rest are the selected object paths.
			List remainingArgs = _commandLine.getArgList();
			if(remainingArgs.size() < 2) {
				
				_help = true;
				return;
				
			} else {
				
				_objectPaths = (String[]) remainingArgs
										.subList(0, remainingArgs.size() - 1)
										.toArray(new String[0]);
				
				_targetFolder = (String) remainingArgs
										.get(remainingArgs.size() - 1);
			}
		}
	}
		

	/**
	 * A single item that is not a folder, has a null type, has a non-transportable type, or has a
	 * type that refuses copy rejects the whole selection.
	 */
	public boolean isCopyAllowed(
			SimpleLogicalObjectInterface[] logicalObjects)
	{
		// copy option is only available if a selection is provided
		if(logicalObjects == null || logicalObjects.length == 0) {
			return false;
		}
		
		// copy & paste only available for folders, packaged items,
		// and pastable items that don't disallow copy
		
		int len = logicalObjects.length;
		for(int i=0; i<len; i++)
		{
			SimpleLogicalObjectInterface item = logicalObjects[i];
			
			// Folders skip every type check.
			if(item instanceof FolderInterface) 			
				continue;

			TypeInterface type = item.getTypeInterface();
			if(type == null) {
				return false;
			}
						
			if(type instanceof TransportableType2Interface
					&& !((TransportableType2Interface) type).isCopyAllowed()) {
				
				return false;
			}
				
			if(!(type instanceof TransportableTypeInterface)) {
				return false;
			}			
		}
		
		return true;
	}
	
	
	public boolean isPasteAllowed()
	{
		if(_copyList == null || _copyList.size() <= 0) {
			return false;
		}	
		
		return true;
	}	
	
	
	/**
	 * Read-only view; the list changes only through copy, clearCopyList and
	 * removeItemFromCopyList.
	 */
	public List getCopyList() 
	{
		return Collections.unmodifiableList(_copyList);
	}
	
	
	public void clearCopyList() 
	{
		_copyList.clear();
	}
	
	
	/**
	 * Removes one entry matched by equals; an object that is not in the list is ignored.
	 */
	public void removeItemFromCopyList(
			SimpleLogicalObjectInterface logicalObject)
	{
		if(_copyList.contains(logicalObject)) {
			_copyList.remove(logicalObject);
		}
	}
	
	/**
	 * Gets the number of objects that were pasted 
	 * into a folder.
	 */
	public int getNumberOfObjectsPasted()
	{
		return (_pastedObjectsMap == null) ? 0 : _pastedObjectsMap.size();
	}
	
	/**
	 * Gets a Map of objects that were pasted into a target folder.
	 */
	public Map getObjectsPasted()
	{
		return _pastedObjectsMap;
	}
	
	
	/**
	 * A rejected selection leaves the previous copy list unchanged; an accepted one replaces it.
	 */
	public void copy(SimpleLogicalObjectInterface[] logicalObjects)
	{		
		if(!isCopyAllowed(logicalObjects)) {
			return;
		}
		
		_copyList.clear();
		
		int length = logicalObjects.length;
		for(int i=0; i<length; i++) {
			_copyList.add(logicalObjects[i]);
		}
	}
	
	
	/**
	 * Returns the export and import codes combined with OR, or 0 when the copy list is empty.
	 * Checks run in this order: empty list, null folder, non-folder items into root, then write
	 * permission.
	 */
	public int paste(FolderInterface targetFolder)
			throws MetadataPromotionException
	{		
		int rc = 0;
		
		// Cleared first so a skipped or failed paste never reports objects from an earlier paste.
		_pastedObjectsMap = null;
		
		// no copy list, so don't continue
		if(!isPasteAllowed()) {
			return rc;
		}
		
		File packageFile = null;
		
		// Tested after the copy-list check, so a null folder with an empty list returns 0 without
		// an error.
		if(targetFolder == null) {
			throw new IllegalArgumentException(
					RB.getStringResource(
							"BatchCopier.MissingPath.txt"));
			
		}
				
		SimpleLogicalObjectInterface[] selectedObjects = 
			(SimpleLogicalObjectInterface[]) _copyList.toArray(
					new SimpleLogicalObjectInterface[0]);
		
		// Thrown before the try block, so neither initialize nor terminate runs in this case.
		if(isPastingObjectsIntoRoot(
				targetFolder, selectedObjects)) 
		{
			throw new MetadataPromotionException(
					RB.getStringResource(
							"BatchCopier.ObjectsUnderRoot.txt"));
		}
	
		try
		{
			initialize();
			
			// Root and virtual folders skip the write-permission check.
			if(!targetFolder.isRoot() 
				&& !VirtualFolderManager.isVirtualFolderId(
						targetFolder.getID())) 
			{				
				if(!PromotionUtil.isFolderWriteAuthorized(
						_factory, targetFolder.getID(), false))
				{					
					throw new MetadataPromotionException(
							Message.format(RB.getResources(), 
										"BatchCopier.NoPermission.fmt.txt", 
										targetFolder.getName()));
				}
			}
			
			// Created only after the permission check passes; the finally block deletes it.
			packageFile = File.createTempFile("CopyPaste", ".spk");
						
			// A nonzero export code does not stop the import, and only an exception does. Example:
			// export 4 and import 8 give rc 12.
			rc |= runExport(packageFile, selectedObjects);
			rc |= runImport(packageFile, targetFolder);
			
		} catch(Exception e) {
			
			// Promotion exceptions pass through unchanged; any other exception, such as an
			// IOException from createTempFile, is wrapped.
			if(e instanceof MetadataPromotionException) {
				throw (MetadataPromotionException) e;
			}

			throw new MetadataPromotionException(e);			
		
		} finally {
			
			if( packageFile != null ) {
				packageFile.delete();
			}
			
			try {			
				// An exception from terminate replaces any exception already leaving the try
				// block.
				terminate();
			} catch(Exception e) {
				throw new MetadataPromotionException(e);
			}
		}
		
		return rc;
	}
	

	/**
	 * Sets up an exporter on this session with this driver as parent, no separate log file, and no
	 * substitution or localizable properties. It sets the selection after the exporter's
	 * initialize call and returns the exporter's code.
	 */
	private int runExport(File packageFile,
			SimpleLogicalObjectInterface[] selectedObjects) throws Exception
	{
		BatchExporter exporter = new BatchExporter(_session);
		
		exporter.setParent(this);
		exporter.setLogFile(null);
		exporter.setExportMode(2);
		exporter.setPackageFile(packageFile);
		exporter.setGenerateExternalSubstitutionProperties(false);
		exporter.setGenerateLocalizableProperties(false);

		exporter.initialize();
		
		exporter.setSelectedObjects(selectedObjects);
				
		// A null list adds no type filter; otherwise only the listed public types are exported.
		List<String> supportedTypes = configureFilteredPublicTypes();
		if(supportedTypes != null) {
			exporter.addSearchFilter(
					new PublicTypeFilter(supportedTypes));
		}
		
		return exporter.exportPackage();		
	}
	

	/**
	 * Imports into the target folder with security included and localization off, and returns the
	 * importer's code.
	 */
	private int runImport(File packageFile, 
			FolderInterface targetFolder) throws Exception
	{
		int rc = 0;
		
		BatchImporter importer = new BatchImporter(_session);
		
		try
		{
			importer.setParent(this);
			importer.setLogFile(null);
			importer.setImportMode(2);
			importer.setPackageFile(packageFile);
			importer.setLocalize(false);
			importer.setTargetFolder(targetFolder);
			importer.setIncludeSecurity(true);
			
			rc = importer.importPackage();
	
		} finally {
			
			// Set in finally, so _pastedObjectsMap takes the importer's result even when
			// importPackage throws.
			_pastedObjectsMap = importer.getObjectsImported();
		}
		
		return rc;
	}
	
	
	/**
	 * A null or root target counts as writable. Unlike paste, virtual folders are not exempt here
	 * and go through the write check.
	 */
	public boolean hasTargetFolderPermissions(FolderInterface targetFolder)
			throws MdException, RemoteException
	{
		// root folder is always allowed
		if(targetFolder == null || targetFolder.isRoot()) {
			return true;
		}		
		return PromotionUtil.isFolderWriteAuthorized(_factory, targetFolder.getID(), false);
	}
	
	
	// checks if the selected items include folders only,
	// any other items without a folder are not allowed
	// to be pasted into the root folder.
	private boolean isPastingObjectsIntoRoot(
			FolderInterface targetFolder,
			SimpleLogicalObjectInterface[] selectedObjects)
	{		
    	if(targetFolder.isRoot()) 
		{
			// selected items cannot go in root as items must be selected
    		// in a folder.  The only time this is ok is if the selected 
    		// items are ALL folders themselves.
    		
    		int len = selectedObjects.length;
			for(int i=0; i<len; i++) 
			{
		    	SimpleLogicalObjectInterface logicalObject = selectedObjects[i];
		    	String type = logicalObject.getTypeInterface().getPublicType();
		    	
		    	// Compared ignoring case, so a public type of FOLDER also counts as a folder; one
		    	// non-folder item is enough to reject.
		    	if(!"Folder".equalsIgnoreCase(type)) {
                    
                    // non-folder item cannot directly go into 
             		// root.  All items but folders must be in a folder.

	                return true;
		    	}
			}
		}
		
		return false;		
	}
	
	
	/**
	 * A missing or unresolvable path throws IllegalArgumentException, and a path that matches
	 * nothing or is not a folder throws ServiceException.
	 */
	private FolderInterface getFolder() 
			throws ServiceException, RemoteException, LogicalTypeException
	{
		if(_targetFolder == null) {
			throw new IllegalArgumentException(
						RB.getStringResource(
								"BatchCopier.MissingPath.txt"));
		}
						
		PathUrl path = PathUrl.newPathUrlFromAbsolutePath(_server, _targetFolder);
		if(path==null) {
			
			throw new IllegalArgumentException(
					RB.getStringResource(
							"BatchCopier.MissingPath.txt"));
		}
		
		// A path given without a type, such as /Shared Data, is looked up as a Folder.
		if( path.getType() == null ) {
			path.setType("Folder");
		}

		// Only a bare / name with no parent path means root, which comes from the factory without
		// a server lookup.
		if( path.getPath() == null 
			&& String.valueOf('/').equals(path.getName()) ) 
		{
			Factory factory = Factory.getInstance();
			return factory.getRootFolder();
		}
		
		MetadataInterface mi = _server.getObjectByPath(path);
		if(mi == null) {
			
			throw new ServiceException(
					Message.format(RB.getResources(), 
								"BatchCopier.FolderNotFound.fmt.txt", 
								path.getDisplayPath()));
		}
		
		// Checks the services-layer folder type, which differs from the logical FolderInterface
		// imported here, hence the full name.
		if(!(mi instanceof com.ralnoro.services.information.metadata.FolderInterface)) {
			throw new ServiceException(
					RB.getStringResource(
							"BatchCopier.NotAFolder.txt"));			
		}
		
		// The repository entity is turned into a logical object by the factory, then cast to the
		// logical folder type.
		Tree tree = (Tree) mi.getRepositoryEntity();
		
		Factory factory = Factory.getInstance();				
		
		return (FolderInterface) factory.getObject(tree);
	}
	
	
	/**
	 * Paths that resolve to nothing or to a non-transportable type are dropped without error, so
	 * the result can be shorter than the input or empty. An empty result makes copy reject it and
	 * paste return 0.
	 */
	private SimpleLogicalObjectInterface[] getSelectedItems() 
		throws ServiceException, RemoteException, LogicalTypeException
	{
		if(_objectPaths == null || _objectPaths.length == 0) {
			throw new IllegalArgumentException(
					RB.getStringResource(
							"BatchCopier.NoObjects.txt"));
		}
		
		List objectList = new ArrayList();
		
		// The root shortcut applies only when / is the only path; alongside other paths it is
		// resolved like any other.
		if(_objectPaths.length == 1 
			&& _objectPaths[0].equalsIgnoreCase(String.valueOf('/')) ) 
		{
			Factory factory = Factory.getInstance();
			SimpleLogicalObjectInterface rootFolder = factory.getRootFolder();	
			
			if(rootFolder != null) {
				objectList.add(rootFolder);
			}
				
		} else {
			
			int length = _objectPaths.length;
			for(int i=0; i<length; i++) 
			{
				String path = _objectPaths[i];
				PathUrl url = PathUrl.newPathUrlFromAbsolutePath(_server, path);
				
				// As in getFolder, a path with no type is looked up as a Folder.
				if(url.getType() == null ) {
					url.setType("Folder");
				}
				
				MetadataInterface mi = _server.getObjectByPath(url);
				if(mi != null) 
				{
					SimpleLogicalObjectInterface logicalObject = 
											getLogicalObject(mi);
					
					if(logicalObject != null) {
						objectList.add(logicalObject);
					}
				}	
			}
		}
		
		return (SimpleLogicalObjectInterface[]) 
				objectList.toArray(new SimpleLogicalObjectInterface[objectList.size()]);
	}
	
	
    /**
     * Returns null when the object has no type descriptor or createSimpleLogicalObject rejects its
     * type.
     */
    private SimpleLogicalObjectInterface getLogicalObject(MetadataInterface mi)
            throws ServiceException, RemoteException, LogicalTypeException     
    {
        // get the type descriptor for that type
        TypeDescriptorInterface type = mi.getTypeDescriptor();
        if (type != null) 
        {
            // create SimpleLogicalObjects only for supported types
        	SimpleLogicalObjectInterface logicalObject = 
        		createSimpleLogicalObject(
        				mi.getName(), mi.getIdentifier(), type.getTypeName() );

            return logicalObject;
        }

        return null;
    }
    
    
    /**
     * Returns null unless the factory knows the type name and that type is transportable.
     */
    private SimpleLogicalObjectInterface createSimpleLogicalObject (
            String name, String id, String type) 
     		throws RemoteException, LogicalTypeException 
    {
        SimpleLogicalObjectInterface so = null;
        Factory factory = Factory.getInstance();
        TypeInterface  ti = factory.getTypeInterface(type); 
        if( ti!=null && (ti instanceof TransportableTypeInterface ) ) 
        {
            so = new SimpleLogicalObject(name,id,ti);
        }
        return so;
    }
    
    
	/**
	 * The main entry point for the BatchCopier.
	 * 
	 * @param args array of command line arguments.
	 */	
    public static void main(String args[])
    {
    	// Created before the try block so finally can read its return code and log file name.
    	BatchCopier copier = new BatchCopier();
    	
		Thread.setDefaultUncaughtExceptionHandler(
				new UncaughtRuntimeExceptionHandler(
						true, 8));
		
		int rc = 0;
		
		try
		{
			copier.parse(args);
			
			// The return here skips System.exit, though the finally block still runs.
			if(copier._help) {
				
				HelpFormatter help = new HelpFormatter();
				// The debug option is left out of the printed help.
				String[] exclusions = new String[] { "debug" };			
				Options helpOptions = getHelpOptions(copier._options, exclusions);
		    	help.printHelp(80, 
		    			getUsage(help), 
		    			RB.getStringResource("AbstractPromotionDriverOptions.Options.txt"), 
		    			helpOptions, 
		    			null);
		    	
		    	return;
			}
			
	    	copier.initialize();
	    	copier.validateSetup();
	    	
	    	// Objects are resolved and copied before the target is resolved, so a bad target path
	    	// fails only after the object lookups.
	    	SimpleLogicalObjectInterface[] objectsToCopy = copier.getSelectedItems();
	    	copier.copy(objectsToCopy);
	    	FolderInterface folder = copier.getFolder();
	    	
	    	rc = copier.paste(folder);
	    	
	    	System.out.println(
	    			RB.getStringResource(
	    					"BatchCopier.Complete.txt"));
	    	
		} catch(ParseException e) {
			
			System.err.println(
					RB.getStringResource(
							"AbstractPromotionDriver.InvalidOptions.txt"));
			
			System.err.println(e.getLocalizedMessage());
			
			// Both failure paths set 8, and finally then adds the driver's own code with OR.
			rc = 8;			
			
		} catch(Exception e) {
			
			String msg = 
				Message.format(RB.getResources(), "BatchCopier.Failed.fmt.txt", 
						e.getLocalizedMessage());

			System.err.println(msg);
			
			rc = 8;
			
		} finally {
			
			if(copier != null)
			{
				// Example: rc 8 with a driver code of 4 gives 12.
				rc |= copier.getReturnCode();
				
				String logFileName = copier.getLogFileName();
				if(logFileName != null) {
					
					System.out.println(
							Message.format(RB.getResources(), 
									"BatchCopier.ViewLog.fmt.txt", 
									logFileName));
				}
			}
		}
		
		System.exit(rc);
    }
    
    
    /**
     * Shows the two forms parse accepts: keyed -objects and -target, and positional with the
     * target last, followed by an example.
     */
    private static String getUsage(HelpFormatter help)
    {
    	String NEW_LINE = help.getNewLine();
    	
    	StringBuffer usage = new StringBuffer();
    	usage.append("CopyObjects [options...] -objects objectPath ... -target folderPath");
    	usage.append(NEW_LINE).append("CopyObjects [options...] objectPath ... folderPath");
    	usage.append(NEW_LINE).append(NEW_LINE);
    	usage.append(RB.getStringResource(
        				"BatchCopier.HelpExample1.txt"));
    	usage.append(NEW_LINE).append("CopyObjects -profile \"Default\" \"/Shared Data\" \"/Target Folder\"");
    	usage.append(NEW_LINE);
    	
    	return usage.toString();
    }	
}
