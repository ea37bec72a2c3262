package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.FolderInterface;
import com.ralnoro.metadata.logical.SimpleLogicalObjectInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.ExportHandler;
import com.ralnoro.metadata.promotion.ImportHandler;
import com.ralnoro.metadata.promotion.ImportSummaryInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.ObjectConverter;
import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.metadata.promotion.PromotionUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.Workspace;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;

/**
 * This class provides the user interface for working with the Paste Special wizard. 
 * Information about the objects selected for copying is gathered here and passed 
 * along to the Paste Special wizard.
 */
public class PasteSpecialWizard extends AbstractPromotionWizard implements ExportWizardInterface, ImportWizardInterface
{
    private FolderInterface _targetFolder;
    private SimpleLogicalObjectInterface[] _logicalObjects;
    /**
     * This is set directly by the first constructor, or by convertToPublicObjectModel from
     * _targetFolder. While it is null, no import handler or panels exist.
     */
    private PublicObjectContainerInterface _targetContainer;
	private List<PublicObjectInterface> _publicObjects;
	/**
	 * This becomes true only after every panel is added. show() does nothing until then.
	 */
	private boolean _initialized = false;
	private String _tempReposID;
	
	// the promotion operation objects
	private ExportHandler _exportHandler;
	/**
	 * This is replaced by setImportHandler, which reapplies _tempReposID when that is set.
	 */
	private ImportHandler _importHandler;
	
	private ImportSummaryInterface _importSummary;
	private ConnectionTransitionHandler _connectionHandler;
	private ImportFinishPanel _finishPanel;

	// this map stores this source ID/target ID pairs
    protected Map<String, String> _targetIDMap;
	
    /**
     * Constructor.
     * 
	 * @param container the target container
	 * @param publicObjects the objects being copied
	 * @param supportedTypes the supported types
     * @param title the title of the wizard
	 */
	public PasteSpecialWizard(PublicObjectContainerInterface container, 
			List<PublicObjectInterface> publicObjects, List<String> supportedTypes, String title)
	{
		super(supportedTypes, title);
		
        // if the wizard title has not been set, use the default title
        if (title == null)
        {
            // A null title falls back to the resource title before it is pushed into the model.
            _title = RB.getStringResource("PasteSpecialWizard.Title.txt");
        }
        
        // call super method to set the title in the model
        setTitle(_title);
        
		_targetContainer = container;
		_publicObjects = publicObjects;
		
	    // perform common initialization tasks
	    initializePanels();
	}
	
