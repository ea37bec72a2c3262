package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.ExportHandler;
import com.ralnoro.metadata.promotion.ExportItemInterface;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.MessageUtil;

import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.tree.TreeModel;

/**
 * Performs export analysis tasks.  This class handles the analysis operation of
 * packaging up the checked items from an export tree and passing them to the
 * export handler, with relevant return codes being set as needed.  Errors are
 * reported by popping up a dialog with the supplied error message.
 * <p>
 */
public class ExportAnalyzer extends ProgressBarLauncher {
  protected boolean _usedForChangeManagement = false;
  
  /**
   * The wizard supplies both the parent wizard and the export handler that the analysis hands its
   * items to.
   */
  public ExportAnalyzer(ExportWizardInterface wizard) {
    super(wizard, wizard.getExportHandler());
  }

  public void setUsedForChangeManagement(boolean usedForChangeManagement) { _usedForChangeManagement = usedForChangeManagement; }
  public String getMessage() { return RB.getStringResource("ExportAnalyzer.Message.txt"); }
  public String getTitle() { return RB.getStringResource("ExportAnalyzer.TitleBar.txt"); }
  
  /**
   * No prefix is added to the progress message.
   */
  protected String getMessagePrefix() { return ""; }

  /**
   * Run the process and wait for its completion.  Upon completion, report
   * the final status message or error dialog as necessary.
   * <p>
   * @return true if the wizard should advance to the next panel; false if an error
   * occurred that requires the user to remain on the current panel.
   */
  public boolean analyze(ExportTree tree) {
    //Run the export analyzer and block until finished
    launch(new AnalyzeRunnable(tree));
    
    //Show the error message, if any, titled according to whether this is
    //used for change management.
    String msg = getReturnCode().getErrorMessage();
    // A non-null error message stops the wizard whatever return code is set. The empty-selection
    // and exception paths in AnalyzeRunnable rely on this.
    if (msg != null) {
      String title = _usedForChangeManagement ? RB.getStringResource("ExportWizard.CheckIn.Error.txt") : RB.getStringResource("ExportWizard.Error.txt"); 
      MessageUtil.displayMessage(msg, title, JOptionPane.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION);
      return false;
    }
    else {
      //Check to see if we hit any errors (8) or warnings (4) - if so, then display them and only continue
      //if the user intends to
      int rc = getReturnCode().getReturnCode();
      // Bit 4 flags warnings and bit 8 flags errors. Any other bits on their own advance without a
      // dialog.
      if (((rc & 4) > 0) || ((rc & 8) > 0)) {
        String dlgTitle = (String) _wizard.getWizardData("LOGFILE");
        int messageType;
        String dlgMessage;
        // Only exactly 4 counts as warnings-only. A code of 12 (4 | 8) shows the errors dialog.
        if (rc == 4) {
          messageType = JOptionPane.WARNING_MESSAGE;
          dlgMessage = RB.getStringResource("ExportAnalyzer.ValidationWarnings.txt");
        }
        else {
          messageType = JOptionPane.ERROR_MESSAGE;
          dlgMessage = RB.getStringResource("ExportAnalyzer.ValidationErrors.txt");
        }

        //Pop up the error dialog and let the user decide if they want to continue or not.
        int selectedOption = VisualsUtil.showDetailsMessageDialog(dlgTitle, _wizard.getTitle(), messageType, dlgMessage, JOptionPane.YES_OPTION);
        // Any answer other than NO_OPTION, including a closed dialog if it reports another value,
        // advances the wizard.
        if (selectedOption == JOptionPane.NO_OPTION) {
          return false;
        }
      }
      
      //No problems, so proceed to next panel
      return true;
    }
  }

  /**
   * Runnable used to analyze all of the selections.
   * <p>
   */
  class AnalyzeRunnable extends AbstractExportProcessor {
    public AnalyzeRunnable(ExportTree tree) { super(tree); }
    
    public void run() {
      ProgressReturnCode rc = ExportAnalyzer.this.getReturnCode();
      try {
        ExportTreeModelInterface treeModel = null;
        TreeModel tmp = _tree.getModel();
        // Any other model type leaves treeModel null and ends the analysis below.
        if (tmp instanceof ExportTreeModelInterface) {
          treeModel = (ExportTreeModelInterface) tmp;
        }
      
        //If the tree does not hold an export model, then nothing to analyze.
        if (treeModel == null) {
          // No code or message is set here, so analyze() acts on whatever the return code already
          // holds.
          return;
        }

        //Convert the tree selections into the list of metadata objects to export        
        Map<String, List<ExportItemInterface>> items = processSelectedExportItems(treeModel, _tree.getCheckedObjects());
        if ((items == null) || (items.size() == 0)) {
          String msg = ExportAnalyzer.this._usedForChangeManagement ? RB.getStringResource("ExportTreePanel.CheckIn.SelectItems.txt") : RB.getStringResource("ExportTreePanel.SelectItems.txt");
          // Code 8 is set together with the message, but the message alone decides the dialog
          // shown in analyze().
          rc.setReturnCode(8);
          rc.setErrorMessage(msg);
          return;
        }

        //Set up the objects to export in the export handler.
        ExportHandler opHandler = (ExportHandler) ExportAnalyzer.this._promotionHandler;
        
        //Add the external dependent objects to the selections
        opHandler.setDependentObjects(getExternalDependencies(treeModel));
        // External dependencies are handed to the handler before the items it analyzes. The second
        // argument is passed as true.
        int status = opHandler.setItemsToExport(items, true);
        // The handler's status carries the 4 and 8 bits that analyze() inspects. It is also saved
        // as the wizard's STATUS data.
        rc.setReturnCode(status);
        
        //Save the status code
        ExportAnalyzer.this._wizard.replaceWizardData("STATUS", new Integer(status));
      }
      catch (MdException mdE) {
        // Only the message is set, not the code, which is still enough to keep the user on this
        // panel.
        rc.setErrorMessage(mdE.getMessage());
        ExportAnalyzer.this._log.debug("AnalyzeObjects", mdE);
      }
      catch (Exception e) {
        String msg = RB.getStringResource("ExportAnalyzer.ValidateError.txt") +
                     e.getLocalizedMessage();

        //Log an error, and the general debug info too.
        if (ExportAnalyzer.this._log.isErrorEnabled()) { ExportAnalyzer.this._log.error(msg); }
        // The message combines the resource text and the exception's localized text.
        rc.setErrorMessage(msg);
        ExportAnalyzer.this._log.debug("AnalyzeObjects", e);
      }
      finally {
        //Cleanup
        ExportAnalyzer.this.displayMessage(null);
      }
    }
  }
}
