package com.ralnoro.report.models;

import com.ralnoro.report.models.layout.GriddedConstraint;
import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.layout.LayoutElement;

import java.util.List;

/**
 * A report band that holds visual elements and the layout that arranges them; it is both a view
 * element and a visual container.
 */
public abstract class Band extends ViewElement implements VisualContainerInterface {

    /**
     * Returns a list of {@link VisualElement}s contained in this band. The list returned is
     * the actual list in the model.
     * @return the list of {@link VisualElement}s
     */
    public List getVisualElements() {
        return _visualElements;
    }

    private final static class VisualElementList extends ReportElementList {

        private VisualElementList(Band owner) {
            super();
            this.owner = owner;
        }

        private final Band owner;

        /**
         * An element whose parent is a different Band is first removed from that band's list, so
         * it belongs to one band at a time; a parent that is not a Band is left as it is. The cast
         * means only VisualElements may be added.
         */
        public void add(int index, Object element) {
            ReportElement currentElement = (ReportElement)element;
            ReportElement re = currentElement.getParent();
            if ((re != null) && (re != owner) && (re instanceof Band)) {
                Band band = (Band)re;
                currentElement.setParent(null);
                List tempList = band.getVisualElements();
                tempList.remove(element);
            }
            ((VisualElement)element).setParent(owner);

            super.add(index, element);
        }
    }

     /**
     * Sets the {@link LayoutElement} used to layout the contents of this band.
     * @param newLayoutElement the new {@link LayoutElement} to layout the contents of this band.
     */
    public void setLayout(LayoutElement newLayoutElement) {
        //if the new {@link LayoutElement)(layoutElement) is not null
        if (newLayoutElement != null) {
            //get the parent of the new {@link LayoutElement}(layoutElement)
            VisualContainerInterface parentOfNewLayout = (VisualContainerInterface)newLayoutElement.getParent();
            //if the parent of the new {@link LayoutElement}(layoutElement) is not null and is not itself
            if (parentOfNewLayout != null && parentOfNewLayout != this) {
                //set the new {@link LayoutElement} (layoutElement) in the original parent to null
                parentOfNewLayout.setLayout(null);
            }
        }
        // A layout still set on another container has been cleared there by now, so it has one
        // parent; that parent must be a VisualContainerInterface, or the cast above fails.
        _layoutElement = newLayoutElement;
        if (_layoutElement != null) {
            _layoutElement.setParent(this);
        }
    }

    /**
     * Returns the {@link LayoutElement} used to layout the contents of this band. If none has
     * been set yet, a new {@link GriddedLayout} is created and assigned to this band.
     * @return the {@link LayoutElement} used to layout the contents of this band.
     */
    public LayoutElement getLayout() {
        // Created lazily, so this never returns null.
        if (_layoutElement == null) {
            _layoutElement = new GriddedLayout();
            _layoutElement.setParent(this);
        }
        return _layoutElement;
    }

    public boolean isModified() {

        // Reads the field directly, so checking does not create a default layout. Any contained
        // element counts as a change; an empty band with no layout changes and no attribute
        // extensions is unmodified.
        if (_visualElements.size() > 0) {
            return true;
        }

        if (_layoutElement != null && _layoutElement.isModified()) {
            return true;
        }

        java.util.Properties attributeExtensions = getAttributeExtensions();
        if (attributeExtensions.size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * Retrieves the effective layout for the band.
     * <p>
     * If the layout element is a gridded layout, this method returns a copy of it
     * whose rows and columns are raised to the largest row and column used by the
     * contained elements' effective constraints.
     *
     * @return An effective layout for the band.
     */
    public LayoutElement getEffectiveLayout() {
        LayoutElement layout = getLayout();
        if (layout instanceof GriddedLayout) {
            // Works on a copy, so the band's own layout keeps its declared size. The grid only
            // grows: declared 2 rows by 3 columns, with constraints at row 4 column 1 and row 1
            // column 2, gives 4 rows by 3 columns. Every element's effective constraint must be a
            // GriddedConstraint, or the cast fails.
            GriddedLayout theLayout = (GriddedLayout) (ReportUtils.copyElement(layout));
            int maxRows = theLayout.getRows();
            int maxColumns = theLayout.getColumns();

            int size = _visualElements.size();

            for (int i = 0; i < size; i++) {
                VisualElement element = (VisualElement) _visualElements.get(i);
                GriddedConstraint constraint = (GriddedConstraint) element.getEffectiveConstraint();

                // Find the largest row being used
                int row = constraint.getRow();
                if (row > maxRows) {
                    maxRows = row;
                }

                // Find the largest column being used
                int column = constraint.getColumn();
                if (column > maxColumns) {
                    maxColumns = column;
                }
            }

            // Store the computed values, which represent the effective grid geometry.
            theLayout.setRows(maxRows);
            theLayout.setColumns(maxColumns);
            return theLayout;
        }
        return layout;
    }

    private List _visualElements = new VisualElementList(this);
    private LayoutElement _layoutElement;
}
