package com.ralnoro.workspace.imsmc.model;

import com.ralnoro.workspace.imsmc.ApplicationResource;

import java.io.Serializable;
import java.util.Vector;

public class MessageHandler extends PropertyChangeHandler implements Serializable
{
    private static final long serialVersionUID = -399531434908132589L;

    protected static ApplicationResource bundle =
        new ApplicationResource(MessageHandler.class);


    /**
     * Errors and warnings are kept apart: getMessages lists errors first, and only errors count
     * for failureHasOccurred.
     */
    protected Vector m_errorMessageList = new Vector();
    /**
     * Holds the throwable from the most recent add call; string-based adds reset it to null.
     */
    protected Throwable m_associatedThrowable = null;
    protected Vector m_warningMessageList = new Vector();

    /**
     * Returns true if there are any warnings to display.
     */
    public boolean hasMessages()
    {
        // Only warnings are counted, so a handler holding just errors returns false.
        if ( m_warningMessageList.size()>0)
        {
            return true;
        }
        return false;
    }

    /**
     * Returns true if a throwable exists.
     */
    public boolean hasThrowable()
    {
        return m_associatedThrowable != null;
    }

    /**
     * Gets the associated error if it exists
     */
    public Throwable getThrowable()
    {
        return ( m_associatedThrowable);
    }

    /**
     * Returns the message array. The warnings should be concatenated to the end of the
     * messages.
     */
    public synchronized String[] getMessages()
    {
        // Errors fill the front and warnings follow. Example: 2 errors and 1 warning give 3 slots,
        // with the warning at index 2.
        String[] allMessages =
            new String[m_errorMessageList.size() + m_warningMessageList.size()];
        m_errorMessageList.copyInto(allMessages);
        String[] arrayMessages = new String[m_warningMessageList.size()];
        m_warningMessageList.copyInto(arrayMessages);
        System.arraycopy(
            arrayMessages,
            0,
            allMessages,
            m_errorMessageList.size(),
            m_warningMessageList.size());
        return allMessages;
    }

    /**
     * Returns the message array as one big string seperated by \n.
     */
    public synchronized String getOneBigMessage()
    {
        String theMessage = "";
        String[] arrayMessages = this.getMessages();
        for (int i = 0; i < arrayMessages.length; i++)
        {
            // A newline goes only between messages, so there is no leading or trailing newline and
            // an empty handler gives "".
            if (theMessage.length() > 0)
            {
                theMessage += "\n";
            }
            theMessage += arrayMessages[i];
        }
        return theMessage;
    }

    /**
     * Removes any existing messages.
     */
    public synchronized void removeAllMessages()
    {
        m_errorMessageList.removeAllElements();
        m_warningMessageList.removeAllElements();
    }

    /**
     * Adds a message to the error list with an internal error flavor. m_associatedThrowable
     * is set to null to ensure that an internal error message itself is not mistakenly
     * thought to be an underlying exception.
     *
     * @param errStr
     */
    public synchronized void addInternalError(String errStr)
    {
        // addError(String) also clears the throwable, so a plain-text internal error never carries
        // a stale exception.
        m_associatedThrowable = null;
        addError(
            bundle.messageString("Message.InternalError.txt") + errStr);
    }

    /**
     * Adds information to the message handler from a throwable and will attempt to display
     * the message. If there is no message, it will display the string representation of
     * the exception
     */
    public synchronized void addInternalError(Throwable e)
    {
        m_associatedThrowable = e;
        // Falls back to toString when there is no message, so the exception class is still shown.
        String msg = e.getLocalizedMessage();
        if (msg == null)
        {
            msg = e.toString();
        }
        String messageString =
            bundle.getString("MessageHandler.intErrorString.txt");
        addError(messageString + msg);
        // Besides being recorded, the stack trace is printed to stderr.
        e.printStackTrace();
    }

    public synchronized void addInternalError(Exception e)
    {
        m_associatedThrowable = e;
        String msg = e.getLocalizedMessage();
        if (msg == null)
        {
            msg = e.toString();
        }
        String messageString =
            bundle.getString("MessageHandler.intErrorString.txt");
        addError(messageString + msg);
        e.printStackTrace();
    }

    /**
     * Adds information to the message handler from a throwable and will attempt to display
     * the message. If there is no message, it will display the string representation of
     * the exception This addError method can append additional error information to the
     * string.
     */
    public synchronized void addInternalError(Exception e, String prefix)
    {
        m_associatedThrowable = e;
        String msg = e.getLocalizedMessage();
        if (msg == null)
        {
            msg = e.toString();
        }
        String messageString =
            bundle.getString("MessageHandler.intErrorString.txt");
        // Despite its name, prefix is appended after the message, separated by a space.
        addError(messageString + msg + " " + prefix);
        e.printStackTrace();
    }

