package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportHandler;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.LoggingUtil;
import com.ralnoro.metadata.promotion.ObjectConverter;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.io.File;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Wizard for exporting metadata objects.
 */

public class ExportWizard extends AbstractPromotionWizard implements ExportWizardInterface
{
	/**
	 * Each public constructor sets exactly one of these sources before it calls initializePanels.
	 */
	private Tree _parentFolder;
	private SoftwareComponent _bipService;
	private SimpleLogicalObjectInterface[] _logicalObjects;
	private PublicObjectContainerInterface _container;
	private List<PublicObjectInterface> _publicObjects;
	private ExportHandler _exportHandler;
	private ExportFinishPanel _finishPanel;

	private boolean _initialized = false;

	
	/**
	 * @param supportedTypes
	 * @param title
	 */
	private ExportWizard(List<String> supportedTypes, String title)
	{
		// Private constructors only set the title. The public ones assign the source first,
		// because initializePanels reads it.
		super(supportedTypes, title);
		// A null title falls back to the resource title before setTitle uses _title.
		if (title == null)
		{
			_title = RB.getStringResource("ExportWizard.Title.txt");
		}
	
		setTitle(_title);
	}

	/**
	 * @param container
	 * @param supportedTypes
	 * @param title
	 */
	public ExportWizard(PublicObjectContainerInterface container, List<String> supportedTypes, String title)
	{
		this(supportedTypes, title);
		_container = container;
		initializePanels();
	}
	
	/**
	 * @param publicObjects
	 * @param supportedTypes
	 * @param title
	 */
	public ExportWizard(List<PublicObjectInterface> publicObjects, List<String> supportedTypes, String title)
	{
		this(supportedTypes, title);
		_publicObjects = publicObjects;
		initializePanels();
	}


	/**
	 * @param availableTypes The <code>TypeInterface</code>s that make sense in the context in which this wizard will be used.
	 * @param title The title for the wizard (or null).
	 */
	private ExportWizard(TypeInterface[] availableTypes, String title)
	{
		super(availableTypes, title);
		if (title == null)
			{_title = RB.getStringResource("ExportWizard.Title.txt");}
		setTitle(_title);
	}

	/**
	 * @param parentFolder The <code>Tree</code> node under which the export tree will be created.
	 * @param availableTypes The <code>TypeInterface</code>s that make sense in the context in which this wizard will be used.
	 * @param title The title for the wizard (or null).
	 */
	public ExportWizard(Tree parentFolder, TypeInterface[] availableTypes, String title)
	{
		this(availableTypes, title);
		_parentFolder = parentFolder;
		initializePanels();
	}

	/**
	 * @param bipService The BIP Service <code>SoftwareComponent</code>; when set, the server's root folder is exported.
	 * @param availableTypes The <code>TypeInterface</code>s that make sense in the context in which this wizard will be used.
	 * @param title The title for the wizard (or null).
	 */
	public ExportWizard(SoftwareComponent bipService, TypeInterface[] availableTypes, String title)
	{
		this(availableTypes, title);
		_bipService = bipService;
		initializePanels();
	}

	/**
	 * @param logicalObjects
	 * @param availableTypes The <code>TypeInterface</code>s that make sense in the context in which this wizard will be used.
	 * @param title
	 */
	public ExportWizard(SimpleLogicalObjectInterface[] logicalObjects, TypeInterface[] availableTypes, String title)
	{
		this(availableTypes, title);
		_logicalObjects = logicalObjects;
		initializePanels();
	}

	
	/**
	 * @return The <code>Icon</code> for the export wizard.
	 */
	public static ImageIcon getExportIcon()
	{
		return Images.getExportIcon();
	}


