package com.ralnoro.metadata.archive;

import com.ralnoro.etl.models.ServerException;
import com.ralnoro.etl.models.data.BadLibraryDefinitionException;
import com.ralnoro.etl.models.job.GenerateSource;
import com.ralnoro.etl.models.job.ICodeGenerationEnvironment;
import com.ralnoro.etl.models.job.impl.CodegenException;
import com.ralnoro.etl.models.job.impl.DesignTimeJobModel;
import com.ralnoro.etl.models.other.BadServerDefinitionException;
import com.ralnoro.etl.models.other.IServer;
import com.ralnoro.metadata.logical.LogicalTypeException;
import com.ralnoro.metadata.promotion.BatchExporter;
import com.ralnoro.metadata.promotion.ExportHandler;
import com.ralnoro.metadata.promotion.ExportSummaryInterface;
import com.ralnoro.metadata.promotion.visuals.ExportWizard;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Document;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertySet;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.metadata.remote.impl.JobImpl;
import com.ralnoro.scheduler.model.SchedulerException;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.OMRDocument;
import com.ralnoro.services.information.metadata.OMRNote;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.wadmin.app.ChangeManagementUtil;
import com.ralnoro.wadmin.app.ObjectConverter;
import com.ralnoro.wadmin.visuals.common.CodeGenerationEnvironmentFactory;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAPanel;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAppServer;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.changemanagement.CMMetadataUtil;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.impl.SimpleObjectImpl;
import com.ralnoro.workspace.plugins.ArchiveInfo;
import com.ralnoro.workspace.plugins.VersionControlPluginInterface;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridLayout;
import java.awt.Window;
import java.io.File;
import java.rmi.RemoteException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.Logger;

/**
 * Panel where a user can type the name and description of the .spk package
 * that will be created for the archive.
 */
public class ArchiveDialogPanel extends WAPanel
{
	/**
	 * Resource bundle for externalizing strings for different languages.
	 */
	private static WAdminResource bundle = new WAdminResource(ArchiveDialogPanel.class);

    public enum ArchiveAction{ARCHIVE, EDIT, REARCHIVE};
	
	//App defaults file of the workspace.
    protected static WorkspaceFile wadef  = Workspace.getWorkspace().getAppDefaultsFile();
    
    //The temp directory, ending in a separator (the package name is appended to it)
    private static String TEMPDIR = new File(System.getProperty("java.io.tmpdir")) + File.separator;
    
    //The new line character
    private static final String NEW_LINE = "\n";
    
    //List of characters not allowed in the package name
    private static final String ILLEGAL_CHARS="\\/:*?\"<>|";
    
	//Textfield which user uses to enter the name of the package to be created.
    private JTextField m_txtPackageName  = new JTextField("",25);

    //Label for the above named textfield.
    private JLabel m_lblPackageName = WsUIUtilities.createLabelForComponent(m_txtPackageName, bundle, "ArchiveDialogPanel.Name"); 

	//The textarea where the user enters the description for the package.
    private JTextArea m_txtAreaDescription = new JTextArea(4,40);
    
    private JLabel m_lblDescription = WsUIUtilities.createLabelForComponent(m_txtAreaDescription, bundle, "ArchiveDialogPanel.Description"); 

    //ScrollPane for the description text area
    private JScrollPane m_scrollPane;

    //Group for the two radio buttons we are displaying on this panel
	private ButtonGroup m_grpRadioGroup = new ButtonGroup();
	
    //Radio button that lets the user choose whether they want dependents or not.
    private JRadioButton m_rdoNoDependents = WsUIUtilities.createRadioButton(bundle, "ArchiveDialogPanel.NoDependents");

    //Radio button that lets the user choose whether they want dependents or not.
    private JRadioButton m_rdoCustomDependents = WsUIUtilities.createRadioButton(bundle, "ArchiveDialogPanel.CustomDependents");

    //Checkbox that lets the user choose whether they want SAS code/notes created for jobs, or not.
    private JCheckBox m_chkExportCode = WsUIUtilities.createCheckBox(bundle, "ArchiveDialogPanel.ExportSASCode");

    //This is list of objects for which we are creating the package.
    private List<PathUrl> m_objects;
    
    //Instance of VCS plug-in interface
    private VersionControlPluginInterface m_vcsModule;
    
    //Logger
    private Logger m_logger;
    
    //Path of the .spk file to be created
    private String m_spkPath;
    
    //Path of the .log file containing status of the pkg creation
    private String m_logFileName=null;
    
    private ArchiveAction m_archiveAction;
    
    private ArchiveInfo m_oldArchive;
    
    //Archive info object to save the information about the archive being created
    private ArchiveInfo m_info=null;
    
    //Boolean indicating whether the background operation was cancelled by the user
    private boolean m_cancelled = false;
    
    public ObjectConverter m_objectConverter = ObjectConverter.getInstance();
    
    //Server context for running the code generators
    private ServerContext m_serverContext = null;
    private Workspace m_workspace = null;
    private MdFactory m_factory = null;
    private MdObjectStore m_store = null;
    private ServerInterface m_serverInterface = null;
    private RepositoryInterface m_foundationRepos = null;
    
    //Application server used for code generation
    private WsAppServer m_appServer;
    
    /**
     * Constructor.
     * @param objects a list of objects to archive
     * @param module a reference to the version control plugin
     * @param logger a reference to the logger
     * @param action an enum value denoting whether this is archive, edit or rearchive
     */
    public ArchiveDialogPanel(List<PathUrl> objects, VersionControlPluginInterface module, Logger logger, ArchiveAction action)
    {
        m_objects = objects;
        m_vcsModule = module;
        m_logger = logger;
        m_archiveAction = action;
    	setHelpTopic("vers_crtl_archive_as_pckge");
    	setHelpProduct("versioncontrol");
        initialize();
    }
 
    /**
     * Constructor.
     * @param oldArchive the existing archive whose contained objects are used
     * @param module a reference to the version control plugin
     * @param logger a reference to the logger
     * @param action an enum value denoting whether this is archive, edit or rearchive
     */
    public ArchiveDialogPanel(ArchiveInfo oldArchive, VersionControlPluginInterface module, Logger logger, ArchiveAction action)
    {
    	// The old archive's own containedObjects list becomes m_objects and can be emptied and
    	// refilled by repopulateContainedObjects.
    	this(oldArchive.containedObjects, module, logger, action);
    	m_oldArchive = oldArchive;
    }
    
