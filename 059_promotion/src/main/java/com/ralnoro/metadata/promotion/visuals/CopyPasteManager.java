package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.logical.TransportableType2Interface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportHandler;
import com.ralnoro.metadata.promotion.ImportHandler;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.ImportSummaryInterface;
import com.ralnoro.metadata.promotion.ImportUtil;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionItemInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.PropertiesManager;
import com.ralnoro.metadata.promotion.model.ExportFolderModelInterface;
import com.ralnoro.metadata.promotion.model.ExportModelConfiguration;
import com.ralnoro.metadata.promotion.model.ModelFactory;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Manages copying and pasting of Public metadata objects. Objects are copied
 * to a shared copy list and pasted by exporting them to a temporary package
 * and importing that package into the target container.
 */
public class CopyPasteManager {
	/**
	 * Static state shared by every caller of this class. There is one copy list, one summary and
	 * one log name at a time.
	 */
	private static List<PublicObjectInterface> _copyList = new ArrayList<PublicObjectInterface>();
	private static List<CopyListListener> _copyListListeners = new ArrayList<CopyListListener>();
	/**
	 * Summary of the last paste. It is reset to null when a paste starts and set after the import
	 * or wizard finishes.
	 */
	private static ImportSummaryInterface _importSummary;
	/**
	 * Log file of the last export. It is set in runExport and read by pasteInternal to show
	 * details.
	 */
	private static String _logFileName;