	/**
	 * Initializes the wizard and creates the wizard panels from the specified parameters.
	 */
	protected void initializePanels()
	{
		Workspace workspace = Workspace.getWorkspace();

		boolean exportingFolders = true;
		try
		{
			// Old-style inputs are converted first, so the rest of this method sees only
			// _publicObjects or _container.
			if (_isOldStylePromotion)
			{
				convertToPublicObjectModel();
			}
			
			// Determine if we are exporting folders or regular objects.
			if (_publicObjects != null)
			{
				// The list is checked before the container. When neither is set, exportingFolders
				// stays true.
				exportingFolders = isExportingFolders(_publicObjects);
			}
			else if (_container != null)
			{
				exportingFolders = SASFoldersUtil.isFolder(_container);
			}
			
			// Create the export handler.
			if (_container != null)
			{
				// When a container exists, it takes precedence over the object list for the
				// handler.
				_exportHandler = new ExportHandler(_container, _supportedTypes, PromotionInterface.TYPE_EXPORT);
			}
			else if (_publicObjects != null)
			{
				_exportHandler = new ExportHandler(_publicObjects, _supportedTypes, PromotionInterface.TYPE_EXPORT);
			}
			else
			{
				// With no source, _initialized stays false, so show() displays nothing.
				return;
			}

			// If a system property is set, process the localizable properties.
			String value = System.getProperty("promotion.apply.locprop");
			// Only the value "true" enables this, compared case-insensitively.
			if (value != null && value.equalsIgnoreCase(Boolean.toString(true)))
			{
				_exportHandler.getPropertiesManager().setProcessLocalizableProperties(true, true);
			}
			
			// Set the name of the profile that was used, if any.
			if (workspace.getWorkspaceFile() != null)
			{
				_exportHandler.setProfileName(workspace.getWorkspaceFile().getFileName());
			}

			// Set the session context for the export handler.
			_exportHandler.setSessionContext(workspace.getSessionContext(), true);

			// Set up the log file.
			_log = Log.getInstance(ExportWizard.class.getName());
			// The log is created after the handler. An exception thrown before this point leaves
			// _log possibly null, which is why the catch blocks check it.
			_logFileName = _log.getLogFileName();
			addWizardData("LOGFILE", _logFileName);
			LoggingUtil.logServerInformation(workspace.getUserContext(), _log, true);

			_initialized = true;
		}
		catch (ServiceException se)
		{
			String msg = se.getLocalizedMessage();
			if (msg == null)
				{msg = RB.getStringResource("ExportWizard.InitializationError.txt");}
			if (_log != null)
			{
				_log.error(msg);
				_log.debug("Initialization error", se);
			}
			MessageUtil.displayServiceExceptionMessage(se);
			return;
		}
		catch (Exception e)
		{
			String msg = e.getLocalizedMessage();
			if (msg == null)
				{msg = RB.getStringResource("ExportWizard.InitializationError.txt");}
			if (_log != null)
			{
				_log.error(msg);
				_log.debug("Initialization error", e);
			}
			MessageUtil.displayMessage(msg, RB.getStringResource("Common.Error.txt"), JOptionPane.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION);
			return;
		}

		ExportFilePanel filePanel = new ExportFilePanel(this);
		filePanel.setFoldersSelected(exportingFolders);

		// Create the wizard panels.
		addTab(ExportFilePanel.PANEL_TITLE, "FilePanel", filePanel, false);
		// The tree panel is built without a source. It is therefore not old-style and reads the
		// container or objects from the handler.
		addTab(ExportTreePanel.PANEL_TITLE, ExportTreePanel.PANEL_NAME, new ExportTreePanel(this), false);
		addTab(ExportSummaryPanel.PANEL_TITLE, "SummaryPanel", new ExportSummaryPanel(this), false);
		addTab(ExportExecutePanel.PANEL_TITLE, "ExecutePanel", new ExportExecutePanel(this), false);

		_finishPanel = new ExportFinishPanel(this, RB.getStringResource("ExportFinishPanel.Description.txt"));
		addTab(ExportFinishPanel.PANEL_TITLE, "FinishPanel", _finishPanel, true);
		
		setupTransitions();		
	}
	
