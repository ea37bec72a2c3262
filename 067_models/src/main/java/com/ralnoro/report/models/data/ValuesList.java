/*
 * A report element that groups Values rows with a values count, a column axis and a row axis, all
 * kept as plain strings with no parsing or checks.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

public class ValuesList extends ReportElement {

    public List getValuesElementList() {
        return _valuesElementList;
    }

    private static final class ValuesElementList extends ReportElementList {

        private ValuesElementList(ValuesList owner) {
            this.owner = owner;
        }

        /**
         * Adding a Values that belongs to another ValuesList first clears its parent and removes
         * it from that list, then parents it to owner; moving row r from list A into list B leaves
         * A without r. Values whose parent is not a ValuesList are not removed from their old
         * parent.
         */
        public void add(int index, Object element) {
            ReportElement currentElement = (ReportElement) element;
            ReportElement re = currentElement.getParent();
            if (re != null && re != owner && (re instanceof ValuesList)) {
                ValuesList valuesList = (ValuesList) re;
                currentElement.setParent(null);
                List tempList = valuesList.getValuesElementList();
                tempList.remove(element);
            }
            ((Values) element).setParent(owner);
            super.add(index, element);
        }

        private final ValuesList owner;

    }


    /**
     * Stored as given; nothing here compares it with the size of the Values list.
     */
    public void setValuesCount(String valuesCount) {
        _valuesCount = valuesCount;
    }

    public String getValuesCount() {
        return _valuesCount;
    }

    public void setColumnAxis(String columnAxis) {
        _columnAxis = columnAxis;
    }

    public String getColumnAxis() {
        return _columnAxis;
    }

    public void setRowAxis(String rowAxis) {
        _rowAxis = rowAxis;
    }

    public String getRowAxis() {
        return _rowAxis;
    }

    private List _valuesElementList = new ValuesElementList(this);
    private String _valuesCount;
    private String _columnAxis;
    private String _rowAxis;
}
