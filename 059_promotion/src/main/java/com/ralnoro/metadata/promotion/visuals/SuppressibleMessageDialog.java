package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.PromotionInterface;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WorkspaceUtil;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * <p>
 * <tt>SuppressibleMessageDialog</tt> is a utility class used to display various specialized message dialog.
 * </p>
 */
public class SuppressibleMessageDialog {

  /**
   * Displays an "ok" error message along with a check box that indicates that the
   * message should not be shown again.
   * 
   * @param message The message to display in the message area
   * @param ignoreSettingText The text of the check box (includes the label and the mnemonic)
   * @param ignoreSettingKey A unique identifier used to cache the checkbox data
   * @param operation An operation on which the method will operate
   * @return The return code of the dialog
   */
  public static int displayErrorDialog(String message,
                                       String ignoreSettingText,
                                       String ignoreSettingKey,
                                       PromotionInterface operation) {
    return displayDialog(message,
      ignoreSettingText,
      ignoreSettingKey,
      RB.getStringResource("Common.Error.txt"),
      MessageUtil.ERROR_MESSAGE,
      operation);
  }

  /**
   * Displays an "ok" warning message along with a check box that indicates that the
   * message should not be shown again.
   * 
   * @param message The message to display in the message area
   * @param ignoreSettingText The text of the check box (includes the label and the mnemonic)
   * @param ignoreSettingKey A unique identifier used to cache the checkbox data
   * @param operation An operation on which the method will operate
   * @return The return code of the dialog
   */
  public static int displayWarningDialog(String message,
                                         String ignoreSettingText,
                                         String ignoreSettingKey,
                                         PromotionInterface operation) {
    return displayDialog(message,
      ignoreSettingText,
      ignoreSettingKey,
      RB.getStringResource("Common.Warning.txt"),
      MessageUtil.WARNING_MESSAGE,
      operation);
  }

