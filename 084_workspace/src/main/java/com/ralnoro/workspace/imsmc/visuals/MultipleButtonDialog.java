package com.ralnoro.workspace.imsmc.visuals;

import java.awt.Dialog;
import java.awt.Frame;

/**
 * Message box that records which button closed it.
 *
 */
class MultipleButtonDialog extends MessageBox
{
    private static final long serialVersionUID = 7175215254492483592L;

    /**
     * Stays NONE_SELECTED if the dialog closes without any of the four handlers running.
     */
    private int m_buttonHit = NONE_SELECTED;

    /**
     * @param parent
     * @param title
     */
    public MultipleButtonDialog(Frame parent, String title)
    {
        super(parent, title);
    }

    /**
     * @param parent
     * @param title
     */
    public MultipleButtonDialog(Dialog parent, String title)
    {
        super(parent, title);
    }

    /**
     * @param parent
     * @param title
     * @param addCheckboxForHidingThisMessageForever
     */
    public MultipleButtonDialog(Frame parent, String title, boolean addCheckboxForHidingThisMessageForever)
    {
        super(parent, title, addCheckboxForHidingThisMessageForever);
    }

    /**
     * @param parent
     * @param title
     * @param addCheckboxForHidingThisMessageForever
     */
    public MultipleButtonDialog(Dialog parent, String title, boolean addCheckboxForHidingThisMessageForever)
    {
        super(parent, title, addCheckboxForHidingThisMessageForever);
    }

    /**
     * Records button 1 as hit.
     */
    public void onOK()
    {
        m_buttonHit = 1;
        // Recorded before the superclass handler runs, so the value is set by the time show()
        // returns.
        super.onOK();
    }

    /**
     * Records button 2 as hit.
     */
    public void onCancel()
    {
        m_buttonHit = 2;
        super.onCancel();
    }

    /**
     * Records button 3 as hit and closes the dialog.
     */
    public void onCustomOne()
    {
        m_buttonHit = 3;
        // Disposes the dialog directly, which closes it so that callers waiting in show() can read
        // the result.
        this.dispose();
    }

    /**
     * Records button 4 as hit and closes the dialog.
     */
    public void onCustomTwo()
    {
        m_buttonHit = 4;
        this.dispose();
    }

    /**
     * Returns the button that closed the dialog, or NONE_SELECTED.
     */
    public int getButtonHit()
    {
        return m_buttonHit;
    }
}
