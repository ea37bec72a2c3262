package com.ralnoro.graphics.components.treetable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/**
Class <code>MultiLineHeaderCellRenderer</code> implements a component
that renders the content of a table column header cell.
*/
public class MultiLineHeaderCellRenderer
	extends JPanel
	implements TableCellRenderer
{
	
	/**
	 * Only this character splits a header into lines.
	 */
	private static final String NEWLINE = "\n";
		
	private int lineHeight;
	private int lineCount;
	private JTable table;
	private JTableHeader header;
	private boolean needRefresh;

	/**
	 * Creates a renderer that uses the table header cell border.
	 */
	public MultiLineHeaderCellRenderer() {
		setLayout(new BorderLayout());		
		Border b = UIManager.getBorder("TableHeader.cellBorder");
		fixInsets(b.getBorderInsets(this));
		setBorder(b);
		setDoubleBuffered(false);
		// Opaque only when the background is fully opaque, so translucent header colors let what
		// lies behind show through.
		setOpaque(getBackground().getAlpha()==255);
		needRefresh = true;
	}
		
	/**
	 * Returns this component, filled with one label per line of the header value.
	 */
	public Component getTableCellRendererComponent(JTable table,
		Object value,
		boolean isSelected,
		boolean hasFocus,
		int row,
		int column)
	{
		// Must run first: getFont, getForeground and getBackground read the header cached here.
		cacheRenderingInfo(table, row, column);
		
		// This one component renders every header cell, so the labels left from the previous cell
		// are removed first.
		removeAll();	
		invalidate();
	
		// split the header value into a list of lines
		ArrayList tokens = tokenize((String)value);				
		
		// Add content pane to hold the token JLabels.
		JPanel contentPane = new JPanel();
		contentPane.setBackground(getBackground());
		// The content pane stays transparent, so the renderer's own background and border show.
		contentPane.setOpaque(false);
		contentPane.setDoubleBuffered(false);
		add(contentPane, BorderLayout.CENTER);
		
		// use the header's preferred height if one has been set
		int hph = 0;
		// A TreeTableHeader's preferred height setting takes precedence; for other headers a
		// preferred size is used only if one was explicitly set.
		JTableHeader th = table.getTableHeader();
		if (th instanceof TreeTableHeader) {
		    TreeTableHeader tth  = (TreeTableHeader)th;
		    if (tth.isPreferredHeightSet()) {
			    hph = tth.getPreferredHeight();
		    }
		}
		else  if (th.isPreferredSizeSet()) {
			Dimension ph = th.getPreferredSize();
			hph = (int)ph.getHeight();
		}
		
		// add some padding to center the text
		int verticalSpace = max(hph, lineCount * lineHeight);
        int verticalSize = tokens.size() * lineHeight;
		// Splits the spare height evenly above and below the text. For example, a lineCount of 3,
		// a lineHeight of 16 and one line of text give a space of 48 and padding of 16 on each
		// side.
		int verticalPadding =  (verticalSpace - verticalSize) / 2;
		// Negative when a header has more lines than the available space; the text then starts at
		// the top.
		if (verticalPadding < 0) verticalPadding = 0;
			
		JComponent f1 = new Filler(this,0,verticalPadding);
		f1.setOpaque(false);
		f1.setDoubleBuffered(false);
		contentPane.add(f1);
			
		// add one JLabel per token
		for (int i=0; i < tokens.size(); i++) {
			JLabel l = new JLabel();
			l.setText((String)tokens.get(i));

			l.setHorizontalAlignment(SwingConstants.LEFT);
			// An alignmentX of 0.5 centers each label within the vertical BoxLayout column.
			l.setAlignmentX(0.5f);
			
			l.setForeground(getForeground());
			l.setBackground(getBackground());
			l.setOpaque(false);
			l.setDoubleBuffered(false);
			l.setFont(getFont());
            contentPane.add(l);
		}
		
		// centering
		JComponent f2 = new Filler(this,0,verticalPadding);
		f2.setOpaque(false);
		f2.setDoubleBuffered(false);		
		contentPane.add(f2);
		
		contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));
		
		return this;
	}

	/**
	 * Splits the value into multiple lines as defined by
	 * the NEWLINE character sequence.
     */
	private ArrayList tokenize(String s)
	{
		ArrayList tokens = new ArrayList();
		// StringTokenizer skips empty tokens, so "A\n\nB" gives two lines and an empty string
		// gives none.
		StringTokenizer t = new StringTokenizer(s, NEWLINE);
		while (t.hasMoreTokens())
			tokens.add(t.nextToken());
		return tokens;
	}


	/**
	 * Gets the value of <code>font</code>.
	 *
	 *@return Font 
	 */
	public Font getFont()
	{
		// Falls back to the look-and-feel defaults until a table has been rendered.
		return header != null 
			? header.getFont() 
			: UIManager.getFont("TableHeader.font");
	}
    /**
	 * Gets the value of <code>foreground</code>.
	 *
	 *@return Color
	 */

	public Color getForeground(){
		return header != null && header.isForegroundSet() 
			? header.getForeground() 
			: UIManager.getColor("TableHeader.foreground");
	}

	/**
	 * Gets the value of <code>background</code>.
	 *
	 *@return Color
	 */

	public Color getBackground()
	{
		return header != null && header.isBackgroundSet() 
			? header.getBackground() 
			: UIManager.getColor("TableHeader.background");
	}
    /**
	 * Sets the value of <code>background</code>.
	 *
	 *@param bg
	 */
	public void setBackground(Color bg)
	{
		super.setBackground(bg);
		// Keeps opacity consistent with the alpha of the new background.
		setOpaque(bg.getAlpha() == 255);
	}

	/**
	 * Transparent component of a fixed size, used for vertical padding.
	 */
	private static class Filler extends JComponent
	{
		private Dimension size;
		final MultiLineHeaderCellRenderer owner;
		
		public Filler(MultiLineHeaderCellRenderer renderer, int w, int h) {
			owner = renderer;
			size = new Dimension(w, h); 
		}
		
		/**
		 * Gets the value of getMinimumSize.
		 * @return <code>Dimension</code>
		 */
		public Dimension getMinimumSize() { 
			// Minimum, maximum and preferred sizes are the same, so BoxLayout cannot stretch or
			// shrink the padding.
			return size; 
		}
		
		/**
		 * Gets the value of getMaximumSize.
		 * @return <code>Dimension</code>
		 */
		public Dimension getMaximumSize() { 
			return size; 
		}
		
		/**
		 * Gets the value of getPreferredSize
		 * @return <code>Dimension</code>
		 */
		public Dimension getPreferredSize() { 
			return size; 
		}
		
		/**
		 * Gets the value of isOpaque
		 * @return <code>boolean</code>
		 */
		public boolean isOpaque() { return false; }
		/**
		 * Paints nothing.
		 *@param g
		 */
		public void paint(Graphics g) {  } // do nothing
	}

	private void cacheRenderingInfo(JTable table, int row, int col)
	{	
		this.table = table;
		this.header = table != null ? table.getTableHeader() : null;
				
		// Any column after the first marks the metrics as stale. They are then recomputed at most
		// once, on the next render of column 0. Until column 0 has been rendered, lineHeight and
		// lineCount are 0.
		if (col > 0) {
			needRefresh = true;
		}		
		else if (needRefresh) {
			needRefresh = false;

			// compute lineHeight
			JLabel sizeSample = new JLabel("abcdef");
			sizeSample.setFont(getFont());
			// Line height is the preferred height of a sample label in the header font.
			lineHeight = (int )sizeSample.getPreferredSize().getHeight();
			
			// Table must not be null here, even though the header lookup above allows it.
			TableColumnModel cm = table.getTableHeader().getColumnModel();
			
			// compute the # lines by iterating over columns
			lineCount = 0;
			for (int i=0; i < cm.getColumnCount(); i++) {
				// lineCount is the largest number of lines in any column header, so every header
				// cell is centered against the tallest one.
				String value = cm.getColumn(i).getHeaderValue().toString();
				int n = tokenize(value).size();
				if (n > lineCount) 
					lineCount = n;
			}
			
		}		
	}
	
	private static final int max(int a, int b)
    {
	    return (a >= b) ? a : b;
    }
	
	/**
	 * Makes the left and right insets equal, and the top and bottom insets equal, each at least 2.
	 * For example, left 1 and right 4 both become 4, and top 0 and bottom 1 both become 2.
	 */
	private void fixInsets(Insets i)
	{
		// always use same value for left and right
		i.left = max(i.left, 2);
		i.left = max(i.left, i.right);
		i.right = i.left;
		// always use same value for top and bottom
		i.top = max(i.top, 2);
		i.top = max(i.top, i.bottom);
		i.bottom = i.top;
	}


	
}
