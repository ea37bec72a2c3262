/*
 * Wraps JTextArea with a length-limited document, a Dialog font of the original style and size, a
 * UI whose caret is a WsBasicCaret, and a focus flag of its own. Its main addition is autosize: a
 * read-only, word-wrapped area whose row count is recounted from the text whenever text, columns
 * or font change, and whose height follows from that count whenever its bounds are set. Editable
 * and autosize exclude each other, and setRows is refused while autosizing, so in that mode the
 * row count only changes through calculateRows.
 */
package com.ralnoro.workspace;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;

import javax.swing.FocusManager;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicTextAreaUI;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Segment;
import javax.swing.text.Utilities;

public class WATextArea extends JTextArea implements WATextComponent {
	private static final long serialVersionUID = 1L;
	/**
	 * Behavior codes handed through setBehavior to the adapter.
	 */
	public static final int NORMAL_BEHAVIOR = 0;
    public static final int LABEL_BEHAVIOR = 1;
    public static final int NEVEREDITABLE_BEHAVIOR = 2;

    protected boolean m_bAutosize = false;
    protected boolean m_bFocusable = true;
    /**
     * Created in initialize and used by setBehavior and getBehavior.
     */
    protected WsTextComponentAdapter m_adapter;

    //
    // Create a textarea
    //
    public WATextArea()
    {
        super();
        initialize();
    }

    public WATextArea(String text)
    {
        super(text);
        initialize();
    }

    public WATextArea(int rows, int columns)
    {
        super(rows, columns);
        initialize();
    }

    public WATextArea(String text, int rows, int columns)
    {
        super(text, rows, columns);
        initialize();
    }

    protected void initialize()
    {
    	final Font f = this.getFont();
        // Keeps the current style and size but switches the family to Dialog; autosize is still
        // off while the constructor runs, so the setFont override does not recount rows here.
        setFont(new Font("Dialog", f.getStyle(), f.getSize()));
        m_adapter = new WsTextComponentAdapter(this);
        // Installing this UI makes the caret a WsBasicCaret, which isAutoSelect and setAutoSelect
        // depend on.
        setUI(new cBasicTextAreaUI());
    }

    public WsTextComponentAdapter getAdapter()
    {
        return m_adapter;
    }
    
    /**
     * Only has an effect when the document is a WsLimitedPlainDocument, as createDefaultModel
     * supplies; with a document of another type this is a no-op and getMaxCharacters reports
     * Integer.MAX_VALUE.
     */
    public void setMaxCharacters(int nMax)
    {
        Document doc = this.getDocument();

        if (doc instanceof WsLimitedPlainDocument)
        {
            ((WsLimitedPlainDocument)doc).setMaxCharacters(nMax);
        }
    }
    
    public int getMaxCharacters()
    {
        Document doc = this.getDocument();

        if (doc instanceof WsLimitedPlainDocument)
        {
            return ((WsLimitedPlainDocument)doc).getMaxCharacters();
        }
        return Integer.MAX_VALUE;
    }
    
    public void setAutosize(boolean bAutosize)
    {
        // Autosize requires a read-only area, so setEditable(false) must be called first or this
        // throws UnsupportedOperationException.
        if (bAutosize && isEditable())
        {
            // You must set an control to uneditable prior
            // to setting autosize to true.
            throw new UnsupportedOperationException();
        }

        if (m_bAutosize == bAutosize)
        {
            return;
        }

        m_bAutosize = bAutosize;

        // Turning autosize off leaves wrapping and the current row count as they are.
        if (m_bAutosize)
        {
            // Text must be wrapped when we are autosizing.
            setLineWrap(true);
            setWrapStyleWord(true);

            // An area without a column count gets 40 so the wrap width, columns times column
            // width, is positive.
            if (getColumns() <= 0)
            {
                super.setColumns(40);
            }

            calculateRows();
        }
    }

    public boolean isAutosize()
    {
        return m_bAutosize;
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

        // Dropping focusability while focused hands focus to the next component at once.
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
        return ((cBasicTextAreaUI)getUI()).getPropertyPrefix();
    }

    public void setBorder(Border b)
    {
        // A read-only area given no border also stops taking focus, so the order of setEditable
        // and setBorder calls matters.
        if ((! isEditable()) && (b == null))
        {
            //
            // A read-only text area without a border is not focusable.
            //
            setFocusable(false);
        }

        super.setBorder(b);
    }

    public void setEditable( boolean editable )
    {
        if (isAutosize() && editable)
        {
            // An autosizing control must stay uneditable.
            throw new UnsupportedOperationException();
        }
        super.setEditable(editable);
    }
    
