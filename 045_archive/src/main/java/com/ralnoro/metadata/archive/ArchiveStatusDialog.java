/*
 * Shows the outcome of an archive run in a dialog whose only buttons are View Log and Close, with
 * Close as the default button. View Log opens the log file named at construction in a
 * PromotionLogPanel owned by this dialog; with a null file name it does nothing.
 */
package com.ralnoro.metadata.archive;

import com.ralnoro.metadata.promotion.visuals.PromotionLogPanel;
import com.ralnoro.workspace.WARootPane;
import com.ralnoro.workspace.WAStandardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsButtonsLayout;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * This displays an Archive status dialog and holds the result of archiving a package.
 *
 */
public class ArchiveStatusDialog extends WAStandardDialog 
{
   /**
    * Messages come from the bundle resolved against ArchiveDialogPanel, not this class.
    */
   private static WAdminResource bundle = new WAdminResource(ArchiveDialogPanel.class);
   /**
    * Created during field initialization, before the constructor body sets m_logFileName; the
    * action reads that field only when triggered, so it sees the assigned name.
    */
   private Action m_actViewLog = createViewLogAction();
   private JButton m_btnViewLog = new JButton(m_actViewLog);
   private String m_logFileName;

   public ArchiveStatusDialog(Frame frmOwner, String title, boolean modal, String logFile)
   {
      super(frmOwner, title, modal);
      setCloseButtonVisible(true);
      setOKButtonVisible(false);
      setCancelButtonVisible(false);
      setHelpButtonVisible(false);
	  m_logFileName = logFile;
   }
   
   /**
    * Hook to modify look of buttons panel. 
    */
   protected void updateButtonsPanel()
   {
      // make sure all listeners are removed
      removeKeyListeners(m_pnlButtons, m_KeyHandler);
      
      // add buttons appropriate
      m_pnlButtons.removeAll();
      // Replaces the inherited buttons with View Log followed by Close; key listeners are detached
      // before and reattached after, so the rebuilt panel keeps its keyboard handling.
      m_pnlButtons.setLayout(new WsButtonsLayout());
      m_pnlButtons.add(m_btnViewLog);
      m_pnlButtons.add(m_btnClose);

      ((WARootPane)getRootPane()).setRealDefaultButton(m_btnClose);

      // add listeners again because we may have removed them above
      addKeyListeners(m_pnlButtons, m_KeyHandler);
   }
   
   protected Action createViewLogAction()
   {
      // Overridable factory for the View Log action; the default passes this dialog on as the log
      // panel's owner.
      return new ViewLogAction(this);
   }
   
   private class ViewLogAction extends AbstractAction
   {
      private JDialog m_dialog;
      
      public ViewLogAction(JDialog dialog)
      {
         putValue(Action.NAME, bundle.getString("ArchiveStatusDialog.ViewLogButton.txt"));
         m_dialog = dialog;
      }
      
      public void actionPerformed(ActionEvent ev)
      {
         if (m_logFileName == null)
            return;
         
         File log = new File (m_logFileName);
         PromotionLogPanel logPanel
            = new PromotionLogPanel(bundle.getString(
               "ArchiveStatusDialog.ExportLogDialog.Title.txt"),
                  log, m_dialog);

         // The log panel is disposed as soon as show returns.
         logPanel.show();
         logPanel.dispose();
      }
   }
}
