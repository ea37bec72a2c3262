package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ExportHandler;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.promotion.ExportStatus;
import com.ralnoro.metadata.promotion.ImportHandler;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.promotion.NotificationEvent;
import com.ralnoro.metadata.promotion.NotificationListener;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;

import java.awt.Dimension;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeModel;

/**
 * The processor class for the Paste Special wizard. An instance of this class
 * is used to export and then import objects that have been selected for 
 * copying in the Paste Special wizard.
 */
public class PasteSpecialProcessor extends ProgressBarLauncher 
{
    /**
     * The tags wrap both lines of a status message so that the break tag can split the kept status
     * line from the appended line. For example, "Copying metadata" plus "obj1" becomes
     * "<html>Copying metadata<br>obj1</html>".
     */
    private static final String BEGIN_HTML_TAG = "<html>";
    private static final String END_HTML_TAG = "</html>";
    private static final String BREAK_TAG = "<br>";
    private static final String EMPTY_STRING = "";
    
	/**
	 * This holds the last message shown with append set to false. Appended lines are never stored,
	 * so each append replaces the previously appended line under the same base line.
	 */
	private String _statusMessage = null;
	/**
	 * The export fills this in and initializeImport loads it. It stays null if the export returned
	 * before producing a package.
	 */
	private File _packageFile;
	
	/**
	 * Constructor.
	 * 
     * @param wizard the Paste Special wizard
	 */
	public PasteSpecialProcessor(PasteSpecialWizard wizard)
	{
		// The export handler starts as the promotion handler. initializeImport switches it to the
		// import handler before the analysis runs.
		super(wizard, wizard.getExportHandler());

        // set preferred size of the message bar
        setPreferredSize(new Dimension(340, 35));
        
        // reduce the wait time 
        setWaitTime(100);
	}
    
	@Override
    public String getMessage()
    {
        return RB.getStringResource("CopyPasteUtil.ProgressCopyTitle.txt");
    }
	
	@Override
    public String getTitle()
    {
        return RB.getStringResource("PasteSpecialWizard.Title.txt");
    }
    
	@Override
    public void displayMessage(String message)
    {
        displayMessage(message, true);
    }

    /** Display a status message.
     * 
     * @param message the message to display
     * @param append flag indicating whether to append this message to the one already in place
     */
    public void displayMessage(String message, boolean append)
    {
        if (append)
        {
            // Before any base message exists, an empty base is used, so the appended text appears
            // alone after a leading break.
            String msg = (_statusMessage == null) ? EMPTY_STRING : _statusMessage;
            _request.setMessage(convertMessageToHTML(msg, message));
        }
        else
        {
            // A non-appended message becomes the new base and drops any line that was appended
            // earlier.
            _statusMessage = message;
            _request.setMessage(convertMessageToHTML(message, null));
        }
    }
    
   /**
    * Returns the status message in rich text format.
    * @param message1 the first status message 
    * @param message2 the second status message
    * 
    * @return the formatted status message as one String
    */
   private String convertMessageToHTML(String message1, String message2)
   {
       StringBuffer sb = new StringBuffer();
       sb.append(BEGIN_HTML_TAG);
       sb.append(message1);
       // The break is always written, even when message2 is null. A lone message therefore renders
       // as "<html>text<br></html>".
       sb.append(BREAK_TAG);
       if (message2 != null)
       {
           sb.append(message2);
       }
       sb.append(END_HTML_TAG);
       return sb.toString();
   }
    