    public void setText( String text )
    {
        super.setText(text);

        if (isAutosize())
        {
            calculateRows();
        }
    }

    public void setColumns( int columns )
    {
        super.setColumns(columns);

        if (isAutosize())
        {
            calculateRows();
        }
    }

    public void setFont( Font newFont )
    {
        super.setFont(newFont);

        if (isAutosize())
        {
            calculateRows();
        }
    }

    public void setRows( int rows )
    {
        if (isAutosize())
        {
            throw new UnsupportedOperationException();
        }

        super.setRows(rows);
    }

    public void setSize(Dimension d)
    {
        setSize(d.width, d.height);
    }

    /**
     * While autosizing, the requested height is ignored because setBounds derives it from the
     * text.
     */
    public void setSize(int width, int height)
    {
        if (isAutosize())
        {
            setBounds(getX(), getY(), width, height);
        }
        else
        {
            super.setSize(width, height);
        }
    }
    
    public void setBounds(Rectangle r)
    {
        setBounds(r.x, r.y, r.width, r.height);
    }
    
    public void setBounds(int x, int y, int width, int height)
    {
        if (isAutosize() && (width > 0))
        {
            // Autosize: the height follows from the rows needed at this width.
            super.setColumns(width / getColumnWidth());
            calculateRows(width);
            super.setBounds(x, y, width, getRows() * getRowHeight());
        }
        else
        {
            super.setBounds(x, y, width, height);
        }
    }
    
    public Dimension getPreferredSize() {
    	Dimension dim = super.getPreferredSize();
    	//
    	// kludge: we must add our insets to account for the difference between
    	//         rendered size and editing size -- but we only do it for
    	//         fixed column and row sizes
    	//
    	if (getColumns() != 0) {
            Insets ins = getInsets();
            dim.width += ins.left + ins.right;
    	}
    	
    	if (getRows() != 0) {
            Insets ins = getInsets();
            dim.height += ins.top + ins.bottom;
    	}
        return dim;
    }

    protected void calculateRows()
    {
        calculateRows(getColumns() * getColumnWidth());
    }
   
    /**
     * Counts wrapped display lines at wrapWidth pixels and stores the count with super.setRows,
     * bypassing the override that refuses rows in autosize mode.
     */
    protected void calculateRows(int wrapWidth)
    {
        FontMetrics fm = this.getFontMetrics(this.getFont());
        Document doc = this.getDocument();

        //
        // Count the lines
        //
        int actualLineBreakCount = 0;
        int start = doc.getStartPosition().getOffset();
        int end = doc.getEndPosition().getOffset();
        int lineLength;
        for ( ; start < end ; start += lineLength)
        {
            // Each pass accounts for one display line beginning at start.
            actualLineBreakCount += 1;

            Segment sgmt = new Segment();
            try {
                doc.getText(start, end - start, sgmt);
            }
            catch( BadLocationException ex ) {
            }
            // getBreakLocation gives how many characters from start fit in wrapWidth, breaking at
            // a word boundary where it can; at least one character is taken so the loop always
            // advances, even when a single character is wider than the line.
            lineLength = Math.max(
                                Utilities.getBreakLocation(
                                            sgmt, fm, 0, wrapWidth, null, start), 1);

            //
            // Down sample to the nearest line break
            //
            int breakCharacter = sgmt.toString().substring(0, lineLength).indexOf('\n');
            if( breakCharacter >= 0 )
            {
                lineLength = breakCharacter + 1;
            }
        }

        super.setRows(actualLineBreakCount);
    }

    protected Document createDefaultModel()
    {
        return new WsLimitedPlainDocument();
    }

    public boolean isRequestFocusEnabled()
    {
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

    /**
     * The parent must implement DragGestureListener or the cast throws ClassCastException; the
     * recognizer allows move drags only.
     */
    public void initDragSource()
    {
        m_dragSource = new DragSource();
    	m_dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_MOVE, (DragGestureListener)this.getParent());
    }
    
    protected DragSource m_dragSource;

    /**
     * Collapses the selection onto its end, so start and end become equal there.
     */
    public void clearSelection()
    {
    	int end = this.getSelectionEnd();
    	this.setSelectionStart(end);
    }
    
    
    ///////////////////////////////////////////////////////////////////////////
    //
    // Text area UI that installs a WsBasicCaret.
    //
    
    
    protected static class cBasicTextAreaUI extends BasicTextAreaUI
    {
        /**
         * Returns the WsBasicCaret that the auto-select methods look for; getPropertyPrefix below
         * exposes the protected prefix for the area's own getPropertyPrefix.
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
