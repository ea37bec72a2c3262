/*
 * Table column whose cell editor is a combo box that is filled when editing starts. The inner
 * editor's notify first runs the base editor's handling, then calls the column's abstract populate
 * with the table, row and column, so a subclass can load the choices for that cell.
 * setPossibleValues replaces the value list and, if the editor already exists, refills its combo
 * box in place.
 */
package com.ralnoro.workspace;

import java.awt.Color;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.TableCellEditor;

public abstract class WsAbstractPopulateOnDemandTableColumn extends WsEnumeratedTableColumn
{
    private boolean m_bEditorEditable;

    public WsAbstractPopulateOnDemandTableColumn() { super(); }
    public WsAbstractPopulateOnDemandTableColumn( int iModelIndex ) { super(iModelIndex); }
    public WsAbstractPopulateOnDemandTableColumn( int iModelIndex, int nWidth ){ super(iModelIndex,nWidth); }
    public WsAbstractPopulateOnDemandTableColumn( int iModelIndex, String sName, int nWidth ){ super(iModelIndex,sName,nWidth);}
    public WsAbstractPopulateOnDemandTableColumn( int iModelIndex, String sName, int nWidth, String sDefault ) { super(iModelIndex,sName,nWidth,sDefault); }
    public WsAbstractPopulateOnDemandTableColumn( int i, String s, int n, String[] sa )
    {
        super(i,s,n,sa);
    }
    public WsAbstractPopulateOnDemandTableColumn( int iModelIndex, String sName, int nWidth, String[] sa, String sDefault )
    {
        super(iModelIndex,sName,nWidth,sa,sDefault);
        setEditorEditable(false);
    }
    
    /**
     * The flag is read only when createCellEditor runs, so changing it after the editor exists
     * does not affect that editor.
     */
    public void setEditorEditable( boolean bEditable )
    {
        m_bEditorEditable = bEditable;
    }

    public boolean isEditorEditable()
    {
        return m_bEditorEditable;
    }

    public TableCellEditor createCellEditor()
    {
        // Built from the value list and sort flag held in the base class at the time the editor is
        // first created.
        WAComboBox combo = new WAComboBox(m_saValues, m_bSorted);
        combo.setEditable(isEditorEditable());
        combo.setBorder(new LineBorder(Color.black));
        TableCellEditor editor = new PopulateOnDemandEditor(combo);

        return editor;
    }

    public void setPossibleValues( String[] sa )
    {
        m_saValues = sa;
        // The first value becomes the default only when no default is set yet; in that case an
        // empty array throws here, before the combo box is touched.
        if( m_sDefault==null ) m_sDefault=sa[0];

        // m_edtCell is set once getCellEditor has created the editor; the cast expects the
        // PopulateOnDemandEditor from createCellEditor, not an editor given through setCellEditor.
        if( m_edtCell!=null )
        {
            JComboBox combo = (JComboBox)((PopulateOnDemandEditor)m_edtCell).getComponent();
            combo.removeAllItems();
            for( int i=0;i<sa.length;i++ ) combo.addItem(sa[i]);
        }
    }

    protected abstract void populate( JTable table, int iRow, int iCol );

    protected class PopulateOnDemandEditor extends WsDefaultCellEditor
    {
        private static final long serialVersionUID = 1L;

        public PopulateOnDemandEditor( WAComboBox combo )
        {
            super(combo);
        }

        public void notify( JTable table, int iRow, int iCol )
        {
            super.notify(table, iRow, iCol);
            WsAbstractPopulateOnDemandTableColumn.this.populate(table,iRow,iCol);
        }
    }
}
// vim:noexpandtab
