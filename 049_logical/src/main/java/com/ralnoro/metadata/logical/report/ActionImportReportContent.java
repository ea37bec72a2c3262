/*
 * Lets the user pick report files and folders on disk and copies them into the repository
 * directory of the given root, recursing into folders and reusing folders that already exist.
 * actionPerformed resets the per-run overwrite state and calls getFilesToImport, which also
 * records the chosen public type. importFiles then uses that type to name, match and post-process
 * entries, so the chooser must run first. When an entry of the same type already exists, an
 * overwrite dialog sets shared flags that can apply to the rest of the run. Top-level additions
 * and changes are announced to listeners as property change events, and a temporary metadata store
 * is disposed when the run ends.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.LogicalObjectInterface;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.ObjectFactoryInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.logical.visuals.UtilGui;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Transformation;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.report.repository.AddContentPostProcessorInterface;
import com.ralnoro.report.repository.DirectoryInterface;
import com.ralnoro.report.repository.EntryCreatorInterface;
import com.ralnoro.report.repository.EntryInstantiatorInterface;
import com.ralnoro.report.repository.EntryInterface;
import com.ralnoro.report.repository.ReportTypeDescriptor;
import com.ralnoro.report.repository.RepositoryDuplicateNameException;
import com.ralnoro.report.repository.RepositoryException;
import com.ralnoro.report.repository.RepositoryIOException;
import com.ralnoro.report.repository.RepositoryIllegalNameException;
import com.ralnoro.report.repository.RepositoryLockedException;
import com.ralnoro.report.repository.RepositoryNotDirectoryException;
import com.ralnoro.report.repository.UtilReportReposService;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.DocumentInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * Action to handle importing report (and other) content.
 */
@SuppressWarnings("serial")
public class ActionImportReportContent extends AbstractAction {

	/**
	 * Receives a warning for each failed file or view update, and a fine-level trace of each
	 * processed path.
	 */
	private static final Logger log = Logger.getLogger(ActionImportReportContent.class.getName());  // Logging Object //$NON-NLS-1$

	/**
	 * These four strings are both the overwrite dialog's button labels and the values
	 * setOverWriteFlags compares the dialog's result against, so the two places must use the same
	 * resources.
	 */
	private static final String OVERWRITE_OPTION_YES       = RB.getStringResource("ActionImportReportContent.Overwrite_Option_Yes.txt");	//$NON-NLS-1$
	private static final String OVERWRITE_OPTION_YES_TO_ALL= RB.getStringResource("ActionImportReportContent.Overwrite_Option_Yes_To_All.txt");	//$NON-NLS-1$
	private static final String OVERWRITE_OPTION_NO        = RB.getStringResource("ActionImportReportContent.Overwrite_Option_No.txt");			//$NON-NLS-1$
	private static final String OVERWRITE_OPTION_NO_TO_ALL = RB.getStringResource("ActionImportReportContent.Overwrite_Option_No_To_All.txt");	//$NON-NLS-1$
		
	/**
	 * Size of the byte chunk copyContents reads from the file and writes to the repository stream
	 * on each pass.
	 */
	private static final int COPYBUFFERSIZE = 4096;

	/**
	 * Matched as an upper-case substring of the file name, so "a.srx" and "A.SRX.bak" both count
	 * as reports.
	 */
	private static final String REPORT_TYPE_EXT = ".SRX"; // Default file extension for Reports //$NON-NLS-1$

	/**
	 * The cursor shows busy on this frame during an import, and it parents the overwrite and
	 * description dialogs.
	 */
	private Frame _frame;
	/**
	 * The repository directory comes from this root, and its name appears in the error shown when
	 * the import fails.
	 */
	private Root _root;
	/**
	 * Created lazily by getTempObjectStore. updateViewWithNewFolder disposes it after each use,
	 * and actionPerformed disposes it again at the end.
	 */
	MdObjectStore _objectStore;
	
