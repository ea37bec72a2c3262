/*
 * Models one node of a report's section tree. Each node owns an optional page setup, header, body,
 * footer, table of contents and include reference, plus an ordered list of subsections, and it
 * keeps each child's parent pointer in step with the field or list that holds it. Top-level
 * sections have no Section parent, so sibling lookups switch to the report view's section list for
 * them. getNext and getPrevious walk the whole tree in pre-order, and isFirst and isLast build on
 * them. getPromptEntities pairs each data-bearing section or visual element with the entity behind
 * its data selection.
 */
package com.ralnoro.report.models;

import com.ralnoro.entities.AttributeSetException;
import com.ralnoro.entities.EntityInterface;
import com.ralnoro.iquery.metadata.MetadataException;
import com.ralnoro.iquery.metadata.business.BusinessQuery;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.iquery.metadata.business.LookThroughDataSelection;
import com.ralnoro.report.models.data.DataElement;
import com.ralnoro.report.models.data.IQData;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A 'section' element, which holds a header, body and footer and a hierarchy of sub-sections.
 */
public class Section extends DataViewElement {
    /** gets the parent <code>Section</code>, or <code>null</code> if the parent is not a section */
    public Section getParentSection() {
        // Any parent that is not a Section yields null, and the navigation methods then treat this
        // section as top-level.
        ReportElement parent = getParent();
        if (parent instanceof Section) {
            return (Section) parent;
        }

        return null;
    }

    /**
     * Returns the live SectionList, so adding to it re-parents the added section; only Section
     * objects can be added because the list casts each one.
     */
    public List getSections() {
        return _sections;
    }

    /**
     * Keeps subsection ownership single: adding a section that still belongs to another Section
     * first detaches it and removes it from that section's list, then points its parent at the
     * owner before insertion. Only a previous Section owner is cleaned up this way.
     */
    private static final class SectionList extends ReportElementList {
        private final Section owner;

        private SectionList(Section owner) {
            this.owner = owner;
        }
        public void add(int index, Object element) {
            ReportElement currentElement = (ReportElement) element;
            ReportElement re = currentElement.getParent();
            if (re != null && re != owner && (re instanceof Section)) {
                Section section = (Section)re;
                currentElement.setParent(null);
                List tempList = section.getSections();
                tempList.remove(element);
            }
            ((Section) element).setParent(owner);
            super.add(index, element);
        }
    }

    /**
     * True only for a top-level section with no previous sibling, because getPrevious otherwise
     * yields a sibling's descendant or the parent.
     */
    public boolean  isFirst()
    {
        return getPrevious() == null;
    }
    /**
     * True only when no section follows in pre-order: this has no subsections and neither it nor
     * any ancestor has a next sibling.
     */
    public boolean  isLast()
    {
        return getNext() == null;
    }

    /**
     * Returns the pre-order successor: the first subsection if there is one, otherwise the next
     * sibling, otherwise the next sibling of the nearest ancestor that has one. Example: A holds
     * A1 and A2 and is followed by B; A2.getNext() finds no sibling, climbs to A and returns B.
     */
    public Section getNext()
    {
        if(!getSections().isEmpty())
        {
            return (Section) getSections().get(0);
        }
        Section next = getNextSibling();
        Section parent = this;
        // The assignment inside the condition climbs one level per pass and stops after the
        // top-level section, whose getParentSection is null.
        while ((next == null) && ((parent = parent.getParentSection()) != null))
        {
            next = parent.getNextSibling();
        }

        return next;
    }

    /**
     * Returns the pre-order predecessor: the deepest last descendant of the previous sibling, or
     * the parent when this is the first child. Example: A holds A1, A1's last child is A1b, and B
     * follows A; B.getPrevious() returns A1b.
     */
    public Section getPrevious()
    {
        Section prevSection = getPreviousSibling();
        if (prevSection == null)
        {
            return getParentSection();
        }

        Section temp = prevSection;
        // Descends along last children until it reaches a section with no subsections.
        while (true)
        {
            Section lastChild = temp.getLastChild();
            if (lastChild == null)
            {
                return temp;
            }
            temp = lastChild;
        }
    }

