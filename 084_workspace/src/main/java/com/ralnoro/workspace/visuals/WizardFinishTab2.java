package com.ralnoro.workspace.visuals;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.WATextArea;
import com.ralnoro.workspace.WAWizardDialog;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsDescriptionWizardTab;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.SystemColor;
import java.rmi.RemoteException;

import javax.swing.JScrollPane;

/**
 * This universal wizard panel provides a text area for displaying runtime finish information.
 */

public class WizardFinishTab2 extends WsDescriptionWizardTab {
	 private static final long serialVersionUID = 1L;

  private static WAdminResource bundle = WAdminResource.getBundle(WizardFinishTab2.class);
  private WATextArea m_txtFinish;

  /**
   * Construct a WizardFinishTab2 with default description.
   */
  public WizardFinishTab2() {
    // The default description comes from the bundle.
    this(bundle.getString("WizardFinishTab2.SourceDesigner.Description.txt"));
  }

  /**
   * Construct a WizardFinishTab2 with custom description
   */
  public WizardFinishTab2( String description ) {
    super(description);
    initialize();

    this.setHelpProduct("shared");
    this.setHelpTopic("wiz_finish_win");
  }

  /**
   * Builds the read-only text area that shows the finish information.
   */
  protected void initialize() {
    setWizardPageType(2);

    m_txtFinish = new WATextArea();
    m_txtFinish.setEditable(false);
    m_txtFinish.setAutoSelect(false);
    m_txtFinish.setMargin( new Insets( 5, 5, 5, 5 ) );
    // With a null background the area shows its parent's background. The new style replaces this
    // with the window colour below.
    m_txtFinish.setBackground( null );
    m_txtFinish.getAdapter().setPrintable( true );

    Font oldfont = m_txtFinish.getFont();
    Font newfont = new Font( "Monospaced", oldfont.getStyle(), oldfont.getSize() );
    m_txtFinish.setFont( newfont );

    JScrollPane scroll = new JScrollPane(m_txtFinish);
    scroll.setPreferredSize( new Dimension( 200, 200 ) );

    if (WAWizardDialog.isUsingNewStyle()) {
      m_txtFinish.setBackground(SystemColor.window);
      scroll.setBackground(SystemColor.window);
    }

    this.setLayout(new BorderLayout());
    this.add(scroll);
  }

  /**
   * Sets whether the finish text wraps lines.
   */
  public void setLineWrap( boolean value ) {
    m_txtFinish.setLineWrap( value );
  }

  /**
   * Returns whether the finish text wraps lines.
   */
  public boolean getLineWrap() {
    return m_txtFinish.getLineWrap();
  }

  /**
   * @exception MdException
   * @exception RemoteException
   * @return boolean
   * @param fromStore boolean
   * This called from the wizard dialog when this is displayed; when fromStore
   * is false the wizard's finish step is run and its output is shown.
   */
  public boolean doDataExchange( boolean fromStore ) throws MdException, RemoteException {
    // When fromStore is true, nothing is exchanged here.
    if(!fromStore) {
      WAWizardDialog wz = (WAWizardDialog) this.getTopLevelAncestor();
      wz.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      // The finally block puts the default cursor back even if runFinish or the display steps
      // throw.
      try {
        wz.runFinish();
        String info = (String)wz.getWizardData("FINISHINFO");
        // setText replaces any earlier output rather than appending to it.
        m_txtFinish.setText(info);
        m_txtFinish.setCaretPosition( 0 );
        m_txtFinish.getAdapter().setPrintTitle( wz.getTitle() );
      }
      finally {
        wz.setCursor(Cursor.getDefaultCursor());
      }
    }

    return true;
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
      // Clearing both the wizard data and the text means returning to this page runs the finish
      // step again with no stale output.
      wz.removeWizardData( "FINISHINFO" );
      m_txtFinish.setText("");
  }
}
