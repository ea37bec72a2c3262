/*
 * A wizard page that fills a read-only text pane with the process text the dialog stores under
 * "PROCESSINFO" when the page is entered. When the page is left forward, it runs the subclass's
 * runProcess, unless the optional skip checkbox is ticked. The constructors store the checkbox
 * label before _initialize builds the pane, and _initialize adds the checkbox only for a non-null
 * label. doDataExchange(false) appends to the shared document lsd, and onBack empties it, so a
 * later visit does not add a second copy of the text.
 */
package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

public abstract class WizardRunTab extends WsDescriptionWizardTab
{

protected JPanel contentPane;
protected JTextPane m_textPane;
protected JCheckBox m_checkBox;
protected String m_strCheckBox = null;
protected String m_strRunInfo = null;
protected LimitedStyledDocument lsd;
protected String newline = "\n";
private static WAdminResource bundle = WAdminResource.getBundle(WizardRunTab.class);

   public WizardRunTab() 
   {
      // With no checkbox label, _initialize adds only the scrolling text pane.
      super(bundle.getString("WizardRunTab.Description.txt"));
      setHelpTopic("WizardRunTab");   //Set help topic
      _initialize();
   }

   public WizardRunTab(String strDesc)
   {
      this(strDesc, null);
   }

   public WizardRunTab(String strDesc, String strCheckBox) 
   {
      super(strDesc);
      setHelpTopic("WizardRunTab");   //Set help topic
      // This must be set before _initialize runs, because _initialize reads it to decide whether
      // to create m_checkBox.
      m_strCheckBox = strCheckBox;
      _initialize();
   }

   public boolean doDataExchange(boolean moveData) throws MdException, RemoteException
   {
      // Text is loaded only when data moves into the page; the other direction returns true and
      // does nothing. The top-level ancestor must be a WAWizardDialog, or the cast throws.
      if(!moveData)
      {
         WAWizardDialog dlg = (WAWizardDialog)getTopLevelAncestor();
         dlg.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
         initDocument( (String)dlg.getWizardData("PROCESSINFO") );
         // The insert leaves the caret at the end of the text, so moving it back to 0 scrolls the
         // view to the top.
         m_textPane.setCaretPosition(0);
         // A null cursor makes the dialog use its parent's cursor again, which ends the wait
         // cursor.
         dlg.setCursor(null);
      }

      return true;
   }

   protected void _initialize()
   {
      lsd = new LimitedStyledDocument(10000);
      setLayout(new GridBagLayout());

      //Create JTextPane using a styled document
      m_textPane = new JTextPane(lsd);
      // Disabled and non-editable, so the user cannot change the text; the control background
      // makes it look like static dialog content.
      m_textPane.setEnabled(false);
      m_textPane.setCaretPosition(0);
      m_textPane.setMargin(new Insets(5,5,5,5));
      m_textPane.setBackground(SystemColor.control);
      m_textPane.setEditable(false);

      JScrollPane m_jsPane = new JScrollPane(m_textPane);
      m_jsPane.setBorder(BorderFactory.createLoweredBevelBorder());

      //Create GridBag constraint for JTextPane.
      GridBagConstraints gbcTxtPane =
         new GridBagConstraints( 
            0, 0, 1, 1, 1.0, 1.0,
            GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH,
            new Insets(0, 0, 0, 0), 0, 0 );
      
      // Weights of 1.0 in both directions with BOTH fill let the scroll pane take all spare space
      // in row 0.
      add( m_jsPane, gbcTxtPane );            

      if( m_strCheckBox != null )
      {
         m_checkBox = new JCheckBox(m_strCheckBox);

         //Create GridBag constraint for checkbox.
         GridBagConstraints gbcChkBox =
            new GridBagConstraints(
               0, 1, 1, 1, 1.0, 1.0,
               GridBagConstraints.NORTHWEST,
               GridBagConstraints.HORIZONTAL,
               new Insets(0, 0, 0, 0), 0, 0 );

         add( m_checkBox, gbcChkBox );
      }
   }

   protected void initDocument(String strText)
   {
      //Initialize contents
      try
      {
         // The text is appended at the end rather than replacing what is there, so onBack's
         // clearing is what keeps repeated visits from stacking copies.
         lsd.insertString(lsd.getLength(), strText, null);
      }
      catch (BadLocationException ble)
      {
         Workspace.getDefaultLogger().error("Couldn't insert initial text.");
      }
   }


   public void onBack()
   {
      int length = lsd.getLength();

      try
      {
         // Removing from offset 0 for the full length empties the document.
         lsd.remove(0, length);
      }
      catch (Exception e) 
      {
        	e.printStackTrace();
      }
   }

   public boolean validateData()
   {
      // The null test on m_strCheckBox comes first because m_checkBox exists only when a label was
      // given; without a label, runProcess always runs.
      WAWizardDialog dlg = (WAWizardDialog)getTopLevelAncestor();
           
      // skip this process if the checkbox is selected by the user.
      if( ( m_strCheckBox != null ) && ( m_checkBox.isSelected() == true ) )
         return true;
      
     return runProcess( dlg );
   }

   /**
    * Subclasses do the page's work here; validateData returns this result unchanged.
    */
   public abstract boolean runProcess( WAWizardDialog dlg );     

	/** 
	 * Styled document; the size argument is currently ignored.
	 *
	 */
   class LimitedStyledDocument extends DefaultStyledDocument
	{
		private static final long serialVersionUID = 1L;
	
		/**
		 * Nothing is stored from max.
		 */
		public LimitedStyledDocument(int max)
		{
		}
	}


}