    private Section getLastChild()
    {
        List children = getSections();
        if (children.isEmpty())
            return null;

        return (Section) children.get(children.size() - 1);
    }

    /**
     * Finds this section's position in its parent's list, or in the view's top-level list when it
     * has no parent section, and returns the following entry, or null at the end.
     */
    public Section getNextSibling()
    {
        List children;
        if (getParentSection() == null)
            children = getSASReport().getView().getSections();
        else
            children = getParentSection().getSections();

        int indexOf = children.indexOf(this);
        if (indexOf + 1 < children.size())
            return (Section) children.get(indexOf + 1);

        return null;
    }

    public Section  getPreviousSibling()
    {
        List children;
        if (getParentSection() == null)
            children = getSASReport().getView().getSections();
        else
            children = getParentSection().getSections();
        // Position 0 gives -1 below and so returns null.
        int indexOf = children.indexOf(this);

        if (indexOf - 1 >= 0)
        {
            return (Section) children.get(indexOf - 1);
        }

        return null;
    }

    /**
     * Counts the given sections plus all their descendants recursively. Example: two sections, the
     * first with three leaf subsections, give 2 + 3 = 5.
     */
    private int countSections(List sections)
    {
        int count = sections.size();
        // maxi keeps the starting size because count grows inside the loop.
        int maxi = count;
        for(int i=0; i<maxi; i++)
        {
            count += countSections( ((Section)sections.get(i)).getSections());
        }

        return count;
    }

    /** Returns total number of sections, including subsections, contained in this section. */
    public int countSections()
    {
        if (this == null) {
            return 0;
        }
        // Counts descendants only; this section itself is not included in the total.
        return countSections(this.getSections());
    }

    /** Sets the page setup of this section. */
    public void setPageSetup(PageSetup pageSetup) {
        // If the incoming page setup belongs to another Section, that section's setter is first
        // called with null, so the object ends up with one owner.
        if (pageSetup != null && pageSetup.getParent() != this
                && pageSetup.getParent() instanceof Section) {
            // Detach the new one from its other owner
            ((Section) pageSetup.getParent()).setPageSetup(null);
        }

        // Releases the current page setup; if its parent already points at another Section, that
        // section is cleared as well, and the parent is cast to Section for this.
        if (_pageSetup != null) {

            if (_pageSetup.getParent() != this) {

                // Detach it from its other owner
                Section section = (Section)_pageSetup.getParent();
                _pageSetup.setParent(null);
                section.setPageSetup(null);
            }

            _pageSetup.setParent(null);
        }

        _pageSetup = pageSetup;

        if (_pageSetup != null) {
            _pageSetup.setParent(this);
        }
    }
    /** Gets the page setup of this section. */
    public PageSetup getPageSetup()
    {
        return _pageSetup;
    }

    /** Sets the header section. */
    public void setHeader(Header header) {
        // Uses the same single-owner handoff as setPageSetup: take the header from any other
        // Section, release the current one, then attach the new one.
        if (header != null && header.getParent() != this
                && header.getParent() instanceof Section) {
            // Detach the new one from its other owner
            ((Section) header.getParent()).setHeader(null);
        }

        if (_header != null) {

            if (_header.getParent() != this) {

                // Detach it from its other owner
                Section section = (Section)_header.getParent();
                _header.setParent(null);
                section.setHeader(null);
            }

            _header.setParent(null);

        }

        _header = header;

        if (_header != null) {
            _header.setParent(this);
        }
    }
    /** Gets the header section, creating it if needed. */
    public Header getHeader() {
        // Creates and attaches an empty Header on first access, so this never returns null;
        // reading it adds a header child as a side effect.
        if (_header == null)
        {
            _header = new Header();
            _header.setParent(this);
        }

        return _header;
    }