    /**
     * Starts the copy operation using the selected objects in the tree.
     * 
     * @param tree the export tree
     * @return true if process is finished
     */
    public boolean startPaste(ExportTree tree)
    {
        // The outcome below is read from the shared return code that CopyRunnable.run fills in.
        launch(new CopyRunnable(tree));
        
        // An error message is set only by CopyRunnable.run when the export or the import analysis
        // threw. That case ends the paste with no option to continue.
        String errorMessage = getReturnCode().getErrorMessage();
        if (errorMessage != null)
        {
        	// an error happened that prevented the paste from starting
            MessageUtil.displayMessage(errorMessage, RB.getStringResource("PasteSpecialWizard.Error.txt"), 
            		JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
            return false;
        }
        
        // By this point initializeImport has replaced the export's code with the analysis code,
        // unless an exception came first. The value is a bit set, so 12 carries both 4 and 8.
        int code = getReturnCode().getReturnCode();
        
        // 4 = warnings, 8 = errors
        if ((code & 4) > 0 || (code & 8) > 0)
        {
        	// there are warnings or errors to be resolved or cancelled.
        	String fileName = (String)_wizard.getWizardData("LOGFILE");
        	int messageType;
        	String messageText;
        	// Only exactly 4 counts as warnings. Any value that includes 8, such as 12, is shown
        	// as errors.
        	if (code == 4)
        	{
        		messageType = JOptionPane.WARNING_MESSAGE;
        		messageText = RB.getStringResource("CopyPasteUtil.WarningsBeforeImport.txt");
        	}
        	else
        	{
        		messageType = JOptionPane.ERROR_MESSAGE;
        		messageText = RB.getStringResource("CopyPasteUtil.ErrorsBeforeImport.txt");
        	}
        	// Only an explicit No stops the paste. Any other answer lets the wizard continue
        	// despite warnings or errors.
        	if (VisualsUtil.showDetailsMessageDialog(fileName, _wizard.getTitle(), 
        			messageType, messageText, JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION)
        	{
        		return false;
        	}
        }
        
        // This is also reached for codes that set neither bit 4 nor bit 8, such as 0.
        return true;        	      
    }
    
	/**
	 * A class that performs the copy, making it possible to run the copy on 
	 * a separate thread. Another thread displays the ProgressBar while the 
	 * copy is taking place, and removes the bar when the copy is complete.
	 */
    class CopyRunnable extends AbstractExportProcessor implements NotificationListener
    {        
        /**
         * Constructor.
         * 
         * @param tree the export tree from the paste special wizard
         */
        public CopyRunnable(ExportTree tree)
        {
            super(tree);
        }
              
        /* (non-Javadoc)
         * @see java.lang.Runnable#run()
         */
        public void run()
        {
            // This is the processor's shared return code, and startPaste inspects it after launch.
            ProgressReturnCode rc = getReturnCode();            
            try
            {
                // The export must come first, because it sets _packageFile, which initializeImport
                // loads.
                runExport();
                
                // set up for the import
                initializeImport();                
                 
				// set the copy wizard's status to the import wizard's return code
                _wizard.replaceWizardData("STATUS", new Integer(rc.getReturnCode()));
            }
            catch (Exception e)
            {
                // The message is never null, so startPaste always sees the failure and always has
                // text for its error dialog.
                String msg = (e.getMessage() == null) ? RB.getStringResource("CopyPasteUtil.GenericError.txt") : e.getMessage(); 
                if (_log.isErrorEnabled())
        		{
        			_log.error(Message.format(RB.getResources(),"CopyPasteUtil.ErrorPlus.txt", msg));
        		}
                // 8 marks errors, so startPaste treats the run as failed.
                rc.setReturnCode(8);
        		rc.setErrorMessage(msg);
                // The stack trace is logged only at debug level; the error log gets the message
                // alone.
                _log.debug("Paste Special", e);
            } 
        }

		/**
		 * Runs the export.
		 * 
		 * @throws Exception a general exception
		 */
		private void runExport() throws Exception
		{
		    ProgressReturnCode rc = getReturnCode();            
		    
			// With any other handler type nothing is exported and the return code is left as it
			// was.
			if (_promotionHandler instanceof ExportHandler)
			{
			    // log to the copy session log to show that the session started successfully
		        _log.info(RB.getStringResource("CopyPasteUtil.Start.txt"));			   
			    
			    ExportHandler exportOperation = (ExportHandler)_promotionHandler;
			     
			    // listen for events from the message handler
			    addMessageListeners();
			    
			    // listen for events from the promotion handler
			    exportOperation.addNotificationListener(this);
			    
			    ExportTreeModelInterface model = null;
				TreeModel tm = _tree.getModel();
		
				if (tm instanceof ExportTreeModelInterface)
				{
					model = (ExportTreeModelInterface)tm;
				}
		
				if (model == null)
				{
					return;
				}
				
				try 
				{
					// Only checked tree objects are grouped for export.
					Map<String, List<ExportItemInterface>> exportItems = processSelectedExportItems(model, _tree.getCheckedObjects());

					// Both a null and an empty result abort the paste. The exception surfaces in
					// run() as the error dialog asking the user to select items.
					if (exportItems == null || exportItems.size() == 0)
					{
				        String msg = RB.getStringResource("PasteSpecialTreePanel.SelectItems.txt");
                        throw new MetadataPromotionException(msg);
					}
					
					// set the dependent objects in the export operation
					exportOperation.setDependentObjects(getExternalDependencies(model));
			        		                    	                
                	// tell the export handler about the objects to export
                    int returnCode = exportOperation.setItemsToExport(exportItems, true);
                    
                    // run the export
                    // add the exporter's return code to return code for set obj method
                    returnCode |= exportOperation.runExport();
                    
                    // This holds the OR of the set-items code and the export code. For example, 4
                    // and 8 combine to 12.
                    rc.setReturnCode(returnCode);
                    
                    // The package path is kept so that the import side reads the same file the
                    // export wrote.
                    _packageFile = exportOperation.getPackageFile();
				}
				catch (Exception e) 
				{
					throw e;
				}
				finally 
				{
					// remove this class as a listener to the message handler
					removeMessageListeners();
			        
					// remove this class as a listener to the promotion handler
					_promotionHandler.removeNotificationListener(this);
                    
					// clear the status message from the Progress Bar
					displayMessage(EMPTY_STRING, false);
				}
			}
		}

		/**
		 * Performs the import-related data analysis required before the import
		 * is performed.
		 * 
		 * @throws Exception
		 */
		private void initializeImport() throws Exception
		{
			ProgressReturnCode rc = getReturnCode();            
			
		    // let the user know what's happening
            displayMessage(RB.getStringResource("CopyPasteUtil.AnalyzeDepend.txt"), false);

        	// get the import operation
			ImportHandler importOperation = ((PasteSpecialWizard)_wizard).getImportHandler();
			
			// The wizard creates an import handler only when a target container is known.
			if (importOperation == null)
			{
				throw new IllegalStateException("Import operation is not initialized");
			}
		    
			try 
			{
				// make the import operation the current promotion handler
				PasteSpecialProcessor.this.setPromotionHandler(importOperation);

				// use the same package file produced by the copy/export
				importOperation.loadExportPackage(_packageFile);
				// Security metadata is imported for every target except a project repository.
				if (importOperation.isProjectRepository()){
					importOperation.importSecurityMetadata(false);
				} else {
					importOperation.importSecurityMetadata(true);
				}

				// listen for events in the message handler
				addMessageListeners();
				
				// start the data analysis process
				importOperation.loadObjectsToImport(false);
				// The analysis code replaces the export code in the shared return code.
				int returnCode = importOperation.fireAnalyzeObjects();              
                rc.setReturnCode(returnCode);
			}
			catch (Exception e)
			{
				// toString() is used when there is no message, so the log line still names the
				// exception class.
				String message = (e.getMessage() == null) ? e.toString() : e.getMessage();
				Log log = importOperation.getLogger();
				PublicObjectContainerInterface targetContainer = importOperation.getTargetContainer();
                // The paste error is logged only when a target container is known. The exception
                // is rethrown either way.
                if (targetContainer != null)
                {
                    log.error(Message.format(RB.getResources(), "CopyPasteUtil.PasteError.txt", targetContainer.getName(), message));
                }
                
                throw e;
			}
			finally 
			{
			    // This runs on success and on failure alike, so no listener stays attached and the
			    // progress text is cleared.
			    removeMessageListeners();
	            
				// clear the status message 
				displayMessage(EMPTY_STRING, false);
			}
		}
      
		/* (non-Javadoc)
		 * @see com.ralnoro.metadata.promotion.NotificationListener#notify(com.ralnoro.metadata.promotion.NotificationEvent)
		 */
		public void notify(NotificationEvent event)
		{
			int type = event.getEventType();
			
			// Only event types EXPORTING_CONTENT and EXPORTING_METADATA change the progress text,
			// and each replaces the current message. All other events are ignored.
			switch (type) 
			{
				case ExportStatus.EXPORTING_CONTENT :
                   // copying of content
                   displayMessage(RB.getStringResource("CopyPasteUtil.CopyContent.txt"), false);
                   break;
				case ExportStatus.EXPORTING_METADATA :
                    // copying of metadata
                    displayMessage(RB.getStringResource("CopyPasteUtil.CopyMetadata.txt"), false);
                	break;
                default:
					break;
			}
		}
	}	
}
