package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Event;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

/**
 * Internal frame all administrator internal frames should inherit from to get
 * a standard look and feel.  The default look consists of a
 * standard main panel and a standard button panel.
 */
public class WAStandardInternalFrame extends WAInternalFrame implements ActionListener {
   private static final long serialVersionUID = 1L;

   /**
    * m_eReturnValue stays 0 until onOK or onCancel sets one of these.
    */
   public final static int OK = 1;
   public final static int CANCEL = 2;

   protected final static String DATA_CHANGED_PROPERTY = "DataChanged";

   public final static String DataChangedPromptProperty = "PromptAboutDataChanged";

   // the resource bundle providing access to all strings
   private final static WAdminResource bundle =
      WAdminResource.getBundle(WAStandardInternalFrame.class);

   /**
    * True if the Save Changes On Close Message contains a checkbox to ask if it should be displayed in the future.
    */
   private static boolean s_bDoNotShowMessageCheckBoxVisible = true;

   /**
    * This is static, so it affects every frame created afterwards.
    */
   public static void setDoNotShowMessageCheckBoxVisible(boolean doNotShowMessageCheckBoxVisible) {
      s_bDoNotShowMessageCheckBoxVisible = doNotShowMessageCheckBoxVisible;
   }

   public static boolean isDoNotShowMessageCheckBoxVisible() {
      return s_bDoNotShowMessageCheckBoxVisible;
   }

   /**
    * Sets a preference indicating whether the message should be displayed that asks the user
    * if the changes should be saved before closing the frame.
    */
   private static void setUserPreferenceToShowTheDiscardChangesMessage(boolean show) {
      // The preference is held by WAStandardDialog, so frames and dialogs share one setting.
      WAStandardDialog.setUserPreferenceToShowTheDiscardChangesMessage(show);
   }

   /**
    * Returns a preference indicating whether the message should be displayed that asks the user
    * if the changes should be saved before closing the frame.
    *
    * @see WAStandardDialog#setUserPreferenceToShowTheDiscardChangesMessage(boolean)
    *
    * @return If true, the message should be displayed.
    */
   private static boolean isUserPreferenceToShowTheDiscardChangesMessage() {
      return WAStandardDialog.isUserPreferenceToShowTheDiscardChangesMessage();
   }

   protected String m_sRealTitle;
   protected String m_sHelpTopic;
   protected String m_sHelpProduct;

   private boolean m_bButtonsPanelVisible;
   protected boolean m_bInitialized = false;
   protected int m_eReturnValue;
   protected boolean m_bDataChanged;
   private boolean m_bOKButtonVisible;
   private boolean m_bCancelButtonVisible;
   private boolean m_bApplyButtonVisible;
   private boolean m_bHelpButtonVisible;
   private boolean m_bCloseButtonVisible;
   private Action m_actOK;
   private Action m_actCancel;
   private WsAbstractAction m_actApply;
   private Action m_actHelp;

   protected JPanel m_pnlButtons;
   protected JButton m_btnOk;
   protected JButton m_btnCancel;
   protected JButton m_btnClose;
   protected JButton m_btnApply;
   protected JButton m_btnHelp;
   protected WAPanel m_pnlMain;
   protected cKeyHandler m_KeyHandler;
   protected PropertyChangeListener m_lsnrDataChanged;
   protected PropertyChangeListener m_lsnrPanelDataChanged;

   protected InputMap m_mapInput;
   private ActionMap m_mapAction;

   public WAStandardInternalFrame(String sTitle) {
      this(sTitle, null);
   }

   /**
    * Defaults: buttons panel, OK, Cancel, Apply and Help are shown and Close is hidden. Set these
    * before the first pack, because the panel is built from them then.
    */
   public WAStandardInternalFrame(String sTitle, WAPanel pnlMain) {
      super(sTitle, true, true, true, true);

      setButtonsPanelVisible(true);
      setOKButtonVisible(true);
      setCancelButtonVisible(true);
      setCloseButtonVisible(false);
      setApplyButtonVisible(true);
      setHelpButtonVisible(true);

      // This is called from the constructor, so an override of createKeyListener runs before the
      // subclass's own field initializers.
      m_KeyHandler = createKeyListener();
      m_lsnrDataChanged = new cDataChangedListener();
      m_lsnrPanelDataChanged = new cPanelDataChangedListener();
      // The frame listens to itself, so Apply enablement and the title indicator follow every real
      // change of m_bDataChanged.
      addPropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrDataChanged);