    /** 
     * Creates and initializes all of the contained components.
     */
    protected void initialize() 
    {
    	this.setLayout(new BorderLayout());
    	        
        // No dependents is the default, which batchExport relies on in the EDIT and REARCHIVE
        // paths.
        m_rdoNoDependents.setSelected(true);
        m_scrollPane = new JScrollPane(m_txtAreaDescription);
               
        m_grpRadioGroup.add(m_rdoNoDependents);
        m_grpRadioGroup.add(m_rdoCustomDependents);
         
        //Create the panel on which the name field is displayed.
        JPanel namePanel = new JPanel(new BorderLayout());
        
        //Create the panel on which the description field is displayed.
        JPanel descPanel = new JPanel(new BorderLayout());

        //Create the panel on which the choose dependents question is asked
		JPanel rdoPanel = new JPanel(new GridLayout(3,0));
		
		//Add the controls to their respective panes        
		namePanel.add(m_lblPackageName, BorderLayout.NORTH);
        namePanel.add(m_txtPackageName, BorderLayout.CENTER);  

        descPanel.add(m_lblDescription, BorderLayout.NORTH);
        descPanel.add(m_scrollPane, BorderLayout.CENTER);
        
        rdoPanel.add(m_rdoNoDependents);
        rdoPanel.add(m_rdoCustomDependents);
        rdoPanel.add(m_chkExportCode);

        //Add the three panels to the main panel.
        this.add(namePanel, BorderLayout.NORTH);        
        this.add(descPanel, BorderLayout.CENTER);
        
        // EDIT and REARCHIVE do not show the options, so no dependents stays selected and code
        // export stays unchecked.
        if (m_archiveAction == ArchiveAction.ARCHIVE)
        {
        	this.add(rdoPanel, BorderLayout.SOUTH);
        }


    }

