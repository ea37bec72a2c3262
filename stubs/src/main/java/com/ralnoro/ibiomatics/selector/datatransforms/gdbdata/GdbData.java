/*
 * Stand-in for the data engine of the SAS session (the SAS side of IgdbData), which cannot be had.
 * It keeps the tables of one session in memory. A data set file is read as text: comma separated
 * values, the first line naming the columns; a column whose values are all numbers (or blank) is
 * numeric. Expressions are kept and handed back, but not evaluated: a computed column is blank.
 */
package com.ralnoro.ibiomatics.selector.datatransforms.gdbdata;

import com.ralnoro.ibiomatics.selector.sassession.serializable.ViewUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class GdbData implements IgdbData {

    private static final String[][] STATS = { { "N", "Number of values" }, { "NMISS", "Number of missing values" },
            { "MIN", "Minimum" }, { "MAX", "Maximum" }, { "SUM", "Sum" }, { "MEAN", "Mean" },
            { "STD", "Standard deviation" }, { "MEDIAN", "Median" } };

    private final Object session;

    private final Map tables = new HashMap();

    private final Map groupings = new HashMap();

    private final Map expressions = new LinkedHashMap();

    private int counter = 0;

    public GdbData(Object session) {
        this.session = session;
    }

    /** A table: its columns, its rows as loaded, and what was done to them. */
    private static class Table {
        final List names = new ArrayList();
        final List labels = new ArrayList();
        final List types = new ArrayList();
        final List aliases = new ArrayList();
        final List rows = new ArrayList();
        final Set excludedRows = new HashSet();
        final Set excludedCells = new HashSet();
        final Map traffic = new HashMap();
        final Map frames = new HashMap();
        final Map expanded = new HashMap();
        String[][] sort;
        String[][] filter;
        String connector;
        boolean filterActive;
        List originalLabels;

        int col(String name) throws Exception {
            for (int i = 0; i < names.size(); i++) {
                if (((String) names.get(i)).equalsIgnoreCase(name)) {
                    return i;
                }
            }
            throw new Exception("The table has no column " + name + ".");
        }

        void addColumn(String name, String label, String type, String after) throws Exception {
            int at = (after == null || after.trim().length() == 0) ? names.size() : col(after) + 1;
            names.add(at, name);
            labels.add(at, label);
            types.add(at, type);
            aliases.add(at, "");
            for (int r = 0; r < rows.size(); r++) {
                List row = (List) rows.get(r);
                row.add(at, "");
            }
        }

        void removeColumn(int c) {
            names.remove(c);
            labels.remove(c);
            types.remove(c);
            aliases.remove(c);
            for (int r = 0; r < rows.size(); r++) {
                ((List) rows.get(r)).remove(c);
            }
        }

        String value(int row, int c) {
            return (String) ((List) rows.get(row)).get(c);
        }

        boolean meets(int row) throws Exception {
            if (!filterActive || filter == null || filter.length == 0) {
                return true;
            }
            boolean or = "OR".equalsIgnoreCase(connector);
            for (int i = 0; i < filter.length; i++) {
                boolean m = meets(value(row, col(filter[i][0])), filter[i][1], filter[i][2], "N".equals(types.get(col(filter[i][0]))));
                if (m == or) {
                    return or;
                }
            }
            return !or;
        }

        private static boolean meets(String v, String op, String x, boolean numeric) {
            int cmp;
            if (numeric && v.length() > 0 && x.length() > 0) {
                cmp = Double.compare(Double.parseDouble(v), Double.parseDouble(x));
            } else {
                cmp = v.compareTo(x);
            }
            String o = op.trim().toUpperCase();
            if (o.equals("=") || o.equals("EQ")) return cmp == 0;
            if (o.equals("NE") || o.equals("^=") || o.equals("!=")) return cmp != 0;
            if (o.equals("<") || o.equals("LT")) return cmp < 0;
            if (o.equals("<=") || o.equals("LE")) return cmp <= 0;
            if (o.equals(">") || o.equals("GT")) return cmp > 0;
            if (o.equals(">=") || o.equals("GE")) return cmp >= 0;
            if (o.equals("CONTAINS") || o.equals("?")) return v.indexOf(x) >= 0;
            throw new IllegalArgumentException("Unknown operator " + op);
        }

        /** The positions of the rows as the table shows them, sorted and filtered. */
        List order() throws Exception {
            List out = new ArrayList();
            for (int r = 0; r < rows.size(); r++) {
                if (meets(r)) {
                    out.add(Integer.valueOf(r));
                }
            }
            if (sort != null && sort.length > 0) {
                final int[] cols = new int[sort.length];
                final boolean[] desc = new boolean[sort.length];
                final boolean[] num = new boolean[sort.length];
                for (int i = 0; i < sort.length; i++) {
                    cols[i] = col(sort[i][0]);
                    desc[i] = sort[i].length > 1 && "D".equalsIgnoreCase(sort[i][1]);
                    num[i] = "N".equals(types.get(cols[i]));
                }
                out.sort((a, b) -> {
                    for (int i = 0; i < cols.length; i++) {
                        String x = value(((Integer) a).intValue(), cols[i]);
                        String y = value(((Integer) b).intValue(), cols[i]);
                        int c = num[i] ? Double.compare(missingFirst(x), missingFirst(y)) : x.compareTo(y);
                        if (c != 0) {
                            return desc[i] ? -c : c;
                        }
                    }
                    return 0;
                });
            }
            return out;
        }

        String[] dataRow(int r, int[] cols) {
            String[] out = new String[cols.length + 1];
            out[0] = String.valueOf(r + 1);
            for (int i = 0; i < cols.length; i++) {
                out[i + 1] = value(r, cols[i]);
            }
            return out;
        }

        int[] allColumns() {
            int[] cols = new int[names.size()];
            for (int i = 0; i < cols.length; i++) {
                cols[i] = i;
            }
            return cols;
        }

        /** The values of the column, less the excluded rows and cells when useExclude is "Y". */
        List values(int c, String useExclude) throws Exception {
            List out = new ArrayList();
            boolean excl = "Y".equalsIgnoreCase(useExclude);
            for (Iterator it = order().iterator(); it.hasNext();) {
                int r = ((Integer) it.next()).intValue();
                if (excl && (excludedRows.contains(String.valueOf(r + 1))
                        || excludedCells.contains((r + 1) + ":" + ((String) names.get(c)).toUpperCase()))) {
                    continue;
                }
                out.add(value(r, c));
            }
            return out;
        }
    }

    /** A missing value sorts before every number. */
    private static double missingFirst(String s) {
        double d = number(s);
        return Double.isNaN(d) ? Double.NEGATIVE_INFINITY : d;
    }

    private static double number(String s) {
        return s == null || s.trim().length() == 0 ? Double.NaN : Double.parseDouble(s.trim());
    }

    private Table table(String name) throws Exception {
        Table t = (Table) tables.get(name.toUpperCase());
        if (t == null) {
            throw new Exception("The table " + name + " does not exist.");
        }
        return t;
    }

    private static List parseLine(String line) {
        List out = new ArrayList();
        StringBuffer cell = new StringBuffer();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (quoted) {
                if (c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                    cell.append('"');
                    i++;
                } else if (c == '"') {
                    quoted = false;
                } else {
                    cell.append(c);
                }
            } else if (c == '"') {
                quoted = true;
            } else if (c == ',') {
                out.add(cell.toString().trim());
                cell.setLength(0);
            } else {
                cell.append(c);
            }
        }
        out.add(cell.toString().trim());
        return out;
    }

    public synchronized void loadTable(String name, String path) throws Exception {
        Table t = new Table();
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), StandardCharsets.UTF_8));
        try {
            String line = in.readLine();
            if (line == null) {
                throw new Exception("The data set " + path + " has no columns.");
            }
            List header = parseLine(line);
            for (int i = 0; i < header.size(); i++) {
                t.names.add(header.get(i));
                t.labels.add(header.get(i));
                t.types.add("N");
                t.aliases.add("");
            }
            while ((line = in.readLine()) != null) {
                if (line.trim().length() == 0) {
                    continue;
                }
                List row = parseLine(line);
                while (row.size() < header.size()) {
                    row.add("");
                }
                for (int i = 0; i < header.size(); i++) {
                    String v = (String) row.get(i);
                    if (v.length() > 0 && "N".equals(t.types.get(i))) {
                        try {
                            Double.parseDouble(v);
                        } catch (NumberFormatException e) {
                            t.types.set(i, "C");
                        }
                    }
                }
                t.rows.add(new ArrayList(row.subList(0, header.size())));
            }
        } finally {
            in.close();
        }
        t.originalLabels = new ArrayList(t.labels);
        tables.put(name.toUpperCase(), t);
    }

    public synchronized void writeTable(String name, String[] columns, String[] rows, String path) throws Exception {
        Table t = table(name);
        int[] cols = columns == null ? t.allColumns() : new int[columns.length];
        for (int i = 0; columns != null && i < columns.length; i++) {
            cols[i] = t.col(columns[i]);
        }
        List order = new ArrayList();
        if (rows == null) {
            order = t.order();
        } else {
            for (int i = 0; i < rows.length; i++) {
                order.add(Integer.valueOf(Integer.parseInt(rows[i]) - 1));
            }
        }
        Writer out = new OutputStreamWriter(new FileOutputStream(path), StandardCharsets.UTF_8);
        try {
            for (int r = -1; r < order.size(); r++) {
                for (int i = 0; i < cols.length; i++) {
                    String v = r < 0 ? (String) t.names.get(cols[i]) : t.value(((Integer) order.get(r)).intValue(), cols[i]);
                    out.write((i == 0 ? "" : ",") + (v.indexOf(',') >= 0 || v.indexOf('"') >= 0
                            ? '"' + v.replace("\"", "\"\"") + '"' : v));
                }
                out.write('\n');
            }
        } finally {
            out.close();
        }
    }

    public synchronized void dropTable(String name) {
        tables.remove(name.toUpperCase());
    }

    public synchronized void resetTable(String name) throws Exception {
        Table t = table(name);
        t.excludedRows.clear();
        t.excludedCells.clear();
        t.sort = null;
        t.filter = null;
        t.filterActive = false;
        for (int i = 0; i < t.names.size() && i < t.originalLabels.size(); i++) {
            t.labels.set(i, t.originalLabels.get(i));
        }
    }

    public synchronized double getRowCount(String name) throws Exception {
        return table(name).order().size();
    }

    public synchronized String[] getTableStatus(String name) throws Exception {
        Table t = table(name);
        String n = String.valueOf(t.order().size());
        return new String[] { n, String.valueOf(t.names.size()), n, "F", t.traffic.isEmpty() ? "N" : "Y" };
    }

    public synchronized String[][] getTableMetadata(String name) throws Exception {
        Table t = table(name);
        String[][] out = new String[t.names.size()][];
        for (int i = 0; i < out.length; i++) {
            out[i] = metadata(t, i);
        }
        return out;
    }

    private static String[] metadata(Table t, int i) {
        int length = 8;
        if ("C".equals(t.types.get(i))) {
            length = 1;
            for (int r = 0; r < t.rows.size(); r++) {
                length = Math.max(length, t.value(r, i).length());
            }
        }
        return new String[] { (String) t.names.get(i), (String) t.labels.get(i), (String) t.types.get(i),
                String.valueOf(length), "", (String) t.aliases.get(i) };
    }

    public synchronized String[][] getData(String name, long start, long end) throws Exception {
        Table t = table(name);
        List order = t.order();
        List out = new ArrayList();
        for (long i = Math.max(start, 1); i <= Math.min(end, order.size()); i++) {
            out.add(t.dataRow(((Integer) order.get((int) i - 1)).intValue(), t.allColumns()));
        }
        return (String[][]) out.toArray(new String[out.size()][]);
    }

    private synchronized String newTable(String[] names, String[][] rows) {
        Table t = new Table();
        for (int i = 0; i < names.length; i++) {
            t.names.add(names[i]);
            t.labels.add(names[i]);
            t.types.add("C");
            t.aliases.add("");
        }
        for (int r = 0; r < rows.length; r++) {
            t.rows.add(new ArrayList(Arrays.asList(rows[r])));
        }
        t.originalLabels = new ArrayList(t.labels);
        String name = "WORK._DDEV" + (++counter);
        tables.put(name, t);
        return name;
    }

    public synchronized String getDataDS(String name, long start, long end) throws Exception {
        Table t = table(name);
        List names = new ArrayList(t.names);
        names.add(0, "_ROW_");
        return newTable((String[]) names.toArray(new String[names.size()]), getData(name, start, end));
    }

    public synchronized String[][] getRowData(String name, double[] rows, String[] columns) throws Exception {
        Table t = table(name);
        List order = t.order();
        int[] cols = columns == null ? t.allColumns() : new int[columns.length];
        for (int i = 0; columns != null && i < columns.length; i++) {
            cols[i] = t.col(columns[i]);
        }
        String[][] out = new String[rows.length][];
        for (int i = 0; i < rows.length; i++) {
            out[i] = t.dataRow(((Integer) order.get((int) rows[i] - 1)).intValue(), cols);
        }
        return out;
    }

    public synchronized String[] findRows(String name, String[] columns, String[] values) throws Exception {
        Table t = table(name);
        int[] cols = new int[columns.length];
        for (int i = 0; i < cols.length; i++) {
            cols[i] = t.col(columns[i]);
        }
        List out = new ArrayList();
        for (Iterator it = t.order().iterator(); it.hasNext();) {
            int r = ((Integer) it.next()).intValue();
            boolean match = true;
            for (int i = 0; match && i < cols.length; i++) {
                match = t.value(r, cols[i]).equals(values[i]);
            }
            if (match) {
                out.add(String.valueOf(r + 1));
            }
        }
        return (String[]) out.toArray(new String[out.size()]);
    }

    public synchronized void sortTable(String name, String[][] columns) throws Exception {
        Table t = table(name);
        for (int i = 0; columns != null && i < columns.length; i++) {
            t.col(columns[i][0]);
        }
        t.sort = columns;
    }

    public synchronized void setFilter(String name, String[][] conditions, String connector) throws Exception {
        Table t = table(name);
        for (int i = 0; conditions != null && i < conditions.length; i++) {
            t.col(conditions[i][0]);
        }
        t.filter = conditions;
        t.connector = connector;
        t.filterActive = conditions != null;
    }

    public synchronized void setFilterActive(String name, boolean active) throws Exception {
        table(name).filterActive = active;
    }

    public synchronized void excludeRows(String name, String[] rows) throws Exception {
        table(name).excludedRows.addAll(Arrays.asList(rows));
    }

    public synchronized void unexcludeRows(String name, String[] rows) throws Exception {
        table(name).excludedRows.removeAll(Arrays.asList(rows));
    }

    public synchronized void unexcludeAllRows(String name) throws Exception {
        table(name).excludedRows.clear();
    }

    public synchronized void excludeCells(String name, String[][] cells) throws Exception {
        Table t = table(name);
        for (int i = 0; i < cells.length; i++) {
            t.excludedCells.add(cells[i][0] + ":" + cells[i][1].toUpperCase());
        }
    }

    public synchronized void unexcludeCells(String name, String[][] cells) throws Exception {
        Table t = table(name);
        for (int i = 0; i < cells.length; i++) {
            t.excludedCells.remove(cells[i][0] + ":" + cells[i][1].toUpperCase());
        }
    }

    public synchronized void unexcludeColumnCells(String name, String column) throws Exception {
        Table t = table(name);
        t.excludedCells.removeIf(c -> ((String) c).endsWith(":" + column.toUpperCase()));
    }

    public synchronized void unexcludeAllCells(String name) throws Exception {
        table(name).excludedCells.clear();
    }

    public synchronized String[] getExcludedRows(String name) throws Exception {
        Set rows = table(name).excludedRows;
        return (String[]) rows.toArray(new String[rows.size()]);
    }

    private static Map counts(List values) {
        Map out = new TreeMap();
        for (Iterator it = values.iterator(); it.hasNext();) {
            Object v = it.next();
            Integer n = (Integer) out.get(v);
            out.put(v, Integer.valueOf(n == null ? 1 : n.intValue() + 1));
        }
        return out;
    }

    public synchronized String[][] getDiscreteValues(String name, String column, String useExclude) throws Exception {
        Table t = table(name);
        Map counts = counts(t.values(t.col(column), useExclude));
        String[][] out = new String[counts.size()][];
        int i = 0;
        for (Iterator it = counts.entrySet().iterator(); it.hasNext(); i++) {
            Map.Entry e = (Map.Entry) it.next();
            out[i] = new String[] { (String) e.getKey(), e.getValue().toString() };
        }
        return out;
    }

    public synchronized String getDiscreteValuesDS(String name, String column, String mode, String useExclude)
            throws Exception {
        if ("V".equals(mode)) {
            String[] v = getColumnValues(name, column);
            String[][] rows = new String[v.length][];
            for (int i = 0; i < v.length; i++) {
                rows[i] = new String[] { v[i] };
            }
            return newTable(new String[] { column }, rows);
        }
        if ("F".equals(mode)) {
            String[] v = getColumnFreqs(name, column);
            String[][] rows = new String[v.length][];
            for (int i = 0; i < v.length; i++) {
                rows[i] = new String[] { v[i] };
            }
            return newTable(new String[] { "COUNT" }, rows);
        }
        return newTable(new String[] { column, "COUNT" }, getDiscreteValues(name, column, useExclude));
    }

    public synchronized String[] getColumnValues(String name, String column) throws Exception {
        String[][] d = getDiscreteValues(name, column, "N");
        String[] out = new String[d.length];
        for (int i = 0; i < d.length; i++) {
            out[i] = d[i][0];
        }
        return out;
    }

    public synchronized String[] getColumnFreqs(String name, String column) throws Exception {
        String[][] d = getDiscreteValues(name, column, "N");
        String[] out = new String[d.length];
        for (int i = 0; i < d.length; i++) {
            out[i] = d[i][1];
        }
        return out;
    }

    private static double[] numbers(List values) {
        List out = new ArrayList();
        for (Iterator it = values.iterator(); it.hasNext();) {
            double d = number((String) it.next());
            if (!Double.isNaN(d)) {
                out.add(Double.valueOf(d));
            }
        }
        double[] a = new double[out.size()];
        for (int i = 0; i < a.length; i++) {
            a[i] = ((Double) out.get(i)).doubleValue();
        }
        Arrays.sort(a);
        return a;
    }

    private static String text(double d) {
        return d == Math.rint(d) && Math.abs(d) < 1e15 ? String.valueOf((long) d) : String.valueOf(d);
    }

    public synchronized String[][] getBoundaries(String name, String column, int groups, String mode) throws Exception {
        Table t = table(name);
        double[] v = numbers(t.values(t.col(column), "N"));
        if (v.length == 0 || groups < 1) {
            return new String[0][];
        }
        String[][] out = new String[groups][];
        for (int g = 0; g < groups; g++) {
            double lo, hi;
            if ("F".equals(mode)) {
                lo = v[(int) ((long) g * v.length / groups)];
                hi = v[(int) Math.max(0, (long) (g + 1) * v.length / groups - 1)];
            } else {
                double w = (v[v.length - 1] - v[0]) / groups;
                lo = v[0] + g * w;
                hi = g == groups - 1 ? v[v.length - 1] : v[0] + (g + 1) * w;
            }
            out[g] = new String[] { text(lo), text(hi) };
        }
        return out;
    }

    public String[][] getValidStats() {
        return STATS.clone();
    }

    private static String stat(String stat, List values) {
        double[] v = numbers(values);
        String s = stat.toUpperCase();
        if (s.equals("N")) return String.valueOf(v.length);
        if (s.equals("NMISS")) return String.valueOf(values.size() - v.length);
        if (v.length == 0) return "";
        double sum = 0;
        for (int i = 0; i < v.length; i++) {
            sum += v[i];
        }
        double mean = sum / v.length;
        if (s.equals("MIN")) return text(v[0]);
        if (s.equals("MAX")) return text(v[v.length - 1]);
        if (s.equals("SUM")) return text(sum);
        if (s.equals("MEAN")) return text(mean);
        if (s.equals("MEDIAN")) return text(v.length % 2 == 1 ? v[v.length / 2] : (v[v.length / 2 - 1] + v[v.length / 2]) / 2);
        if (s.equals("STD")) {
            if (v.length < 2) return "";
            double ss = 0;
            for (int i = 0; i < v.length; i++) {
                ss += (v[i] - mean) * (v[i] - mean);
            }
            return text(Math.sqrt(ss / (v.length - 1)));
        }
        throw new IllegalArgumentException("Unknown statistic " + stat);
    }

    public synchronized String[][] getColumnStats(String name, String column, String[] stats, String useExclude,
            String includeFreqs) throws Exception {
        Table t = table(name);
        List values = t.values(t.col(column), useExclude);
        List out = new ArrayList();
        for (int i = 0; i < stats.length; i++) {
            out.add(new String[] { stats[i], stat(stats[i], values) });
        }
        if ("Y".equals(includeFreqs)) {
            for (Iterator it = counts(values).entrySet().iterator(); it.hasNext();) {
                Map.Entry e = (Map.Entry) it.next();
                out.add(new String[] { "FREQ", (String) e.getKey(), e.getValue().toString() });
            }
        }
        return (String[][]) out.toArray(new String[out.size()][]);
    }

    private static String summary(String column, List values, String[] stats) {
        StringBuffer b = new StringBuffer(column);
        for (int i = 0; i < stats.length; i++) {
            b.append('\t').append(stat(stats[i], values));
        }
        return b.toString();
    }

    public synchronized String[] getSummaryStats(String name, String[] columns, String[] stats, String useExclude,
            String includeFreqs) throws Exception {
        Table t = table(name);
        String[] out = new String[columns.length];
        for (int i = 0; i < columns.length; i++) {
            out[i] = summary(columns[i], t.values(t.col(columns[i]), useExclude), stats);
        }
        return out;
    }

    public synchronized String[] getBySummaryStats(String name, String[] columns, String[] byColumns, String[] stats,
            String useExclude, String includeFreqs) throws Exception {
        Table t = table(name);
        int[] by = new int[byColumns == null ? 0 : byColumns.length];
        for (int i = 0; i < by.length; i++) {
            by[i] = t.col(byColumns[i]);
        }
        Map groups = new TreeMap();
        boolean excl = "Y".equalsIgnoreCase(useExclude);
        for (Iterator it = t.order().iterator(); it.hasNext();) {
            int r = ((Integer) it.next()).intValue();
            if (excl && t.excludedRows.contains(String.valueOf(r + 1))) {
                continue;
            }
            StringBuffer key = new StringBuffer();
            for (int i = 0; i < by.length; i++) {
                key.append(i == 0 ? "" : "\t").append(t.value(r, by[i]));
            }
            List rows = (List) groups.get(key.toString());
            if (rows == null) {
                groups.put(key.toString(), rows = new ArrayList());
            }
            rows.add(Integer.valueOf(r));
        }
        List out = new ArrayList();
        for (Iterator it = groups.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            for (int c = 0; c < columns.length; c++) {
                int col = t.col(columns[c]);
                List values = new ArrayList();
                for (Iterator r = ((List) e.getValue()).iterator(); r.hasNext();) {
                    values.add(t.value(((Integer) r.next()).intValue(), col));
                }
                out.add(e.getKey() + "\t" + summary(columns[c], values, stats));
            }
        }
        return (String[]) out.toArray(new String[out.size()]);
    }

    public synchronized String updateGrouping(String type, String[] data, String groupID) {
        String id = groupID == null || groupID.length() == 0 ? "GRP" + (++counter) : groupID;
        List g = new ArrayList(Arrays.asList(data));
        g.add(0, type == null ? "" : type);
        groupings.put(id, g);
        return id;
    }

    public synchronized String[] getGroupInputData(String groupID) throws Exception {
        List g = (List) groupings.get(groupID);
        if (g == null) {
            throw new Exception("There is no grouping " + groupID + ".");
        }
        return (String[]) g.subList(1, g.size()).toArray(new String[g.size() - 1]);
    }

    /** The label of the group of the value, or "" when no group holds it. */
    private String group(String groupID, String value) throws Exception {
        List g = (List) groupings.get(groupID);
        if (g == null) {
            throw new Exception("There is no grouping " + groupID + ".");
        }
        boolean range = "RANGE".equalsIgnoreCase((String) g.get(0));
        for (int i = 1; i < g.size(); i++) {
            String[] row = ((String) g.get(i)).split("\t", -1);
            if (range) {
                double v = number(value);
                if (!Double.isNaN(v) && v >= number(row[1]) && v <= number(row[2])) {
                    return row[0];
                }
            } else if (Arrays.asList(row).subList(1, row.length).contains(value)) {
                return row[0];
            }
        }
        return "";
    }

    public synchronized String updateExpression(String[] expression, String label, String useType, String mnemonic) {
        String name = mnemonic == null || mnemonic.length() == 0 ? "CV" + (++counter) : mnemonic;
        expressions.put(name.toUpperCase(), new Object[] { name, label, useType, expression });
        return name;
    }

    public synchronized String[][] getExpressionInputData(String cvName) throws Exception {
        Object[] e = (Object[]) expressions.get(cvName.toUpperCase());
        if (e == null) {
            throw new Exception("There is no computed variable " + cvName + ".");
        }
        return ViewUtils.getExpnRows((String[]) e[3]);
    }

    public synchronized String[][] getComputedVariables(String useType) {
        List out = new ArrayList();
        for (Iterator it = expressions.values().iterator(); it.hasNext();) {
            Object[] e = (Object[]) it.next();
            if (useType == null || useType.equalsIgnoreCase((String) e[2])) {
                out.add(new String[] { (String) e[0], (String) e[1], (String) e[2] });
            }
        }
        return (String[][]) out.toArray(new String[out.size()][]);
    }

    public synchronized boolean addComputedColumn(String name, String cvName, String afterColumn) throws Exception {
        Object[] e = (Object[]) expressions.get(cvName.toUpperCase());
        Table t = table(name);
        if (e == null || t.names.contains(e[0])) {
            return false;
        }
        t.addColumn((String) e[0], (String) e[1], "C", afterColumn);
        t.originalLabels = new ArrayList(t.labels);
        return true;
    }

    public synchronized String addGroupColumn(String name, String column, String label, String fromColumn,
            String groupID, String afterColumn, boolean replace) throws Exception {
        Table t = table(name);
        int from = t.col(fromColumn);
        int c;
        if (replace && t.names.contains(column)) {
            c = t.col(column);
            t.labels.set(c, label);
        } else {
            t.addColumn(column, label, "C", afterColumn);
            c = t.col(column);
            from = t.col(fromColumn);
        }
        for (int r = 0; r < t.rows.size(); r++) {
            ((List) t.rows.get(r)).set(c, group(groupID, t.value(r, from)));
        }
        t.originalLabels = new ArrayList(t.labels);
        return column;
    }

    public synchronized String[][] expandColumn(String name, String column) throws Exception {
        Table t = table(name);
        int c = t.col(column);
        String[] values = getColumnValues(name, column);
        List added = new ArrayList();
        String after = (String) t.names.get(c);
        for (int i = 0; i < values.length; i++) {
            String col = t.names.get(c) + "_" + (i + 1);
            t.addColumn(col, t.names.get(c) + "=" + values[i], "C", after);
            int nc = t.col(col);
            int src = t.col(column);
            for (int r = 0; r < t.rows.size(); r++) {
                ((List) t.rows.get(r)).set(nc, t.value(r, src).equals(values[i]) ? "Y" : "N");
            }
            added.add(col);
            after = col;
        }
        t.expanded.put(column.toUpperCase(), added);
        t.originalLabels = new ArrayList(t.labels);
        String[][] out = new String[added.size()][];
        for (int i = 0; i < out.length; i++) {
            out[i] = metadata(t, t.col((String) added.get(i)));
        }
        return out;
    }

    public synchronized String[][] unexpandColumn(String name, String column) throws Exception {
        Table t = table(name);
        List added = (List) t.expanded.remove(column.toUpperCase());
        for (int i = 0; added != null && i < added.size(); i++) {
            t.removeColumn(t.col((String) added.get(i)));
        }
        t.originalLabels = new ArrayList(t.labels);
        return new String[][] { metadata(t, t.col(column)) };
    }

    public synchronized String getColumnLabel(String name, String column) throws Exception {
        Table t = table(name);
        return (String) t.labels.get(t.col(column));
    }

    public synchronized void setColumnLabel(String name, String column, String label) throws Exception {
        Table t = table(name);
        t.labels.set(t.col(column), label);
    }

    public synchronized void setColumnAlias(String name, String column, String alias) throws Exception {
        Table t = table(name);
        t.aliases.set(t.col(column), alias);
    }

    public synchronized double setTrafficLighting(String name, String column, String groupID) throws Exception {
        Table t = table(name);
        if (!groupings.containsKey(groupID)) {
            return 1;
        }
        t.traffic.put(((String) t.names.get(t.col(column))).toUpperCase(), groupID);
        return 0;
    }

    public synchronized void removeAllTrafficLighting(String name) throws Exception {
        table(name).traffic.clear();
    }

    public synchronized void removeTrafficLightingArray(String name, String[] columns) throws Exception {
        Table t = table(name);
        for (int i = 0; i < columns.length; i++) {
            t.traffic.remove(columns[i].toUpperCase());
        }
    }

    public synchronized String[] setupDDbyValue(String name, String frameID, String value, String column) throws Exception {
        String[] rows = findRows(name, new String[] { column }, new String[] { value });
        table(name).frames.put(frameID, rows);
        return rows;
    }

    public synchronized String[] setupDDbyCell(String name, String frameID, String rowNum, String column) throws Exception {
        Table t = table(name);
        return setupDDbyValue(name, frameID, t.value(Integer.parseInt(rowNum) - 1, t.col(column)), column);
    }

    public synchronized String[] setupDDbyRows(String name, String frameID, String[] rows) throws Exception {
        Table t = table(name);
        for (int i = 0; i < rows.length; i++) {
            t.value(Integer.parseInt(rows[i]) - 1, 0);
        }
        t.frames.put(frameID, rows.clone());
        return rows;
    }

    public synchronized String[][] getDDrows(String name, String frameID) throws Exception {
        Table t = table(name);
        String[] rows = (String[]) t.frames.get(frameID);
        if (rows == null) {
            return null;
        }
        String[][] out = new String[rows.length][];
        for (int i = 0; i < rows.length; i++) {
            out[i] = t.dataRow(Integer.parseInt(rows[i]) - 1, t.allColumns());
        }
        return out;
    }

    public String toString() {
        return "GdbData[" + session + "]";
    }
}
