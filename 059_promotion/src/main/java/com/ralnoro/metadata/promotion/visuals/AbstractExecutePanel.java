package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.AbstractPromotionListener;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.MessageListener;
import com.ralnoro.metadata.promotion.NotificationEvent;
import com.ralnoro.metadata.promotion.NotificationListener;
import com.ralnoro.metadata.promotion.PromotionHandler;
import com.ralnoro.swing.visuals.util.LayoutConstants;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WsDescriptionWizardTab;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * <b>Documentation Title:</b> <br>
 * <em>Class Abstraction for implementations of the Promotion Wizard that
 * provide the current execution status to the front end items.</em> <br>
 * <em>Abstract definition for what the execution panel provides to the
 * implementations of the metadata transport wizards and provides contracts for
 * implementing class methods.</em><br>
 * 
 * The AbstractExecutePanel defines the look and feel of the GUI panel on the
 * wizards where the active status is reported as the operation is running.
 * 
 * The AbstractExecutePanel ties into the notification and messaging system of
 * the promotion packages, to get the messages and notifications that
 * get reported to the GUI so that the user can see what is happening during the
 * overall operation.
 * 
 */
public abstract class AbstractExecutePanel extends WsDescriptionWizardTab
implements WizardPanelInterface, NotificationListener,
MessageListener {
    // The version of the class, to make sure the serialized versions stay in
    // sync.
    private static final long serialVersionUID = -5314369941462802875L;

    // The panel's internal name, so that it can be treated like an outside
    // component.
    /**
     * Name used for identification purposes with this class.
     */
    public static final String PANEL_NAME = "ExecutePanel";

    // The current promotion operation wizard, so the panel can tell the wizard
    // to finish when done and lose the buttons that we don't want to show at
    // this point.
    protected PromotionWizardInterface _wizard;

    // The current running operation that needs to have the status listener
    // registered with and unregistered
    // from when the completed state is flagged.
    protected PromotionHandler _operation;

    // List component that displays the running status of the current
    // operation. Each item is part of a rudimentary state machine.
    protected JList _executionList;

    // Scroll pane component that houses the execution list component.
    protected JScrollPane _executionScrollPane;

    // Label for denoting the current execution run.
    protected JLabel _executionLabel;

    // The current status message and the control that it is bound to.
    protected JLabel _statusLabel;

    // Details text to show the user what is being worked on at the moment.
    protected JLabel _detailsLabel;

    // Processing animation that is shown at the bottom of the control
    protected JLabel _processingLabel;

    // The current status that is triggered from the listener.
    protected String _status;

    // Maps the status codes to their status messages, in the order they will
    // be displayed.
    protected Map _statusMessageMap;

    // Represents the current index that is selected from the list control.
    private int _selectedListIndex = 0;

    // Represents the current state of execution that can be read by the
    // calling (wizard) dialog to determine whether to leave the page and proceed
    // down the chain.
    protected boolean _finished = false;

    // Local repeat timer that gets initialized once and ran as needed.
    protected Timer _timer;

    // Current image count that is used to track what needs to be shown next.
    protected int _imageCount = 0;

    // Static references to the image icons used in the animation and the
    // list renderer.

    /**
     * The constant for IMAGE.
     */
    private static ImageIcon _time1Image = Images
    .getImageIcon(AbstractExecutePanel.class,
            RB.getStringResource("AbstractExecutePanel.Time1.image")); //$NON-NLS-1$

    /**
     * The constant for IMAGE.
     */
    private static ImageIcon _time2Image = Images
    .getImageIcon(AbstractExecutePanel.class,
            RB.getStringResource("AbstractExecutePanel.Time2.image")); //$NON-NLS-1$

    /**
     * The constant for IMAGE.
     */
    private static ImageIcon _time3Image = Images
    .getImageIcon(AbstractExecutePanel.class,
            RB.getStringResource("AbstractExecutePanel.Time3.image")); //$NON-NLS-1$

    /**
     * The constant for IMAGE.
     */
    private static ImageIcon _time4Image = Images
    .getImageIcon(AbstractExecutePanel.class,
            RB.getStringResource("AbstractExecutePanel.Time4.image")); //$NON-NLS-1$

    /**
     * The constant for IMAGE.
     */
    private static ImageIcon _time5Image = Images
    .getImageIcon(AbstractExecutePanel.class,
            RB.getStringResource("AbstractExecutePanel.Time5.image")); //$NON-NLS-1$

    /**
     * The constant for IMAGE..
     */
    private static ImageIcon _runningImage = Images
    .getImageIcon(AbstractExecutePanel.class,
            RB.getStringResource("AbstractExecutePanel.RunningIcon.image")); //$NON-NLS-1$

    /**
     * The constant for IMAGE..
     */
    private static ImageIcon _emptyImage = Images
    .getImageIcon(AbstractExecutePanel.class,
            RB.getStringResource("AbstractExecutePanel.Empty.image")); //$NON-NLS-1$

    /**
     * Create an ExecutePanel that waits for promotion wizard or dialog data to
     * be displayed for feedback actions.
     * 
     * @param wizard                The current promotion wizard that is launching the operation, so that
     *                              the execution listener can be registered in order to watch for changes
     *                              in execution state.
     * @param operation             The current operation that is being executed as part this wizard page,
     *                              so the execution listener can be registered and unregistered upon
     *                              completion.
     */
    public AbstractExecutePanel(final PromotionWizardInterface wizard,
            final PromotionHandler operation) {
        // Set the wizard that is going to be worked with
        _wizard = wizard;

        // Set the operation that we use to check for completion
        _operation = operation;

        // Start the map with room for five status entries.
        this._statusMessageMap = new LinkedHashMap(5);
    }

    /**
     * Create an execution thread that does the following: runs the operation,
     * catches and rolls up any exceptions that may occur as part of the
     * operation, and sets the return code to any value defined.
     * 
     * @return execution thread that will run the operation
     */
    public abstract ExecutionThread createExecutionThread();

    /**
     * Initialize all of the panel controls and gather the required data in
     * order to properly initialize the state.
     */
    @Override
    public void initialize() {
        // Create a label that provide the overall meaning to the user.
        this._executionLabel = new JLabel();

        // Create the status label that will be used to show the user what
        // step of the process we're currently working on.
        this._statusLabel = new JLabel();
        // The same running icon marks the selected row in StatusRenderer, tying the label to the
        // current step.
        this._statusLabel.setIcon(AbstractExecutePanel._runningImage);
        this._statusLabel.setPreferredSize(new Dimension(300, 15));
        Font fnt = WsUIUtilities.getSystemDefaultFont();
        this._statusLabel.setFont(fnt.deriveFont(Font.BOLD));

        // Details label that will show the user what is being worked on.
        this._detailsLabel = new JLabel();
        this._detailsLabel.setPreferredSize(new Dimension(300, 12));

        // Label that shows the processing animation.
        this._processingLabel = new JLabel();

        // Create the list of status entries.
        this._executionScrollPane = new JScrollPane();
        this._executionList = new JList();
        // A null background makes the list take its background from its container.
        this._executionList.setBackground(null);
        this._executionList.setCellRenderer(new StatusRenderer());
        this._executionScrollPane.getViewport().setView(this._executionList);

        DefaultListModel listModel = new DefaultListModel();
        this._executionList.setModel(listModel);
        this._executionScrollPane.getViewport().setView(this._executionList);

        // Loop through the list of values that we have defined, from top to
        // bottom and create the list.
        int currentIndex = 1;
        // Status entries must be added with addStatusEntry before initialize runs; entries added
        // later never appear in the list. Re-adding a code replaces its message but keeps its
        // original position.
        Set entries = this._statusMessageMap.entrySet();
        Iterator iter = entries.iterator();
        while (iter.hasNext()) {
            // Resolve this as the Map entry and find the message that matches
            // this index.
            Map.Entry entry = (Map.Entry) iter.next();
            String statusMessage = (String) entry.getValue();

            // Create a resource key based on the current index so that we can
            // do a lookup to get the resource lookup.
            String resourceKey = "AbstractExecutePanel.Status_" //$NON-NLS-1$
                + (currentIndex++) + ".fmt.txt"; //$NON-NLS-1$
            // Resource keys are numbered by position in the map, starting at 1, not by status
            // code, so the third entry always uses Status_3. A missing resource skips the row
            // while the counter still advances. The row index selected in notify then no longer
            // lines up with map positions.
            try {
                // Format and add this item to the list.
                String msg = Message.format(RB.getResources(), resourceKey,
                        statusMessage);
                listModel.addElement(msg);
            } catch (final MissingResourceException e) {
                // Entries without a resource are skipped.
            }
        }

        // Initialize a local timer that runs at certain intervals.
        ActionListener listener = new ActionListener() {
            // Swing timers fire on the event dispatch thread, so timerAction can update the label
            // directly.
            public void actionPerformed(final ActionEvent evt) {
                // Beginning to call a separate method so that implementers, or
                // future designers have the opportunity to override without
                // reproducing the structure for the entire timerAction method
                AbstractExecutePanel.this.timerAction();
            }
        };
        // The animation advances every 250ms.
        this._timer = new Timer(250, listener);

    }

    /**
     * Allow the panel to layout the widgets such that the user will have the
     * greatest level of accessibility.
     */
    @Override
    public void layoutWidgets() {
        // Create the grid bag layout that will allow independent control of
        // the components that set on this panel.
        GridBagLayout gbl = new GridBagLayout();
        this.setLayout(gbl);

        // Append an overall label that will look like a header at some font size.
        final Insets insets = LayoutConstants.EMPTY_INSETS;
        // The scroll pane (weighty 0.5) and the bottom filler panel (weighty 1.0) share the extra
        // height, so the list gets about one third of it. Rows 2 to 4 hold nothing and take no
        // space. The filler's gridwidth and gridheight of 0 equal GridBagConstraints.REMAINDER.
        this.add(this._executionLabel, new GridBagConstraints(0, 0, 1, 1, 1.0,
                0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, insets,
                0, 0));

        // Append the execution progress to the panel.
        this.add(this._executionScrollPane, new GridBagConstraints(0, 1, 1, 1,
                1.0, 0.5, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, insets,
                0, 0));

        // Append the status label to the panel, to show the current step.
        this.add(this._statusLabel, new GridBagConstraints(0, 5, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 0, 0, 0), 0, 0));

        // Append the details label to the panel, to show the file or directory
        // or value that is being worked on.
        this.add(this._detailsLabel, new GridBagConstraints(0, 6, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(5, 2, 0, 0), 0, 0));

        // Append the processing animation to the panel.
        this.add(this._processingLabel, new GridBagConstraints(0, 7, 1, 1, 0, 0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(
                        5, 0, 0, 0), 0, 0));

        // Append a panel to fill out the bottom for proper positioning.
        this.add(new JPanel(), new GridBagConstraints(0, 8, 0, 0, 1.0, 1.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(
                        12, 12, 12, 12), 0, 0));

    }

    /**
     * Check to see if things are in a proper state before advancing to the
     * Finish state.
     * 
     * @return boolean value, indicating TRUE if we should proceed to finish or
     * FALSE if not
     */
    public boolean validateData() {
        // Only return true when we're "done" or "finished"
        return this._finished;
    }

    /**
     * Get the name of the panel, to allow proper identification of the internal
     * panel if needed.
     * 
     * @return string value representing this panel's name
     */
    public String getPanelName() {
        return AbstractExecutePanel.PANEL_NAME;
    }

    /**
     * Add messages for individual statuses that are shown. These should mean
     * something in the UI.
     * 
     * @param statusCode the integer value of the status
     * @param message the message that needs to show for the status code.
     */
    protected void addStatusEntry(final int statusCode, final String message) {
        // Add this notification's values to the status map.
        this._statusMessageMap.put(new Integer(statusCode), message);
    }

    /**
     * Callback method called from the NotificationListener so that the
     * PromotionHandler operation can inform this launcher of its progress.
     * 
     * @param event
     */

    public void notify(final NotificationEvent event) {
        // First, check to see if it was a lookup on a notification and then set
        // that as the value for the current status.
        Integer type = event.getEventType();
        // Codes not registered with addStatusEntry only update the details text below.
        final String statusMessage = (String) this._statusMessageMap.get(type);
        // Each registered notification advances the selection by one row in arrival order, so the
        // third one selects row index 2. A repeated code advances again.
        if (statusMessage != null) {
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    AbstractExecutePanel.this._status = statusMessage;
                    AbstractExecutePanel.this._statusLabel.setText(statusMessage);

                    // Select the next list entry so that the renderer shows it as
                    // running.
                    AbstractExecutePanel.this._executionList
                    .setSelectedIndex(AbstractExecutePanel.this._selectedListIndex++);
                }
            });
        }

        // Get the details from the notification and set it to the label so that
        // the user can find out the "next thing we're working on."
        setDetailsText(event.getDetailMessage());
    }

    /**
     * Sets the text for the details label and formats it appropriately.
     * 
     * @param message - the message to write
     */
    private void setDetailsText(final String message) {
        // Null or empty clears the label instead of formatting an empty message.
        final String msg;
        if ((message != null) && (message.length() > 0)) {
            msg = Message.format(RB.getResources(),
                    "AbstractExecutePanel.Details.fmt.txt", message); //$NON-NLS-1$
        } else {
            msg = ""; //$NON-NLS-1$
        }
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                AbstractExecutePanel.this._detailsLabel.setText(msg);
            }
        });
    }

    /**
     * Callback for initiating the data between a persistant storage and this
     * class.
     * 
     * @param saveToModel
     * 
     * @return TRUE if this was successful or FALSE if not. If a FALSE value is
     * returned, then processing should stop and display a message that the data
     * was invalid.
     */
    public boolean doDataExchange(final boolean saveToModel) {
        // Check to see which direction we need to go by checking the flag.
        if (!saveToModel) {
            // This is the start of the operation being started, so mark the
            // start of it.
            runProcess();
        }

        // Return the result, which should be true in all cases now.
        return true;
    }

    /**
     * Run the process. The important part of this is that it should register
     * with the operation being ran so that the correct states may be
     * shown.
     */
    private void runProcess() {
        // Stop and go back if we don't have a valid operation.
        if (this._operation == null) {
            // With no operation nothing runs and _finished stays false, so validateData never lets
            // the wizard move on.
            return;
        }

        // Add this to the current operation so that the notifications come
        // through as they happen.
        this._operation.addNotificationListener(this);

        // Listeners are registered before the thread starts, so notifications and messages from
        // the first steps reach the panel.
        addMessageListeners();

        // Create the execution thread used to kick off the operation.
        ExecutionThread thread = createExecutionThread();
        // Every doDataExchange(false) reaches here and starts another thread. ExecutionThread's
        // constructor reads the logger from _operation on this thread.
        thread.start();
    }

    /**
     * Method used to add this class as a MessageListener so that we can display
     * messages to the user, notifying them of important things that may happen.
     */
    public void addMessageListeners() {
        setMessageListeners(true);
    }

    /**
     * Remove this class from registering interest in being called from a thread
     * that is generating messages.
     */
    public void removeMessageListeners() {
        setMessageListeners(false);
    }

    /**
     * Method used to either add or remove this class as a MessageListener so we
     * can show or hide messages from a particular Promotion Metadata Type
     * logging facility.
     * 
     * @param add boolean value (TRUE or FALSE) indicating whether or not to
     * register as the message receiver
     */
    private void setMessageListeners(final boolean add) {
        // For all of the types that are involved, notify this class that it
        // wants to receive messages from implementers.
        Map<String, TypeInterface> types = this._operation.getTypes();
        // Type 0 uses export listeners and types 1 and 3 use import listeners. Any other value
        // registers nothing, so no messages reach this panel.
        int promotionType = this._operation.getPromotionType();
        for (final Map.Entry<String, TypeInterface> entry : types.entrySet()) {
            // Check the entry value to make sure it's compatible with a
            // TransportableTypeInterface
            TypeInterface pt = entry.getValue();
            if (pt instanceof TransportableTypeInterface) {
                Object obj = null;
                // Type 0 uses the export listener; types 1 and 3 use the
                // import listener.
                if (promotionType == 0) {
                    obj = ((TransportableTypeInterface) pt).getExportListener();
                } else if ((promotionType == 1)
                        || (promotionType == 3)) {
                    obj = ((TransportableTypeInterface) pt).getImportListener();
                }

                // Check that the value is compatible with
                // AbstractPromotionListener and then add or remove this class.
                if ((obj != null) && (obj instanceof AbstractPromotionListener)) {
                    AbstractPromotionListener listener = (AbstractPromotionListener) obj;
                    if (add) {
                        listener.addMessageListener(this);
                    } else {
                        // Removal repeats the same type and listener selection as adding, so both
                        // calls must see the same promotion type to undo each other.
                        listener.removeMessageListener(this);
                    }
                }
            }
        }
    }

    /**
     * Callback method from the MessageListener so that any thread can append a
     * simple message to the user.
     * 
     * @param message a string from the callback to be reported to the UI
     */
    public void displayMessage(final String message) {
        // Set the details text to the message provided in the callback
        setDetailsText(message);
    }

    /**
     * Perform the timer action, to show the user that the operation is
     * progressing.
     */
    public void timerAction() {
        // Increment the count and reset to the smallest counted value if we've
        // gone beyond the end.
        this._imageCount++;
        // The count cycles through 1 to 8, so the icons run 1, 2, 3, 4, 5, 4, 3, 2 and start over.
        // At 250 ms per tick one full sweep takes 2 seconds.
        if (this._imageCount > 8) {
            this._imageCount = 1;
        }

        // Each case processes a number so that we can show the correct item.
        switch (this._imageCount) {
        case 1:
            this._processingLabel.setIcon(AbstractExecutePanel._time1Image);
            break;
        case 2:
            this._processingLabel.setIcon(AbstractExecutePanel._time2Image);
            break;
        case 3:
            this._processingLabel.setIcon(AbstractExecutePanel._time3Image);
            break;
        case 4:
            this._processingLabel.setIcon(AbstractExecutePanel._time4Image);
            break;
        case 5:
            this._processingLabel.setIcon(AbstractExecutePanel._time5Image);
            break;
        case 6:
            this._processingLabel.setIcon(AbstractExecutePanel._time4Image);
            break;
        case 7:
            this._processingLabel.setIcon(AbstractExecutePanel._time3Image);
            break;
        case 8:
            this._processingLabel.setIcon(AbstractExecutePanel._time2Image);
            break;
        // Reached only if a subclass sets _imageCount outside 1 to 8.
        default:
            this._processingLabel.setIcon(AbstractExecutePanel._time3Image);
            break;
        }
    }

    /**
     * Inform the private timer's event loop to start from the starting state.
     */
    public void startTimer() {
        // Reset things back to the starting state (visible label with first
        // image), then start the timer for reporting to the user.
        this._processingLabel.setVisible(true);
        // Shows the first frame at once. _imageCount is not reset here: on first start it is 0, so
        // the first tick shows frame 1 again. After stopTimer it is 1, so the first tick shows
        // frame 2.
        this._processingLabel.setIcon(AbstractExecutePanel._time1Image);
        this._timer.start();
    }

    /**
     * Stop waiting for events coming from the timer.
     */
    public void stopTimer() {
        // Stop the timer and set the image count back to the first image.
        this._timer.stop();
        this._imageCount = 1;
    }

    /**
     * Disable the buttons so that the user cannot explicitly leave this
     * dialog/wizard.
     */
    protected void disableButtons() {
        // Disable the navigation buttons and prevent the wizard from being
        // closed.
        this._wizard.getNextButton().setEnabled(false);
        // Assumes _wizard is set.
        this._wizard.getBackButton().setEnabled(false);
        this._wizard.getCancelButton().setEnabled(false);
        this._wizard.getHelpButton().setEnabled(false);
        // Closing is blocked as well, so the panel cannot be left while the execution thread runs.
        this._wizard.setCloseable(false);
    }

    /**
     * Perform a resolution on the status that exists and then proceed to the
     * finish page. This should only occur when the process is "done".
     */
    protected void proceedToFinish(final int status) {
        // Check to see if we have a valid wizard and if we do, then tell it to
        // flip to the proper page.
        if (this._wizard != null) {
            // Unset the internal registration as a listener, since we can't
            // receive messages anymore.
            this._operation.removeNotificationListener(this);
            // Assumes _operation is set; the check above covers only _wizard.
            removeMessageListeners();

            // Keep the highest status reported so far.
            Integer iStatus = (Integer) this._wizard.getWizardData("STATUS");
            // The wizard keeps the highest status: stored 4 and new 2 leaves 4, while stored 2 and
            // new 4 stores 4.
            if (iStatus == null) {
                this._wizard.replaceWizardData("STATUS", new Integer(status));
            } else if (status > iStatus.intValue()) {
                this._wizard.replaceWizardData("STATUS", new Integer(status));
            }
            // Set before the FINISH event is sent, so validateData already returns true while that
            // event is handled.
            this._finished = true;
            validate();

            // Move on to the finish page by pushing a "FINISH" event into the
            // wizard's action listener, if we're dealing with an abstract
            // promotion wizard implementation.
            if (this._wizard instanceof AbstractPromotionWizard) {
                // Only an AbstractPromotionWizard is advanced automatically; any other wizard
                // stays on this page with its buttons disabled.
                ActionEvent event = new ActionEvent(this._wizard.getNextButton(),
                        1, "FINISH");
                ((AbstractPromotionWizard) this._wizard)
                .actionPerformed(event);
            }
        }

    }

    /**
     * The status renderer that shows each status as a label with an icon,
     * bolding and marking the selected (running) entry.
     */
    class StatusRenderer extends JLabel implements ListCellRenderer {

        /**
         * Return a component that has been configured to display the specified
         * value. That component's paint method is then called to "render" the
         * cell. If it is necessary to compute the dimensions of a list because
         * the list cells do not have a fixed size, this method is called to
         * generate a component on which getPreferredSize can be invoked.
         *
         * @param list The JList we're painting.
         * @param value The value returned by list.getModel().getElementAt(index).
         * @param index The cells index.
         * @param isSelected True if the specified cell was selected.
         * @param cellHasFocus True if the specified cell has the focus.
         * @return A component whose paint() method will render the specified
         * value.
         */
        @Override
        public Component getListCellRendererComponent(final JList list,
                final Object value, final int index, final boolean isSelected,
                final boolean cellHasFocus) {
            // Get the font from the list, so that we can over-set it.
            Font listFont = list.getFont();

            // We need the status label's value in order to set it
            String text = value.toString();
            if ((text != null) && (text.length() > 0)) {
                setText(text);
                if (isSelected) {
                    // The selected row is the step most recently reported through notify.
                    setIcon(AbstractExecutePanel._runningImage);

                    // If this is the one that's "in there", then to bold the
                    // font so the user can quickly find the state.
                    Font boldFont = listFont.deriveFont(Font.BOLD);
                    listFont = boldFont;
                } else {
                    setIcon(AbstractExecutePanel._emptyImage);
                }
            }

            // Set all of the items that we can get from the list (to reduce
            // rewriting or copy/paste). If we need to do something special,
            // such as overload the Font, then do that here.
            this.setBackground(list.getBackground());
            this.setForeground(list.getForeground());
            this.setEnabled(list.isEnabled());
            this.setFont(listFont);

            // One label instance is reconfigured and returned for every row, as Swing renderers
            // usually are.
            return this;
        }
    }

    /**
     * Execution thread class the runs the operation, based upon overriding the
     * launchOperation method. This handles updating the GUI about it's starting
     * state and what the final rc value is when it's complete, passing the RC
     * value on to proceedToFinish.
     */
    protected abstract class ExecutionThread extends Thread {

        // Reference to the log that is currently being tracked by the
        // operation.
        protected Log _log;

        // Store the return code so that it can be set and honored.
        protected int _rc;

        /**
         * Create the execution thread that does actual heavy lifting outside of
         * the UI thread so that we don't get GUI locks.
         */
        public ExecutionThread() {
            // Get the current logger being used with the operation.
            this._log = AbstractExecutePanel.this._operation.getLogger();
            // Subclasses set _rc in launchOperation on this thread; endProcess reads it later on
            // the event dispatch thread.
            this._rc = 0;
        }

        /**
         * Launch the individual operation, based upon the implementation type.
         */
        public abstract void launchOperation();

        /**
         * Execute the overall operation in the background.
         */
        @Override
        public void run() {
            // Tell the GUI that we're starting.
            startProcess();

            // Now that we have everything as we need it, start running the
            // process.
            try {
                launchOperation();
            } finally {
                // Tell the GUI that we're done.
                endProcess();
            }
        }

        /**
         * Informs the panel on the event queue that the process is starting,
         * so it disables the buttons and starts the animation.
         */
        private void startProcess() {
            // startProcess and endProcess both use invokeLater, which runs tasks in order, so the
            // start work always runs before proceedToFinish.
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    // Disable the buttons
                    disableButtons();

                    // The timer needs to start when we start the process.
                    startTimer();
                }
            });
        }

        /**
         * Launch the local method on the event queue which will then inform the
         * UI to figure out what state it should show. The return code is
         * compared with the status already stored in the wizard so that a
         * higher status is not overwritten.
         */
        private void endProcess() {
            // Launch it all back onto the event queue so we can proceed through
            // the standard methods.
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    // Stop the animation and pass the return code on to the
                    // panel.
                    stopTimer();
                    // endProcess runs even if launchOperation throws, so the timer stops and
                    // proceedToFinish is called with the current return code.
                    proceedToFinish(ExecutionThread.this._rc);
                }
            });
        }

    }

}
