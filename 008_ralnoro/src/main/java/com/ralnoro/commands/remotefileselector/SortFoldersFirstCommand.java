package com.ralnoro.commands.remotefileselector;

import com.ralnoro.commands.relational.SortCommand;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;

/**
 * <p>Description: Sort objects by a column, folders first</p>
 * <p>
 * This class sorts objects using the column of the command. If the
 * model has a "drillable" column, that column is sorted on first so
 * that folders are grouped together. The sorting is performed
 * immediately when the execute() is called.
 * </p>
 * <ul>
 * <li>column - this specifies which column to be
 * used to sort the table
 * <li>direction - specifies which direction to sort the table
 * in: either SortableModel.ASCENDING or SortableModel.DESCENDING
 * <li>model - this specifies which model to use to perform the
 * sort
 * </ul>
 * @see com.ralnoro.commands.relational.SortCommand
 */
public class SortFoldersFirstCommand extends SortCommand {

	public static final String RB_KEY = "SortFoldersFirstCommand.";

	private com.ralnoro.util.Log log = null;

	/**
	 * Constructs a command without a name.
	 */
	public SortFoldersFirstCommand() {
		this((String)null);
	}

	/**
	 * Constructs a command without a name with a specific direction
	 *
	 * @param direction either SortableModel.ASCENDING or SortableModel.DESCENDING
	 */
	public SortFoldersFirstCommand(int direction) {
		this((String)null, direction);
	}

	/**
	 * Constructs a command with a name
	 *
	 * @param name The name of the command.
	 */
	public SortFoldersFirstCommand(String name) {
		// With no direction given, the direction defaults to 0.
		this(name, 0);
	}

	/**
	 * Constructs a command with a specific direction
	 *
	 * @param name The name of the command.
	 * @param direction either SortableModel.ASCENDING or SortableModel.DESCENDING
	 */
	public SortFoldersFirstCommand(String name, int direction) {
		super();
		// The logger is made per instance. The Class object behind its name is looked up once and
		// cached.
		log = com.ralnoro.util.Log.getInstance((sortFoldersFirstCommandClass == null ? (sortFoldersFirstCommandClass = classForName("com.ralnoro.commands.remotefileselector.SortFoldersFirstCommand")) : sortFoldersFirstCommandClass).getName());
		setName(name);
		setDirection(direction);
	}

	/**
	 * The model must implement both SortableInterface and TableModel. With no model set, nothing
	 * happens.
	 */
	public void execute(Object parameters) {
		SortableInterface model = getModel();

		if ( model!=null ) {

			// Get the name of the column you want to sort on
			String columnName = TableViewUtil.getColumnName((javax.swing.table.TableModel)model, getColumn());

			// Now, check to see if we have a "drillable" column, and use that as the first sort parameter
			boolean drillableColumn = false;
			// Looks for a column named exactly "drillable"; the match is case-sensitive.
			for ( int i = 0, ii = ((javax.swing.table.TableModel)model).getColumnCount(); i < ii; i++ ) {
				if ( "drillable".equals(((javax.swing.table.TableModel)model).getColumnName(i)) ) {
					drillableColumn = true;
					break;
				}
			}

			// Both sort keys use the same direction, so reversing the sort also reverses the order
			// of the folder group. A SortException is only logged, so callers cannot tell the sort
			// failed.
			try {
				if ( drillableColumn ) {
					// If there is a "drillable" column, sort on that first
					model.sort(new String[]{"drillable", columnName}, new int[] {getDirection(), getDirection()});
				} else {
					// Otherwise just do a single sort
					model.sort(new String[]{columnName}, new int[] {getDirection()});
				}
			} catch (SortException SE) {
				log.error(SE);
			}
		}
	}
	private static Class sortFoldersFirstCommandClass;

	static  Class classForName(String name) {
		try {
			return Class.forName(name);
		}catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
