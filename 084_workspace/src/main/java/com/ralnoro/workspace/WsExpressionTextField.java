package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.workspace.visuals.ExpressionBuilderTab;

import java.util.ArrayList;

/**
 * A browsable text field holding an expression over a physical table,
 * edited with the expression builder.
 *
 */
public class WsExpressionTextField 
	extends WsAbstractBrowsableTextField 
{
	private static final long serialVersionUID = 1L;
	private WAdminResource bundle = WAdminResource.getBundle( WsExpressionTextField.class);
	/**
	 * There is no default constructor for a WsExpressionTextField.  A table
	 * reference must accompany its creation.
	 */
	public  WsExpressionTextField(PhysicalTable tbl, String sOther)
	{
		// Note the argument order: the superclass takes the string first and the table second.
		super(sOther, tbl);
	}

	/* ====================================================================================== */
	
	/** Shows the expression builder and stores the accepted expression in the text field. */
	@SuppressWarnings("unchecked")
	protected void showDialog()
	{
	  // Collect the table for the expression builder.
    ArrayList listTables = new ArrayList(1);
    PhysicalTable table = (PhysicalTable) this.getData();
    // A null table gives the builder an empty table list instead of a null entry.
    if (table != null)
    {
      listTables.add(table);
    }
	  
    String sCurrent = m_txt.getText();
    ArrayList columnList = new ArrayList();
    // The column list starts empty.
    ExpressionBuilderTab dlg = new ExpressionBuilderTab(columnList, listTables, false);
    dlg.setExpression(sCurrent);
    WAStandardDialog od = new WAStandardDialog(
      Workspace.getWorkspace(),
      bundle.getString( "WsExpressionTextField.ExpressionBuilder.Title.txt" ), true, dlg);
    od.setResizable(true);
    // The dialog is modal, so show blocks until it closes and the return value is read afterwards.
    od.show();
    switch (od.getReturnValue())
    {
      // 1 is taken as OK. Any other result leaves the text unchanged.
      case 1:
      {
        // The user clicked OK.
        m_txt.setText(dlg.getExpression());
        break;
      }
      default:
        break;
    }
    // Return focus to the text field.
    m_txt.requestFocus();
	}
}