	/**
	 * Constructor.
	 * 
	 * @param availableTypes the list of available types that the user 
	 * selects from when exporting
	 * @param title the title to display for this wizard
	 */
	private PasteSpecialWizard(TypeInterface[] availableTypes, String title)
	{
	    // This constructor handles only the title. It does not call initializePanels, so the
	    // public caller can set its fields first.
	    super(availableTypes, title);
	    
	    // if the wizard title has not been set, use the default title
        if (title == null)
        {
            _title = RB.getStringResource("PasteSpecialWizard.Title.txt");
        }
        
        // call super method to set the title in the model
        setTitle(_title);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param targetFolder the folder in which the selected objects will be pasted
	 * @param logicalObjects a list of the objects selected for copying
	 * @param availableTypes the list of available types that the user 
	 * selects from when exporting
	 * @param title the title of the wizard
	 */
	public PasteSpecialWizard(FolderInterface targetFolder, SimpleLogicalObjectInterface[] logicalObjects,
			TypeInterface[] availableTypes, String title)
	{
        this(availableTypes, title);
		// These fields must be set before initializePanels, because convertToPublicObjectModel
		// reads them.
		_targetFolder = targetFolder;
		_logicalObjects = logicalObjects;
	    
	    // perform common initialization tasks
	    initializePanels();
	}
	
    /*
     * (non-Javadoc)
     * 
     * @see com.ralnoro.metadata.promotion.visuals.AbstractPromotionWizard#initializePanels()
     */
    protected void initializePanels()
    {
        Workspace workspace = Workspace.getWorkspace();
        
        try 
        {
        	// if currently working with logical objects, convert these to
        	// public objects
        	if (_isOldStylePromotion)
        	{
        		// Conversion fills _publicObjects and _targetContainer, and both are needed below.
        		convertToPublicObjectModel();
        	}
        	
            _exportHandler = new ExportHandler(_publicObjects, _supportedTypes, PromotionInterface.TYPE_COPY_PASTESPECIAL);
         
            // paste special operations use a temporary package file
            File packageFile = File.createTempFile("CopyPasteSpecial", ".spk");
            // The package is written to a temporary file, and cleanUp deletes that file.
            _exportHandler.setExportFile(packageFile);
            
            // get the session context
            _exportHandler.setSessionContext(workspace.getSessionContext(), true);

            // Returning here leaves only the export handler. No log, import handler or panels are
            // created, and _initialized stays false, so show() does nothing.
            if (_targetContainer == null)
        	{
        		// the target is not known yet
        		return;
        	}
            
            // set up the import side
            _importHandler = new ImportHandler(_targetContainer, _supportedTypes, PromotionInterface.TYPE_COPY_PASTESPECIAL);
            
            // prompt for the data source library if needed
            _importHandler.getPropertiesManager().setPromptForSubstitutions(true);
            
            // get the session context
            _importHandler.setSessionContext(workspace.getSessionContext(), true);
            
		    // create the session log to be shared by the export/import 
            _log = Log.getInstance(PasteSpecialWizard.class.getName());

            // get the path for the session log
            _logFileName = _log.getLogFileName();
            // startPaste reads LOGFILE to show the session log in its warnings dialog.
            addWizardData("LOGFILE", _logFileName);
            if (_log.isInfoEnabled())
            {
                _log.info(RB.getStringResource("CopyPasteUtil.BeginSpecial.txt"));
            }
        }
        catch (ServiceException e)
        {
            // display the error
            String msg = e.getLocalizedMessage();
            // _log is null when the failure comes before the log is created.
            if (_log != null && _log.isErrorEnabled())
            {
                _log.error(msg);
            }
         
            // Returning leaves _initialized false, so the wizard is never shown.
            MessageUtil.displayServiceExceptionMessage(e);
            
            // don't allow any panels to be shown if there's an error            
            return;
        }
        catch (Exception e)
        {
            // display the error
            String msg = e.getLocalizedMessage();
            if (_log != null && _log.isErrorEnabled())
            {
                _log.error(msg);
            }
            CopyPasteUtil.displayErrorDialogNoDetails(msg, JOptionPane.OK_OPTION);
            
            // don't allow any panels to be shown if there's an error           
            return;
        }

        // create the tree panel
        PasteSpecialTreePanel treePanel = new PasteSpecialTreePanel(this);
        // The panel names given here must match the names in the transition table.
        addTab(treePanel.getPanelTitle(), PasteSpecialTreePanel.PANEL_NAME, 
                treePanel, false);

        ImportConnectionIntroPanel connectionPanel = new ImportConnectionIntroPanel(this);
        addTab(connectionPanel.getPanelTitle(), "ConnectionIntroPanel", 
                new ImportConnectionIntroPanel(this), false);

        ImportSummaryPanel summaryPanel = new ImportSummaryPanel(this);
        addTab(summaryPanel.getPanelTitle(), "ImportSummary", 
                new ImportSummaryPanel(this), false);

        ImportExecutePanel executePanel = new ImportExecutePanel(this);
        addTab(executePanel.getPanelTitle(), "ExecutePanel", 
                executePanel, false);
        
        _finishPanel =  new ImportFinishPanel(this);
        addTab(_finishPanel.getPanelTitle(), "FinishPanel", 
                _finishPanel, true);
                
        setupTransitions();
        
        _initialized = true;
    }
    
    private void convertToPublicObjectModel() throws ServiceException, RemoteException
    {
        Workspace workspace = Workspace.getWorkspace();
        ServerInterface server = workspace.getConnectionManager().getMetadataServer();	
        ObjectConverter converter = ObjectConverter.getInstance();
        	    		        	
    	if (_logicalObjects != null)
        {
    		PublicObjectInterface[] objects = converter.convertToPublicObjects(_logicalObjects, server);
        	// Arrays.asList returns a fixed-size list, so adding to or removing from
        	// _publicObjects throws UnsupportedOperationException.
        	_publicObjects = Arrays.asList(objects);
        }
    	if (_targetFolder != null)
    	{
    		// convert this into a generic folder using same ID as the FolderInterface;
    		// the folder type must also be included.
    		String key = _targetFolder.getID() + "/" + _targetFolder.getTypeInterface().getMetadataType();
    		com.ralnoro.services.information.metadata.FolderInterface folder = 
    			(com.ralnoro.services.information.metadata.FolderInterface)server.fetch(key, true);
    		// A missing folder becomes a ServiceException, which initializePanels reports before
    		// any panel is built.
    		if (folder == null)
    		{
    		    throw new ServiceException("Unable to retrieve folder from the server.");
    		}
    		_targetContainer = folder;
    	}
    }

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.promotion.visuals.AbstractPromotionWizard#setupTransitions()
	 */
	protected void setupTransitions()
	{
		// each entry is: source panel, action, target panel
		String[][] transitions =
		{
                {PasteSpecialTreePanel.PANEL_NAME, "NEXT", ""},
		        {PasteSpecialTreePanel.PANEL_NAME, "CONNECTIONS", "ConnectionIntroPanel"},
				{PasteSpecialTreePanel.PANEL_NAME, "FINISH", "ImportSummary"},
				{"ImportSummary", "NEXT", "ExecutePanel"},
                {"ExecutePanel", "NEXT", "FinishPanel"},
		};
		
		// NEXT from the tree panel has an empty target here. The tree panel sets its real
		// transitions through the connection handler after a successful paste.
		_model.addTransitions(transitions);
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralnoro.metadata.promotion.visuals.AbstractPromotionWizard#getFinishPanel()
	 */
	protected WAPanel getFinishPanel()
	{
		return _finishPanel;
	}
	
    protected void cleanUp(boolean cancelling)
    {
        // On cancel only the log entry is written. The summary and target IDs are captured only on
        // a normal finish with an import handler.
        if (cancelling)
        {
            _log.info(RB.getStringResource("PasteSpecialWizard.Cancel.Log.txt"));
        }  
        else if (_importHandler != null)
		{
        	_importSummary = _importHandler.getImportSummary();	
          _targetIDMap = _importHandler.getTargetObjectIDs();
		}
        
        // set the cursor to let user know we're busy
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        // delete the package file
        File packageFile = _exportHandler.getExportFile();
        if (packageFile != null)
        {
          packageFile.delete();
        }
  
        if (_exportHandler != null)
        {
            _exportHandler.dispose();
        }
        if (_importHandler != null)
            _importHandler.dispose();
        
        // clear some of the handlers here
        _connectionHandler = null;
        // This also clears LOGFILE and STATUS, so later readers of the wizard data see neither.
        m_wizardData.clear();
        
        // reset the cursor to default
        setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }	
    
    /**
     * Change the default repository ID.
     * 
     * @param repositoryID the new repository ID
     */
    public void changeRepositoryID(String repositoryID)
    {
    	// A null ID is ignored. The ID is kept for a later import handler.
    	if (repositoryID != null)
    	{
    		_tempReposID = repositoryID;
    		if (_importHandler != null)
    		{
    			// change this on the handler
    			_importHandler.changeRepositoryID(repositoryID);
    		}
    	}
    }
    
    /* (non-Javadoc)
     * @see com.ralnoro.metadata.promotion.visuals.ExportWizardInterface#getExportHandler()
     */
    public ExportHandler getExportHandler()
    {
        return _exportHandler;
    }
    
	/* (non-Javadoc)
	 * @see com.ralnoro.metadata.promotion.visuals.ImportWizardInterface#getImportHandler()
	 */
	public ImportHandler getImportHandler()
	{		
		return _importHandler;
	}
	
	public void setImportHandler(ImportHandler handler)
	{
		_importHandler = handler;
		if (_tempReposID != null)
		{
			_importHandler.changeRepositoryID(_tempReposID);
		}
	}
	
    /** 
     * Get the copy summary.
     * 
     * @return the copy summary
     */
    public ImportSummaryInterface getCopySummary()
    {
        return _importSummary;
    }
    
	public Map<String, String> getTargetObjectIDs()
	{
	  return _targetIDMap;
	}
	
    /** 
     * Were items actually pasted?
     * 
     * @return true if items were pasted, false otherwise
     */
    public boolean objectsWerePasted()
    {
       // This is false until cleanUp(false) captures the import summary.
       return (_importSummary != null && _importSummary.getTotalImportedItemsCount() > 0);
    }

	/**
	 * Get the ConnectionHandler.
	 * 
	 * @see com.ralnoro.metadata.promotion.visuals.ImportWizardInterface#getConnectionHandler()
	 */
	public ConnectionTransitionHandler getConnectionHandler()
	{
		// The handler is created lazily. After cleanUp nulls it, the next call creates a fresh
		// one.
		if (_connectionHandler == null)
		{
			_connectionHandler = new ConnectionTransitionHandler(this);
		}
		
		return _connectionHandler;
	}

    /**
     * Show the wizard. This method ensures that the GUI is initialized before running.
     */
	public void show()
	{
		// hold up on showing this until promotion handler has been set up
		if (_exportHandler == null || !_initialized)
		{
			// Showing the wizard is skipped when initializePanels failed or returned before
			// building panels.
			return;
		}
		
		// the description may have been set by the import panels; if they have
		// not, use the paste specific description
		if (getDescription() == null)
		{
			// A description already set by the import panels is kept.
			setDescription(RB.getStringResource("PasteSpecialWizard.Desc.txt"));
		}
		
		super.show();
	}
    
	/**
	 * Status 4 shows the warnings text, and every other status shows the errors text. The return
	 * value is the option the user chose.
	 */
	protected static int showDetailsMessageDialog(int status, String fileToDisplay)
	{
		String msg;
		int type;
		// 4 = warnings
		if (status == 4)
		{
			msg = RB.getStringResource("ImportWizard.WarningsBeforeImport.txt");
			type = JOptionPane.WARNING_MESSAGE;
		}
		else
		{
			msg = RB.getStringResource("ImportWizard.ErrorsBeforeImport.txt");
			type = JOptionPane.ERROR_MESSAGE;
		}
		
		WATextArea textArea = new WATextArea();
		textArea.setEditable(false);
		textArea.setAutoSelect(false);
		textArea.setMargin(new Insets(5,5,5,5));
		textArea.setBehavior(WATextArea.NORMAL_BEHAVIOR);

		// change the font to a monospaced one so that the columns of text 
		// (i.e., severity, time stamp, text) line up and are easier to 
		// read in the dialog
		Font fnt = textArea.getFont();				
		// A monospaced font keeps the log's columns aligned; only the family changes, while style
		// and size are kept.
		fnt = new Font("Courier", fnt.getStyle(), fnt.getSize());
		textArea.setFont(fnt);

		JScrollPane scrollPane = new JScrollPane(textArea);
		scrollPane.setPreferredSize(new Dimension(375, 300)); // will affect
		// msg dlg

		// show the contents of the log file
		try
		{
			if (fileToDisplay != null)
			{				
				String details = PromotionUtil.readFile(fileToDisplay);
				textArea.setText(details);
				// The caret is moved to the end, so the latest log entries are in view.
				textArea.setCaretPosition(details.length());
			}
		}
		catch (IOException e)
		{
            // A log read failure is shown in the text area, and the dialog still appears.
            textArea.setText(Message.format(RB.getResources(), "ImportWizard.ReadLogFileFail.txt", e.getMessage()));
		}

		// display the warnings and ask the user whether to continue
		int retCode = MessageUtil.displayDetailsMessage(msg, RB.getStringResource("PasteSpecialWizard.Title.txt"), 
				type, JOptionPane.YES_NO_OPTION, scrollPane);
		
		return retCode;
	}
	
	
	public DependencyAnalyzer getDependencyAnalyzer()
	{
	    // This wizard supplies no dependency analyzer.
	    return null;
	}
}
