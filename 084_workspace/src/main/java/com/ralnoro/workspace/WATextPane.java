/*
 * Wraps JTextPane with a UI whose caret is a WsBasicCaret, a focus flag of its own, and a
 * WsTextComponentAdapter that holds the behavior code. Both constructors let the superclass build
 * the pane and its styled document before initialize creates the adapter and installs the UI.
 */
package com.ralnoro.workspace;

import javax.swing.FocusManager;
import javax.swing.JTextPane;
import javax.swing.plaf.basic.BasicTextPaneUI;
import javax.swing.text.Caret;
import javax.swing.text.StyledDocument;

public class WATextPane extends JTextPane implements WATextComponent
{
	private static final long serialVersionUID = 1L;
	public static final int NORMAL_BEHAVIOR = 0;
    public static final int LABEL_BEHAVIOR = 1;
    public static final int NEVEREDITABLE_BEHAVIOR = 2;

    protected boolean m_bFocusable = true;
    protected WsTextComponentAdapter m_adapter;

    //
    // Create a wstextpane
    //
    public WATextPane()
    {
        super();
        initialize();
    }

    public WATextPane( StyledDocument doc )
    {
        super(doc);
        initialize();
    }
    
    protected void initialize()
    {
        m_adapter = new WsTextComponentAdapter(this);

        BasicTextPaneUI bui = new cBasicTextPaneUI();
        setUI(bui);
    }

    public WsTextComponentAdapter getAdapter()
    {
        return m_adapter;
    }

    public boolean isRequestFocusEnabled()
    {
        // Both this class's own flag and the standard request-focus setting must allow focus.
        return isFocusable() && super.isRequestFocusEnabled();
    }

    public void setBehavior(int nBehavior)
    {
    	m_adapter.setBehavior(nBehavior);
    }
    
    public int getBehavior()
    {
        return m_adapter.getBehavior();
    }

    public void setFocusable(boolean bFocusable)
    {
        m_bFocusable = bFocusable;

        // Turning focusability off while focused moves focus on to the next component.
        if ((!m_bFocusable) && hasFocus())
        {
            FocusManager.getCurrentManager().focusNextComponent(this);
        }
    }

    public boolean isFocusable()
    {
        return m_bFocusable;
    }

    /**
     * Reports false whenever the installed caret is not a WsBasicCaret, for example after the UI
     * has been replaced; setAutoSelect then does nothing.
     */
    public boolean isAutoSelect()
    {
    	Caret caret = getCaret();
    	if (caret instanceof WsBasicCaret)
    	{
    		WsBasicCaret wcarret = (WsBasicCaret) caret;
    		return wcarret.isAutoSelect();
    	}
    	return false;
    }
    
    public void setAutoSelect(boolean setting)
    {
    	Caret caret = getCaret();
    	if (caret instanceof WsBasicCaret)
    	{
    		WsBasicCaret wcarret = (WsBasicCaret) caret;
    		wcarret.setAutoSelect(setting);
    	}
    }

    public String getPropertyPrefix() {
        return ((cBasicTextPaneUI)getUI()).getPropertyPrefix();
    }

    
    ///////////////////////////////////////////////////////////////////////////
    //
    // Text pane UI that installs a WsBasicCaret.
    //
    
    
    protected static class cBasicTextPaneUI extends BasicTextPaneUI
    {
        /**
         * Installed by initialize so the pane's caret is a WsBasicCaret.
         */
        protected Caret createCaret()
        {
            return new WsBasicCaret();
        }

        // public accessor for the property prefix

        public String getPropertyPrefix() {
            return super.getPropertyPrefix();
        }
    }

}
