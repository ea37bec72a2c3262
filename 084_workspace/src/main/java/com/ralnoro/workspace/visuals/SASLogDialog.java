package com.ralnoro.workspace.visuals;

import com.ralnoro.editor.LogListHolder;
import com.ralnoro.editor.LogListViewer;
import com.ralnoro.workspace.AppServer;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WARootPane;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsAppServerFailException;
import com.ralnoro.workspace.WsButtonsLayout;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * WAStandardDialog for SAS Log information.
 */
public class SASLogDialog extends WAStandardDialog {
	private static final long	serialVersionUID	= 1L;

	/** Class for resource strings */
	private static WAdminResource bundle = WAdminResource.getBundle( com.ralnoro.workspace.visuals.SASLogDialog.class );

	/** 
	 * The AppServer supplying the SAS log information.
	 */
	AppServer	m_appServer;
    
   WsAppServer m_WsAppServer;
   LogListHolder m_log;
   
	/** "Save SAS Log file" button */
	private JButton			m_btnSaveSASLog;

	/** Key for Saved Log filename */
	private static final String  SAS_LOGFILE_KEY = "SASLogDialog.Filename";

	/** LogListViewer object displaying the log */
	protected LogListViewer m_logView = null;
	
	/**
	 * Constructs a SASLogDialog.
	 * 
	 * @param parent   The dialog's parent Dialog.
	 * @param title    The dialog's title.
	 * @param modal    True if this is a modal dialog.
	 */
	public SASLogDialog( Dialog parent, String title, boolean modal ) {
		super( parent, title, modal );
	}

	/**
	 * Constructs a SASLogDialog.
	 * 
	 * @param frame    The dialog's parent Frame.
	 * @param title    The dialog's title.
	 * @param modal    True if this is a modal dialog.
	 */
	public SASLogDialog( Frame frame, String title, boolean modal ) {
		super( frame, title, modal );
	}

   /**
    * Constructs a SASLogDialog.
    * 
    * @param parent   The dialog's parent Dialog.
    * @param title    The dialog's title.
    * @param modal    True if this is a modal dialog.
    * @param ao       The AppServer object.
    */
	public SASLogDialog( Dialog parent, String title, boolean modal, AppServer ao ) {
		super( parent, title, modal );
		m_appServer = ao;
	}

   /**
    * Constructs a SASLogDialog.
    * 
    * @param frame    The dialog's parent Frame.
    * @param title    The dialog's title.
    * @param modal    True if this is a modal dialog.
    * @param ao       The AppServer object.
    */
	public SASLogDialog( Frame frame, String title, boolean modal, AppServer ao ) {
		super( frame, title, modal );
		m_appServer = ao;
	}

   /**
    * Constructs a SASLogDialog.
    * 
    * @param frame    The dialog's parent Frame.
    * @param title    The dialog's title.
    * @param modal    True if this is a modal dialog.
    * @param log      The LogListViewer object.
    */
   public SASLogDialog( Frame frame, String title, boolean modal, LogListViewer log ) {
      super( frame, title, modal );
      m_logView = log;
   }

	/**
	 * Constructs a SASLogDialog with entire log display and search capabilities.
	 * 
	 * @param frame    The dialog's parent Frame.
	 * @param title    The dialog's title.
	 * @param modal    True if this is a modal dialog.
	 * @param log      The LogListHolder object.
	 */
	public SASLogDialog( Frame frame, String title, boolean modal, LogListHolder log ) {
		super( frame, title, modal );
      m_log = log;
	}

	/**
	 * Constructs a SASLogDialog with entire log display and search capabilities.
	 * 
	 * @param parent   The dialog's parent Dialog.
	 * @param title    The dialog's title.
	 * @param modal    True if this is a modal dialog.
	 * @param wsApp    The WsAppServer object.
	 */
	public SASLogDialog( Dialog parent, String title, boolean modal, WsAppServer wsApp) {
		super( parent, title, modal );
	   m_WsAppServer = wsApp;
	}

	/**
	 * Constructs a SASLogDialog with entire log display and search capabilities.
	 * 
	 * @param frame    The dialog's parent Frame.
	 * @param title    The dialog's title.
	 * @param modal    True if this is a modal dialog.
	 * @param wsApp    The WsAppServer object.
	 */
	public SASLogDialog( Frame frame, String title, boolean modal, WsAppServer wsApp) {
		super( frame, title, modal );
		m_WsAppServer = wsApp;
	}

