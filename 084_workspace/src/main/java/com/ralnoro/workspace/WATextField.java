/*
 * Wraps JTextField with a single-line, length-limited document, a UI whose caret is a WsBasicCaret
 * and a focus flag of its own, and adds loading and saving of its text under a key in the
 * workspace's app-defaults file. Behavior codes pass through to a WsTextComponentAdapter made in
 * initialize, which each constructor calls after the superclass has built the field.
 */
package com.ralnoro.workspace;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.FocusManager;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicTextFieldUI;
import javax.swing.text.Caret;
import javax.swing.text.Document;

public class WATextField extends JTextField implements WATextComponent
{
	private static final long serialVersionUID = 1L;
	public static final int NORMAL_BEHAVIOR = 0;
    public static final int LABEL_BEHAVIOR = 1;
    public static final int NEVEREDITABLE_BEHAVIOR = 2;

    protected boolean m_bFocusable = true;
    protected WsTextComponentAdapter m_adapter;

    //
    // Create a wstextfield
    //
    public WATextField()
    {
        super();
        initialize();
    }

    public WATextField( Document doc, String text, int columns )
    {
        super(doc, text, columns);
        initialize();
    }

    public WATextField( int columns )
    {
        super(columns);
        initialize();
    }

    public WATextField( String text )
    {
        super(text);
        initialize();
    }

    public WATextField( String text, int columns )
    {
        super(text, columns);
        initialize();
    }

    protected void initialize()
    {
        m_adapter = new WsTextComponentAdapter(this);
        setUI(new cBasicTextFieldUI());
    }

    public WsTextComponentAdapter getAdapter()
    {
        return m_adapter;
    }

    public boolean isRequestFocusEnabled()
    {
        // Focus requests are only honored when both this class's flag and the standard setting
        // allow them.
        return isFocusable() && super.isRequestFocusEnabled();
    }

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

    public String getPropertyPrefix() {
        return ((cBasicTextFieldUI)getUI()).getPropertyPrefix();
    }


    public Dimension getPreferredSize() {
    	Dimension dim = super.getPreferredSize();
    	//
    	// kludge: we must add our insets to account for the difference between
    	//         rendered size and editing size -- but we only do it for
    	//         textfields with fixed column sizes
    	//
    	if (getColumns() != 0) {
            Insets ins = getInsets();
            dim.width += ins.left + ins.right + 1;
    	}
        return dim;
    }


    public void setMaxCharacters(int nMax)
    {
        Document doc = getDocument();

        // Ignored unless the document is a WsLimitedPlainDocument; the constructor taking a
        // Document can install one that is not.
        if (doc instanceof WsLimitedPlainDocument)
        {
            ((WsLimitedPlainDocument)doc).setMaxCharacters(nMax);
        }
    }

    public int getMaxCharacters()
    {
        Document doc = getDocument();

        if (doc instanceof WsLimitedPlainDocument)
        {
            return ((WsLimitedPlainDocument)doc).getMaxCharacters();
        }
        return Integer.MAX_VALUE;
    }
    
    protected Document createDefaultModel()
    {
        WsLimitedPlainDocument doc = new WsLimitedPlainDocument();
        // Marks the default document as single-line.
        doc.setSingleLine(true);
        return doc;
    }


    //
    // Load / Save
    //
    public void loadItem( String keyname)
    {
        // A missing key loads as an empty string, which clears the field.
        setText(Workspace.getWorkspace().getAppDefaultsFile().getPropertyString(keyname, ""));
    }

    public void saveItem( String keyname)
    {
        WorkspaceFile wf = Workspace.getWorkspace().getAppDefaultsFile();
        String str = getText();

        // A null text writes nothing, so the stored value stays as it was.
        if (str == null)
        {
            return;
        }
        wf.setPropertyString(keyname, str);
    }
    ///////////////////////////////////////////////////////////////////////////
    //
    // Text field UI that installs a WsBasicCaret.
    //
    
    
    protected static class cBasicTextFieldUI extends BasicTextFieldUI
    {
        /**
         * Supplies the WsBasicCaret that the auto-select methods look for; getPropertyPrefix
         * exposes the protected prefix to the field.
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
