package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.MdException;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * This class provides basic message dialog services to display and query
 * the user.  Each message dialog uses the currently focused window, or the
 * main window of the workspace, as the parent window.
 */
public class MessageUtil
{
	//Retrieve a ResourceBundle for this module
	private static WAdminResource bundle = WAdminResource.getBundle(MessageUtil.class);

	/** The g_wnd main. */
	//Maintain a reference to the main window
	private static Window g_wndMain;

	/** The Constant INFORMATIONTYPE. */
	//Types of messages
	public static final int INFORMATIONTYPE = 1;
	
	/** The Constant WARNINGTYPE. */
	public static final int WARNINGTYPE = 2;
	
	/** The Constant ERRORTYPE. */
	public static final int ERRORTYPE = 0;

	/** The Constant INFORMATION_MESSAGE. */
	//MessageUtil options
	public static final int INFORMATION_MESSAGE = 1;
	
	/** The Constant WARNING_MESSAGE. */
	public static final int WARNING_MESSAGE = 2;
	
	/** The Constant ERROR_MESSAGE. */
	public static final int ERROR_MESSAGE = 0;
	
	/** The Constant QUESTION_MESSAGE. */
	public static final int QUESTION_MESSAGE = 3;
	
	/** The Constant PLAIN_MESSAGE. */
	public static final int PLAIN_MESSAGE = -1;

	/** The Constant DEFAULT_OPTION. */
	//Types of message dialogs
	public static final int DEFAULT_OPTION = -1;
	
	/** The Constant YES_NO_OPTION. */
	public static final int YES_NO_OPTION = 0;
	
	/** The Constant YES_NO_CANCEL_OPTION. */
	public static final int YES_NO_CANCEL_OPTION = 1;
	
	/** The Constant OK_CANCEL_OPTION. */
	public static final int OK_CANCEL_OPTION = 2;
	
	/** The Constant OK_TO_ALL_CANCEL_OPTION. */
	public static final int OK_TO_ALL_CANCEL_OPTION = 100;
	
	/** The Constant YES_TO_ALL_NO_CANCEL_OPTION. */
	public static final int YES_TO_ALL_NO_CANCEL_OPTION = 101;
	
	/** The Constant YES_TO_ALL_NO_TO_ALL_CANCEL_OPTION. */
	public static final int YES_TO_ALL_NO_TO_ALL_CANCEL_OPTION = 102;
	
	/** The Constant YES_OPTION. */
	//Button return codes
	public static final int YES_OPTION = 0;
	
	/** The Constant NO_OPTION. */
	public static final int NO_OPTION = 1;
	
	/** The Constant CANCEL_OPTION. */
	public static final int CANCEL_OPTION = 2;
	
	/** The Constant OK_OPTION. */
	public static final int OK_OPTION = 0;
	
	/** The Constant CLOSED_OPTION. */
	public static final int CLOSED_OPTION = -1;
	
	/** The Constant YES_TO_ALL_OPTION. */
	public static final int YES_TO_ALL_OPTION = 100;
	
	/** The Constant NO_TO_ALL_OPTION. */
	public static final int NO_TO_ALL_OPTION = 101;
	
	/** The Constant OK_TO_ALL_OPTION. */
	public static final int OK_TO_ALL_OPTION = 102;
	
	/** The Constant ACCESSING. */
	public static final String ACCESSING = "Accessing";
	
	/** The Constant CREATING. */
	public static final String CREATING = "Creating";
	
	/** The Constant READING. */
	public static final String READING = "Reading";
	
	/** The Constant WRITING. */
	public static final String WRITING = "Writing";
	
	/** The Constant DELETING. */
	public static final String DELETING = "Deleting";
	
	/** The Constant CHECKING_OUT. */
	public static final String CHECKING_OUT = "Checkingout";
	
	/** The Constant CHECKING_IN. */
	public static final String CHECKING_IN = "Checkingin";
	
	/** The Constant FETCHING. */
	public static final String FETCHING = "Fetching";
	
	/** The Constant UNDO_CHECK_OUT. */
	public static final String UNDO_CHECK_OUT = "UndoCheckOut";
	
	/** The Constant CLEAR_PROJECT. */
	public static final String CLEAR_PROJECT = "ClearProject";
	
	/**
	 * Private constructor to prevent the instantiation of this class.
	 */
	private MessageUtil()
	{
	}

	/**
	 * Sets the main window, the parent for message dialogs when no
	 * visible window has focus.
	 * 
	 * @param wndMainWindow The main workspace window
	 */
	public static void setMainWindow( Window wndMainWindow )
	{
		//Ensure that we were given a valid window type
		if( !(wndMainWindow instanceof JFrame) && !(wndMainWindow instanceof JDialog) )
		{
			// Only JFrame and JDialog are accepted because every show method casts the parent
			// window to one of these two types. A null argument also lands here, since instanceof
			// is false for null.
			throw new UnsupportedOperationException( "MainWindow must be an instance of JFrame or JDialog" );
		}
		
		//Store the main window
		g_wndMain = wndMainWindow;
	}

	/**
	 * Gets the main window, the parent for message dialogs.
	 * @return The main workspace window
	 */
	public static Window getMainWindow()
	{
		// This stays null until setMainWindow has been called.
		return g_wndMain;
	}

