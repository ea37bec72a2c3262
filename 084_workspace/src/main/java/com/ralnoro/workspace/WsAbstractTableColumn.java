/*
 * Describes one table column by model index, width, name, value class and editability, and builds
 * the Swing TableColumn for it. Editor, renderer and comparator are created on first get, through
 * the abstract factory methods or the comparator factory, then cached until a setter replaces
 * them. getTableColumn returns a new TableColumn on each call but shares the cached editor and
 * renderer.
 */
package com.ralnoro.workspace;

import java.util.Comparator;

import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public abstract class WsAbstractTableColumn
{
    public static final int DEFAULT_WIDTH = 75;

    protected int               m_iModelIndex;
    protected int               m_cxWidth;
    protected String            m_sName;
    protected Class             m_clsValue;
    protected boolean           m_bEditable = true; // good default
    protected TableCellEditor   m_edtCell;
    protected TableCellRenderer m_rdrCell;
    private   Comparator        m_comparator;

    abstract public Object createDefaultValue();
    abstract protected TableCellEditor   createCellEditor();    
    abstract protected TableCellRenderer createCellRenderer();

    public boolean validateValue( Object oValue, WsAbstractTableModel model, int iRow )
    {
        return true; // subclasses may implement this if needed
    }

    /**
     * Chained defaults: no arguments gives model index 0, width DEFAULT_WIDTH (75) and an empty
     * name.
     */
    public WsAbstractTableColumn() { this(0); }
    public WsAbstractTableColumn( int iModelIndex ) { this(iModelIndex,DEFAULT_WIDTH); }
    public WsAbstractTableColumn( int iModelIndex, int nWidth ){ this(iModelIndex,"",nWidth); }
    public WsAbstractTableColumn( int iModelIndex, String sName, int nWidth )
    {
        m_iModelIndex   = iModelIndex;
        m_cxWidth       = nWidth;
        m_sName         = sName;
    }
    
    public void setModelIndex( int iModelIndex ){ m_iModelIndex = iModelIndex; }
    public int getModelIndex() { return m_iModelIndex; }

    public void setWidth( int iWidth ){ m_cxWidth = iWidth; }
    public int getWidth(){ return m_cxWidth; }

    public void setName( String sName ){ m_sName = sName; }
    public String getName(){ return m_sName; }

    public void setColumnClass( Class clsValue ) { m_clsValue = clsValue; }
    public Class getColumnClass(){ return m_clsValue; }

    public void setEditable( boolean bEdit ){ m_bEditable = bEdit; }
    public boolean isEditable(){ return m_bEditable; }

    public void setComparator( Comparator comparator ) { m_comparator=comparator; }

    public Comparator getComparator()
    {
        // Built from the column class on first use, so setColumnClass must come before the first
        // getComparator; a later class change keeps the cached comparator.
        if( m_comparator==null )
        {
            m_comparator = WsComparatorFactory.createComparator(getColumnClass());
        }

        return m_comparator;
    }

    public void setCellEditor( TableCellEditor cell ){ m_edtCell=cell; }
    public TableCellEditor getCellEditor()
    {
        // Cached after the first call, so every TableColumn built by getTableColumn shares one
        // editor instance; setCellEditor(null) makes the next call create a new one.
        if( m_edtCell==null ) m_edtCell=createCellEditor();

        return m_edtCell;
    }

    public void setCellRenderer( TableCellRenderer cell ){ m_rdrCell=cell; }
    public TableCellRenderer getCellRenderer()
    {
        if( m_rdrCell==null ) m_rdrCell=createCellRenderer();

        return m_rdrCell;
    }

    public TableColumn getTableColumn()
    {
        // The Swing column gets the model index and width; the header text comes from getName and
        // may be empty.
        TableColumn col = new TableColumn(m_iModelIndex,m_cxWidth);
        col.setHeaderValue(getName());
        col.setCellEditor(getCellEditor());
        col.setCellRenderer(getCellRenderer());

        return col;
    }
}
// vim:noexpandtab
