/*
 * A table column for double values. It supplies a default value, builds an editor around a
 * WADecimalTextField and a right-aligned renderer, and checks edited values against an inclusive
 * minimum and maximum. The missing value, negative flag and format are read only when
 * createCellEditor or createCellRenderer runs, so changing them later does not reach an editor or
 * renderer already built.
 */
package com.ralnoro.workspace;

import java.text.DecimalFormat;

import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class WsDecimalTableColumn extends WsAbstractTableColumn
{
	/**
	 * The class object is resolved once through loadClass and cached in workspaceClass; the bundle
	 * supplies the error text used by validateValue.
	 */
	private static WAdminResource bundle = WAdminResource.getBundle(WsDecimalTableColumn.workspaceClass==null?WsDecimalTableColumn.workspaceClass=WsDecimalTableColumn.loadClass("com.ralnoro.workspace.WsDecimalTableColumn"):WsDecimalTableColumn.workspaceClass);
	protected double m_dDefault;

	/**
	 * With the default minimum of 0, negative numbers fail validateValue unless this is lowered,
	 * whatever m_bAllowNegative says.
	 */
	protected double m_dMinimum = 0.0D;

	/**
	 * This equals Double.MAX_VALUE, so by default only the minimum limits a value.
	 */
	protected double m_dMaximum = 1.7976931348623157E+308D;

	/**
	 * Null means the column has no missing value; otherwise the editor and renderer get it, and
	 * validateValue accepts it outside the range.
	 */
	private Double m_dMissing=null;
    
	private boolean m_bAllowNegative;
    
	private DecimalFormat m_fmt=null;

	static Class workspaceClass;

	static Class doubleClass;

	/**
	 * The constructors chain down to the last one, filling in model index 0, width 75, an empty
	 * header, default 0.0 and the range 0 to Double.MAX_VALUE.
	 */
	public WsDecimalTableColumn()
	{
		this(0);
	}

	public WsDecimalTableColumn(int modelIndex)
	{
		this(modelIndex, 75);
	}

	public WsDecimalTableColumn(int modelIndex, int width)
	{
		this(modelIndex, "", width);
	}

	public WsDecimalTableColumn(int modelIndex, String header, int width)
	{
		this(modelIndex, header, width, 0.0D);
	}

	public WsDecimalTableColumn(int modelIndex, String header, int width, double dDefault)
	{
		this(modelIndex, header, width, dDefault, 0.0D, 1.7976931348623157E+308D);
	}

	public WsDecimalTableColumn(int modelIndex, String header, int width, double dDefault, double dMinimum, double dMaximum)
	{
		super(modelIndex, header, width);
		this.m_dDefault = dDefault;
		this.m_dMinimum = dMinimum;
		this.m_dMaximum = dMaximum;
		// The column class is java.lang.Double, resolved once and cached in doubleClass.
		setColumnClass(doubleClass==null?doubleClass=WsDecimalTableColumn.loadClass("java.lang.Double"):doubleClass);
	}

	public Object createDefaultValue()
	{
		return new Double(this.m_dDefault);
	}

	public TableCellEditor createCellEditor()
	{
		// The text field takes the negative flag as it stands now, so set setAllowNegative before
		// the editor is created.
		WADecimalTextField field=new WADecimalTextField(this.m_bAllowNegative);
		WsDefaultCellEditor editor=new WsDefaultCellEditor(field);
		// The editor accepts only a Double or null as the missing value for a WADecimalTextField,
		// which m_dMissing always satisfies.
		editor.setMissingValue(this.m_dMissing);
		return editor;
	}

	protected TableCellRenderer createCellRenderer()
	{
		WsDefaultTableCellRenderer renderer=new WsDefaultTableCellRenderer();
		renderer.setMissingValue(this.m_dMissing);
		// Numbers line up on the right.
		renderer.setHorizontalAlignment(SwingConstants.RIGHT);
		renderer.setFormat(this.m_fmt);
		return renderer;
	}

	public boolean validateValue(Object value, WsAbstractTableModel model, int row)
	{
		// The value must be a Double, because it is cast before any other check.
		double dValue=((Double)value).doubleValue();
		// A value equal to the missing value passes even when it lies outside the range.
		if (value.equals(this.m_dMissing))
			return true;
		// Both bounds are inclusive: with minimum 0 and maximum 100, 0 and 100 pass, while -0.5
		// shows the too-small message with the column name and 0, and false is returned.
		if (dValue < this.m_dMinimum)
		{
			MessageUtil.displayMessage(bundle.formatString("WsDecimalTableColumn.TooSmallError.fmt", getName(), new Double(this.m_dMinimum)), MessageUtil.ERROR_MESSAGE);
			return false;
		}
		if (dValue > this.m_dMaximum)
		{
			MessageUtil.displayMessage(bundle.formatString("WsDecimalTableColumn.TooLargeError.fmt", getName(), new Double(this.m_dMaximum)), MessageUtil.ERROR_MESSAGE);
			return false;
		}
		return true;
	}

	public void setDefaultValue(double dDefault)
	{
		this.m_dDefault = dDefault;
	}

	public double getDefaultValue()
	{
		return this.m_dDefault;
	}

	public void setMaximumValue(double dMaximum)
	{
		this.m_dMaximum = dMaximum;
	}

	public double getMaximumValue()
	{
		return this.m_dMaximum;
	}

	public void setMinimumValue(double dMinimum)
	{
		this.m_dMinimum = dMinimum;
	}

	public double getMinimumValue()
	{
		return this.m_dMinimum;
	}

	public void setMissingValue(Double dMissingValue)
	{
		this.m_dMissing=dMissingValue;
	}
    
	public Double getMissingValue()
	{
		return this.m_dMissing;
	}
	
	public void setAllowNegative(boolean bAllowNegative)
	{
		this.m_bAllowNegative=bAllowNegative;
	}
	
	public boolean isAllowNegative()
	{
		return this.m_bAllowNegative;
	}
	
	public void setFormat(DecimalFormat fmt)
	{
		this.m_fmt=fmt;
	}
	
	public DecimalFormat getFormat()
	{
		return this.m_fmt;
	}
	
	/**
	 * A missing class is turned into a NoClassDefFoundError that keeps the ClassNotFoundException
	 * as its cause.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}
}
