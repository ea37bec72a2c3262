/*
 * Part of the stand-in for the OLAP server (see OLAPServer): a cube held in memory, with its
 * dimensions, levels, members and facts, read from a plain text file.
 */
package com.ralnoro.stubs.olap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A cube. Its text form has one statement a line ('#' starts a comment):
 * <pre>
 * cube Sales
 * dimension Geography levels Region Country properties Population
 * dimension Time time levels Year Quarter
 * member Geography Europe/France Population=67
 * measure Amount
 * fact Europe/France 2023/Q1 Amount=10
 * </pre>
 * A member path names the member and its ancestors from the first level down; ancestors are
 * created as needed. A fact names one leaf member of each dimension, in the order of the
 * dimensions, then measure values. Every dimension but the measures gets a level "(All)" of one
 * member above its own levels; the measures form the dimension [Measures].
 */
public class Cube
{
    public static final int DIM_TIME = 1;
    public static final int DIM_MEASURES = 2;
    public static final int DIM_OTHER = 3;
    /** Level type of the "(All)" level, as the client tells it apart. */
    public static final int LEVEL_ALL = 2;

    final String name;
    final List dimensions = new ArrayList();
    final Map members = new HashMap();
    final List facts = new ArrayList();
    final Dimension measures;

    Cube(String name)
    {
        this.name = name;
        measures = new Dimension(this, "Measures", DIM_MEASURES);
        new Level(measures, "MeasuresLevel", 0);
    }

    public String getName()
    {
        return name;
    }

    public static Cube load(Reader in) throws IOException
    {
        BufferedReader reader = new BufferedReader(in);
        Cube cube = null;
        String line;
        while ((line = reader.readLine()) != null)
        {
            String[] t = line.trim().split("\\s+");
            if (t[0].length() == 0 || t[0].startsWith("#"))
                continue;
            if (t[0].equals("cube"))
            {
                cube = new Cube(t[1]);
                continue;
            }
            if (cube == null)
                throw new IOException("The file must start with a cube statement: " + line);
            if (t[0].equals("dimension"))
                cube.addDimension(t);
            else if (t[0].equals("member"))
                cube.member(cube.dimension(t[1]), t[2]).setProperties(t, 3);
            else if (t[0].equals("measure"))
                new Member(cube.measures.levels(0), null, t[1]);
            else if (t[0].equals("fact"))
                cube.addFact(t);
            else
                throw new IOException("Unknown statement: " + line);
        }
        if (cube == null)
            throw new IOException("No cube statement");
        cube.dimensions.add(cube.measures);
        return cube;
    }

    private void addDimension(String[] t) throws IOException
    {
        int i = 2;
        int type = DIM_OTHER;
        if (t.length > i && t[i].equals("time"))
        {
            type = DIM_TIME;
            i++;
        }
        Dimension d = new Dimension(this, t[1], type);
        dimensions.add(d);
        Level all = new Level(d, "(All)", LEVEL_ALL);
        new Member(all, null, "All " + t[1]);
        if (t.length <= i || !t[i].equals("levels"))
            throw new IOException("A dimension needs levels: " + t[1]);
        for (i++; i < t.length && !t[i].equals("properties"); i++)
            new Level(d, t[i], 0);
        for (i++; i < t.length; i++)
            d.properties.add(t[i]);
    }

    private void addFact(String[] t) throws IOException
    {
        Map values = new HashMap();
        Member[] coordinates = new Member[dimensions.size()];
        for (int i = 0; i < coordinates.length; i++)
            coordinates[i] = member((Dimension) dimensions.get(i), t[i + 1]);
        for (int i = coordinates.length + 1; i < t.length; i++)
        {
            String[] kv = t[i].split("=", 2);
            values.put(member(measures, kv[0]), Double.valueOf(kv[1]));
        }
        facts.add(new Object[] {coordinates, values});
    }

    Dimension dimension(String name) throws IOException
    {
        for (int i = 0; i < dimensions.size(); i++)
        {
            Dimension d = (Dimension) dimensions.get(i);
            if (d.name.equals(name))
                return d;
        }
        throw new IOException("Unknown dimension " + name);
    }

    /** The member at path in dimension d, created with its ancestors if it is new. */
    private Member member(Dimension d, String path) throws IOException
    {
        Member m = d.measures() ? null : d.levels(0).member(0);
        String[] names = path.split("/");
        if (names.length >= d.levels.size() + (d.measures() ? 1 : 0))
            throw new IOException("Path too deep for " + d.name + ": " + path);
        for (int i = 0; i < names.length; i++)
        {
            Member child = m == null ? find(d.levels(0).members, names[i]) : find(m.children, names[i]);
            if (child == null)
            {
                if (d.measures())
                    throw new IOException("Unknown measure " + names[i]);
                child = new Member(d.levels(i + 1), m, names[i]);
            }
            m = child;
        }
        return m;
    }