    /**
     * This method validates the input in the dialog.
     * @return true if the input is valid, false otherwise.  If false is
     * returned the dialog should not be closed.  If the input was invalid
     * then a message describing the problem is display to the user
     * in the method so the calling method should not display any message.
     */
    public boolean validateData()
    {        
    	
        String nameString = m_txtPackageName.getText();

        // Only an empty name is rejected here; a name of spaces passes this check.
        if (nameString.length() == 0)
        {
            MessageUtil.displayMessage( bundle.getString("ArchiveDialogPanel.EnterPackageName.txt"),
									    bundle.getString("ArchiveDialogPanel.EnterPackageName.Title.txt"),
    	                                JOptionPane.INFORMATION_MESSAGE,
    	                                MessageUtil.DEFAULT_OPTION);        
            m_txtPackageName.requestFocus();
            m_txtPackageName.selectAll();
            return false;
        }
        
        //Verify that no illegal characters have been typed in the package name text box
        for(int i=0; i<ILLEGAL_CHARS.length(); i++){
        	// Each character of ILLEGAL_CHARS is tested on its own. For example, "a/b" is rejected
        	// when '/' is reached.
        	if(nameString.contains(ILLEGAL_CHARS.substring(i, i+1))){
        		MessageUtil.displayMessage( bundle.getString("ArchiveDialogPanel.EnterPackageName.txt"),
					    					bundle.getString("ArchiveDialogPanel.EnterPackageName.Title.txt"),
					                      	JOptionPane.INFORMATION_MESSAGE,
					                      	MessageUtil.DEFAULT_OPTION);        
	            m_txtPackageName.requestFocus();
	            m_txtPackageName.selectAll();
	            return false;
        	}
        }
        
        return true;
    }
    
    
    /**
     * Called when user clicks "OK" on the Archive Modeless Dialog.
     */
    public void onParentOK(){
        Window parent = SwingUtilities.getWindowAncestor(this);

        if (parent != null)
        {
            parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
        
        // initializeCodeExporters assigns m_workspace, m_serverInterface and m_foundationRepos,
        // which the note check below and createNoteForJob use.
        if (m_chkExportCode.isSelected()){
        	initializeCodeExporters();
        }
        
        //Notes that would be regenerated must not be locked by another user
        if (m_chkExportCode.isSelected() && (m_serverContext != null) && m_workspace.isChangeManagementOn()){
        	List lockedNotes = new ArrayList();
        	boolean allNotesWritable = ensureAllNotesAreWriteable(lockedNotes);
        	if (!allNotesWritable){
        		MessageUtil.displayListMessage(bundle.getString("ArchiveDialogPanel.LockedNotes.txt"),
        									   lockedNotes,
        									   bundle.getString("ArchiveDialogPanel.LockedNotes.Title.txt"),
        									   JOptionPane.ERROR_MESSAGE);
        		if (parent != null)
        		{
        			parent.setCursor(Cursor.getDefaultCursor());
        		}
        		return;
        	}
        }
        
        ExportWizard wiz=null;
        
        //Initialize the info object
        m_info=null;
        
        //Set the .spk file path before generating the spk
        m_spkPath=TEMPDIR;
  
        
        switch (m_archiveAction)
        {
	        case ARCHIVE:
	
				//If the user selects custom dependents, then invoke the export wizard
	        	if(m_rdoCustomDependents.isSelected()){
	        		//This section of the code is executed when the user selects to choose the dependents themselves
	        		List<PublicObjectInterface> exportObjects = new LinkedList<PublicObjectInterface>();
	        		PublicObjectInterface poi; 
	        		try{
						m_workspace = Workspace.getWorkspace();
						m_serverInterface = m_workspace.getUserContext().getAuthServer();
		        		
		        		for ( int i = 0; i < m_objects.size(); i++ ) {
    	                
    	                	// Retrieve current object
    	                	PathUrl thisPath = m_objects.get(i);
    	                	
    	                	poi=m_serverInterface.getObjectByPath(thisPath);
    	                	
    	                	exportObjects.add(poi);
    	                	
    	                	// m_serverContext stays null when no default application server
    	                	// exists, so notes are skipped and only the selected objects are
    	                	// exported.
    	                	if(m_chkExportCode.isSelected() && (m_serverContext != null)){
        	            		//Creating code export objects
	    	            		if (thisPath.getType().equalsIgnoreCase("Job")){
			                		PathUrl p = createNoteForJob(thisPath);
			                		//Add the object created to the list of objects to .spk
			                		if(p != null){
			                			PublicObjectInterface notePoi=m_serverInterface.getObjectByPath(p);
			                			exportObjects.add(notePoi);
			                		}
			                	}
			                	else if( thisPath.getType().equalsIgnoreCase("Folder") ){
			                		//Recurse and create notes for the jobs in the folder
			                		generateNotesForFolder(thisPath);
			                	}
    	                	}
	                	}
	        		}catch (Exception e){
						MessageUtil.displayMessage(bundle.getString("ArchiveDialogPanel.RetrievalError.txt"),
								bundle.getString("ArchiveDialogPanel.CommitFailedDialog.Title.txt"),
								JOptionPane.ERROR_MESSAGE,
								MessageUtil.DEFAULT_OPTION);
						m_logger.error(bundle.getString("ArchiveDialogPanel.RetrievalError.txt"), e);
					}
	        		
	        		wiz = new ExportWizard( (List)exportObjects, (List) null, (String)null );
			        // Same naming as batchExport: the temp directory, then the package name, then
			        // ".spk".
			        m_spkPath=m_spkPath + m_txtPackageName.getText() + ".spk";
			        wiz.setPackageFileName(m_spkPath);
			        wiz.show();

			        //If the user clicked "Cancel" then return from here rather than doing the check-in and equivalent
			        // actions
			        if (wiz.getReturnValue() == JOptionPane.CANCEL_OPTION)
				{
					return;
				}
			        				
			        //Set the archive details in the .info object
			        m_logFileName = wiz.getLogFileName();
			        //Get the actual path of the .spk file created
			        m_spkPath=wiz.getPackageFileName();
			        
			        File f = new File(m_spkPath);
			        f.deleteOnExit();
						
			        ExportHandler handler = wiz.getExportHandler();
			        ExportSummaryInterface exportSumm = handler.getExportSummary();
			        List<PublicObjectInterface> exportedObjects = exportSumm.getExportedObjects();
        
					//       Now objects created at this point will exist in repository, so their PathURLs can be expressed
        			repopulateContainedObjects(exportedObjects);
	        		
	        	}
	        	
	        	break;

        }
        
        OpRequestUI request = new OpRequestUI( Workspace.getWorkspace(), bundle.getString("HistoryDialogPanel.ProgressBar.Message.txt"), bundle.getString("HistoryDialogPanel.ProgressBar.Title.txt"));
        
        // The progress and cancel dialog is shown only after this delay has passed.
        request.setDelayBeforeProgressCancelDialog( 200 );
        cBackgroundThread backgroundThread = new cBackgroundThread(request);
        
        try {
		    m_cancelled = false;
        	// Runs cBackgroundThread. An interruption marks the run as cancelled, and the loops in
        	// batchExport and generateNotesForFolder check that flag.
        	request.executeWithCancel( backgroundThread );
        }
        catch( InterruptedException ex ) {
		    m_cancelled = true;
		}
		
        if (parent != null)
        {
            parent.setCursor(Cursor.getDefaultCursor());
        }
    }
    
    /* Examine all of the selected objects and ensure that the
     * associated note objects are checked out by this user.
     * Returns the result of this examination. Also
     * fills in the list object parameter with a list of those notes
     * that are not writeable.
     */
	private boolean ensureAllNotesAreWriteable(List lockedNotes)
	{
		boolean allNotesWritable = true;
		PathUrl thisPath =null;
		
		for ( int i = 0; i < m_objects.size(); i++ ) {

			// Retrieve current object
			thisPath = m_objects.get(i);

			if (thisPath.getType().equalsIgnoreCase("Job"))
			{
				// Because && short-circuits, once one note is found locked, later top-level
				// objects are not examined, and their notes are not added to lockedNotes.
				allNotesWritable = allNotesWritable && isNoteWriteableForJob( thisPath, lockedNotes );
			}
			else if (thisPath.getType().equalsIgnoreCase("Folder"))
			{
				allNotesWritable = allNotesWritable && areNotesWriteableForJobsInFolder(thisPath, lockedNotes);
			}
		}
		return allNotesWritable;
	}

    /*
     * find all jobs in the selected folder and for each of these jobs check
     * if its associated note is writeable
     */
	private boolean areNotesWriteableForJobsInFolder(PathUrl thisPath,
			List lockedNotes) {

		boolean allNotesWritable = true;
		try
		{
			MetadataInterface mi = m_serverInterface.getObjectByPath(thisPath);

			if (mi != null) {
				if (mi instanceof FolderInterface) 
				{
					// Get all children of the folder; jobs are converted to
					// SimpleObjects and back to PathUrls
					List children = ((FolderInterface) mi).getChildren();
					Iterator iterator = children.iterator();

					while (iterator.hasNext()) {
						Object child = iterator.next();

						if (child instanceof Folder) {
							// Recurse into the sub folder
							Folder folder = (Folder) child;
							allNotesWritable = allNotesWritable
									&& areNotesWriteableForJobsInFolder(folder
											.getPathUrl(), lockedNotes);
						} else if (child instanceof Metadata) {
							Metadata md = (Metadata) child;
							if (md.getRepositoryEntity() instanceof JobImpl) {
								JobImpl job = (JobImpl) md.getRepositoryEntity();

								SimpleObject simpleObj = m_objectConverter
										.convertToSimpleObject(job);
								SimpleObject[] simpleObjects = { simpleObj };

								// Now convert them back into PathUrls
								PathUrl[] paths = m_objectConverter
										.convertToPathURLs(simpleObjects);
								// The check is called before the && so every job in the folder is
								// examined and every locked note is listed, even after the first
								// locked one.
								allNotesWritable = isNoteWriteableForJob(paths[0], lockedNotes) && allNotesWritable;
							}
						}
					}
				}
				else if (mi.getType().equalsIgnoreCase("Job") )
				{
					// We need to check if this job's note is writeable
					allNotesWritable = allNotesWritable && isNoteWriteableForJob(thisPath,lockedNotes);
				}
			}
		} catch (RemoteException e) {
			m_logger.error(bundle.getString("ArchiveDialogPanel.NotesNotWritableException.txt"), e);
			e.printStackTrace();
			// A lookup failure counts as "not writeable", so onParentOK stops before exporting.
			return false;
		} catch (ServiceException e) {
			m_logger.error(bundle.getString("ArchiveDialogPanel.NotesNotWritableException.txt"), e);
			return false;
		}
		return allNotesWritable;
	}

	/*
	 * check to see if the job's note is writeable or not. Insert all notes that
	 * are not writeable to the list.
	 */
	private boolean isNoteWriteableForJob(PathUrl jobPath, List lockedNotes) {
		SimpleObject selectedObject = null;
		OMRNote note = null;

		try 
		{

			// The note that goes with a job is named after it, for example job "Load" gives note
			// "Load.sas".
			String noteName = jobPath.getName() + ".sas";

			// first get the job
			MetadataInterface mi = m_foundationRepos.getObjectByPath(jobPath);

			// then get its folder
			MetadataInterface parentFolder = mi.getParent();

			// then try and get the note associated with this job, if it
			// exists
			note = getNoteIfExists( noteName, parentFolder );

			if ( null == note )
			{
				// there is no old note, so this is writeable
				return true;
			} else {
					// there is an existing note, so it is writeable only
					// if it is checked out by this user
					String checkedOutBy = CMMetadataUtil.getLockedByName("Document", note
									.getReposId());
							
					// A note counts as writeable only when it is locked by the current user,
					// compared without regard to case. A note with no lock owner is treated as
					// locked.
					if (null == checkedOutBy || !checkedOutBy.equalsIgnoreCase(m_workspace.getUserContext().getName())) 
					{
						// this note is not checked out by this user
					}
					else 
					{ 
						//this is user's note, so this is writeable
						return true; 
					}
				}
		    }
			catch ( RemoteException e )
			{
				m_logger.error( bundle.formatString( "ArchiveDialogPanel.NoteNotWriteable.txt", jobPath.getName() ), e );
			} 
			catch ( MdException e ) 
			{
				m_logger.error(bundle.formatString("ArchiveDialogPanel.NoteNotWriteable.txt", jobPath.getName()), e);
			} 
			catch ( ServiceException e ) 
			{
				m_logger.error(bundle.formatString("ArchiveDialogPanel.NoteNotWriteable.txt", jobPath.getName()), e);
			}

		// Reached for a locked note, and also after any lookup exception above; when a note was
		// found, its path is recorded in lockedNotes.
		try 
		{
			if ( null != note )
			{
				lockedNotes.add( note.getPathUrl().getAbsolutePath() );
			}
		}
		catch ( IllegalStateException e )
		{
			m_logger.error(bundle.formatString("ArchiveDialogPanel.PathRetrievalError.txt", note), e);
		} 
		catch ( ServiceException e )
		{
			m_logger.error(bundle.formatString("ArchiveDialogPanel.PathRetrievalError.txt", note), e);
		} 
		catch ( RemoteException e ) 
		{
			m_logger.error(bundle.formatString("ArchiveDialogPanel.PathRetrievalError.txt", note), e);
		}

		return false;
	}

    //Repopulates the contained objects list to contain the objects actually contained by the .spk that was created
    private void repopulateContainedObjects(List<PublicObjectInterface> exportedObjects){
    	// A null list means the export failed or was cancelled. In that case m_objects keeps the
    	// original selection.
    	if(exportedObjects == null){
    		return;
    	}
    	//remove elements of the original list that we have to replace
    	m_objects.clear();
    	for(int i=0; i < exportedObjects.size(); i++){
    		try {
				// When an object's path cannot be read, the object is reported and skipped, so the
				// new list can be shorter than exportedObjects.
				m_objects.add(exportedObjects.get(i).getPathUrl());
			} catch (IllegalStateException e) {
				MessageUtil.displayMessage(bundle.getString("ArchiveDialogPanel.RepopulateContainedObjectsError.txt"),
											bundle.getString("ArchiveDialogPanel.RepopulateContainedObjectsError.Title.txt"),
											JOptionPane.ERROR_MESSAGE,
											MessageUtil.DEFAULT_OPTION);
				m_logger.error(bundle.getString("ArchiveDialogPanel.RepopulateContainedObjectsError.txt"), e);
			} catch (ServiceException e) {
				MessageUtil.displayMessage(bundle.getString("ArchiveDialogPanel.RepopulateContainedObjectsError.txt"),
						bundle.getString("ArchiveDialogPanel.RepopulateContainedObjectsError.Title.txt"),
						JOptionPane.ERROR_MESSAGE,
						MessageUtil.DEFAULT_OPTION);
				m_logger.error(bundle.getString("ArchiveDialogPanel.RepopulateContainedObjectsError.txt"), e);
			} catch (RemoteException e) {
				MessageUtil.displayMessage(bundle.getString("ArchiveDialogPanel.RepopulateContainedObjectsError.txt"),
									bundle.getString("ArchiveDialogPanel.RepopulateContainedObjectsError.Title.txt"),
									JOptionPane.ERROR_MESSAGE,
									MessageUtil.DEFAULT_OPTION);
				m_logger.error(bundle.getString("ArchiveDialogPanel.RepopulateContainedObjectsError.txt"), e);
			}
    	}
    	
    }

    private void commitArchive(ArchiveInfo info){
    	/*** Check whether the .spk file exists or not ***/
        File spkFile = new File(m_spkPath);
        // The temporary package is removed when the JVM exits, after the version control commit
        // has used it.
        spkFile.deleteOnExit();
        ArchiveStatusPanel statusPanel=null;
        
        // The commit runs only when the package file was actually written. The status panel
        // receives that result.
        if( spkFile.exists() )
        {
            // commit the package to the Version Control System
        	commitArchive( info, m_spkPath ); 
        	statusPanel = new ArchiveStatusPanel(true);
        }
        else{
        	statusPanel = new ArchiveStatusPanel(false);
        }
    	
        /**** End: Check for .spk file existence ****/
        
        if(!m_rdoCustomDependents.isSelected()){
            if(m_logFileName == null){
            	return;
            }
        	
            ArchiveStatusDialog dialog = new ArchiveStatusDialog(Workspace.getWorkspace(), 
            													 bundle.getString("ArchiveDialogPanel.Title.txt"), 
            													 true, 
            													 m_logFileName);
            dialog.setMainPanel(statusPanel);
            dialog.setResizable(true);
            dialog.show();
            dialog.dispose();
        }
    }
    
    //Export all objects to an .spk file
    private List<PublicObjectInterface> batchExport(){
    	SessionContextInterface session = Workspace.getWorkspace().getSessionContext();
    	BatchExporter exporter=null;

    	//Export the package to .spk
    	try {
			exporter=new BatchExporter(session);
			exporter.initialize();
			ArrayList<String> objectArrayList = new ArrayList<String>();
			PathUrl thisObject=null;
		
			for(int i=0; i < m_objects.size(); i++){
	    		//The objects in this list are PathUrl objects
				if( m_cancelled ) {
		    		// Returning null on cancel leaves m_objects unchanged in
		    		// repopulateContainedObjects.
		    		return null;
		    	}
				
	    		thisObject=m_objects.get(i);
	    		objectArrayList.add(thisObject.getAbsolutePath());
	    			
	    		//If code export box has been checked, create objects to add to .spk
	            if(m_chkExportCode.isSelected() && (m_serverContext != null) ){
		    		//Creating code export objects
		    		if (thisObject.getType().equalsIgnoreCase("Job")){
		        		PathUrl p = createNoteForJob(thisObject);
		        		//Add the object created to the list of objects to .spk
		        		if(p != null){
		        			// The note is packaged together with its job.
		        			objectArrayList.add(p.getAbsolutePath());
		        		}
		        	}
		        	else if( thisObject.getType().equalsIgnoreCase("Folder") ){
		        		//Recurse and create notes for the jobs in the folder
		        		generateNotesForFolder(thisObject);
		        	}
		    	}

			}
			String[] objectArray = objectArrayList.toArray(new String[objectArrayList.size()]);
			exporter.setObjectPaths(objectArray);
			// This relies on onParentOK having reset m_spkPath to TEMPDIR. For example, a temp
			// directory of "/tmp/" and the name "pkg" give "/tmp/pkg.spk".
			m_spkPath=m_spkPath + m_txtPackageName.getText() + ".spk";
	        exporter.setPackageFileName(m_spkPath);
	        exporter.exportPackage();
			//Get the location of the .log file
			m_logFileName = exporter.getLogFileName();
			ExportSummaryInterface exportSumm = exporter.getExportSummary();
			List<PublicObjectInterface> exportedObjects = exportSumm.getExportedObjects();
			exporter.terminate();
			exporter=null;
			return exportedObjects;
		} catch (ServiceException e) {
			MessageUtil.displayMessage(bundle.getString("ArchiveDialogPanel.BatchExportError.txt"),
									  bundle.getString("ArchiveDialogPanel.BatchExportError.Title.txt"),
									  JOptionPane.ERROR_MESSAGE,
									  MessageUtil.DEFAULT_OPTION);
			m_logger.error(bundle.getString("ArchiveDialogPanel.BatchExportError.txt"), e);
			
			Workspace.handleServiceException(e);
			
		} catch (RemoteException e) {
			MessageUtil.displayMessage(bundle.getString("ArchiveDialogPanel.BatchExportError.txt"),
									  bundle.getString("ArchiveDialogPanel.BatchExportError.Title.txt"),
									  JOptionPane.ERROR_MESSAGE,
									  MessageUtil.DEFAULT_OPTION);
			m_logger.error(bundle.getString("ArchiveDialogPanel.BatchExportError.txt"), e);
			
			Workspace.handleRemoteException(e);
		} catch (LogicalTypeException e) {
			MessageUtil.displayMessage(bundle.getString("ArchiveDialogPanel.BatchExportError.txt"),
									  bundle.getString("ArchiveDialogPanel.BatchExportError.Title.txt"),
									  JOptionPane.ERROR_MESSAGE,
									  MessageUtil.DEFAULT_OPTION);
			m_logger.error(bundle.getString("ArchiveDialogPanel.BatchExportError.txt"), e);
		} catch (Exception e){
			MessageUtil.displayMessage(bundle.getString("ArchiveDialogPanel.BatchExportError.txt"),
									  bundle.getString("ArchiveDialogPanel.BatchExportError.Title.txt"),
									  JOptionPane.ERROR_MESSAGE,
									  MessageUtil.DEFAULT_OPTION);
			m_logger.error(bundle.getString("ArchiveDialogPanel.BatchExportError.txt"), e);
		}
		finally
		{
			exporter=null;
		}
		return null;
    }
    
	private void generateNotesForFolder(PathUrl folderPath) throws ServiceException, RemoteException, MdException
	{
    	//Get the children of this folder
    	List lChildren = getChildren(folderPath);
    	PathUrl childPath=null;
    	if(lChildren != null){
	    	for(Iterator iterator = lChildren.iterator(); iterator.hasNext();)
	    	{
	    		if( m_cancelled ) {
		    		return;
		    	}
	    		Object child = iterator.next();
	            if (child instanceof Folder)
	            {
	            	//If the child is a folder, call self to get children
	            	Folder folder = (Folder)child;
	            	generateNotesForFolder(folder.getPathUrl());
	            }
	            else if (child instanceof Metadata)
	            {
	            	//Otherwise, if the child is a job, create it's note
	            	Metadata md = (Metadata)child;
	            	if (md.getRepositoryEntity() instanceof JobImpl){
            			JobImpl job = (JobImpl)md.getRepositoryEntity();
            			// Builds the job's path from the folder path, for example folder path plus
            			// "/Load".
            			childPath = new PathUrl(folderPath, "/" + job.getName());
            			createNoteForJob(childPath);
            		}
	            	
				}
			}
    	}
	}
    
	private List getChildren(PathUrl url) throws ServiceException, RemoteException
	{
		List children;    	
		MetadataInterface mi = m_serverInterface.getObjectByPath(url);
		// A path that resolves to nothing gives null, and generateNotesForFolder then does
		// nothing. Anything found is cast to a folder.
		if ( null == mi ) return null;
		children = ((FolderInterface)mi).getChildren();
		return children;
	}
	private void initializeCodeExporters(){

    	m_appServer = WsAppServer.createDefaultAppServer();
    	if ( m_appServer == null )
        {
            MessageUtil.displayMessage( bundle.getString( "ArchiveDialogPanel.GenerateSourceError.txt" ),
                                        bundle.getString( "ArchiveDialogPanel.GenerateSourceError.Title.txt" ),
                                        JOptionPane.WARNING_MESSAGE,
                                        MessageUtil.DEFAULT_OPTION );
            m_logger.warn(bundle.getString("ArchiveDialogPanel.GenerateSourceError.txt"));
            
        }else{
        	m_serverContext = m_appServer.getServerContext();
        	m_workspace = Workspace.getWorkspace();
        	m_factory = Workspace.getMdFactory();
            try {
				// A null project repository is passed, and the store is named "SASCodeStore".
				m_store = m_factory.createObjectStore(null,"SASCodeStore");
				
	            m_serverInterface = m_workspace.getUserContext().getAuthServer();
	            m_foundationRepos = m_serverInterface.getFoundationRepository();
			} catch (ServiceException e) {

				m_logger.error(bundle.getString("ArchiveDialogPanel.CodeExporterInitializationError.txt"),e);
			} catch (RemoteException e) {
				m_logger.error(bundle.getString("ArchiveDialogPanel.CodeExporterInitializationError.txt"),e);
			}

        }
    }
    
    private PathUrl createNoteForJob( PathUrl jobPath ) throws RemoteException, ServiceException, MdException
    {
        String source;
        
        // Generated source is wrapped in a PRE block, for example "data a;" becomes
        // "<HTML><BODY><PRE>data a;</PRE></BODY></HTML>".
        String htmlPre = "<HTML><BODY><PRE>";
        String htmlPost = "</PRE></BODY></HTML>";
       
        try
        {
            source = getSource( jobPath );
        }
        catch ( Exception e )
        {
            MessageUtil.displayMessage(bundle.getString("ArchiveDialogPanel.GenerateSourceError.txt"),
            						   bundle.getString("ArchiveDialogPanel.BatchExportError.Title.txt"),
            						   JOptionPane.ERROR_MESSAGE,
            						   MessageUtil.DEFAULT_OPTION);
            
            m_logger.error(bundle.formatString("ArchiveDialogPanel.UnableToGenerateSourceError.txt",jobPath),e);
            
            // A null result tells callers to leave the note out of the package; every caller
            // checks for it.
            return null;
        }
        
        OMRNote note;
        
        MetadataInterface parentFolder = m_foundationRepos.getObjectByPath( jobPath ).getParent();
        // The name is matched against existing notes in the job's own folder, so rerunning an
        // archive updates the note instead of adding a second one.
        String noteName = jobPath.getName() + ".sas";
        OMRNote oldNote = getNoteIfExists( noteName, parentFolder );

        if ( null != oldNote)
        {
        	// if change management is ON we need to do this by first updating the document
        	// in the project repository and then checking in into the
            // foundation repository.
            if ( m_workspace.isChangeManagementOn() )
            {
            	// need to do this by first updating the document 
            	// in the project repository
            	Document doc = (Document)oldNote.getRepositoryEntity();
            	
            	// The project repository id is whatever follows the first 17 characters of the
            	// change state text. A shorter change state throws StringIndexOutOfBoundsException
            	// here, before anything is written.
            	String idInProjectRepos = doc.getChangeState().substring(17);
            	
            	//create a document in project repos using the same id
            	Document d = (Document)m_factory.createComplexMetadataObject(m_store, "","Document", idInProjectRepos);
            	
            	List l = d.getNotes();
                
                // Stored text is replaced only when the document has exactly one note. Otherwise
                // the document is written back with its text unchanged.
                if(l.size()==1)
                {
                	TextStore ts = (TextStore) l.get(0);
                	ts.setStoredText(htmlPre + source + htmlPost);
                }
                		
            	d.updateMetadataAll();
            	
            	SimpleObject[] simpleObjects = new SimpleObject[] {ObjectConverter.getInstance().convertToSimpleObject(d)};
            	PathUrl[] paths = m_objectConverter.convertToPathURLs(simpleObjects);
            	
            	// now check it into foundation repository
            	ChangeManagementUtil.checkInNoWizard( simpleObjects, "[Archive]" + m_txtPackageName.getText() , "[Archive]" + m_txtAreaDescription.getText() );
            	
            	// Returns the path of the project-repository copy of the document, not oldNote's
            	// path.
            	return paths[0];
            } else {
            	oldNote.setNoteText(htmlPre + source + htmlPost);
            	oldNote.update();

                return oldNote.getPathUrl();
            }
        }
        
        // no old note existed, so create a new one
        if ( m_workspace.isChangeManagementOn() )
        {
        	String noteText = htmlPre + source + htmlPost;
        	
	        Document newDocument = makeNoteDocument( m_store, noteName, noteText, parentFolder.getPathUrl());                
	        newDocument.updateMetadataAll();
	        
	        SimpleObject noteObject = new SimpleObjectImpl(newDocument.getName(), 
	                							     newDocument.getFQID(), 
	                							     newDocument.getCMetadataType(), 
	                							     newDocument.getPublicType());
            SimpleObject[] simpleObjects = new SimpleObject[] {noteObject};            
            PathUrl[] paths = m_objectConverter.convertToPathURLs(simpleObjects);
	        		        
	        ChangeManagementUtil.checkInNoWizard( simpleObjects, "[Archive]" + m_txtPackageName.getText() , "[Archive]" + m_txtAreaDescription.getText() );
	        
	        return paths[0];
        
        } else { 
	        note = new OMRNote( m_foundationRepos, noteName, (FolderInterface) parentFolder );
	        note.setNoteText(htmlPre + source + htmlPost);
	        note.update();

	        return note.getPathUrl();
        }        
    }
    
	private OMRNote getNoteIfExists( String noteName, MetadataInterface parentFolder ) throws ServiceException, RemoteException
	{
		OMRNote oldNote;
		// parentFolder must be a FolderInterface; anything else throws ClassCastException.
		List children = ((FolderInterface)parentFolder).getChildren();
        for ( int j = 0; j < children.size(); j++ )
        {
            if(children.get(j) instanceof OMRNote)
            {
            	oldNote = (OMRNote)children.get(j);
                // The first note whose name matches, ignoring case, is returned, so "load.SAS"
                // also matches "Load.sas".
                if ( oldNote != null && oldNote.getName().equalsIgnoreCase(noteName))
                {
                	return oldNote;
                }
            }
        }
        
        return null;
	}
    
    private Document makeNoteDocument( MdObjectStore store, String noteName, String noteText, PathUrl parentPath ) throws RemoteException, MdException
    {
        Document document = null;
        String reposID = null;
        
        if (m_workspace.isChangeManagementOn())
        {
        	 CMetadata repos = Workspace.getWorkspace().getDefaultRepository();
        	 // Keeps characters 9 through 16 of the default repository's FQID, eight characters in
        	 // all, and passes them as the repository id for the new Document and TextStore. When
        	 // change management is off, reposID stays null.
        	 reposID = repos.getFQID().substring(9,17);  // beginIndex, endIndex
        }
        
        document = (Document)Workspace.getMdFactory().createComplexMetadataObject( 
        		store, null, "", "Document", reposID, null );

        document.setPublicType("Note");
        document.setUsageVersion(OMRDocument.CURRENT_VERSION.encode());
        document.setName( noteName );
        document.setURI("Document for public note");
        document.setTextRole("Note");
        
        MetadataInterface metadataObject = null;
        
        Root object = null;
        try{
            metadataObject = m_foundationRepos.getObjectByPath( parentPath );
        }catch (ServiceException se){
        	m_logger.error(bundle.getString("ArchiveDialogPanel.UnableToCreateNoteError.txt"),se);
        	return null;
        }
		object = (Root) metadataObject.getRepositoryEntity();

        // The document is linked to its folder only when the parent's repository entity is a Tree.
        if( object.getCMetadataType().equals("Tree")) {
        	document.getTrees().add((Tree)object);
        }

          // TextStore must be added as the note
        TextStore oText = (TextStore)Workspace.getMdFactory().createComplexMetadataObject( 
        		store, null, "", "TextStore", reposID, null );

        oText.setName( noteName );
        oText.setTextRole("Note");
        oText.setTextType("html");
        
        oText.setStoredText( noteText );
        
        AssociationList lNotes = document.getNotes();
        lNotes.add(oText);
        document.setNotes(lNotes);
        
        return document;
    }

    /**
     * Creates an instance of the archive info object for this panel.
     * 
     * @return a new ArchiveInfo object with values entered in the page.
     */
    private ArchiveInfo createArchive()
    {
        ArchiveInfo info = new ArchiveInfo();
        
        info.name = m_txtPackageName.getText();
        info.description = m_txtAreaDescription.getText();
        info.userID = Workspace.getWorkspace().getUsername();
        info.date = new Date();
        // A new archive starts with an empty version; the plugin receives it that way on commit.
        info.version = "";
        // The archive shares the m_objects list rather than holding a copy of it.
        info.containedObjects = m_objects;
        
        return info;
    }

    /**
     * Commits the archive to the version control system.
     * @param spkPath a string filename of the .spk file that was created
     * @param archive an ArchiveInfo object that describes the archive
     *        that was created.
     */
    private void commitArchive(ArchiveInfo archive, String spkPath){
    	try {
    		//If we are unable to successfully complete VCS, show a message
			if (!m_vcsModule.commit(archive, spkPath)){
				MessageUtil.displayMessage(bundle.getString("ArchiveDialogPanel.CommitError.txt"), 
						bundle.getString("ArchiveDialogPanel.CommitFailedDialog.Title.txt"), 
						JOptionPane.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION );
				m_logger.error(bundle.getString("ArchiveDialogPanel.CommitError.txt"));
			}
		} catch (NullPointerException e) {
			//We get this exception if the VCS plugin fails to initialize correctly
			MessageUtil.displayMessage( bundle.getString( "ArchiveDialogPanel.VCSInitError.txt" ), 
										bundle.getString( "ArchiveDialogPanel.CommitFailedDialog.Title.txt" ), 
										JOptionPane.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION );
			m_logger.error(bundle.getString("ArchiveDialogPanel.CommitError.txt"));
		}
	
    }
    
    /*
     * Generates the source code for a particular job
     */
    private String getSource( PathUrl jobPath ) throws RemoteException, SchedulerException
    {
        MetadataInterface mi = null;
        
		try
		{
			mi = m_serverInterface.getObjectByPath( jobPath );
		}
		catch ( ServiceException e )
		{
			// This call always throws, so the code below never runs with a null mi.
			rethrowAsSchedulerException (e);
		}
        
		boolean bOverrideAndDisableStatisticsForJobOnDeployment;

		Workspace w = Workspace.getWorkspace();

		WorkspaceFile f = w.getAppDefaultsFile();

		// When the defaults file has no setting, statistics are overridden and disabled (default
		// true).
		bOverrideAndDisableStatisticsForJobOnDeployment = f.getPropertyBoolean(
				"OverrideAndDisableStatisticsForJobOnDeployment", true);

		DesignTimeJobModel model = null;
		ICodeGenerationEnvironment cg = null;

		try
		{
			model = DesignTimeJobModel.createModelForExistingJob(mi.getReposId());
			model.loadFromOMR(Workspace.getWorkspace().getMdObjectFactory());

			IServer server = GenerateSource.getServerForAppServer(model, m_appServer);
			cg = CodeGenerationEnvironmentFactory.getInstance()
				.createCodeGenerationEnvironment(model.getJob(), server);
		}
		catch (MdException e)
		{
			rethrowAsSchedulerException (e);
		}

		String sourceString = null;
		try
		{
			sourceString = GenerateSource.genSource(
				bOverrideAndDisableStatisticsForJobOnDeployment, model, cg);
		}
		catch  (CodegenException e)
		{
			rethrowAsSchedulerException (e);
		}
		catch (MdException e)
		{
			rethrowAsSchedulerException (e);
		}
		catch  (BadServerDefinitionException e)
		{
			rethrowAsSchedulerException (e);
		}
		catch (BadLibraryDefinitionException e)
		{
			rethrowAsSchedulerException (e);
		}
		catch (ServerException e)
		{
			rethrowAsSchedulerException (e);
		}
		return sourceString;
    }
    
    /*
     * this function takes an exception and bundles it into a SchedulerException
     * that is then re-thrown
     */
    private void rethrowAsSchedulerException (Exception e) throws SchedulerException
    {
        // The cause is kept so the original exception and its stack trace reach the log in
        // createNoteForJob.
        SchedulerException se = new SchedulerException(e.getLocalizedMessage());
        
        se.initCause(e);
        
        throw se;
    }
    
    /**
     * Frees up any resources this panel allocated during its life span.
     */
    public void dispose() 
    {
    	m_vcsModule.dispose();
    	// Cleared after disposal, so any later use of the plugin from this panel fails.
    	m_vcsModule = null;
    	m_logger = null;
    }
    
	// Update archival information on the provided objects.  Any existing archival
	// information is replaced.
    private void updateArchiveProperties(List objects, Date archiveDate, String archiveName) {
			
		try {

			MdFactory factory = Workspace.getMdFactory();

    		// Use the foundation repository as the project repository.
    		
		   	MdObjectStore store = factory.createObjectStore(
				null /* use foundation repository as project repository */,
				"AchivePropertiesTester" /* any unique name within this
				                            program so no MdObjectStore name
				                            conflicts can occur */) ;

		try {
			// Loop over all objects being considered for update.

				Root mdo;
				for ( int i = 0; i < objects.size(); i++ ) {
					mdo = createMetadataObject(factory, store, objects.get(i));                                
                
					// Actually do the work.

					updateArchiveProperties( factory, store, mdo, archiveDate, archiveName);

				}
			
				// flush the store
				store.updatedMetadataAll();
    		}
		finally {
    			// The store is disposed on every path, including when the loop or the flush
    			// throws.
    			store.dispose() ; // release project resources
		}
	    }
	    catch ( RemoteException ex )
	    {
			m_logger.error( ex );
	    	Workspace.handleRemoteException( ex );
	    }
	    catch ( MdException ex ) {
	    	m_logger.error("Attempting to update archive properties:", ex );
	    }
	    catch ( ServiceException ex )
	    {
	    	m_logger.error( ex );
		    Workspace.handleServiceException( ex );
	    }
	}

    // Update the archival properties on a particular metadata object.

	private void updateArchiveProperties(MdFactory factory, MdObjectStore store,
			Root mdo, Date archiveDate, String archiveName) throws MdException, RemoteException {
		
		// Retrieve the existing property sets with their properties.

		    StringBuffer sbTemplate = new StringBuffer(100);
			sbTemplate.append("<Templates>");
			sbTemplate.append("<PropertySet><SetProperties/><Properties/></PropertySet>");
			sbTemplate.append("</Templates>");

			// This flag word is passed to getMetadataAllDepths exactly as written, together with
			// the template above.
			int fFlags = 524620;
		    
			// Loads the existing property sets and their set properties into mdo, so the search
			// below sees sets and properties already stored and does not create duplicates.
			factory.getOMIUtil().getMetadataAllDepths(mdo, null, null, sbTemplate.toString(), fFlags);
	
			List lSets = mdo.getPropertySets();

	// The property set will be the first PropSet whose name is "Archive".

			PropertySet set = null; // property set

			// The search stops at the first set named "Archive". Sets named "ArchiveInfo" are
			// deleted only if they come before it in the list; any that come after are left in
			// place.
			for (int iSet = 0; iSet < lSets.size(); iSet++) {
				PropertySet temp = (PropertySet) lSets.get(iSet);
	
				if (temp.getName().equals("Archive")) {
					set = temp;
					// The name is set again on the set that was found.
					set.setPropertySetName("Archive") ;
					break ;
					}
				if (temp.getName().equals("ArchiveInfo")) { 
					    store.deleteObject(temp); // delete old propery set style
				} // if temp
			} // for iSet

	// If the property set did not exist, it needs to be created.
	// It needs the name "Archive" and needs to be added to the list of
	// property sets available on the mdo object passed in.
	
	    if (set == null) {
			set = (PropertySet) factory.createComplexMetadataObject( store, "Archive",
					    				    	     "PropertySet",
					    				    	     mdo.getRepositoryID());
			    set.setPropertySetName("Archive");
			    // Adding the new set to lSets attaches it to mdo, so it is written when the store
			    // is flushed.
			    lSets.add(set);
			}
			
	// Retrieve existing property objects that hold the archive date and the
	// archive name.
	
			Property pName = null; // archive name property holder

			Property pDate = null; // archive date property holder

			
			List lProperties = set.getSetProperties();
	
			for (int iProperty = 0; iProperty < lProperties.size(); iProperty++) {
				Property p = (Property) lProperties.get(iProperty);

				String propertyName = p.getPropertyName();

				if (propertyName.equals("ArchiveName")) {
					pName = p;
				}
				else if (propertyName.equals("DateArchived")) {
						 pDate = p;
					}

				// Stops once both properties are found; any later duplicates are left untouched.
				if (pName != null && pDate != null) {
					break;
				}
		}

	// If a property was not found, create a new one.  The archive name
	// property holds a string; the archive date property holds the
	// milliseconds since Jan 1, 1970 GMT as a string.

		    if (pName == null) {
				pName = (Property) factory.createComplexMetadataObject(store, "ArchiveName", "Property",
						                                                		mdo.getRepositoryID());
				pName.setPropertyName("ArchiveName");

				// Both properties are created with UseValueOnly set to 1 and a SQL type, and the
				// value goes into DefaultValue.
				pName.setUseValueOnly(1);

				pName.setSQLType(Types.VARCHAR);

				lProperties.add(pName);
				}
			if (pDate == null) {
				pDate = (Property) factory.createComplexMetadataObject(store, "DateArchived", "Property",
															                 mdo.getRepositoryID());

				pDate.setPropertyName("DateArchived");

				pDate.setUseValueOnly(1);

				// Declared as a timestamp, but the value written below is the millisecond count as
				// a string.
				pDate.setSQLType(Types.TIMESTAMP);

				lProperties.add(pDate);
				}
	
	// Insert the new archive name and date information in the properties.
	
			pName.setDefaultValue(archiveName);
	
			// The date is stored as epoch milliseconds in text form. For example, a Date 1500 ms
			// after the epoch is stored as "1500".
			pDate.setDefaultValue(Long.toString(archiveDate.getTime()));
	
	}

	// creates a metadata object in the
	// provided store with the provided repository ID as the Object ID
	// in the provided repository with the provided type specification.

	private Root createMetadataObject(MdFactory factory, MdObjectStore store, Object object) throws MdException, RemoteException, ServiceException {
		// The object list may hold PathUrls for objects selected in the tree or SimpleObjects for
		// new objects. Any other type throws IllegalArgumentException, which the background thread
		// reports as a metadata edit failure.
		if (object instanceof PathUrl) {
			// this is an "old" object selected from the tree
			Root obj = (Root)Workspace.getWorkspace().getInformationService().getObjectByPath(
				Workspace.getWorkspace().getUserContext(), (PathUrl)object).getRepositoryEntity();
			// Creates a copy in the store that shares the repository object's FQID, so changes
			// made through the store apply to that object when the store is flushed.
			return (Root) factory.createComplexMetadataObject(store,
	            "", obj.getCMetadataType(),
	            obj.getFQID());
		} else if (object instanceof SimpleObject) {
			// this is a new object so all information is already here
			SimpleObject obj = (SimpleObject)object;
			return (Root) factory.createComplexMetadataObject(store,
		            "", obj.getMetadataType(),
		            obj.getID());
		} 
		throw new IllegalArgumentException("Unknown type in objects list:" + object.getClass().toString());		
	}
    
    
	
    /*
     * Background operation that performs the archive, edit or rearchive
     * and then updates the archive properties of the archived objects.
     */
    private class cBackgroundThread implements Runnable
    {
        private OpRequestUI m_request;
        
        public cBackgroundThread( OpRequestUI request )
        {
            m_request = request;
        }
        
        @Override
        public void run()
        {
			// Cleared first so a cancelled run leaves no archive info from an earlier run.
			m_info = null;

            if (m_cancelled)
            {
                return;
            }
            
			switch (m_archiveAction)
	        {
		        case ARCHIVE:
				{
					// Only the no-dependents choice exports here. The custom choice was already
					// exported by the wizard in onParentOK.
					if(m_rdoNoDependents.isSelected()){
						List<PublicObjectInterface> exportedObjects = batchExport();
						repopulateContainedObjects(exportedObjects);
					}
					// A cancel during export stops the run before anything is committed or any
					// properties are changed.
					if (m_cancelled) {
						return;
					}
					m_info = createArchive();
					commitArchive(m_info);
					
					break;
				}
				
				case EDIT:
				{
					ArchiveInfo newArchive = new ArchiveInfo();
			        newArchive.name = m_txtPackageName.getText();
			        newArchive.description = m_txtAreaDescription.getText();
			        newArchive.userID = Workspace.getWorkspace().getUsername();
			        newArchive.date = new Date();
			        // An edit keeps the old archive's version, and only the name, description,
			        // user and date change.
			        newArchive.version = m_oldArchive.version;
			        newArchive.containedObjects = m_objects;
			        if ( m_cancelled )
					{
						return;
					}
					if (m_vcsModule.edit(m_oldArchive, newArchive))
					{
						m_info = newArchive;
						MessageUtil.displayMessage(bundle.getString("ArchiveDialogPanel.EditSuccessDialog.txt"), 
								   					bundle.getString("ArchiveDialogPanel.EditSuccessDialog.Title.txt"), 
									   				JOptionPane.INFORMATION_MESSAGE, 
									   				MessageUtil.DEFAULT_OPTION);
					}
					else
					{
						// When the edit fails, the old archive's date is the one written into the
						// object properties below.
						m_info = m_oldArchive;
						MessageUtil.displayMessage(bundle.getString("ArchiveDialogPanel.EditFailedDialog.txt"), 
								   					bundle.getString("ArchiveDialogPanel.EditFailedDialog.Title.txt"), 
									   				JOptionPane.ERROR_MESSAGE, 
									   				MessageUtil.DEFAULT_OPTION);
					}
					break;
				}
				
				case REARCHIVE:
				{
					// Re-archive always exports without the dependents dialog, since the option
					// panel is only shown for ARCHIVE.
					List<PublicObjectInterface> exportedObjects = batchExport();
					repopulateContainedObjects(exportedObjects);

					if ( m_cancelled )
					{
						return;
					}
					
					m_info = createArchive();
					commitArchive(m_info);
					break;
				}
	        }
			
			if ( m_cancelled )
			{
				return;
			}
		    
			//Update the porperties for all the archived objects with the archive date
	        Date date = m_info.date;

	        // The name comes from the text field even when an edit failed.
	        String name = m_txtPackageName.getText();
			//Add archive details to object's properties
	        try
	        {
		        // Runs after the commit or edit, so the archive date is recorded on exactly the
		        // objects now listed in m_objects.
		        updateArchiveProperties(m_objects, date, name);
	        }
	        catch ( Exception e )
	        {
	            MessageUtil.displayMessage(bundle.getString("ArchiveDialogPanel.MetadataEditFailed.txt"), 
						   					bundle.getString("ArchiveDialogPanel.MetadataEditFailed.Title.txt"), 
						   					JOptionPane.ERROR_MESSAGE, 
						   					MessageUtil.DEFAULT_OPTION);
	            m_logger.error(bundle.getString("ArchiveDialogPanel.MetadataEditFailed.txt"), e );
	        }

        }
    }
}
