package com.ralnoro.workspace;

import java.awt.BorderLayout;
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
 * This class is used to display messages to the user. 
 */
public class WsMessagesPropertyTab extends WAPropertyTab implements WsWorkspaceComponent {
    /**
     * The style sets below are static and built once, so every instance shares them.
     */
    private static final long serialVersionUID = 1L;

    /** Display an informational message. */
    public static final int INFO_MESSAGE = 0;
    /** Display a error message. */
    public static final int ERROR_MESSAGE = 1;

    protected JTextPane m_messagePane = null;
    private int m_nMaximumLineCount = 200;

    private static WAdminResource bundle = WAdminResource.getBundle(WsMessagesPropertyTab.class);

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
            // Appends the character of b: writing 'A' shows the error prefix followed by A.
            write(new byte[] { (byte) b }, 0, 1);
        }

        /**
         * @see java.io.OutputStream#write(byte[], int, int)
         */
        public void write(byte[] b, int off, int len) {
            m_bAddCR = false;
            // Every write call repeats this prefix, so one error written in several chunks shows
            // the prefix several times.
            String sError = bundle.getString("WsMessagesWindows.MetadataError.txt");

            // Decodes with the platform default charset.
            String sTmp = new String(b, off, len);
            sError += sTmp;
            WsMessagesPropertyTab.this.addMessage(sError, WsMessagesPropertyTab.ERROR_MESSAGE);
        }
    }

    /*
     * Simple stream to display log messages
     */
    public class LogStream extends java.io.OutputStream {
        public LogStream() {
        }

        /** @see java.io.OutputStream#write(int) */
        public void write(int b) {
            write(new byte[] { (byte) b }, 0, 1);
        }
        /** @see java.io.OutputStream#write(byte[], int, int) */
        public void write(byte[] b, int off, int len) {
            m_bAddCR = false;
            WsMessagesPropertyTab.this.addMessage(new String(b, off, len), WsMessagesPropertyTab.INFO_MESSAGE);
        }
    }

    private OutputStream outputStream = new OutputStream();
    private LogStream logStream = new LogStream();
    private boolean m_bAddCR = false;

    static private WsMessagesPropertyTab g_instance;

    static {
        // Runs once at class load. The font must exist in the current look and feel, and later
        // look-and-feel changes do not update these styles.
        Font font = UIManager.getFont("TextField.font"); //$NON-NLS-1$
        StyleConstants.setForeground(errorMsgSet, Color.red);
        StyleConstants.setFontFamily(errorMsgSet, font.getName());
        StyleConstants.setFontSize(errorMsgSet, font.getSize());

        StyleConstants.setForeground(infoMsgSet, Color.black);
        StyleConstants.setFontFamily(infoMsgSet, font.getName());
        StyleConstants.setFontSize(infoMsgSet, font.getSize());
    }

    private WsMessagesPropertyTab() {
        WATextPane pane = new WATextPane();
        pane.setEditable(false);
        pane.setAutoSelect(false);
        pane.getAdapter().setPrintable(true);
        pane.getAdapter().setPrintTitle(bundle.getString("WsMessagesWindow.title"));
        pane.getAdapter().setPopupMenuRequestListener(new PopupMenuRequestListener());

        m_messagePane = pane;

        m_actClear = new ClearAction();

        this.setLayout(new BorderLayout());
        this.add(new JScrollPane(m_messagePane), "Center");
        // getInstance returns whichever instance was built last.
        g_instance = this;
    }

    /** Return the instance of this window. */
    static public WsMessagesPropertyTab getInstance() {
        if (g_instance == null) {
            g_instance = new WsMessagesPropertyTab();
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
     * @see com.ralnoro.workspace.WsMessagesPropertyTab#getMaximumLineCount
     */
    public void setMaximumLineCount(int nMaxLines) {
        // The value is not checked. At 0 or below, every message clears the window first, because
        // any message counts at least one line.
        m_nMaximumLineCount = nMaxLines;
    }

    /**
     * Returns the maximum number of lines allowed in to this message window.
     * @see com.ralnoro.workspace.WsMessagesPropertyTab#setMaximumLineCount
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
        // The message is logged before the type is checked, so an invalid type is still logged
        // before the exception is thrown.
        Workspace.getDefaultLogger().info(message);

        // TODO What happens if just one line is too much text?
        int nReqLines = countLines(message);
        // Counts paragraph elements. An empty document still has one, so an empty window reports
        // 1.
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
            // For example, with max 200, 199 existing lines and a 3-line message, 2 lines are
            // removed. The message and its leading newline then bring the total back to exactly
            // 200.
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

        // The newline goes before the message, so the document never ends with an empty line. The
        // first message after clear() gets none.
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
            JPopupMenu popup = ((WATextPane) m_messagePane).getAdapter().createDefaultPopupMenu();
            // The popup is built fresh on each request. With fewer than two entries, Clear goes
            // first.
            int nCount = Math.max(popup.getComponentCount() - 2, 0);// insert ahead of the last two entries
            popup.add(new JMenuItem(m_actClear), nCount);

            popup.show(evt.getComponent(), evt.getX(), evt.getY());
        }
    }

    /**
     * Counts the lines of the text: one more than the number of newlines.
     */
    private int countLines(String sText) {
        // The text must not be null. Examples: "" gives 1, "a\nb" gives 2, "a\n" gives 2.
        int nCount = 0;
        int nPos = -1;

        do {
            nCount++;
            nPos = sText.indexOf('\n', nPos + 1);
        } while (nPos != -1);

        return nCount;
    }

    /**
     * Removes the given number of lines from the top of the document.
     */
    private void removeLines(int nLines) {
        StyledDocument doc = m_messagePane.getStyledDocument();

        try {
            for (int i = 0; i < nLines; i++) {
                Element e = doc.getParagraphElement(0);
                // The last paragraph ends one past the document length, so the end is capped to
                // keep remove() in range.
                int nEndOffset = Math.min(e.getEndOffset(), doc.getLength());
                // Always removes the first paragraph, including its newline. If there are fewer
                // lines than requested, the extra passes remove nothing.
                doc.remove(0, nEndOffset);
            }
        } catch (BadLocationException e) {
            e.printStackTrace();
        }

    }


    /**
     * This method clears the contents of this window.
     */
    public void clear() {
        m_messagePane.setText("");
        // Resets the flag so the next message does not start with a blank line.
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
            super(bundle, "WsMessagesWindow.Action.Clear", 257);
            setHidable(true);
            setMenuSupportId("clear");
        }

        public void actionPerformed(ActionEvent e) {
            WsMessagesPropertyTab.this.clear();
        }
    };


}