    private static Member find(List list, String name)
    {
        for (int i = 0; i < list.size(); i++)
            if (((Member) list.get(i)).name.equals(name))
                return (Member) list.get(i);
        return null;
    }

    /** A member, level or dimension by unique name, ignoring case; null if there is none. */
    Object lookup(String uniqueName)
    {
        String key = uniqueName.toLowerCase();
        if (members.containsKey(key))
            return members.get(key);
        for (int i = 0; i < dimensions.size(); i++)
        {
            Dimension d = (Dimension) dimensions.get(i);
            if (d.uniqueName.equalsIgnoreCase(uniqueName))
                return d;
            for (int j = 0; j < d.levels.size(); j++)
                if (d.levels(j).uniqueName.equalsIgnoreCase(uniqueName))
                    return d.levels(j);
        }
        return null;
    }

    /**
     * The sum of the facts under every member of the tuple, for the measure in the tuple or else
     * the first measure; null when no fact lies under them.
     */
    Double cellValue(Member[] tuple)
    {
        Member measure = measures.levels(0).member(0);
        for (int i = 0; i < tuple.length; i++)
            if (tuple[i].level.dimension == measures)
                measure = tuple[i];
        double sum = 0;
        boolean any = false;
        for (int f = 0; f < facts.size(); f++)
        {
            Object[] fact = (Object[]) facts.get(f);
            Member[] coordinates = (Member[]) fact[0];
            boolean under = true;
            for (int i = 0; i < tuple.length && under; i++)
                if (tuple[i].level.dimension != measures)
                    under = coordinates[dimensions.indexOf(tuple[i].level.dimension)].isUnder(tuple[i]);
            Double value = (Double) ((Map) fact[1]).get(measure);
            if (under && value != null)
            {
                sum += value.doubleValue();
                any = true;
            }
        }
        return any ? Double.valueOf(sum) : null;
    }

    static String bracket(String name)
    {
        return "[" + name.replace("]", "]]") + "]";
    }

    static class Dimension
    {
        final Cube cube;
        final String name;
        final String uniqueName;
        final int type;
        final List levels = new ArrayList();
        final List properties = new ArrayList();

        Dimension(Cube cube, String name, int type)
        {
            this.cube = cube;
            this.name = name;
            this.uniqueName = bracket(name);
            this.type = type;
        }

        boolean measures()
        {
            return type == DIM_MEASURES;
        }

        Level levels(int i)
        {
            return (Level) levels.get(i);
        }

        /** The member that stands for the whole dimension: the "(All)" member or the first measure. */
        Member defaultMember()
        {
            return levels(0).member(0);
        }
    }

    static class Level
    {
        final Dimension dimension;
        final String name;
        final String uniqueName;
        final int number;
        final int type;
        final List members = new ArrayList();

        Level(Dimension dimension, String name, int type)
        {
            this.dimension = dimension;
            this.name = name;
            this.uniqueName = dimension.uniqueName + "." + bracket(name);
            this.number = dimension.levels.size();
            this.type = type;
            dimension.levels.add(this);
        }

        Member member(int i)
        {
            return (Member) members.get(i);
        }
    }

    static class Member
    {
        final Level level;
        final Member parent;
        final String name;
        final String uniqueName;
        final List children = new ArrayList();
        final Map properties = new LinkedHashMap();

        Member(Level level, Member parent, String name)
        {
            this.level = level;
            this.parent = parent;
            this.name = name;
            this.uniqueName = (parent == null || parent.parent == null && level.number == 1 ? level.dimension.uniqueName
                              : parent.uniqueName) + "." + bracket(name);
            level.members.add(this);
            if (parent != null)
                parent.children.add(this);
            level.dimension.cube.members.put(uniqueName.toLowerCase(), this);
        }

        void setProperties(String[] t, int from) throws IOException
        {
            for (int i = from; i < t.length; i++)
            {
                String[] kv = t[i].split("=", 2);
                if (!level.dimension.properties.contains(kv[0]))
                    throw new IOException("Unknown property " + kv[0] + " of " + level.dimension.name);
                properties.put(kv[0], kv[1]);
            }
        }

        boolean isUnder(Member ancestor)
        {
            for (Member m = this; m != null; m = m.parent)
                if (m == ancestor)
                    return true;
            return false;
        }

        /** The ancestor distance levels up, or null above the top. */
        Member ancestor(int distance)
        {
            Member m = this;
            for (int i = 0; i < distance && m != null; i++)
                m = m.parent;
            return m;
        }
    }
}
