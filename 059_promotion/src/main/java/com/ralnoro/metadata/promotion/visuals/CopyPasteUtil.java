package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TransportableType2Interface;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilPlatformServices;
import com.ralnoro.metadata.promotion.ExportHandler;
import com.ralnoro.metadata.promotion.ImportHandler;
import com.ralnoro.metadata.promotion.ImportOperationInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.ObjectConverter;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.metadata.promotion.PropertiesManager;
import com.ralnoro.metadata.promotion.model.ExportFolderModelInterface;
import com.ralnoro.metadata.promotion.model.ExportModelConfiguration;
import com.ralnoro.metadata.promotion.model.ModelFactory;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * Utility used to copy/paste metadata objects.
 *
 */
public class CopyPasteUtil
{

	//objects listed for the pending copy operation
	private static List _copyList = new ArrayList();

	//listeners for when copy list changes
	private static List _copyListListeners = new ArrayList();

	//keeps track of the objects pasted and their new IDs
	private static Map<String, String> _objectsImportedMap;

	//name of the log file
	private static String _logFileName;



	/**
	 *  Copies metadata objects to a list.
	 *  The objects can then be pasted into another nest, metadata repository or application folder,
	 *  using specified import rules.
	 *
	 *  @param  logicalObjects  Objects to be copied to the copy list.
	 */
	public static void copy(SimpleLogicalObjectInterface[] logicalObjects)
	{
        Workspace wrkspc = Workspace.getWorkspace();
		wrkspc.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        if (isCopyAllowed(logicalObjects))
        {
        	//clear existing contents
			_copyList.clear();

			//add new items
			int length = logicalObjects.length;
			// The copy list is replaced, not appended to. Listeners are notified once, after all
			// items are added.
			for (int i=0; i < length; i++)
				_copyList.add(logicalObjects[i]);

			//notify listeners
			fireCopyListChanged();
		}

		// The cursor is restored whether or not the copy was allowed.
		wrkspc.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}


	/**
	 *  Checks that user is allowed to copy/cut specified objects.
	 *
	 *  @param  logicalObjects  Objects to be tested
	 */
	public static boolean isCopyAllowed(SimpleLogicalObjectInterface[] logicalObjects)
	{
		//no objects given, don't proceed
    	if (logicalObjects == null || logicalObjects.length == 0)
    		return false;

		//check each object that is not a folder
        int len = logicalObjects.length;
        // Folders are never rejected. A selection made up only of folders is therefore always
        // allowed.
        for (int i=0; i < len; i++)
        {
            SimpleLogicalObjectInterface item = logicalObjects[i];
			if (item instanceof FolderInterface)
				continue;

			//must have a type to copy
			TypeInterface type = item.getTypeInterface();
			// One non-folder item without a type blocks the whole selection.
			if (type == null)
				return false;

			//if type hook allows us to copy objects
			if (type instanceof TransportableType2Interface && !((TransportableType2Interface)type).isCopyAllowed())
				return false;

			//object support export capability?
			if (!(type instanceof TransportableTypeInterface))
				return false;
        }

        // This is reached only when every non-folder item has a transportable type that does not
        // veto copying.
        return true;
	}


	/**
	 *  Clears the contents of the copy list.
	 */
	public static void clearCopyList()
	{
		_copyList.clear();
		fireCopyListChanged();
	}


	/**
	 *  Getter method of the copy list.
	 */
	public static List getCopyList()
	{
		// Callers receive a read-only view, so the list can only be changed through this class.
		return Collections.unmodifiableList(_copyList);
	}


	/**
	 *  Removes specified object from the copy list.
	 *  Method is silent if the object doesn't exist in the list.
	 *
	 *  @param  logicalObject   Logical to be removed from copy list.
	 */
	public static void removeItemFromCopyList(SimpleLogicalObjectInterface logicalObject)
	{
		// Listeners are notified only when an item was actually removed.
		if (_copyList.contains(logicalObject))
		{
			_copyList.remove(logicalObject);
			fireCopyListChanged();
		}
	}


