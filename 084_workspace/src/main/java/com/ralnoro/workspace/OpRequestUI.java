package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Runs a long operation on a background thread while giving feedback on the status bar
 * or in a progress dialog, optionally with a cancel option.  The progress dialog is shown
 * either immediately or once the operation outlasts the configured delay, and it closes
 * when the operation completes.
 */
public class OpRequestUI implements WsMessageDisplayer
{
	/**
	 *	The initial interval before displaying the progress dialog.
	 */
	protected int m_msDelay = 0;

	/**
	 *	The interval up to and between displaying progress updates.
	 */
	protected int m_msUpdate = 250;

	/**
	 *	The flag that indicates whether the status bar progress is used by default.
	 */
	protected boolean m_bProgressShownOnStatusBar = true;

	/**
	 *	The timer that starts the update timer.
	 */
	protected Timer m_timerDelay;

	/**
	 *	The timer that keeps the operation text up-to-date.
	 */
	protected Timer m_timerUpdate;

	/**
	 *	The parent window for the progress meter.
	 */
	protected Frame m_frmParent;

	/**
	 *	The long running operation action.
	 */
	protected Thread m_threadOperation;

	/**
	 *	The progress dialog being shown.
	 */
	protected WsAbstractProgressDialog m_dlgProgress;

	/**
	 *	The message to display may be localized or changed to show progress.
	 */
	protected String m_sMessage;

	/**
	 *	The message prototype for determining the dialog size.
	 */
	private String m_sPrototype;

	/**
	 *	The resource bundle for the current language.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(OpRequestUI.class);

	/**
	 *	The dialog title to display may be localized.
	 */
	protected String m_sTitle;

	/**
	 * Specify the preferred size for the dialog message TextArea.
	 */
	protected Dimension m_dimMessage;

	/**
	 *	Default constructor used when the parent container does not have a frame for
	 *	its message, so Workspace is used instead.
	 */
	public OpRequestUI() {}

	/**
	 *	Constructor that takes the message to display in the dialog.  If the object is
	 *	used to analyze strategies, use major steps in the message like:
	 *	<br><br>
	 *	"Analyzing unused variables..."<br>
	 *	"Analyzing format usage..." <br>
	 *
	 *	@param sMessage The message to display in the progress dialog
	 */
	public OpRequestUI(String sMessage)
	{
		m_sMessage = sMessage;
	}

	/**
	 *	Constructor that takes the container to display the progress dialog.
	 *
	 *	@param comp Component on the parent container.
	 */
	public OpRequestUI(Component comp)
	{
		m_frmParent = com.ralnoro.workspace.WorkspaceUtil.getParentFrame(comp);
	}

	/**
	 *	Constructor that takes the container to display the progress dialog.
	 *
	 *	@param comp Component on the parent container.  May be null.
	 *	@param sMessage The message to display in the progress dialog
	 */
	public OpRequestUI(Component comp, String sMessage)
	{
		m_sMessage = sMessage;
		m_frmParent = com.ralnoro.workspace.WorkspaceUtil.getParentFrame(comp);
	}

	/**
	 *	Constructor that takes the container to display the progress dialog.
	 *	@param comp Component on the parent container.  May be null.
	 *	@param sMessage The message to display in the progress dialog
	 *	@param sTitle The title for the progress dialog
	 */
	public OpRequestUI(Component comp, String sMessage, String sTitle)
	{
		m_sMessage = sMessage;
		m_sTitle = sTitle;
		m_frmParent = com.ralnoro.workspace.WorkspaceUtil.getParentFrame(comp);
	}

	/**
	 * Constructor that takes the dialog to display the progress dialog.
	 *
	 * @param dlg Dialog on the parent container.
	 */
	public OpRequestUI(JDialog dlg)
	{
		m_frmParent = com.ralnoro.workspace.WorkspaceUtil.getParentFrame(dlg);
	}

	/**
	 * Constructor that takes the dialog to display the progress dialog.
	 *
	 * @param dlg Dialog on the parent container.  May be null.
	 * @param sMessage The message to display in the progress dialog
	 */
	public OpRequestUI(JDialog dlg, String sMessage)
	{
		m_sMessage = sMessage;
		m_frmParent = com.ralnoro.workspace.WorkspaceUtil.getParentFrame(dlg);
	}

