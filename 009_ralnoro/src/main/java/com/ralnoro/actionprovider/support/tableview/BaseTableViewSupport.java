/*
 * Supplies table-view action support. The constructor registers per-area dynamic value entries,
 * initialize adds the title, row header, column header and data cell area types, validArea decides
 * whether a configured area applies to a filter, and getCustomAttributeValue resolves a named
 * attribute from the table model. Both of the last two read attributes the caller has stored on
 * the filter, such as model, modelRow, modelColumn and columnName.
 */
package com.ralnoro.actionprovider.support.tableview;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.Area;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.support.BaseActionProviderSupport;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;

import java.util.Collection;
import java.util.Iterator;

import javax.swing.table.TableModel;

public abstract class BaseTableViewSupport extends BaseActionProviderSupport implements TableViewAreaInterface, RelationalActionTypeKeysInterface {

	public static final String		RB_KEY					= "BaseTableViewSupport.";


	public BaseTableViewSupport( Class actionClass ) {

		super( actionClass );

		// This runs during construction, so a subclass override executes before that subclass's
		// own field initializers have run.
		registerDynamicValueInfo();

	}


	/**
	 * Each area type is paired with the names model and table through addDynamicValueInfo, passing
	 * the same null and false arguments every time.
	 */
	protected void registerDynamicValueInfo() {

		addDynamicValueInfo( "TITLE_AREA", "model", null, null, null, false );
		addDynamicValueInfo( "ROW_HEADER_AREA", "model", null, null, null, false );
		addDynamicValueInfo( "COLUMN_HEADER_AREA", "model", null, null, null, false );
		addDynamicValueInfo( "DATA_CELL_AREA", "model", null, null, null, false );
		addDynamicValueInfo( "EDIT_COLUMN_AREA", "model", null, null, null, false );
		addDynamicValueInfo( "EDIT_COLUMN_AREA", "model", null, null, null, false );

		addDynamicValueInfo( "TITLE_AREA", "table", null, null, null, false );
		addDynamicValueInfo( "ROW_HEADER_AREA", "table", null, null, null, false );
		addDynamicValueInfo( "COLUMN_HEADER_AREA", "table", null, null, null, false );
		addDynamicValueInfo( "DATA_CELL_AREA", "table", null, null, null, false );
		addDynamicValueInfo( "EDIT_COLUMN_AREA", "table", null, null, null, false );
		addDynamicValueInfo( "EDIT_COLUMN_AREA", "table", null, null, null, false );

	}


	public void initialize() {

		createDefaultActions();

	}


	protected void createDefaultActions() {

		addAreaType( "TITLE_AREA" );
		addAreaType( "ROW_HEADER_AREA" );
		addAreaType( "COLUMN_HEADER_AREA" );
		addAreaType( "DATA_CELL_AREA" );

	}


