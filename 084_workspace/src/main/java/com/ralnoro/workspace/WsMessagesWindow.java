package com.ralnoro.workspace;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * This class contains the Messages window.
 *
 */
public class WsMessagesWindow extends WATitledPane implements WsWorkspaceComponent {
    private static final long serialVersionUID = 1L;
  /** Display an informational message. */
    public static final int INFO_MESSAGE = 0;
  /** Display a error message. */
    public static final int ERROR_MESSAGE = 1;

    protected JTextPane m_messagePane = null;
    private int m_nMaximumLineCount = 200;

    private static WAdminResource bundle = WAdminResource.getBundle(WsMessagesWindow.class);

    private static SimpleAttributeSet errorMsgSet = new SimpleAttributeSet();
    private static SimpleAttributeSet infoMsgSet = new SimpleAttributeSet();

    private WsAbstractAction m_actClear;

  /**
   * Simple stream used for displaying authoring exceptions.
   * 
   */
  public class OutputStream extends java.io.OutputStream {
    public OutputStream() {
    }

    /**
     * @see java.io.OutputStream#write(int)
     */
    public void write(int b) {
      // The byte appears as its character after the localized error prefix.
      write(new byte[] { (byte) b }, 0, 1);
    }

    /**
     * @see java.io.OutputStream#write(byte[], int, int)
     */
    public void write(
      byte[]	b,
      int	off,
      int	len) {
      m_bAddCR = false;
        String sError = bundle.getString("WsMessagesWindows.MetadataError.txt");

        // Each call adds the prefix again and decodes the bytes with the platform default charset.
        String sTmp = new String(b, off, len);
        sError += sTmp;
        WsMessagesWindow.this.addMessage(sError, WsMessagesWindow.ERROR_MESSAGE);
    }
  }
  
  /**
   * Simple stream to display log messages
   */
  public class LogStream extends java.io.OutputStream {
    public LogStream() {}

    /** @see java.io.OutputStream#write(int) */
    public void write(int b) {
      // Log bytes are shown as characters, without any prefix.
      write(new byte[] { (byte) b }, 0, 1);
    }
    /** @see java.io.OutputStream#write(byte[], int, int) */
    public void write(byte[] b, int off, int len) {
      m_bAddCR = false;
      WsMessagesWindow.this.addMessage(new String(b, off, len),
          WsMessagesWindow.INFO_MESSAGE);
    }
  }

  private OutputStream outputStream = new OutputStream();
  private LogStream logStream = new LogStream();
  private boolean m_bAddCR = false;

  static private WsMessagesWindow g_instance;

/**
 * Store the styles for the error and info messages once
 *
 */
    static {
    // Runs once per class load, so all windows share these fonts and colors. TextField.font must
    // be defined.
    Font font = UIManager.getFont("TextField.font"); //$NON-NLS-1$
    StyleConstants.setForeground(errorMsgSet, Color.red);
    StyleConstants.setFontFamily(errorMsgSet, font.getName());
    StyleConstants.setFontSize(errorMsgSet, font.getSize());

    StyleConstants.setForeground(infoMsgSet, Color.black);
    StyleConstants.setFontFamily(infoMsgSet, font.getName());
    StyleConstants.setFontSize(infoMsgSet, font.getSize());

    }

  /**
   * The constructor is public, and each new window replaces the one getInstance returns.
   */
  public WsMessagesWindow() {
        super(bundle.getString("WsMessagesWindow.title"),
             false,
             false,
             false,
             true);

        WATextPane pane = new WATextPane();
    pane.setEditable(false);
    pane.setAutoSelect(false);
    pane.getAdapter().setPrintable(true);
      pane.getAdapter().setPrintTitle(bundle.getString("WsMessagesWindow.title"));
    pane.getAdapter().setPopupMenuRequestListener(new PopupMenuRequestListener());

    m_messagePane = pane;

    m_actClear = new ClearAction();

        setContents(new JScrollPane(m_messagePane));
        g_instance = this;

    }

  /** Return the instance of this window. */
  static public WsMessagesWindow getInstance() {
    if (g_instance == null) {
      g_instance = new WsMessagesWindow();
    }

    return g_instance;
  }

  /**
  * Sets the maximum number of lines this message window can contain.
  *
  * <p>If the line count goes beyond the maximum, then the addMessage will first
  * remove any existing lines until the line count plus the lines it is to add
  * equals the maximum. If the lines it is to add are going to exceed the
  * maximum line count by itself, then all the lines are removed, and the
  * message is inserted. So having more than the maximum on any insert is not
  * possible.</p>
  *
  * @param nMaxLines Maximum number of lines (no default value)
  * @see com.ralnoro.workspace.WsMessagesWindow#getMaximumLineCount
  */
  public void setMaximumLineCount(int nMaxLines) {
    // Not validated. A value of 1 or less makes every message clear the window before it is
    // inserted.
    m_nMaximumLineCount = nMaxLines;
  }

  /**
  * Returns the maximum number of lines allowed in to this message window.
  * @see com.ralnoro.workspace.WsMessagesWindow#setMaximumLineCount
  */
  public int getMaximumLineCount() {
    return m_nMaximumLineCount;
  }

