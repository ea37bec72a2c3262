package com.ralnoro.metadata.logical.comparison.visual;

import com.ralnoro.metadata.logical.comparison.ComparisonConfigurationException;
import com.ralnoro.metadata.logical.comparison.ComparisonControllerInterface;
import com.ralnoro.metadata.logical.images.IconFactory;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MetadataPromotionException;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.WAStandardDialog;

import java.awt.Dialog;
import java.awt.Frame;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Container for comparison process.
 * Root context for where the comparison pages are sitting.
 *  
 */
public class ComparisonDialog extends WAStandardDialog {

	private ComparisonMainPanel _comparisonMainPanel;
	
	/**
	 * Static, so it is shared by all dialogs; each initialize replaces it with the latest
	 * controller's logger.
	 */
	private static Log logger;
	
	/**
	 * Starts false; set to true by the load failure handler.
	 */
	private boolean loadUIDataFail;
	
	/**
	 * creates an instance of ComparisonDialog with a parent dialog
	 *
	 * @param dlgParent The dialog will be center around this parent 
	 * @param comparisonController The key comparison objects and data to create the UI
	 */
	public ComparisonDialog (Dialog dlgParent, ComparisonControllerInterface comparisonController, List objectsToCompare, IconFactory iconFactory) {
		// The dialog is modal.
		super(dlgParent, RB.getStringResource("ComparisonDialog.Title.txt"), true);
		if (!initialize(comparisonController,objectsToCompare, iconFactory)) {
			setLoadUIDataFail(true);
		}
	}
	
	/**
     * creates an instance of ComparisonDialog
     *
     * @param frmParent The parent frame of the dialog
     * @param comparisonController The key comparison objects and data to create the UI
     */
	public ComparisonDialog(Frame frmParent, ComparisonControllerInterface comparisonController,List objectsToCompare, IconFactory iconFactory) {
		super(frmParent, RB.getStringResource("ComparisonDialog.Title.txt"), true);
		if (!initialize(comparisonController,objectsToCompare,iconFactory)) {
			setLoadUIDataFail(true);
		}
	}

	/**
	 * Sets up the initial UI view for life cycle management
	 * @param comparisonController The key comparison objects and data to create the UI
	 * @param objectsToCompare The source repository objects to perform the compare on
	 * @param iconFactory The icons to be used in this analysis
	 * @return boolean True if passes the exception checks
	 */
	private boolean initialize(ComparisonControllerInterface comparisonController, List objectsToCompare, IconFactory iconFactory) {
		// Returns false when building the panel throws one of the listed exceptions. The stack
		// trace is printed, and the main panel is not set.
		try{
			// Get a reference to the panel to use in methods
			_comparisonMainPanel = new ComparisonMainPanel(comparisonController, objectsToCompare, iconFactory);
			// Set after the panel is built, so a failure in the panel constructor leaves the
			// logger unchanged.
			logger = comparisonController.getLogger();
			// help product and topic used by the help button
			setHelpProduct("promotion");
			setHelpTopic("imp_changeanalysis");
			setMainPanel(_comparisonMainPanel);
			setHelpButtonVisible(true);
			setCancelButtonVisible(true);
			setResizable(true);
			return true;
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (MetadataPromotionException e) {
			e.printStackTrace();
		} catch (MdException e) {
			e.printStackTrace();
		} catch (ComparisonConfigurationException e) {
			e.printStackTrace();
		}
		return false;
	} //end of initialize(ComparisonControllerInterface, List, IconFactory)
	
	/**
	 * Function to be called to load the UI data for this dialog
	 */
	public void loadUIData(){
		if (_comparisonMainPanel == null) {
			MessageUtil.displayMessage(RB.getStringResource("ComparisonDialog.LoadUIData.Exception.txt"));
			setLoadUIDataFail(true);
			return;
		}
	  	OpRequestUI opRequestUI = new OpRequestUI(this, RB.getStringResource("ComparisonDialog.SplashScreen.Label.txt"), RB.getStringResource("ComparisonDialog.Title.txt"  ) );
	  	opRequestUI.execute(new Runnable() {
	  		public void run() {
	    		try {
	    			_comparisonMainPanel.loadUIData();
	    		
	         	} catch (RemoteException e) {
	         		handleException(e);

				} catch (MetadataPromotionException e) {
					handleException(e);

				} catch (MdException e) {
					handleException(e);

				} catch (ComparisonConfigurationException e) {
					handleException(e);

				}catch (Exception e) {
					handleException(e);
				}
	  		}
	  		
	  		// Each failure is logged, shown to the user, and recorded in the flag. The dialog is
	  		// hidden and disposed only if it is showing. Callers can read isLoadUIDataFail
	  		// afterwards.
	  		public void handleException(Exception e){
	  			logger.warn(e.getMessage());
				MessageUtil.displayMessage(RB.getStringResource("ComparisonDialog.LoadUIData.Exception.txt"));
				setLoadUIDataFail(true);
				 if (isVisible()) {
				 	setVisible(false);
				 	dispose();
			 	}
	  		}
	  		
	  	});
	  	
	} //end of loadUIData()

	/**
	 * Indication if this dialog encountered an error in setting up user interface data
	 * @return boolean True if there was an error
	 */
	public boolean isLoadUIDataFail() {
		return loadUIDataFail;
	}

	/**
	 * @param loadUIDataFail The tracked state to inform the dialog was not loaded
	 */
	public void setLoadUIDataFail(boolean loadUIDataFail) {
		this.loadUIDataFail = loadUIDataFail;
	}

} //end of class