	/**
	 *  Adds listener for when copy list changes.
	 *
 	 *  @param  lsnr    The listener to be added.
	 */
	public static void addCopyListListener(CopyListListener lsnr)
	{
		// A listener registered twice is kept once, so it is called once per change.
		if (!_copyListListeners.contains(lsnr))
			_copyListListeners.add(lsnr);
	}


	/**
	 *  Removes listener for when copy list changes.
	 *
 	 *  @param  lsnr    The listener to be removed.
	 */
	public static void removeCopyListListener(CopyListListener lsnr)
	{
		if (_copyListListeners.contains(lsnr))
			_copyListListeners.remove(lsnr);
	}


	/**
	 *  Retrieves the objects pasted and their new IDs from the last paste operation.
	 *
	 *  @return  Map of the objects pasted and their new IDs, or null if nothing was pasted.
	 */
	public static Map<String, String> getObjectsPasted()
	{
		// This is null before any paste, while a paste is running, and when a paste ended before
		// the import step.
		return _objectsImportedMap;
	}


	/**
	 *  Tests whether any objects were pasted
	 *
	 *  @return true if the last paste operation pasted at least one object
	 */
	public static boolean objectsWerePasted()
	{
		// Both a null map and an empty map count as nothing pasted.
		return _objectsImportedMap != null && _objectsImportedMap.size() > 0;
	}


	/**
	 *  Tests if CopyPaste objects are pasteable (i.e. exist on copy list)
	 *
	 *  @return  true if objects can be pasted
	 */
	public static boolean isPasteAllowed()
	{
		// Pasting needs at least one object on the copy list.
		if (_copyList == null || _copyList.size() == 0)
			return false;

		return true;
	}


	/**
	 *  Shows the Paste Special wizard to paste objects on the copy list into the target destination.
	 *  Only imports objects using the default import rules.  No target types can be specified.
	 *
	 *  @param  targetFolder  The folder to import objects into
	 */
	public static void pasteSpecial(FolderInterface targetFolder)
	{
		pasteSpecialInternal(targetFolder, null, null);
	}


	/**
	 *  Shows the Paste Special wizard to paste objects on the copy list into the target destination.
	 *  Allows user to specify target types for importing objects.  If the target type is null, then the default
	 *  import rules associated with that object type are used.
	 *
	 *  @param  targetFolder       The folder to import objects into
	 *  @param  availableTypes     Types that are accessible by the user
	 */
	public static void pasteSpecial(FolderInterface targetFolder, TypeInterface[] availableTypes)
	{
		pasteSpecialInternal(targetFolder, availableTypes, null);
	}


	/**
	 *  Shows the Paste Special wizard to paste objects on the copy list into the target destination.
	 *  Allows user to specify target types for importing objects.  If the target type is null, then the default
	 *  import rules associated with that object type are used.
	 *  Allows user to specify a different repository to import objects into besides the one containing
	 *  the target destination.  This only impacts the security settings of the objects pasted.
	 *
	 *  @param  targetFolder       The folder to import objects into
	 *  @param  availableTypes     Types that are accessible by the user
	 *  @param  reposID            The ID of the repository to import objects into
	 */
	public static void pasteSpecial(FolderInterface targetFolder, TypeInterface[] availableTypes, String reposID)
	{
		pasteSpecialInternal(targetFolder, availableTypes, reposID);
	}