	/**
	 * Initializes the dialog. 
	 */
	protected void initialize() {
		super.initialize();
		setHelpProduct( "texteditor" );  //$NON-NLS-1$
		setHelpTopic( "logspace" );  //$NON-NLS-1$
		LogListHolder tmpLog = null;
		// The log source is picked in order: an explicit LogListHolder, then a WsAppServer, then
		// an AppServer. When only a viewer was passed, tmpLog stays null and that viewer is used
		// as is.
		if(m_log == null && m_WsAppServer != null) {
		   try {
            tmpLog = m_WsAppServer.getLog(  );
         } catch( WsAppServerFailException e ) {
            // A failed fetch is reported but not rethrown, so tmpLog stays null and the viewer
            // below is still built from it.
            MessageUtil.displayMessage( e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE );
         }
		}
		else if(m_log == null && m_appServer != null) {
		   tmpLog = new LogListHolder( m_appServer.getLogLinesHolder(), m_appServer.getLogCCHolder(), m_appServer.getLogTypeHolder() );
		}
      else {
         tmpLog = m_log;
      }
		
	    // A viewer passed to the constructor is kept; a new one is built only when none was
	    // supplied.
	    if(m_logView == null) {
	      m_logView = new LogListViewer(5, tmpLog, Workspace.getWorkspace().getCodeEditorDefaults());
	    }
	    // Opens the log scrolled to the top. This dereferences m_logView, so it must follow the
	    // creation above.
	    m_logView.getEditorPane().setCaretPosition(0);

		// SAVE SAS LOG button
		m_btnSaveSASLog = new JButton( bundle.getString("SASLogDialog.Action.SaveLogFile.txt") ); //$NON-NLS-1$
		// The mnemonic is the first character of the resource string, so that string must not be
		// empty.
		m_btnSaveSASLog.setMnemonic( bundle.getString("SASLogDialog.Action.SaveLogFile.mnem").charAt( 0 ) ); //$NON-NLS-1$
		m_btnSaveSASLog.setToolTipText( bundle.getString("SASLogDialog.Action.SaveLogFile.ToolTip.txt") ); //$NON-NLS-1$
		m_btnSaveSASLog.addActionListener( this );
		m_btnCancel.addActionListener( this );

		setResizable( true );
	}

	/**
	 * Sets up the 'save and cancel' buttons.
	 */
	protected void updateButtonsPanel() {
		// Remove the old KeyHandler from the existing components
		removeKeyListeners( m_pnlButtons, m_KeyHandler );

		m_pnlButtons.removeAll();
		m_pnlButtons.setLayout( new WsButtonsLayout() );
		m_pnlButtons.add( m_btnSaveSASLog );
		m_pnlButtons.add( m_btnCancel );

		// Set the real default button
		WARootPane rootPane = (WARootPane) getRootPane();
		// Cancel, not Save, is set as the default button.
		rootPane.setRealDefaultButton( m_btnCancel );

		// Add the KeyHandler to all the new components
		addKeyListeners( m_pnlButtons, m_KeyHandler );
	}

	/**
	 * Lays out the widgets.
	 */
	protected void layoutWidgets() {
		// The superclass layout runs first. The log viewer created in initialize is then installed
		// as the main panel.
		super.layoutWidgets();

		WAPanel tabsPanel = new WAPanel();
		tabsPanel.setLayout( new BorderLayout() );
		tabsPanel.add( m_logView );
		tabsPanel.setPreferredSize( new Dimension(600, 400) );
		
		setMainPanel( tabsPanel );
	}

	/**
	 * The framework (specifically, <code>BaseDialog</code>) calls this method for 
	 * retrieving or storing data from or to the store.
	 * 
	 * @param saveData  Load data from object to panel or viceversa.
	 * @return always true.
	 */
	public boolean doDataExchange( boolean saveData ) {

		// With saveData false, populateStore runs before moveDataToView. All three hooks are empty
		// here, and true is returned so the exchange is never blocked.
		if( ! saveData ) { // true if data should be moved from the store to the form
			populateStore();
			moveDataToView();
		}
		else {  // true if data should be moved from the form to the store
			moveDataToStore();
		}

		return true;
	}
	
	/**
	 * Populate the store with data needed for this dialog box.
	 */
	public void populateStore() {
	}

	/**
	 * Moves the data from the store to the view.
	 */			
	public void moveDataToView() {
	}
	
	/**
	 * Moves the data from the view to the store.
	 */			
	public void moveDataToStore() {
	}

	/**
	 * Validate the data in the store.
	 */	
	public boolean validateData() {
		return true;
	}

	/**
	 * This method gets called when the appropriate item is selected, i.e., 
	 * when one of the buttons on this panel is clicked.
	 * 
	 * @param e		The <code>ActionEvent</code>.
	 */
	public void actionPerformed( ActionEvent e ) {
		Object src = e.getSource();
		if( src == m_btnCancel ) {
			boolean canQuit = onCancel();
			if( canQuit ) {
				dispose();
			}
		}
		else if( src == m_btnSaveSASLog ) {
			// The dialog closes only after a successful write. A cancelled prompt, a declined
			// overwrite or a failed write leave it open.
			if( onSaveSASLog() ) {
				dispose();
			}
		}
	}
	
