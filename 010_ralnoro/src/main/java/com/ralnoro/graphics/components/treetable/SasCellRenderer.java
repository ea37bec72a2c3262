package com.ralnoro.graphics.components.treetable;

import com.ralnoro.MissingValues;
import com.ralnoro.text.SASFormat;
import com.ralnoro.util.transforms.ObjectToStringTransform;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Renders through either a SASFormat or a wrapped renderer; setting one clears the other.
 */
public class SasCellRenderer extends DefaultTableCellRenderer
              implements TableCellRenderer {

	public final static int UNDEFINED = -1;

	private final static String blank = " ";

	protected SASFormat formatter;
	protected TableCellRenderer innerRenderer;
	protected Color bg;
	protected Color fg;

	protected int alignment = UNDEFINED;

	public SasCellRenderer() {
		formatter = null;
		innerRenderer = null;
	}

	public SasCellRenderer(SASFormat f) {
		setFormat(f);
	}

	public SasCellRenderer(TableCellRenderer r) {
		setInnerRenderer(r);
	}

	public void setInnerRenderer(TableCellRenderer r) {
		innerRenderer = r;
		alignment = UNDEFINED;
		// Only the five horizontal JLabel constants are copied; any other value stays UNDEFINED,
		// so the column type decides.
		if (innerRenderer != null && innerRenderer instanceof JLabel) {
			alignment = ((JLabel)innerRenderer).getHorizontalAlignment();
			if (alignment != JLabel.CENTER &&
			    alignment != JLabel.LEFT &&
			    alignment != JLabel.RIGHT &&
			    alignment != JLabel.LEADING &&
			    alignment != JLabel.TRAILING) {
				alignment = UNDEFINED;
			}
		}
		if (innerRenderer != null)
			formatter = null;
	}

	public TableCellRenderer getInnerRenderer() {
		return innerRenderer;
	}

	public void setFormat(SASFormat f) {
		formatter = f;
		if (formatter != null) {
			StringBuffer sb = new StringBuffer();
			// Alignment is read from how the format pads a missing value: e.g. "   ." gives RIGHT,
			// blanks on both ends give CENTER, and no padding falls back to character versus
			// numeric. The format must produce at least one character.
			formatter.format(MissingValues.Dot,sb,null);
			char ch0 = sb.charAt(0);
			char ch1 = sb.charAt(sb.length()-1);
			alignment = (ch0==' ' && ch1==' ') ? JLabel.CENTER :
			            (ch0==' ') ? JLabel.RIGHT :
			            (ch1==' ') ? JLabel.LEFT :
			                         formatter.isCharacterFormat() ? JLabel.LEFT : JLabel.RIGHT;
			innerRenderer = null;
		}
	}

	public SASFormat getFormat() {
		return formatter;
	}

	public Component getTableCellRendererComponent(
			JTable t, Object value, boolean sel, boolean focus, int rx, int cx) {

		// The model column index is needed for the data type
		int mcx = t.convertColumnIndexToModel(cx);
		Class dataType = t.getModel().getColumnClass(mcx);

		// Determine the alignment for this cell based on the column data type
		int alignment = (this.alignment != UNDEFINED) ? this.alignment :
		                dataType.equals(String.class) ? JLabel.LEFT : JLabel.RIGHT;
		int align = alignment;

		Component comp = this;

		// If value is character, don't format here
		if (dataType.equals(String.class) &&
		    (value==null || (value instanceof MissingValues))) {
			// Missing character values become a single blank so they are not turned into a dot
			// below.
			value = blank;
		}

		// null and NaN values are shown as Dot
		if (value == null ||
		    (value instanceof Double) && ((Double)value).isNaN() ||
		    (value instanceof Float) && ((Float)value).isNaN()
		   ) {
			value = MissingValues.Dot;
		}

		// Blank and missing values bypass the formatter and the inner renderer.
		if ((value instanceof MissingValues) || value.equals(blank)) {
			setText(objectToString(value));
		} else {
			if (formatter != null) {
				StringBuffer sb = new StringBuffer();
				// Rethrow with the cell position, value and format name
				try {
					formatter.format(value,sb,null);
				} catch (IllegalArgumentException x) {
	String vs = "null";
	if (value != null) {
		vs = new StringBuffer(value.getClass().getName()).append(":")
			.append(value.toString()).toString();
	}
	// The message reads e.g. "[3][1]=java.lang.Double:1.5  ><  name", with view row and column.
	IllegalArgumentException x2 = new IllegalArgumentException(
		new StringBuffer("[").append(rx).append("][").append(cx).append("]=").append(vs)
			.append("  ><  ").append(formatter.getName()).toString());
	x2.initCause(x);
	throw x2;
				}
				// Padding is trimmed so the label's alignment places the text; LEADING and
				// TRAILING keep it.
				if (align == JLabel.LEFT)
					trimRight(sb);
				if (align == JLabel.RIGHT)
					trimLeft(sb);
				if (align == JLabel.CENTER)
					trimBoth(sb);
				setText(sb.toString());
			} else if (innerRenderer != null) {
				// The inner renderer's component is what receives the font, alignment and colors
				// below.
				comp = innerRenderer.getTableCellRendererComponent( t, value, sel, focus, rx, cx );
			} else {
				setText(objectToString(value));
			}
		}

		comp.setFont(t.getFont());
		if (comp instanceof JLabel)
			((JLabel)comp).setHorizontalAlignment(align);

		// See if the JTable is a TreeTable
		TreeTable tt = null;
		TreeTableRow ttr = null;
		if (t != null && t instanceof TreeTable) {
			tt = (TreeTable)t;
			Object x = tt.getRow(rx);
			if (x instanceof TreeTableRow)
				ttr = (TreeTableRow)x;
		}

		// Finally, set the foreground/background colors.

		Color bgcolor = t.getBackground();	// If there is no override, use table color
		Color fgcolor = t.getForeground();	// If there is no override, use table color

		// If there are block fore/back colors, use them or default to table color.

		if (tt != null) {
			// Set block background color (if any)
			Color[] cc = tt.getBackgroundArray();
			if (cc != null) {
				// Colors repeat by view row; with two entries, rows alternate.
				Color c = cc[rx % cc.length];		// array gets recycled
				if (c != null) {
					bgcolor = c;
				}
			}
			// Set block foreground color (if any)
			cc = tt.getForegroundArray();
			if (cc != null) {
				Color c = cc[rx % cc.length];		// array gets recycled
				if (c != null) {
					fgcolor = c;
				}
			}
		}

		// Permit the row object itself to override the table default
		if (ttr != null) {
			Color c = ttr.getBackground();
			if (c != null) {
				bgcolor = c;
			}
			c = ttr.getForeground();
			if (c != null) {
				fgcolor = c;
			}
		}

		// Finally, if selected, use selection color if given.
		if (sel) {
			Color c = t.getSelectionBackground();
				if (c != null) {
					bgcolor = c;
				}
			c = t.getSelectionForeground();
				if (c != null) {
					fgcolor = c;
				}
		}

		comp.setBackground(bgcolor);
		comp.setForeground(fgcolor);

		return comp;
	}

	public int getHorizontalAlignment() {
		return (alignment != UNDEFINED) ? alignment : super.getHorizontalAlignment();
	}


	private String objectToString(Object x) {
		return (String)ObjectToStringTransform.defaultInstance.transform(x);
	}

	private void trimLeft(StringBuffer sb) {
		int numSpaces = 0;
		int len = sb.length();
		for (int i = 0; i < len; i++) {
			if (sb.charAt(i) != ' ')
				break;
			numSpaces++;
		}
		sb.delete(0,numSpaces);
	}

	private void trimRight(StringBuffer sb) {
		int numSpaces = 0;
		int len = sb.length();
		int last = sb.length() - 1;
		for (int i = last; i >= 0; i--) {
			if (sb.charAt(i) != ' ')
				break;
			numSpaces++;
		}
		sb.delete(len - numSpaces, len);
	}

	private void trimBoth(StringBuffer sb) {
		trimRight(sb);
		trimLeft(sb);
	}

}