	/**
	 *  Internal method to show the Paste Special wizard to paste objects on the copy list into the target destination.
	 *  Allows user to specify target types for importing objects.  If the target type is null, then the default
	 *  import rules associated with that object type are used.
	 *  Allows user to specify a different repository to import objects into besides the one containing
	 *  the target destination.  This only impacts the security settings of the objects pasted.
	 *
	 *  @param  targetDestination  The folder to import objects into
	 *  @param  availableTypes     Types that are accessible by the user
	 *  @param  reposID            The ID of the repository to import objects into
	 */
	private static void pasteSpecialInternal(FolderInterface targetDestination, TypeInterface[] availableTypes,
			String reposID)
	{
		//if user cleared the copy list, don't proceed
		if (!isPasteAllowed())
			return;

		//clear results of the previous paste
		_objectsImportedMap = null;

		//copy the current list of objects to an array
		SimpleLogicalObjectInterface[] selectedObjects = (SimpleLogicalObjectInterface[]) _copyList.toArray(new SimpleLogicalObjectInterface[0]);

		//perform check for destination folder
		try
		{
			// The copy list was captured into selectedObjects above, so later changes to the list
			// do not affect this paste.
			MdFactory mdFactory = Workspace.getMdFactory();

			//evaluate if user has write permissions for the destination
			//location or is authorized to import objects into the repository specified on the PasteSpecial wizard
			if (reposID == null)
			{
				// The folder write check is skipped when a repository ID is given, when there is
				// no target, or when the target is $ROOT.
				if (targetDestination != null && !targetDestination.isRoot())
					PromotionUtil.isFolderWriteAuthorized(mdFactory, targetDestination.getID());
			}

			//user should be prevented from importing objects under $ROOT
			importObjectsIntoRootCheck(targetDestination, selectedObjects);
		}
		catch (Exception ex)
		{
			// The authorization and $ROOT checks report through an error dialog. The wizard is
			// then never shown.
			String message = ex.getLocalizedMessage();
			// A status of 0 selects the error title and type.
			displayErrorDialogNoDetails(message, 0);
			return;
		}

		//create Paste Special wizard
		PasteSpecialWizard pasteSpecialWizard = new PasteSpecialWizard(
					targetDestination, selectedObjects, availableTypes,
					RB.getStringResource("PasteSpecialWizard.Title.txt"));

		//change the repository to import the objects into
		//ignore if null
		if (reposID != null)
			pasteSpecialWizard.changeRepositoryID(reposID);

		//show the wizard to user
		pasteSpecialWizard.show();

		//retrieve map of pasted objects
		_objectsImportedMap = pasteSpecialWizard.getTargetObjectIDs();
	}


	/**
	 *  Shows Paste dialog to paste objects on the copy list into the target destination.
	 *  Only imports objects using the default import rules.  No target types can be specified.
	 *
	 *  @param  targetFolder  The folder to import objects into
	 */
	public static void paste(FolderInterface targetFolder)
	{
		pasteInternal(targetFolder, null, null);
	}


	/**
	 *  Shows Paste dialog to paste objects on the copy list into the target destination.
	 *  Allows user to specify target types for importing objects.  If the target type is null, then the default
	 *  import rules associated with that object type are used.
	 *
	 *  @param  targetFolder       The folder to import objects into
	 *  @param  availableTypes     Types that are accessible by the user
	 */
	public static void paste(FolderInterface targetFolder, TypeInterface[] availableTypes)
	{
		pasteInternal(targetFolder, availableTypes, null);
	}


	/**
	 *  Shows Paste dialog to paste objects on the copy list into the target destination.
	 *  Allows user to specify target types for importing objects.  If the target type is null, then the default
	 *  import rules associated with that object type are used.
	 *  Allows user to specify a different repository to import objects into besides the one containing
	 *  the target destination.  This only impacts the security settings of the objects pasted.
	 *
	 *  @param  targetFolder       The folder to import objects into
	 *  @param  availableTypes     Types that are accessible by the user
	 *  @param  reposID            The ID of the repository to import objects into
	 */
	public static void paste(FolderInterface targetFolder, TypeInterface[] availableTypes, String reposID)
	{
		pasteInternal(targetFolder, availableTypes, reposID);
	}


