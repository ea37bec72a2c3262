package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TransportableType2Interface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.RootFolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.search.PublicTypeFilter;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.util.UncaughtRuntimeExceptionHandler;
import com.ralnoro.text.Message;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.MissingOptionException;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;

/**
 * Implementation of a batch copy and paste utility.
 * Items are copied to an internal copy list using the copy(List) method.
 * The items in the copy list are pasted into a target container using the paste method.
 *
 * For a Java application implementation of this class see {@link BatchCopyObjects#main(String[])}.
 */
@SASScope
public class BatchCopyObjects extends AbstractPromotionDriver {
    /**
     * Holds only lists that passed isCopyAllowed; copy() replaces the whole content, and paste()
     * reads it as is.
     */
    private List<PublicObjectInterface> _copyList = new ArrayList<PublicObjectInterface>();
	private ImportSummaryInterface _summary;
	private String _targetContainerPath = null;
	private String[] _objectPaths = null;

    /**
     * Used directly by main() and by both public constructors. Each run writes to a "CopyPaste"
     * log with no timestamp and overwrites the previous log.
     */
    private BatchCopyObjects() {
        setLogFilePrefix("CopyPaste");
        setLogFileTimestamp(false);
        setAppendToLogFile(false);
    }

    /**
     * The user provides credential information to the SAS Metadata Server.
     * @param host A valid SAS Metadata Server host name or IP address.
     * @param port A valid SAS Metadata Server port.
     * @param user The user name that is required to connect to the SAS Metadata Server.
     * @param password The password information that is required to connect to the SAS Metadata Server.
     */
    public BatchCopyObjects(String host, String port, String user, String password) {
        this();
        setConnection(host, port);
        setCredential(user, password);
    }

    /**
     * The user passes in session context information from a valid connection.
     * @param session The current session information.
     * @throws ServiceException
     * @throws RemoteException
     */
    public BatchCopyObjects(SessionContextInterface session) throws ServiceException, RemoteException {
        this();
        setConnection(session);
    }

    /**
     * Package files are not supported with the copy and paste process. Calling this method will throw an UnsupportedOperationException.
     */
    @Override
	public final void setPackageFileName(final String fileName) throws UnsupportedOperationException {
		// paste() creates and deletes its own temporary package, so a caller-supplied package file
		// is never accepted.
		throw new UnsupportedOperationException(RB.getStringResource("BatchCopier.PackageFilesUnsupported.txt"));
	}

    /**
     * Package files are not supported with the copy and paste process. Calling this method will throw an UnsupportedOperationException.
     */
	@Override
	public final void setPackageFile(final File packageFile) throws UnsupportedOperationException {
		throw new UnsupportedOperationException(RB.getStringResource("BatchCopier.PackageFilesUnsupported.txt"));
	}

	/**
	 * Installs the copier options before super.parse so that "objects" and "target" are
	 * recognised. No arguments at all only requests help.
	 */
	@Override
	protected void parse(final String[] args) throws ParseException, MissingOptionException {
	    this._options = new BatchCopierOptions();
        if (args == null || args.length == 0) {
            this._help = true;
        }
        else {
            super.parse(args);
            if (this._help) {
            	return;
            }

            // For this implementation we might encounter object and/or target args or we'll use default handling.
            if (this._commandLine.hasOption("objects") && this._commandLine.hasOption("target")) {
            	this._objectPaths = this._commandLine.getOptionValues("objects");
            	this._targetContainerPath = this._commandLine.getOptionValue("target");
            }
            else if (this._commandLine.hasOption("objects") || this._commandLine.hasOption("target")) {
                this._help = true;
                return;
            }
            else {
				// Positional form: every argument except the last is an object path, and the last
				// is the target. For "a" "b" "/T", the objects are a and b and the target is /T.
				// Fewer than two arguments shows help.
				List<?> remainingArgs = this._commandLine.getArgList();
				if (remainingArgs.size() < 2) {
					this._help = true;
				}
				else {
					String[] args2 = remainingArgs.subList(0, remainingArgs.size() - 1).toArray(new String[0]);
					this._objectPaths = args2;
					this._targetContainerPath = (String) remainingArgs.get(remainingArgs.size() - 1);
				}
            }
        }
    }