	/**
	 * Gets the parent window, the current window that has focus.
	 * If no window has focus the parent window is the mainwindow.
	 * @return The parent workspace window
	 */
	private static Window getFocusWindow() 
	{
		// A focused window that is not visible is passed over as well, because it cannot serve as
		// a visible parent for a modal dialog.
		Window wndFocus = 
		KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusedWindow();		
		if( wndFocus == null || !wndFocus.isVisible())
			wndFocus = getMainWindow();
		// The result is null when no window is focused and setMainWindow has never been called.
		return wndFocus;
	}	
	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param eType The type of message dialog to display.
	 * @param eOptions The options to display for the message dialog.
	 * @return The return code.
	 */
	public static int displayMessage( String sMessage, int eType, int eOptions )
	{
		return displayMessage( sMessage, MessageUtil.getDefaultTitle( eType ), eType, eOptions );
	}

	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 */
	public static void displayMessage( String sMessage )
	{
		// The one-argument form shows a warning dialog, not an information dialog.
		displayMessage( sMessage, MessageUtil.WARNING_MESSAGE );
	}

	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param sTitle The title to display the dialog.
	 */
	public static void displayMessage( String sMessage, String sTitle )
	{
		displayMessage( sMessage, sTitle, MessageUtil.WARNING_MESSAGE );
	}

	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param sTitle The title to display the dialog.
	 * @param eType The type of message dialog to display.
	 */
	public static void displayMessage( String sMessage, String sTitle, int eType )
	{
		// DEFAULT_OPTION produces a dialog with only an OK button.
		displayMessage( sMessage, sTitle, eType, MessageUtil.DEFAULT_OPTION );
	}
	
	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param eType The type of message dialog to display.
	 */
	public static void displayMessage( String sMessage, int eType )
	{
	    displayMessage( sMessage, getDefaultTitle( eType ), eType );
	}

	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param sTitle The title to display the dialog.
	 * @param eType The type of message dialog to display.
	 * @param eOptions The options to display for the message dialog.
	 * @return The return code.
	 */
	public static int displayMessage( String sMessage, String sTitle, int eType, int eOptions )
	{
		//Always perform the displayMessage operation on the event dispatch thread
		cDisplayMessageRunnable runDisplay = 
			new cDisplayMessageRunnable( sMessage, sTitle, eType, eOptions );
		
		// A dialog request made on the event dispatch thread runs directly. invokeAndWait throws
		// an Error when called from that thread. Calls from other threads block until the modal
		// dialog has closed.
		if( SwingUtilities.isEventDispatchThread() )
		{
			runDisplay.run();
		}
		else
		{
			try 
			{
				SwingUtilities.invokeAndWait( runDisplay );
			}
			catch( java.lang.reflect.InvocationTargetException ite )
			{
				ite.printStackTrace();
			}
			catch( InterruptedException ie )
			{
				ie.printStackTrace();
				Thread.currentThread().interrupt();
				return MessageUtil.CLOSED_OPTION;
			}
		}

		return runDisplay.getReturnCode();

	}
	  /**
	   * Displays a message dialog with the given buttons, synchronously.
	   * @param sMessage The message to display in the dialog.
	   * @param sTitle The title to display the dialog.
	   * @param eType The type of message dialog to display.
	   * @param aButtons The buttons to display.
	   * @return The index of the pressed button, or CLOSED_OPTION.
	   */
	  public static int displayMessage( String sMessage, String sTitle, int eType, JButton[] aButtons )
	  {
	    //Always perform the displayMessage operation on the event dispatch thread
	    cDisplayMessageRunnable runDisplay = 
	      new cDisplayMessageRunnable( sMessage, sTitle, eType, aButtons );
	    
	    if( SwingUtilities.isEventDispatchThread() )
	    {
	      runDisplay.run();
	    }
	    else
	    {
	      try 
	      {
	        SwingUtilities.invokeAndWait( runDisplay );
	      }
	      catch( java.lang.reflect.InvocationTargetException ite )
	      {
	        ite.printStackTrace();
	      }
	      catch( InterruptedException ie )
	      {
	        ie.printStackTrace();
	      }
	    }

	    return runDisplay.getReturnCode();

	  }

	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param lValues The List object.
	 */	
	public static void displayListMessage( String sMessage, List lValues )
	{
		displayListMessage( sMessage, lValues, MessageUtil.WARNING_MESSAGE );
	}

	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param lValues The List object.
	 * @param eType The type of message dialog to display.
	 */
	public static void displayListMessage( String sMessage, List lValues, int eType )
	{
		displayListMessage( sMessage, lValues, MessageUtil.getDefaultTitle( eType ), eType );
	}
	
	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param lValues The List object.
	 * @param sTitle The title to display in the message dialog.
	 */
	public static void displayListMessage( String sMessage, List lValues, String sTitle )
	{
		displayListMessage( sMessage, lValues, sTitle, MessageUtil.WARNING_MESSAGE );
	}
	
	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param lValues The List object.
	 * @param sTitle The title to display in the message dialog.
	 * @param eType The type of message dialog to display.
	 */
	public static void displayListMessage( String sMessage, List lValues, String sTitle, int eType )
	{
		displayListMessage( sMessage, lValues, sTitle, eType, MessageUtil.DEFAULT_OPTION );		
	}	
	
	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param lValues The List object.
	 * @param sTitle The title to display in the message dialog.
	 * @param eType The type of message dialog to display.
	 * @param eOptions The options to display for the message dialog.
	 * @return The return code.
	 */
	public static int displayListMessage( String sMessage, List lValues, String sTitle, int eType, int eOptions )
	{
		//Always perform the displayMessage operation on the event dispatch thread
		cDisplayMessageRunnable runDisplay = 
			new cDisplayMessageRunnable( sMessage, lValues, sTitle, eType, eOptions );
		
		if( SwingUtilities.isEventDispatchThread() )
		{
			runDisplay.run();
		}
		else
		{
			try 
			{
				SwingUtilities.invokeAndWait( runDisplay );
			}
			catch( java.lang.reflect.InvocationTargetException ite )
			{
				ite.printStackTrace();
			}
			catch( InterruptedException ie )
			{
				ie.printStackTrace();
			}
		}
	
		return runDisplay.getReturnCode();
	}	
	
	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param lJList The JList object.
	 * @param sTitle The title to display in the message dialog.
	 * @param eType The type of message dialog to display.
	 * @param eOptions The options to display for the message dialog.
	 * @return The return code.
	 */
	public static int displayListMessage( String sMessage, JList lJList, String sTitle, int eType, int eOptions )
	{
		//Always perform the displayMessage operation on the event dispatch thread
		cDisplayMessageRunnable runDisplay = 
			new cDisplayMessageRunnable( sMessage, lJList, sTitle, eType, eOptions );
		
		if( SwingUtilities.isEventDispatchThread() )
		{
			runDisplay.run();
		}
		else
		{
			try 
			{
				SwingUtilities.invokeAndWait( runDisplay );
			}
			catch( java.lang.reflect.InvocationTargetException ite )
			{
				ite.printStackTrace();
			}
			catch( InterruptedException ie )
			{
				ie.printStackTrace();
			}
		}
	
		return runDisplay.getReturnCode();
	}
	
	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param sDetails The details to display in the message dialog.
	 */
	public static void displayDetailsMessage( String sMessage, String sDetails )
	{
		displayDetailsMessage( sMessage, MessageUtil.WARNING_MESSAGE, sDetails );
	}

	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param eType The type of message dialog to display.
	 * @param sDetails The details to display in the message dialog.
	 */
	public static void displayDetailsMessage( String sMessage, int eType, String sDetails )
	{
		displayDetailsMessage( sMessage, eType, MessageUtil.DEFAULT_OPTION, sDetails );
	}	
	

	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param eType The type of message dialog to display.
	 * @param eOptions The options to display for the message dialog.
	 * @param sDetails The details to display in the message dialog.
	 * @return The return code.
	 */
	public static int displayDetailsMessage( String sMessage, int eType, int eOptions, String sDetails )
	{
		// The title comes from the message type. An empty title is used for PLAIN_MESSAGE.
		return displayDetailsMessage( sMessage, MessageUtil.getDefaultTitle( eType ), eType, eOptions, sDetails );
	}
	
	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage  The message to display in the dialog.
	 * @param sTitle    The title to display in the message dialog.
	 * @param sDetails  The details to display in the message dialog.
	 */
	public static void displayDetailsMessage( String sMessage, String sTitle, String sDetails)
	{
		displayDetailsMessage( sMessage, sTitle, MessageUtil.WARNING_MESSAGE, sDetails );
	}
	
	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage  The message to display in the dialog.
	 * @param sTitle    The title to display in the message dialog.
	 * @param eType     The type of message dialog to display.
	 * @param sDetails  The details to display in the message dialog.
	 */
	public static void displayDetailsMessage( String sMessage, String sTitle, int eType, String sDetails)
	{
		displayDetailsMessage( sMessage, sTitle, eType, MessageUtil.DEFAULT_OPTION, sDetails);
	}	
	
	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param eType The type of message dialog to display.
	 * @param eOptions The options to display for the message dialog.
	 * @param sDetails The details to display in the message dialog.
	 * @return The return code.
	 */
	public static int displayDetailsMessage( String sMessage, String sTitle, int eType, int eOptions, String sDetails )
	{

		//Create a text area for the details
		WATextArea txtDetails = new WATextArea( sDetails );
		txtDetails.setBehavior( 2 );
		txtDetails.setColumns( 30 );
		// Autosize with 30 columns keeps the details area as wide as the message text, and its
		// height follows the content.
		txtDetails.setAutosize( true );

		//Display the message and details
		return displayDetailsMessage( sMessage, sTitle, eType, eOptions, txtDetails );
	}

	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param cmpDetails The details to display in the message dialog.
	 */
	public static void displayDetailsMessage( String sMessage, JComponent cmpDetails )
	{
		displayDetailsMessage( sMessage, MessageUtil.WARNING_MESSAGE, cmpDetails );
	}

	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param eType The type of message dialog to display.
	 * @param cmpDetails The details to display in the message dialog.
	 */
	public static void displayDetailsMessage( String sMessage, int eType, JComponent cmpDetails )
	{
		displayDetailsMessage( sMessage, eType, MessageUtil.DEFAULT_OPTION, cmpDetails );
	}
	
	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param eType The type of message dialog to display.
	 * @param eOptions The options to display for the message dialog.
	 * @param cmpDetails The details to display in the message dialog.
	 * @return The return code.
	 */
	public static int displayDetailsMessage( String sMessage, int eType, int eOptions, JComponent cmpDetails )
	{
		return displayDetailsMessage( sMessage, MessageUtil.getDefaultTitle( eType ), eType, eOptions, cmpDetails );
	}	
	
	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param sTitle The title to display in the message dialog.
	 * @param cmpDetails The details to display in the message dialog.
	 */
	public static void displayDetailsMessage( String sMessage, String sTitle, JComponent cmpDetails )
	{
		displayDetailsMessage( sMessage, sTitle, MessageUtil.WARNING_MESSAGE, cmpDetails );
	}

	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param sTitle The title to display in the message dialog.
	 * @param eType The type of message dialog to display.
	 * @param cmpDetails The details to display in the message dialog.
	 */
	public static void displayDetailsMessage( String sMessage, String sTitle, int eType, JComponent cmpDetails )
	{
		displayDetailsMessage( sMessage, sTitle, eType, MessageUtil.DEFAULT_OPTION, cmpDetails );
	}

	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param sTitle The title to display in the message dialog.
	 * @param eType The type of message dialog to display.
	 * @param eOptions The options to display for the message dialog.
	 * @param cmpDetails The details to display in the message dialog.
	 * @return The return code.
	 */
	public static int displayDetailsMessage( String sMessage, String sTitle, int eType, int eOptions, JComponent cmpDetails )
	{
		//Always perform the displayMessage operation on the event dispatch thread
		cDisplayMessageRunnable runDisplay = 
			new cDisplayMessageRunnable( sMessage, sTitle, eType, eOptions, cmpDetails );
		
		if( SwingUtilities.isEventDispatchThread() )
		{
			runDisplay.run();
		}
		else
		{
			try 
			{
				SwingUtilities.invokeAndWait( runDisplay );
			}
			catch( java.lang.reflect.InvocationTargetException ite )
			{
				ite.printStackTrace();
			}
			catch( InterruptedException ie )
			{
				ie.printStackTrace();
			}
		}
	
		return runDisplay.getReturnCode();
	}
	