	/**
	 *  Shows a custom progress indicator while performing the paste operation.
	 *
	 *  @param  targetDestination  The folder to import objects into
	 *  @param  availableTypes     Types that are accessible by the user
	 *  @param  reposID            The ID of the repository to import objects into
	 */
	private static void pasteInternal(final FolderInterface targetDestination, final TypeInterface[] availableTypes,
			final String reposID)
	{
		//if user cleared the copy list, don't proceed
		if (!isPasteAllowed())
			return;

		//clear results of the previous paste
		_objectsImportedMap = null;

		String message;
		// A target that is not $ROOT must be non-null, because its name goes into the progress
		// message.
		if (isRootFolder(targetDestination))
		{
        	//custom progress message if pasting into $ROOT
			message = RB.getStringResource("CopyPasteUtil.CopyingObjects.txt");
		}
		else
	    {
        	//format progress message as 'Copying objects to <folder>'
			message = Message.format(RB.getResources(),
								"CopyPasteUtil.ProgressCopyToFolder.txt",
								targetDestination.getName());
	    }

        final Workspace workspace = Workspace.getWorkspace();
		OpRequestUI opRequest = new OpRequestUI(workspace,
								message,
								RB.getStringResource("CopyPasteUtil.ProgressCopyTitle.txt"));

		opRequest.setMessagePreferredSize(new Dimension(250, 20));

		//delay showing the progress dialog until at least 1 second
		opRequest.setDelayBeforeProgressCancelDialog(1000);

		// The paste runs inside the Runnable, so its results come back through this holder. The
		// holder is read here only after opRequest.execute returns.
		final ReturnCode rc = new ReturnCode();
    	Runnable runnable = new Runnable()
     	{
         	public void run()
         	{
          		//execute the paste in this separate thread
				runPaste(workspace, targetDestination, availableTypes, reposID, rc);
			}
		};

		//execute the paste operation
		opRequest.execute(runnable);

		//display any errors or warnings if available from the custom progress request
		String error = rc.getErrorMessage();
		if (error != null)
		{
			//should display detailed message and log file?
			if (rc.getDisplayDetails())
				displayErrorDialog(error, rc.getReturnCode(), _logFileName);
			else
				displayErrorDialogNoDetails(error, rc.getReturnCode());
		}
	}


	/**
	 *  Copies the objects on the copy list into the target destination.
	 *
	 *  @param  targetDestination  The folder to import objects into
	 *  @param  availableTypes     Types that are accessible by the user
	 *  @param  reposID            The ID of the repository to import objects into
	 */
	private static void runPaste(Workspace workspace, FolderInterface targetDestination, TypeInterface[] availableTypes,
			String reposID, ReturnCode rc)
	{
		// packageFile stays null until the temp file exists. That lets the catch block offer
		// details only when a package was started, and lets finally delete only a file that was
		// created.
		File packageFile = null;
		// The log name is reset so a failure that happens before runExport cannot show the log of
		// an earlier paste.
		_logFileName = null;

		try
		{
			// The write-permission and $ROOT checks are repeated here because this path does not
			// go through pasteSpecialInternal. Their exceptions are caught below and reported
			// through rc instead of a dialog.
			MdFactory mdFactory = Workspace.getMdFactory();

			//evaluate if user has write permissions for the destination
			//location or is authorized to import objects into the repository specified on the PasteSpecial wizard
			if (reposID == null)
			{
				if (targetDestination != null && !targetDestination.isRoot())
					PromotionUtil.isFolderWriteAuthorized(mdFactory, targetDestination.getID());
			}

			//copy the current list of objects to an array
			SimpleLogicalObjectInterface[] selectedObjects = (SimpleLogicalObjectInterface[]) _copyList.toArray(new SimpleLogicalObjectInterface[0]);

			//user should be prevented from importing objects under $ROOT
			importObjectsIntoRootCheck(targetDestination, selectedObjects);

			//create temp file that will be used to export objects using
			packageFile = File.createTempFile("CopyPaste", ".spk");

			//run the export operation for export handler
			Map exportedObjects = runExport(mdFactory, selectedObjects, availableTypes, packageFile, rc);

			//import into the repository if objects were exported successfully
			if (exportedObjects != null && exportedObjects.size() > 0)
				runImport(mdFactory, targetDestination, availableTypes, packageFile, reposID, rc);

			//add descriptive text to top of error message
			String message = null;

			//overall return code indicates an error
			int returnCode = rc.getReturnCode();
			// Bit 8 marks an error and bit 4 a warning, and an error takes precedence. A code of
			// 12 has both bits set, so the user sees the errors text.
			if ((returnCode & 8) > 0)
				message = RB.getStringResource("CopyPasteUtil.ErrorsOccurred.txt");

			//overall return code indicates a warning
			else if ((returnCode & 4) > 0)
				message = RB.getStringResource("CopyPasteUtil.WarningsOccurred.txt");

			//append generic message informing user some objects weren't copied
			if (message != null)
			{
				rc.setErrorMessage(message);
				rc.setDisplayDetails(true);
			}
        }
        catch (Exception e)
        {
			// Exceptions without a message fall back to toString, so the user never sees an empty
			// message.
			String message = e.getMessage() == null ? e.toString() : e.getMessage();
			rc.setErrorMessage(message);
			rc.setReturnCode(8);

			//display show details button after error message
			//if the package file was created
			rc.setDisplayDetails(packageFile != null);
		}
		finally
		{
			//delete the temp file
			if (packageFile != null)
				packageFile.delete();
        }
	}


