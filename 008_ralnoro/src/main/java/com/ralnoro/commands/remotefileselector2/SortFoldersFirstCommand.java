/*
 * Sorts a remote file table by a chosen column, adding the folder flag as the leading key and the
 * name as the trailing key where the table has those columns. execute takes the column and
 * direction from the inherited SortCommand state and looks up the NAME_COLUMN and
 * IS_A_FOLDER_COLUMN indexes through the table model. It then builds a list of sort keys that all
 * share one direction. It acts only when the sortable model is a SortableTableModelAdapter.
 */
package com.ralnoro.commands.remotefileselector2;

import com.ralnoro.commands.relational.SortCommand;
import com.ralnoro.swing.models.SortableTableModelAdapter;
import com.ralnoro.swing.models.remotefileselector2.BaseRemoteFileModelInterface;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;

import javax.swing.table.TableModel;

public class SortFoldersFirstCommand
    extends SortCommand {
    public static final String RB_KEY = "SortFoldersFirstCommand.";

    public SortFoldersFirstCommand() {
        this(null);
    }

    public SortFoldersFirstCommand(int direction) {
        this(null, direction);
    }

    public SortFoldersFirstCommand(String name) {
        this(name, 0);
    }

    /**
     * The no-argument and single-argument constructors end here, with a null name and a direction
     * of 0 as defaults.
     */
    public SortFoldersFirstCommand(String name,
                                 int direction) {
        setName(name);
        setDirection(direction);
    }

    public void execute(Object arg) {
        final SortableInterface sortModel = getModel();
        if (sortModel != null &&
            sortModel instanceof SortableTableModelAdapter) {
            try {
                final TableModel model = ( (SortableTableModelAdapter) sortModel).
                    getModel();
                String sortColName = TableViewUtil.getColumnName(model,
                    getColumn());
                String nameColName = null;
                // A negative index means the table has no such column; nameColName then stays null
                // and the name is never added as a key.
                int nameColIndex = ( (BaseRemoteFileModelInterface) model)
                    .getColumnIndex("NAME_COLUMN");
                if (nameColIndex >= 0) {
                    nameColName = model.getColumnName(nameColIndex).trim();
                }
                int isFolderColIndex = ( (BaseRemoteFileModelInterface) model).
                    getColumnIndex("IS_A_FOLDER_COLUMN");
                if (isFolderColIndex >= 0) {
                    String isFolderColName = model.getColumnName(
                        isFolderColIndex).trim();
                    // Entered when there is no name column, or when the sort is by name or by the
                    // folder column itself. Any other column goes to the else branch, which sorts
                    // by folder, the chosen column, then name; for example, sorting by size gives
                    // the keys folder, size, name.
                    if ( (nameColName == null) ||
                        (sortColName.equals(nameColName) ||
                         sortColName.equals(isFolderColName))) {
                        // Sorting by name, or with no name column: the folder flag comes first,
                        // then the chosen column.
                        if (!sortColName.equals(isFolderColName)) {
                            sortModel.sort(new String[] {isFolderColName,
                                           sortColName}
                                , new int[] {
                                getDirection()
                                , getDirection()}
                            );
                        }
                        else {
                            // Sorting by the folder column: it is the only key when there is no
                            // name column or the name column has the same name; otherwise the name
                            // breaks ties.
                            if (nameColName == null ||
                                sortColName.equals(nameColName)) {
                                sortModel.sort(new String[] {sortColName},
                                    new int[] {getDirection()});
                            }
                            else {
                                sortModel.sort(new String[] {sortColName,
                                               nameColName}
                                    , new int[] {
                                    getDirection()
                                    , getDirection()}
                                );
                            }
                        }
                    }
                    else {
                        sortModel.sort(new String[] {isFolderColName,
                                       sortColName, nameColName}
                                       , new int[] {getDirection(),
                                       getDirection(), getDirection()}
                            );
                    }
                }
                else {
                    // Without a folder column, the name is appended as a tie-breaker only when it
                    // is not already the chosen column.
                    if (nameColName == null ||
                        sortColName.equals(nameColName)) {
                        sortModel.sort(new String[] {sortColName},
                                       new int[] {getDirection()});
                    }
                    else {
                        sortModel.sort(new String[] {sortColName, nameColName}
                            , new int[] {getDirection(), getDirection()}
                            );
                    }
                }
            }
            catch (SortException se) {
                ;
            }
        }

    }

}
