/*
 * Shows a modal message dialog that adds a separator, a label and a button for viewing the
 * promotion log of a given operation, and returns the dialog's result code. displayDialog wraps
 * the arguments in a DetailsMessageRunnable and runs it on the event dispatch thread, either
 * directly or through invokeAndWait, so the caller gets the code only after the runnable has
 * finished. The runnable calls showDialog, which parents a DetailsDialog on the main window, packs
 * and centers it, shows it and reads its return value. DetailsDialog overrides layoutComponents to
 * arrange the inherited icon, message text and button panel together with the extra log panel.
 */
package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WorkspaceUtil;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;

/**
 * Operation Details Dialog
 * 
 */
public class DetailsMessageDialog
{
	/**
	 * This static method displays a modal dialog with details information
	 * 
	 * @param operation
	 * @param message
	 * @param title
	 * @param type
	 */
	static public int displayDialog(PromotionInterface operation,
                                   String message, 
                                   String title,
                                   int    type)
	{
		// Passes option type 0 to the five-argument form, so callers of this form get whatever the
		// base message dialog does for option type zero.
		return displayDialog(operation, message, title, type, 0);
	}
	static public int displayDialog(PromotionInterface operation,
                                   String message, 
                                   String title,
                                   int    type,
		                               int    optionType)
	{		
		// If invokeAndWait throws or is interrupted, the runnable's return field keeps its default
		// of 0, so 0 is what the caller receives in those cases.
		int    iReturnCode   = 0;
		
      DetailsMessageRunnable run = 
      		new DetailsMessageRunnable(operation, message, title, type, optionType);
      
      // invokeAndWait throws when it is called from the event dispatch thread itself, so on that
      // thread the runnable runs inline, and on any other thread it is handed to the dispatch
      // thread.
      if ( SwingUtilities.isEventDispatchThread() )
      {
         run.run();
      }
      else
      {
         // invokeAndWait blocks this thread until run() returns, which is why the return code read
         // afterwards is the one set by showDialog; both exceptions are only printed and never
         // rethrown.
         try { SwingUtilities.invokeAndWait(run); }
         catch (InvocationTargetException ite) { ite.printStackTrace(); }
         catch (java.lang.InterruptedException e) { e.printStackTrace(); }
      }
      
      // Get the return code
      iReturnCode = run.getReturnCode();
      
		return iReturnCode;
	}
	
	/**
	 * Only reached through DetailsMessageRunnable.run, so it always executes on the event dispatch
	 * thread.
	 */
	private static int showDialog(PromotionInterface operation, 
                                 String sMessage, 
                                 String sTitle, 
                                 int    eType,
                                 int    optionType)
   {		
		int             iReturnCode;
		DetailsDialog   dialog	    = null;
		
		// Any main window that is not a JFrame is cast to JDialog, so the constructor chosen
		// matches the parent type that the base dialog is given.
		if (MessageUtil.getMainWindow() instanceof JFrame)
        dialog = new DetailsDialog((JFrame) MessageUtil.getMainWindow(),
                                   operation, sMessage, sTitle, eType, optionType);
      else
        dialog = new DetailsDialog((JDialog) MessageUtil.getMainWindow(),
                                  operation, sMessage, sTitle, eType, optionType);
      
		// Packing first gives the dialog its final size, which centerOver needs to compute a
		// centered position over the main window.
		dialog.pack();
		WorkspaceUtil.centerOver(dialog, MessageUtil.getMainWindow());
		// The return code is read on the line after this call returns, so it reflects the state of
		// the dialog at that point.
		dialog.setVisible(true);
		
		// Use getter method to get default return information
		iReturnCode = dialog.getReturn();
      		
	   return iReturnCode;
	}	
	
	/*******************************************************************************/
	/* 
	 *	Inner classes
	 */	
	
	static class DetailsMessageRunnable implements Runnable
   {
      /**
       * The constructor sets these fields on the calling thread, and run() reads them on the event
       * dispatch thread; m_eReturnCode goes the other way, written in run() and read by
       * displayDialog after the wait ends.
       */
      protected PromotionInterface _operation;
		protected String  m_sTitle;
      protected String  m_sMessage;
      protected int     m_eType;
      protected int     m_optionType;
      protected int     m_eReturnCode;
      
      public DetailsMessageRunnable(PromotionInterface operation,
                                    String  sMessage,
                                    String  sTitle,
                                    int     eType,
                                    int     optionType  )
      {
         _operation = operation;
         
      	m_sMessage = sMessage;
        	m_sTitle   = sTitle;
         m_eType    = eType;
         m_optionType = optionType;
      }
     
      /**
       * Stores the result of showDialog so that displayDialog can fetch it through getReturnCode
       * once the run is over.
       */
      public void run()
      {
         m_eReturnCode = showDialog( _operation, m_sMessage, m_sTitle, m_eType, m_optionType);
      }
      
      public int getReturnCode()
      {
         return m_eReturnCode;
      }
   }
  
   /**
    * Keeps the operation so that the log button's listener can pass it on when it opens the
    * promotion log.
    */
   static class DetailsDialog extends MessageUtil.cMessageDialog 
   {
      PromotionInterface _operation;
      
      public DetailsDialog(JFrame frmParent, PromotionInterface operation, String sMessage, String sTitle,
   		                    int eType, int optionType )
      {
         super(frmParent, sMessage, sTitle, eType, optionType);
         _operation = operation;
      }
		 
