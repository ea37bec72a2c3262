/*
 * Models a table column holding a variable name, a visibility flag, and an owned Label and Cell.
 * It resolves the label actually shown by combining its own label with the label the enclosing
 * Table keeps for the variable. The setters keep a one-owner rule for the label and cell. The
 * effective style is adjusted by the nearest Table ancestor for cell spacing.
 */
package com.ralnoro.report.models.table;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.Style;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

public class Column extends ViewElement
{
    private String _variable;
    private boolean _isVisible = true;
    private Label _label;
    private Cell _cell;

    /**
     * Climbs parents from this column to the first Table. Returns null when there is no variable,
     * no Table ancestor, or no label in the Table for the variable. Whatever label the Table
     * returns has its parent set to this column before being handed back.
     */
    private Label getVariableLabel(String variable)
    {
        Label returnLabel = null;
        if(variable != null)
        {
            // find the parent Table
            Table table = null;
            ReportElement parent = this;
            while (parent != null)
            {
                parent = parent.getParent();
                if (parent instanceof Table)
                {
                    table = (Table)parent;
                    break;
                }
            }
            if (table != null)
            {
                // look up the label in the table.
                Label l = table.getVariableLabel(_variable);
                if (l != null)
                {
                    l.setParent(this);
                }
                returnLabel = l;
            }
            return returnLabel;
        }
        return returnLabel;
    }

    /**
     * Own label with rich-text content wins. An own label with no content only carries its
     * visibility, stacking, position and inline style onto the Table's label for the variable, or
     * onto a fresh Label when the Table has none. With no own label, the Table's label is returned
     * directly and may be null.
     */
    public Label getEffectiveLabel()
    {
        if (_label != null)
        {
            // check to see whether or not the Label has any subelements
            // If it does not, use the table's label for the variable,
            //                  carrying over this label's visibility,
            //                  stacking, position and inline style.
            List subelementList = _label.getRichTextElements();
            if (subelementList.size() < 1)
            {
                Label tableLabel = getVariableLabel(_variable);
                if ( tableLabel == null )
                {
                    tableLabel = new Label();
                    tableLabel.setParent(this);
                }
                boolean isVisible = _label.isVisible();
                boolean isStacked = _label.isStacked();
                String position = _label.getPosition();
                if (_label.containsInlineStyle())
                {
                    // Copies the property bag into a new Style instead of handing over the label's
                    // Style object.
                    Style newInlineStyle = new Style();
                    newInlineStyle.setPropertyBag(_label.getInlineStyle().getPropertyBag());
                    tableLabel.setInlineStyle(newInlineStyle);
                }
                tableLabel.setStacked(isStacked);
                tableLabel.setVisible(isVisible);
                tableLabel.setPosition(position);
                return tableLabel;
            }
            return _label;
        }
        return getVariableLabel(_variable);
    }

    public Label getLabel()
    {
        return _label;
    }

    /**
     * Before replacing, the current label is detached. If it reports some other parent, that
     * parent is treated as a Column and told to drop its label too, so no two columns keep the
     * same label. The new label is then parented to this column.
     */
    public void setLabel(Label label)
    {
        if (_label != null)
        {
            if (_label.getParent() != null && _label.getParent() != this)
            {
                Column column = (Column)_label.getParent();
                _label.setParent(null);
                column.setLabel(null);
            }
            _label.setParent(null);
        }
        _label = label;
        if (_label != null)
            _label.setParent(this);
    }

    public Cell getCell()
    {
        return _cell;
    }

    /**
     * Same ownership handling as setLabel, applied to the cell.
     */
    public void setCell(Cell cell)
    {
        if (_cell != null)
        {
            if (_cell.getParent() != null && _cell.getParent() != this)
            {
                Column column = (Column)_cell.getParent();
                _cell.setParent(null);
                column.setCell(null);
            }
            _cell.setParent(null);
        }
        _cell = cell;
        if (_cell != null)
            _cell.setParent(this);
    }

    public String getVariable()
    {
        return _variable;
    }

    public void setVariable(String variable)
    {
        _variable = variable;
    }

    public boolean isVisible()
    {
        return _isVisible;
    }

    public void setVisible(boolean isVisible)
    {
        _isVisible = isVisible;
    }

    /**
     * Walks ViewElement parents until a Table and expects one to exist, since the loop has no stop
     * for a null parent. The Table then adjusts the style in place for cell spacing.
     */
    public Style getEffectiveStyle() {
        Style style = super.getEffectiveStyle();

        ViewElement viewElement = (ViewElement)getParent();
        while (!(viewElement instanceof Table)) {
            viewElement = (ViewElement)viewElement.getParent();
        }

        ((Table)viewElement).updateStyleForCellSpacing(style);

        return style;
    }
}