	/**
	 * Prepares the List of PublicObjectInterface objects for copying from a
	 * folder in a repository to another folder in a repository or cross
	 * repository boundaries
	 *
	 * @param publicObjects
	 *            The list of PublicObjectInterface object that should be copied
	 *            to the paste list
	 */
	public static void copy(List<PublicObjectInterface> publicObjects) {
		Workspace workspace = Workspace.getWorkspace();
		workspace.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			if (isCopyAllowed(publicObjects)) {
				// The copy list is replaced only when every selected object passes. Otherwise the
				// previous list is kept and listeners are not notified.
				_copyList.clear();
				_copyList.addAll(publicObjects);
				fireCopyListChanged();
			}
		} catch (Exception e) {
			String msg = e.getLocalizedMessage();
			// Status 8 selects the error title and icon. Only status 4 produces a warning.
			displayErrorDialogNoDetails(msg, 8);
		} finally {
			workspace.setCursor(Cursor
					.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Returns true if the public object can be copied to the paste list
	 *
	 * @param publicObject
	 *            The object to check
	 * @return True if the object can be copied, false otherwise
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static boolean isCopyAllowed(PublicObjectInterface publicObject)
			throws ServiceException, RemoteException {
		// A single object is checked by the same rules. One object can never be a duplicate of
		// another.
		List<PublicObjectInterface> items = new ArrayList<PublicObjectInterface>(
				1);
		items.add(publicObject);
		return isCopyAllowed(items);
	}

	/**
	 * Returns true if all the public objects can be copied to the paste list.
	 * Empty lists, untyped or non-transportable objects and duplicate names of
	 * the same type are not allowed.
	 *
	 * @param publicObjects
	 *            The objects to check
	 * @return True if the objects can be copied, false otherwise
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static boolean isCopyAllowed(List<PublicObjectInterface> publicObjects)
			throws ServiceException, RemoteException {
		// Check for no items to copy
		if (publicObjects == null || publicObjects.isEmpty())
			return false;

		try {
			// Map<String, List<String>> objectType ->
			// listOfObjectNames
			Map<String, List<String>> objectMap = new HashMap<String, List<String>>(
					5);
			Factory factory = Factory.getInstance();

			for (PublicObjectInterface publicObject : publicObjects) {
				// Check for type descriptor
				TypeDescriptorInterface typeDesc = publicObject
						.getTypeDescriptor();
				if (typeDesc == null)
					return false;

				// Get the type interface and see if its the right type and
				// better yet,
				// check if copy is allowed
				TypeInterface ti = factory.getTypeInterface(typeDesc
						.getTypeName());

				// An object must have a type interface that is a TransportableTypeInterface. If it
				// is also a TransportableType2Interface, its own isCopyAllowed must agree. A null
				// type interface fails the instanceof check and rejects the whole list.
				if ((ti instanceof TransportableType2Interface)
						&& (!((TransportableType2Interface) ti)
								.isCopyAllowed())) {
					return false;
				}

				if (!(ti instanceof TransportableTypeInterface)) {
					return false;
				}

				String typeName = typeDesc.getTypeName();
				// Names are compared case-insensitively within one type only. For example, "Sales"
				// and "sales" of the same type reject the list, while the same name under two
				// different types is allowed.
				if (isDuplicate(publicObject.getName(), typeName, objectMap))
					return false;
			}
			return true;
		} catch (LogicalTypeException e) {
			// Wrapped so callers only see ServiceException or RemoteException.
			throw new ServiceException(e);
		}
	}

	/**
	 * Checks whether an object with the same name (ignoring case) and type was
	 * already seen, and records the name otherwise
	 *
	 * @param name
	 * @param type
	 * @param objectMap
	 * @return True if the name is a duplicate for the type
	 */
	private static boolean isDuplicate(String name, String type,
			Map<String, List<String>> objectMap) {
		List<String> names = objectMap.get(type);
		if (names == null) {
			names = new ArrayList<String>();
			names.add(name);
			objectMap.put(type, names);
		} else {
			// This type was seen before, so check the names already recorded
			for (String objectName : names) {
				// A match means the name is already recorded for this type. The new name is not
				// added in that case.
				if (name.equalsIgnoreCase(objectName))
					return true;
			}
			names.add(name);
		}
		return false;
	}

	/**
	 * Clears the list of items to paste
	 */
	public static void clearCopyList() {
		_copyList.clear();
		fireCopyListChanged();
	}

	/**
	 * Return an unmodifiable List of the currently copied items waiting to be
	 * pasted
	 *
	 * @return A List of items to paste
	 */
	public static List<PublicObjectInterface> getCopyList() {
		// A read-only view rather than a copy, so it reflects later changes to the copy list.
		return Collections.unmodifiableList(_copyList);
	}

	/**
	 * Removes the item from the copy list, if it is in the copy list
	 *
	 * @param publicObject
	 *            The item to remove form the copy list
	 */
	public static void removeItemFromCopyList(PublicObjectInterface publicObject) {
		// Listeners are notified only when something was actually removed. remove drops the first
		// equal element only.
		if (_copyList.contains(publicObject)) {
			_copyList.remove(publicObject);
			fireCopyListChanged();
		}
	}

	/**
	 * Adds a CopyListListener to this manager
	 *
	 * @param lsnr
	 *            The copy list listener to add
	 */
	public static void addCopyListListener(CopyListListener lsnr) {
		// A listener is registered at most once, so it is notified at most once per change.
		if (!_copyListListeners.contains(lsnr)) {
			_copyListListeners.add(lsnr);
		}
	}

	/**
	 * Removes the CopyListListener from this manager
	 *
	 * @param lsnr
	 *            The copy list listener to remove
	 */
	public static void removeCopyListListener(CopyListListener lsnr) {
		if (_copyListListeners.contains(lsnr)) {
			_copyListListeners.remove(lsnr);
		}
	}

	/**
	 * Returns an {@link ImportSummaryInterface} object with the result of the
	 * last import.
	 *
	 * @return The ImportSummary object
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static ImportSummaryInterface getCopySummary()
			throws ServiceException, RemoteException {
		return _importSummary;
	}

	/**
	 * Returns true if the objects were pasted
	 *
	 * @return True if the objects were pasted, false otherwise
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static boolean objectsWerePasted() throws ServiceException,
			RemoteException {
		// False before any paste and at the start of each paste, because the summary is reset to
		// null.
		return (_importSummary != null)
				&& (_importSummary.getTotalImportedItemsCount() > 0);
	}

	/**
	 * Returns true if paste is allowed
	 *
	 * @return True if paste is allowed, false otherwise
	 * @throws ServiceException
	 * @throws RemoteException
	 */
	public static boolean isPasteAllowed() throws ServiceException,
			RemoteException {
		if ((_copyList == null) || (_copyList.size() == 0))
			return false;

		return true;
	}

	/**
	 * Prepares for a Paste Special operation and displays the Paste Special
	 * wizard (No filtering)
	 *
	 * @param targetContainer
	 *            The public container where to paste the objects into
	 */
	public static void pasteSpecial(
			PublicObjectContainerInterface targetContainer) {
		pasteSpecialInternal(targetContainer, null, null);
	}

	/**
	 * Prepares for a Paste Special operation and displays the Paste Special
	 * wizard (With filtering)
	 *
	 * @param targetContainer
	 *            The public container where to paste the objects into
	 * @param supportedTypes
	 *            The object types to support. Objects whose types lie outside
	 *            of this list will be filtered out
	 */
	public static void pasteSpecial(
			PublicObjectContainerInterface targetContainer,
			List<String> supportedTypes) {
		pasteSpecialInternal(targetContainer, supportedTypes, null);
	}

	/**
	 * This method is identical to the other pasteSpecial() method, but also
	 * allows the repository ID found in the package to be replaced.
	 *
	 * @param targetContainer
	 * @param supportedTypes
	 * @param reposID
	 *            The replacement ID to use other than the ID found in the XML
	 *            package
	 */
	public static void pasteSpecial(
			PublicObjectContainerInterface targetContainer,
			List<String> supportedTypes, String reposID) {
		pasteSpecialInternal(targetContainer, supportedTypes, reposID);
	}

	/**
	 * Internal paste special method for handling filtered or non-filtered
	 * operation
	 *
	 * @param targetContainer
	 *            The public container where to paste the objects into
	 * @param supportedTypes
	 *            The object types to support. Objects whose types lie outside
	 *            of this list will be filtered out
	 * @param reposID
	 *            The replacement ID to use other than the ID found in the XML
	 *            package
	 */
	private static void pasteSpecialInternal(
			PublicObjectContainerInterface targetContainer,
			List<String> supportedTypes, String reposID) {
		try {
			if (isPasteAllowed()) {
				// Reset summary object
				_importSummary = null;

				// Work on a copy of the copy list
				List<PublicObjectInterface> selectedObjects = new ArrayList<PublicObjectInterface>(
						_copyList);

				// Check the permissions on the target container
				if ((reposID == null) && (targetContainer != null)) {
					// The permission check is skipped when a replacement repository ID is given or
					// there is no target container.
					ServerInterface server = Workspace.getWorkspace()
							.getMetadataServer();
					ImportUtil.validateTargetContainerPermissions(
							targetContainer, server, true);
				}

				// Validate that can import into root container
				importObjectsIntoRootCheck(targetContainer, selectedObjects);

				// Yes, continue...
				PasteSpecialWizard wizard = new PasteSpecialWizard(
						targetContainer, selectedObjects, supportedTypes,
						RB.getStringResource("PasteSpecialWizard.Title.txt"));
				// Applied before show so the wizard uses the replacement ID for this paste.
				if (reposID != null){
					wizard.changeRepositoryID(reposID);
				}
				wizard.show();
				// Holds whatever summary the wizard produced, which may be null if nothing was
				// imported.
				_importSummary = wizard.getCopySummary();
			}
		} catch (Exception e) {
			String msg = e.getLocalizedMessage();
			displayErrorDialogNoDetails(msg, 8);
		}
	}

	/**
	 * Runs a paste for a simple copy-paste operation
	 *
	 * @param targetContainer
	 *            The public container where to paste the objects into
	 */
	public static void paste(PublicObjectContainerInterface targetContainer) {
		pasteInternal(targetContainer, null, null);
	}

	/**
	 * Runs a paste for a simple copy-paste operation
	 *
	 * @param targetContainer
	 *            The public container where to paste the objects into
	 * @param supportedTypes
	 */
	public static void paste(PublicObjectContainerInterface targetContainer,
			List<String> supportedTypes) {
		pasteInternal(targetContainer, supportedTypes, null);
	}

	/**
	 *
	 * @param targetContainer
	 *            The public container where to paste the objects into
	 * @param supportedTypes
	 *            The object types to support. Objects whose types lie outside
	 *            of this list will be filtered out
	 * @param reposID
	 *            The replacement ID to use other than the ID found in the XML
	 *            package
	 */
	public static void paste(PublicObjectContainerInterface targetContainer,
			List<String> supportedTypes, String reposID) {
		pasteInternal(targetContainer, supportedTypes, reposID);
	}

	/**
	 * Paste the contents of the copied objects
	 *
	 * @param targetContainer
	 *            The folder to copy the objects into
	 * @param supportedTypes
	 *            The object types to support. Objects whose types lie outside
	 *            of this list will be filtered out
	 * @param reposID
	 *            The replacement ID to use other than the ID found in the XML
	 *            package
	 */
	private static void pasteInternal(
			PublicObjectContainerInterface targetContainer,
			List<String> supportedTypes, String reposID) {
		try {
			if (isPasteAllowed()) {
				// Reset summary object
				_importSummary = null;

				String message;
				if (isRootFolder(targetContainer))
					message = RB.getStringResource("CopyPasteUtil.CopyingObjects.txt");
				else
					message = Message.format(RB.getResources(),
							"CopyPasteUtil.ProgressCopyToFolder.txt",
							targetContainer.getName());

				final Workspace workspace = Workspace.getWorkspace();
				final OpRequestUI request = new OpRequestUI(workspace, message,
						RB.getStringResource("CopyPasteUtil.ProgressCopyTitle.txt"));
				// A fixed message size keeps long folder names from resizing the progress dialog.
				request.setMessagePreferredSize(new Dimension(250, 20));
				request.setDelayBeforeProgressCancelDialog(1000);

				final ReturnCode rc = new ReturnCode();

				Runnable pasteRunnable = new Runnable() {
					public void run() {
						runPaste(workspace, targetContainer, supportedTypes,
								reposID, rc);
					}
				};
				request.execute(pasteRunnable);
				// Reads rc as soon as execute returns, so the dialog shown depends on runPaste
				// having finished and filled rc by then.
				String error = rc.getErrorMessage();
				if (error != null) {
					if (rc.getDisplayDetails()) {
						displayErrorDialog(error, rc.getReturnCode(),
								_logFileName);
					} else {
						displayErrorDialogNoDetails(error, rc.getReturnCode());
					}
				}
			}
		} catch (Exception e) {
			// Status 0 is not 4, so this shows as an error.
			displayErrorDialogNoDetails(e.getLocalizedMessage(), 0);
		}
	}

	/**
	 * Runs a paste in a temporary thread. Does not update the GUI - as it is in
	 * a different thread
	 *
	 * @param workspace
	 *            the core class for all workspace effects
	 * @param targetContainer
	 *            The container where the objects should be pasted to
	 * @param supportedTypes
	 *            The object types to support. Objects whose types lie outside
	 *            of this list will be filtered out
	 * @param reposID
	 *            The replacement ID to use other than the ID found in the XML
	 *            package
	 * @param rc
	 *            The return code object the thread uses to post any error or
	 *            warning message
	 */
	private static void runPaste(Workspace workspace,
			PublicObjectContainerInterface targetContainer,
			List<String> supportedTypes, String reposID, ReturnCode rc) {
		File packageFile = null;
		// Cleared so a failure before runExport cannot show the log of an earlier paste.
		_logFileName = null;
		try {
			if ((reposID == null) && (targetContainer != null)) {
				ServerInterface server = Workspace.getWorkspace()
						.getMetadataServer();
				ImportUtil.validateTargetContainerPermissions(targetContainer,
						server, true);
			}

			// Snapshot of the copy list, so later copy or clear calls do not change the objects
			// handled by this run.
			List<PublicObjectInterface> selectedObjects = new ArrayList<PublicObjectInterface>(
					_copyList);

			// Validate that can import into root container
			importObjectsIntoRootCheck(targetContainer, selectedObjects);
			// Created only after the permission and root checks pass, so a failed check leaves no
			// file behind.
			packageFile = File.createTempFile("CopyPaste", ".spk");

			// Run export to file
			boolean exported = runExport(workspace.getSessionContext(),
					selectedObjects, supportedTypes, packageFile, rc);

			if (exported) {
				// Run import from file
				runImport(workspace.getSessionContext(), targetContainer,
						supportedTypes, packageFile, reposID, rc);
			}

			// Now check return code and set the message as needed
			String message = null;
			int returnCode = rc.getReturnCode();
			// The return code is a bit set, with 8 for errors and 4 for warnings, and errors win.
			// For example, a code of 12 (8|4) shows the errors message, and 4 alone shows the
			// warnings message. Setting a message here makes pasteInternal show the details
			// dialog.
			if ((returnCode & 8) > 0) {
				message = RB.getStringResource("CopyPasteUtil.ErrorsOccurred.txt");
			} else if ((returnCode & 4) > 0) {
				message = RB.getStringResource("CopyPasteUtil.WarningsOccurred.txt");
			}

			if (message != null) {
				rc.setErrorMessage(message);
				rc.setDisplayDetails(true);
			}
		} catch (Exception e) {
			String message = (e.getMessage() == null) ? e.toString() : e
					.getMessage();
			rc.setErrorMessage(message);
			rc.setReturnCode(8);
			// The details dialog reads the export log, so details are offered only once the
			// temporary package file exists. A failure in the permission or root checks leaves
			// packageFile null and shows the plain message.
			rc.setDisplayDetails((packageFile != null));
		} finally {
			// The temporary package is deleted on success and on failure. The result of delete is
			// ignored.
			if (packageFile != null)
				packageFile.delete();
		}
	}

	/**
	 * Runs an export
	 *
	 * @param session
	 *            The user's session context
	 * @param selectedObjects
	 *            The list of objects to export
	 * @param supportedTypes
	 *            The object types to support. Objects whose types lie outside
	 *            of this list will be filtered out
	 * @param packageFile
	 *            The file to export to
	 * @param rc
	 *            The return code object to track error and warning messages
	 * @return A boolean result of whether promotion items were found and should
	 *         proceed to next steps.
	 * @throws Exception
	 */
	private static boolean runExport(SessionContextInterface session,
			List<PublicObjectInterface> selectedObjects,
			List<String> supportedTypes, File packageFile, ReturnCode rc)
			throws Exception {
		ExportHandler exportHandler = new ExportHandler(selectedObjects,
				supportedTypes, PromotionInterface.TYPE_COPY_PASTE);
		PropertiesManager propManager = exportHandler.getPropertiesManager();
		// Localizable and substitution properties are not processed, and the import side makes the
		// same two calls.
		propManager.setProcessLocalizableProperties(false, false);
		propManager.setProcessSubstitutionProperties(false, false);

		// Set File to export to
		exportHandler.setExportFile(packageFile);

		// Starts from the code already in rc and only ORs in new bits, so earlier warnings or
		// errors are kept. The finally block writes the result back even when the exception is
		// rethrown.
		int returnCode = rc.getReturnCode();
		_logFileName = exportHandler.getLogger().getLogFileName();
		try {
			exportHandler.setSessionContext(session, true);

			Log log = exportHandler.getLogger();
			log.info(RB.getStringResource("CopyPasteUtil.Begin.txt"));

			ExportFolderModelInterface model = ModelFactory
					.createExportFolderModel(exportHandler);
			// Set flags to get all data
			ExportModelConfiguration config = (ExportModelConfiguration) model
					.getConfiguration();
			// Empty folders are displayed and unknown objects are hidden, while folders themselves
			// are not exported as a whole.
			config.setDisplayEmptyFolders(true);
			config.setAllowFolderExport(false);
			config.setDisplayUnknownObjects(false);
			PublicObjectInterface[] publicObjects = selectedObjects
					.toArray(new PublicObjectInterface[selectedObjects.size()]);
			exportHandler.loadObjectsToExport(publicObjects, null, model);

			exportHandler.runExport();

			// See what is in the package
			List<PromotionItemInterface> items = exportHandler
					.getAllPromotionItems();
			// An empty package returns false, so runPaste skips the import. No new bits are added
			// in that case, so no error message is shown.
			return ((items != null) && (items.size() > 0));
		} catch (Exception e) {
			// Sets bit 8 before rethrowing so the finally block logs the export error and rc
			// carries the error code to runPaste.
			returnCode |= 8;
			String message = (e.getMessage() == null) ? e.toString() : e
					.getMessage();
			Log log = exportHandler.getLogger();
			log.error(Message.format(RB.getResources(),
					"CopyPasteUtil.CopyError.txt", message));
			throw e;
		} finally {
			Log log = exportHandler.getLogger();
			if (log.isInfoEnabled()) {
				if ((returnCode & 8) > 0) {
					log.info(RB.getStringResource("CopyPasteUtil.ExportError.txt"));
				} else if ((returnCode & 4) > 0) {
					log.info(RB.getStringResource("CopyPasteUtil.ExportWarning.txt"));
				} else {
					log.info(RB.getStringResource("CopyPasteUtil.ExportSuccess.txt"));
				}
			}

			// Cleanup
			exportHandler.dispose();
			rc.setReturnCode(returnCode);
		}
	}

	/**
	 * Runs an import
	 *
	 * @param session
	 *            The user's session context
	 * @param targetContainer
	 *            The folder to import into
	 * @param supportedTypes
	 *            The object types to support. Objects whose types lie outside
	 *            of this list will be filtered out
	 * @param packageFile
	 *            The package file to import from
	 * @param reposID
	 *            The replacement ID to use other than the ID found in the XML
	 *            package
	 * @param rc
	 *            The return code object to track error and warning messages
	 * @throws Exception
	 */
	private static void runImport(SessionContextInterface session,
			PublicObjectContainerInterface targetContainer,
			List<String> supportedTypes, File packageFile, String reposID,
			ReturnCode rc) throws Exception {
		ImportHandler importHandler = new ImportHandler(targetContainer,
				supportedTypes, PromotionInterface.TYPE_COPY_PASTE);
		PropertiesManager propManager = importHandler.getPropertiesManager();
		propManager.setProcessLocalizableProperties(false, false);
		propManager.setProcessSubstitutionProperties(false, false);

		// If a replacement ID is given, set it here
		if (reposID != null) {
			importHandler.changeRepositoryID(reposID);
		}

		int returnCode = rc.getReturnCode();
		try {
			// The steps run in this order: load the package, import security, load the objects,
			// analyze, then import. The codes returned by analyze and import are ORed into
			// returnCode, so a warning from either one survives.
			importHandler.setSessionContext(session, true);
			// Load package in memory
			importHandler.loadExportPackage(packageFile);
			// Import security
			if (importHandler.isProjectRepository())
				importHandler.importSecurityMetadata(false);
			else
				importHandler.importSecurityMetadata(true);
			// Load the objects to import
			importHandler.loadObjectsToImport(false);
			// Pre-process objects
			returnCode |= importHandler.fireAnalyzeObjects();
			// Create new objects
			returnCode |= importHandler.runImport(ImportOperationInterface.AUTOMAP_CONNECTIONS_BY_SOURCE_ID);
		} catch (Exception e) {
			returnCode |= 8;
			String message = (e.getMessage() == null) ? e.toString() : e
					.getMessage();
			Log log = importHandler.getLogger();
			// The root-folder variant of the message omits the container name.
			if (isRootFolder(targetContainer)) {
				log.error(Message.format(RB.getResources(),
						"CopyPasteUtil.PasteErrorRepos.txt", message));
			} else {
				log.error(Message.format(RB.getResources(),
						"CopyPasteUtil.PasteError.txt",
						targetContainer.getName(), message));
			}
			// The stack trace is logged only at debug level. The message above is always logged.
			if (log.isDebugEnabled()) {
				log.debug("Copy error", e);
			}
			throw e;
		} finally {
			Log log = importHandler.getLogger();
			if (log.isInfoEnabled()) {
				if ((returnCode & 8) > 0) {
					log.info(RB.getStringResource("CopyPasteUtil.ImportError.txt"));
				} else if ((returnCode & 4) > 0) {
					log.info(RB.getStringResource("CopyPasteUtil.ImportWarning.txt"));
				} else {
					log.info(RB.getStringResource("CopyPasteUtil.ImportSuccess.txt"));
				}
			}

			// Cleanup
			_importSummary = importHandler.getImportSummary();
			// The summary is read just above and before dispose, even when the import threw. That
			// way getCopySummary and objectsWerePasted reflect failed runs too.
			importHandler.dispose();
			rc.setReturnCode(returnCode);
		}
	}

	/**
	 * Notifies all CopyListListeners that the copy list has changed
	 */
	private static void fireCopyListChanged() {
		// Listeners are notified in the order they were added.
		for (int i = 0; i < _copyListListeners.size(); i++)
			_copyListListeners.get(i).copyListChanged();
	}

	/**
	 * The log file is read on the calling thread, and only the dialog is shown via invokeLater. A
	 * read failure puts the failure text in the details area instead.
	 */
	protected static void displayErrorDialog(final String message,
			final int status, final String fileName) {
		// Text area for details message
		final WATextArea textArea = new WATextArea();
		textArea.setEditable(false);
		textArea.setAutoSelect(false);
		textArea.setMargin(new Insets(5, 5, 5, 5));
		textArea.setBehavior(WATextArea.NORMAL_BEHAVIOR);
		Font fnt = textArea.getFont();
		// A monospaced font keeps log columns aligned.
		fnt = new Font("Courier", fnt.getStyle(), fnt.getSize());
		textArea.setFont(fnt);
		final JScrollPane scrollPane = new JScrollPane(textArea);
		scrollPane.setPreferredSize(new Dimension(375, 300));
		try {
			if (fileName != null) {
				String details = PromotionUtil.readFile(fileName);
				textArea.setText(details);
				// Places the caret at the end so the last log lines are in view.
				textArea.setCaretPosition(details.length());
			}
		} catch (IOException e) {
			textArea.setText(Message.format(RB.getResources(),
					"CopyPasteUtil.ReadLogFileFail.txt", e.getMessage()));
		}

		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				String title = (status == 4) ? RB
						.getStringResource("Common.Warning.txt") : RB
						.getStringResource("Common.Error.txt");
				int type = (status == 4)
						? JOptionPane.WARNING_MESSAGE : JOptionPane.ERROR_MESSAGE;
				MessageUtil.displayDetailsMessage(message, title, type, MessageUtil.DEFAULT_OPTION,
						scrollPane);
			}
		});
	}

	/**
	 * Status 4 shows a warning; any other status, including 0, shows an error.
	 */
	protected static void displayErrorDialogNoDetails(final String message,
			final int status) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				String title = (status == 4) ? RB
						.getStringResource("Common.Warning.txt") : RB
						.getStringResource("Common.Error.txt");
				int type = (status == 4)
						? JOptionPane.WARNING_MESSAGE : JOptionPane.ERROR_MESSAGE;
				MessageUtil.displayMessage(message, title, type, MessageUtil.DEFAULT_OPTION);
			}
		});
	}

	/**
	 * Checks if the selected objects can be imported into the target
	 * container
	 *
	 * @param targetContainer
	 *            The target container where the objects are pasted into
	 * @param selectedObjects
	 *            The objects to copy
	 * @throws ServiceException
	 *             Thrown if the selected items cannot be pasted into the root
	 *             container
	 * @throws RemoteException
	 *             Thrown to handle any communications problems between the
	 *             client and Metadata Server
	 */
	protected static void importObjectsIntoRootCheck(
			PublicObjectContainerInterface targetContainer,
			List<PublicObjectInterface> selectedObjects)
			throws ServiceException, RemoteException {
		// Allow only folders to be copied underneath the root folder
		if (CopyPasteManager.isRootFolder(targetContainer)) {
			for (PublicObjectInterface publicObject : selectedObjects) {
				TypeDescriptorInterface typeDesc = publicObject
						.getTypeDescriptor();
				if (typeDesc != null) {
					String publicType = typeDesc.getTypeName();
					// Only objects of type "Folder" (any case) may go under the root folder.
					// Objects without a type descriptor are not checked and pass.
					if (!"Folder".equalsIgnoreCase(publicType)) {
						throw new ServiceException(
								RB.getStringResource("CopyPasteUtil.ObjectsUnderRoot.txt"));
					}
				}
			}
		}
	}

	/**
	 * Returns true if the container is the root folder
	 *
	 * @param targetContainer
	 *            The target container
	 * @return True if the container's type is RootFolder, false otherwise
	 */
	private static boolean isRootFolder(
			PublicObjectContainerInterface targetContainer)
			throws ServiceException, RemoteException {
		TypeDescriptorInterface typeDesc = targetContainer.getTypeDescriptor();
		if (typeDesc != null) {
			String publicType = typeDesc.getTypeName();
			// A container without a type descriptor is treated as not being the root.
			if ("RootFolder".equalsIgnoreCase(publicType)) {
				return true;
			}
		}
		return false;
	}
}