	/**
	 * Invoked when the "Save" button is pressed.
	 * 
	 * @return  true if operation succeeded
	 */
	protected boolean onSaveSASLog( ) {
		// validateData always returns true here, so the save proceeds unless an override vetoes
		// it.
		if ( validateData() ) {
			return performSASLogFileSaveAction();
		}
		return false;
	}

	/**
	 * Saves the log file to file.
	 *  
	 * @param fileToSave  The log information to be saved.
	 * @return 			 <code>true</code> if successful, <code>false</code> if error.
	 */
	public boolean writeSASLogFile( File fileToSave ) {
	   
	   try {
	       // saveFile takes the path as a string. An IOException is shown to the user and turned
	       // into a false return rather than propagated, so the dialog stays open.
	       m_logView.saveFile(fileToSave.toString());
	   } catch(IOException e) {
	      MessageUtil.displayMessage( e.getLocalizedMessage(),
	                                  bundle.getString( "SASLogDialog.ErrorWritingLog.title.txt" ), //$NON-NLS-1$
	                                  0 );
	      return false;
	   }
	   
	   return true;
	}
	
	/**
	 * super.dispose runs before cleanup. The field is nulled, so a later dispose call skips
	 * cleanup.
	 */
	public void dispose() {
		super.dispose();
		if (m_logView != null) {
			m_logView.cleanup();
		}
		m_logView = null;
	}
		

	/**
	 * Prompts user for SAS Log file, and saves when user selects 'SAVE'.
	 * The prompt uses the filename saved in the 'settings' file.
	 * 
	 * @return True if log was actually saved.
	 */
	public boolean performSASLogFileSaveAction() {
		boolean stat = false;
		try {
			// The wait cursor covers the prompt and the write; finally restores it even if either
			// throws.
			setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );

			// "browse" for file
			String savedFilename = getSavedLogFilename();

			// Append ".log" extension, if user has not done so.
			if ( savedFilename.toLowerCase().lastIndexOf( ".log" )==-1 )  //$NON-NLS-1$
				savedFilename = new StringBuffer( savedFilename ).append(".log").toString();  //$NON-NLS-1$

			File inFile = new File( savedFilename );

			File fileToSave = promptForSASLogFile( bundle.getString("SASLogDialog.BrowseSASLogFile.Title.txt"), inFile ); //$NON-NLS-1$

			// If user doesn't cancel, then save file, and remember the name.
			if ( fileToSave!=null && fileToSave.toString().length()>0 ) {
				// duplicate check
				if ( ! fileToSave.exists() ||
						MessageUtil.displayMessage( 
						bundle.formatString("SASLogDialog.DuplicateFileWarning.fmt.txt", fileToSave.toString() ),  //$NON-NLS-1$
						bundle.getString( "SASLogDialog.DuplicateFileWarning.Title.txt" ),  //$NON-NLS-1$
						2, 
						MessageUtil.YES_NO_OPTION) == MessageUtil.YES_OPTION ) {

					saveDefaultLogFilename( fileToSave.toString() );
					stat = writeSASLogFile( fileToSave );
				}
			}
					
		}
		finally {
			setCursor( Cursor.getDefaultCursor() );
		}

