package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ImportHandler;
import com.ralnoro.metadata.promotion.ImportUtil;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.LoggingUtil;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.io.File;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;

/**
 * This is the main import wizard for moving or copying BI objects
 * to another repository. There are currently three variations of
 * this wizard available, depending on the application.
 */
public class ImportWizard extends AbstractPromotionWizard implements
		ImportWizardInterface {
	private static final long serialVersionUID = -5439461948755770548L;

	/**
	 * The parent folder of tree nodes to be imported.
	 */
	protected Tree _parentFolder;
	/**
	 * The Business Intelligence Service whose root folder is used
	 * as the import target.
	 */
	protected SoftwareComponent _bipService;
	/**
	 * Target public object container for the the import handler.
	 * Currently, this value is the destination/parent folder.
	 */
	private PublicObjectContainerInterface _targetContainer;
	/**
	 * Handles the import of all the BI Objects.
	 */
	protected ImportHandler _importHandler;
	/**
	 * Reference to the connection handler utility class that manages
	 * transitions to connections panels from either the file panel or
	 * the tree panel. It is created when it is first requested.
	 */
	protected ConnectionTransitionHandler _connectionHandler;
	/**
	 * The finish panel for this wizard.
	 */
	protected ImportFinishPanel _finishPanel;
	/**
	 * Dependency analyzer.
	 */
	protected DependencyAnalyzer _analyzer;
	/**
	 * The map of target object ids reported by the import handler,
	 * if any objects were imported.
	 */
	protected Map<String, String> _targetIDMap;
	
	private boolean _initialized = false;
	
	/**
	 * Constructs a new import wizard using the specified supported types.
	 * 
	 * @param supportedTypes a list of the supported types.
	 * @param title the title of this wizard. If the value is <code>null</code>,
	 * the default title will be used.
	 */
	private ImportWizard(List<String> supportedTypes, String title) {
		// A null title falls back to the default resource title.
		super(supportedTypes, title);
		// set up the title
		if (title == null) {
			_title = RB.getStringResource("ImportWizard.Title.txt");
		}
		setTitle(_title);
	}

	/**
	 * Constructs a new import wizard to import BI objects into the specified
	 * public object container. It will only allow the user to import the supported
	 * types.
	 * 
	 * @param container the parent public object container to import objects into.
	 * 
	 * @param supportedTypes a list of the supported types.
	 * @param title the title of this wizard. If the value is <code>null</code>,
	 * the default title will be used.
	 */
	public ImportWizard(
			PublicObjectContainerInterface container,
			List<String> supportedTypes,
			String title) {
		// The target must be set before initializePanels, which reads it.
		this(supportedTypes, title);
		_targetContainer = container;
		initializePanels();
	}
	
	/**
	 * Provides static access to the wizard icon. It allows
	 * the icon to be used by a menu item or toolbar item.
	 * 
	 * @return a wizard icon
	 */
	public static ImageIcon getImportIcon() {
		return Images.getImportIcon();
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.visuals.AbstractPromotionWizard#initializePanels()
	 */
	protected void initializePanels() {
		// On any failure this returns before tabs and transitions are added, leaving _initialized
		// false.
		Workspace workspace = Workspace.getWorkspace();
		try {
			// create a new handler
			if (_isOldStylePromotion) {
				// this will update the target container if necessary
				convertToPublicObjectModel();
			}
			// With no target container, no handler or panels are created; _initialized stays
			// false, so show does nothing.
			if (_targetContainer == null) {
				return;
			}
			_importHandler = new ImportHandler(_targetContainer,
					_supportedTypes, PromotionInterface.TYPE_IMPORT);
			String value =
				System.getProperty("promotion.apply.locprop");
			// The system property promotion.apply.locprop, matched case-insensitively against
			// "true", turns on localizable property processing.
			if (value != null && value.equalsIgnoreCase("true")) {
				_importHandler.getPropertiesManager()
					.setProcessLocalizableProperties(true, true);
			}
			if (workspace.getWorkspaceFile() != null) {
				_importHandler.setProfileName(
						workspace.getWorkspaceFile().getFileName());
			}
			_importHandler.setSessionContext(
					workspace.getSessionContext(), true);
			_importHandler.getPropertiesManager().setPromptForSubstitutions(true);

			// create a log and add its file name to the wizard data
			_log = Log.getInstance(ImportWizard.class.getName());
			// The log file name is published as LOGFILE wizard data.
			_logFileName = _log.getLogFileName();
			addWizardData("LOGFILE", _logFileName);
			// Log the server information
			LoggingUtil.logServerInformation(
					workspace.getUserContext(),
					_log, false);
			
			// set the flag
			_initialized = true;
		} catch (ServiceException e) {
			String msg = e.getLocalizedMessage();
			if (msg == null) {
				msg = RB.getStringResource("ImportWizard.InitializationError.txt");
			}
			// _log is still null if the failure happened before it was created.
			if (_log != null) {
				_log.error(msg);
				_log.debug("Initialization error", e);
			}
			MessageUtil.displayServiceExceptionMessage(e);
			return;
		} catch (Exception e) {
			String msg = e.getLocalizedMessage();
			if (msg == null) {
				msg = RB.getStringResource("ImportWizard.InitializationError.txt");
			}
			if (_log != null) {
				_log.error(msg);
				_log.debug("Initialization error", e);
			}
			MessageUtil.displayMessage(
					msg,
					RB.getStringResource("Common.Error.txt"),
					MessageUtil.ERROR_MESSAGE,
					MessageUtil.DEFAULT_OPTION);
			return;
		}
		
		// create the gui bits
		ImportFilePanel filePanel = new ImportFilePanel(this);
        // Tab names must match the panel names used in setupTransitions.
        addTab(filePanel.getPanelTitle(), "FilePanel", filePanel, false);

        ImportTreePanel treePanel = new ImportTreePanel(this);
        addTab(treePanel.getPanelTitle(), ImportTreePanel.PANEL_NAME, treePanel, false);

        ImportConnectionIntroPanel connectionPanel =
        	new ImportConnectionIntroPanel(this); 
        addTab(connectionPanel.getPanelTitle(),
        		"ConnectionIntroPanel", connectionPanel, false);
        
        ImportSummaryPanel summaryPanel =
        	new ImportSummaryPanel(this);
        addTab(summaryPanel.getPanelTitle(),
        		"ImportSummary", summaryPanel, false);

        ImportExecutePanel executePanel =
        	new ImportExecutePanel(this);
        addTab(executePanel.getPanelTitle(),
        		"ExecutePanel", executePanel, false);
        
        // get the finish panel
        _finishPanel = new ImportFinishPanel(this);
        // Only the finish panel is added with the final flag set to true.
        addTab(_finishPanel.getPanelTitle(), "FinishPanel", _finishPanel, true);
		
		// set up transitions between panels
		setupTransitions();
	}
	
	/**
	 * Resolves the target container, with _parentFolder taking precedence over _bipService. If
	 * neither is set, _targetContainer is left unchanged. A null fetch raises ServiceException,
	 * which initializePanels reports.
	 */
	private void convertToPublicObjectModel()
		throws ServiceException,
			   RemoteException {
		Workspace workspace = Workspace.getWorkspace();
		ServerInterface server = workspace.getConnectionManager().getMetadataServer();
		if (_parentFolder != null) {
			// The server fetch key is the folder id and metadata type joined by "/".
			String key = _parentFolder.getId() + "/" +
				_parentFolder.getCMetadataType();
			FolderInterface folder = (FolderInterface)server.fetch(
					key, true);
			if (folder == null) {
				throw new ServiceException(
						"Unable to retrieve folder from the server.");
			}
			_targetContainer = folder;
		} else if (_bipService != null) {
			_targetContainer = server.getRootFolder();
		}
	}

	/**
	 * Sets up the transitions for the import promotion wizard.
	 */
	protected void setupTransitions() {
		// Each row holds the source panel, the action and the target panel. The tree panel's NEXT
		// target is empty; that panel's validateData calls the connection handler's setTransitions
		// once it succeeds.
		String[][] transitions = {
				// import from file
				{"FilePanel", "FINISH",
						"ImportSummary"},
				{"FilePanel", "IMPORT_TREE",
						ImportTreePanel.PANEL_NAME},
				{"FilePanel", "CONNECTIONS",
						"ConnectionIntroPanel"},
				{"FilePanel", "NEXT",
						ImportTreePanel.PANEL_NAME},
				// connections
				{"ConnectionIntroPanel", "FINISH",
						"ImportSummary"},
				{"ConnectionIntroPanel", "NEXT",
						"ImportSummary"},
				// import from server
				{ImportTreePanel.PANEL_NAME, "NEXT", ""},
				{ImportTreePanel.PANEL_NAME, "CONNECTIONS",
						"ConnectionIntroPanel"},
				{ImportTreePanel.PANEL_NAME, "FINISH",
						"ImportSummary"},
		        {"ImportSummary", "NEXT", "ExecutePanel"},
		        {"ExecutePanel", "NEXT", "FinishPanel"},
				};
		
		_model.addTransitions(transitions); 
	}
	
	protected WAPanel getFinishPanel() {
		return _finishPanel;
	}
	
	/**
	 * Target IDs are captured before the handler is disposed, and only when not cancelling.
	 * objectsWereImported depends on them.
	 */
	protected void cleanUp(boolean cancelling) {
		if (cancelling) {
			_log.info(RB.getStringResource("ImportWizard.Cancel.Log.txt"));
		} else {
			if (_importHandler != null) {
				_targetIDMap = _importHandler.getTargetObjectIDs();
			}
		}
		
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// free all resources tied to the handler's session
		_importHandler.dispose();
		// free the resources tied to connection handler's session
		_connectionHandler = null;
		
		// dump hashtable details
		if (Workspace.isDebug()) {
			try {
				MdFactory factory = Workspace.getMdFactory();
				// Exceptions from the debug dump are ignored so cleanup continues.
				factory.dumpDetailHashMap();
			} catch (Exception e) {}
		}
		
		// clear all cached data
		m_wizardData.clear();
		
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
	
	public void changeRepositoryID(String repositoryID) {
		if (_importHandler != null) {
			_importHandler.changeRepositoryID(repositoryID);
		}
	}
	
	public ImportHandler getImportHandler() {
		return _importHandler;
	}
	
	public void setPackageFileName(String fileName) {
		addWizardData("PACKAGE_FILE_NAME", fileName);
	}
	
	public String getPackageFileName() {
		if (_importHandler == null)
			return null;
		
		File packageFile = _importHandler.getPackageFile();
		// Reads the handler's package file, not the PACKAGE_FILE_NAME wizard data, and returns
		// null without a handler or file.
		return packageFile == null ? null : packageFile.getAbsolutePath();
	}
	
	public Map<String, String> getTargetObjectIDs() {
		return _targetIDMap;
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.visuals.ImportWizardInterface#objectsWereImported()
	 */
	public boolean objectsWereImported() {
		// True only after a non-cancelling cleanUp has stored a non-empty ID map.
		return _targetIDMap != null && _targetIDMap.size() > 0;
	}

	public ConnectionTransitionHandler getConnectionHandler() {
		// Created on first request; cleanUp sets it back to null, so a later request builds a new
		// one.
		if (_connectionHandler == null) {
			_connectionHandler = 
				new ConnectionTransitionHandler(this);
		}
		return _connectionHandler;
	}
	
	public DependencyAnalyzer getDependencyAnalyzer() {
		if (_analyzer == null) {
			_analyzer = new DependencyAnalyzer(this);
		}
		return _analyzer;
	}
	
	/* (non-Javadoc)
	 * @see com.ralnoro.workspace.WAComponent#show()
	 */
	public void show() {
		if (_importHandler == null || !_initialized)
			return;
		
		// only validate targets outside a project repository
		if (!_importHandler.isProjectRepository() && _targetContainer != null) {
			try {
				ImportUtil.validateTargetContainerPermissions(
						_targetContainer, _importHandler, true);
			} catch (Exception e) {
				MessageUtil.displayMessage(
						e.getLocalizedMessage(),
						RB.getStringResource("Common.Error.txt"),
						MessageUtil.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION);
				return;
			}
		}
			
		if (getDescription() == null) {
			// set it just in case it is not set
			setDescription(RB.getStringResource("ImportWizard.Desc.txt"));
		}
		// call the super class
		super.show();
	}

	/**
	 * Constructs a new import wizard using the specified available types.
	 * 
	 * @param availableTypes an array of types that can be imported.
	 * @param title the title of this wizard. If the value is <code>null</code>,
	 * the default title will be used.
	 */
	private ImportWizard(TypeInterface[] availableTypes, String title) {
		super(availableTypes, title);
		// set up the title
		if (title == null) {
			_title = RB.getStringResource("ImportWizard.Title.txt");
		}
		setTitle(_title);
	}

	/**
	 * Constructs a new import wizard to import BI objects into the
	 * specified parent folder. It will only allow the user to import
	 * the available types.
	 * 
	 * @param parentFolder the parent folder to import objects into.
	 * @param availableTypes an array of types that can be imported.
	 * @param title the title of this wizard. If the value is <code>null</code>,
	 * the default title will be used.
	 */
	public ImportWizard(Tree parentFolder,
			TypeInterface[] availableTypes, String title) {
		// _parentFolder must be set before initializePanels, whose conversion step reads it.
		this(availableTypes, title);
		_parentFolder = parentFolder;
		initializePanels();
	}
	
	/**
	 * Constructs a new import wizard to import BI objects into the
	 * root folder of the metadata server. It will only allow the user
	 * to import the available types.
	 * 
	 * @param bipService the BI service whose root folder is the import target.
	 * @param availableTypes an array of types that can be imported.
	 * @param title the title of this wizard. If the value is <code>null</code>,
	 * the default title will be used.
	 */
	public ImportWizard(SoftwareComponent bipService,
			TypeInterface[] availableTypes, String title) {
		// _bipService must be set before initializePanels, whose conversion step reads it.
		this(availableTypes, title);
		_bipService = bipService;
		initializePanels();
	}
}
