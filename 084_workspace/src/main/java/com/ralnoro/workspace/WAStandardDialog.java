/*
 * A Swing dialog base that hosts one WAPanel in the centre and a row of standard buttons at the
 * bottom. It routes button clicks, key bindings and the window-close box to the overridable onOK,
 * onCancel, onApply and onHelp hooks. Buttons and actions are built on the first show(), which
 * runs initialize, layoutWidgets, pack, onShow and center once; until then the visibility flags
 * only record which buttons updateButtonsPanel will add. Data moves from the panel's store to its
 * view on first show, and back to the store on OK or Apply once validateData passes. A DataChanged
 * property, fed by the panel or by a WsUndoManager, enables Apply and can trigger a
 * discard-changes prompt on cancel.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.undo.UndoManager;

public class WAStandardDialog extends javax.swing.JDialog implements ActionListener
{
	private static final long serialVersionUID = 1L;

	/**
	 * Values stored in m_eReturnValue: OK after a successful onOK, CANCEL after an onCancel that
	 * goes through on an editable dialog; a read-only cancel leaves the field at its initial 0.
	 */
	public static final int OK = 1,
							CANCEL = 2;
	
	/**
	 * Fired by setDataChanged and also listened for on the main panel, so a panel must fire under
	 * this same name for the dialog to track its edits.
	 */
	protected static final String DATA_CHANGED_PROPERTY = "DataChanged";

	public static final String EDITABLE_PROPERTY = "Editable";

	/**
	 * Key in the application defaults file that holds whether the discard-changes prompt appears;
	 * a missing entry reads as true.
	 */
	public static final String DataChangedPromptProperty = "PromptAboutDataChanged";
	
	private final static WAdminResource bundle = WAdminResource.getBundle(WAStandardDialog.class);

	/**
	 * Shared by every instance; when false the discard-changes prompt shows no "do not show again"
	 * check box and so never rewrites the stored preference.
	 */
	private static boolean s_bDoNotShowMessageCheckBoxVisible = true;
	
	protected int m_eReturnValue;
	
	protected boolean m_bDataChanged;
	protected boolean m_bEditable = true;
	
	/**
	 * Guards show() so the one-time build runs only on the first call; later calls only move focus
	 * and show again.
	 */
	private boolean m_bShownPreviously;
	
	/**
	 * Read only when updateButtonsPanel rebuilds the row, so after the first show a change here
	 * appears only once that method runs again, as setModal and setEditable do.
	 */
	private boolean m_bOKButtonVisible;
	private boolean m_bCancelButtonVisible;
	private boolean m_bCloseButtonVisible;
	private boolean m_bApplyButtonVisible;
	private boolean m_bHelpButtonVisible;

	/**
	 * Title without the read-only suffix, kept so refreshTitle can rebuild the shown title
	 * whenever editability changes.
	 */
	private String m_sRealTitle;
	
	/**
	 * When this is a WsUndoManager the dialog listens to it, its canUndo state becomes the
	 * data-changed flag, and the panel's own data-changed events are ignored.
	 */
	private UndoManager m_mgrUndo;

	/**
	 * Created in initialize, so they are null before the first show; setMainPanel called earlier
	 * hands the panel a null default action, which initialize then replaces with m_actOK.
	 */
	private Action m_actOK;
	private Action m_actClose;
	private Action m_actCancel;
	private Action m_actApply;
	private Action m_actHelp;

	protected javax.swing.JPanel m_pnlButtons;
	protected javax.swing.JButton m_btnOk;
	protected javax.swing.JButton m_btnCancel;
	protected javax.swing.JButton m_btnClose;
	protected javax.swing.JButton m_btnApply;
	protected javax.swing.JButton m_btnHelp;
	protected WAPanel m_pnlMain;
	protected cKeyHandler m_KeyHandler;
	protected java.beans.PropertyChangeListener m_lsnrDataChanged;
	protected java.beans.PropertyChangeListener m_lsnrPanelDataChanged;
	protected javax.swing.event.ChangeListener m_lsnrUndoManager;
	protected String m_sHelpTopic;
	protected String m_sHelpProduct;

	/**
	 * Kept so cleanupInputMap and cleanupActionMap can remove exactly the bindings added to the
	 * layered pane.
	 */
	private javax.swing.InputMap m_mapInput;
	private javax.swing.ActionMap m_mapAction;
	

	public WAStandardDialog(java.awt.Dialog f)
		{ this(f, "", false, null); }

	public WAStandardDialog(java.awt.Dialog f, boolean bIsModal)
		{ this(f, "", bIsModal, null); }

	public WAStandardDialog(java.awt.Dialog f, String sTitle)
		{ this(f, sTitle, false, null); }
		
	public WAStandardDialog(java.awt.Dialog f, String sTitle, boolean bIsModal)
		{ this(f, sTitle, bIsModal, null); }
		
	/**
	 * Apply is shown only for non-modal dialogs. setTitle is repeated so m_sRealTitle is recorded
	 * for the read-only suffix. The listener on the dialog's own DataChanged property is what
	 * drives the Apply action's enabled state.
	 */
	public WAStandardDialog(java.awt.Dialog f, String sTitle, boolean bIsModal, WAPanel pnl)
	{
		super(f, sTitle, bIsModal);
		
		setTitle(sTitle);
		setResizable(false);
		setOKButtonVisible(true);
		setCancelButtonVisible(true);
		setCloseButtonVisible(false);
		setApplyButtonVisible(!bIsModal);
		setHelpButtonVisible(true);
		m_KeyHandler = createKeyListener();
		m_lsnrDataChanged = new cDataChangedListener();
		m_lsnrPanelDataChanged = new cPanelDataChangedListener();
		m_lsnrUndoManager = new UndoManagerListener();
		addPropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrDataChanged);
		if (pnl != null)
			setMainPanel(pnl);

		Workspace.debugFocusOnDialog(this);
	}
	
	public WAStandardDialog(java.awt.Frame f)
		{ this(f, "", false, null); }

	public WAStandardDialog(java.awt.Frame f, boolean bIsModal)
		{ this(f, "", bIsModal, null); }

	public WAStandardDialog(java.awt.Frame f, String sTitle)
		{ this(f, sTitle, false, null);}

	public WAStandardDialog(java.awt.Frame f, String sTitle, boolean bIsModal)
		{ this(f, sTitle, bIsModal, null); }

	/**
	 * Same set-up as the constructor that takes a Dialog owner, here for a Frame owner; the two
	 * must be kept in step.
	 */
	public WAStandardDialog(java.awt.Frame f, String sTitle, boolean bIsModal, WAPanel pnl)
	{
		super(f, sTitle, bIsModal);
		
		setTitle(sTitle);
		setResizable(false);
		setOKButtonVisible(true);
		setCancelButtonVisible(true);
		setCloseButtonVisible(false);
		setApplyButtonVisible(!bIsModal);
		setHelpButtonVisible(true);
		
		m_KeyHandler = createKeyListener();
		m_lsnrDataChanged = new cDataChangedListener();
		m_lsnrPanelDataChanged = new cPanelDataChangedListener();
		m_lsnrUndoManager = new UndoManagerListener();
		
		addPropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrDataChanged);
		
		if (pnl != null)
			setMainPanel(pnl);

		Workspace.debugFocusOnDialog(this);
	}

	/**
	 * Static, so it affects every discard-changes prompt shown afterwards by any dialog.
	 */
	public static void setDoNotShowMessageCheckBoxVisible(boolean b)
	{
		s_bDoNotShowMessageCheckBoxVisible = b;
	}

	public static boolean isDoNotShowMessageCheckBoxVisible()
	{
		return s_bDoNotShowMessageCheckBoxVisible;
	}
	
	/**
	 * Writes through to the workspace's application defaults file, so the choice outlives this
	 * dialog.
	 */
	public static void setUserPreferenceToShowTheDiscardChangesMessage(boolean b)
	{
		Workspace.getWorkspace().getAppDefaultsFile().setPropertyBoolean(DataChangedPromptProperty, b);
	}

	public static boolean isUserPreferenceToShowTheDiscardChangesMessage()
	{
		return Workspace.getWorkspace().getAppDefaultsFile().getPropertyBoolean(DataChangedPromptProperty, true);
	}

	/**
	 * Apply is offered only when editable and non-modal; for example, making an editable dialog
	 * modal drops Apply. The row is rebuilt only if it already exists, that is, after the first
	 * show.
	 */
	public void setModal(boolean modal)
	{
		super.setModal(modal);
		
		setApplyButtonVisible(isEditable() && !modal);
		
		if (m_pnlButtons != null)
			updateButtonsPanel();
	}

	public int getReturnValue()
		{ return m_eReturnValue; }

	/**
	 * Swapping panels undoes every link to the old one (default action, data-changed listener, key
	 * listeners, content-pane slot, 7-pixel border wrapper) before adding the same links to the
	 * new one. Passing null only removes. The new panel inherits the dialog's current editability.
	 */
	public void setMainPanel(WAPanel pnl)
	{
		if (m_pnlMain != null) {
			m_pnlMain.setDefaultAction(null);
			m_pnlMain.removePropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrPanelDataChanged);
			removeKeyListeners(m_pnlMain, m_KeyHandler);
			getContentPane().remove(m_pnlMain);
			
			restoreMainPanelBorder();
		}

		m_pnlMain = pnl;

		if (m_pnlMain != null) {
			getContentPane().add(m_pnlMain, java.awt.BorderLayout.CENTER);
			addKeyListeners(m_pnlMain, m_KeyHandler);
			m_pnlMain.addPropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrPanelDataChanged);
			m_pnlMain.setEditable(m_bEditable);
			
			m_pnlMain.setDefaultAction(m_actOK);

			createMainPanelBorder();
		}
	}

	public WAPanel getMainPanel()
		{ return m_pnlMain; }
	
	/**
	 * Acts only on a real change. It fires Editable, resets the title suffix, shows OK only when
	 * editable and Apply only when also non-modal, passes the state to the panel, and rebuilds the
	 * button row if it has been built.
	 */
	public void setEditable(boolean bEditable)
	{
		if ( m_bEditable != bEditable )
		{
			boolean bPrevious = m_bEditable;
			m_bEditable = bEditable;
			
			firePropertyChange(EDITABLE_PROPERTY, new Boolean(bPrevious), new Boolean(m_bEditable));
			
			refreshTitle();
			
			setOKButtonVisible(bEditable);
			setApplyButtonVisible(bEditable && !isModal());
			
			if (m_pnlMain != null)
				m_pnlMain.setEditable(m_bEditable);
			
			if (m_pnlButtons != null)
				updateButtonsPanel();
		}
	}
	
	public boolean isEditable()
		{ return m_bEditable; }
	
	public void setTitle(String s)
	{
		m_sRealTitle = s;
		
		refreshTitle();
	}
	
	/**
	 * Example: a read-only dialog titled "Users" shows "Users", a space, then the bundle's
	 * read-only indicator text; an editable one shows "Users" alone.
	 */
	private void refreshTitle()
	{
		// If read only, then append Read Only to the title.
		String readOnly = isEditable() ? "" : " " + bundle.getString("Common.ReadOnlyIndicator.txt");
		super.setTitle(m_sRealTitle + readOnly);
	}
	
	public java.lang.ClassLoader getHelpClassLoader()
	{
		return m_pnlMain != null ? m_pnlMain.getHelpClassLoader() : null;
	}

	public void setHelpTopic(String s)
	{
		m_sHelpTopic = s;
	}

	/**
	 * The panel's topic wins; m_sHelpTopic is used only when there is no panel or the panel
	 * returns null. getHelpProduct below follows the same rule.
	 */
	public String getHelpTopic()
	{
		String s = null;

		if (m_pnlMain != null)
			s = m_pnlMain.getHelpTopic();

		if (s == null)
			s = m_sHelpTopic;
		
		return s;
	}

	public void setHelpProduct(String sProduct)
	{
		m_sHelpProduct = sProduct;	
	}

	public String getHelpProduct()
	{
		String s = null;

		if (m_pnlMain != null)
			s = m_pnlMain.getHelpProduct();

		if (s == null)
			s = m_sHelpProduct;
		
		return s;
	}

	/**
	 * Fires only on a real transition, so the Apply action and other listeners see each change
	 * exactly once.
	 */
	public void setDataChanged(boolean bChanged)
	{
		if ( m_bDataChanged != bChanged )
		{
			boolean bPrevious = m_bDataChanged;
			m_bDataChanged = bChanged;
			
			firePropertyChange(DATA_CHANGED_PROPERTY, bPrevious, bChanged);
		}
	}

	public boolean hasDataChanged()
	{
		return m_bDataChanged;
	}

	public boolean isOKButtonVisible()
		{ return m_bOKButtonVisible; }
	public void setOKButtonVisible(boolean bVisible)
		{ m_bOKButtonVisible = bVisible; }

	public boolean isCancelButtonVisible()
		{ return m_bCancelButtonVisible; }
	public void setCancelButtonVisible(boolean bVisible)
		{ m_bCancelButtonVisible = bVisible; }
	
	public boolean isCloseButtonVisible()
		{ return m_bCloseButtonVisible; }
	public void setCloseButtonVisible(boolean bVisible)
		{ m_bCloseButtonVisible = bVisible; }

	public boolean isApplyButtonVisible()
		{ return m_bApplyButtonVisible; }
	public void setApplyButtonVisible(boolean bVisible)
		{ m_bApplyButtonVisible = bVisible; }

	public boolean isHelpButtonVisible()
		{ return m_bHelpButtonVisible; }
	public void setHelpButtonVisible(boolean bVisible)
		{ m_bHelpButtonVisible = bVisible; }
		
	/**
	 * Moves the change listener from the old manager to the new one. Only a WsUndoManager is
	 * listened to, so a plain UndoManager still serves Ctrl+Z and Ctrl+Y but does not drive the
	 * data-changed flag. dispose passes null to detach.
	 */
	public void setUndoManager(UndoManager mgr)
	{
		if (m_mgrUndo instanceof WsUndoManager)
			((WsUndoManager)m_mgrUndo).removeChangeListener(m_lsnrUndoManager);

		m_mgrUndo = mgr;
		
		if (m_mgrUndo instanceof WsUndoManager)
			((WsUndoManager)m_mgrUndo).addChangeListener(m_lsnrUndoManager);
	}

	public UndoManager getUndoManager()
		{ return m_mgrUndo; }

	/**
	 * Order of preference: the panel's default focus component, then the root pane's default
	 * button, then whatever the focus policy picks in the button row, and finally the dialog
	 * itself. Before the first show the button row is null, so that step is skipped.
	 */
	public Component getDefaultFocusComponent()
	{
		Component compoUs = null;
		
		if (m_pnlMain != null)
			compoUs = CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent(m_pnlMain);
		
		if (compoUs == null)
			compoUs = ((WARootPane) getRootPane()).getRealDefaultButton();
		
		if (compoUs == null && m_pnlButtons != null)
			compoUs = CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent(m_pnlButtons);
		
		return compoUs != null ? compoUs : this;
	}

	/**
	 * The one-time steps depend on their order. initialize builds the buttons that layoutWidgets
	 * places, pack sizes that layout, onShow loads the panel's data, and center reads the packed
	 * preferred size. Focus is requested on every call.
	 */
	public void show()
	{
		if (!m_bShownPreviously)
		{
			initialize();
			layoutWidgets();
			pack();
			onShow();
			center();
			
			m_bShownPreviously = true;
		}
		
		getDefaultFocusComponent().requestFocus();

		super.show();
	}
	
	/**
	 * The empty border wraps whatever border the panel already had, so restoreMainPanelBorder can
	 * unwrap it by taking the compound border's inside border.
	 */
	protected void createMainPanelBorder()
	{
		// Add a 7 pixel border around the custom panel.
		Border bdr = BorderFactory.createEmptyBorder(7, 7, 7, 7);
		Border currentBorder = m_pnlMain.getBorder();
		m_pnlMain.setBorder(BorderFactory.createCompoundBorder(bdr, currentBorder));
	}
	
	/**
	 * Runs only after createMainPanelBorder, since it casts the current border to CompoundBorder.
	 */
	protected void restoreMainPanelBorder()
	{
		CompoundBorder compoundBorder = (CompoundBorder)m_pnlMain.getBorder();
		m_pnlMain.setBorder(compoundBorder.getInsideBorder());
	}
	
	/**
	*	Handles ActionEvents from serveral components
	**/	
	public void actionPerformed(ActionEvent evt)
	{
		// The button-click path: the OK, Cancel, Apply and Help actions forward here when the
		// event comes from their own button. OK and Cancel dispose only when their hook returns
		// true. The Close button's action calls onClose directly instead.
		Object source = evt.getSource();
		
		if (source == m_btnOk)
		{
			if (onOK())
				dispose();
		}
		else if (source == m_btnCancel)
		{
			if (onCancel())
				dispose();
		}
		else if (source == m_btnApply)
		{
			onApply();
		}
		else if (source == m_btnHelp)
		{
			onHelp();
		}
	}
	
	/**
	* All sub classes should call super.onShow() first when implmenting this function.
	**/
	protected void onShow()
	{
		doDataExchange(false);
	}
	
	/**
	 * Returns false, keeping the dialog open, when the panel refuses to close, validation fails or
	 * saving the data throws. Only on success does it record OK and notify the panel.
	 */
	protected boolean onOK()
	{
		if ( m_pnlMain != null && !m_pnlMain.canClose() )
			return false;

		if (validateData() && doDataExchange(true))
		{
			m_eReturnValue = OK;

			if (m_pnlMain != null)
				m_pnlMain.onParentOK();
			
			return true;
		}
		
		return false;
	}

	/**
	 * A read-only dialog closes at once, with no prompt and no change to m_eReturnValue. An
	 * editable one first asks the panel, then prompts only when the preference is on and data has
	 * changed; declining the prompt keeps the dialog open.
	 */
	protected boolean onCancel()
	{
		if (!isEditable())
		{
			if (m_pnlMain != null)
				m_pnlMain.onParentCancel();
			
			return true;
		}

		if ( m_pnlMain != null && !m_pnlMain.canClose() )
			return false;
			
		if (isUserPreferenceToShowTheDiscardChangesMessage() && hasDataChanged() && !showDiscardChangesMessage())
			return false;
			
		m_eReturnValue = CANCEL;
		
		if (m_pnlMain != null)
			m_pnlMain.onParentCancel();

		return true;
	}
	
	/**
	 * Returns true only when the user picks OK. With the check box shown, the preference is
	 * written whichever button is pressed; ticking the box stores false, so later cancels skip the
	 * prompt.
	 */
	private boolean showDiscardChangesMessage()
	{
		int nUserResponse;
		String strTitle = bundle.getString("WAStandardDialog.DiscardChanges.Title.txt");
		String strMsg = bundle.getString("WAStandardDialog.DiscardChanges.Message.txt");
		
		if (isDoNotShowMessageCheckBoxVisible())
		{
			JCheckBox chkDontShowAgain = WsUIUtilities.createCheckBox(bundle,
												"WAStandardDialog.DiscardChanges.DoNotShow.CheckBox",
												1);


			Object[] objMsg = {strMsg, " ", chkDontShowAgain};
			nUserResponse = JOptionPane.showConfirmDialog(Workspace.getWorkspace(), objMsg, strTitle, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

			// Update the user's preference.		
			setUserPreferenceToShowTheDiscardChangesMessage(!chkDontShowAgain.isSelected());
		}
		else
			nUserResponse = JOptionPane.showConfirmDialog(Workspace.getWorkspace(), strMsg, strTitle, JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);

		return nUserResponse == JOptionPane.OK_OPTION;
	}

	private boolean onClose()
		{ return onCancel(); }

	/**
	 * Like onOK but the dialog stays open. On success it clears the data-changed flag, which
	 * disables Apply through cDataChangedListener, then notifies the panel.
	 */
	protected boolean onApply()
	{
		if (validateData() && doDataExchange(true))
		{
			setDataChanged(false);
			if (m_pnlMain != null)
				m_pnlMain.onParentApply();
			
			return true;
		}

		return false;
	}

	protected void onHelp()
	{
		Workspace.getWorkspace().showHelp(getHelpProduct(), getHelpTopic(), this, getHelpClassLoader());
	}
	
	protected boolean validateData()
	{
		if (m_pnlMain != null)
			return m_pnlMain.validateData();
			
		return true;
	}
	
	/**
	 * With false, the panel fills its store and then pushes it to the view; with true, the view is
	 * moved into the store. It returns false only when an exception was caught, and true when
	 * there is no panel. An MdException whose message is "Undisplayable", in any case, is
	 * swallowed without a message.
	 */
	protected boolean doDataExchange( boolean bSaveAndValidateData )
	{
		if (m_pnlMain != null)
		{
			try
			{
				if ( !bSaveAndValidateData )
				{
					m_pnlMain.populateStore();
					m_pnlMain.moveDataToView();
				}
				else
					m_pnlMain.moveDataToStore();

				return true;
			}
			catch (MdException mde)
			{
				if (!mde.getMessage().equalsIgnoreCase("Undisplayable"))
					MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
			}
			catch (RemoteException re)
			{
				Workspace.handleRemoteException(re);
			}
			
			return false;
		}

		return true;
	}

	/**
	 * The rest of the class relies on this type: getDefaultFocusComponent and updateButtonsPanel
	 * cast getRootPane() to WARootPane.
	 */
	protected JRootPane createRootPane()
		{ return new WARootPane(); }

	protected void initialize()
	{
		// DO_NOTHING_ON_CLOSE lets the window-close box go through onCancel like the Cancel
		// button, so the dialog stays open when onCancel returns false.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt)
			{
				if (onCancel())
					dispose();
			}
		});

		m_actOK = createOKAction();
		m_actCancel = createCancelAction();
		m_actClose = createCloseAction();
		m_actApply = createApplyAction();
		m_actHelp = createHelpAction();

		m_pnlButtons = new javax.swing.JPanel();		
		m_btnOk = new javax.swing.JButton(m_actOK);
		m_btnCancel = new javax.swing.JButton(m_actCancel);
		m_btnClose = new javax.swing.JButton(m_actClose);
		m_btnApply = new javax.swing.JButton(m_actApply);
		m_btnHelp = new javax.swing.JButton(m_actHelp);

		m_btnOk.setName("OK");
		m_btnCancel.setName("Cancel");
		m_btnApply.setName("Apply");
		m_btnHelp.setName("Help");
		
		// Add Cancel, Help, Undo and Redo keystrokes to all dialogs.
		updateInputMap();
		updateActionMap();
		
		if (m_pnlMain != null)
			m_pnlMain.setDefaultAction(m_actOK);

		// Apply starts disabled and is enabled only by a later data-changed event.
		m_actApply.setEnabled(false);
	}
	
	/**
	 * Bound on the layered pane with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so the keys work wherever
	 * focus sits inside the dialog; F1 and Shift+F1 both map to help.
	 */
	private void updateInputMap()
	{
		m_mapInput = getLayeredPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		m_mapInput.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancel");
		m_mapInput.put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, KeyEvent.SHIFT_MASK), "help");
		m_mapInput.put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), "help");

		m_mapInput.put(KeyStroke.getKeyStroke(KeyEvent.VK_Z, KeyEvent.CTRL_MASK), "undo");
		m_mapInput.put(KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.CTRL_MASK), "redo");
	}

	/**
	 * The keys here must match the action names used in updateInputMap.
	 */
	private void updateActionMap()
	{
		m_mapAction = getLayeredPane().getActionMap();
		m_mapAction.put("cancel", m_actCancel);
		m_mapAction.put("help", m_actHelp);
		m_mapAction.put("undo", new UndoAction());
		m_mapAction.put("redo", new RedoAction());
	}

	private void cleanupInputMap()
	{
		if (m_mapInput != null)
		{
			m_mapInput.remove(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
			m_mapInput.remove(KeyStroke.getKeyStroke(KeyEvent.VK_F1, KeyEvent.SHIFT_MASK));
			m_mapInput.remove(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0));

			m_mapInput.remove(KeyStroke.getKeyStroke(KeyEvent.VK_Z, KeyEvent.CTRL_MASK));
			m_mapInput.remove(KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.CTRL_MASK));
		}
	}

	private void cleanupActionMap()
	{
		if (m_mapAction != null)
		{
			m_mapAction.remove("cancel");
			m_mapAction.remove("help");
			m_mapAction.remove("undo");
			m_mapAction.remove("redo");
		}
	}

	/**
	 * Does nothing when no undo manager is set or when nothing can be undone; RedoAction below
	 * does the same for redo.
	 */
	private class UndoAction extends AbstractAction
	{
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent evt)
		{
			if (m_mgrUndo == null)
				return;
			
			if (m_mgrUndo.canUndo())
				m_mgrUndo.undo();
		}
	}
	
	private class RedoAction extends AbstractAction
	{
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent evt)
		{
			if (m_mgrUndo == null)
				return;
			
			if (m_mgrUndo.canRedo())
				m_mgrUndo.redo();
		}
	}
	
	/**
	 * The button row gets a 3-pixel top and 7-pixel side and bottom border. Focus leaving the
	 * panel's last field goes to the row's first button; getComponent(0) needs at least one
	 * visible button.
	 */
	protected void layoutWidgets()
	{
		m_pnlButtons.setBorder(BorderFactory.createEmptyBorder(3, 7, 7, 7));

		Container c = getContentPane();

		if (m_pnlMain != null)
			c.add(m_pnlMain, BorderLayout.CENTER);
		
		updateButtonsPanel();

		c.add(m_pnlButtons, BorderLayout.SOUTH);
		
		if (m_pnlMain != null)
			m_pnlMain.setNextFocusableComponentOnLastFocusableComponent(m_pnlButtons.getComponent(0));
	}

	/**
	 * Rebuilds the row from scratch in the fixed order OK, Cancel, Close, Apply, Help. Key
	 * listeners come off the old buttons first and go back on the new set, so no button holds the
	 * handler twice. The default button is OK if shown, else Close if shown, else Cancel even when
	 * Cancel is hidden.
	 */
	protected void updateButtonsPanel()
	{
		removeKeyListeners(m_pnlButtons, m_KeyHandler);

		m_pnlButtons.removeAll();
		m_pnlButtons.setLayout(new WsButtonsLayout());

		if (isOKButtonVisible())
			m_pnlButtons.add(m_btnOk);

		if (isCancelButtonVisible())
			m_pnlButtons.add(m_btnCancel);
		
		if (isCloseButtonVisible())
			m_pnlButtons.add(m_btnClose);

		if (isApplyButtonVisible())
			m_pnlButtons.add(m_btnApply);

		if (isHelpButtonVisible())
			m_pnlButtons.add(m_btnHelp);
			
		if (isOKButtonVisible())
			((WARootPane) getRootPane()).setRealDefaultButton(m_btnOk);
		else if (isCloseButtonVisible())
			((WARootPane) getRootPane()).setRealDefaultButton(m_btnClose);
		else
			((WARootPane) getRootPane()).setRealDefaultButton(m_btnCancel);

		addKeyListeners(m_pnlButtons, m_KeyHandler);
	}

	/**
	 * Detaches the undo manager and lets the panel save its settings before the window is
	 * disposed. Clearing m_pnlMain keeps a second dispose from cleaning the panel again. The key
	 * bindings added in initialize are removed afterwards.
	 */
	public void dispose()
	{
		setUndoManager(null);
		
		if (m_pnlMain != null)
		{
			m_pnlMain.saveSettingsAndCleanUp();
			m_pnlMain = null;
		}
		
		super.dispose();
		
        SwingUtilities.replaceUIInputMap(getRootPane(), JComponent.WHEN_IN_FOCUSED_WINDOW, null);
        cleanupInputMap();
        cleanupActionMap();
	}

	/**
	 * Example: parent at (100,50) sized 800x600 with a 400x300 dialog gives left 100+200=300 and
	 * top 50+150=200. Each value is then clamped to between 0 and the screen extent minus the
	 * dialog size, with the lower bound winning, so an oversized dialog lands at 0.
	 */
	protected void center()
	{
		Dimension dlgSize = getPreferredSize();
		Dimension frmSize = getParent().getSize();
		Point loc = getParent().getLocation();
	
		int nLeft = loc.x + (frmSize.width - dlgSize.width) / 2;
		int nTop = loc.y + (frmSize.height - dlgSize.height) / 2;
		
		Rectangle rect = getVirtualScreenExtent();
		nLeft = Math.max(0, Math.min(nLeft, rect.width - dlgSize.width));
		nTop = Math.max(0, Math.min(nTop, rect.height - dlgSize.height));

		setLocation(nLeft, nTop);
	}
	
	public static Rectangle getVirtualScreenExtent()
	    { return WsUIUtilities.getVirtualScreenExtent(); }

	protected cKeyHandler createKeyListener()
	    { return new cKeyHandler(); }

	/**
	 * Recurses into every descendant but never adds to the container itself; callers pair it with
	 * removeKeyListeners so a component does not gather the same handler twice.
	 */
	protected void addKeyListeners(Container c, cKeyHandler keyListener)
	{
		Component[] aCompos = c.getComponents();
		
		for (int n = 0, nCount = aCompos.length; n < nCount; n++)
		{
			aCompos[n].addKeyListener(keyListener);
			
			if (aCompos[n] instanceof Container)
				addKeyListeners((Container)aCompos[n], keyListener);
		}
	}

	protected void removeKeyListeners(Container c, cKeyHandler keyListener)
	{
		Component[] aCompos = c.getComponents();
		
		for (int n = 0, nCount = aCompos.length; n < nCount; n++)
		{
			aCompos[n].removeKeyListener(keyListener);
			
			if (aCompos[n] instanceof Container)
				removeKeyListeners((Container)aCompos[n], keyListener);
		}
	}

	protected Action createOKAction()
	    { return new OKAction(); }
	protected Action createCancelAction()
	    { return new CancelAction(); }
	protected Action createCloseAction()
	    { return new CloseAction(); }
	protected Action createApplyAction()
	    { return new ApplyAction(); }
	protected Action createHelpAction()
	    { return new HelpAction(); }

	/**
	 * When fired other than by the OK button, for example as the panel's default action, it runs
	 * onOK directly; a button click is forwarded to the dialog's actionPerformed, and both paths
	 * end the same way.
	 */
	private class OKAction extends AbstractAction
	{
		private static final long serialVersionUID = 1L;

		public OKAction()
			{ putValue(NAME, bundle.getString("Common.OK.txt")); }
		
		public void actionPerformed(ActionEvent evt)
		{
			if (evt.getSource() != m_btnOk)
			{
				if (onOK())
					dispose();
			}
			else
				WAStandardDialog.this.actionPerformed(evt);
		}
	}

	private class CancelAction extends AbstractAction
	{
		private static final long serialVersionUID = 1L;

		public CancelAction()
			{ putValue(NAME, bundle.getString("Common.Cancel.txt")); }
		
		public void actionPerformed(ActionEvent evt)
		{
			if (evt.getSource() != m_btnCancel)
			{
				if (onCancel())
					dispose();
			}
			else
				WAStandardDialog.this.actionPerformed(evt);
		}
	}

	/**
	 * Close reuses the whole cancel path, discard-changes prompt included.
	 */
	private class CloseAction extends AbstractAction
	{
		private static final long serialVersionUID = 1L;

		public CloseAction()
			{ putValue(NAME, bundle.getString("Common.Close.txt")); }
		
		public void actionPerformed(ActionEvent evt)
		{
			if (onClose())
				dispose();
		}
	}
	
	private class ApplyAction extends AbstractAction
	{
		private static final long serialVersionUID = 1L;

		public ApplyAction()
		{
			putValue(NAME, bundle.getString("Common.Apply.txt"));
			// The mnemonic is the first character of the bundle string, so that string must not be
			// empty.
			putValue(MNEMONIC_KEY, new Integer(bundle.getString("Common.Apply.mnem").charAt(0)));
		}
		
		public void actionPerformed(ActionEvent evt)
			{ WAStandardDialog.this.actionPerformed(evt); }
	}

	private class HelpAction extends AbstractAction
	{
		private static final long serialVersionUID = 1L;

		public HelpAction()
		{ 
			putValue(NAME, bundle.getString("Common.Help.txt"));
			putValue(MNEMONIC_KEY, new Integer(bundle.getString("Common.Help.mnem").charAt(0)));
		}
		
		public void actionPerformed(ActionEvent evt)
		{ 
			if (evt.getSource() != m_btnHelp)
				onHelp();
			else
				WAStandardDialog.this.actionPerformed(evt);
		}
	}

	/**
	 * Data counts as changed while anything can be undone, so undoing back to the start clears the
	 * flag and disables Apply.
	 */
	private class UndoManagerListener implements javax.swing.event.ChangeListener
	{
		public void stateChanged(ChangeEvent e)
			{ setDataChanged(getUndoManager().canUndo()); }
	}
	
	/**
	 * Ignored while a WsUndoManager is attached, because that manager's listener is then the only
	 * source of the flag.
	 */
	protected class cPanelDataChangedListener implements java.beans.PropertyChangeListener
	{
		public void propertyChange(PropertyChangeEvent evt)
		{
			if (m_mgrUndo instanceof WsUndoManager)
				return;
			
			// Reflect the panel's changed state in the dialog.
			setDataChanged(((Boolean)evt.getNewValue()).booleanValue());
		}
	}
	
	/**
	 * Keeps Apply enabled exactly while data is marked changed; m_actApply is null until
	 * initialize, so events fired before the first show are skipped.
	 */
	protected class cDataChangedListener implements PropertyChangeListener
	{
		public void propertyChange(PropertyChangeEvent evt)
		{
			boolean bChanged = ((Boolean)evt.getNewValue()).booleanValue();
	
			if (m_actApply != null)
				m_actApply.setEnabled(bChanged);
		}
	}

	/**
	 * Attached to every component in the panel and the button row. keyPressed does nothing here,
	 * so any key behaviour must come from a subclass supplied through createKeyListener.
	 */
	protected class cKeyHandler extends KeyAdapter
	{
		public void keyPressed(KeyEvent evt)
		{
		}
	}
}