	/**
	 * Runnable for displaying a message dialog.
	 */
	protected static class cDisplayMessageRunnable implements Runnable
	{
		/** The m_s message. */
		protected String m_sMessage;
		
		/** The m_s title. */
		protected String m_sTitle;
		
		/** The m_e type. */
		protected int m_eType;
		
		/** The m_e options. */
		protected int m_eOptions;
		
		/** The m_cmp details. */
		protected JComponent m_cmpDetails;
		
		/** The m_e return code. */
		protected int m_eReturnCode = MessageUtil.CLOSED_OPTION;
		
		/** The m_lst component. */
		protected JList m_lstComponent;
		
		/**
		 * This field is tested after m_lstComponent in run, so a supplied JList takes precedence
		 * over it.
		 */
		protected List m_lValues;
		
		/** The m_a buttons. */
		private JButton[] m_aButtons;

		/**
		 * Creates a new cDisplayMessageRunnable object.
		 * @param sMessage The message to display in the dialog.
		 * @param sTitle The title to display in the message dialog.
		 * @param eType The type of message dialog to display.
		 * @param eOptions The options to display for the message dialog.
		 */
		public cDisplayMessageRunnable( String sMessage, String sTitle, int eType, int eOptions )
		{
			//Store the message
			m_sMessage = sMessage;

			//Store the title
			m_sTitle = sTitle;
			
			//Store the type
			m_eType = eType;
					
			//Store the options
			m_eOptions = eOptions;			   						
		}
		
		/**
		 * Creates a new cDisplayMessageRunnable object.
		 * @param sMessage The message to display in the dialog.
		 * @param sTitle The title to display in the message dialog.
		 * @param eType The type of message dialog to display.
		 * @param aButtons Buttons to display for the message dialog.
		 */
		  public cDisplayMessageRunnable( String sMessage, String sTitle, int eType, JButton[] aButtons )
		  {
		    //Store the message
		    m_sMessage = sMessage;

		    //Store the title
		    m_sTitle = sTitle;
		    
		    //Store the type
		    m_eType = eType;
		          
		    //Store the buttons
		    m_aButtons = aButtons;                                 
		  }
		  
		/**
		 * Creates a new cDisplayMessageRunnable object.
		 * @param sMessage The message to display in the dialog.
		 * @param lValues The List object.
		 * @param sTitle The title to display in the message dialog.
		 * @param eType The type of message dialog to display.
		 * @param eOptions The options to display for the message dialog.
		 *
		 */
		public cDisplayMessageRunnable( String sMessage, List lValues, String sTitle, int eType, int eOptions )
		{
			//Store the message
			m_sMessage = sMessage;
			
			//Store the list values
			m_lValues = lValues;
			
			//Store the title
			m_sTitle = sTitle;
			
			//Store the type
			m_eType = eType;
			
			//Store the options
			m_eOptions = eOptions;						
		}		
		/**
		 * Creates a new cDisplayMessageRunnable object.
		 * @param sMessage The message to display in the dialog.
		 * @param lJList The JList object.
		 * @param sTitle The title to display in the message dialog.
		 * @param eType The type of message dialog to display.
		 * @param eOptions The options to display for the message dialog.
		 */
		public cDisplayMessageRunnable( String sMessage, JList lJList, String sTitle, int eType, int eOptions )
		{
			//Store the message
			m_sMessage = sMessage;
			
			//Store the list
			m_lstComponent = lJList;
			
			//Store the title
			m_sTitle = sTitle;			
			
			//Store the type
			m_eType = eType;
			
			//Store the options
			m_eOptions = eOptions;						
		}
		/**
		 * Creates a new cDisplayMessageRunnable object.
		 * @param sMessage The message to display in the dialog.
		 * @param sTitle The title to display in the message dialog.
		 * @param eType The type of message dialog to display.
		 * @param eOptions The options to display for the message dialog.
		 * @param cmpDetails The details to display in the message dialog.
		 */
		public cDisplayMessageRunnable( String sMessage, String sTitle, int eType, int eOptions, JComponent cmpDetails )
		{
			//Store the message
			m_sMessage = sMessage;
			
			//Store the title
			m_sTitle = sTitle;			
			
			//Store the type
			m_eType = eType;
			
			//Store the options
			m_eOptions = eOptions;			
			
			//Store the details
			m_cmpDetails = cmpDetails;									
		}
		
		/* (non-Javadoc)
		 * @see java.lang.Runnable#run()
		 */
		public void run()
		{
			//Display the message
			if( m_lstComponent != null )
			{
				//List message dialog
				m_eReturnCode = 
					MessageUtil.showListMessageDialog( m_sMessage, m_lstComponent, m_sTitle, m_eType, m_eOptions );				
			}
			else if( m_lValues != null )
			{
				//List message dialog
				m_eReturnCode = 
					MessageUtil.showListMessageDialog( m_sMessage, m_lValues, m_sTitle, m_eType, m_eOptions );			
			}
			else if( m_cmpDetails != null )
			{
				//Details message dialog
				m_eReturnCode = 
					MessageUtil.showDetailsMessageDialog( m_sMessage, m_sTitle, m_eType, m_eOptions, m_cmpDetails );				
			}
			else if (m_aButtons != null)
			{
			  // The branches are tested in a fixed order: supplied JList, then value list, then
			  // details component, then button array, then the plain message. Each constructor
			  // sets only one of these fields, so exactly one branch applies.
			  m_eReturnCode = 
			    MessageUtil.showMessageDialog( m_sMessage, m_sTitle, m_eType, m_aButtons );        			  
			}
			else
			{
				//Long message dialog				
				m_eReturnCode = 
					MessageUtil.showLongMessageDialog( m_sMessage, m_sTitle, m_eType, m_eOptions );
			}
		}
		
		/**
		 * Gets the return code generated by the message dialog.
		 * @return The message dialog's return code.
		 */
		public int getReturnCode()
		{
			// The value is meaningful only after run has completed on the event dispatch thread.
			return m_eReturnCode;
		}
	}
	