    /** Sets the body section. */
    public void setBody(Body body) {
        if (body != null && body.getParent() != this
                && body.getParent() instanceof Section) {
            // Detach the new one from its other owner
            ((Section) body.getParent()).setBody(null);
        }

        if (_body != null) {

            if (_body.getParent() != this) {

                // Detach it from its other owner
                Section section = (Section)_body.getParent();
                _body.setParent(null);
                section.setBody(null);
            }

            _body.setParent(null);

        }

        _body = body;

        if (_body != null) {
            _body.setParent(this);
        }
    }
    /** Gets the body section, creating it if needed. */
    public Body getBody() {
        // Creates the body on first access just as getHeader does.
        if (_body == null)
        {
            _body = new Body();
            _body.setParent(this);
        }

        return _body;
    }

    /** Sets the footer section. */
    public void setFooter(Footer footer) {
        if (footer != null && footer.getParent() != this
                && footer.getParent() instanceof Section) {
            // Detach the new one from its other owner
            ((Section) footer.getParent()).setFooter(null);
        }

        if (_footer != null) {

            if (_footer.getParent() != this) {

                // Detach it from its other owner
                Section section = (Section)_footer.getParent();
                _footer.setParent(null);
                section.setFooter(null);
            }

            _footer.setParent(null);

        }

        _footer = footer;

        if (_footer != null) {
            _footer.setParent(this);
        }
    }
    /** Gets the footer section, creating it if needed. */
    public Footer getFooter() {
        // Creates the footer on first access just as getHeader does.
        if (_footer == null)
        {
            _footer = new Footer();
            _footer.setParent(this);
        }

        return _footer;
    }

    /** Gets the <code>TOC</code> element of this section. */
    public TOC getTOC()
    {
        // Unlike header, body and footer, the TOC and the include reference are not created on
        // demand and may be null.
        return _toc;
    }
    public void setTOC(TOC toc) {
        if (toc != null && toc.getParent() != this
                && toc.getParent() instanceof Section) {
            // Detach the new one from its other owner
            ((Section) toc.getParent()).setTOC(null);
        }

        if (_toc != null) {

            if (_toc.getParent() != this) {

                // Detach it from its other owner
                Section section = (Section)_toc.getParent();
                _toc.setParent(null);
                section.setTOC(null);
            }

            _toc.setParent(null);
        }

        _toc = toc;

        if (_toc != null) {
            _toc.setParent(this);
        }
    }

    /** Sets the element containing the reference to an include file.*/
    public void setIncludeReference(Include include) {
        if (include != null && include.getParent() != this
                && include.getParent() instanceof Section) {
            // Detach the new one from its other owner
            ((Section) include.getParent()).setIncludeReference(null);
        }

        if (_include != null) {

            if (_include.getParent() != this) {

                // Detach it from its other owner
                Section section = (Section)_include.getParent();
                _include.setParent(null);
                section.setIncludeReference(null);
            }

            _include.setParent(null);

        }

        _include = include;

        if (_include != null) {
            _include.setParent(this);
        }
    }
    /** Gets the element containing the reference to an include file.*/
    public Include getIncludeReference() {
        return _include;
    }


    /**
     * Collects SASProcessSection descendants in pre-order, each before its own subsections. Nested
     * process sections are collected too, and this section itself never is.
     */
    public List getSASProcessSections()
    {
        ArrayList sps = new ArrayList();

        for (int i = 0; i < _sections.size(); i++)
        {
            Section section = (Section)_sections.get(i);

            if (section instanceof SASProcessSection)
                sps.add(section);

            List subsps = section.getSASProcessSections();
            sps.addAll(subsps);
        }
        return sps;
    }

    /**
     * Collects SASProcessContainer elements from this section's body only, then from each
     * subsection in order; header and footer are not scanned.
     */
    public List getSASProcessContainers()
    {
        ArrayList sps = new ArrayList();

        // Reading _body directly avoids creating a body, as getBody would.
        if (_body != null)
        {
            List visuals = _body.getVisualElements();
            for (int i = 0; i < visuals.size(); i++)
            {
                VisualElement vis = (VisualElement)visuals.get(i);
                if (vis instanceof SASProcessContainer)
                    sps.add(vis);
            }
        }

        for (int i = 0; i < _sections.size(); i++)
        {
            Section section = (Section)_sections.get(i);
            List subsps = section.getSASProcessContainers();
            sps.addAll(subsps);
        }
        return sps;
    }

