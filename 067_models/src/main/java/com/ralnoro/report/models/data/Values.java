/*
 * A row of data values: a view element with a tuple string and a list of Value children that
 * re-parents each Value added to it.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;
import com.ralnoro.report.models.ViewElement;

import java.util.List;

public class Values extends ViewElement {

    public List getValues() {
        return _values;
    }

    private static final class ValueList extends ReportElementList {

        private ValueList(Values owner) {
            this.owner = owner;
        }

        /**
         * A Value already under another Values is detached and removed from that row's list first,
         * so it ends up in this list alone. Elements that are not a Value fail the cast.
         */
        public void add(int index, Object element) {
            ReportElement currentElement = (ReportElement) element;
            ReportElement re = currentElement.getParent();
            if (re != null && re != owner && (re instanceof Values)) {
                Values values = (Values) re;
                currentElement.setParent(null);
                List tempList = values.getValues();
                tempList.remove(element);
            }
            ((Value) element).setParent(owner);
            super.add(index, element);
        }

        private final Values owner;

    }

    public void setTuple(String tuple) {
        this._tuple = tuple;
    }

    public String getTuple() {
        return _tuple;
    }

    private List _values = new ValueList(this);
    private String _tuple;

}