	/**
	 * @throws ServiceException If a Java exception occurs.
	 * @throws RemoteException If a RMI exception has occurred.
	 */
	private void convertToPublicObjectModel()
	throws ServiceException, RemoteException
	{
		Workspace workspace = Workspace.getWorkspace();
		ServerInterface server = workspace.getConnectionManager().getMetadataServer();
		
		// Convert logical objects (simple or complex) to public objects.
		ObjectConverter converter = ObjectConverter.getInstance();
		
		if (_logicalObjects != null)
		{
			PublicObjectInterface[] objects = converter.convertToPublicObjects(_logicalObjects, server);
			_publicObjects = Arrays.asList(objects);
		}
		else if (_parentFolder != null)
		{
			// The fetch key is the folder ID, a slash, then its metadata type. A null result
			// becomes a ServiceException, which initializePanels catches.
			String key = _parentFolder.getId() + "/" + _parentFolder.getCMetadataType();
			FolderInterface folder = (FolderInterface)server.fetch(key, true);
			if (folder == null)
				{throw new ServiceException("Unable to retrieve folder from the server.");}
			_container = folder;
		}
		else if (_bipService != null)
		{
			// The BIP service only selects the server's root folder; its own value is not used.
			_container = server.getRootFolder();
		}
	}
	
	/**
	 * Sets up the transitions between the panels of this wizard.
	 */
	protected void setupTransitions()
	{
		// Each row lists a source panel name, an event and a target panel name. The names must
		// match those passed to addTab.
		String[][] transitions =
		{
			{"FilePanel", "NEXT", ExportTreePanel.PANEL_NAME},
			{ExportTreePanel.PANEL_NAME, "NEXT", "SummaryPanel"},
			{"SummaryPanel", "NEXT", "ExecutePanel"},
			{"ExecutePanel", "NEXT", "FinishPanel"}
		};

		_model.addTransitions(transitions);
	}


	/**
	 * @see com.ralnoro.metadata.promotion.visuals.AbstractPromotionWizard#getFinishPanel()
	 */
	protected WAPanel getFinishPanel()
	{
		return _finishPanel;
	}
	
	/**
	 * @see com.ralnoro.metadata.promotion.visuals.AbstractPromotionWizard#cleanUp(boolean)
	 */
	protected void cleanUp(boolean cancelling)
	{
		if (cancelling) _log.info(RB.getStringResource("ImportWizard.Cancel.Log.txt"));

		this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// The handler is disposed and the wizard data cleared, so the wizard does not keep these
		// after cleanup.
		_exportHandler.dispose();
		m_wizardData.clear();

		// Failures while dumping debug details are ignored.
		if (Workspace.isDebug())
		{
			try
			{
				MdFactory factory = Workspace.getMdFactory();
				factory.dumpDetailHashMap();
			}
			catch (Exception e)
			{
				// ignore errors if running in debug mode
			}
		}
		this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));	
	}

	
	/**
	 * @return The <code>ExportHandler</code>.
	 */
	public ExportHandler getExportHandler()
	{
		return _exportHandler;
	}

	/**
	 * Sets the name of the package file that will be used in the wizard.
	 * @param fileName The name of the file.
	 */
	public void setPackageFileName(String fileName)
	{
		// Stored under PACKAGE_FILE_NAME in the wizard data. getPackageFileName reads the
		// handler's package file instead.
		addWizardData("PACKAGE_FILE_NAME", fileName);
	}

	/**
	 * @return The name of the package file that will be used in the wizard (or null).
	 */
	public String getPackageFileName()
	{
		// Null when the handler was never created.
		if (_exportHandler == null)
			return null;
		File packageFile = _exportHandler.getPackageFile();
		return (packageFile == null ? null : packageFile.getAbsolutePath());
	}


	/**
	 * @see com.ralnoro.workspace.WAWizard#show()
	 */
	public void show()
	{
		// Nothing is shown if initialization failed or there was no source.
		if (_exportHandler == null || !_initialized)
		{
			return;
		}
		if (getDescription() == null)
			{setDescription(RB.getStringResource("ExportWizard.Desc.txt"));}

		super.show();
	}

	/**
	 * @param publicObjects
	 * @return <code>true</code> if the list of objects contains at least one folder.
	 * @throws ServiceException If a Java exception occurred.
	 * @throws RemoteException If a RMI exception has occurred.
	 */
	private boolean isExportingFolders(List<PublicObjectInterface> publicObjects)
	throws ServiceException, RemoteException
	{
		for (PublicObjectInterface publicObject : publicObjects)
		{
			TypeDescriptorInterface type = publicObject.getTypeDescriptor();
			// Objects without a type descriptor are skipped. The type name is compared
			// case-insensitively. An empty list returns false.
			if (type != null && "Folder".equalsIgnoreCase(type.getTypeName()))
				{return true;}
		}
		return false;
	}

}
