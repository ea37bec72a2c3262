/*
 * A report element whose only state is an owned list of Variable children.
 */
package com.ralnoro.report.models.data;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.ReportElementList;

import java.util.List;

public class Variables extends ReportElement {

    public List getVariableList() {
        return _variableList;
    }

    private static final class VariableList extends ReportElementList {

        private VariableList(Variables owner) {
            this.owner = owner;
        }

        /**
         * Inserting a Variable held by another Variables clears its parent and removes it from
         * that list before parenting it to owner, so it moves rather than being shared. Elements
         * that are not a Variable fail the cast.
         */
        public void add(int index, Object element) {
            ReportElement currentElement = (ReportElement) element;
            ReportElement re = currentElement.getParent();
            if (re != null && re != owner && (re instanceof Variables)) {
                Variables variables = (Variables) re;
                currentElement.setParent(null);
                List tempList = variables.getVariableList();
                tempList.remove(element);
            }
            ((Variable) element).setParent(owner);
            super.add(index, element);
        }

        private final Variables owner;

    }

    private List _variableList = new VariableList(this);
}