 /**
 * Returns the stream whose output is shown as error messages.
 * @return The output stream for logging
 */
    public OutputStream getOutputStream() {
      return outputStream;
  }

    public LogStream getLogStream() {
      return logStream;
  }
  
  public void addMessage(String sMessage) {
      addMessage(sMessage, INFO_MESSAGE);
    }

      /**
       * Adds the message to the end of the window. This can be thought of as a
       * queue. Queued messages can be cleared when the queue gets too large
       * @param message Message to be added to the to this window (no default value)
       * @param messageType Type of this message (default INFO_MESSAGE)
       * <pre>
       *   INFO_MESSAGE - 	Display the message in black.
       *   ERROR_MESSAGE - 	Display the message in red.
       * </pre>
       */
    public void addMessage(String message, int messageType) {
        // Logging comes first, so a message with an invalid type is still logged.
        Workspace.getDefaultLogger().info(message);

        // TODO What happens if just one line is too much text?
        int nReqLines = countLines(message);
        // An empty document reports one paragraph, not zero.
        int nExistingLines = m_messagePane.getStyledDocument().getDefaultRootElement().getElementCount();

        // If the number of buffered lines + the number of proposed lines are
        // too much for our window, then there are two scenarios:
        // (a) if the proposed number of lines by itself are too much, then clear
        // all the buffer lines
        // (b) else remove just enough lines so buffered lines + proposed lines
        // fill up the window.
        // Note: the proposed lines get inserted below in all cases
        if (nReqLines >= m_nMaximumLineCount) {
      // TODO Should we trim the request?
            clear();
        } else if ((nExistingLines + nReqLines) > m_nMaximumLineCount) {
            // For example, max 200, 150 existing lines and a 60-line message: 10 lines are
            // removed, leaving 140 plus 60.
            int nLinesToRemove = nExistingLines + nReqLines - m_nMaximumLineCount;
            removeLines(nLinesToRemove);
        }

        SimpleAttributeSet msgSet;
        if (INFO_MESSAGE == messageType) {
            msgSet = infoMsgSet;
        } else if (ERROR_MESSAGE == messageType) {
            msgSet = errorMsgSet;
        } else {
            throw new IllegalArgumentException("Invalid type: " + messageType);
        }

	// A leading newline is used rather than a trailing one, so the text never ends in a blank
	// line.
	if (m_bAddCR) {
	   message = "\n" + message; 
	} else {
	   m_bAddCR = true;
	}

        try {
            m_messagePane.getDocument().insertString(m_messagePane.getDocument().getLength(), message, msgSet);
        } catch (BadLocationException e) {
            e.printStackTrace();
        }
    }

  private class PopupMenuRequestListener implements WsPopupMenuRequestListener {
    public void popupMenuRequested(MouseEvent evt) {
      JPopupMenu popup = ((WATextPane)m_messagePane).getAdapter().createDefaultPopupMenu();
      // Clear is inserted ahead of the last two default entries, or at index 0 when there are
      // fewer.
      int nCount = Math.max(popup.getComponentCount() - 2,0);// insert ahead of the last two entries
      popup.add(new JMenuItem(m_actClear), nCount);

      popup.show(evt.getComponent(), evt.getX(), evt.getY());
    }
  }

  /**
   * Counts the lines of the text: one more than the number of newlines.
   */
  private int countLines(String sText) {
    // Counts one more than the number of newlines. For example, "x\ny\n" gives 3. A null text
    // throws.
    int nCount = 0;
    int nPos = -1;

        do {
      nCount++;
      nPos= sText.indexOf('\n', nPos+1);
        } while (nPos != -1);

    return nCount;
    }

    /**
   * Removes the given number of lines from the top of the document.
   */
  private void removeLines(int nLines) {
    StyledDocument doc = m_messagePane.getStyledDocument();

        try {
      for (int i=0; i<nLines; i++) {
        Element e = doc.getParagraphElement(0);
        // The final paragraph's end offset is one past the length, so it is capped to keep
        // remove() valid.
        int nEndOffset = Math.min(e.getEndOffset(), doc.getLength());
        doc.remove(0,nEndOffset);
            }
        } catch (BadLocationException e) {
            e.printStackTrace();
        }

    }


    /**
     * This method clears the contents of this window.
     */
    public void clear() {
        // Also resets the newline flag so the next message starts the window without a blank line.
        m_messagePane.setText("");
        m_bAddCR = false;
    }

    /**
     * @see com.ralnoro.workspace.WsWorkspaceComponent#updateWorkspaceUIComponents(boolean)
     */
    public void updateWorkspaceUIComponents(boolean bEnable) {
        m_actClear.setActive(bEnable);
    }

    private class ClearAction extends WsAbstractAction {

    	private static final long serialVersionUID = 1L;

    	public ClearAction() {
        super(bundle, "WsMessagesWindow.Action.Clear",
        257);
      setHidable(true);
      setMenuSupportId("clear");
    }

        public void actionPerformed(ActionEvent e) {
            WsMessagesWindow.this.clear();
        }
    };


}