      public DetailsDialog(JDialog dlgParent, PromotionInterface operation, String sMessage, String sTitle,
   		                    int eType, int optionType )
      {
         super(dlgParent, sMessage, sTitle, eType, optionType);
         _operation = operation;
      }
      
      /**
       * Builds a three-row grid in the content pane: the icon and message share row 0 in columns 0
       * and 1, the button panel spans both columns in row 1, and the log panel spans both columns
       * in row 2.
       */
      protected void layoutComponents()
      {
			// The label takes the font of the message text so that both read in the same typeface.
			JLabel label = new JLabel(RB.getStringResource("DetailsMessageDialog.ViewLogLabel.txt"));
			label.setFont(m_txtMessage.getFont());
			
			JButton logButton = new JButton();
			Util.configureMnemonicForButton(logButton, 
					                          RB.getStringResource("DetailsMessageDialog.ViewLogButton.txt"));


			// Opens the promotion log with this dialog as owner, passing the stored operation and
			// a localized title.
			logButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					String title = RB.getStringResource("DetailsMessageDialog.LogTitle.txt");
					VisualsUtil.displayPromotionLog(DetailsDialog.this, _operation, title);
				}
			});
			
			// The inner panel is one column: the separator is in row 0, the label in row 1 and the
			// button in row 2. The separator and label have weightx 1.0 and fill BOTH, so they
			// stretch across the width, while the button has weightx 0 and fill NONE, so it keeps
			// its preferred size at the left.
			JPanel panel = new JPanel();
			panel.setLayout(new GridBagLayout());
			
			panel.add(new JSeparator(), new GridBagConstraints(0, 		// x      - column   
					                                             0, 			// y      - row
					                                             1, 			// width  - 1 column width
					                                             1, 			// height - 1 row height
					                                            1.0, 			// weightx   - expand 
					                                            0.0, 			// weighty   
					                                             GridBagConstraints.NORTHWEST,
					                                             GridBagConstraints.BOTH,            
					                                             new Insets(4, 3, 0, 0), 
					                                             0, 0) 
								);
			
			panel.add(label, new GridBagConstraints(0, 
					                                 1, 
					                                 1, 
					                                 1, 
					                                1.0, 
					                                0.0, 
					                                GridBagConstraints.NORTHWEST,
					                                GridBagConstraints.BOTH,                  
					                                new Insets(4, 3, 0, 0), 
					                                0, 0));
			
			panel.add(logButton, new GridBagConstraints(0, 
					                                      2, 
																	  1, 
																	  1, 
                                                     0.0, 
                                                     0.0, 
                                                     GridBagConstraints.NORTHWEST,
																	  GridBagConstraints.NONE,                 
                                                     new Insets(4, 3, 3, 0), 
                                                     0, 0));
			
         Container pnlContents = getContentPane();
         pnlContents.setLayout(new GridBagLayout());
         
         // With weighty 1.0 and fill VERTICAL, the icon cell grows with the dialog's height but
         // keeps its width, anchored to the west.
         pnlContents.add(m_lblIcon, new GridBagConstraints(0, 
                                                             0, 
                                                             1, 
                                                             1, 
                                                            0.0, 
                                                            1.0, 
                                                            GridBagConstraints.WEST,
                                                            GridBagConstraints.VERTICAL,                
                                                           new Insets(7, 7, 7, 7), 
                                                           0, 0));

         // The message has weight 1.0 in both directions with fill BOTH, so it takes extra
         // horizontal space and shares extra vertical space with the log panel in row 2.
         pnlContents.add(m_txtMessage, new GridBagConstraints(1, 
                                                              0, 
                                                              1, 
                                                              1,           
                                                             1.0, 
                                                             1.0, 
                                                             GridBagConstraints.NORTHWEST,
                                                             GridBagConstraints.BOTH,                 
                                                             new Insets(7, 7, 7, 7), 
                                                             0, 0));

         // Zero weights and fill NONE keep the button panel at its preferred size, anchored to the
         // bottom of its cell across both columns.
         pnlContents.add(m_pnlButtons, new GridBagConstraints(0, 
                                                              1,
                                                              2, 
                                                              1,     
                                                              0.0,
                                                              0.0,
                                                              GridBagConstraints.SOUTH,
                                                              GridBagConstraints.NONE,             
                                                              new Insets(7, 0, 7, 0), 
                                                              0, 0));

         // Weighty 1.0 here and on the message row means added height is split between row 0 and
         // row 2, while the button row stays fixed.
         pnlContents.add(panel, new GridBagConstraints(0, 
                                                       2,
                                                       2, 
                                                       1,     
                                                       1.0,
                                                       1.0,
                                                       GridBagConstraints.NORTHWEST,
                                                       GridBagConstraints.BOTH,     

                                                       new Insets(2, 7, 7, 7), 
                                                       0, 0));

         // Requires the button panel's first component to be a JButton; it gets focus and becomes
         // the root pane's default button, so Enter activates it.
         JButton btnDefault = (JButton) m_pnlButtons.getComponents()[0];
         btnDefault.requestFocus();
         getRootPane().setDefaultButton(btnDefault);
         // Packs once the new components are in place; showDialog calls pack again before
         // centering the dialog.
         pack();
      }		
   }
}
