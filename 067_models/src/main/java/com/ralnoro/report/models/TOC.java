/*
 * Models a table-of-contents element: a depth string that defaults to "all", an optional Span, a
 * hierarchy flag and an ordered list of TOCItem children whose parent pointers the list sets to
 * this TOC.
 */
package com.ralnoro.report.models;

import com.ralnoro.report.models.text.Span;

import java.util.List;

public class TOC extends ViewElement {
    public String getType() {
        return "TableOfContents";
    }

    public String getDepth() {
        return _depth;
    }
    public void setDepth(String depth) {
        _depth = depth;
    }

    /** Gets the list of TOC items. */
    public List getTOCItemlist() {
        return _tocItemlist;
    }

    /** Gets Span element containing the span content. */
    public Span getSpan() {
        return _span;
    }
    public void setSpan(Span span) {
        // Moves the span here with a single owner: another TOC holding it is cleared first. The
        // old span's parent is reset only while it still points at this TOC, so a span already
        // taken elsewhere keeps its new parent.
        if (span != null && span.getParent() != this && span.getParent() instanceof TOC)
        {
            /* detach it from its other owner */
            TOC toc = (TOC)span.getParent();

            toc.setSpan(null);
        }

        if (_span != null && _span.getParent() == this)
        {
            _span.setParent(null);
        }

        _span = span;

        if (_span != null)
            _span.setParent(this);
    }

    public boolean isIgnoreHierarchy() {
        return _ignoreHierarchy;
	}
    public void setIgnoreHierarchy(boolean ignoreHierarchy) {
		this._ignoreHierarchy = ignoreHierarchy;
	}

	/**
	 * Re-parents each added TOCItem to the owner, first removing it from a different TOC's list;
	 * elements that are not TOCItems fail the cast with ClassCastException.
	 */
	private static final class TOCItemList extends ReportElementList {
        private final TOC owner;

        private TOCItemList(TOC owner) {
            this.owner = owner;
        }

        public void add(int index, Object element) {
            ReportElement currentElement = (ReportElement)element;
            ReportElement re = currentElement.getParent();

            if (re != null && re != owner && (re instanceof TOC)) {
                TOC toc = (TOC)re;
                currentElement.setParent(null);
                List tempList = toc.getTOCItemlist();
                tempList.remove(element);
            }

            ((TOCItem)element).setParent(owner);
            super.add(index, element);
        }
    }

    /** List of TOC items */
    private List _tocItemlist = new TOCItemList(this);

    /** Depth of the table of contents; defaults to "all". */
    private String _depth = "all";

    /** Span element containing the span of TOC */
    private Span _span;
    
    private boolean _ignoreHierarchy = false;
}