    /**
     * Used to determine if the specified object can be copied and pasted.
     *
     * @param publicObject A SAS object to copy and paste.
     * @return Returns true if the object can be copied and paste; otherwise, returns false.
     * @throws ServiceException
     * @throws RemoteException
     */
    public boolean isCopyAllowed(PublicObjectInterface publicObject) throws ServiceException, RemoteException {
    	List<PublicObjectInterface> items = new ArrayList<PublicObjectInterface>(1);
    	items.add(publicObject);
    	return isCopyAllowed(items);
    }

    /**
     * Used to determine if the specified collection of objects can be copied and pasted.
     *
     * @param publicObjects Collection of SAS objects to copy and paste.
     * @return Returns true if the objects can be copied and paste; otherwise, returns false.
     * @throws ServiceException
     * @throws RemoteException
     */
    public boolean isCopyAllowed(List<PublicObjectInterface> publicObjects) throws ServiceException, RemoteException {
    	// An empty or null list is never copyable, so copy() leaves the current copy list
    	// untouched.
    	if (publicObjects == null || publicObjects.isEmpty()) {
    		return false;
    	}

    	// Determine if we can copy each object. This means that each object:
    	// (1) has an allowCopy property set
    	// (2) is transportable

		try {
	    	// Accumulate the names that we've processed (because we can't have duplicates for copy/paste).
	    	Map<String, List<String>> objectMap = new HashMap<String, List<String>>(5);

			Factory factory = Factory.getInstance();
			for (PublicObjectInterface publicObject : publicObjects) {
		    	// Check the supported types next. We can't copy unsupported types.
				TypeDescriptorInterface typeDesc = publicObject.getTypeDescriptor();
				// One object without a type descriptor rejects the whole list.
				if (typeDesc == null) {
					return false;
				}
				TypeInterface ti = factory.getTypeInterface(typeDesc.getTypeName());

			    // Check the allowCopy first.
				if (ti instanceof TransportableType2Interface) {
					if (!((TransportableType2Interface) ti).isCopyAllowed()) {
						return false;
					}
				}

				// Now check to see if the object is transportable.
			    if (!(ti instanceof TransportableTypeInterface)) {
			    	return false;
			    }

				// Don't allow duplicate objects.
				if (isDuplicate(publicObject.getName(), typeDesc.getTypeName(), objectMap)) {
					return false;
				}
			}
		}
		catch (LogicalTypeException e) {
			throw new ServiceException(e, e.getLocalizedMessage());
		}

		return true;
    }

    // Stores as list of object names for each object type so we can check for duplicates.
    private static boolean isDuplicate(String name, String type, Map<String, List<String>> objectMap) {
    	List<String> names = objectMap.get(type);
    	if (names == null) {
        	names = new ArrayList<String>();
        	names.add(name);
    		objectMap.put(type, names);
    	}
    	else {
        	for (String objectName : names) {
        		if (name.equalsIgnoreCase(objectName)) {
        			return true;
        		}
        	}
        	names.add(name);
    	}
    	return false;
    }

    /**
     * Used to determine if the target container can receive the objects in the copy list.
     *
     * @return Returns true if the objects in the copy list can be paste into a container; otherwise, false is returned.
     */
    public boolean isPasteAllowed() {
    	// An empty list means nothing to paste; paste() then returns 0 without touching the
    	// target.
    	return (this._copyList != null && this._copyList.size() > 0);
    }

    /**
     * Return the copy list.
     *
     * @return The list of objects scheduled for copy. You can modify the list as necessary by clearing it or calling removeItemFromCopyList(PublicObjectInterface).
     */
    public List<PublicObjectInterface> getCopyList() {
    	// A read-only view, not a copy. It reflects later copy, clear and remove calls, and any
    	// change must go through those methods.
    	return Collections.unmodifiableList(this._copyList);
    }

    /**
     * Clear the copy list.
     */
    public void clearCopyList() {
    	this._copyList.clear();
    }

    /**
     * Remove a single item from the copy list.
     *
     * @param publicObject The object to be removed.
     */
    public void removeItemFromCopyList(final PublicObjectInterface publicObject) {
    	// Removes only the first occurrence that equals the argument.
    	if (this._copyList.contains(publicObject)) {
    		this._copyList.remove(publicObject);
    	}
    }

