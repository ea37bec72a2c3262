/*
 * A plain text document that caps its length at a configurable number of characters and can strip
 * newline characters from inserted text. insertString first drops newlines when single-line mode
 * is on, then cuts the text so the document does not pass the cap, showing a message through a
 * displayer shared by all instances. remove hides that message again before deleting.
 */
package com.ralnoro.workspace;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

//=========================================================================
// WsLimitedPlainDocument
//
/**
 * LimitedPlainDocument, which will not allow the edit session to make the
 * Document's length be bigger than the specified limit.
 */
//=========================================================================
public class WsLimitedPlainDocument extends PlainDocument {

	private static final long serialVersionUID = 1L;

	// configuration data.
    protected static WsMessageDisplayer s_msgDisplayer;

    /**
     * The bundle is looked up with WsTextComponentAdapter's class, so the limit message key has to
     * exist in that class's resources.
     */
    private static WAdminResource bundle = WAdminResource.getBundle(WsLimitedPlainDocument.textComponentAdapterClass == null ? (WsLimitedPlainDocument.textComponentAdapterClass = loadClass("com.ralnoro.workspace.WsTextComponentAdapter")) : WsLimitedPlainDocument.textComponentAdapterClass);

    // instance data.

    protected int m_maxCharacters = Integer.MAX_VALUE;

    /**
     * True while this document has a limit message showing; it is set only when a displayer was
     * present, which lets hideMessage call the displayer without checking it.
     */
    protected boolean m_bMessage = false;

    /**
     * When true, insertString removes '\n' characters before the length check.
     */
    protected boolean m_bSingleLine = false;

    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    // Class Services
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Method: setMessageDisplayer(WsMessageDisplayer msgDisplayer)
    // 
    // Sets the displayer used to show the text limit message.
    //---------------------------------------------------------------------
    public static void setMessageDisplayer(WsMessageDisplayer msgDisplayer)
    {
        // Static, so every instance shares one displayer; when it is null, no limit message is
        // shown, but truncation still happens.
        s_msgDisplayer = msgDisplayer;
    }

    //--------------------------------------------------------------------
    public static WsMessageDisplayer getMessageDisplayer()
    {
        return s_msgDisplayer;
    }

    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    // Instance Services
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Method: setMaxCharacters(int maxCharacters)
    // 
    // Sets maximum characters for this document
    //---------------------------------------------------------------------   
    public void setMaxCharacters(int maxCharacters)
    {
        // A negative value or Integer.MAX_VALUE turns the limit off in insertString; the new cap
        // applies to later inserts only and does not shorten existing text.
        this.m_maxCharacters = maxCharacters;
    }

    //---------------------------------------------------------------------
    // Method: getMaxCharacters()
    // 
    // Gets maximum characters for this document
    //---------------------------------------------------------------------    	
    public int getMaxCharacters()
    {
        return this.m_maxCharacters;
    }

    //---------------------------------------------------------------------
    // Method: setSingleLine(boolean isSingleLine)
    // 
    // Sets whether line breaks are removed from inserted text
    //---------------------------------------------------------------------    	
    public void setSingleLine(boolean isSingleLine)
    {
        // Applies to later inserts only; text already in the document keeps its newlines.
        this.m_bSingleLine = isSingleLine;
    }

    //---------------------------------------------------------------------
    // Method: isSingleLine()
    // 
    // Gets whether line breaks are removed from inserted text
    //---------------------------------------------------------------------    	
    public boolean isSingleLine()
    {
        return this.m_bSingleLine;
    }

    //---------------------------------------------------------------------
    // Method: hideMessage()
    // 
    // Hides a message if one is currently displayed.
    //---------------------------------------------------------------------    
    public void hideMessage()
    {
        if (m_bMessage)
        {
            // Replaces the shown message with an empty string, and clearing the flag makes a
            // second call do nothing.
            WsLimitedPlainDocument.s_msgDisplayer.displayMessage("");
            m_bMessage = false;
        }
    }

    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    // PlainDocument Overrides
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------

    //---------------------------------------------------------------------
    // Method: insertString(int offset, String str, AttributeSet a)
    // 
    //---------------------------------------------------------------------    
    public void insertString(int offset, String str, AttributeSet a)
        throws BadLocationException
    {
        // Null or empty inserts return at once, leaving the document and any message untouched.
        if (str == null || str.length() == 0)
        {
            return;
        }

        if (this.m_bSingleLine)
        { // we want a single line, no hard returns

            // Rebuilds the string without '\n' characters; '\r' characters are kept.
            StringBuffer newBuffer = new StringBuffer();

            int left = 0;
            int right = str.indexOf('\n');

            while (right >= 0)
            {
                // Skips the empty run between two adjacent newlines; for example, "ab\n\ncd"
                // becomes "abcd".
                if (left != right)
                {
                    newBuffer.append(str.substring(left, right));
                }
                left = right + 1;
                right = str.indexOf('\n', left);
            }
            // Appends the tail after the last newline, or the whole string when it has none.
            newBuffer.append(str.substring(left));

            str = newBuffer.toString();
        }

        // The check uses the length after newline removal: with a cap of 10 and 7 characters
        // present, inserting "hello" gives 12, which is over the cap.
        if (m_maxCharacters >= 0
            && m_maxCharacters != Integer.MAX_VALUE
            && this.getLength() + str.length() > m_maxCharacters)
        {
            if (WsLimitedPlainDocument.s_msgDisplayer != null)
            {
                String sMessage =
                    bundle.formatString("Common.TextIsLimitedErrorMessage.txt", new Integer(m_maxCharacters));
                WsLimitedPlainDocument.s_msgDisplayer.displayMessage(sMessage);
                m_bMessage = true;
            }
            // Keeps only as many leading characters as fit, so in the example above "hello"
            // becomes "hel".
            str = str.substring(0, this.m_maxCharacters - this.getLength());
        }

        // Inserts the possibly shortened text with the caller's attributes.
        super.insertString(offset, str, a);
    }

    //---------------------------------------------------------------------
    // Method: remove(int offs, int len)
    // 
    //---------------------------------------------------------------------
    public void remove(int offs, int len) throws BadLocationException
    {
        // on any edit, hide the message
        hideMessage();
        // The message is hidden before the removal, so it stays hidden even if the removal throws.
        super.remove(offs, len);
    }
    static Class textComponentAdapterClass;

    // Loads a class by name, failing with NoClassDefFoundError if it is absent
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            // Wraps the checked ClassNotFoundException in an unchecked error that keeps it as the
            // cause, so the static bundle initializer needs no try block.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