	/**
	 *  Runs the export operation for the list of objects specified.
	 *
	 *  @param  mdFactory          Reference to the metadata factory for repository access
	 *  @param  selectedObjects    The objects to export
	 *  @param  availableTypes     Types that are accessible by the user
	 *  @param  packageFile        The SPK file the objects are exported to
	 *  @param  rc                 The overall return code
	 *  @return                    A map of the objects exported
	 */
	private static Map runExport(MdFactory mdFactory, SimpleLogicalObjectInterface[] selectedObjects,
		TypeInterface[] availableTypes, File packageFile, ReturnCode rc) throws Exception
	{
		//for copy/paste, we only support import rules
		int compareMode = 2;

		//create instance of the export handler
		ExportHandler exportHandler = new ExportHandler(mdFactory, selectedObjects, compareMode, availableTypes);

		//do not process LBLs or substitutions during copy/paste
		PropertiesManager propManager = exportHandler.getPropertiesManager();
		propManager.setProcessLocalizableProperties(false, false);
		propManager.setProcessSubstitutionProperties(false, false);

		//write the exported objects to the package file
		exportHandler.setExportFile(packageFile);

		//overall return code
		int returnCode = rc.getReturnCode();

		//retrieve log file name for use on error dialog
		_logFileName = exportHandler.getLogger().getLogFileName();

		// This flag tells the finally block to destroy the export log when the export threw.
		boolean exceptionOccurred = false;
		try
		{
			//set session context to user
			exportHandler.setSessionContext(UtilPlatformServices.getSessionContext(), true);

			//retrieve the logger
			Log log = exportHandler.getLogger();
			log.info(RB.getStringResource("CopyPasteUtil.Begin.txt"));

			//create export configuration
			ExportFolderModelInterface exportModel = ModelFactory.createExportFolderModel(exportHandler);
			ExportModelConfiguration exportModelCfg = (ExportModelConfiguration) exportModel.getConfiguration();
			exportModelCfg.setDisplayEmptyFolders(true);
			exportModelCfg.setAllowFolderExport(false);
			exportModelCfg.setDisplayUnknownObjects(false);

			//create an array of deployable objects to export
            ObjectConverter converter = ObjectConverter.getInstance();
            // The objects are converted against the export handler's server, which is the same
            // server the export reads from.
            PublicObjectInterface[] objects = converter.convertToPublicObjects(selectedObjects, exportHandler.getServer());

			//add each object to export list
			exportHandler.loadObjectsToExport(objects, null, exportModel);

            //evaluate objects to export and write the objects
    		exportHandler.runExport();

    		//copy of the exported items
    		return new LinkedHashMap(exportHandler.getExportItems());
		}
		catch (Exception e)
		{
			// On failure the export log is destroyed in finally. The error code is still written
			// to rc before the exception propagates.
			exceptionOccurred = true;
			returnCode |= 8;
			String message = e.getMessage() == null ? e.toString() : e.getMessage();
			Log log = exportHandler.getLogger();
			log.error(Message.format(RB.getResources(), "CopyPasteUtil.CopyError.txt", message));
			throw e;
		}
		finally
		{
			// The summary line follows the same precedence as runPaste: error, then warning, then
			// success.
			Log log = exportHandler.getLogger();
			if (log.isInfoEnabled())
			{
				if ((returnCode & 8) > 0)
					log.info(RB.getStringResource("CopyPasteUtil.ExportError.txt"));

				else if ((returnCode & 4) > 0)
					log.info(RB.getStringResource("CopyPasteUtil.ExportWarning.txt"));

				else
					log.info(RB.getStringResource("CopyPasteUtil.ExportSuccess.txt"));
			}

			//release resources used by the export handler
			exportHandler.dispose();

			//if an exception occurred, destroy the log file
			if (exceptionOccurred)
			{
				// The logger is fetched again after dispose, and it is destroyed only if it is
				// still available.
				log = exportHandler.getLogger();
				if (log != null)
					log.destroy();
			}

			// rc is set in finally, so a normal return and a thrown exception both publish the
			// export's code.
			rc.setReturnCode(returnCode);
		}
	}