	/**
	 * Displays an error message dialog for a metadata exception.
	 * The message is prefixed with the localized text of the key
	 * Common.ErrorXXXXMetadata.txt, where XXXX is the parameter sAccess
	 * passed into this method.  The message is also added to the
	 * Workspace messages tab.
	 *
	 * @param e the exception thrown by the metadata server
	 * @param sAccess The type of resource create/read/update/delete.
	 */
	public static void displayMetadataExceptionMessage( final MdException e, final String sAccess )
	{
	    // check the metadata server status
	    if (Workspace.getWorkspace().isServerStatusCheckEnabled())
	    {
	        // The server status is checked on the calling thread before the dialog is shown. When
	        // the server is not OK, the profile change runs first and the error dialog still
	        // follows.
	        int nServerStatus = Workspace.getWorkspace().checkMetadataServerStatus(true);
	        if (nServerStatus != Workspace.SERVERSTATUS_OK)
	        {
	            // Server is down.  Invoke the Change Profile action.
	            final ChangeProfileActionInterface action = Workspace.getWorkspace().getProfileAction();
	            // The workspace may not provide a profile action. In that case the error is only
	            // displayed.
	            if (action != null)
	            {
	                action.changeProfile();
	            }
	        }
	    }

		Runnable runDisplay =
			new Runnable()
		{
			public void run()
			{
			    // get the exception message
			    String sMessage;
			    // A null localized message is replaced by bundle text. Otherwise string
			    // concatenation would show the literal word "null" after the prefix.
			    if (e.getLocalizedMessage() == null)
			    {
			        sMessage = bundle.getString("Common.ErrorNullException.txt");
			    }
			    else
			    {
			        sMessage = e.getLocalizedMessage();
			    }

			    // The resource key is built from sAccess. For example, READING gives
			    // "Common.ErrorReadingMetadata.txt" and CHECKING_OUT gives
			    // "Common.ErrorCheckingoutMetadata.txt". A new access constant therefore needs a
			    // matching bundle entry.
			    sMessage = 
			    	bundle.getString("Common.Error" + sAccess + "Metadata.txt") + sMessage; 
				// This runs on the event dispatch thread, so displayMessage shows the dialog
				// directly and blocks here until it closes. The message is logged only afterwards.
				displayMessage( sMessage, MessageUtil.ERROR_MESSAGE );
			    // log the message in the messages tab
			    if (Workspace.getWorkspace() != null)
			    {
			    	WsMessagesPropertyTab.getInstance().addMessage(sMessage, WsMessagesPropertyTab.ERROR_MESSAGE);
			    }
			}
		};

		if( SwingUtilities.isEventDispatchThread() )
		{
			runDisplay.run();
		}
		else
		{
			try
			{
				SwingUtilities.invokeAndWait( runDisplay );
			}
			catch( java.lang.reflect.InvocationTargetException ite )
			{
				ite.printStackTrace();
			}
			catch( InterruptedException ie )
			{
				ie.printStackTrace();
			}
		}

	}

	/**
	 * Displays an error message dialog for an exception of the platform services, and adds the
	 * message to the Workspace messages tab.
	 */
	public static void displayServiceExceptionMessage( final com.ralnoro.services.ServiceException ex )
	{
		displayExceptionMessage( ex );
	}

	/**
	 * Displays an error message dialog for a remote exception.
	 */
	public static void displayRemoteExceptionMessage( final RemoteException ex )
	{
	    // check the metadata server status
	    if (Workspace.getWorkspace().isServerStatusCheckEnabled())
	    {
	        // Unlike the metadata variant, a server that is not OK suppresses the dialog and the
	        // messages-tab entry entirely.
	        int nServerStatus = Workspace.getWorkspace().checkMetadataServerStatus(true);
	        if (nServerStatus != Workspace.SERVERSTATUS_OK)
	        {
	            // Server is down; show nothing.
	            return;
	        }
	    }
		displayExceptionMessage( ex );
	}

	/**
	 * Displays an error message dialog with the exception's message, and adds the message to the
	 * Workspace messages tab.
	 */
	private static void displayExceptionMessage( final Exception ex )
	{
		Runnable runDisplay = new Runnable()
		{
			public void run()
			{
				// The localized message of a RemoteException may be null. It is passed on
				// unchanged to both the dialog and the messages tab.
				displayMessage( ex.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE );
			    // log the message in the messages tab
	            if (Workspace.getWorkspace() != null)
	            {
	            	WsMessagesPropertyTab.getInstance().addMessage(ex.getLocalizedMessage(), WsMessagesPropertyTab.ERROR_MESSAGE);
	            }
			}
		};

		if( SwingUtilities.isEventDispatchThread() )
		{
			runDisplay.run();
		}
		else
		{
			try 
			{
				SwingUtilities.invokeAndWait( runDisplay );
			}
			catch( java.lang.reflect.InvocationTargetException ite )
			{
				ite.printStackTrace();
			}
			catch( InterruptedException ie )
			{
				ie.printStackTrace();
			}
		}
	}

	/**
	 * Displays a message dialog.
	 * @param sMessage The message to display in the dialog.
	 * @param sTitle The title to display in the message dialog.
	 * @param eType The type of message dialog to display.
	 * @param eOptions The options to display for the message dialog.
	 * @return The return code.
	 */
	protected static int showLongMessageDialog( String sMessage, String sTitle, int eType, int eOptions )
	{
		//The message dialog to display
		cMessageDialog dlgMessage;
		
		//Attempt to get the parent of the most recently focused
		//window to be the parent of the dialog.
		Window wndFocus = getFocusWindow();
			
        // Any parent that is not a JFrame is cast to JDialog. This relies on setMainWindow
        // accepting only those two types and on the focused window being one of them. A focused
        // window of any other Window type makes this cast throw ClassCastException.
        if (wndFocus instanceof JFrame)
		{
			dlgMessage = new cMessageDialog( (JFrame)wndFocus, sMessage, sTitle, eType, eOptions );
		}
		else
		{
			dlgMessage = new cMessageDialog( (JDialog)wndFocus, sMessage, sTitle, eType, eOptions );
		}
		
		//Display the dialog
		dlgMessage.pack();
		// Centering uses the dialog's packed size, so pack must run before this call.
		WorkspaceUtil.centerOver(dlgMessage, wndFocus);
						
		// This call blocks because the dialog is modal. It returns after a button, Escape or the
		// close box has disposed the dialog.
		dlgMessage.setVisible( true );
		
		// The return code stays CLOSED_OPTION unless an option button or a caller-supplied button
		// set it before disposing.
		return dlgMessage.getReturn();
	}
	
	/**
	 * Displays a message dialog.
	 * @param sMessage The message to display in the dialog.
	 * @param lstValues A List of strings to display under the message. 
	 * @param sTitle The title to display in the message dialog.
	 * @param eType The type of message dialog to display.
	 * @param eOptions The options to display for the message dialog.
	 * @return The return code.
	 */		
	protected static int showListMessageDialog( String sMessage, List lValues, String sTitle, int eType, int eOptions )
	{
		//The message dialog to display
		cMessageDialog dlgMessage;
		
		//Attempt to get the parent of the most recently focused
		//window to be the parent of the dialog.
		Window wndFocus = getFocusWindow();
			
        if (wndFocus instanceof JFrame)
		{
			dlgMessage = new cMessageDialog( (JFrame)wndFocus, sMessage, lValues, sTitle, eType, eOptions );
		}
		else
		{
			dlgMessage = new cMessageDialog( (JDialog)wndFocus, sMessage, lValues, sTitle, eType, eOptions );
		}
		
		//Display the dialog
		dlgMessage.pack();
		WorkspaceUtil.centerOver(dlgMessage, wndFocus);
						
		dlgMessage.setVisible( true );
		
		return dlgMessage.getReturn();
	}
	
	/**
	 * Displays a message dialog.
	 * @param sMessage The message to display in the dialog.
	 * @param lstComponent A List object to display under the message. 
	 * @param sTitle The title to display in the message dialog.
	 * @param eType The type of message dialog to display.
	 * @param eOptions The options to display for the message dialog.
	 * @return The return code.
	 */		
	protected static int showListMessageDialog( String sMessage, JList lstComponent, String sTitle, int eType, int eOptions )
	{
		//The message dialog to display
		cMessageDialog dlgMessage;
		
		//Attempt to get the parent of the most recently focused
		//window to be the parent of the dialog.
		Window wndFocus = getFocusWindow();
			
        if (wndFocus instanceof JFrame)
		{
			dlgMessage = new cMessageDialog( (JFrame)wndFocus, sMessage, lstComponent, sTitle, eType, eOptions );
		}
		else
		{
			dlgMessage = new cMessageDialog( (JDialog)wndFocus, sMessage, lstComponent, sTitle, eType, eOptions );
		}
		
		//Display the dialog
		dlgMessage.pack();
		WorkspaceUtil.centerOver(dlgMessage, wndFocus);
						
		dlgMessage.setVisible( true );
		
		return dlgMessage.getReturn();
	}	
	