  /**
   * Displays a "message" (OK) dialog along with a check box that indicates that the
   * message should not be shown again. The only message builder required of clients is
   * the message to display.
   * 
   * @param message The message to display in the message area
   * @param ignoreSettingText The text of the check box (includes the label and the mnemonic)
   * @param ignoreSettingKey A unique identifier used to cache the checkbox data
   * @param title The title of the message dialog
   * @param type The type of message dialog
   * @param operation An operation on which the method will operate
   * @return One of the <CODE>MessageUtil</CODE> return codes.
   */
  private static int displayDialog(String message,
                                   String ignoreSettingText,
                                   String ignoreSettingKey,
                                   String title,
                                   int type,
                                   PromotionInterface operation) {

    // If the cache contains the setting, then return
    if (ignoreSettingKey != null) {
      // A cached TRUE skips the dialog and returns 0 as if it had been confirmed. A null key
      // always shows the dialog and never caches.
      Object value = operation.getObjectFromCache(ignoreSettingKey);
      if (value instanceof Boolean && value.equals(Boolean.TRUE)) {
        return 0;
      }
    }

    // The key and text are passed in the opposite order to the constructor's parameter names. run
    // passes them on to showDialog swapped again, so showDialog receives each in its right place.
    // Change both call sites or neither.
    SuppressibleMessageRunnable run = new SuppressibleMessageRunnable(message,
      title,
      type,
      ignoreSettingKey,
      ignoreSettingText,
      operation);
    // invokeAndWait may not be called from the event thread, so on that thread the dialog runs
    // directly. Otherwise this blocks until the dialog is closed.
    if (SwingUtilities.isEventDispatchThread()) {
      run.run();
    }
    else {
      try {
        SwingUtilities.invokeAndWait(run);
      }
      catch (InvocationTargetException e) {
        // If the dialog throws or the wait is interrupted, the runnable's code is still its
        // initial 0.
        e.printStackTrace();
      }
      catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    return run.getReturnCode();
  }

  /**
   * Displays the check-box overridden message dialog. If the dialog is confirmed, the check-box state is stored in the
   * operation's cache.
   * 
   * @param sMessage the message to display
   * @param sTitle the title of the dialog box
   * @param eType the type of message dialog to display
   * @param ignoreSettingText The label/mnemonic for the checkbox
   * @param ignoreSettingKey The key against which the value will be stored
   * @param operation The current operation
   * @return An integer indicating the return code associated with the selection
   */
  private static int showDialog(String sMessage,
                                String sTitle,
                                int eType,
                                String ignoreSettingText,
                                String ignoreSettingKey,
                                PromotionInterface operation) {
    SuppressibleDialog dialog = null;
    // The main window must be a JFrame or a JDialog; any other window type fails the cast below.
    if (MessageUtil.getMainWindow() instanceof JFrame) {
      dialog = new SuppressibleDialog((JFrame) MessageUtil.getMainWindow(),
        sMessage,
        sTitle,
        eType);
    }
    else {
      dialog = new SuppressibleDialog((JDialog) MessageUtil.getMainWindow(),
        sMessage,
        sTitle,
        eType);
    }
    JCheckBox checkBox = dialog.getCheckBox();
    if (checkBox != null) {
      // Replaces the default "do not show again" label set in layoutComponents.
      Util.configureMnemonicForButton(checkBox, ignoreSettingText);
    }
    // Packed before centering so the dialog's final size is used for placement.
    dialog.pack();

    // Center the dialog over the main window
    WorkspaceUtil.centerOver(dialog,
      MessageUtil.getMainWindow());

    // Display the dialog
    dialog.setVisible(true);

    // Update the properties
    int rc = dialog.getReturn();
    // Only a return of 0 records the choice. FALSE is stored too, so the dialog keeps appearing
    // until the box is checked.
    if (ignoreSettingKey != null && rc == 0) {
      if (dialog.isCheckBoxSelected()) {
        operation.addObjectToCache(ignoreSettingKey, Boolean.TRUE);
      }
      else {
        operation.addObjectToCache(ignoreSettingKey, Boolean.FALSE);
      }
    }
    return rc;
  }

  /**
   * <p>
   * <tt>SuppressibleMessageRunnable</tt> is an inner class used to encapsulate the displaying of a check-box overridden
   * dialog message.
   * </p>
   */
  static class SuppressibleMessageRunnable implements Runnable {

    protected String m_sTitle;

    protected String m_sMessage;

    protected int m_eType;

    protected int m_eReturnCode;

    protected String _ignoreSettingKey;

    protected String _ignoreSettingText;

    protected PromotionInterface _operation;

    /**
     * The constructor.
     */
    public SuppressibleMessageRunnable(String sMessage,
                                       String sTitle,
                                       int eType,
                                       String ignoreSettingText,
                                       String ignoreSettingKey,
                                       PromotionInterface operation) {
      m_sMessage = sMessage;
      m_sTitle = sTitle;
      m_eType = eType;
      _ignoreSettingKey = ignoreSettingKey;
      _ignoreSettingText = ignoreSettingText;
      _operation = operation;
    }

    /**
     * Executes the method as a runnable.
     */
    public void run() {
      m_eReturnCode = SuppressibleMessageDialog.showDialog(m_sMessage,
        m_sTitle,
        m_eType,
        _ignoreSettingKey,
        _ignoreSettingText,
        _operation);
    }

    /**
     * Returns the return code from the executed method.
     * 
     * @return The return code
     */
    public int getReturnCode() {
      return m_eReturnCode;
    }

  }

  /**
   * <p>
   * <tt>SuppressibleDialog</tt> is the check-box overridable message dialog box.
   * </p>
   */
  static class SuppressibleDialog extends MessageUtil.cMessageDialog {

    JCheckBox _checkBox;

    public SuppressibleDialog(JFrame frmParent,
                              String sMessage,
                              String sTitle,
                              int eType) {
      super(frmParent,
        sMessage,
        sTitle,
        eType,
        0);
    }

    public SuppressibleDialog(JDialog dlgParent,
                              String sMessage,
                              String sTitle,
                              int eType) {
      super(dlgParent,
        sMessage,
        sTitle,
        eType,
        0);
    }

    /**
     * Layout the components in the dialog.
     */
    protected void layoutComponents() {
      // Create the checkbox
      _checkBox = new JCheckBox();
      Util.configureMnemonicForButton(_checkBox,
        RB.getStringResource("SuppressibleMessageDialog.DoNotShowAgain.txt"));

      // Layout the components.
      Container pnlContents = getContentPane();
      pnlContents.setLayout(new GridBagLayout());
      // Icon in column 0, message and then check box in column 1, and the buttons in row 2
      // spanning both columns.
      pnlContents.add(m_lblIcon,
        new GridBagConstraints(0, // column
          0, // row
          1, // columns
          1, // rows
          0.0, // x weight
          1.0, // y weight
          GridBagConstraints.WEST, // anchor
          GridBagConstraints.VERTICAL, // fill
          new Insets(7, 7, 7, 7), // insets
          0, // ipad x
          0)); // ipad y
      pnlContents.add(m_txtMessage,
        new GridBagConstraints(1, // column
          0, // row
          1, // columns
          1, // rows
          1.0, // x weight
          1.0, // y weight
          GridBagConstraints.NORTHWEST, // anchor
          GridBagConstraints.BOTH, // fill
          new Insets(7, 7, 7, 7), // insets
          0, // ipad x
          0)); // ipad y
      pnlContents.add(_checkBox,
        new GridBagConstraints(1, // column
          1, // row
          1, // columns
          1, // rows
          1.0, // x weight
          1.0, // y weight
          GridBagConstraints.NORTHWEST, // anchor
          GridBagConstraints.BOTH, // fill
          new Insets(7, 7, 7, 7), // insets
          0, // ipad x
          0)); // ipad y
      pnlContents.add(m_pnlButtons,
        new GridBagConstraints(0, // column
          2, // row
          2, // columns
          1, // rows
          0.0, // x weight
          0.0, // y weight
          GridBagConstraints.SOUTH, // anchor
          GridBagConstraints.NONE, // fill
          new Insets(7, 0, 7, 0), // insets
          0, // ipad x
          0)); // ipad y

      // Set focus to the default button
      JButton btnDefault = (JButton) m_pnlButtons.getComponents()[0];
      btnDefault.requestFocus();
      getRootPane().setDefaultButton(btnDefault);
      pack();
    }

    public boolean isCheckBoxSelected() {
      return _checkBox.isSelected();
    }

    public void setCheckBoxSelected(boolean selected) {
      _checkBox.setSelected(selected);
    }

    public void setCheckBoxText(String text) {
      _checkBox.setText(text);
    }

    public JCheckBox getCheckBox() {
      return _checkBox;
    }

  }

}
