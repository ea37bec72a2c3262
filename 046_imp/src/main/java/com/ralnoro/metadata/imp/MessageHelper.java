/*
 * Static wrappers that hand a message to MessageUtil.displayMessage with a fixed title and
 * JOptionPane message type: error (or a caller-given title), warning, and an information message
 * titled "Done".
 */
package com.ralnoro.metadata.imp;

import com.ralnoro.workspace.MessageUtil;

import javax.swing.JOptionPane;

public class MessageHelper {

  public static void note(String sMessage) {

  }

  public static void errorMessage(String sMessage, String title) {
    MessageUtil.displayMessage(sMessage, title, JOptionPane.ERROR_MESSAGE);
  }

  public static void error(String sMessage) {
    MessageUtil.displayMessage(sMessage, "Error", JOptionPane.ERROR_MESSAGE);
  }

  public static void warning(String sMessage) {
    MessageUtil.displayMessage(sMessage, "Warning",
        JOptionPane.WARNING_MESSAGE);
  }

  /**
   * The title is always "Confirm", and the int that displayMessage returns is passed back
   * unchanged to the caller.
   */
  public static int confirm(String sMessage) {
    return MessageUtil.displayMessage(sMessage, "Confirm",
        1, 0);

  }

  public static void plainMsg(String sMessage) {
    MessageUtil.displayMessage(sMessage, "Done",
        JOptionPane.INFORMATION_MESSAGE);
  }
}
