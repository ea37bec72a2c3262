package com.ralnoro.util.errorhandlers;

import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.text.Message;

import java.awt.Component;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class JOptionPaneErrorHandler implements GenericErrorHandlerInterface, Serializable {
	static final long serialVersionUID = 3329191431422271049L;
	public static final String RB_KEY = "JOptionPaneErrorHandler.";
	public static final String validationErrorText = RB
			.getStringResource(RB_KEY, "validationError.txt");
	static final String constructionExceptionText = RB.getStringResource(RB_KEY, "constructionException.txt");
	protected String titleString;
	/**
	 * By default the dialog shows the error icon.
	 */
	protected int messageType = JOptionPane.ERROR_MESSAGE;
	protected Component component;
	protected String overrideMessage;

	/**
	 * Construct an error handler without a parent component or override message.
	 */
	public JOptionPaneErrorHandler() {
		this(null, null);
	}

	/**
	 * Construct an error handler without a parent component.
	 * 
	 * @param overrideMessage
	 *            message shown instead of the reported message (optional)
	 */
	public JOptionPaneErrorHandler(String overrideMessage) {
		this(null, overrideMessage);
	}

	/**
	 * Construct an error handler without an override message.
	 * 
	 * @param frame
	 *            component whose parent frame owns the dialog (optional)
	 */
	public JOptionPaneErrorHandler(Component frame) {
		this(frame, null);
	}

	/**
	 * Construct an error handler.
	 * 
	 * @param frame
	 *            component whose parent frame owns the dialog (optional)
	 * @param overrideMessage
	 *            message shown instead of the reported message (optional)
	 */
	public JOptionPaneErrorHandler(Component frame, String overrideMessage) {
		// With no frame given, component stays null and handleError picks a parent on each call.
		if(frame != null) {
			component = Util.getParentFrame(frame);
		}
		
		this.overrideMessage = overrideMessage;
		this.titleString = null;
	}

	public void setTitle(String newTitle) {
		this.titleString = newTitle;
	}
	
	public String getTitle() {
		return titleString;
	}
	
	/**
	 * Returns the {@link JOptionPane} message type.
	 * 
	 * @return the {@link JOptionPane} message type.  Expected values are
	 * 	JOptionPane.ERROR_MESSAGE, JOptionPane.INFORMATION_MESSAGE, 
	 * 	JOptionPane.QUESTION_MESSAGE, JOptionPane.WARNING_MESSAGE, or
	 * 	JOptionPane.PLAIN_MESSAGE.
	 */
	public int getMessageType() {
		return messageType;
	}
	
	/**
	 * Set the {@link JOptionPane} message type
	 * 
	 * @param messageType the message type to use.  Valid values are 
	 * 	JOptionPane.ERROR_MESSAGE, JOptionPane.INFORMATION_MESSAGE, 
	 * 	JOptionPane.QUESTION_MESSAGE, JOptionPane.WARNING_MESSAGE, or
	 * 	JOptionPane.PLAIN_MESSAGE 
	 */
	public void setMessageType(int messageType) {
		// Any other value, including ERROR_MESSAGE itself, falls through to ERROR_MESSAGE.
		if(messageType == JOptionPane.INFORMATION_MESSAGE) {
			this.messageType = JOptionPane.INFORMATION_MESSAGE;
		} else if(messageType == JOptionPane.WARNING_MESSAGE) {
			this.messageType = JOptionPane.WARNING_MESSAGE;
		} else if(messageType == JOptionPane.QUESTION_MESSAGE) {
			this.messageType = JOptionPane.QUESTION_MESSAGE;
		} else if(messageType == JOptionPane.PLAIN_MESSAGE) {
			this.messageType = JOptionPane.PLAIN_MESSAGE;
		} else {
			// default to ERROR_MESSAGE
			this.messageType = JOptionPane.ERROR_MESSAGE;
		}
	}

	public void handleError(final Object source, final Message messageObject, String messageCode) {
		Component parentFrame = this.component;
		if(parentFrame == null) {
			// Parent lookup order is the configured frame, then the source's root pane, then a new
			// JFrame, so the dialog always has some parent.
			if(parentFrame == null && source instanceof JComponent) {
				parentFrame = ((JComponent)source).getRootPane();				
			}
			if(parentFrame == null) {
				parentFrame = new JFrame();
			}
		}
		
		// The anonymous Runnable can only capture final locals.
		final Component parent = parentFrame;
		final Message msg = messageObject;
		
		Runnable showMessageDialog = new Runnable() {
			public void run() {
				// Override message, title and type are read when the dialog runs, not when the
				// error was reported. A later setTitle before that point changes this dialog. A
				// null messageObject fails here, on the event thread, only when there is no
				// override message.
				JOptionPane.showMessageDialog(parent, overrideMessage == null ? msg.toString() : overrideMessage, titleString == null ? validationErrorText : titleString, messageType);
			}
		};
		
		// Queues the dialog on the event dispatch thread and returns at once, so the caller never
		// waits for the user.
		SwingUtilities.invokeLater(showMessageDialog);
	}

}
