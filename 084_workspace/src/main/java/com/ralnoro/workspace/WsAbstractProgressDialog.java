package com.ralnoro.workspace;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.KeyStroke;
import javax.swing.Timer;
import javax.swing.UIManager;

/**
 * This is the abstract class that can provide a modal dialog while some work is done.
 * While being abstract it does not provide a way for the work to be done;
 * that must be provided by subclasses.
 *
 */
public abstract class WsAbstractProgressDialog extends JDialog
{
    private static final WAdminResource bundle = WAdminResource.getBundle(WsAbstractProgressDialog.class);

    /**
     * The timer fires every 250 ms, about four progress steps and completion checks per second.
     */
    public static final int DEFAULT_DELAY = 250;

    protected JProgressBar m_barProgress;
    protected JLabel       m_lblText;
    protected Dimension    m_dimText;
    protected Timer        m_timerProgress;

    private JButton        m_btnCancel;
    private AbstractAction m_actCancel;

    /**
     * Construct a new progress dialog with the workspace as parent.
     * @param sTitle Title for the dialog
     * @param sText Text to display on working
     */
    public WsAbstractProgressDialog( String sTitle, String sText )
    {
        this(Workspace.getWorkspace(),sTitle,sText);
    }

    /**
     * Construct a new progress dialog with specified parent.
     * @param parentFrame Parent for this dialog
     * @param sTitle Title for the dialog
     * @param sText Text to display on working
     */
    public WsAbstractProgressDialog( Frame parentFrame, String sTitle, String sText )
    {
        // The dialog is always modal. setModal refuses to change that, because show relies on
        // blocking.
        super( parentFrame, sTitle, true );
        initialize(sText);
        layoutWidgets();
    }

    /**
     * Construct a new progress dialog with specified parent.
     * @param parentDialog Parent for this dialog
     * @param sTitle Title for the dialog
     * @param sText Text to display on working
     */
    public WsAbstractProgressDialog( Dialog parentDialog, String sTitle, String sText )
    {
        super( parentDialog, sTitle, true );
        initialize(sText);
        layoutWidgets();
    }

    /**
     * Set the frequency in which the progress bar is to be updated and
     * the dialog check to see if the work is complete.
     * @param iDelay delay in milliseconds
     */
    public void setDelay( int iDelay )
    {
        m_timerProgress.setDelay(iDelay);
    }

    public int getDelay()
    {
        return m_timerProgress.getDelay();
    }

    public void setModal( boolean bModal )
    {
        throw new UnsupportedOperationException("Cannot change this dialog to modeless");
    }

    /**
     * The timer has to start before super.show, since that call blocks until the dialog is
     * disposed. Started afterwards, it would never tick while the dialog is open.
     */
    public void show()
    {
        m_timerProgress.start();
        super.show(); // this will block until ready
    }

    /**
     * Set the text describing the nature of the work in progress and 
     * the progress indication.
     * @param sText new text
     */
    public void setText( String sText )
    {
        m_lblText.setText(sText);
    }

    public String getText( String sText )
    {
        return m_lblText.getText();
    }

    /**
     * Determine if the dialog is to be cancelable or not.
     * If set, the cancel button is shown and closing the dialog disposes it.
     * @param bEnable true to enable, false to disable
     */
    public void setCancelEnabled( boolean bEnable )
    {
        // The action and the button are switched together. The Escape binding uses the same
        // action, so it is ignored while cancelling is disabled.
        m_actCancel.setEnabled(bEnable);
        m_btnCancel.setVisible(bEnable);
        // Showing or hiding the button changes the dialog size, so it is re-packed and re-centred
        // on its parent.
        this.pack();
        setLocationRelativeTo(getParent());
    }

    public boolean isCancelEnabled()
    {
        return m_actCancel.isEnabled();
    }

    /**
     * Set the preferred size of the text label to improve the dialogs main area displayed
     * @param dim preferred size of the text label
     */
    public void setTextPreferredSize(Dimension dim)
    {
        m_lblText.setPreferredSize(dim);
        this.pack();
        setLocationRelativeTo(getParent());
    }

    public Dimension getTextPreferredSize()
    {
        return m_lblText.getPreferredSize();
    }

    /**
     * This is the workhorse method subclasses must override to indicate if work is complete
     * @return true to end, false to continue working
     */
    protected abstract boolean isComplete(); // override me

