package com.ralnoro.storage.iquery;

import com.ralnoro.MissingValues;
import com.ralnoro.storage.olap.AxisInterface;
import com.ralnoro.storage.olap.OLAPException;
import com.ralnoro.storage.olap.ResultSetMetadataInterface;
import com.ralnoro.storage.olap.TupleElementInterface;
import com.ralnoro.storage.olap.TupleElementType;
import com.ralnoro.storage.olap.TupleInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The multidimensional result held in a report's EmbeddedData element: the axes (Axes/Axis, whose
 * Tuples hold Member elements naming their level and dimension; a level's depth comes from the
 * Dimensions) and the cells (the Values rows of the first ValuesList: a row for each tuple of the
 * row axis, a Value for each tuple of the column axis). Axis 0 is the column axis, named by the
 * ValuesList's columnAxis (else the first axis); cell n is column n % columns of row n / columns.
 */
class EmbeddedOLAPResult implements ResultSetMetadataInterface {

    private final List axes = new ArrayList();
    private final List cells = new ArrayList();
    private final List formattedCells = new ArrayList();

    EmbeddedOLAPResult(Element data) {
        Map depths = new HashMap();
        List levels = data.getElementsByTagName("Level").getLength() == 0 ? new ArrayList() : all(data, "Level");
        for (int i = 0; i < levels.size(); i++) {
            Element level = (Element) levels.get(i);
            depths.put(level.getAttribute("name"), level.getAttribute("depth"));
        }
        Element valuesList = child(data, "ValuesList");
        String columnAxis = valuesList == null ? "" : valuesList.getAttribute("columnAxis");
        List axisElements = children(child(data, "Axes"), "Axis");
        for (int i = 0; i < axisElements.size(); i++) {
            Element axis = (Element) axisElements.get(i);
            if ((axis.getAttribute("name").equals(columnAxis) || axis.getAttribute("type").equals(columnAxis)) && i > 0) {
                axisElements.remove(i);
                axisElements.add(0, axis);
            }
        }
        for (int i = 0; i < axisElements.size(); i++)
            axes.add(new EmbeddedAxis(i, (Element) axisElements.get(i), depths));
        List rows = children(valuesList, "Values");
        for (int r = 0; r < rows.size(); r++) {
            List values = children((Element) rows.get(r), "Value");
            for (int c = 0; c < values.size(); c++) {
                Element value = (Element) values.get(c);
                String text = value.getTextContent().trim();
                String missing = value.getAttribute("missing");
                Object cell;
                if (missing.length() > 0)
                    cell = MissingValues.get(missing);
                else {
                    try {
                        cell = new Double(text);
                    } catch (NumberFormatException e) {
                        cell = MissingValues.get(text) != null ? (Object) MissingValues.get(text) : text;
                    }
                }
                cells.add(cell);
                formattedCells.add(missing.length() > 0 ? missing : text);
            }
        }
    }

    public AxisInterface[] getAxes(int start, int count) {
        int end = Math.min(axes.size(), start + count);
        List list = new ArrayList(axes.subList(Math.max(0, Math.min(start, end)), end));
        return (AxisInterface[]) list.toArray(new AxisInterface[list.size()]);
    }

    long getCellCount() {
        return cells.size();
    }

    Object[] getCells(long startCell, long endCell) throws OLAPException {
        return range(cells, startCell, endCell).toArray();
    }

    String[] getFormattedCells(long startCell, long endCell) throws OLAPException {
        List list = range(formattedCells, startCell, endCell);
        return (String[]) list.toArray(new String[list.size()]);
    }

    /** The cells from startCell to endCell, both included. */
    private static List range(List list, long startCell, long endCell) throws OLAPException {
        if (startCell < 0 || endCell >= list.size() || startCell > endCell + 1)
            throw new OLAPException(new IndexOutOfBoundsException("cells " + startCell + " to " + endCell + " of " + list.size()));
        return list.subList((int) startCell, (int) endCell + 1);
    }

    static Element child(Element parent, String name) {
        List children = children(parent, name);
        return children.isEmpty() ? null : (Element) children.get(0);
    }

