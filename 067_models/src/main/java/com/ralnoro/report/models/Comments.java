/*
 * Holds a Comments element's Comment children in a list whose add reparents each new entry to this
 * Comments, first taking it out of any other Comments list that still held it.
 */
package com.ralnoro.report.models;

import java.util.List;

public class Comments extends ReportElement {

    /**
     * Returns the list of {@link Comment}s if any.
     * @return the list of {@link Comment}s.
     **/
    public List getCommentList() {
        return _comment;
    }

    private final static class CommentList extends ReportElementList {

        private CommentList(Comments owner) {
            super();
            this.owner = owner;
        }

        private final Comments owner;

        public void add(int index, Object element) {
            ReportElement currentElement = (ReportElement)element;
            ReportElement re = currentElement.getParent();
            // Only a parent that is another Comments gets the entry removed from its list; any
            // other parent is simply replaced by the setParent call below.
            if ((re != null) && (re != owner) && (re instanceof Comments)) {
                Comments comments = (Comments)re;
                currentElement.setParent(null);
                List tempList = comments.getCommentList();
                tempList.remove(element);
            }
            ((Comment)element).setParent(owner);

            super.add(index, element);
        }
    }

    private List _comment = new CommentList(this);
}
