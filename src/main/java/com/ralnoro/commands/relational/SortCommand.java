package com.ralnoro.commands.relational;

import com.ralnoro.commands.BaseCommand;
import com.ralnoro.swing.visuals.tableview.TableViewUtil;
import com.ralnoro.table.SortException;
import com.ralnoro.table.SortableInterface;

import javax.swing.table.TableModel;

/**
 * Sorts a sortable table model by one of its columns when it is executed. The attributes are the
 * model, the column (its index) and the direction (SortableInterface.ASCENDING or DESCENDING).
 */
public class SortCommand extends BaseCommand {

    private SortableInterface model;
    private int column;
    private int direction;

    public SortCommand() {
    }

    public SortCommand(String name) {
        super(name);
    }

    public SortableInterface getModel() {
        return model;
    }

    public void setModel(SortableInterface model) {
        this.model = model;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    /**
     * Sorts the model (which must also be a TableModel) by the column; a sort the model refuses
     * leaves it as it was. Without a model nothing happens.
     */
    public void execute(Object argument) {
        if (model == null) {
            return;
        }
        String columnName = TableViewUtil.getColumnName((TableModel) model, column);
        try {
            model.sort(new String[] { columnName }, new int[] { direction });
        } catch (SortException e) {
            throw new IllegalArgumentException(e.getMessage());
        }
    }
}