	/**
	 * Set by "Yes to all"; while true, every later existing entry of the same type in this run is
	 * overwritten without asking.
	 */
	private boolean _overWriteAll   = false;
	/**
	 * The answer for the current conflict. When prompting is off, it keeps the last answer: true
	 * after "Yes to all", false after "No to all".
	 */
	private boolean _overWriteEntry = false;
	/**
	 * Cleared by either "to all" answer, so the remaining conflicts in the run skip the dialog.
	 */
	private boolean _showConfirmOverwriteDialog = true;
	/**
	 * Cached description text. getDescription asks only while this is null, and actionPerformed
	 * resets it for each run.
	 */
	private String _description;
	/**
	 * Public type of the filter the user chose. It forms new entry names "name/type" and the
	 * lookup name "name(type)", is compared with existing entries and selects the post processor.
	 */
	private String publicType;
	/**
	 * The part of the chosen filter's description before the first comma, used in the
	 * cannot-overwrite warning.
	 */
	private String publicType_description;
	
	/**
	 * Create component for handling import report (and other) content action.
	 * @param frame the Frame to pass to nested dialogs
	 * @param logicalObj The Logical Object currently selected
	 */
	public ActionImportReportContent(Frame frame,
				LogicalObjectInterface logicalObj, Root root,
				ObjectFactoryInterface objectFactory, Config config) {
		// Only the frame and root are stored; the rest of the constructor sets the action's name,
		// icon, mnemonic and tooltip.
		_frame = frame;
		_root = root;
		putValue(Action.NAME, RB.getStringResource("ActionImportReportContent.Name.txt")); //$NON-NLS-1$
		ImageIcon icon = ImagesReport.getReportContentImportIcon16();
		putValue(Action.SMALL_ICON, icon);
		String strMneumonic = RB.getStringResource("ActionImportReportContent.Mnemonic.txt"); //$NON-NLS-1$
		if (strMneumonic != null) {
			// The first character of the resource text becomes the mnemonic key code, so "Import"
			// gives 'I', which is 73.
			putValue(Action.MNEMONIC_KEY, new Integer(strMneumonic.charAt(0)));
		}
		String strDesc = RB.getStringResource("ActionImportReportContent.Desc.txt"); //$NON-NLS-1$
		putValue(Action.SHORT_DESCRIPTION, strDesc);
	}