	/**
	 * Constructor that takes the dialog to display the progress dialog.
	 * 
	 * @param dlg Dialog on the parent container.  May be null.
     * @param sMessage The message to display in the progress dialog
     * @param sTitle The title for the progress dialog
	 */
    public OpRequestUI(JDialog dlg, String sMessage, String sTitle)
    {
        m_sMessage = sMessage;
        m_sTitle = sTitle;
        m_frmParent = com.ralnoro.workspace.WorkspaceUtil.getParentFrame(dlg);
    }
	
	/**
	 * Constructor that takes the frame to display the progress dialog.
	 * Passing a JFrame allows the progress dialog to be shown properly.
	 *
	 * @param frm Frame on the parent container.  May be null.
	 */
	public OpRequestUI(Frame frm)
	{
		m_frmParent = frm;
	}

	/**
	 * Constructor that takes the frame to display the progress dialog.
	 * Passing a JFrame allows the progress dialog to be shown properly.
	 *
	 * @param sMessage The message to display in the progress dialog
	 * @param frm Frame on the parent container.  May be null.
	 */
    public OpRequestUI(Frame frm, String sMessage)
	{
		m_sMessage = sMessage;
		m_frmParent = frm;
	}

	/**
	 * Constructor that takes the frame to display the progress dialog.
	 * Passing a JFrame allows the progress dialog to be shown properly.
	 *
	 * @param sMessage The message to display in the progress dialog
	 * @param sTitle The title for the progress dialog
	 * @param frm Frame on the parent container.  May be null.
	 */
    public OpRequestUI(Frame frm, String sMessage, String sTitle)
	{
		m_sMessage = sMessage;
		m_sTitle = sTitle;
		m_frmParent = frm;
	}

	/**
	 * Constructor that takes the frame to display the progress dialog.
	 * Passing a JFrame allows the progress dialog to be shown properly.
	 *
	 * @param sMessage The message to display in the progress dialog
	 * @param sTitle The title for the progress dialog
	 * @param sPrototype Not used
	 * @param frm Frame on the parent container.  May be null.
	 */
    public OpRequestUI(Frame frm, String sMessage, String sTitle, String sPrototype)
	{
		m_sMessage = sMessage;
		m_sTitle = sTitle;
		m_frmParent = frm;
	}

	/**
	 * Returns the delay before showing the progress dialog.
	 *
	 * @return The delay before showing the progress dialog in milliseconds.
	 */
    public int getDelayBeforeProgressCancelDialog()
	{
		return m_msDelay;
	}

	/**
	 *	Sets the interval to delay before showing the progress dialog.  If 0, the progress
	 *	dialog is shown immediately.  Passing a negative value sets the delay to 1500
	 *	milliseconds.
	 *
	 *	@param msDelay The interval to delay before showing the progress dialog in
	 *	milliseconds.
	 */
    public void setDelayBeforeProgressCancelDialog(int msDelay)
	{
		// A negative delay becomes 1500 ms; zero shows the dialog at once.
		if (msDelay < 0)
			m_msDelay = 1500;
		else
			m_msDelay = msDelay;
	}

	/**
	 *	Returns the interval to wait before updating the operation in milliseconds.
	 *
	 *	@return The interval to wait before updating the operation in milliseconds.
	 */
    public int getUpdateDelay()
	{
		return m_msUpdate;
	}

	/**
	 *	Sets the update delay interval.
	 *
	 *	@param msUpdate The interval to wait before updating the operation in milliseconds.
	 */
    public void setUpdateDelay(int msUpdate)
	{
		// A negative interval falls back to the 250 ms default.
		if (msUpdate < 0)
			m_msUpdate = 250;
		else
			m_msUpdate = msUpdate;
	}

	/**
	 *	Determines whether to show your progress on the status bar.
	 *
	 * @param shownOnStatusBar If true, show your progress on the status bar.
	 */
	public void setProgressShownOnStatusBar(boolean shownOnStatusBar)
	{
		m_bProgressShownOnStatusBar = shownOnStatusBar;
	}

