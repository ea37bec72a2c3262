package com.ralnoro.metadata.logical.visuals;

import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WorkspaceUtil;
import com.ralnoro.workspace.WsButtonsLayout;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shared Swing helpers: mnemonic-aware buttons and labels, message dialogs, and a Yes / Yes to All
 * / No prompt.
 */
public class UtilGui {
  public static class NoHtmlTableCellRenderer extends DefaultTableCellRenderer
  {
    private static final long serialVersionUID = 1L;
    public NoHtmlTableCellRenderer()
    {
      // With this client property set, Swing shows text beginning with "<html>" literally instead
      // of rendering it as HTML.
      putClientProperty("html.disable", Boolean.TRUE);
    }
  }
  
  /** Set the label and mnemonic on an action.  Textual component is
  * converted to display text by stripping out extraneous characters.
  * Mnemonic is extracted (if any) by looking for the last ampersand (&amp;) 
  * character in the string.  The character after it is taken to be the 
  * mnemonic key.  The mnemonic string only works if the operating system
  * supports mnemonic bolding appearance (i.e., some versions of Windows).
  * <p>
  * This method is only intended for use in conjunction with AbstractActions.  
  * If you would like to do this for another type of button, then after creating 
  * the button, you can do this:
  * <pre>
  *    button.setText(action.getValue(Action.NAME));
  *    Integer mnemonic = (Integer) action.getValue(Action.MNEMONIC_KEY);
  *    if (mnemonic != null)
  *        button.setMnemonic(mnemonic.intValue());
  * </pre>
  * @param abstractAction AbstractAction for which label and 
  *                       mnemonic is defined.
  * @param text Text to be stripped of mnemonics.
  */
  public static void setLabelAndMnemonicOnAction(AbstractAction abstractAction, String text)
  {
    Util.setLabelAndMnemonicOnAction(abstractAction, text);
    return;
  }
  /** Create a label to be associated with the indicated component
  * Set label and mnemonic on the button. Set labeled by or label for association on
  * the component.
  * Mnemonic character in label is extracted by looking
  * for the last ampersand (&amp;) character in the string.
  * The character after it is taken to be the
  * mnemonic key.  The mnemonic string only works if the operating system
  * supports mnemonic bolding appearance (i.e., some versions of Windows).
  * @param component The component to which the label is to be associated.
  * @param text Text label with ampersand (&amp;) to identify mnemonic.
  * @return JLabel component
  */
  public static JLabel createLabelForComponent(Component component, String text)
  {  
    return Util.createLabelForComponent(component, text);
  }
  
  /**
   * The text goes through configureMnemonicForButton rather than setText, so an ampersand in it
   * marks the mnemonic.
   */
  public static JButton createButton(String text)
  {
    JButton jButton = new JButton();
    Util.configureMnemonicForButton(jButton, text);
    return jButton;
  }
  
  
  public static JCheckBox createCheckBox(String text)
  {
    JCheckBox jCheckBox = new JCheckBox();
    Util.configureMnemonicForButton(jCheckBox, text);
    return jCheckBox;
  }
  
  public static JRadioButton createRadioButton(String text)
  {
    JRadioButton jRadioButton = new JRadioButton();
    Util.configureMnemonicForButton(jRadioButton, text);
    return jRadioButton;
  }
  
  // -------------------------------------------------------------------------
  public static void displayInternalError(String message) {
    // This text is built in English here rather than taken from the resource bundle.
    String msg = "Internal error: " + message;
    msg += " Application behavior may be unpredictable from this point onwards.";
    MessageUtil.displayMessage(msg, RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE, MessageUtil.DEFAULT_OPTION);
    return;
  }
  // ------------------------------------------------------------------------
  public static void displayExceptionError(Exception e) {
    String text = UtilMisc.getExceptionMessageText(e);
    String message = Message.format(RB.getResources(), "COM.Excp.fmt.txt", text);
    MessageUtil.displayMessage(message, RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE);
    return;
  }
  // ------------------------------------------------------------------------
  public static void displayError(String errorMessage) {
    MessageUtil.displayMessage(errorMessage, RB.getStringResource("COM.ErrDlgTitle.txt"), MessageUtil.ERROR_MESSAGE);
    return;
  }
  // ------------------------------------------------------------------------
  public static void displayWarning(String warningMessage) {
    MessageUtil.displayMessage(warningMessage, RB.getStringResource("COM.WrngDlgTitle.txt"), MessageUtil.WARNING_MESSAGE);
    return;
  }
  // ------------------------------------------------------------------------
  public static void displayMdException(MdException mde) {
    // "Accessing" is passed as fixed text to the metadata exception message.
    MessageUtil.displayMetadataExceptionMessage(mde, "Accessing");
    return;
  }
  // ------------------------------------------------------------------------
  public static void displayRemoteException(RemoteException re) {
    String text = UtilMisc.getExceptionMessageText(re);
    displayInternalError(text);
    return;
  }  
  // ------------------------------------------------------------------------
  /**
   * This method displays a message dialog with buttons for yes, yes to all, and no.
   * <p>
   * The default button is "yes".
   * <p>
   * This method can be used on any thread. If the method is called on a thread other
   * than the AWT event dispatch thread, the message dialog is displayed on the AWT thread.
   * The return value is returned by the method.
   * @param message message shown by this dialog.
   * @param title title for the message dialog.
   * @param eType the message type of the dialog.
   * @param eOptions the dialog options; 1 shows the yes, yes to all and no buttons.
   * @return int specifying the return code indicating the button selected in the message dialog window:
   *        0 for yes, 1 for yes to all, 2 for no.
   */
  public static int displayYesYesToAllNoDialog(String message, String title, int eType, int eOptions)
  {
    DisplayMessageRunnable disp = new DisplayMessageRunnable(message, title, eType, eOptions);
    // On the event dispatch thread the dialog runs directly, because invokeAndWait called from
    // that thread throws an Error instead of running the task.
    if (SwingUtilities.isEventDispatchThread()) {
      disp.run();
    } else {
      try {
        // Blocks the calling thread until the runnable has finished on the event dispatch thread.
        SwingUtilities.invokeAndWait(disp);
      } catch (InvocationTargetException e) {
        e.printStackTrace();
        return 2;
      } catch (InterruptedException e) {
        e.printStackTrace();
        Thread.currentThread().interrupt();
        return 2;
      }
    }
    // If the runnable failed or the wait was interrupted, 2 (no) has already been returned above.
    return disp.getReturnCode();
  }