	/**
	 * Displays a message dialog, synchronously.
	 * @param sMessage The message to display in the dialog.
	 * @param sTitle The title to display in the message dialog.
	 * @param eType The type of message dialog to display.
	 * @param eOptions The options to display for the message dialog.
	 * @param cmpDetails The details to display in the message dialog.
	 * @return The return code.
	 */
	protected static int showDetailsMessageDialog( String sMessage, String sTitle, int eType, int eOptions, JComponent cmpDetails )
	{
		cMessageDialog dlgMessage;
		
		//Attempt to get the parent of the most recently focused
		//window to be the parent of the dialog.
		Window wndFocus = getFocusWindow();
			
        if (wndFocus instanceof JFrame)
		{
			dlgMessage = new cMessageDialog( (JFrame)wndFocus, sMessage, sTitle, eType, eOptions, cmpDetails );
		}
		else
		{
			dlgMessage = new cMessageDialog( (JDialog)wndFocus, sMessage, sTitle, eType, eOptions, cmpDetails );
		}
				
		dlgMessage.pack();
		WorkspaceUtil.centerOver(dlgMessage, wndFocus);
		
		dlgMessage.setVisible( true );
		
		return dlgMessage.getReturn();
	}
	  /**
	   * This returns the index of the pressed caller-supplied button, or CLOSED_OPTION when the
	   * dialog is closed without one.
	   */
	  private static int showMessageDialog( String sMessage, String sTitle, int eType, JButton[] aButtons )
	  {
	    //The message dialog to display
	    cMessageDialog dlgMessage;
	    
	    //Attempt to get the parent of the most recently focused
	    //window to be the parent of the dialog.
      Window wndFocus = getFocusWindow();
      
	    if (wndFocus instanceof JFrame)
	    {
	      dlgMessage = new cMessageDialog( (JFrame)wndFocus, sMessage, sTitle, eType, aButtons );
	    }
	    else
	    {
	      dlgMessage = new cMessageDialog( (JDialog)wndFocus, sMessage, sTitle, eType, aButtons );
	    }
	     
	    //Display the dialog
	    dlgMessage.pack();
	    WorkspaceUtil.centerOver(dlgMessage, wndFocus);
	            
	    dlgMessage.setVisible( true );
	    
	    return dlgMessage.getReturn();
	  }

	/**
	 * Gets the default title for a message dialog type.
	 * @param eType The type of message dialog to display.
	 * @return The localized title, or an empty string for plain messages.
	 */
	private static String getDefaultTitle( int eType )
	{
		String sKey;
				
		//Get the title for the message box
		switch( eType )
		{
			// Plain messages get an empty title without a bundle lookup.
			case MessageUtil.PLAIN_MESSAGE :
				return "";

			case MessageUtil.ERROR_MESSAGE	:
				sKey = "Common.Error.txt";
				break;

			case MessageUtil.WARNING_MESSAGE	:
				sKey = "Common.Warning.txt";
				break;

			case MessageUtil.QUESTION_MESSAGE :
				sKey = "Common.Question.txt";
				break;

			// INFORMATION_MESSAGE and any unrecognised type share the information title.
			default							 :
				sKey = "Common.Information.txt";
				break;
		}
		
		return bundle.getString( sKey );
	}

	/**
	 * The cMessageDialog class is a dialog which displays a message, an icon,
	 * and a series of buttons.  The dialog can be configured to display a
	 * specific set of values in a list under the message.  The dialog can also
	 * alternate between normal mode and a details mode, in which the
	 * dialog will enlarge to display additional details.
	 */
	public static class cMessageDialog extends JDialog
	{
		private static final long serialVersionUID = 1L;
		/** The m_e button return code. */
		protected int m_eReturn = MessageUtil.CLOSED_OPTION;
		
		/** The m_b details visible. */
		protected boolean m_bDetailsVisible;
		
		/** The m_txt message text. */
		protected WATextArea m_txtMessage;
		
		/** The m_lbl icon. */
		protected JLabel m_lblIcon;
		
		/** The m_pnl buttons. */
		protected JPanel m_pnlButtons;
		
		/** The m_lst values. */
		protected JList m_lstValues;
		
		/** The m_scr values. */
		protected JScrollPane m_scrValues;
		
		/** The m_sep details. */
		protected JSeparator m_sepDetails;
		
		/** The m_cmp details. */
		protected JComponent m_cmpDetails;
		
		  private JButton[] m_aButtons;

		  private ActionListener[] m_aListeners;
		/**
		 * Creates a new cMessageDialog object.
		 * @param wndParent The parent window.
		 * @param sMessage The message to display in the dialog.
		 * @param sTitle The title to display in the message dialog.
		 */
		public cMessageDialog( JFrame wndParent, String sMessage, String sTitle )
		{
			this( wndParent, sMessage, sTitle, MessageUtil.WARNING_MESSAGE );
		}

		/**
		 * Creates a new cMessageDialog object.
		 * @param wndParent The parent window.
		 * @param sMessage The message to display in the dialog.
		 * @param sTitle The title to display in the message dialog.
		 * @param eType The type of message dialog to display.
		 */
		public cMessageDialog( JFrame wndParent, String sMessage, String sTitle, int eType )
		{
			this( wndParent, sMessage, sTitle, eType, MessageUtil.DEFAULT_OPTION );
		}		
		
		/**
		 * Creates a new cMessageDialog object.
		 * @param wndParent The parent window.
		 * @param sMessage The message to display in the dialog.
		 * @param sTitle The title to display in the message dialog.
		 * @param eType The type of message dialog to display.
		 * @param eOptions The options to display for the message dialog.
		 */
		public cMessageDialog( JFrame wndParent, String sMessage, String sTitle, int eType, int eOptions )
		{
			// The third argument makes the dialog modal. Because of that, setVisible(true) in the
			// show methods blocks until the dialog is disposed, and only then is getReturn read.
			super( wndParent, sTitle, true );
			
			this.initialize( sMessage, sTitle, eType, eOptions );
		}
		
		/**
		 * Creates a new cMessageDialog object.
		 * @param wndParent The parent window.
		 * @param sMessage The message to display in the dialog.
		 * @param sTitle The title to display in the message dialog.
		 * @param eType The type of message dialog to display.
		 * @param eOptions The options to display for the message dialog.
		 */		
		public cMessageDialog( JDialog wndParent, String sMessage, String sTitle, int eType, int eOptions )
		{
			super( wndParent, sTitle, true );
			
			this.initialize( sMessage, sTitle, eType, eOptions );
		}
		    /**
	   * Internal initializer method.
	   * @param sMessage The message to display.
	   * @param sTitle The title to display.
	   * @param eType The type of message to display.
	   * @param eOptions The options to display.
	   */
	  private void initialize( String sMessage, String sTitle, int eType, int eOptions )
	  {
	    //Set the dialog to non resizable
	    setResizable( false );
	    
	    //Dispose the dialog when the user presses the close button
	    this.setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );

	    //Add a close action
	    addCloseAction();

	    //Create the subcomponents
	    m_txtMessage = createMessageText( sMessage );
	    // The order matters. createButtonsPanel sets the root pane default button, and
	    // layoutComponents reads every field created here, so it must run last.
	    m_lblIcon = createIconLabel( eType );
	    m_pnlButtons = createButtonsPanel( eOptions );
	    
	    //Do the layout
	    layoutComponents();
	  }

		/**
		 * Creates a new cMessageDialog object.
		 * @param wndParent The parent window.
		 * @param sMessage The message to display in the dialog.
		 * @param sTitle The title to display in the message dialog.
		 * @param eType The type of message dialog to display.
		 * @param aButtons The buttons to display.
		 */
		public cMessageDialog( JFrame wndParent, String sMessage, String sTitle, int eType, JButton[] aButtons )
		{
			super( wndParent, sTitle, true );
			
			this.initialize( sMessage, sTitle, eType, aButtons );
		}
		
		/**
		 * Creates a new cMessageDialog object.
		 * @param wndParent The parent window.
		 * @param sMessage The message to display in the dialog.
		 * @param sTitle The title to display in the message dialog.
		 * @param eType The type of message dialog to display.
		 * @param aButtons The buttons to display.
		 */		
		public cMessageDialog( JDialog wndParent, String sMessage, String sTitle, int eType, JButton[] aButtons )
		{
			super( wndParent, sTitle, true );
			
			this.initialize( sMessage, sTitle, eType, aButtons );
		}
		    /**
	   * Internal initializer method.
	   * @param sMessage The message to display.
	   * @param sTitle The title to display.
	   * @param eType The type of message to display.
	   * @param aButtons The buttons to display.
	   */
	  private void initialize( String sMessage, String sTitle, int eType, JButton[] aButtons )
	  {
	    //Set the dialog to non resizable
	    setResizable( false );
	    
	    //Dispose the dialog when the user presses the close button
	    this.setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );

	    //Add a close action
	    addCloseAction();

	    //Create the subcomponents
	    m_txtMessage = createMessageText( sMessage );
	    m_lblIcon = createIconLabel( eType );
	    m_pnlButtons = createButtonsPanel( aButtons );
	    
