/*
 * Models the report's root view: an optional page setup and TOC, plus two owner-aware lists of
 * top-level sections and include references whose add operations re-parent elements to this view.
 * Section navigation uses the sections list as the top-level sibling list. The section counter and
 * the SAS process collectors start here and recurse through Section.
 */
package com.ralnoro.report.models;

import java.util.ArrayList;
import java.util.List;

public class View extends DataViewElement {
    /** Counts the given sections together with all their subsections. */
    private static int countSections(List sections)
    {
        // maxi keeps the starting size because count grows as descendants are added. Example:
        // top-level A and B, A holding A1 and A2, and A1 holding A1a give 2 + (2 + 1) = 5.
        int count = sections.size();
        int maxi = count;
        for(int i=0; i<maxi; i++)
        {
            count += countSections(((Section)sections.get(i)).getSections());
        }
        return count;
    }

    /** Returns total number of sections, including subsections, contained in the specified view. */
    public static int countSections(View view)
    {
        if (view == null) {
            return 0;
        }
        return countSections(view.getSections());
    }

    public PageSetup getPageSetup() {
        return _pageSetup;
    }

    /** Sets the page setup of this view. */
    public void setPageSetup(PageSetup pageSetup) {
        // Releases the current page setup; if its parent points at another View, that view is
        // cleared too, and the parent is cast to View for this.
        if (_pageSetup != null) {

            if (_pageSetup.getParent() != null && _pageSetup.getParent() != this) {

                // Detach it from its other owner
                View view = (View)_pageSetup.getParent();
                _pageSetup.setParent(null);
                view.setPageSetup(null);
            }

            _pageSetup.setParent(null);
        }

        _pageSetup = pageSetup;

        if (_pageSetup != null) {
            _pageSetup.setParent(this);
        }
    }

	/** Gets the top-level sections of this view. */
    public List getSections() {
        return _sections;
    }

    /** Gets the <code>TOC</code> element of this view. */
    public TOC getTOC() {
        return _toc;
    }

    /**
     * Uses the same handoff as setPageSetup: a current TOC held by another View clears that view
     * before being released.
     */
    public void setTOC(TOC toc) {
        if (_toc != null)
        {
            if (_toc.getParent() != null && _toc.getParent() != this)
            {
                /* detach it from its other owner */
                View view = (View)_toc.getParent();
                _toc.setParent(null);

                view.setTOC(null);
            }

            _toc.setParent(null);
        }

        _toc = toc;

        if (_toc != null)
            _toc.setParent(this);
    }

    public List getIncludeList() {
        return _includeList;
    }


    /**
     * Collects SASProcessSection objects in pre-order across all top-level sections and their
     * descendants.
     */
    public List getSASProcessSections() {
        ArrayList sps = new ArrayList();

        for (int i = 0; i < _sections.size(); i++) {
            Section section = (Section)_sections.get(i);

            if (section instanceof SASProcessSection) {
                sps.add(section);
            }

            List subsps = section.getSASProcessSections();
            sps.addAll(subsps);
        }

        return sps;
    }

    /**
     * Containers come only from each top-level section in order, since the view itself holds no
     * visual elements.
     */
    public List getSASProcessContainers()
    {
        ArrayList sps = new ArrayList();
        for (int i = 0; i < _sections.size(); i++)
        {
            Section section = (Section)_sections.get(i);
            List subsps = section.getSASProcessContainers();
            sps.addAll(subsps);
        }
        return sps;
    }

    /**
     * Moves a section into this view: if it still belongs to another View, it is first removed
     * from that view's section list, then its parent is set to this view before insertion.
     */
    private static final class SectionList extends ReportElementList {
        private final View owner;

        private SectionList(View owner) {
            this.owner = owner;
        }
        public void add(int index, Object element) {
        	ReportElement currentElement = (ReportElement) element;
        	ReportElement re = currentElement.getParent();
        	if (re != null && re != owner && (re instanceof View)) {
        		View view = (View)re;
        		currentElement.setParent(null);
        		List tempList = view.getSections();
                tempList.remove(element);
        	}

            ((Section) element).setParent(owner);
            super.add(index, element);
        }
    }

    /**
     * Applies the same handoff to Include elements between views' include lists; other element
     * types fail the Include cast.
     */
    private static final class IncludeList extends ReportElementList {
        private final View owner;

        private IncludeList(View owner) {
            this.owner = owner;
        }
        public void add(int index, Object element) {
        	ReportElement currentElement = (ReportElement) element;
        	ReportElement re = currentElement.getParent();
        	if (re != null && re != owner && (re instanceof View)) {
        		View view = (View)re;
        		currentElement.setParent(null);
        		List tempList = view.getIncludeList();
                tempList.remove(element);
        	}

            ((Include) element).setParent(owner);
            super.add(index, element);
        }
    }

    private PageSetup _pageSetup;
    private List _sections = new SectionList(this) ;
    private List _includeList = new IncludeList(this);
    private TOC _toc;
}
