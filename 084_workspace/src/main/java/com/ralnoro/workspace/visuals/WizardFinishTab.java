package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.workspace.WATextPane;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.metadata.WsMetadataUtil;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * This universal wizard panel has a text area for showing runtime finish information.
 */

public class WizardFinishTab extends WsDescriptionWizardTab {
  private static final long serialVersionUID = 1L;

  JPanel contentPane;
  WATextPane m_textPane;

  private static WAdminResource bundle = WAdminResource.getBundle(WizardFinishTab.class);

  LimitedStyledDocument lsd;

  String newline = "\n";

  /**
   * Construct a WizardFinishTab with default description.
   */
  public WizardFinishTab() {
      super(bundle.getString("WizardFinishTab.SourceDesigner.Description.txt"));
      _initialize();
      this.setHelpProduct("shared");
      this.setHelpTopic("wiz_finish_win");
  }

  /**
   * Construct a WizardFinishTab with custom description.
   * @param newdesc is the new description to be used instead of the default.
   */
  public WizardFinishTab( String newdesc ) {
      super( newdesc );
      _initialize();
      this.setHelpProduct("shared");
      this.setHelpTopic("wiz_finish_win");
  }

  /**
   * Runs the wizard's finish step and shows its output, or stores the chosen
   * folder as the default folder.
   * @param j false to run the finish step and show its output; true to save the chosen folder as the default.
   * @return true
   * @exception MdException
   * @exception RemoteException
   */
  public boolean doDataExchange( boolean j ) throws MdException, RemoteException {
      // When j is false, the finish step runs and its output is shown. When j is true, only the
      // chosen folder is saved.
      if(!j) {
	      // This assumes the tab sits inside a WAWizardDialog. Otherwise the cast fails.
	      final WAWizardDialog wz = (WAWizardDialog) this.getTopLevelAncestor();
	      wz.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
              wz.runFinish();
              String info = (String)wz.getWizardData("FINISHINFO");
              // The output is appended at the end of the document. onBack empties the document, so
              // a later visit shows only the new output.
              initDocument( info );
              // The caret moves to the start so the view opens at the top of the output.
              m_textPane.setCaretPosition(0);
              m_textPane.getAdapter().setPrintTitle( wz.getTitle() );
	      wz.setCursor(null);
      }
      else
      {
        WAWizardDialog wz = (WAWizardDialog) this.getTopLevelAncestor();
        Tree tree = (Tree)wz.getWizardData("GROUP");
        // A null GROUP means no folder was chosen, and the default folder is left unchanged.
        if (tree != null)
        {
          WsMetadataUtil.setDefaultFolder(tree.getFQID());
        }      
      }
      return true;
  }
  protected void _initialize() {
      lsd = new LimitedStyledDocument(10000);
      m_textPane = new WATextPane(lsd);
      m_textPane.setEnabled( true );
      m_textPane.setBehavior(2);
      m_textPane.setCaretPosition(0);
      m_textPane.setMargin( new Insets( 5, 5, 5, 5 ) );
      m_textPane.setAutoSelect(false);
      m_textPane.getAdapter().setPrintable( true );
      if ( WAWizardDialog.isUsingNewStyle() ) {
	  m_textPane.setBackground( SystemColor.window );
      }
      Font f = m_textPane.getFont();
      // A monospaced font keeps column-aligned output lined up, and the current style and size are
      // kept.
      Font newf = new Font( "Monospaced", f.getStyle(), f.getSize() );
      m_textPane.setFont( newf );
      m_textPane.setEditable(false);
      JScrollPane jsp = new JScrollPane(m_textPane);
      // The bevel border is used only with the old wizard style. The new style uses the window
      // background instead.
      if ( !WAWizardDialog.isUsingNewStyle() ) {
	  jsp.setBorder( BorderFactory.createLoweredBevelBorder() );
      }
      jsp.setPreferredSize( new Dimension( 200, 200 ) );
      setLayout( new GridBagLayout() );
      add( jsp, new GridBagConstraints( 0, 0, 1,  1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 0 ), 0, 0 ) );
      setWizardPageType(2);
  }

  protected void initDocument( String info ) {
      try {
	  lsd.insertString( lsd.getLength(), info, null );
      } catch( BadLocationException ble ) {
	  System.err.println( "Couldn't insert initial text." );
      }
  }

  /**
   * Validate the panel data.  This panel has nothing to validate.
   * @return true
   */
  public boolean validateData() {
      // this panel has nothing to validate
      return true;
  }

  /**
   * onBack() is when the user presses the back button on the wizard, so it's time to clear
   * any run-time output information.
   */
  public void onBack() {
      WAWizardDialog wz = (WAWizardDialog) this.getTopLevelAncestor();
      // Removing the finish data and the text means stale output from an earlier run is never
      // shown after going back.
      wz.removeWizardData( "FINISHINFO" );
      int len = lsd.getLength();
      try {
	  lsd.remove( 0, len );
      } catch( Exception e ) {e.printStackTrace();}
  }

  class LimitedStyledDocument extends DefaultStyledDocument {
    private static final long serialVersionUID = 1L;
    int maxCharacters;

    public LimitedStyledDocument( int max ) {
      maxCharacters = max;
    }

    public void insertString( int offset, String str, AttributeSet a ) throws BadLocationException {
      super.insertString( offset, str, a );
    }
  }
}
