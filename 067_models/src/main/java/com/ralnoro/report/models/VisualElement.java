/*
 * Gives every visual report element a layout constraint and works out where the element sits in
 * its parent container's grid. getConstraint creates a GriddedConstraint on demand, and
 * setConstraint keeps the constraint's parent pointer single-owner. getEffectiveConstraint usually
 * returns the stored constraint. When the container uses a GriddedLayout and that constraint is
 * missing, unmodified or has neither row nor column, it returns a copy placed by the element's
 * index in the container's visual element list.
 */
package com.ralnoro.report.models;

import com.ralnoro.report.models.layout.ConstraintElement;
import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.layout.LayoutElement;
import com.ralnoro.util.Util;

import java.util.List;

/**
 * Description of base visual element within the report model.
 */
public abstract class VisualElement extends DataViewElement {
    /**
     * Returns the constraint for this element
     * @return ConstraintElement
     */
    public ConstraintElement getConstraint() {
        // Every branch creates a GriddedConstraint whatever the container's layout, and attaches
        // it to this element, so the result is never null.
        if (_constraint == null) {
            VisualContainerInterface parent = getParentContainer();
            if (parent != null) {
                LayoutElement layout = parent.getLayout();
                if (layout instanceof GriddedLayout) {
                    _constraint = new GriddedConstraint();
                } else {
                	_constraint = new GriddedConstraint(); /* always a gridded constraint */
                }
            } else {
                _constraint = new GriddedConstraint();
            }
            _constraint.setParent(this);
        }

        return _constraint;
    }

    /** Sets the constraint for this element. */
    public void setConstraint(ConstraintElement constraint) {
        // Returns early when Util.equal reports the same constraint, so reassigning it does not
        // detach and reattach it.
        if (Util.equal(_constraint, constraint)) return;

        if (_constraint != null)
        {
            // A current constraint whose parent is another VisualElement is cleared on that
            // element too; the parent is cast to VisualElement for this.
            if (_constraint.getParent() != this && _constraint.getParent() != null)
            {
                /* detach it from its other owner */
                VisualElement visualElement = (VisualElement)_constraint.getParent();
                _constraint.setParent(null);

                visualElement.setConstraint(null);
            }

            _constraint.setParent(null);
        }

        _constraint = constraint;

        if (_constraint != null)
            _constraint.setParent(this);
    }

    /** Gets the parent container for this element */
    public VisualContainerInterface getParentContainer() {
        ReportElement parent = getParent();
        if (parent instanceof VisualContainerInterface) {
            return (VisualContainerInterface)parent;
        }

        return null;
    }

    /** Gets the "effective constraint" for this element.
     * If this element doesn't have a usable constraint then one is computed from its position
     * in the parent's gridded layout, otherwise this element's constraint is returned.
     */
    public ConstraintElement getEffectiveConstraint() {
        VisualContainerInterface container = getParentContainer();
        if (container != null) {
            LayoutElement layout = container.getLayout();
            if (layout instanceof GriddedLayout) {
                GriddedLayout gl = (GriddedLayout)layout;
                boolean hasRow = false;
                boolean hasColumn = false;
                if (_constraint != null) {
                    GriddedConstraint tempGC = null;
                    if (_constraint != null && _constraint instanceof GriddedConstraint) {
                        tempGC = (GriddedConstraint)_constraint;
                        // The code treats a row or column of -1 as unset.
                        if (tempGC.getRow() != -1) hasRow = true;
                        if (tempGC.getColumn() != -1) hasColumn = true;
                    }
                }
                if (_constraint == null || !_constraint.isModified() || (!hasRow && !hasColumn)) {
                    List list = getParentContainer().getVisualElements();
                    if (list != null) {
                        // getConstraint creates and stores a constraint if none exists. Row and
                        // column are then set on the object returned by ReportUtils.copyElement,
                        // not on the stored reference.
                        ConstraintElement constraint = getConstraint();
                        if (constraint instanceof GriddedConstraint) {
                            GriddedConstraint gc = (GriddedConstraint)ReportUtils.copyElement(constraint);
                            int nElements = list.size();
                            int columns = gl.getColumns();
                            int rows = gl.getRows();
                            int remainder = 0;
                            // An element missing from the list gives index -1, which never
                            // matches, so the copy comes back with whatever row and column it
                            // already had.
                            int index = list.indexOf(this);
                            int sentinel = 0;
                            boolean found = false;
                            // Row-major filling applies only when rows is -1, and columns defaults
                            // to 1. The loop raises the element count to the next multiple of
                            // columns, so rows is the count divided by columns, rounded up.
                            // Example: 5 elements in 2 columns give rows 3, and index 4 lands at
                            // row 3, column 1.
                            if (gl.getOrder().equals("rowMajor") && rows == -1) { // $NON-NLS-1$
                                if (columns <= 0) columns = 1;
                                while(true) {
                                    rows = nElements/columns;
                                    remainder = nElements%columns;
                                    nElements++;
                                    if (remainder == 0) break;
                                }
                                for (int row = 1; !found && (row <= rows); row++) {
                                    for (int column = 1; column <= columns; column++) {
                                        if (index == sentinel++) {
                                            gc.setRow(row);
                                            gc.setColumn(column);
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                            } else { // colMajor
                                // This branch runs for any other order or when rows is set. Rows
                                // defaults to 1, columns becomes the count divided by rows rounded
                                // up, and cells fill column by column. Example: 5 elements in 2
                                // rows give 3 columns, and index 3 lands at column 2, row 2.
                                if (rows <= 0) rows = 1;
                                while(true) {
                                    columns = nElements/rows;
                                    remainder = nElements%rows;
                                    nElements++;
                                    if (remainder == 0) break;
                                }
                                for (int column = 1; !found && (column <= columns); column++) {
                                    for (int row = 1; row <= rows; row++) {
                                        if (index == sentinel++) {
                                            gc.setRow(row);
                                            gc.setColumn(column);
                                            found = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            return gc;
                        }
                    }
                }
            }
        }

        // The stored constraint, which may be null, is returned in every other case: no container,
        // a non-gridded layout, a usable stored constraint, a null list or a constraint that is
        // not gridded.
        return _constraint;
    }

    //
    // == members ==
    //
    private ConstraintElement _constraint;
}
