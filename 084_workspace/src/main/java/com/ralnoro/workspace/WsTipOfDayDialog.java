/*
 * Shows a single tip-of-the-day dialog that steps through numbered tip texts and titles from a
 * tips bundle. The number of the next tip and the show/hide preference are kept in the workspace's
 * app-defaults file. showTipOfDayDialog creates the dialog only when none is open and tips are
 * enabled or forced; otherwise it advances the open dialog. The panel's doDataExchange(false)
 * loads a tip and bumps the stored number, and doDataExchange(true) saves the checkbox. The tips
 * bundle must be set before the panel is built.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class WsTipOfDayDialog extends WAStandardDialog {

	/**
	 * Boolean preference that is read with a default of true, so tips show until the user disables
	 * them.
	 */
	public static final String  ShowProperty              = "TipOfDayDialog.show";

	private static final long  serialVersionUID          = 1L;
	/**
	 * Number of the tip to show next, read with a default of 1.
	 */
	protected static final String TipProperty              = "TipOfDayDialog.tip";

	/**
	 * The currently open dialog, or null. It is cleared in dispose().
	 */
	private static       WsTipOfDayDialog s_dlgTipOfDay;

	protected                  JButton             m_btnNextTip;

	private static final WAdminResource m_bundle = WAdminResource.getBundle( WsTipOfDayDialog.class );

	/**
	 * Shared by all dialogs. The panel reads its image and tip strings from this bundle, so it
	 * must be non-null before a cMainPanel is created.
	 */
	private static       WAdminResource s_bundleTips;

	public static void setTipsBundle( WAdminResource bundleTips ) {
		s_bundleTips = bundleTips;
	}

	protected class cMainPanel extends WAPanel {

		private static final long         serialVersionUID = 1L;

		protected                JLabel   m_lblImage;
		protected                JCheckBox   m_ckbDisable;
		protected                WATextArea  m_txtTip;
		protected                JLabel   m_lblTitle;

		public cMainPanel() {
			initialize();
			layoutWidgets();
		}

		protected void initialize() {
			m_lblImage = new JLabel( s_bundleTips.getImageIcon( "TipOfDayDialog.image" ) );
			m_lblTitle = new JLabel();
			m_ckbDisable = new JCheckBox( m_bundle.getString( "WsTipOfDayDialog.DisableTips.txt" ) );
			m_txtTip = new WATextArea( 10, 40 );
			m_ckbDisable.setMnemonic( m_bundle.getString( "WsTipOfDayDialog.DisableTips.mnem" ).charAt( 0 ) );
			m_txtTip.setBehavior( 1 );
			m_txtTip.setLineWrap( true );
			m_txtTip.setWrapStyleWord( true );
			m_txtTip.setBorder( BorderFactory.createEmptyBorder( 3, 3, 3, 3 ) );

			// make tip title large
			Font font = m_lblTitle.getFont();
			// Title font is 1.5 times the default size, for example 12 pt becomes 18 pt.
			Font fontBig = font.deriveFont( Font.PLAIN, (float)( font.getSize() * 1.5 ) );
			m_lblTitle.setFont( fontBig );
		}

		protected void layoutWidgets() {
			setLayout( new GridBagLayout() );
			// The image spans rows 1–2 of column 1. Column 2 holds the title, then the tip text,
			// then the checkbox, which sits at row 3 aligned left without stretching.
			add( m_lblImage,   new GridBagConstraints( 1, 1, 1, 2, 0.5, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets( 0, 0, 0, 5 ), 0, 0 ) );
			add( m_lblTitle,   new GridBagConstraints( 2, 1, 1, 1, 0.5, 0.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets( 0, 5, 0, 0 ), 0, 0 ) );
		    add( m_txtTip,     new GridBagConstraints( 2, 2, 1, 1, 0.5, 1.0, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets( 5, 5, 0, 0 ), 0, 0 ) );
			add( m_ckbDisable, new GridBagConstraints( 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,   GridBagConstraints.NONE, new Insets( 5, 5, 0, 0 ), 0, 0 ) );
		}

		public boolean validateData() {
			return true;
		}

		/**
		 * Direction flag: true saves the checkbox, false loads the next tip. It returns true on
		 * both paths.
		 */
		public boolean doDataExchange( boolean bSaveAndValidate ) throws MdException, RemoteException {

			int nTip;
			String sTitle;
			String sTip;
			WorkspaceFile fileProps = Workspace.getWorkspace().getAppDefaultsFile();

			if ( bSaveAndValidate ) {

				// save show preference
				fileProps.setPropertyBoolean( ShowProperty, !m_ckbDisable.isSelected() );
			}
			else {

				// choose which tip to display
				nTip = fileProps.getPropertyInt( TipProperty, 1 );
				// The raw lookup is checked for null, so a missing key marks the end of the
				// numbered tips.
				sTip = s_bundleTips.getRawString( "TipOfDayDialog.Tip" + nTip + ".txt" );

				// if tip doesn't exist, start at beginning
				if ( sTip == null ) {
					// Wraps around: if tips 1–5 exist and 6 is stored, tip 1 is shown and 2 is
					// stored.
					nTip = 1;
					sTip = s_bundleTips.getString( "TipOfDayDialog.Tip" + nTip + ".txt" );
				}

				sTitle = s_bundleTips.getString( "TipOfDayDialog.Title" + nTip + ".txt" );

				// bump to next tip for next invocation
				fileProps.setPropertyInt( TipProperty, nTip + 1 );

				// display tip text
				m_txtTip.setText( sTip );
				m_lblTitle.setText( sTitle );
			}

			return true;
		}
	}


	/**
	 * When a dialog is already open, it only advances to the next tip. Otherwise bForce skips the
	 * preference check that would suppress creation.
	 */
	public static void showTipOfDayDialog( boolean bForce ) {
		if ( s_dlgTipOfDay != null ) {
			s_dlgTipOfDay.showNextTip();
		}
		else {
			if ( bForce || Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean( ShowProperty, true ) ) {
				s_dlgTipOfDay = new WsTipOfDayDialog();
				// doShow checks the preference again, which passes because the check above already
				// did.
				s_dlgTipOfDay.doShow( bForce );
			}
		}
	}


	/**
	 * Used only by showTipOfDayDialog, which relies on the tips bundle having been set earlier.
	 */
	private WsTipOfDayDialog() {
		super( Workspace.getWorkspace(), m_bundle.getString( "WsTipOfDayDialog.Title.txt" ) );
		setResizable( true );
	}
	public WsTipOfDayDialog( JFrame frame, WAdminResource bundle ) {
		super( Workspace.getWorkspace(), m_bundle.getString( "WsTipOfDayDialog.Title.txt" ) );
		// Replaces the shared tips bundle for all dialogs. Dialogs built here are not recorded in
		// s_dlgTipOfDay.
		s_bundleTips = bundle;
		setResizable( true );
	}

	public void doShow( final boolean bForce ) {

		// don't display if user has disabled tip of the day
		if ( bForce || Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean( ShowProperty, true ) ) {

			// display the dialog on the Swing UI thread
			if ( SwingUtilities.isEventDispatchThread() ) {
				show();
			}
			else {
				Runnable runShowDialog = new Runnable() {
					public void run() {
						show();
					}
				};
				SwingUtilities.invokeLater( runShowDialog );
			}
		}
	}

	protected void initialize() {

		super.initialize();

		// create buttons
		m_btnNextTip = new JButton( m_bundle.getString( "WsTipOfDayDialog.NextTip.txt" ) );
		m_btnNextTip.setMnemonic( m_bundle.getString( "WsTipOfDayDialog.NextTip.mnem" ).charAt( 0 ) );
		// Registers this dialog as the listener, so actionPerformed receives Next Tip clicks.
		m_btnNextTip.addActionListener( this );

		// set main panel
		setMainPanel( new cMainPanel() );
	}

	protected void updateButtonsPanel() {
		// Rebuilds the row to hold only Next Tip and OK, with OK as the default button.
		m_pnlButtons.removeAll();
		m_pnlButtons.setLayout( new WsButtonsLayout() );
		m_pnlButtons.add( m_btnNextTip );
		m_pnlButtons.add( m_btnOk );

		((WARootPane)getRootPane()).setRealDefaultButton( m_btnOk );
	}

	public void actionPerformed( ActionEvent event ) {
		if ( event.getSource() == m_btnNextTip ) {
			showNextTip();
		}
		else {
			// Any other source, such as OK, goes to the base dialog's handling.
			super.actionPerformed( event );
		}
	}
	public void showNextTip() {
		try {
			// Loads the stored tip and advances the counter. If either exception is thrown, the
			// previous tip stays on screen.
			m_pnlMain.doDataExchange( false );
		}
		catch ( MdException mde ) {
			mde.printStackTrace();
		}
		catch ( RemoteException re ) {
			Workspace.handleRemoteException( re );
		}
	}

	public void dispose() {
		super.dispose();
		// Clearing the reference lets the next showTipOfDayDialog call create a new dialog instead
		// of advancing this closed one.
		s_dlgTipOfDay = null;
	}
}