    /**
	 * Return the import (paste) summary from the copy operation.
	 *
     * @return The import summary object from the importer used to perform the paste operation.
	 */
    public ImportSummaryInterface getCopySummary() {
    	return this._summary;
    }

    /**
     * Copies an object to an internal copy list.
     *
     * @param publicObject The object to copy to the internal list.
     * @throws ServiceException
     * @throws RemoteException
     */
    public void copy(PublicObjectInterface publicObject) throws ServiceException, RemoteException {
    	// The list is replaced only when the check passes. A rejected object leaves the previous
    	// list in place with no error.
    	if (isCopyAllowed(publicObject)) {
    		this._copyList.clear();
    		this._copyList.add(publicObject);
    	}
    }

    /**
     * Copies a collection of objects to an internal copy list.
     *
     * @param publicObjects A collection of objects to copy to the internal list.
     * @throws ServiceException
     * @throws RemoteException
     */
    public void copy(List<PublicObjectInterface> publicObjects) throws ServiceException, RemoteException {
    	if (isCopyAllowed(publicObjects)) {
    		this._copyList.clear();
    		this._copyList.addAll(publicObjects);
    	}
    }

	/**
	 * Paste the collection of items in the copy list into a single target container.
	 *
	 * @param targetContainer A container to receive all the items in the copy list.
	 * @return The combined return code of the export and import operations.
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public int paste(PublicObjectContainerInterface targetContainer) throws ServiceException, RemoteException {
		// Export and import codes are OR-ed together. For example, 4 | 8 gives 12, and 0 | 8 gives
		// 8.
		int rc = 0;
		// Cleared first so a skipped or failed paste never reports the summary of an earlier
		// paste.
		this._summary = null;
		if (isPasteAllowed()) {
			File packageFile = null;
			// Checked only when there is something to paste. With an empty copy list, a null
			// target returns 0.
			if (targetContainer == null) {
				throw new IllegalArgumentException(RB.getStringResource("BatchCopier.MissingPath.txt"));
			}
			try {
				// Don't allow pasting non-folder objects into the root folder.
				if (isPastingObjectsIntoRoot(targetContainer, this._copyList)) {
					throw new MetadataPromotionException(RB.getStringResource("BatchCopier.ObjectsUnderRoot.txt"));
				}

				// Initialize the object.
				initialize();
				// Verify write permission to the target container. There are other validations we could do to the target library
				// for table objects in the export, but we leave it to the packaging utilities and let them say it can't be done.
				if (targetContainer != null && !ImportUtil.validateTargetContainerPermissions(targetContainer, this._server, false)) {
					throw new MetadataPromotionException(Message.format(RB.getResources(), "BatchCopier.NoPermission.fmt.txt", targetContainer.getName()));
				}
				// Created only after the root and permission checks pass. The finally block
				// deletes it whether export or import succeeds or fails.
				packageFile = File.createTempFile("CopyPaste", ".spk");
				// Export must run before import, because import reads the package file that export
				// writes.
				rc |= runExport(packageFile, this._copyList);
				rc |= runImport(packageFile, targetContainer);
			}
			catch (RemoteException e) {
				// Let RemoteException bubble up so the client can handle appropriately.
				throw e;
			}
			catch (ServiceException e) {
				// Let ServiceException bubble up so the client can handle appropriately.
				throw e;
			}
			catch (Exception e) {
				// Any other checked or runtime failure reaches callers as a ServiceException.
				throw new ServiceException(e, e.getLocalizedMessage());
			}
			finally {
				if (packageFile != null) {
					packageFile.delete();
				}
				// Runs after every paste attempt. If terminate fails, its ServiceException
				// replaces any exception already propagating.
				try {
					terminate();
				}
				catch (Exception e) {
					throw new ServiceException(e, e.getLocalizedMessage());
				}
			}
		}
		return rc;
	}

	/**
	 * Writes the given objects into packageFile. Logging goes to the parent driver (log file
	 * null), and no substitution or localizable properties are generated.
	 */
	private int runExport(File packageFile, List<PublicObjectInterface> selectedObjects) throws Exception {
		BatchExporter exporter = new BatchExporter(this._session);

		// Set our standard configuration values.
		exporter.setParent(this);
		exporter.setLogFile(null);
		exporter.setExportMode(2);
		exporter.setPackageFile(packageFile);
		exporter.setGenerateExternalSubstitutionProperties(false);
		exporter.setGenerateLocalizableProperties(false);

		exporter.initialize();

		// Add the selected objects.
		PublicObjectInterface[] objects = selectedObjects.toArray(new PublicObjectInterface[selectedObjects.size()]);
		exporter.setSelectedObjects(objects);

		// Install a filter for the supported public types.
		List<String> supportedTypes = configureFilteredPublicTypes();
		// A null list means no type filter is installed on the export.
		if (supportedTypes != null) {
			exporter.addSearchFilter(new PublicTypeFilter(supportedTypes));
		}

		int rc = exporter.exportPackage();
		return rc;
	}

