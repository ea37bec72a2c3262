package com.ralnoro.graphics.util.gtk;

/** The name of one drawing of an element: the element and the value index it was drawn for. */
public class SelectEntry {
    private final Element element;
    private final int valueIndex;

    public SelectEntry(Element element, int valueIndex) {
        this.element = element;
        this.valueIndex = valueIndex;
    }

    public Element getElement() {
        return element;
    }

    public int getValueIndex() {
        return valueIndex;
    }

    public boolean equals(Object o) {
        return o instanceof SelectEntry && ((SelectEntry) o).element == element
                && ((SelectEntry) o).valueIndex == valueIndex;
    }

    public int hashCode() {
        return System.identityHashCode(element) * 31 + valueIndex;
    }

    public String toString() {
        return "SelectEntry[" + element + ", " + valueIndex + "]";
    }
}