    /**
     * This method returns the value to set the progress bar to.
     * A value other than -1 is used directly, thus overriding the default
     * @return -1 to step the progress bar by 5, otherwise the exact amount.
     */
    protected int getProgressValue() { return -1; } // useful for when you know how much of the work has completed.

    /**
     * Initialize the dialog characteristics
     * @param sText text to display on working
     */
    protected void initialize(String sText)
    {
        m_lblText        = new JLabel(sText);
        m_barProgress    = new JProgressBar();
        // This pins the label to the size of the initial text. Later setText calls then do not
        // resize the dialog.
        m_lblText.setPreferredSize(m_lblText.getPreferredSize()); // use transient size first

        m_timerProgress  = new Timer(DEFAULT_DELAY, createTimerListener() );

        // customize the dialog
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE); // force WindowAdapter listener 
        addWindowListener( new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                if(isCancelEnabled() ) dispose();
                else Toolkit.getDefaultToolkit().beep();
            }
        });

        // cancellation
        m_actCancel = new cCancelAction();
        m_btnCancel = new JButton(m_actCancel);
        // This hides the button before layoutWidgets adds it and packs. Callers opt in through
        // setCancelEnabled(true).
        setCancelEnabled(false); // should be false by default
        // Escape is bound for the whole focused window, so it works without the button having
        // focus.
        m_btnCancel.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "Cancel");
        m_btnCancel.getActionMap().put("Cancel", m_actCancel);
    }

    /**
     * Setup the dialog layout
     */
    protected void layoutWidgets()
    {
        JPanel pnlContent = (JPanel)getContentPane();
        pnlContent.setLayout( new GridBagLayout() );
        pnlContent.add( m_lblText,      new GridBagConstraints(0,0, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5,5,5,5),0,0) );
        pnlContent.add( m_barProgress,  new GridBagConstraints(0,1, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,5,5,5),0,0) );
        pnlContent.add( m_btnCancel,    new GridBagConstraints(0,2, 1, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,5,5,5),0,0) );
        pack();
        try
        {
            // widen the dialog so the title fits, measured with the title font
            FontMetrics metrics = getFontMetrics((Font) (UIManager.getDefaults().get("InternalFrame.titleFont")));
            // Example: a title measuring 230 px gives 300. The dialog is widened only when that
            // exceeds the packed width.
            int iTitleWidth = metrics.stringWidth(getTitle()) + 70; // give it a little padding for buttons, etc.
            if (iTitleWidth > getSize().width) setSize(iTitleWidth, getSize().height);
        }
        catch(Throwable e)
        {
            // silently keep the packed size if the title width cannot be measured
        }
        
        setLocationRelativeTo(getParent());
    }

    /**
     * This method is called to create the timer listener that
     * steps the progress bar and tests for completion.
     * 
     * @return the timer listener
     */
    protected ActionListener createTimerListener()
    {
        return new cTimerListener();
    }

    /**
     * Cancels the dialog by disposing it.
     */
    protected class cCancelAction extends WsAbstractAction
    {
        private static final long serialVersionUID = 1L;

        public cCancelAction()
        {
            putValue(Action.NAME, bundle.getString("Common.Cancel.txt"));
        }
    
        public void actionPerformed(ActionEvent pix_evt)
        {
            dispose();
        }
    }

    /**
     * Steps the progress bar and closes the dialog once the work is complete.
     */
    protected class cTimerListener implements ActionListener
    {
        public void actionPerformed(ActionEvent pix_evt)
        {
            // Disposing ends the blocking show. The progress bar is still updated once more on
            // this tick.
            if( isComplete() )
            {
                dispose();
                m_timerProgress.stop();
            }
            int iValue = getProgressValue();
            // An explicit value is set directly, and the progress bar's model clamps it to the
            // bar's range.
            if( iValue!=-1 ) m_barProgress.setValue(iValue);
            else
            {
                iValue = m_barProgress.getValue();
			    iValue += 5;
			    // With the default range of 0 to 100, the value goes 95, 100, then wraps to 0
			    // instead of 105. A full cycle takes 21 ticks.
			    if( iValue > m_barProgress.getMaximum() ) iValue = 0;
                m_barProgress.setValue(iValue);
            }
        }
    }
}
// vim:noexpandtab