	/**
	 * Resolves the root's directory, resets per-run state and asks for files, then imports them as
	 * top-level items with no preset description. Any exception that escapes is logged and shown
	 * with the root's name.
	 */
	public void actionPerformed(ActionEvent event) {

		_frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));		
		String name = null;

		try {
			name = _root.getName();
			UtilReportServices rs = UtilReportServices.getInstance();
			DirectoryInterface dir = rs.getDirectory(_root);
			
			// The same action object is reused across invocations, so without this reset an
			// earlier "Yes to all" would silently overwrite on the next run.
			_description = null; // Make the regular dialog come back.
			_overWriteAll = false;
			_overWriteEntry = false;
			_showConfirmOverwriteDialog = true;
			
			//Retrieving Report files from the File System
			File[] files = getFilesToImport();
			// A cancelled chooser returns an empty array, so nothing is imported.
			if (files.length > 0)
				importFiles(files,dir,true,null);
		} 
		catch (Exception e) {
			String msg = RBUtil.getStringResource("ActionImportReportContent.ErrorDialog.msg.fmt.txt", name); //$NON-NLS-1$
			log.log(Level.WARNING, msg, e); 
			UtilGui.displayError(msg);
			return;
		} finally {
			// Runs on success and on failure alike, so the store is released and the busy cursor
			// is always restored.
			disposeOfTempObjectStore();
			_frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}
	
	/**
	 * Each item gets its own try block, so one failing file produces a warning and the loop
	 * continues with the next. Only items the user selected directly (topLevel true) fire view
	 * events. The description is passed down into folders, and one prompted at a level is reused
	 * for that level's later files.
	 */
	private void importFiles(File[] files, DirectoryInterface dir, boolean topLevel, String description){
		for (int i = 0;i < files.length;i++) {
			File file = files[i];

			try {
				// check for existence 
				if (! file.exists()) {
					String msg = RBUtil.getStringResource(
							"RIL.CannotGetContent.fmt.txt", file.getAbsolutePath()); //$NON-NLS-1$
					log.log(Level.WARNING, msg);
					UtilGui.displayWarning(msg);
				}
				else {
					//if this is a folder get the files and folders below it
					if (file.isDirectory()){
						DirectoryInterface subDir;
						
						//if the folder already exists in the directory get the existing folder instead of creating it
						if(dir.entryExists(file.getName()))
							subDir = (DirectoryInterface)dir.getEntry(file.getName());
						else{
							//create a new folder below the current folder
							subDir = dir.createDirectory(file.getName());
							//if this is the top level add it to the tree
							if (topLevel)
								updateViewWithNewFolder(subDir);
						}
						
						// Children are filtered by ReportFileNameFilter and imported with topLevel
						// false and the same description.
						File[] subFiles = file.listFiles(new ReportFileNameFilter());
						importFiles(subFiles,subDir, false ,description);
					}
					else{						
						// Example: "Sales(Report)" becomes "Sales", the base name used both for
						// lookup and for creation.
						String importFileName = getImportFileName(file.getName());
						getImportFileName(file.getPath());
						
						//remove the file extension from the publictype
						int dot = publicType.lastIndexOf(".");
						String reportType = publicType;
						if (dot > 0)
							reportType = reportType.substring(0,dot);

						String importFileNameWithType = importFileName+"("+reportType+")";//$NON-NLS-1$//$NON-NLS-2$
						
						// The prompt appears only when the current list holds exactly one item and
						// no description was passed in, so a multi-file selection gets none.
						// getDescription caches the answer for the run.
						if (description == null && files.length == 1){
							description = getDescription();
							System.err.println("description: "+description); //$NON-NLS-1$
						}

						//if the file does not exist in the folder import the file
						boolean isFileExist = dir.entryExists(importFileNameWithType); 
						if (!isFileExist){
							EntryInterface newEntry = importFile(dir, file, importFileName);
							// A null or empty description is not stored on a new entry.
							if (! UtilMisc.isStringNullOrEmpty(description))
								newEntry.setAttribute("description", description); //$NON-NLS-1$
							if (topLevel)
								updateViewWithNewReport(newEntry);
						}

						//if the file exists in the folder try and overwrite it
						else {
							EntryInterface existingEntry = dir.getEntry(importFileNameWithType);
	
							// The stored public type is read from the existing entry's remote
							// Transformation. Only an exact match with the chosen type may be
							// overwritten; any other type only produces a warning.
							MetadataInterface  omEntryObject  = (MetadataInterface ) existingEntry.getMetadataObject();
							Transformation remoteTransformation = (Transformation) omEntryObject.getRepositoryEntity();
							String _publicType = remoteTransformation.getPublicType();
	
							//overwrite this item if it is of the same type
							if (_publicType.equals(publicType)) {
								//if the flags for overwriting this type of file are not set 
								//confirm if this type of document should be overwritten
								if (_showConfirmOverwriteDialog) {
									setOverWriteFlags(importFileName);
								}
								
								//write over the file if the flag is set
								if (_overWriteAll || _overWriteEntry) {
									// remove all the document attachments
									List documents = omEntryObject.getDocuments();
									Iterator iterator = documents.iterator();
									while (iterator.hasNext()) {
										DocumentInterface document = (DocumentInterface) iterator.next();
										omEntryObject.removeDocument(document);
									}
	
									// reset the overwrite field 
									String tempString = "overwrite"; //$NON-NLS-1$
									// Adds an "overwrite" keyword, then removes each keyword the
									// object then reports, that one included.
									omEntryObject.addKeyword(tempString);
									List keywords = omEntryObject.getKeywords();
									iterator = keywords.iterator();
									while (iterator.hasNext()) {
										String current = (String) iterator.next();
										omEntryObject.removeKeyword(current);
									}
	
									// write new content and save data
									importFile(existingEntry, file);
									if (description != null)
										existingEntry.setAttribute("description", description); //$NON-NLS-1$
									
									// Commits the document and keyword changes made on the
									// metadata object.
									omEntryObject.update();
									// An overwritten top-level entry fires the updated event and
									// then the added event.
									if (topLevel)
										updateViewWithChangedReport(existingEntry);
	
									if (topLevel)
										updateViewWithNewReport(existingEntry);
								}
							}
							else {
								String msg = RBUtil.getStringResource("ActionImportReportContent.CannotOverwrite.fmt.txt", importFileName, publicType_description); //$NON-NLS-1$
								UtilGui.displayWarning(msg);
								log.log(Level.WARNING, msg);
							}
						}
					}
					// Not reached when the item threw, since the catch below takes over.
					log.log(Level.FINE, file.toString());
				}

			} catch (Exception e) {
				// Only the exception text is logged; the user sees the failing path and is pointed
				// to the log.
				log.log(Level.WARNING, e.toString());
				
				String msg = RBUtil.getStringResource(
						"RIL.AddFailure.fmt.txt", file.getAbsolutePath()); //$NON-NLS-1$
				UtilGui.displayWarning(msg + " Error: " + "See error log. "); //$NON-NLS-1$ //$NON-NLS-2$
			} 
		
		}
	}
	
	// strip off folder name
	private String prune(String path) {
		// Returns the text after the last separator, so "/a/b/c.srx" gives "c.srx". A separator
		// only at position 0 leaves the path unchanged, so "/x" stays "/x". A null path returns
		// null.
		if (path == null)
			return null;
		int pos = path.lastIndexOf(File.separator);

		if (pos > 0)
			path = path.substring(pos + 1);

		return path;
	}

	/**
	 * Reloads the new folder's tree from its FQID and metadata type into the temporary store,
	 * wraps it as a logical folder through Factory and fires EVENT_FOLDER_ADDED. A RemoteException
	 * is only logged; MdException and LogicalTypeException reach importFiles' per-item catch.
	 */
	private void updateViewWithNewFolder(DirectoryInterface newDir)
	throws MdException, LogicalTypeException {
		try {
			MetadataInterface  smartObj = (MetadataInterface ) newDir.getMetadataObject();
			Tree remoteTree = (Tree) smartObj.getRepositoryEntity();
			String fqid = remoteTree.getFQID();
			String jomaType = remoteTree.getCMetadataType();
			MdObjectStore objectStore = getTempObjectStore();
			Tree localTree = (Tree) Workspace.getMdFactory().getOMIUtil()
					.getMetadataAllDepths(objectStore, jomaType, fqid, null, null,
							null, 264);
			Factory logicalObjectfactory = Factory.getInstance();
			FolderInterface folderLogicalObj = (FolderInterface ) logicalObjectfactory
					.getObject(localTree);
			// need to dispose local MdObjectStore to control resource usage
			objectStore.dispose();

			firePropertyChange(com.ralnoro.metadata.logical.Factory.EVENT_FOLDER_ADDED,
					null, folderLogicalObj);
		} catch (RemoteException e) {
			log.log(Level.WARNING, RBUtil.getStringResource(
					"ActionImportReportContent.UpdateViewFailed.fmt.txt", newDir //$NON-NLS-1$
							.getName()), e);
		}
	}

	/**
	 * Builds a ReportLogicalObject for the entry and fires EVENT_MEMBER_ADDED. The logical type
	 * class named by the server's type descriptor is loaded by reflection, and its static
	 * getInstance(Factory, TypeDescriptorInterface) is called. Every listed failure is only
	 * logged, so the import itself still counts as done.
	 */
	private void updateViewWithNewReport(EntryInterface newReport) {
		try {
			MetadataInterface  smartObj = (MetadataInterface ) newReport.getMetadataObject();
			Transformation remoteTransformation = (Transformation) smartObj
					.getRepositoryEntity();
			com.ralnoro.metadata.logical.Factory factory = com.ralnoro.metadata.logical.Factory
					.getInstance();

			// Need an instance ofTypeInterface to create a logical object.
			String _publicType = remoteTransformation.getPublicType();
			ServerInterface server = smartObj.getRepository().getServer();
			TypeDescriptorInterface tdi = server.getTypeDescriptor(_publicType);
			String logicalTypeClassName = tdi.getLogicalTypeClassName();
			Class<? extends TypeInterface> logicalTypeClass;
			try {
				// If the class is not visible to this class loader, loading falls back to the
				// services Factory's loader.
				logicalTypeClass = (Class<? extends TypeInterface>) Class.forName(logicalTypeClassName);
			} catch (Exception e) {
				logicalTypeClass = com.ralnoro.services.information.Factory.getInstance().loadClass(logicalTypeClassName);
			}
			
			// The method is looked up as public and invoked with a null target, so it must be
			// static.
			java.lang.reflect.Method method = logicalTypeClass.getMethod("getInstance", //$NON-NLS-1$
					new Class[] { com.ralnoro.metadata.logical.Factory.class,
							TypeDescriptorInterface.class });
			TypeInterface type = (TypeInterface) method.invoke(null,
					new Object[] { factory, tdi });
			// A null type raises LogicalTypeException, which the catch below logs like the other
			// failures.
			if (type == null) {
				throw new LogicalTypeException("LN"); //$NON-NLS-1$
			}

			// Now we can create the new ReportLogicalObject.
			ReportLogicalObject rptLogicalObj = new ReportLogicalObject(
					remoteTransformation, type, factory);
			firePropertyChange(com.ralnoro.metadata.logical.Factory.EVENT_MEMBER_ADDED,
					null, rptLogicalObj);
		} catch (RemoteException e) {
			log.log(Level.WARNING, RBUtil.getStringResource(
					"ActionImportReportContent.UpdateViewFailed.fmt.txt", //$NON-NLS-1$
					newReport.getName()), e);
		} catch (LogicalTypeException e) {
			log.log(Level.WARNING, RBUtil.getStringResource(
					"ActionImportReportContent.UpdateViewFailed.fmt.txt", //$NON-NLS-1$
					newReport.getName()), e);
		} catch (ServiceException e) {
			log.log(Level.WARNING, RBUtil.getStringResource(
					"ActionImportReportContent.UpdateViewFailed.fmt.txt", //$NON-NLS-1$
					newReport.getName()), e);
		} catch (ClassNotFoundException e) {
			log.log(Level.WARNING, RBUtil.getStringResource(
					"ActionImportReportContent.UpdateViewFailed.fmt.txt", //$NON-NLS-1$
					newReport.getName()), e);
		} catch (SecurityException e) {
			log.log(Level.WARNING, RBUtil.getStringResource(
					"ActionImportReportContent.UpdateViewFailed.fmt.txt", //$NON-NLS-1$
					newReport.getName()), e);
		} catch (NoSuchMethodException e) {
			log.log(Level.WARNING, RBUtil.getStringResource(
					"ActionImportReportContent.UpdateViewFailed.fmt.txt", //$NON-NLS-1$
					newReport.getName()), e);
		} catch (IllegalArgumentException e) {
			log.log(Level.WARNING, RBUtil.getStringResource(
					"ActionImportReportContent.UpdateViewFailed.fmt.txt", //$NON-NLS-1$
					newReport.getName()), e);
		} catch (IllegalAccessException e) {
			log.log(Level.WARNING, RBUtil.getStringResource(
					"ActionImportReportContent.UpdateViewFailed.fmt.txt", //$NON-NLS-1$
					newReport.getName()), e);
		} catch (InvocationTargetException e) {
			log.log(Level.WARNING, RBUtil.getStringResource(
					"ActionImportReportContent.UpdateViewFailed.fmt.txt", //$NON-NLS-1$
					newReport.getName()), e);
		}
	}

	/**
	 * Tells listeners which entry changed by firing EVENT_MEMBER_UPDATED with the transformation's
	 * FQID as the new value and null as the old one.
	 */
	private void updateViewWithChangedReport(EntryInterface updatedReport) {
		try {
			MetadataInterface  smartObj = (MetadataInterface ) updatedReport.getMetadataObject();
			Transformation remoteTransformation = (Transformation) smartObj
					.getRepositoryEntity();

			firePropertyChange(com.ralnoro.metadata.logical.Factory.EVENT_MEMBER_UPDATED,
					null, remoteTransformation.getFQID());

		} catch (RemoteException e) {
			log.log(Level.WARNING, RBUtil.getStringResource(
					"ActionImportReportContent.UpdateViewFailed.fmt.txt", //$NON-NLS-1$
					updatedReport.getName()), e);
		}
	}

	/**
	 * Creates the store when none exists or the last one was disposed. On a RemoteException it
	 * logs the error and returns whatever the field holds, which may be null or disposed.
	 */
	private MdObjectStore getTempObjectStore() {
		try {
			if (_objectStore == null || _objectStore.isDisposed()) {
				_objectStore = Workspace.getMdFactory()
						.createObjectStore();
			}
		}
		catch (RemoteException e) {
			Workspace.getDefaultLogger().error("", e); //$NON-NLS-1$
		}
		return _objectStore;
	}

	/**
	 * Returns at once when there is no store or it is already disposed, so calling it again after
	 * disposal does nothing.
	 */
	private void disposeOfTempObjectStore() {
		try {
			if (_objectStore == null || _objectStore.isDisposed()) {
				return;
			}
			_objectStore.dispose();
			}
		catch (RemoteException e) {
			Workspace.getDefaultLogger().error("", e); //$NON-NLS-1$
		}
			}

	/**
	 * Answer table: Yes sets the entry flag. Yes to all also sets the all flag and stops
	 * prompting. No leaves the entry flag false. No to all stops prompting with the entry flag
	 * false. Any other value also leaves it false.
	 */
	private void setOverWriteFlags (String importFileName) {
				//if the flags for overwriting this type of file are not set 
				//confirm if this type of document should be overwritten
				_overWriteEntry = false;

				Object answerObj = showOverwriteDialog(importFileName);
				if (answerObj.equals(OVERWRITE_OPTION_YES) || answerObj.equals(OVERWRITE_OPTION_YES_TO_ALL)) {
					_overWriteEntry = true;
					if (answerObj.equals(OVERWRITE_OPTION_YES_TO_ALL)) {
						_showConfirmOverwriteDialog = false;
						_overWriteAll = true;
					}
				} else if (answerObj.equals(OVERWRITE_OPTION_NO)) {
					//just continue
				} else if (answerObj.equals(OVERWRITE_OPTION_NO_TO_ALL)) {
					_showConfirmOverwriteDialog = false;
				}
	} // end setOverWriteFlags
	
	/**
	 * Streams the file's bytes into the entry's output stream and closes both streams in finally;
	 * a close failure is rethrown as RepositoryIOException. It then runs the post processor
	 * registered for publicType. Post-processing failures are only logged, and the entry is
	 * returned either way.
	 */
	private EntryInterface importFile(EntryInterface entry, File file)
	throws RepositoryException, SecurityException, RepositoryIOException,
	IOException {

		FileInputStream iStream = null;
		OutputStream oStream = null;
		try {
			iStream = new FileInputStream(file);
			oStream = entry.getOutputStream(true);
			copyContents(iStream, oStream);
		}
		finally {
			try {
				if (iStream != null)
					iStream.close();
				if (oStream != null)
					oStream.close();
			} catch (IOException e1) {
				throw new RepositoryIOException(e1, e1.getMessage());
			}
		}

		// Now get a postProcess for file and call it
		MetadataInterface  mi = (MetadataInterface ) entry.getMetadataObject();
		ServerInterface server = null;
		try {
			server = mi.getRepository().getServer();
			ReportTypeDescriptor rtd = ReportTypeDescriptor.getInstance(server,
					publicType);
			AddContentPostProcessorInterface postProcessor = rtd
					.getAddContentPostProcessor(server, entry);
			if (postProcessor != null)
				postProcessor.process(server, entry);
		} catch (Exception e) {
			String msg = "Unable to post process:  " + file.getName(); //$NON-NLS-1$
			log.log(Level.WARNING, msg, e);
		}

		return entry; // Return newly created entry
	}

	/**
	 * Create or import a new entry in a repository.
	 * @param dir The Directory entry where the new entry will be placed
	 * @param file The File(s) to import from the file system
	 * @param importFilename The name to use for the new entry
	 * @return The newly created Entry
	 * @throws RepositoryIllegalNameException
	 * @throws RepositoryNotDirectoryException
	 * @throws RepositoryLockedException
	 * @throws RepositoryDuplicateNameException
	 * @throws RepositoryException
	 * @throws SecurityException
	 * @throws RepositoryIOException
	 * @throws IOException
	 */
	private EntryInterface importFile(DirectoryInterface dir, File file,
			String importFilename)
	throws RepositoryIllegalNameException, RepositoryNotDirectoryException,
	RepositoryLockedException, RepositoryDuplicateNameException,
	RepositoryException, SecurityException, RepositoryIOException,
	IOException {

		EntryInterface entry = null;

		try {
			// Example: base name "Sales" with type "T" creates the entry "Sales/T". Any failure,
			// including in the content copy, is logged and rethrown as RepositoryException with
			// the cause attached.
			String nameType = importFilename + "/" + publicType; //$NON-NLS-1$
			entry = dir.createEntry(nameType);
			importFile(entry, file);
		} catch (Exception e) {
			log.log(Level.WARNING, RBUtil.getStringResource("RIL.AddFailure.fmt.txt", importFilename)); //$NON-NLS-1$
			throw new RepositoryException(e, e.getMessage());
		}
		return entry;
	}


	/**
	 * Checks that a file is a SAS Report file based on the file extension
	 * 
	 * @param file
	 * 
	 * @return true if the file is a report, false if the file is not a report
	 */
	private boolean isFileAReport(File file) {
		// Check if the file is a report file
		if (file.getName().toUpperCase().contains(REPORT_TYPE_EXT)) {
			// Upper-casing first makes the extension check case-insensitive.
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Shows a modal dialog whose buttons are the four option strings and returns the chosen one.
	 * It is protected and overridable, and setOverWriteFlags compares its result to those strings.
	 */
	protected Object showOverwriteDialog(String name) {
		Object[] selectionValues = 
		{OVERWRITE_OPTION_YES,
		 OVERWRITE_OPTION_YES_TO_ALL,
		 OVERWRITE_OPTION_NO,
		 OVERWRITE_OPTION_NO_TO_ALL}; 
				
		String message = RBUtil.getStringResource("ActionImportReportContent.Overwrite.Confirm.fmt.txt", name); //$NON-NLS-1$
		JOptionPane optionPane = new JOptionPane(message,
				JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION, null,
				selectionValues);
		JDialog dialog = optionPane.createDialog(_frame,
				RB.getStringResource("ActionImportReportContent.Overwrite.Confirm.Title.txt")); //$NON-NLS-1$

		// Ignoring the window's close button makes the user pick one of the four options.
		dialog.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		dialog.pack();
		dialog.setVisible(true);

		return optionPane.getValue();
	}

	/**
	 * get rid of the (Report) at the end of the file name if necessary
	 * @param name
	 * @return
	 */
	private String getImportFileName(String name) {
		// Removes a trailing "(Report)", so "Sales(Report)" gives "Sales"; names without that
		// suffix come back unchanged.
		String returnName = name;
		if (name.endsWith("(Report)")){ //$NON-NLS-1$
			returnName = name.substring(0, name.lastIndexOf("(Report)")); //$NON-NLS-1$ 
		}
		return returnName;
	}

	/**
	 * Gets the selected file to import
	 * 
	 * @return
	 */
	protected File[] getFilesToImport() {
		// On approval this also sets publicType and publicType_description, which importFiles
		// relies on. A cancel returns the empty array and leaves both fields from the previous
		// run.
		File[] returnFiles = new File[0];
		File currentWorkingDir = UtilReportServices.getCurrentWorkingDir();
		UserContextInterface user = UtilPlatformServices.getUserContext();

		// Open file chooser dialog
		JFileChooser fileChooser = new JFileChooser(currentWorkingDir);
		fileChooser.resetChoosableFileFilters();
		fileChooser.setAcceptAllFileFilterUsed(false);
		
		FileFilter[] fileFilters = null;
		try {
			// Filters come from the authentication server for the default locale. Each one is cast
			// to ReportFileFilter to read its public type.
			fileFilters = 
				ReportTypeDescriptor.getAllAddContentFileFilters(user
					.getAuthServer(), Locale.getDefault());
		} catch (ServiceException e1) {
			e1.printStackTrace();
		} catch (RemoteException e1) {
			e1.printStackTrace();
		}
		FileFilter selectedFilter = null;
		// The filter matching the last used public type is preselected; otherwise the first filter
		// is.
		String selectedPublicType = UtilReportServices.getCurrentPublicType();
		for(FileFilter filter : fileFilters){ 
			if (selectedPublicType != null && ((com.ralnoro.report.repository.ReportFileFilter)filter).getPublicType().equals(selectedPublicType)){ 
				selectedFilter = filter;
			} 
			fileChooser.addChoosableFileFilter(filter); 	
		}

		fileChooser.setMultiSelectionEnabled(true);
		fileChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		fileChooser.setDialogTitle(RB.getStringResource("ActionImportReportContent.FileChooser.title.txt")); //$NON-NLS-1$
		if(selectedFilter == null){ 
			selectedFilter = fileFilters[0];
		} 
		fileChooser.setFileFilter(selectedFilter);
		int returnVal = fileChooser.showOpenDialog(Workspace.getWorkspace());
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			FileFilter ff = fileChooser.getFileFilter();
			com.ralnoro.report.repository.ReportFileFilter rf = (com.ralnoro.report.repository.ReportFileFilter) ff;
			publicType_description = rf.getDescription();
			// Keeps the text before the first comma, so "A, B" becomes "A".
			String[] tokens = publicType_description.split("\\,"); //$NON-NLS-1$
			publicType_description = tokens[0];
			selectedPublicType = rf.getPublicType();
			publicType = selectedPublicType;
			returnFiles = fileChooser.getSelectedFiles();
			File f = returnFiles[0];
			// Remembers the parent folder of the first selected item and the chosen type for the
			// next time the chooser opens.
			UtilReportServices.saveCurrentWorkingDir(f.getParentFile());
			UtilReportServices.saveCurrentPublicType(selectedPublicType);
		}
		return returnFiles;
	}


	/**
	 * Copies until read returns -1 at end of stream. It does not close either stream; the caller
	 * does.
	 */
	private void copyContents(InputStream src, OutputStream dest)
			throws IOException {
		byte[] b = new byte[COPYBUFFERSIZE];
		int len = src.read(b);
		while (len > 0) {
			dest.write(b, 0, len);
			len = src.read(b);
		}
		return;
	}

	/**
	 * Prompts only while no answer is cached. A cancelled dialog returns null, so a later call in
	 * the same run may prompt again.
	 */
	private String getDescription() {
		if ( _description == null) {	
			String message = RB.getStringResource("ActionImportReportContent.Description.txt");	//$NON-NLS-1$
			String title = RB.getStringResource("ActionImportReportContent.Description.title.txt"); //$NON-NLS-1$	
			_description = (String) JOptionPane.showInputDialog(_frame, message, title, JOptionPane.PLAIN_MESSAGE, null, null, null);
		}
		return _description;
	}
	
	private EntryInterface tryUnknownCreate(DirectoryInterface dir, File file,
			String importFilename ){
		
		// Tries each registered entry creator in the map's key order and returns the first
		// non-null entry. It returns null when there is no map or no creator succeeds.
		Map map = DependentTypesHelper.getEntryCreatorMap();
		if(map != null){	
			Iterator groups = map.keySet().iterator();
			while(groups.hasNext()){ 
				String group = (String) groups.next();	
				EntryCreatorInterface clazz = (EntryCreatorInterface) map.get(group);
				EntryInterface ei = clazz.createEntry(
						UtilReportReposService.getOMRID(dir),
						dir, file, importFilename);
				if(ei != null)
					return ei;
			}
		} 
		return null;
	}

	private EntryInstantiatorInterface tryUnknownCreateInstantiator(
			DirectoryInterface dir, File file, String importFilename) {
		// Same search, but asks each creator for an instantiator keyed by the file path joined to
		// publicType with "|".
		Map map = DependentTypesHelper.getEntryCreatorMap();
		if (map != null) {
			Iterator groups = map.keySet().iterator();
			while (groups.hasNext()) {
				String group = (String) groups.next();
				EntryCreatorInterface clazz = (EntryCreatorInterface) map
						.get(group);
				EntryInstantiatorInterface ei = clazz
						.createEntryInstantiator(UtilReportReposService
								.getOMRID(dir), file.getPath()
								+ "|" + publicType); //$NON-NLS-1$
				if (ei != null)
					return ei;
			}
		}
		return null;
	}
	
	private EntryInterface tryUnknownCreateSimpleInstantiator(
			DirectoryInterface dir, File file, String importFilename) {
		// Same search using createBogusEntry, passing null where the other variants pass the
		// repository id.
		Map map = DependentTypesHelper.getEntryCreatorMap();
		if (map != null) {
			Iterator groups = map.keySet().iterator();
			while (groups.hasNext()) {
				String group = (String) groups.next();
				EntryCreatorInterface clazz = (EntryCreatorInterface) map
						.get(group);
				EntryInterface ei = clazz.createBogusEntry(null,dir, file,
						importFilename);
				if (ei != null)
					return ei;
			}
		}
		return null;
	}
	
}