	    //Do the layout
	    layoutComponents();
	  }
		
		public cMessageDialog( JFrame wndParent, String sMessage, List lValues, String sTitle, int eType, int eOptions )
		{
			super( wndParent, sTitle, true );
			
			this.initialize( sMessage, lValues, sTitle, eType, eOptions );
					
		}
		public cMessageDialog( JFrame wndParent, String sMessage, JList lstComponent, String sTitle, int eType, int eOptions )
		{
			super( wndParent, sTitle, true );
			
			this.initialize( sMessage, lstComponent, sTitle, eType, eOptions );
					
		}		
		public cMessageDialog( JDialog wndParent, String sMessage, List lValues, String sTitle, int eType, int eOptions )
		{
			super( wndParent, sTitle, true );
			
			this.initialize( sMessage, lValues, sTitle, eType, eOptions );
					
		}
			
		/**
	   * Internal initializer method.
	   * @param sMessage The message to display.
	   * @param lValues The List values to display under the text
	   * @param sTitle The title to display.
	   * @param eType The type of message to display.
	   * @param eOptions The options to display.
	   */		
	  private void initialize(String sMessage, List lValues, String sTitle, int eType, int eOptions )
	  {
	    //Set the dialog to non resizable
	    setResizable( false );
	    
	    //Dispose the dialog when the user presses the close button
	    this.setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );

	    //Add a close action
	    addCloseAction();

	    //Create the subcomponents
	    m_txtMessage = createMessageText( sMessage );
	    // The values are copied into an array, so later changes to the List do not reach the
	    // dialog. Each element is shown through the default renderer, which uses toString.
	    m_lstValues = createValuesList( lValues );
	    // A non-null scroll pane is what makes layoutComponents add the list row between the
	    // message and the buttons.
	    m_scrValues = new JScrollPane( m_lstValues );
	    m_lblIcon = createIconLabel( eType );
	    m_pnlButtons = createButtonsPanel( eOptions );
	    
	    //Do the layout
	    layoutComponents();
	  }
	  public cMessageDialog( JDialog wndParent, String sMessage, JList lstComponent, String sTitle, int eType, int eOptions )
	  {
	   super( wndParent, sTitle, true );
	   
	   this.initialize( sMessage, lstComponent, sTitle, eType, eOptions );
	         
	  }  
	   /**
	  * Internal initializer method.
	  * @param sMessage The message to display.
	  * @param lstList The List values to display under the text
	  * @param sTitle The title to display.
	  * @param eType The type of message to display.
	  * @param eOptions The options to display.
	  */   
	 private void initialize(String sMessage, JList lstList, String sTitle, int eType, int eOptions )
	 {
	   //Set the dialog to non resizable
	   setResizable( false );
	   
	   //Dispose the dialog when the user presses the close button
	   this.setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );

	   //Add a close action
	   addCloseAction();

	   //Create the subcomponents
	   m_txtMessage = createMessageText( sMessage );
	   // The caller's own JList is placed in the dialog. Its model and selection are shared, so
	   // the caller can read the selection after the dialog returns.
	   m_lstValues = lstList;
	   m_scrValues = new JScrollPane( m_lstValues );
	   m_lblIcon = createIconLabel( eType );
	   m_pnlButtons = createButtonsPanel( eOptions );
	   
	   //Do the layout
	   layoutComponents();
	 }    
	 
		/**
		 * Creates a new cMessageDialog object.
		 * @param wndParent The parent window.
		 * @param sMessage The message to display in the dialog.
		 * @param sTitle The title to display in the message dialog.
		 * @param eType The type of message dialog to display.
		 * @param eOptions The options to display for the message dialog.
		 * @param cmpDetails The details to display in the message dialog.
		 */
		public cMessageDialog( JFrame wndParent, String sMessage, String sTitle, int eType, int eOptions, JComponent cmpDetails )
		{
			super( wndParent, sTitle, true );
			this.initialize(sMessage, sTitle, eType, eOptions, cmpDetails);
		}

		/**
		 * Creates a new cMessageDialog object.
		 * @param wndParent The parent window.
		 * @param sMessage The message to display in the dialog.
		 * @param sTitle The title to display in the message dialog.
		 * @param eType The type of message dialog to display.
		 * @param eOptions The options to display for the message dialog.
		 * @param cmpDetails The details to display in the message dialog.
		 */		
		public cMessageDialog( JDialog wndParent, String sMessage, String sTitle, int eType, int eOptions, JComponent cmpDetails )
		{
			super( wndParent, sTitle, true );
			
			        this.initialize(sMessage, sTitle, eType, eOptions, cmpDetails);
		}
		
    /**
   * Internal  initializer method.
   * @param sMessage The message to appear in the message text area.
   * @param sTitle The title of the message box.
   * @param eType The type of message to display.
   * @param eOptions The options to display.
   * @param cmpDetails The details.
   */
  private void initialize(String sMessage, String sTitle, int eType, int eOptions, JComponent cmpDetails)
  {
    //Set the dialog to non resizable
    setResizable( false );
    
    //Dispose the dialog when the user presses the close button
    this.setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );

    //Add a close action
    addCloseAction();

    //Create the subcomponents
    m_txtMessage = createMessageText( sMessage );
    m_lblIcon = createIconLabel( eType );
    m_pnlButtons = createButtonsPanel( eOptions );
    // The details button is appended after the option buttons, so the first option button remains
    // the default button.
    m_pnlButtons.add( new cDetailsButton( this ) );
    m_sepDetails = new JSeparator();
    // The component is added to this dialog's layout. A Swing component has only one parent, so it
    // is removed from any container that held it before.
    m_cmpDetails = cmpDetails;
    
    //The details are initially hidden
    m_sepDetails.setVisible( false );
    // cmpDetails must not be null here. The details component and its separator start hidden and
    // are shown only by the details button.
    m_cmpDetails.setVisible( false );
    
    //Do the layout
    layoutComponents();
  }
		
		/**
		 * Simple getter for the button return code.
		 * @return The button return code.
		 */
		public int getReturn()
		{
			// The default of CLOSED_OPTION survives when the dialog is closed by Escape or by the
			// window's close box, since neither path calls setReturn.
			return m_eReturn;
		}

		/**
		 * Simple setter for the button return code.
		 * @param eReturn The button return code.
		 */
		public void setReturn( int eReturn )
		{
			m_eReturn = eReturn;
		}

		/**
		 * Helper method for creating the
		 * text area that displays the message.
		 * @param sMessage Message text.
		 * @return The message text area component.
		 */
		protected WATextArea createMessageText( String sMessage )
		{
			WATextArea txtMessage = new WATextArea();
			// Thirty columns fix the message width, and the autosize setting lets the height
			// follow the text.
			txtMessage.setColumns( 30 );
			txtMessage.setText( sMessage );
			// The control background makes the text area blend with the dialog.
			txtMessage.setBackground( java.awt.SystemColor.control );
			txtMessage.setBehavior( 1 );
			txtMessage.setAutosize( true );
			return txtMessage;
		}

		/**
		 * Helper method for creating the icon label.
		 * @param eType The message dialog box type.
		 * @return The icon label component.
		 */
		protected JLabel createIconLabel( int eType )
		{
			//Get the key corresponding to the icon from the
			//UI manager's default list
			String sKey;
			switch( eType )
			{
				case MessageUtil.ERROR_MESSAGE		:
					sKey = "OptionPane.errorIcon";
					break;

				case MessageUtil.WARNING_MESSAGE	:
					sKey = "OptionPane.warningIcon";
					break;
					
				case MessageUtil.QUESTION_MESSAGE	:
					sKey = "OptionPane.questionIcon";
					break;					
				
				// Plain messages get an empty label, so the icon column keeps its insets but shows
				// nothing.
				case MessageUtil.PLAIN_MESSAGE		:
					return new JLabel(); 

				default						 :
					sKey = "OptionPane.informationIcon";
					break;
			}
			
			// The icon comes from the current look and feel's defaults, so it follows whichever
			// look and feel is installed.
			return new JLabel( UIManager.getDefaults().getIcon( sKey ) );
		}
		
		/**
		 * Helper method for creating the list.
		 * @param lValues the List of values to display in the list
		 * @return The list component created for this message dialog.
		 */
		protected JList createValuesList( List lValues )
		{
			// lValues must not be null. The runnable routes here only when it is non-null.
			return new JList( lValues.toArray() );
		}
	/**
	 * Helper method for creating the
	 * panel that contains all of the button controls.
	 * @param eOptions The button configuration for buttons in the panel.
	 * @return The panel that contains the button controls.
	 */
