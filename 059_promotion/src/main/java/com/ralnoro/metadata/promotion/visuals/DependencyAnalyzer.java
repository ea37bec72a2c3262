package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ImportHandler;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.workspace.MessageUtil;

import javax.swing.JOptionPane;

/**
 * <p>DependencyAnalyzer is used to launch a panel and background worker thread
 * to detect any problems with the import source and target.</p>
 *
 */
public class DependencyAnalyzer extends ProgressBarLauncher
{
	public DependencyAnalyzer(ImportWizardInterface wizard)
	{
		super(wizard, wizard.getImportHandler());
	}
	
	@Override
	public String getMessage()
	{
		return RB.getStringResource("DependencyAnalyzer.Message.txt");
	}
	
	/**
	 * Return the title for the panel.
	 */
	@Override
	public String getTitle()
	{
		return RB.getStringResource("DependencyAnalyzer.TitleBar.txt");
	}
	
	/**
	 * This panel does not use a prefix for the progress message.
	 */
	@Override
	protected String getMessagePrefix()
	{
		return "";
	}
	
	/**
	 * Launch the panel and worker thread to analyze the dependencies.
	 * 
	 * @return boolean indicating if the operation was successful.
	 */
	public boolean analyze()
	{
		launch(new DependencyRunnable());
		// An error message is set only when analysis threw. It takes precedence over the return
		// code, which is not examined in that case.
		String errorMessage = getReturnCode().getErrorMessage();
		// fatal error - display error message and cancel
		if (errorMessage != null)
		{
			MessageUtil.displayMessage(errorMessage, RB.getStringResource("ImportWizard.Error.txt"),
                                       JOptionPane.ERROR_MESSAGE, JOptionPane.CLOSED_OPTION);
			return false;			
		}
		// If any problems are found, give the user an option to 
		// continue or close the wizard
		int code = getReturnCode().getReturnCode();
		// Only bits 4 and 8 prompt the user. A code with neither set (for example 0 or 2) proceeds
		// silently.
		if ((code & 4) > 0 ||
		    (code & 8) > 0)
		{						
			String fileName = (String)_wizard.getWizardData("LOGFILE");
			int messageType = 0;
			String messageText = null;

			// Only exactly 4 counts as warnings. Any other code reaching here, such as 8 or 12,
			// shows the error dialog.
			if (code == 4)
			{
				messageType = JOptionPane.WARNING_MESSAGE;
				messageText = RB.getStringResource("DependencyAnalyzer.WarningsBeforeImport.txt");
			}
			else
			{
				messageType = JOptionPane.ERROR_MESSAGE;
				messageText = RB.getStringResource("DependencyAnalyzer.ErrorsBeforeImport.txt");
			}
			// NO_OPTION cancels the import. Any other answer, including closing the dialog,
			// continues.
			if (VisualsUtil.showDetailsMessageDialog(fileName, _wizard.getTitle(), messageType, messageText, 
					                                 JOptionPane.YES_NO_OPTION) == JOptionPane.NO_OPTION)
            	return false;
		}
		return true;
	}
		
	//-------------------------------------------------
	// Inner classes
	//-------------------------------------------------	

	/** 
	 * DependencyRunnable - Runnable to analyze the dependencies
	 */
	class DependencyRunnable implements Runnable
	{
	    /**
		 * Method executed by the runnable.  Analyzes the objects to import
		 * and records the return code or error message.
		 */
		public void run()
		{
			ProgressReturnCode rc = getReturnCode();
			String msg = null;

			try
			{
				int returnCode = ((ImportHandler)_promotionHandler).fireAnalyzeObjects();
			    rc.setReturnCode(returnCode);
				// STATUS is recorded only when analysis completes without an exception.
				_wizard.replaceWizardData("STATUS", new Integer(returnCode));
			}			
			catch (MetadataPromotionException mpe)
			{
				rc.setErrorMessage(mpe.getMessage());
				_log.debug("AnalyzeObjects", mpe);
			}
			catch (Exception e)
			{
				// Unexpected exceptions get the generic error prefix and are logged at error
				// level. A MetadataPromotionException message is shown as is.
				msg = RB.getStringResource("ImportTreePanel.GenericError.txt") +
					  e.getLocalizedMessage();
				if (_log.isErrorEnabled())
				{
					_log.error(msg);
				} 
				rc.setErrorMessage(msg);
				_log.debug("AnalyzeObjects", e);				
			}
			finally
			{
				// Runs after both success and failure.
				displayMessage(null);
			}
		}
	}
}