		return stat;
	}

	/**
	 * Prompts a user for a file. If the user presses the cancel button then null is
	 * returned. If a file is selected then a File object is returned.
	 *
	 * @param title           The title of the file chooser.
	 * @param startingFile    The file or directory to be used as the initial selection.
	 *
	 * @return   The file selected by the user or null if no file was selected.
	 */
	protected File promptForSASLogFile( String title, File startingFile ) {
		File Result = null;
	
		// Use the javax.swing.JFileChooser class...
		final JFileChooser chooser = new JFileChooser( startingFile );
		chooser.setDialogTitle( title );
		// The same file goes to the constructor and to setSelectedFile, so the chooser starts near
		// it with the name already filled in.
		chooser.setSelectedFile( startingFile );
		chooser.setApproveButtonText( bundle.getString("SASLogDialog.JFileChooser.SaveButton.txt")); //$NON-NLS-1$
		chooser.setApproveButtonToolTipText( bundle.getString("SASLogDialog.JFileChooser.SaveButton.ToolTip.txt")); //$NON-NLS-1$
		chooser.setApproveButtonMnemonic( bundle.getString("SASLogDialog.JFileChooser.SaveButton.mnem").charAt( 0 )); //$NON-NLS-1$
		chooser.ensureFileIsVisible( startingFile );
		
		SASLogFileFilter txtFilter = new SASLogFileFilter();
		// The .log filter is added next to the chooser's own filters, so other names can still be
		// picked.
		chooser.addChoosableFileFilter( txtFilter );
		
		if ( chooser.showOpenDialog( chooser ) == JFileChooser.APPROVE_OPTION ) {
			try {
				Result = chooser.getSelectedFile();
			}
			catch( Exception exp ) {
				MessageUtil.displayMessage( exp.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE );
			}
		}

		return Result;
	}
	
	/**
	 * Gets the file path where the log will be saved.
	 *
	 * @return The saved log filename, or an empty string if none.
	 */
	public String getSavedLogFilename( ) {
		WorkspaceFile appSettings = Workspace.getWorkspace().getAppDefaultsFile();
		String filename = appSettings.getPropertyString( SAS_LOGFILE_KEY, "" );  //$NON-NLS-1$
		return filename;
	}

	
	/**
	 * Saved the log file path.
	 *
	 * @param  filename	The filename where the log information will be saved.
	 */
	public void saveDefaultLogFilename( String filename ) {
		WorkspaceFile appSettings = Workspace.getWorkspace().getAppDefaultsFile();
		// Null or empty names are ignored, so a remembered path is never blanked.
		if ( filename==null || filename.length()==0 )
			return;

		appSettings.setPropertyString( SAS_LOGFILE_KEY, filename );
	}
	
	/**
	 * Returns the extension of the file path.
	 *
	 * @param f	The filename where the log information will be saved.
	 * @return  The extension for the filename.
	 */
	public static String getExtension( File f ) {
		String ext = null;
		String s = f.getName();
		int i = s.lastIndexOf('.');

		// A dot at position 0 or at the end gives null: ".log" and "a." give null, "A.Log" gives
		// "log".
		if (i > 0 &&  i < s.length() - 1) {
			ext = s.substring(i+1).toLowerCase();
		}
		return ext;
	}

	/**
	 * Sets the AppServer object.
	 * 
	 * @param ao The AppServer object.
	 */
	public void setAppServer( AppServer ao ) {
		m_appServer = ao;
	}
	
   /**
    * Sets the LogListHolder object.
    * 
    * @param log The LogListHolder object.
    */
   public void setLog( LogListHolder log ) {
      m_log = log;
   }
	
	/**
	 * Sets the WsAppServer object.
	 * 
	 * @param wsao The WsAppServer object.
	 */
	public void setWsAppServer( WsAppServer wsao ) {
		m_WsAppServer = wsao;
	}

 	// ********************** Inner-classes ***********************

	/**
	 * Filters the files with suffix SAS Log files.
	 */
	public class SASLogFileFilter extends FileFilter {

		// Accept directories and .log files
		public boolean accept( File f ) {
			// Directories always pass so the user can navigate. Files pass only with a "log"
			// extension in any case, so a bare ".log" name is rejected.
			if ( f.isDirectory() ) {
				return true;
			}

			String extension = getExtension( f );
			if ( extension != null ) {
				if ( extension.equals( "log" ) )  //$NON-NLS-1$
					 return true;
				 else
					 return false;
			}

			return false;
		}

		// The description of this filter
		public String getDescription() {
      		return bundle.getString("SASLogDialog.LogFilesType.Description.txt"); //$NON-NLS-1$
		}
	}// end class SASLogFileFilter
	
	/**
	 * Searches the log lines for the first occurrence of String findWhat.
	 * Return the line number if found. Otherwise it returns -1.
	 *
	 * @param findWhat		String to find.
	 * @param matchCase		Boolean to denote if its a case sensitive search.
	 * @return 			   The <code>int</code> value of the line number where the string was found.
	 */
   public int findStringInLog(String findWhat, boolean matchCase) {
      // Returns a 0-based index into the line array, or -1. Only m_log is searched, so a dialog
      // built from an AppServer, a WsAppServer or a viewer always gets -1.
      int lineFound = -1;
      int length = 0;
      String [] lineArray;

      if((findWhat == null) || (findWhat == "")) { //$NON-NLS-1$
         return lineFound;
      }

      if(m_log != null) {
         lineArray = m_log.getLineArray();
         length = lineArray.length;

         String sLookIn = ""; //$NON-NLS-1$
         String sFindWhat = ""; //$NON-NLS-1$

         for(int ii=0; ii<length; ii++) {
       	    sLookIn = lineArray[ii];

            // Case-insensitive mode lowercases both the search text and each line before
            // comparing.
            if(!matchCase) {
            	sFindWhat = findWhat.toLowerCase();
            	sLookIn = sLookIn.toLowerCase();
            } else {
            	sFindWhat = findWhat;
            }

            if(sLookIn.indexOf(sFindWhat) >= 0) {
               lineFound = ii;
               break;
             }
         }
      }

      return lineFound;
   }
}