    /**
     * Adds an internal error based on a resource class and key.
     */
    public void addInternalError(ApplicationResource appResource, String key)
    {
        m_associatedThrowable = null;
        // The looked-up string also gets the internal-error text in front of it.
        addInternalError(appResource.getString(key));
    }

    /**
     * Adds information to the message handler from a throwable and will attempt to display
     * the message. If there is no message, it will display the string representation of
     * the exception
     */
    public synchronized void addError(Throwable e)
    {
        m_associatedThrowable = e;
        String msg = e.getLocalizedMessage();
        if (msg == null)
        {
            msg = e.toString();
        }
        // Only a repeat of the last entry is dropped. Example: adding A, A, B, A keeps A, B, A.
        if (m_errorMessageList.size() == 0
            || !msg.equals(
                (String) m_errorMessageList.elementAt(m_errorMessageList.size() - 1)))
        {
            m_errorMessageList.addElement(msg);
        }
    }

    /**
     * Adds information to the message handler from a throwable and will attempt to display
     * the message. If there is no message, it will display the string representation of
     * the exception This addError method can prefix the string with additional error
     * information.
     */
    public synchronized void addError(Throwable e, String prefix)
    {
        m_associatedThrowable = e;
        String msg = e.getLocalizedMessage();
        if (msg == null)
        {
            msg = e.toString();
        }
        // Here the prefix goes before the message, joined by one space.
        msg = prefix + " " + msg;
        if (m_errorMessageList.size() == 0
            || !msg.equals(
                (String) m_errorMessageList.elementAt(m_errorMessageList.size() - 1)))
        {
            m_errorMessageList.addElement(msg);
        }
    }

    /**
     * Adds information to the message handler and will attempt to display the message.
     * This message will not add the message to the list of messages to display if the the
     * message is already the last one in the list.
     */
    public synchronized void addError(String msg)
    {
        m_associatedThrowable = null;
        // A null message adds nothing, but the throwable has already been cleared.
        if (msg == null)
        {
            return;
        }
        if (m_errorMessageList.size() == 0
            || !msg.equals(
                (String) m_errorMessageList.elementAt(m_errorMessageList.size() - 1)))
        {
            m_errorMessageList.addElement(msg);
        }
    }

    /**
     * Adds an error based on a resource class and key.
     */
    public void addError(ApplicationResource appResource, String key)
    {
        m_associatedThrowable = null;
        addError(appResource.getString(key));
    }

    /**
     * Adds an error based on a resource class and key.
     */
    public void addError(Exception e, ApplicationResource appResource, String key)
    {
        m_associatedThrowable = e;
        // The resource string becomes the prefix of the exception's message.
        addError(e, appResource.getString(key));
    }

    /**
     * Writes a static error to stderr. This method is intended for the case that a
     * MessageHandler is not otherwise available.
     *
     * @param msg
     */
    public static void addStaticError(String msg)
    {
        System.err.println(msg);
    }

    /**
     * Writes a static error to stderr. This method is intended for the case that a
     * MessageHandler is not otherwise available.
     *
     * @param e
     */
    public static void addStaticError(Exception e)
    {
        String msg = e.getLocalizedMessage();
        if (msg == null)
        {
            msg = e.toString();
        }
        addStaticError(msg);
        e.printStackTrace();
    }

    /**
     * Writes a static error to stderr. This method is intended for the case that a
     * MessageHandler is not otherwise available.
     *
     * @param e
     */
    public static void addStaticError(Throwable e)
    {
        // Unlike the Exception overload, this uses getMessage rather than the localized message.
        String msg = e.getMessage();
        if (msg == null)
        {
            msg = e.toString();
        }
        addStaticError(msg);
        e.printStackTrace();
    }

    /**
     * Adds a warning to the message handler and can be displayed as an info dialog.
     */
    public synchronized void addWarning(String msg)
    {
        m_associatedThrowable = null;
        // Warnings are not checked for duplicates or null.
        m_warningMessageList.addElement(msg);
    }

    /**
     * Adds an warning based on a resource class and key.
     */
    public void addWarning(ApplicationResource appResource, String key)
    {
        m_associatedThrowable = null;
        addWarning(appResource.getString(key));
    }

    /**
     * Returns true if any errors have occurred.
     *
     * @return boolean
     */
    public synchronized boolean failureHasOccurred()
    {
        // Warnings never count as a failure.
        return m_errorMessageList.size() != 0;
    }
}