	/**
	 * Imports packageFile into targetContainer, with security included and localisation off.
	 */
	private int runImport(File packageFile, PublicObjectContainerInterface targetContainer) throws Exception {
		int rc = 0;
		BatchImporter importer = new BatchImporter(this._session);
		try {
			importer.setParent(this);
			importer.setLogFile(null);
			importer.setImportMode(2);
			importer.setPackageFile(packageFile);
			importer.setLocalize(false);
			importer.setTargetContainer(targetContainer);
			importer.setIncludeSecurity(true);
			rc = importer.importPackage();
		}
		finally {
			// Collected in finally so getCopySummary() has the importer's summary even when
			// importPackage throws.
			this._summary = importer.getImportSummary();
		}
		return rc;
	}

	/**
	 * Returns true only if the container is the root folder and at least one object is not a
	 * folder. Objects without a type descriptor are ignored here, and the "Folder" comparison
	 * ignores case.
	 */
	private boolean isPastingObjectsIntoRoot(PublicObjectContainerInterface container,
			List<PublicObjectInterface> publicObjects) throws ServiceException, RemoteException {

		boolean rc = false;
		if (PromotionUtil.isRootFolder(container)) {
			// Only folders may be pasted directly under the root folder.
			for (PublicObjectInterface publicObject : publicObjects) {
				TypeDescriptorInterface typeDesc = publicObject.getTypeDescriptor();
				if (typeDesc != null) {
					String type = typeDesc.getTypeName();
					if (!"Folder".equalsIgnoreCase(type)) {
						rc = true;
						break;
					}
				}
			}
		}
		return rc;
	}

	////////
	//
	// A set of methods to support our wrapper main() application.
	//
	////////

	private PublicObjectContainerInterface getTargetContainer() throws ServiceException, RemoteException, LogicalTypeException {
		if (this._targetContainerPath == null) {
			throw new IllegalArgumentException(RB.getStringResource("BatchCopier.MissingPath.txt"));
		}
		PathUrl path = PathUrl.newPathUrlFromAbsolutePath(this._server, this._targetContainerPath);
		if (path == null) {
			throw new IllegalArgumentException(RB.getStringResource("BatchCopier.MissingPath.txt"));
		}
		// A path given without a type is looked up as a folder.
		if (path.getType() == null) {
			path.setType("Folder");
		}
		// A bare "/" with no parent path means the root folder, which is returned without a
		// lookup.
		if (path.getPath() == null && String.valueOf('/').equals(path.getName())) {
			return this._server.getRootFolder();
		}
		MetadataInterface mi = this._server.getObjectByPath(path);
		if (mi == null) {
			throw new ServiceException(Message.format(RB.getResources(), "BatchCopier.FolderNotFound.fmt.txt", path.getDisplayPath()));
		}
		// Number of constraints, we can only support folder or subfolder as a container.
		if (!(mi instanceof FolderInterface)) {
			// Only folders are accepted as targets, even though paste() takes any container.
			throw new ServiceException(RB.getStringResource("BatchCopier.NotAFolder.txt"));
		}
		return (FolderInterface) mi;
	}