    /**
     * Maps report elements to the entity behind their data. A SASProcessSection maps only itself
     * to its own entity. Any other section maps itself when its data has a selection, then visits
     * every visual element of its header, body, footer and all subsections. Process containers map
     * to their own entity, and other elements map only when they have a data selection.
     */
    public Map getPromptEntities()
        throws AttributeSetException, RemoteException
    {
        Map outMap = new HashMap();
        if (!(this instanceof SASProcessSection)) {

            DataSelection sectionDs = extractDataSelection(this);
            if (sectionDs != null) {
                EntityInterface sectionEntity = extractEntity(sectionDs);
                outMap.put(this, sectionEntity);
            }

            // Collecting through the header, body and footer getters creates any that are missing
            // on this section and on every subsection.
            List veList = extractVisualElementsRecursively(this);
            Iterator veItor = veList.iterator();
            while (veItor.hasNext()) {
                VisualElement visualElement = (VisualElement)veItor.next();
                if (visualElement instanceof SASProcessContainer) {
                    SASProcessContainer spc = (SASProcessContainer)visualElement;
                    EntityInterface entity = spc.getEntity();
                    outMap.put(spc, entity);
                } else {
                    DataSelection veDs = extractDataSelection(visualElement);
                    if (veDs != null) {
                        EntityInterface veEntity = extractEntity(veDs);
                        outMap.put(visualElement, veEntity);
                    }
                }
            }
        }
        else
        {
            SASProcessSection sps = (SASProcessSection)this;
            EntityInterface entity = sps.getEntity();
            outMap.put(sps, entity);
        }
        return outMap;
    }

    /** Extracts all Visual Elements that fit in a section in a single list. Order is:
     * <ol>
     * <li>Header of Section </li>
     * <li>Body of Section </li>
     * <li>Footer of Section </li>
     * </ol>
     */
    private List extractVisualElementsRecursively(Section section) {
        List list = new ArrayList();
        list.addAll(section.getHeader().getVisualElements());
        list.addAll(section.getBody().getVisualElements());
        list.addAll(section.getFooter().getVisualElements());

        // Elements of subsections follow all of this section's own elements, depth first.
        Iterator subItor = section.getSections().iterator();
        while (subItor.hasNext()) {
            list.addAll(extractVisualElementsRecursively((Section)subItor.next()));
        }
        return list;
    }

    /**
     * Returns a DataSelection only when the element's data is IQData whose first business query,
     * at index 0, is a DataSelection. Any other data yields null, and so does a MetadataException,
     * whose stack trace is printed.
     */
    private DataSelection extractDataSelection(DataViewElement dve) {
        try {
            DataElement de = dve.getData();
            if (de instanceof IQData) {
                IQData iqData = (IQData) de;
                BusinessQuery bq = iqData.getBusinessQuery(0);
                if (bq instanceof DataSelection) {
                    return (DataSelection)bq;
                }
            }
        } catch (MetadataException e) {
            e.printStackTrace();
        }
        return null;
    }

    private EntityInterface extractEntity(DataSelection ds) {
        // For a look-through selection the non-inherited entity is used instead of the one
        // getEntity returns.
        if (ds instanceof LookThroughDataSelection) {
            return ((LookThroughDataSelection)ds).getNonInheritedEntity();
        } else {
            return ds.getEntity();
        }
    }

    public String getApplicationName()
    {
        return _applicationName;
    }
    public void setApplicationName(String applicationName)
    {
        this._applicationName = applicationName;
    }

    public String getLabel()
    {
        return _label;
    }
    public void setLabel(String label)
    {
        this._label = label;
    }

    //
    // == members ==
    //
    private List _sections = new SectionList(this);
    /**
     * The setters keep each of these child fields in step with that child's parent pointer.
     */
    private Header _header;
    private Body _body;
    private Footer _footer;
    private PageSetup _pageSetup;
    private Include _include;
    private TOC _toc;
    private String _applicationName;
    private String _label;
}
