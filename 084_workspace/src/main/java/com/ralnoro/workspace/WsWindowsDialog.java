package com.ralnoro.workspace;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Dialog listing every open internal frame by title; on OK the chosen frame is activated.
 */
public class WsWindowsDialog extends WAStandardDialog
{
	private static final long	serialVersionUID	= 1L;
	/**
	 * <p>The resource bundle</p>
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(WsWindowsDialog.class);

public WsWindowsDialog()
	{
	super(Workspace.getWorkspace(), bundle.getString("WsWindowsDialog.WindowTitle.txt"), true);
	
	setMainPanel(new cMainPanel());
	setLocationRelativeTo(Workspace.getWorkspace());
	}

	
public boolean onOK()
	{
	// The frame is activated only when the base OK handling succeeds.
	boolean	bOK = super.onOK();

	// Activate the selected frame (cMainPanel.m_frmSelected)
	if (bOK)
		{
		// The cast holds because the constructor always installs a cMainPanel as the main panel.
		cMainPanel	zLocalMainPanel = (cMainPanel) getMainPanel();

		JInternalFrame	frmSelected = zLocalMainPanel.getSelectedFrame();

		if (frmSelected != null)
			Workspace.getWorkspace().getDesktopWindowHandle().activateFrame(frmSelected);
		}

	return bOK;
	}

/**
 * The panel for the Windows dialog.
 * <p>
 * This panel contains a list of open windows.
 */
protected class cMainPanel extends WAPanel
{
/**
 * 
 * <p>Version UID: 1.0</p>
 */

private static final long serialVersionUID = 1L;
/**
 * The label for the list of windows.
 */
protected JLabel m_lblWindows;

/**
 * The list of available windows.
 */
protected JList m_lstWindows;

/**
 * The scrolled pane for the list of available windows.
 */
protected JScrollPane m_scrWindows;

/**
 * Used to return the selections when closed with an "OK".
 */
protected JInternalFrame m_frmSelected;

/**
 * Constructs the main panel of the Windows dialog.
 */
public cMainPanel()
	{
	super();

	initialize();
	layoutWidgets();
	}

/**
 * This method fetches the selected window.
 * 
 * @return	<b>frmReturn</b>		The <code>JInternalFrame</code> for selected window.
 */
public JInternalFrame getSelectedFrame()
	{
	return m_frmSelected;
	}


/**
 * Transfers data to/from the dialog's data model. When transferring from the data to
 * the dialog, the list of all open windows is added to the list box.
 * When transferring from the dialog to the data, the index of the selected list box
 * item is converted to a reference correspondong to a <code>JInternalFrame</code>.
 * @param	bFromWidgets	<code>true</code> to get data into the data model from the dialog.
 * <br>	<code>false</code> to put data from the data model into the dialog.
 * @return	A <code>boolean</code> indicating whether or not the data was successfully transferred.
 */
public boolean doDataExchange(boolean bFromWidgets)
	{
	boolean	bOK = true;

	if (bFromWidgets)
		{
		int iSelected = m_lstWindows.getSelectedIndex();

		// The list was filled from getAllFrames in the same order, so the selected index is used
		// as a position into a fresh call. This relies on the set and order of frames not changing
		// while the dialog is open.
		m_frmSelected = (iSelected < 0) ? null
			: Workspace.getWorkspace().getDesktopWindowHandle().getAllFrames()[iSelected];
		}
	else
		{
		JInternalFrame[] arFrame = Workspace.getWorkspace().getDesktopWindowHandle().getAllFrames();
		int				 iCount	= arFrame.length;
		String[] csListItems = new String[iCount];

		for (int i = 0; i < iCount; i++)
			csListItems[i] = arFrame[i].getTitle();

		m_lstWindows.setListData(csListItems);

		// The first frame is preselected, so OK has a selection whenever at least one frame is
		// open.
		m_lstWindows.setSelectedIndex(0);
		}

	return bOK;
	}


/**
 * Validates all data in the widgets and returns false if any are not valid.
 * All user interface invalidation is performed in this method. There is nothing to validate from
 * the possible opened window item.
 * 
 * @return	A <code>boolean</code> indicating whether or not all the data is valid.
 */
public boolean validateData()
	{
	boolean	bOK = true;

	return bOK;
	}


/**
 * Initializes the dialog instance variables, such as setup tables and list boxes, sized drop down lists, etc.
 */
protected void initialize()
	{
	m_lstWindows = new JList();
	// Single selection matches the single frame returned by getSelectedFrame.
	m_lstWindows.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

	m_scrWindows = new JScrollPane(m_lstWindows);
	m_scrWindows.setPreferredSize(new Dimension(200,300));

	m_lblWindows = new JLabel(bundle.getString("WsWindowsDialog.ListLabel.txt"));
	// Only the first character of the bundle string is used as the mnemonic.
	m_lblWindows.setDisplayedMnemonic(bundle.getString("WsWindowsDialog.ListLabel.mnem").charAt(0));
	m_lblWindows.setLabelFor(m_lstWindows);
	}


/**
 * Layout out the label and the list box.
 */
protected void layoutWidgets()
	{
	setLayout(new BorderLayout(0,5));

	add(m_lblWindows, BorderLayout.NORTH);
	add(m_scrWindows, BorderLayout.CENTER);
	}

} // cMainPanel
}