	/**
	 * A null area, or an area with no type, returns true, because valid starts true and only the
	 * typed branch changes it.
	 */
	protected boolean validArea(Area area, ActionSupportFilter specs) {

		boolean valid = true;
		String areaType = null;
		Collection values = null;
		int valuesSize = 0;
		String source = null;

		if (debug) {
			source = "\nBaseTableViewSupport: validArea() ";
			System.out.println(source);
		}

		// An area whose type differs from the filter's area type is rejected at once, before its
		// values are examined.
		if (area != null && (areaType = area.getType()) != null) {

			if (debug) {
				System.out.println("BaseTableViewSupport: validArea(): areaType=" + area.getType());
			}

			if (debug) {
				System.out.println("BaseTableViewSupport: validArea(): filter areaType=" + specs.getAreaType());
			}

			// Screen the filter

			if (!areaType.equals(specs.getAreaType())) {
				return false;
			}

			// Get the values of the filter; this contains the list of values to look for

			if ((values = area.getValues()) != null && (valuesSize = values.size()) > 0) {

				// This area is not wildcarded; look for matching columnDefs

				if ("COLUMN_HEADER_AREA".equals(areaType) || "ROW_HEADER_AREA".equals(areaType)) {
					// Header areas match when the filter's columnName equals one of the area's
					// values exactly. Each non-null value is cast to String, so the collection
					// must hold only strings.
					String columnName = (String)specs.getAttribute( "columnName" );
					if( columnName != null ) {
						Object value;
						// Locking the collection stops other code that synchronizes on it from
						// changing it during the scan.
						synchronized(values){
							Iterator iter = values.iterator();
							while(iter.hasNext()){
								if ((value = iter.next()) != null
										&& ((String)value).equals(columnName)) {
									return true;
								}
							}
						}
						valid = false;

					} else valid = false;

				} else if ("DATA_CELL_AREA".equals(areaType)) {

					if (debug) {
						System.out.println("BaseTableViewSupport: validArea(): DATA_CELL_AREA");
					}

					// Data cells match by the name of the filter's model column, so an area
					// listing column names applies to every cell in those columns. A missing model
					// or column index makes the area invalid.
					TableModel model = (TableModel)specs.getAttribute( "model" );
					Integer columnNumberInteger = (Integer)specs.getAttribute( "modelColumn" );

					if (model != null && columnNumberInteger != null) {

						if (debug) {
							System.out.println("BaseTableViewSupport: validArea(): got model and columnNumer=" + columnNumberInteger);
						}

						String currentHeader = TableViewUtil.getColumnName( model, columnNumberInteger );

						if (debug) {
							System.out.println("BaseTableViewSupport: validArea(): currentHeader=" + currentHeader);
						}

						if (currentHeader != null) {
							Object value;
							synchronized(values){
								Iterator iter = values.iterator();
								while(iter.hasNext()){
									if ((value = iter.next()) != null && ((String)value).equals(currentHeader)) {
										return true;
									}
								}
							}
							valid = false;

						} else valid = false;

					} else valid = false;

				} else if ("TITLE_AREA".equals(areaType)) {
					// A title area with values accepts any filter of the same type; any other
					// typed area that has values is rejected.
					valid = true;
				} else {
					valid = false;
				}

			} else {

				/* This area is wildcarded (has no values) and is therefore valid
				 */
				valid = true;

			}

		}

		return valid;

	}


	/**
	 * Builds the action for the area and action type, registers it as a default action for that
	 * area, and returns it.
	 */
	protected BaseAction createAndRegisterAction( String areaType, String actionType ) {

		BaseAction action = newActionInstance( areaType, actionType );
		addDefaultAction( action, areaType );
		return action;

	}


	/**
	 * Example: with columns Name and Age, name "age" and modelRow 2, the loop finds column 1 and
	 * returns getValueAt(2, 1).toString(). If the model attribute is not a TableModel, the result
	 * is null.
	 */
	protected Object getCustomAttributeValue( String name, ActionSupportFilter filter ) {
		Object o = filter.getAttribute( "model" );

		if (o instanceof TableModel) {
			TableModel t = (TableModel)o;
			Integer row = (Integer)filter.getAttribute( "modelRow" );

			// A column-header request that has no row resolves to the attribute name itself.
			if ("COLUMN_HEADER_AREA".equals(filter.getAreaType()) && row == null) {
				return name;
			}

			int columnCount = t.getColumnCount();
			int columnNumber = -1;
			// Column names are compared case-insensitively and the first match wins. No match
			// leaves -1, which gives null, as does a missing row or a null cell.
			for( int i = 0; i < columnCount; i++ ) {
				if( name.equalsIgnoreCase( t.getColumnName( i ) )) {
					columnNumber = i;
					break;
				}
			}

			if (columnNumber >= 0 && row != null) {
				o = t.getValueAt( row, columnNumber);
				if (o != null) { return o.toString(); }
			}

			return null;

		}

		return null;

	}




}
