package com.ralnoro.report.models;

import com.ralnoro.report.models.layout.GriddedLayout;
import com.ralnoro.report.models.layout.LayoutElement;
import com.ralnoro.util.Util;

import java.util.List;

public class Container extends VisualElement implements VisualContainerInterface {

    /**
     * Returns the {@link LayoutElement} used to layout the contents of this container. If none has
     * been set yet, a new {@link GriddedLayout} is created and assigned to this container.
     * @return the {@link LayoutElement} used to layout the contents of this container.
     */
    public LayoutElement getLayout() {
        // Created lazily, so this never returns null.
        if (_layout == null) {
            _layout = new GriddedLayout();
            _layout.setParent(this);
        }
        return _layout;
    }

    /**
     * Sets the {@link LayoutElement} used to layout the contents of this container.
     * @param layout the new {@link LayoutElement} to layout the contents of this container.
     */
    public void setLayout(LayoutElement layout) {
        // Setting the layout already held returns early and leaves its parent link as it is.
        if (Util.equal(layout, _layout)) {
            return;
        }

        // The old layout is detached only while it still names this container as parent. A layout
        // since moved to another container keeps that container as its parent and layout.
        if (_layout != null) {
            if (_layout.getParent() == this) {
                _layout.setParent(null);
            }
        }

        _layout = layout;

        if (_layout != null) {
            _layout.setParent(this);
        }
    }


    /**
     * Returns a list of {@link VisualElement}s contained in this container. The list returned is
     * the actual list in the model.
     * @return the list of {@link VisualElement}s
     */
    public List getVisualElements() {
        return _visualElements;
    }

    private final static class VisualElementList extends ReportElementList {

        private VisualElementList(Container owner) {
            super();
            this.owner = owner;
        }

        private final Container owner;

        /**
         * An element whose parent is a different Container is removed from that container's list
         * first; a parent of any other type is left as it is. Only VisualElements may be added.
         */
        public void add(int index, Object element) {
            ReportElement currentElement = (ReportElement)element;
            ReportElement re = currentElement.getParent();
            if ((re != null) && (re != owner) && (re instanceof Container)) {
                Container container = (Container)re;
                currentElement.setParent(null);
                List tempList = container.getVisualElements();
                tempList.remove(element);
            }
            ((VisualElement)element).setParent(owner);

            super.add(index, element);
        }
    }

    private List _visualElements = new VisualElementList(this);

    private LayoutElement _layout;

    public String getLabel() {
        return _label;
    }

    public void setLabel(String label) {
        _label = label;
    }

    private String _label;
}