	private List<PublicObjectInterface> getSelectedItems() throws ServiceException, RemoteException, LogicalTypeException {
		if (this._objectPaths == null || this._objectPaths.length == 0) {
			throw new IllegalArgumentException(RB.getStringResource("BatchCopier.NoObjects.txt"));
		}
		List<PublicObjectInterface> objectList = new ArrayList<PublicObjectInterface>();
		// "/" selects the root folder only when it is the sole path given.
		if (this._objectPaths.length == 1 && this._objectPaths[0].equalsIgnoreCase(String.valueOf('/'))) {
			RootFolderInterface rootFolder = this._server.getRootFolder();
			objectList.add(rootFolder);
		}
		else {
			for (int i = 0, length = this._objectPaths.length; i < length; i++) {
				String path = this._objectPaths[i];
				PathUrl url = PathUrl.newPathUrlFromAbsolutePath(this._server, path);
				if (url.getType() == null) {
					url.setType("Folder");
				}
				MetadataInterface mi = this._server.getObjectByPath(url);
				// Paths that resolve to nothing are skipped silently. The result can be shorter
				// than the input, or empty, in which case isCopyAllowed then fails.
				if (mi != null) {
					objectList.add(mi);
				}
			}
		}
		return objectList;
	}

	/**
	 * The executable that copies (and pastes) objects to the server you specify.
	 *
	 * @param args The command line options.
	 */
	public static void main(String[] args) {
		BatchCopyObjects copier = new BatchCopyObjects();
		Thread.setDefaultUncaughtExceptionHandler(new UncaughtRuntimeExceptionHandler(true, 8));
		int rc = 0;
		try {
			copier.parse(args);
			// Help returns from inside the try, so the finally block still runs but System.exit is
			// never reached.
			if (copier._help) {
				HelpFormatter help = new HelpFormatter();
				// The debug option is hidden from the printed help.
				String[] exclusions = new String[] {"debug"};
				Options helpOptions = getHelpOptions(copier._options, exclusions);
				help.printHelp(80, getUsage(help), RB.getStringResource("AbstractPromotionDriverOptions.Options.txt"), helpOptions, null);
				return;
			}
			else {
				copier.initialize();
				copier.validateSetup();

				// Get the selected items and make sure we can copy them.
				List<PublicObjectInterface> objectsToCopy = copier.getSelectedItems();
				// Checked explicitly because copy() ignores a rejected list silently, which would
				// otherwise lead to an empty paste.
				if (!copier.isCopyAllowed(objectsToCopy)) {
					throw new MetadataPromotionException(RB.getStringResource("BatchCopier.CopyNotSupported.txt"));
				}
				copier.copy(objectsToCopy);

				// Get the target container and paste into it.
				PublicObjectContainerInterface target = copier.getTargetContainer();
				rc = copier.paste(target);

				String message = RB.getStringResource("BatchCopier.Complete.txt");
				System.out.println(message);
			}
		}
		catch (ParseException e) {
			System.err.println(RB.getStringResource("AbstractPromotionDriver.InvalidOptions.txt"));
			System.err.println(e.getLocalizedMessage());
			// Any failure yields return code 8, which is OR-ed below with the driver's own code.
			rc = 8;
		}
		catch (Exception e) {
			String msg = Message.format(RB.getResources(), "BatchCopier.Failed.fmt.txt", e.getLocalizedMessage());
			System.err.println(msg);
			rc = 8;
		}
		finally {
			if (copier != null) {
				// Combines the driver's return code with the result code, for example 4 | 8 gives
				// 12.
				rc |= copier.getReturnCode();
				String logFileName = copier.getLogFileName();
				if (logFileName != null) {
					System.out.println(Message.format(RB.getResources(), "BatchCopier.ViewLog.fmt.txt", logFileName));
				}
			}
		}
		System.exit(rc);
	}

	/**
	 * The two usage lines match the two forms accepted by parse: named -objects and -target, or
	 * positional paths with the target last.
	 */
	private static String getUsage(HelpFormatter help) {
		String NEW_LINE = help.getNewLine();
		StringBuffer usage = new StringBuffer();
		usage.append("CopyObjects [options...] -objects objectPath ... -target folderPath");
		usage.append(NEW_LINE).append("CopyObjects [options...] objectPath ... folderPath");
		usage.append(NEW_LINE).append(NEW_LINE);
		usage.append(RB.getStringResource("BatchCopier.HelpExample1.txt"));
		usage.append(NEW_LINE).append("CopyObjects -profile \"Default\" \"/Shared Data\" \"/Target Folder\"");
		usage.append(NEW_LINE);
		return usage.toString();
	}
}