	/**
	 *  Imports the list of objects into the repository.
	 *
	 *  @param  mdFactory          Reference to the metadata factory for repository access
	 *  @param  targetDestination  The folder to import objects into
	 *  @param  availableTypes     Types that are accessible by the user
	 *  @param  packageFile        The SPK file used to copy objects
	 *  @param  reposID            The ID of the repository to import objects into
	 */
	private static void runImport(MdFactory mdFactory, FolderInterface targetDestination,
		TypeInterface[] availableTypes, File packageFile, String reposID, ReturnCode rc) throws Exception
	{
		//copy and paste always use import rules
		int compareMode = 2;

		//create instance of the import handler
		ImportHandler importHandler = new ImportHandler(mdFactory, targetDestination, compareMode, availableTypes);

		//do not process LBLs or substitutions during copy/paste
		PropertiesManager propManager = importHandler.getPropertiesManager();
		propManager.setProcessLocalizableProperties(false, false);
		propManager.setProcessSubstitutionProperties(false, false);

		//change the repository to import the objects into
		//ignore if null
		if (reposID != null)
			importHandler.changeRepositoryID(reposID);

		//overall return code
		int returnCode = rc.getReturnCode();

		// returnCode starts from the export's result and gathers the analyze and import codes with
		// OR. For example, an export warning (4) followed by an import error (8) gives 12.
		try
		{
			//set session context to user
			importHandler.setSessionContext(UtilPlatformServices.getSessionContext(), true);

			//tell import handler to open the export package
			importHandler.loadExportPackage(packageFile);

			//import security metadata unless pasting into a project repository
			if (importHandler.isProjectRepository())
				importHandler.importSecurityMetadata(false);
			else
				importHandler.importSecurityMetadata(true);

			//load all objects from the export package
			importHandler.loadObjectsToImport(false);

			//check validities after the objects have been loaded
			returnCode |= importHandler.fireAnalyzeObjects();

			//import handler will import all objects that were exported
			returnCode |= importHandler.runImport(ImportOperationInterface.AUTOMAP_CONNECTIONS_BY_SOURCE_ID);
        }
        catch (Exception e)
        {
			// Bit 8 is ORed in rather than assigned, so warning bits already gathered are kept.
			// The finally block logs the summary and publishes the code to rc before the exception
			// reaches runPaste.
			returnCode |= 8;
			String message = e.getMessage() == null ? e.toString() : e.getMessage();
			Log log = importHandler.getLogger();
			// A $ROOT target has no folder name to report, so a repository-level message is used
			// instead.
			if (isRootFolder(targetDestination))
				log.error(Message.format(RB.getResources(), "CopyPasteUtil.PasteErrorRepos.txt", message));

			else
				log.error(Message.format(RB.getResources(), "CopyPasteUtil.PasteError.txt", targetDestination.getName(), message));

			//throw exception to runPaste() method so we can propagate error to progress dialog
			throw e;
		}
		finally
		{
			Log log = importHandler.getLogger();
			if (log.isInfoEnabled())
			{
				if ((returnCode & 8) > 0)
					log.info(RB.getStringResource("CopyPasteUtil.ImportError.txt"));

				else if ((returnCode & 4) > 0)
					log.info(RB.getStringResource("CopyPasteUtil.ImportWarning.txt"));

				else
					log.info(RB.getStringResource("CopyPasteUtil.ImportSuccess.txt"));
			}

			//keep track of the objects imported and their new IDs
			_objectsImportedMap = importHandler.getTargetObjectIDs();

			//release resources used by the import handler
			importHandler.dispose();
			// The imported-ID map and rc are filled in even when the import threw. A partial
			// result therefore stays visible through getObjectsPasted.
			rc.setReturnCode(returnCode);
		}
	}