	/**
	 * Returns true if the operation will typically be shown on the status bar if the
	 * operation extends past the delay period.
	 *
	 * @return True if the operation will typically be shown on the status bar if the
	 * operation extends past the delay period.
	 */
	public boolean isProgressShownOnStatusBar()
	{
		return m_bProgressShownOnStatusBar;
	}

	/**
	 *	Tests if the operation is still in progress or is complete.
	 *
	 *	@return <code>true</code> if the operation is still in progress,
	 *	<code>false</code> if the operation is complete
	 */
	protected boolean isOperationStillRunning()
	{
		// False before any operation has been started and after its thread ends.
		return m_threadOperation != null && m_threadOperation.isAlive();
	}

	/**
	 * Returns the current message.
	 *
	 * @return The current message.
	 */
    public String getMessage()
	{
		// The default text is stored, so it also becomes the prototype on the first setMessage
		// call.
		if (m_sMessage == null)
			m_sMessage = bundle.getString("OpRequestUI.RetrievingData");

		return m_sMessage;
	}

	/**
	 * Sets the message to display.
	 *
	 * @param sMessage The message to display.
	 */
    public void displayMessage(String sMessage)
	{
		setMessage(sMessage);
	}


	/**
	 * Sets the message to display.  This message is posted to the status bar and if a
	 * progress dialog appears, the message is reflected in it as well.
	 *
	 * @param sMessage The message to display.
	 */
    public void setMessage(final String sMessage)
	{
		// Only the first change records the earlier message as the prototype, so the dialog is
		// sized for the original message rather than for each progress update. If no message was
		// set yet, the prototype stays null and the next call records again.
		if (m_sPrototype == null)
			m_sPrototype = m_sMessage;

		m_sMessage = sMessage;

		SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					// Read the field once into a local, because the launching thread sets
					// m_dlgProgress to null once show() returns; checking and then calling through
					// the field could see two different values.
					WsAbstractProgressDialog dlgProgress = m_dlgProgress;

					if (dlgProgress != null)
						dlgProgress.setText(m_sMessage);

					Workspace.getWorkspace().setStatusText(m_sMessage);
				}
			});
	}

	/**
	 * Specify the preferred size for the dialog message TextArea.
	 *
	 * @param dim The preferred size for the message TextArea.
	 */
    public void setMessagePreferredSize(Dimension dim)
	{
		m_dimMessage = dim;
	}

	/**
	 * Returns the (possibly null) preferred size for the dialog message TextArea.
	 *
	 * @return The (possibly null) preferred size for the dialog message TextArea.
	 */
    public Dimension getMessagePreferredSize()
	{
		return (m_dimMessage);
	}

	/**
	 * Returns the current dialog title.
	 *
	 * @return The current dialog title.
	 */
    public String getTitle()
	{
		if (m_sTitle == null)
			m_sTitle = bundle.getString("OpRequestUI.Title.Accessing");

		return m_sTitle;
	}

	/**
	 * Sets the dialog title.
	 *
	 * @param sTitle The dialog title.
	 */
    public void setTitle(String sTitle)
	{
		m_sTitle = sTitle;
	}

	/**
	 * This method invokes the call-back method on the specified object with the specified
	 * arguments and returns the return value from that method.  If no method can be found,
	 * <code>null</code> is returned.  If the object or method name is <code>null</code>,
	 * nothing is invoked.  Any exception information is written to the console log.
	 *
	 * @param oTarget The instance of the target object.
	 * @param sMethodName The name of the method to call.
	 * @param oaArgs The (possibly <code>null</code>) array of arguments.
	 * @param oComplete Not used.
	 * @param sCompleteMethod Not used.
	 * @param oCompleteArg The single argument used when <code>oaArgs</code> is <code>null</code>.
	 *
	 * @return The object (primitives are wrapped) returned from the callback method.
	 */
    public Object exec(Object oTarget, String sMethodName, Object[] oaArgs, String oComplete, String sCompleteMethod, Object oCompleteArg)
	{
		// The completion argument is used only when no argument array is given; when both are
		// given it is dropped.
		if (oaArgs == null && oCompleteArg != null)
			//	If only a completion argument, make it the method argument.
			oaArgs = new Object[]{oCompleteArg};

		cRunnableMethod runnableMethod = new cRunnableMethod();

		runnableMethod.init(oTarget, sMethodName, oaArgs);
		execute(runnableMethod);									// Execute the call-back method

		// Null when the callback returns nothing, returns null, or could not be found or invoked.
		return runnableMethod.getReturnValue();
	}

	/**
	 * This method executes the callback method on the specified object with the specified
	 * single argument.  If the callback method has several arguments, call
	 * {@link #exec(Object, String, Object[], String, String, Object)}.
	 * Any exception information is written to the console log.
	 *
	 * @param oTarget The instance of the target object.
	 * @param sMethodName The name of the method to call.
	 * @param oComplete Not used.
	 * @param sCompleteMethod Not used.
	 * @param oCompleteArg The single argument.
	 *
	 * @return The object (primitives are wrapped) returned from the callback method.
	 */
    public Object exec(Object oTarget, String sMethodName, String oComplete, String sCompleteMethod, Object oCompleteArg)
	{
		return exec(oTarget, sMethodName, null, oComplete, sCompleteMethod, oCompleteArg);
	}

	/**
	 * This method executes the callback method on the specified object with the specified
	 * single argument.  If the callback method has several arguments, call
	 * {@link #exec(Object, String, Object[])}.
	 * Any exception information is written to the console log.
	 *
	 * @param oTarget The instance of the target object.
	 * @param sMethodName The name of the method to call.
	 * @param oParameter The single argument.
	 *
	 * @return The object (primitives are wrapped) returned from the callback method.
	 */
    public Object exec(Object oTarget, String sMethodName, Object oParameter)
	{
		return exec(oTarget, sMethodName, null, null, null, oParameter);
	}

	/**
	 * This method executes the callback method on the specified object with the specified
	 * arguments.  Any exception information is written to the console log.
	 *
	 * @param oTarget The instance of the target object.
	 * @param sMethodName The name of the method to call.
	 * @param oaArgs The (possibly <code>null</code>) array of arguments.
	 *
	 * @return The object (primitives are wrapped) returned from the callback method.
	 */
    public Object exec(Object oTarget, String sMethodName, Object[] oaArgs)
	{
		return exec(oTarget, sMethodName, oaArgs, null, null, null);
	}

	/**
	 * This method executes the callback method on the specified object with no
	 * parameters.  If the callback method has arguments, call another exec method.
	 * Any exception information is written to the console log.
	 *
	 * @param oTarget The instance of the target object.
	 * @param sMethodName The name of the method to call.
	 *
	 * @return The object (primitives are wrapped) returned from the callback method.
	 */
    public Object exec(Object oTarget, String sMethodName)
	{
		return exec(oTarget, sMethodName, null, null, null, null);
	}

	/**
	 * Execute the specified runnable, in this case a callback method object, and display a
	 * unified feedback dialog only after a normal processing delay.  When the runnable
	 * completes, the dialog is dismissed and execution returns from this method.
	 *
	 * @param runnable The execution to perform.
	 */
    public void execute(Runnable runnable)
	{
		execute(runnable, null);
	}

	/**
	 * Execute the specified runnable, in this case a callback method object, and display a
	 * unified feedback dialog only after a normal delay.  When the runnable completes, the
	 * dialog is dismissed and execution returns from this method.
	 *
	 * @param runnable The execution to perform.
	 * @param runCompletionNotification Callback when operation is complete.
	 */
    public void execute(Runnable runnable, Runnable runCompletionNotification)
	{
		//	Set cursor so you know something is happening and give some feedback on the status bar.
		Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// Goes through getMessage so the default text appears when no message was given.
		Workspace.getWorkspace().setStatusText(getMessage());

		try
		{
			m_threadOperation = createOperationThread(runnable, runCompletionNotification);

			//	If the min. delay is 0, show the progress dialog immediately, bypassing the rest.
			if (m_msDelay <= 0)
			{
				m_dlgProgress = createProgressDialog();
				//	Start the operation only after the progress dialog has been created
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						m_threadOperation.start();
					}
				});
				m_dlgProgress.show();
				// Cleared after show() returns so later setMessage calls no longer update a closed
				// dialog.
				m_dlgProgress = null;
			}
			else
			{
				m_threadOperation.start();
				startDelayTimerSync();
			}
		}
		finally
		{
			// Done in finally so the wait cursor and status text are reset even when launching the
			// operation throws.
			Workspace.getWorkspace().clearStatusText();
			Workspace.getWorkspace().setCursor(null);
		}
	}

	/**
	 *	Wait until the operation completes or exceeds the m_msDelay time limit.  Past the
	 *	limit, the status bar progress meter is advanced if it is shown and allowed;
	 *	otherwise a dialog-based meter is displayed instead.
	 */
	protected void startDelayTimerSync()
	{
		WsStatusBar statusBar = Workspace.getWorkspace().getStatusBar();
		long ms = 0;

		// Polls in 250 ms steps, so the wait is rounded up to a multiple of 250: a delay of 300
		// waits 500 ms, while 1500 takes six checks. The caller is blocked for the whole wait.
		while (ms < m_msDelay)
		{
			WorkspaceUtil.sleep(250);
			ms += 250;

			if (!isOperationStillRunning())
			{
				statusBar.clear();
				return;
			}
		}

		// A dialog is used when the status bar has no progress meter showing or status bar
		// progress was turned off; otherwise the status bar meter keeps advancing.
		if (!statusBar.isProgressShown() || !m_bProgressShownOnStatusBar)
		{
			statusBar.clear();
			m_dlgProgress = createProgressDialog();
			// The wait cursor applies while the dialog is shown and is reset to the default once
			// show() returns.
			m_dlgProgress.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			m_dlgProgress.show();
			m_dlgProgress.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			m_dlgProgress = null;
		}
		else
		{
			statusBar.incrementProgress();
			startUpdateTimer();

			while (isOperationStillRunning())
				WorkspaceUtil.sleep(250);
		}
	}

	/**
	 *	Execute the specified runnable, in this case a callback method object, and display a
	 *	unified feedback dialog only after a normal processing delay.  This method does not
	 *	return until all processing is complete.  This must be called on the event dispatch
	 *	thread.
	 */
	public void executeWithCancel(Runnable runnable) throws InterruptedException
	{
		//	Set cursor so you know something is happening and give some feedback on the status bar.
		Workspace.getWorkspace().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		Workspace.getWorkspace().setStatusText(getMessage());

		try
		{
			m_threadOperation = createOperationThread(runnable, null);
			m_threadOperation.start();

			// delay() returns false when the operation finished inside the delay, so no dialog is
			// shown and the method returns normally.
			if (m_msDelay > 0 && !delay())
				return;

			m_dlgProgress = createProgressDialog();
			m_dlgProgress.setCancelEnabled(true);
			m_dlgProgress.show();

			// A dialog that closed while the operation is still running is reported as a cancel.
			if (!m_dlgProgress.isComplete())
				throw new InterruptedException("Operation cancelled");
		}
		finally
		{
			// Cleared in finally so the field never refers to a closed dialog, even when the
			// cancel exception is thrown.
			m_dlgProgress = null;
			Workspace.getWorkspace().clearStatusText();
			Workspace.getWorkspace().setCursor(null);
		}
	}

	/**
	 *	Execute the specified runnable, in this case a callback method object that can be
	 *	canceled, and display a unified feedback dialog only after a normal processing delay.
	 *	This method does not return until all processing is complete or the operation is
	 *	canceled.  This must be called on the event dispatch thread.
	 */
	public void executeWithCancel(OpRequestUICancellableRunnable runnable)
	{
		try
		{
			executeWithCancel((Runnable)runnable);
		}
		catch (InterruptedException e)
		{
			// Cancellation is requested from the runnable itself; the operation thread is not
			// stopped here.
			runnable.cancel();

			// When the runnable asks for it, the event thread waits in 500 ms steps until the
			// operation thread ends, and the UI does not respond during that time.
			if (runnable.blockEventThreadUntilComplete())
			{
				while (isOperationStillRunning())
					WorkspaceUtil.sleep(500);
			}
		}
	}

	/**
	 *	Delay for the designated period or until the operation is completed.
	 */
	private boolean delay()
	{
		long ms = 0;

		// Checks every 200 ms; with a delay of 1000 there are at most five checks. Returns true
		// only when the full delay passed with the operation still running.
		while (ms < m_msDelay)
		{
			WorkspaceUtil.sleep(200);
			ms += 200;

			if (!isOperationStillRunning())
				return false;
		}

		return true;
	}

	/**
	 * Start the delay timer.  Once it fires, progress is shown if the operation is still
	 * running.
	 */
	protected void startDelayTimer()
	{
		m_timerDelay = new Timer(m_msDelay, new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				WsStatusBar statusBar = Workspace.getWorkspace().getStatusBar();

				// Swing timers repeat by default, so the timer is stopped first to make this
				// handler run only once.
				m_timerDelay.stop();

				if (!isOperationStillRunning())
				{
					statusBar.clear();
					return;
				}

				if (!statusBar.isProgressShown() || !m_bProgressShownOnStatusBar)
				{
					statusBar.clear();
					m_dlgProgress = createProgressDialog();
					m_dlgProgress.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					m_dlgProgress.show();
					m_dlgProgress.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					m_dlgProgress = null;
				}
				else
				{
					statusBar.incrementProgress();
					startUpdateTimer();
				}
			}
		});

		m_timerDelay.start();
	}

	/**
	 * Start the update timer.  Each time it fires, update progress while the operation is
	 * running; once it is complete, stop the timer and clear the text.
	 */
	protected void startUpdateTimer()
	{
		m_timerUpdate = new Timer(m_msUpdate, new ActionListener()
			{
				public void actionPerformed(ActionEvent ev)
				{
					// Fires every m_msUpdate ms; at the default of 250 the meter advances about
					// four times a second until the thread ends, and then the timer stops itself.
					if (isOperationStillRunning())
						Workspace.getWorkspace().getStatusBar().incrementProgress();
					else
					{
						m_timerUpdate.stop();
						Workspace.getWorkspace().clearStatusText();
					}
				}
			});

		m_timerUpdate.start();
	}

	/**
	 *	Sets up the progress dialog, but doesn't show it.
	 */
	protected WsAbstractProgressDialog createProgressDialog()
	{
		WsAbstractProgressDialog progressDialog;
		String sPrototype = (m_sPrototype != null) ? m_sPrototype : m_sMessage;
		// Without a parent frame the workspace is used, so the workspace must be a Frame.
		Frame frmParent = (m_frmParent != null) ? m_frmParent : (Frame) (Workspace.getWorkspace());

		progressDialog = new cProgressDialog(frmParent, m_sTitle, sPrototype);

		if (m_dimMessage != null)
			progressDialog.setTextPreferredSize(m_dimMessage);

		// The dialog is built from the prototype first, so its size depends on that text; the
		// current message is shown afterwards.
		progressDialog.setText(m_sMessage);		//	Set the correct text after dialog size is set
		return progressDialog;
	}

	/**
	 *	Returns a thread to handle the long operation as a director.
	 */
	protected Thread createOperationThread(Runnable runOperation, Runnable runCompletionNotification)
	{
		return new cOperationThread(runOperation, runCompletionNotification);
	}

	/**
	 * This class builds a thread to perform the long-running operation.  When it's done,
	 * the completion notification, if any, is posted to the event dispatch thread.
	 */
	protected class cOperationThread
	extends Thread
	{
		/**
		 *	The operation being performed.
		 */
		 protected Runnable m_runOperation;

		/**
		 *	Callback to notify when the long operation is complete.
		 */
		protected Runnable m_runCompletionNotification;

		/**
		 * Prepare a thread with normal priority to launch the operation and a callback
		 * to finish off the operation once it's complete.
		 */
		public cOperationThread(Runnable runOperation, Runnable runCompletionNotification)
		{
			super("BackgroundOperation");

			m_runOperation = runOperation;
			m_runCompletionNotification = runCompletionNotification;
			// Priority is set explicitly instead of being inherited from the launching thread,
			// which may be the event dispatch thread.
			setPriority(Thread.NORM_PRIORITY);
		}

		/**
		 * This override performs the operation, then notifies the controller.
		 */
		public void run()
		{
			// If the operation throws, the thread ends here and the completion notification is
			// never posted.
			m_runOperation.run();

			// Posted to the event dispatch thread so the callback can work with Swing components.
			if (m_runCompletionNotification != null)
				SwingUtilities.invokeLater(m_runCompletionNotification);
		}
	}

	/**
	 * This class builds a progress dialog that is complete once the operation thread
	 * has finished.
	 */
	protected class cProgressDialog
	extends WsAbstractProgressDialog
	{
		private static final long serialVersionUID = 1L;

		/**
		 *	Progress dialog for the long-running operation.
		 */
		public cProgressDialog(Frame frmParent, String sTitle, String sPrototype)
		{
			super(frmParent, sTitle, sPrototype);
		}

		/**
		 * Returns <code>true</code> if the operation is complete.
		 *
		 * @return <code>true</code> if the operation is complete.
		 */
		protected boolean isComplete()
		{
			// Complete means only that the operation thread is no longer alive, whether it
			// finished normally or threw.
			return !isOperationStillRunning();
		}
	}

	/**
	 * This class wraps an object with a method to be invoked and will perform the callback
	 * method once when a single execute method is called.
	 */
	protected class cRunnableMethod
	implements Runnable
	{
		/**
		 *	Target object which stores the method to be called.
		 */
		protected Object m_oTarget;

		/**
		 *	Array of invocation arguments.
		 */
		protected Object[] m_oaArgs;

		/**
		 *	Discovered method matching the provided information.
		 */
		protected Method m_method;

		/**
		 *	Object returned when the callback method invokes.
		 */
		protected Object m_oReturnValue;

		/**
		 * Saves the target and arguments and looks up the method by name.  These are used
		 * later to invoke the method.
		 */
		public void init(Object oTarget, String sMethodName, Object[] oaArgs)
		{
			// With a null target or name nothing is recorded; run then cannot invoke anything and
			// exec returns null.
			if (oTarget == null || sMethodName == null)
				return;

			m_oTarget = oTarget;
			m_oaArgs = oaArgs;

			try
			{
				// A null argument array looks up a public method with no parameters.
				if (oaArgs == null)
					m_method = m_oTarget.getClass().getMethod(sMethodName, null);
				else
				{
					int ii, nArgs = oaArgs.length;
					Class[] aszParameterTypes = new Class[nArgs];

					// Parameter types are the exact runtime classes of the arguments, so every
					// argument must be non-null. A method declared with a primitive or supertype
					// parameter is not found; an Integer argument will not match an int parameter.
					for (ii = 0; ii < nArgs; ++ii)
						//	Can't handle an array of primitive types.
						aszParameterTypes[ii] = oaArgs[ii].getClass();

					m_method = m_oTarget.getClass().getMethod(sMethodName, aszParameterTypes);
				}
			}
			catch (NoSuchMethodException ex)
			{
				String sException = "OpRequestUI: No such method exception: "
									+ "\"" + sMethodName + "\" on class " + m_oTarget.getClass();

				System.out.println(sException);
				ex.printStackTrace();
			}
		}

		/**
		 * This method invokes the call-back method on the object with arguments if provided.
		 * Exceptions thrown by the callback are written to the console log.
		 */
		public void run()
		{
			try
			{
				// If no method was found, m_method is null; the resulting exception is caught
				// below and the return value stays null.
				m_oReturnValue = m_method.invoke(m_oTarget, m_oaArgs);
			}
			catch (InvocationTargetException exTarget)
			{
				String sException = "OpRequestUI: Exception in callback method "
									+ "\"" + m_method.getName() + "\" on object " + m_oTarget;

				System.out.println(sException);
				exTarget.printStackTrace();
			}
			catch (Exception ex)
			{
				//	Other invocation failures are ignored.
			}
		}

		/**
		 * Returns the returned object from the callback method.
		 */
		public Object getReturnValue()
		{
			return m_oReturnValue;
		}
	}
}
