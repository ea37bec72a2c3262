/*
 * Read-only property tab that lists versions, one row per version, with a Boolean column marking
 * the default. The list and the default version are kept by reference and read again on every cell
 * request, so both must be set before the table paints.
 */
package com.ralnoro.metadata.logical.businessruleflow;

import com.ralnoro.workspace.WAPropertyTab;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class VersionTab extends WAPropertyTab {

	private List<String> _verList;
	private String _defaultVer;

	public VersionTab(List<String> versions, String defaultVersion) {
		_verList=versions;
		_defaultVer=defaultVersion;
		initialize();
		super.setEditable(false);
	}
	
	public void initialize () {
		setName (RB.getStringResource("VersionTab.DisplayName.txt")); //$NON-NLS-1$
		
		setLayout(new BorderLayout ());
		
		TableModel tm=new AbstractTableModel(){

			public Object getValueAt(int rowIndex, int columnIndex) {
				Object aReturn;
				switch(columnIndex){
				case 0:
					aReturn=_verList.get(rowIndex);
					break;
				case 1:
					// The match ignores case: a default of "v2" against ["V1","V2"] marks only the
					// second row true. The default version must not be null.
					if(_defaultVer.equalsIgnoreCase(_verList.get(rowIndex))){
						aReturn=Boolean.TRUE;
					}else{
						aReturn=Boolean.FALSE;
					}
					break;
				default:
					aReturn=null;
					break;
				}
				return aReturn;
			}
			
			public int getRowCount() {
				return _verList.size();
			}
			
			public int getColumnCount() {
				return 2;
			}
			
			public Class<?> getColumnClass (int column) {
				Class<?> aReturn;
				switch(column){
				case 0:
					aReturn=String.class;
					break;
				case 1:
					// Declaring Boolean makes JTable's default renderer draw this column as
					// checkboxes.
					aReturn=Boolean.class;
					break;
				default:
					aReturn=null;
					break;
				}
				return aReturn;
			}
			
			public String getColumnName (int column)  {
				String aReturn;
				switch(column){
				case 0:
					aReturn=RB.getStringResource("VersionTab.VersionColumnTitle.txt");
					break;
				case 1:
					aReturn=RB.getStringResource("VersionTab.DefaultColumnTitle.txt");
					break;
				default:
					aReturn=null;
					break;
				}
				return aReturn;
			}
			public boolean isCellEditable (int row, int column) {
				return false;
			}
		};
		
		JTable taskListTable = new JTable(tm);
		// The scroll pane provides scrolling and shows the column header.
		final JScrollPane scrollPane = new JScrollPane(taskListTable);
		add (scrollPane, BorderLayout.CENTER);
	}

}