      setBackground(SystemColor.control);
      setTitle(sTitle);

      if (pnlMain != null) {
         setMainPanel(pnlMain);
      }
   }

   /**
    * Gets the WAUndoManager used for undo/redo for the
    * main panel in this internal frame.
    *
    * @return undo manager for this internal frame
    */
   public WAUndoManager getWAUndoManager() {
      // Requires a main panel; with none set this throws a NullPointerException.
      return m_pnlMain.getWAUndoManager();
   }

   public int getReturnValue() {
      return m_eReturnValue;
   }

   public void setMainPanel(WAPanel pnlMain) {
      if (m_pnlMain != null) {
         m_pnlMain.removePropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrPanelDataChanged);
         removeKeyListeners(m_pnlMain, m_KeyHandler);
         getContentPane().remove(m_pnlMain);
         // This must run while m_pnlMain still refers to the outgoing panel, so that panel gets
         // its own border back before the reference is replaced.
         restoreMainPanelBorder();
      }
      m_pnlMain = pnlMain;
      if (m_pnlMain != null) {
         getContentPane().add(m_pnlMain, BorderLayout.CENTER);
         addKeyListeners(m_pnlMain, m_KeyHandler);
         m_pnlMain.addPropertyChangeListener(DATA_CHANGED_PROPERTY, m_lsnrPanelDataChanged);
         // the panel may set component enablements based on editable.
         m_pnlMain.setEditable(m_bEditable);
         createMainPanelBorder();
      }
   }

   public WAPanel getMainPanel() {
      return m_pnlMain;
   }

   public void setTitle(String sTitle) {
      m_sRealTitle = sTitle;
      refreshTitle();
   }

   /**
    * For example, a real title "Users" that is changed and read-only becomes "Users", a space, the
    * changed indicator, a space, and the read-only indicator. The indicators come from the bundle.
    */
   protected void refreshTitle() {
      String dataChangedIndicator = "";
      if (isDataChanged()) {
         dataChangedIndicator = " " + bundle.getString("Common.DataChangedIndicator.txt");
      }
      String readOnlyIndicator = "";
      if (!isEditable()) {
         readOnlyIndicator = " " + bundle.getString("Common.ReadOnlyIndicator.txt");
      }
      super.setTitle(m_sRealTitle + dataChangedIndicator + readOnlyIndicator);
   }

   public void setEditable(boolean editable) {
      super.setEditable(editable);
      // hide the ok and apply buttons for read only.
      setOKButtonVisible(editable);
      // Turning editing back on shows OK and Apply again, undoing any earlier
      // setOKButtonVisible(false) or setApplyButtonVisible(false).
      setApplyButtonVisible(editable);
      if (m_pnlMain != null) {
         m_pnlMain.setEditable(editable);
      }
      if (m_pnlButtons != null) {
         // update buttons according to current value of visible properties.
         updateButtonsPanel();
      }
      if (m_actApply != null) {
         // apply is only possible for editable, changed data.
         m_actApply.setEnabled(editable && isDataChanged());
      }
      refreshTitle();
   }

   public ClassLoader getHelpClassLoader() {
      return (m_pnlMain != null) ? m_pnlMain.getHelpClassLoader() : null;
   }

   /**
    * Set the help topic for this internal frame that will be used if the main panel does not provide one.
    *
    * @param sHelpTopic help topic specification
    */
   public void setHelpTopic(String sHelpTopic) {
      m_sHelpTopic = sHelpTopic;
   }

   /**
    * Returns the help topic for this internal frame.  If there is a main panel with a help topic it will be
    * returned, otherwise the stored topic will be returned.
    *
    * @return help topic specification
    */
   public String getHelpTopic() {
      String sHelpTopic = null;
      if (m_pnlMain != null) {
         // The main panel's topic wins. The stored topic is used only when the panel is absent or
         // returns null.
         sHelpTopic = m_pnlMain.getHelpTopic();
      }
      if (sHelpTopic == null) {
         sHelpTopic = m_sHelpTopic;
      }
      return sHelpTopic;
   }

   /**
    * Set the help product ID used for this internal frame that will be used if the main panel does not provide one.
    *
    * @param sHelpProduct product ID specification
    */
   public void setHelpProduct(String sHelpProduct) {
      m_sHelpProduct = sHelpProduct;
   }

   /**
    * Returns the help product ID used for this internal frame.  If there is a main panel with a help product ID it will
    * be returned, otherwise the stored product ID will be returned.
    *
    * @return product ID specification
    */
   public String getHelpProduct() {
      String sHelpProduct = null;
      if (m_pnlMain != null) {
         // Same precedence as getHelpTopic: the panel's value first, then the stored one.
         sHelpProduct = m_pnlMain.getHelpProduct();
      }
      if (sHelpProduct == null) {
         sHelpProduct = m_sHelpProduct;
      }
      return sHelpProduct;
   }

   /**
    * Fires a "DataChanged" property change event.
    *
    * @param bDataChanged True if the definition changed
    */
   public void setDataChanged(boolean bDataChanged) {
      // An event fires only when the value actually changes, so repeated calls with the same value
      // do nothing.
      if (m_bDataChanged != bDataChanged) {
         boolean oldDataChanged = m_bDataChanged;
         m_bDataChanged = bDataChanged;
         firePropertyChange(DATA_CHANGED_PROPERTY, oldDataChanged, m_bDataChanged);
      }
   }

   /**
    * Returns the current state of whether the data has changed since the last save.
    *
    * @return True if the data has changed
    */
   public boolean isDataChanged() {
      return m_bDataChanged;
   }

   public void setButtonsPanelVisible(boolean bVisible) {
      m_bButtonsPanelVisible = bVisible;
   }

   public boolean isButtonsPanelVisible() {
      return m_bButtonsPanelVisible;
   }

   public boolean isOKButtonVisible() {
      return m_bOKButtonVisible;
   }

   public void setOKButtonVisible(boolean bOk) {
      m_bOKButtonVisible = bOk;
   }

   public boolean isCancelButtonVisible() {
      return m_bCancelButtonVisible;
   }

   public void setCancelButtonVisible(boolean bCancel) {
      m_bCancelButtonVisible = bCancel;
   }

   public boolean isCloseButtonVisible() {
      return m_bCloseButtonVisible;
   }

   public void setCloseButtonVisible(boolean bClose) {
      m_bCloseButtonVisible = bClose;
   }

   public boolean isApplyButtonVisible() {
      return m_bApplyButtonVisible;
   }

   public void setApplyButtonVisible(boolean bApply) {
      m_bApplyButtonVisible = bApply;
   }

   public boolean isHelpButtonVisible() {
      return m_bHelpButtonVisible;
   }

   public void setHelpButtonVisible(boolean bHelp) {
      m_bHelpButtonVisible = bHelp;
   }

   /**
    * Returns the initial focus component that should be focused on.
    * If there is no default component, focus will be requested on the dialog
    * itself.
    *
    * @return the default focus component
    */
   public Component getDefaultFocusComponent() {
      // check main panel first
      Component focusComponent = null;
      if (m_pnlMain != null) {
         // Focus goes to the main panel first, then the buttons panel, then the frame.
         focusComponent = CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent(m_pnlMain);
      }
      if (focusComponent == null) {
         if (m_pnlButtons != null) {
            focusComponent = CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent(m_pnlButtons);
         }
      }
      return (focusComponent != null) ? focusComponent : this;
   }

   public void pack() {
      // initialize and layoutWidgets run once, on the first pack, and show always packs. Until
      // then m_pnlButtons and the actions are null, which is why setEditable checks them.
      if (!m_bInitialized) {
         initialize();
         layoutWidgets();
         m_bInitialized = true;
      }

      super.pack();
   }

   public void show() {
      pack();

      onShow();

      super.show();

      // Set the correct default button after the frame opens.

      WARootPane rootPane = (WARootPane)getRootPane();

      // The real default button was chosen in updateButtonsPanel. If neither the main panel nor
      // the buttons offer a focus component, focus goes to the frame itself.
      rootPane.setDefaultButton(rootPane.getRealDefaultButton());
      getDefaultFocusComponent().requestFocus();
   }

   public void moveToFront() {
      super.moveToFront();

      // set the correct default button after the frame has moved
      WARootPane rootPane = (WARootPane)getRootPane();
      // Moving the frame to the front reinstates its own default button in the root pane.
      rootPane.setDefaultButton(rootPane.getRealDefaultButton());
   }

   protected void createMainPanelBorder() {
      // add a default border around the panel and keep existing border
      int pad = isButtonsPanelVisible()? 4 : 3;
      Border defaultBorder = BorderFactory.createEmptyBorder(pad, pad, pad, pad);
      Border existingBorder = m_pnlMain.getBorder();
      m_pnlMain.setBorder(BorderFactory.createCompoundBorder(defaultBorder, existingBorder));
   }

   /**
    * Restores the border to the main panel
    */
   protected void restoreMainPanelBorder() {
      // restore the original border
      CompoundBorder border = (CompoundBorder) m_pnlMain.getBorder();
      m_pnlMain.setBorder(border.getInsideBorder());
   }

   public void actionPerformed(ActionEvent evt) {
      Object source = evt.getSource();
      if (source == m_btnOk) {
         // The frame closes only when onOK succeeds. Otherwise it stays open for correction.
         if (onOK()) {
            close();
         }
      } else if (source == m_btnCancel) {
         close();
      } else if (source == m_btnApply) {
         onApply();
      } else if (source == m_btnHelp) {
         onHelp();
      }
   }

   /**
    * Every show reloads the panel stores and moves their data into the view.
    */
   protected void onShow() {
      doDataExchange(false);
   }

   /**
    * The steps run in order: canClose, then validateData, then storing. The first failure returns
    * false. m_eReturnValue becomes OK only when all succeed.
    */
   protected boolean onOK() {
      if ((m_pnlMain != null) && !m_pnlMain.canClose()) {
         return false;
      }

      if (validateData() && doDataExchange(true)) {
         m_eReturnValue = OK;
         if (m_pnlMain != null) {
            m_pnlMain.onParentOK();
         }
         return true;
      } else {
         return false;
      }
   }

   protected boolean onCancel() {
      // Read-only frames close without checking canClose or prompting, and m_eReturnValue keeps
      // its current value.
      if (!isEditable()) {
         if (m_pnlMain != null) {
            m_pnlMain.onParentCancel();
         }
         return true;
      } else {
         if ((m_pnlMain != null) && !m_pnlMain.canClose()) {
            return false;
         }

         // No falls through and closes without saving. Yes closes only if onOK succeeds. Cancel,
         // or dismissing the message, vetoes the close.
         if (isUserPreferenceToShowTheDiscardChangesMessage() && isDataChanged()) {
            int response = showDiscardChangesMessage();
            if (response == JOptionPane.YES_OPTION) {
               return onOK();
            } else if ((response == JOptionPane.CANCEL_OPTION) || (response == JOptionPane.CLOSED_OPTION)) {
               return false;
            }
         }
         // Reached when nothing changed, the prompt is turned off, or the user answered No.
         m_eReturnValue = CANCEL;
         if (m_pnlMain != null) {
            m_pnlMain.onParentCancel();
         }
         return true;
      }
   }

   /**
    * Shows a message asking if the changes should be saved before closing
    * the frame.  The message is a confirmation dialog with 3 choices: Yes, No,
    * and Cancel.
    */
   private int showDiscardChangesMessage() {
      int response;
      String strMessage = bundle.formatString("WAStandardInternalFrame.SaveChanges.Message.fmt", m_sRealTitle);
      if (isDoNotShowMessageCheckBoxVisible()) {
         JCheckBox doNotShowCheckbox = WsUIUtilities.createCheckBox(
            bundle, "WAStandardInternalFrame.SaveChanges.DoNotShow.CheckBox", 1);
         Object[] controls = new Object[] {
            strMessage, " ", doNotShowCheckbox
         };
         response = JOptionPane.showConfirmDialog(Workspace.getWorkspace(), controls, m_sRealTitle, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
         // The preference is written whichever button was pressed, including Cancel or closing the
         // message.
         setUserPreferenceToShowTheDiscardChangesMessage(!doNotShowCheckbox.isSelected());
      } else {
         response = JOptionPane.showConfirmDialog(Workspace.getWorkspace(), strMessage, m_sRealTitle, JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE);
      }

      return response;
   }

   protected boolean onApply() {
      if (validateData() && doDataExchange(true)) {
         // Clearing the flag disables Apply and drops the changed indicator from the title,
         // through cDataChangedListener.
         setDataChanged(false);
         if (m_pnlMain != null) {
            m_pnlMain.onParentApply();
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Called when the help button is clicked to display help.  This method relies on the
    * main panel to return the help topic for the current panel.
    */
   protected void onHelp() {
      Workspace.getWorkspace().showHelp(getHelpProduct(), getHelpTopic(), Workspace.getWorkspace(), getHelpClassLoader());
   }

   public void refresh() {
      if (m_pnlMain != null) {
         try {
            m_pnlMain.refresh();
            // The changed flag is cleared only when the panel refresh completes without an
            // exception.
            setDataChanged(false);
         } catch (MdException mdE) {
            MessageUtil.displayMetadataExceptionMessage(mdE, "Accessing");
         } catch (RemoteException rmE) {
            Workspace.handleRemoteException(rmE);
         }
      }
   }

   protected boolean validateData() {
      if (m_pnlMain != null) {
         return m_pnlMain.validateData();
      } else {
         return true;
      }
   }

   /**
    * Does data exchange between view and definition or store
    *
    * @param bToStore True if data should be exchanged to store
    * @return True if successful
    */
   protected boolean doDataExchange(boolean bToStore) {
      // For a WsNewView the view saves itself, and moveDataToStore is not called. That branch
      // always reports success.
      if (bToStore && getView() instanceof WsNewView) {
         ((WsNewView) getView()).save();
         return true;
      } else if (m_pnlMain != null) {
         try {
            if (!bToStore) {
               // populate the panel stores and show their data.
               m_pnlMain.populateStore();
               m_pnlMain.moveDataToView();
            } else {
               m_pnlMain.moveDataToStore();
            }
            return true;
         } catch (MdException mdE) {
            // An "Undisplayable" exception is not shown to the user, but the exchange still
            // reports failure.
            if (!mdE.getMessage().equalsIgnoreCase("Undisplayable")) {
               MessageUtil.displayMetadataExceptionMessage(mdE, "Accessing");
            }
            return false;
         } catch (RemoteException rmE) {
            Workspace.handleRemoteException(rmE);
            return false;
         }
      } else {
         return true;
      }
   }

   protected JRootPane createRootPane() {
      return new WARootPane();
   }

   protected void initialize() {
      addVetoableChangeListener(new VetoableChangeListener() {
         public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
            // Only the false-to-true change of "closed" is checked, so a close request runs
            // through onCancel. A false result vetoes it and the frame stays open. This covers
            // Cancel, Escape and close(), which all reach the same check.
            if (evt.getPropertyName().equals("closed")) {
               boolean oldValue = ((Boolean)evt.getOldValue()).booleanValue();
               boolean newValue = ((Boolean)evt.getNewValue()).booleanValue();
               if (oldValue == false && newValue == true) {
                  if (!onCancel()) {
                     throw new PropertyVetoException("close cancelled", evt);
                  }
               }
            }
         }
      });

      m_actOK = createOKAction();
      m_actCancel = createCancelAction();
      m_actApply = createApplyAction();
      m_actHelp = createHelpAction();

      m_pnlButtons = new JPanel();

      m_btnOk = new JButton(m_actOK);
      m_btnCancel = new JButton(m_actCancel);
      m_btnClose = new JButton(m_actClose);
      m_btnApply = new JButton(m_actApply);
      m_btnApply.addActionListener(this);
      m_btnHelp = new JButton(m_actHelp);

      m_btnOk.setName("OK");
      m_btnCancel.setName("Cancel");
      m_btnApply.setName("Apply");
      m_btnHelp.setName("Help");

      updateInputMap();
      updateActionMap();
      // Apply starts disabled until a data change enables it.
      m_actApply.setEnabled(false);
   }

   protected void layoutWidgets() {
      m_pnlButtons.setBorder(BorderFactory.createEmptyBorder(0, 4, 4, 4));

      Container cp = getContentPane();

      if (m_pnlMain != null) {
         cp.add(m_pnlMain, BorderLayout.CENTER);
      }

      if (isButtonsPanelVisible()) {
         updateButtonsPanel();
         JPanel pnl = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
         pnl.add(m_pnlButtons);
         cp.add(pnl, BorderLayout.SOUTH);
      } else {
         // If the buttons are not visible, set the F1 key to trigger help.
         getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
                      .put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), "help");
      }

      // Set the next focusable component's on the last focusable component of the mainpanel
      if (m_pnlMain != null) {
         // Tabbing past the main panel's last focusable component moves to the buttons panel's
         // default focus component.
         Component lastFocusable = CustomLayoutFocusTraversalPolicy.getDefaultFocusComponent(m_pnlButtons);
         m_pnlMain.setNextFocusableComponentOnLastFocusableComponent(lastFocusable);
      }
   }

   /**
    * Updates the buttons panel depending on which buttons are visible.
    * The buttons panel is visible by default.  Certain actions may
    * want to hide certian buttons.
    */
   protected void updateButtonsPanel() {
      // Key listeners are removed before removeAll and added back afterwards, so each button holds
      // m_KeyHandler exactly once after a rebuild.
      removeKeyListeners(m_pnlButtons, m_KeyHandler);
      m_pnlButtons.removeAll();
      // With a nonzero row count, GridLayout works out the columns itself. So all visible buttons,
      // even five, share one row at equal widths with 5-pixel gaps.
      m_pnlButtons.setLayout(new GridLayout(1, 4, 5, 0));

      if (isOKButtonVisible()) {
         m_pnlButtons.add(m_btnOk);
      }

      if (isCancelButtonVisible()) {
         m_pnlButtons.add(m_btnCancel);
      }

      if (isCloseButtonVisible()) {
         m_pnlButtons.add(m_btnClose);
      }

      if (isApplyButtonVisible()) {
         m_pnlButtons.add(m_btnApply);
      }

      if (isHelpButtonVisible()) {
         m_pnlButtons.add(m_btnHelp);
      }

      // Set the real default button to the one that should be default in the root pane.
      // The root pane displays and maintains the default button.
      WARootPane rootPane = (WARootPane)getRootPane();

      // Default button priority is OK, then Close, then Cancel. Cancel is chosen even when it is
      // not visible.
      if (isOKButtonVisible()) {
         rootPane.setRealDefaultButton(m_btnOk);
      } else if (isCloseButtonVisible()) {
         rootPane.setRealDefaultButton(m_btnClose);
      } else {
         rootPane.setRealDefaultButton(m_btnCancel);
      }

      addKeyListeners(m_pnlButtons, m_KeyHandler);
   }

   public void dispose() {
      if (m_pnlMain != null) {
         // The panel saves its settings before the frame is disposed.
         m_pnlMain.saveSettingsAndCleanUp();
      }
      super.dispose();
      m_KeyHandler = null;

      // remove help and escape for cancel keys
      cleanupInputMap();
      cleanupActionMap();
   }

   protected void updateInputMap() {
      m_mapInput = getLayeredPane().getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      m_mapInput.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancel");
      m_mapInput.put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, Event.SHIFT_MASK), "help");
   }

   private void updateActionMap() {
      m_mapAction = getLayeredPane().getActionMap();
      m_mapAction.put("cancel", m_actCancel);
      m_mapAction.put("help", m_actHelp);
   }

   protected void cleanupInputMap() {
      if (m_mapInput != null) {
         m_mapInput.remove(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
         m_mapInput.remove(KeyStroke.getKeyStroke(KeyEvent.VK_F1, Event.SHIFT_MASK));
      }
   }

   private void cleanupActionMap() {
      if (m_mapAction != null) {
         m_mapAction.remove("cancel");
         m_mapAction.remove("help");
      }
   }

   public void updateWorkspaceUIComponents(boolean bActive) {
      super.updateWorkspaceUIComponents(bActive);
      if (m_pnlMain != null) {
         m_pnlMain.updateWorkspaceUIComponents(bActive);
      }
      m_actApply.setActive(bActive);
   }

   protected cKeyHandler createKeyListener() {
      return new cKeyHandler();
   }

   /**
    * The listener goes on every descendant of comp, but not on comp itself.
    */
   protected void addKeyListeners(Container comp, cKeyHandler keyhandler) {
      Component[] components = comp.getComponents();
      for(int i = 0, iSize = components.length; i < iSize; i++) {
         components[i].addKeyListener(keyhandler);
         if (components[i] instanceof Container) {
            addKeyListeners((Container) components[i], keyhandler);
         }
      }
   }

   protected void removeKeyListeners(Container comp, cKeyHandler keyhandler) {
      Component[] components = comp.getComponents();
      for(int i = 0, iSize = components.length; i < iSize; i++) {
         components[i].removeKeyListener(keyhandler);
         if (components[i] instanceof Container) {
            removeKeyListeners((Container) components[i], keyhandler);
         }
      }
   }

   private Action createOKAction() {
      return new OKAction();
   }

   private Action createCancelAction() {
      return new CancelAction();
   }

   protected WsAbstractAction createCloseAction() {
      return new CloseAction();
   }

   private WsAbstractAction createApplyAction() {
      return new ApplyAction();
   }

   private Action createHelpAction() {
      return new cHelpAction();
   }

   protected class cHelpAction extends AbstractAction {
      private static final long serialVersionUID = 1L;

      public cHelpAction() {
         putValue(NAME, bundle.getString("Common.Help.txt"));
         // charAt(0) requires a non-empty mnemonic string in the bundle.
         putValue(MNEMONIC_KEY, new Integer(bundle.getString("Common.Help.mnem").charAt(0)));
      }

      public void actionPerformed(ActionEvent evt) {
         onHelp();
      }
   }

   private class ApplyAction extends WsAbstractAction {
      private static final long serialVersionUID = 1L;

      public ApplyAction() {
         putValue(NAME, bundle.getString("Common.Apply.txt"));
         putValue(MNEMONIC_KEY, new Integer(bundle.getString("Common.Apply.mnem").charAt(0)));
      }

      public void actionPerformed(ActionEvent evt) {
         // A click on m_btnApply is left to actionPerformed, which calls onApply for that source.
         // Other sources bound to this action call onApply here, so Apply runs once per click.
         if (evt.getSource() != m_btnApply) {
            onApply();
         }
      }
   }

   private class CloseAction extends WsAbstractAction {
      private static final long serialVersionUID = 1L;

      public CloseAction() {
         setText(bundle.getString("Common.Close.txt"));
         setMenuSupportId("close");
      }

      public void actionPerformed(ActionEvent evt) {
         close();
      }
   }

   private class CancelAction extends AbstractAction {
      private static final long serialVersionUID = 1L;

      public CancelAction() {
         putValue(NAME, bundle.getString("Common.Cancel.txt"));
      }

      public void actionPerformed(ActionEvent evt) {
         close();
      }
   }

   private class OKAction extends AbstractAction {
      private static final long serialVersionUID = 1L;

      public OKAction() {
         putValue(NAME, bundle.getString("Common.OK.txt"));
      }

      public void actionPerformed(ActionEvent evt) {
         if (onOK()) {
            close();
         }
      }
   }

   protected class cPanelDataChangedListener implements PropertyChangeListener {
      public void propertyChange(PropertyChangeEvent evt) {
         // The panel's DataChanged value is mirrored into the frame. setDataChanged ignores an
         // unchanged value, so the two do not loop.
         setDataChanged(((Boolean)evt.getNewValue()).booleanValue());
      }
   }

   protected class cDataChangedListener implements PropertyChangeListener {
      public void propertyChange(PropertyChangeEvent evt) {
         boolean newValue = ((Boolean)evt.getNewValue()).booleanValue();
         // Apply is enabled only for changed, editable data. This is the same rule setEditable
         // applies.
         boolean bEnable = newValue && isEditable();
         if (m_actApply != null) {
            m_actApply.setEnabled(bEnable);
         }
         refreshTitle();
      }
   }

   /**
    * keyPressed does nothing here. Subclasses supply key behaviour by overriding
    * createKeyListener.
    */
   protected class cKeyHandler extends KeyAdapter {
      public void keyPressed(KeyEvent e) {
      }
   }

}