  // Class which handles runnable task to display the message
  static class DisplayMessageRunnable implements Runnable {

    // Run object variables
    protected String m_sTitle;
    protected String m_sMessage;
    protected int m_eType;
    protected int m_eOptions;
    protected int m_eReturnCode;

    public DisplayMessageRunnable(String sMessage, String sTitle, int eType, int eOptions) {
      m_sMessage = sMessage;
      m_sTitle = sTitle;
      m_eType = eType;
      m_eOptions = eOptions;
    }

    // --------------------------------------------------------------------------------------------------------------
    public void run() {
      // Runs on the event dispatch thread; the result is kept for getReturnCode.
      m_eReturnCode = showLongMessageDialog(m_sMessage, m_sTitle, m_eType, m_eOptions);
    }
    public int getReturnCode() {
      return m_eReturnCode;
    }

  } // End of inner class DisplayMessageRunnable

  // -------------------------------------------------------------------------------------------------------------------
  protected static int showShortMessageDialog(String sMessage, String sTitle, int eType, int eOptions) {
    // JOptionPane takes the option type before the message type, the reverse of this method's
    // parameter order.
    return JOptionPane.showConfirmDialog(MessageUtil.getMainWindow(), sMessage, sTitle, eOptions, eType);
  }
  
  // -------------------------------------------------------------------------------------------------------------------
  protected static int showLongMessageDialog(String sMessage, String sTitle, int eType, int eOptions) {

    MessageUtil.cMessageDialog dialog;

    // The main window must be a JFrame or a JDialog; anything else fails on the cast below.
    if (MessageUtil.getMainWindow() instanceof JFrame) {
      dialog = new MessageDialog((JFrame) MessageUtil.getMainWindow(), sMessage, sTitle, eType, eOptions);
    } else {
      dialog = new MessageDialog((JDialog) MessageUtil.getMainWindow(), sMessage, sTitle, eType, eOptions);
    }
    dialog.pack();

    WorkspaceUtil.centerOver(dialog, MessageUtil.getMainWindow());
    dialog.show();

    return dialog.getReturn();
  }
  
  /**
   * The order must match the return codes 0, 1 and 2 used in createButtonsPanel. The labels are
   * read once, when the class is initialized.
   */
  static String buttonLabels[] = {
    RB.getStringResource("YYN.Lbl.Yes.txt"),
    RB.getStringResource("YYN.Lbl.YesToAll.txt"),
    RB.getStringResource("YYN.Lbl.No.txt"),
  };

  static class MessageDialog extends MessageUtil.cMessageDialog {
    private static final long serialVersionUID = 1L;

    public MessageDialog(JFrame frmParent, String sMessage, String sTitle, int eType, int eOptions) {
      super(frmParent, sMessage, sTitle, eType, eOptions);
    }

    public MessageDialog(JDialog dlgParent, String sMessage, String sTitle, int eType, int eOptions) {
      super(dlgParent, sMessage, sTitle, eType, eOptions);
    }

    // -------------------------------------------------------------------------------------------------------------------
    /* For option 1 the buttons are Yes, Yes To All and No, returning 0, 1 and 2;
    * other options use the default buttons.
    */
    protected JPanel createButtonsPanel(int eOptions) {
      // Only option 1 gets the three custom buttons; every other value falls back to the standard
      // panel.
      if (eOptions == 1) {
        JPanel pnlButtons = new JPanel(new WsButtonsLayout());

        pnlButtons.add(new cOptionButton(this, buttonLabels[0], 0));  // Yes
        pnlButtons.add(new cOptionButton(this, buttonLabels[1], 1));    // Yes to all
        pnlButtons.add(new cOptionButton(this, buttonLabels[2], 2));   // No

        // The first component is the Yes button, so pressing Enter answers yes.
        JButton btnDefault = (JButton) pnlButtons.getComponents()[0];
        getRootPane().setDefaultButton(btnDefault);

        return pnlButtons;
      } else {
        return super.createButtonsPanel(eOptions);
      }
    }

  }

  // -------------------------------------------------------------------------------------------------------------------
  // -------------------------------------------------------------------------------------------------------------------
  protected static class cOptionButton extends JButton implements ActionListener {
    private static final long serialVersionUID = 1L;

    protected MessageUtil.cMessageDialog m_dlgParent;
    protected int m_eReturnCode;

    public cOptionButton(MessageUtil.cMessageDialog dlgParent, String label, int eReturnCode) {
      super(label);
      m_dlgParent = dlgParent;
      m_eReturnCode = eReturnCode;
      addActionListener(this);
    }

    public void actionPerformed(ActionEvent event) {
      // The code is stored before dispose, so it is already set when the caller reads it.
      m_dlgParent.setReturn(m_eReturnCode);
      m_dlgParent.dispose();
    }
  }
}
