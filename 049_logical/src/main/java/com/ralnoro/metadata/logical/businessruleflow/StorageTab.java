/*
 * Read-only property tab that shows selected object properties as a two-column name/value table.
 * The constructor keeps only the properties named "davpath" in a map. It then copies the map's
 * keys into an array, which the table model uses to turn row indexes into names, so initialize
 * must run after that array is filled.
 */
package com.ralnoro.metadata.logical.businessruleflow;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.OMRProperty;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.BorderLayout;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class StorageTab extends WAPropertyTab {

	private Map<String, String> _propList = new HashMap<String, String>();
	private String[] keys;
	
	public StorageTab(List<?> props) throws RemoteException, ServiceException {
		
		for (Object object : props) {
			// Each element must be an OMRProperty, or the cast throws ClassCastException.
			OMRProperty prop=(OMRProperty)object;
			if(prop.getName().equals("davpath")) {
				// A repeated "davpath" overwrites the earlier value, so the table has at most one
				// row.
				_propList.put(prop.getName(), prop.getValue());
			}
		}
		// The key array is fixed here; getRowCount reads the map size, and the two match only
		// while the map is left unchanged.
		keys=_propList.keySet().toArray(new String[0]);
		initialize();
		super.setEditable(false);
	}
	
	public void initialize () {
		setName (RB.getStringResource("StorageTab.DisplayName.txt")); //$NON-NLS-1$
		
		setLayout(new BorderLayout ());
		
		TableModel tm=new AbstractTableModel(){

			public Object getValueAt(int rowIndex, int columnIndex) {
				Object aReturn;
				switch(columnIndex){
				case 0:
					aReturn=keys[rowIndex];
					break;
				case 1:
					// Column 1 looks up the value by the row's key, so names and values stay
					// paired.
					aReturn=_propList.get(keys[rowIndex]);
					break;
				default:
					aReturn=null;
					break;
				}
				return aReturn;
			}
			
			public int getRowCount() {
				return _propList.size();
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
					aReturn=String.class;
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
					aReturn=RB.getStringResource("StorageTab.NameColumnTitle.txt");
					break;
				case 1:
					aReturn=RB.getStringResource("StorageTab.ValueColumnTitle.txt");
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
		// Unlike VersionTab, the table is added without a JScrollPane, and Swing shows a JTable's
		// column header only inside one.
		add (taskListTable, BorderLayout.CENTER);
		
	}
}