	/**
	 *  Notifies each CopyListListener that the copy list changed
	 */
	private static void fireCopyListChanged()
	{
		// Listeners are called in registration order, one at a time, on the calling thread.
		for (int i=0; i < _copyListListeners.size(); i++)
		{
			CopyListListener listener = (CopyListListener) _copyListListeners.get(i);
			listener.copyListChanged();
		}
	}


	/**
	 *  Displays a error message dialog with a show details section
	 */
	protected static void displayErrorDialog(final String message,
											final int status,
											final String fileName)
	{
	   	// The details panel is built on the calling thread. Only the dialog itself is shown later
	   	// on the event thread.
	   	final WATextArea textArea = new WATextArea();
	   	textArea.setEditable(false);
	   	textArea.setAutoSelect(false);
	   	textArea.setMargin(new Insets(5, 5, 5, 5));
	   	textArea.setBehavior(WATextArea.NORMAL_BEHAVIOR);

		//use a typewriter style font to preserve spacing of the log contents
		Font fnt = textArea.getFont();
		// The font's style and size are kept, and only the family changes.
		fnt = new Font("Courier", fnt.getStyle(), fnt.getSize());
		textArea.setFont(fnt);

		final JScrollPane scrollPane = new JScrollPane(textArea);
		scrollPane.setPreferredSize(new Dimension(375, 300));

		//read in the file contents to the text area
		try
		{
			// With no log file name, the details area is left empty.
			if (fileName != null)
			{
				String details = PromotionUtil.readFile(fileName);
				textArea.setText(details);
				// The caret is placed at the end so the last lines of the log are in view.
				textArea.setCaretPosition(details.length());
			}
		}
		catch (IOException io)
		{
			// If the log cannot be read, the read failure is shown in place of the details.
			textArea.setText(Message.format(RB.getResources(), "CopyPasteUtil.ReadLogFileFail.txt", io.getMessage()));
		}

		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				// Only a status of exactly 4 gets the warning title. Any other status gets the
				// error title, including 0 and 12.
				String title = (status == 4) ? RB.getStringResource("Common.Warning.txt") : RB.getStringResource("Common.Error.txt");
				// The dialog type follows the same rule as the title: 2 for a status of exactly 4,
				// otherwise 0.
				int type = (status == 4) ? 2 : 0;
				MessageUtil.displayDetailsMessage(message, title, type, MessageUtil.DEFAULT_OPTION, scrollPane);
			}
		});
	}


	/**
	 *  Displays an error message dialog.
	 */
	protected static void displayErrorDialogNoDetails(final String message, final int status)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				String title = (status == 4) ? RB.getStringResource("Common.Warning.txt") : RB.getStringResource("Common.Error.txt");
				int type = (status == 4) ? 2 : 0;
				MessageUtil.displayMessage(message, title, type, MessageUtil.DEFAULT_OPTION);
			}
		});
	}


	/**
	 * User should be prevented from importing objects other than folders under $ROOT.
	 */
	protected static void importObjectsIntoRootCheck(SimpleLogicalObjectInterface targetDestination, SimpleLogicalObjectInterface[] selectedObjects)
					throws IllegalStateException
	{
		//if pasting items directly to $ROOT
		if (isRootFolder(targetDestination))
		{
			// This check applies only when the target is $ROOT. Folders may be pasted there, but a
			// single non-folder in the selection rejects the whole paste before anything is
			// exported.
			int len = selectedObjects.length;
			for (int i=0; i < len; i++)
			{
				SimpleLogicalObjectInterface logicalObject = selectedObjects[i];

				//user should not be allowed to paste objects, other than folders, under $ROOT
				if (!(logicalObject instanceof FolderInterface))
					throw new IllegalStateException(RB.getStringResource("CopyPasteUtil.ObjectsUnderRoot.txt"));
			}
		}
	}


	/**
	 *  Evaluates if the target destination is the $ROOT folder.
	 *
	 *  @return  true if target destination is the $ROOT folder
	 */
	private static boolean isRootFolder(SimpleLogicalObjectInterface targetFolder)
	{
		//test for $ROOT folder
		if (targetFolder instanceof FolderInterface)
			return ((FolderInterface)targetFolder).isRoot();

		// A null target, or one that is not a folder, is never treated as $ROOT.
		return false;
	}

}