    static List children(Element parent, String name) {
        List children = new ArrayList();
        for (Node n = parent == null ? null : parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n.getNodeType() == Node.ELEMENT_NODE && name.equals(n.getNodeName()))
                children.add(n);
        }
        return children;
    }

    private static List all(Element parent, String name) {
        List list = new ArrayList();
        for (int i = 0; i < parent.getElementsByTagName(name).getLength(); i++)
            list.add(parent.getElementsByTagName(name).item(i));
        return list;
    }

    static class EmbeddedAxis implements AxisInterface {
        private final int number;
        private final List tuples = new ArrayList();

        EmbeddedAxis(int number, Element axis, Map depths) {
            this.number = number;
            List tupleElements = children(child(axis, "Tuples"), "Tuple");
            for (int i = 0; i < tupleElements.size(); i++)
                tuples.add(new EmbeddedTuple(this, i, children((Element) tupleElements.get(i), "Member"), depths));
        }

        public int getAxisNumber() {
            return number;
        }

        public int getTupleCount() {
            return tuples.size();
        }

        public int getMaximumTupleDepth() {
            int depth = 0;
            for (int i = 0; i < tuples.size(); i++)
                depth = Math.max(depth, ((EmbeddedTuple) tuples.get(i)).getTupleDepth());
            return depth;
        }

        private String[] ofFirstTuple(int what) {
            if (tuples.isEmpty())
                return new String[0];
            EmbeddedTuple first = (EmbeddedTuple) tuples.get(0);
            String[] names = new String[first.getTupleDepth()];
            for (int i = 0; i < names.length; i++)
                names[i] = first.element(i).attribute(what);
            return names;
        }

        public String[] getUniqueLevelNames() {
            return ofFirstTuple(0);
        }

        public String[] getHierarchyNames() {
            return ofFirstTuple(1);
        }

        public String[] getDimensionNames() {
            return ofFirstTuple(1);
        }

        public String[] getAxisHeaders() {
            return ofFirstTuple(0);
        }

        public TupleInterface[] getTuples(int index, int count) {
            int end = Math.min(tuples.size(), index + count);
            List list = new ArrayList(tuples.subList(Math.max(0, Math.min(index, end)), end));
            return (TupleInterface[]) list.toArray(new TupleInterface[list.size()]);
        }

        public TupleInterface getTuple(int index) {
            return (TupleInterface) tuples.get(index);
        }
    }

    static class EmbeddedTuple implements TupleInterface {
        private final EmbeddedAxis axis;
        private final int index;
        private final List elements = new ArrayList();

        EmbeddedTuple(EmbeddedAxis axis, int index, List members, Map depths) {
            this.axis = axis;
            this.index = index;
            for (int i = 0; i < members.size(); i++)
                elements.add(new EmbeddedTupleElement(this, i, (Element) members.get(i), depths));
        }

        public AxisInterface getAxis() {
            return axis;
        }

        public int getTupleIndex() {
            return index;
        }

        public int getTupleDepth() {
            return elements.size();
        }

        EmbeddedTupleElement element(int i) {
            return (EmbeddedTupleElement) elements.get(i);
        }

        public TupleElementInterface getElement(int i) {
            return element(i);
        }

        public TupleElementInterface[] getElements(int start, int count) {
            int end = Math.min(elements.size(), start + count);
            List list = new ArrayList(elements.subList(Math.max(0, Math.min(start, end)), end));
            return (TupleElementInterface[]) list.toArray(new TupleElementInterface[list.size()]);
        }
    }

    static class EmbeddedTupleElement implements TupleElementInterface {
        private final EmbeddedTuple tuple;
        private final int index;
        private final String name;
        private final String label;
        private final String level;
        private final String dimension;
        private final int depth;
        private int span = 1;
        private int spanDepth = 1;
        private int minimumCoordinate;
        private int maximumCoordinate;

        EmbeddedTupleElement(EmbeddedTuple tuple, int index, Element member, Map depths) {
            this.tuple = tuple;
            this.index = index;
            name = member.getAttribute("name");
            label = member.getAttribute("label").length() > 0 ? member.getAttribute("label") : name;
            level = member.getAttribute("level");
            dimension = member.getAttribute("dimension");
            int d = 1;
            try {
                d = Integer.parseInt((String) depths.get(level));
            } catch (RuntimeException e) {
                // a level the dimensions do not name is at depth 1
            }
            depth = d;
            minimumCoordinate = maximumCoordinate = tuple.getTupleIndex();
        }

        String attribute(int what) {
            return what == 0 ? level : dimension;
        }

        public String getName() {
            return name;
        }

        public String getUniqueLevelName() {
            return level;
        }

        public int getLevelDepth() {
            return depth;
        }

        /** Members of the measures dimension are measures. */
        public TupleElementType getType() {
            return "Measures".equalsIgnoreCase(dimension) ? TupleElementType.MEASURE : TupleElementType.UNSPECIFIED;
        }

        public int getTupleElementIndex() {
            return index;
        }

        public boolean isContextual() {
            return false;
        }

        public boolean isContinued() {
            return false;
        }

        public int getSpan() {
            return span;
        }

        public void setSpan(int span) {
            this.span = span;
        }

        public int getSpanDepth() {
            return spanDepth;
        }

        public void setSpanDepth(int spanDepth) {
            this.spanDepth = spanDepth;
        }

        public int getMinimumCoordinate() {
            return minimumCoordinate;
        }

        public void setMinimumCoordinate(int coordinate) {
            minimumCoordinate = coordinate;
        }

        public int getMaximumCoordinate() {
            return maximumCoordinate;
        }

        public void setMaximumCoordinate(int coordinate) {
            maximumCoordinate = coordinate;
        }

        public String getLabel() {
            return label;
        }

        public TupleInterface getTuple() {
            return tuple;
        }
    }
}