protected JPanel createButtonsPanel( int eOptions )
    {
        //Create the panel
        JPanel pnlButtons = new JPanel( new WsButtonsLayout() );

        //Add the appropriate buttons to the button panel
        switch( eOptions )
        {

            case MessageUtil.OK_CANCEL_OPTION	:
                // OK and Cancel are created without a mnemonic. Yes, No and the "to all" buttons
                // use the mnemonic from the bundle.
                pnlButtons.add( new cOptionButton( this, "Common.OK", MessageUtil.OK_OPTION, false ) );
                pnlButtons.add( new cOptionButton( this, "Common.Cancel", MessageUtil.CANCEL_OPTION, false ) );
                break;

            case MessageUtil.YES_NO_OPTION :
                pnlButtons.add( new cOptionButton( this, "Common.Yes", MessageUtil.YES_OPTION ) );
                pnlButtons.add( new cOptionButton( this, "Common.No", MessageUtil.NO_OPTION ) );
                break;

            case MessageUtil.YES_NO_CANCEL_OPTION	:
                pnlButtons.add( new cOptionButton( this, "Common.Yes", MessageUtil.YES_OPTION ) );
                pnlButtons.add( new cOptionButton( this, "Common.No", MessageUtil.NO_OPTION ) );
                pnlButtons.add( new cOptionButton( this, "Common.Cancel", MessageUtil.CANCEL_OPTION, false ) );
                break;

            case MessageUtil.OK_TO_ALL_CANCEL_OPTION :
                pnlButtons.add( new cOptionButton( this, "Common.OK", MessageUtil.OK_OPTION, false ) );
                pnlButtons.add( new cOptionButton( this, "Common.OKToAll", MessageUtil.OK_TO_ALL_OPTION ) );
                pnlButtons.add( new cOptionButton( this, "Common.Cancel", MessageUtil.CANCEL_OPTION, false ) );
                break;

            case MessageUtil.YES_TO_ALL_NO_CANCEL_OPTION :
                pnlButtons.add( new cOptionButton( this, "Common.Yes", MessageUtil.YES_OPTION ) );
                pnlButtons.add( new cOptionButton( this, "Common.YesToAll", MessageUtil.YES_TO_ALL_OPTION ) );
                pnlButtons.add( new cOptionButton( this, "Common.No", MessageUtil.NO_OPTION ) );
                pnlButtons.add( new cOptionButton( this, "Common.Cancel", MessageUtil.CANCEL_OPTION, false ) );
                break;

            case MessageUtil.YES_TO_ALL_NO_TO_ALL_CANCEL_OPTION :
                pnlButtons.add( new cOptionButton( this, "Common.Yes", MessageUtil.YES_OPTION ) );
                pnlButtons.add( new cOptionButton( this, "Common.YesToAll", MessageUtil.YES_TO_ALL_OPTION ) );
                pnlButtons.add( new cOptionButton( this, "Common.No", MessageUtil.NO_OPTION ) );
                pnlButtons.add( new cOptionButton( this, "Common.NoToAll", MessageUtil.NO_TO_ALL_OPTION ) );
                pnlButtons.add( new cOptionButton( this, "Common.Cancel", MessageUtil.CANCEL_OPTION, false ) );
                break;

            case MessageUtil.DEFAULT_OPTION :
            // Unrecognised option codes fall through to a single OK button, just as DEFAULT_OPTION
            // does.
            default							:
                pnlButtons.add( new cOptionButton( this, "Common.OK", MessageUtil.OK_OPTION, false ) );
                break;
        }

        //Make the first button the default button
        JButton btnDefault = (JButton)pnlButtons.getComponents()[0];
        // The first button added becomes the root pane default, so Enter triggers it. Every case
        // adds at least one button, so index 0 always exists.
        this.getRootPane().setDefaultButton( btnDefault );

        return pnlButtons;
    }

  protected JPanel createButtonsPanel( JButton[] aButtons )
  {
    //Create the panel
    JPanel pnlButtons = new JPanel( new WsButtonsLayout() );     

    //Add buttons to the button panel
    m_aButtons = aButtons;
    // The listener array parallels aButtons index for index, so dispose can detach exactly the
    // listener that was added to each button. aButtons must hold at least one button, because
    // aButtons[0] becomes the default button below.
    m_aListeners = new ActionListener[aButtons.length];
    for (int i=0; i < aButtons.length; i++)
    {
      // For caller-supplied buttons, the return code is the button's index in the array, not a
      // MessageUtil option constant. For example, pressing the third button returns 2, which has
      // the same numeric value as CANCEL_OPTION.
      m_aListeners[i] = new ButtonAction(i);
      aButtons[i].addActionListener( m_aListeners[i] );
      pnlButtons.add( aButtons[i] );
    }

    //Make the first button the default button
    this.getRootPane().setDefaultButton( aButtons[0] );

    return pnlButtons;
  }

  /**
   * Stores the index of the pressed button as the return code and
   * closes the dialog.
   */
  private class ButtonAction implements ActionListener
  {
    private int m_eReturnCode;
    public ButtonAction(int nIndex) { m_eReturnCode = nIndex; }
    public void actionPerformed(ActionEvent e)
    {
      // As with the option buttons, the index is stored before dispose releases the caller waiting
      // on the modal dialog.
      setReturn( m_eReturnCode );
      cMessageDialog.this.dispose();
    }
  }

		
		/**
		 * Helper method for laying out the components of the dialog.
		 */
		protected void layoutComponents()
		{
			// Grid layout: column 0 holds the icon and column 1 holds the message text. Row 1 is
			// the optional list, row 2 the buttons spanning both columns, row 3 the details
			// separator and row 4 the details component.
			Container contentPane = this.getContentPane();
			contentPane.setLayout( new GridBagLayout() );
		
			//Add the icon at the left
			contentPane.add( 
				m_lblIcon,
					new GridBagConstraints(
						0, 0, 1, 1, 0.0, 1.0,
						GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new  java.awt.Insets( 7, 7, 7, 7 ), 0, 0 )
						);
			
			//Add the message text
			contentPane.add(
				m_txtMessage,
					new GridBagConstraints(
						1, 0, 1, 1, 1.0, 1.0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new  java.awt.Insets( 7, 7, 7, 7 ), 0, 0 )
						);
			
			//Add the list in between text and buttons
			if( m_scrValues != null )
			{
					// The top inset is 0 so the list sits directly under the message text, which
					// already has a 7-pixel bottom inset.
					contentPane.add(
						m_scrValues,
							new GridBagConstraints(
							1, 1, 1, 1, 1.0, 1.0,
							GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new  java.awt.Insets( 0, 7, 7, 7 ), 0, 0 )
							);				
			}
			
			//Add the buttons at the bottom
			contentPane.add(
				m_pnlButtons,
					new GridBagConstraints(
						0, 2, 2, 1, 0.0, 0.0,
						GridBagConstraints.SOUTH, GridBagConstraints.NONE, new  java.awt.Insets( 7, 0, 7, 0 ), 0, 0 )
						);
						
			//Add the details at the bottom			
			if( m_sepDetails != null )
			{
				//Add the details separator
				contentPane.add(
					m_sepDetails,
						new GridBagConstraints(
							0, 3, 2, 1, 0.0, 0.0,
							GridBagConstraints.SOUTH, GridBagConstraints.HORIZONTAL, new  java.awt.Insets( 0, 7, 0, 7 ), 0, 0 )
							);
			}
			
			// Details rows are added only for details dialogs. Their visibility, not their
			// presence, is what the details button toggles.
			if( m_cmpDetails != null )
			{
				//Add the dialog details component
				contentPane.add(
					m_cmpDetails,
						new GridBagConstraints(
							0, 4, 2, 1, 0.0, 0.0,
							GridBagConstraints.SOUTH, GridBagConstraints.BOTH, new java.awt.Insets( 7, 7, 7, 7 ), 0, 0 )
							);
			}
			
			//Set the window size
			this.pack();
		}
		
		/**
		 * Helper method for toggling the details visibility.
		 * @param bVisible The desired details visibility state.
		 */
		protected void setDetailsVisible( boolean bVisible )
		{
			// An unchanged state returns early, which avoids a needless repack.
			if( m_bDetailsVisible == bVisible )
			{
				//Details already in correct state
				return;
			}
			
			m_bDetailsVisible = bVisible;
			
			//Set the actual visibility of the details components
			m_sepDetails.setVisible( m_bDetailsVisible );
			// Only the details button calls this, and that button exists only in dialogs that
			// created m_sepDetails and m_cmpDetails.
			m_cmpDetails.setVisible( m_bDetailsVisible );
			
			//Repack for changing details
			this.pack();
		}
		
		/**
		 * Gets the details visibility state.
		 * @return True if the details components are currently visible.
		 */
		protected boolean isDetailsVisible()
		{
			return m_bDetailsVisible;
		}	
		  /**
	   * Adds the "close" action to the dialog.
	   * The close action will be invoked when the user presses the escape key
	   * while the dialog is focused.
	   */
	  protected void addCloseAction()
	  {
	    // Binding at WHEN_IN_FOCUSED_WINDOW makes Escape close the dialog whichever child
	    // component holds focus. Escape disposes without setting a return code, so the result is
	    // CLOSED_OPTION.
	    getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(
	      KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_ESCAPE, 0), "close");
	    getRootPane().getActionMap().put("close", new cCloseAction() );
	  }

	  /**
	   * Detaching the listeners lets a caller reuse the same JButton instances in a later dialog
	   * without listeners piling up. Dispose can run more than once, from a button, from Escape or
	   * from the close box. Removing a listener that is already gone has no effect.
	   */
	  public void dispose()
	  {
	    // The listener array is set only by the JButton[] initializer, so it is null for dialogs
	    // built from option codes.
	    if (m_aListeners != null)
	    {
        for(int i=0; i < m_aButtons.length; i++)
        {
          m_aButtons[i].removeActionListener( m_aListeners[i] );
        }
	    }
	    super.dispose();
	  }
		
		/**
		 * Action used to close the dialog.
		 */
		protected class cCloseAction extends AbstractAction
		{
			private static final long serialVersionUID = 1L;
			/* (non-Javadoc)
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			public void actionPerformed( ActionEvent e )
			{
				//Dispose of the dialog
				cMessageDialog.this.dispose();
			}
		}
	}
	
	/**
	 * Shows a "Details" button on the dialog.  When the button is pressed
	 * a separator and any additional components are made visible.  The dialog
	 * is also reconfigured to the preferred size to accommodate the new
	 * components.
	 */
	protected static class cDetailsButton extends JButton implements ActionListener
	{
		private static final long serialVersionUID = 1L;
		/** The m_dlg parent. */
		protected cMessageDialog m_dlgParent;
		
		/** The m_e return code. */
		protected int m_eReturnCode;
		
		/**
		 * Creates a new cDetailsButton object.
		 * @param dlgParent The parent dialog.
		 */
		public cDetailsButton( cMessageDialog dlgParent )
		{
			//Set the initial "Details" text for the button
			this.updateText( false );
			
			//Set references for this button
			m_dlgParent = dlgParent;
			
			//Add the action listener
			this.addActionListener( this );
		}

		/* (non-Javadoc)
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed( ActionEvent e )
		{
			//Toggle the visibility
			m_dlgParent.setDetailsVisible( !m_dlgParent.isDetailsVisible() );
			
			//Update the text based on the state of the visibility
			this.updateText( m_dlgParent.isDetailsVisible() );
			
			//Pack the dialog
			m_dlgParent.pack();			
		}
		
		/**
		 * Helper setting the text of the button based on the visibility state
		 * of the details components.
		 * @param bDetailsVisible The visibility state of the details components.
		 */
		private void updateText( boolean bDetailsVisible )
		{
			if( bDetailsVisible )
			{
				// The button text and mnemonic switch between the hide and show resources to match
				// the current details state.
				setText( bundle.getString( "MessageUtil.HideDetails.txt" ) );
				setMnemonic( bundle.getString( "MessageUtil.HideDetails.mnem" ).charAt(0) );
			}
			else
			{
				setText( bundle.getString( "MessageUtil.ShowDetails.txt" ) );
				setMnemonic( bundle.getString( "MessageUtil.ShowDetails.mnem" ).charAt(0) );
			}
		}		
	}
	
	/**
	 * Shows a standard option button (e.g. Yes, No, or Cancel) on a dialog.
	 * When this button is pressed, the specified button code replaces the
	 * dialog's button return code, and the dialog is closed.
	 */
	protected static class cOptionButton extends JButton implements ActionListener
	{
		private static final long serialVersionUID = 1L;
		/** The m_dlg parent. */
		protected cMessageDialog m_dlgParent;
		
		/** The m_e return code. */
		protected int m_eReturnCode;
		
		/**
		 * Creates a new cOptionButton object.
		 * @param dlgParent The parent dialog.
		 * @param sLabel Unlocalized prefix for the button's label and mnemonic.
		 * @param eReturnCode The button return code to store when the
		 * 					   button is pressed.
		 */		
		public cOptionButton( cMessageDialog dlgParent, String sLabel, int eReturnCode )
		{
			// The three-argument form always gives the button a mnemonic.
			this( dlgParent, sLabel, eReturnCode, true );	
		}		
		
		/**
		 * Creates a new cOptionButton object.
		 * @param dlgParent The parent dialog.
		 * @param sLabel Unlocalized prefix for the button's label and mnemonic.
		 * @param eReturnCode The button return code to store when the
		 * 					   button is pressed.
		 * @param bMnemonic A flag indicating if this button should
		 * 				    have a mnemonic.
		 */
		public cOptionButton( cMessageDialog dlgParent, String sLabel, int eReturnCode, boolean bMnemonic )
		{
			//Get the standard label from the resource bundle and initialize
			//the JButton with that value
			super( bundle.getString( sLabel + ".txt" ) );
			
			//Add the mnemonic if necessary
			if( bMnemonic )
			{
				// The bundle keys are derived from the label prefix. For example, "Common.Yes"
				// reads "Common.Yes.txt" for the text and the first character of "Common.Yes.mnem"
				// for the mnemonic.
				setMnemonic( bundle.getString( sLabel + ".mnem" ).charAt(0) );
			}			
			
			//Set references for this button
			m_dlgParent = dlgParent;
			m_eReturnCode = eReturnCode;
			
			//Add the action listener
			this.addActionListener( this );
		}
		
		/* (non-Javadoc)
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed( ActionEvent e )
		{
			// The return code must be stored before dispose. The caller blocked in setVisible
			// reads it as soon as the dialog closes.
			m_dlgParent.setReturn( m_eReturnCode );
			m_dlgParent.dispose();
		}
	}
	
	/**
	 * Method <code>YesNoToContinue</code> displays a confirmation dialog.
	 *
	 * @param text a <code>String</code> value
	 * @param title The title of the dialog
	 * @return an <code>int</code> value 0 for Yes and 1 for No. And 2 for Cancel
	 */
	public static int YesNoToContinue( String text, String title )
	{
		// The dialog is shown through JOptionPane on the calling thread. It returns the index of
		// the chosen option: 0 for Yes, 1 for No, 2 for Cancel, or -1 when the dialog is closed.
		Object[] options = { bundle.getString( "Common.Yes.nomnem.txt" ),
							  bundle.getString( "Common.No.nomnem.txt" ),
							  bundle.getString( "Common.Cancel.txt" )  };
		return JOptionPane.showOptionDialog(getFocusWindow(), text, title, JOptionPane.YES_NO_CANCEL_OPTION,
											JOptionPane.WARNING_MESSAGE, null, options, options[0]);
	}

	/**
	 * Prompt the user to click OK to continue an action, or Cancel to stop.
	 *
        * @param text The text to display in the prompt
        * @param title The title of the prompting dialog
        * @return <code>true</code> if the user clicked OK, <code>false</code> otherwise.
	 */
	public static boolean OkToContinue( String text, String title )
	{
		Object[] options = { bundle.getString( "Common.OK.txt" ),
							  bundle.getString( "Common.Cancel.txt" )  };
		// Index 0 is the OK option, so closing the dialog (-1) or choosing Cancel (1) both yield
		// false.
		return JOptionPane.showOptionDialog(getFocusWindow(), text, title, JOptionPane.OK_CANCEL_OPTION,
		    JOptionPane.WARNING_MESSAGE, null, options, options[0]) == JOptionPane.OK_OPTION;
	}

}
