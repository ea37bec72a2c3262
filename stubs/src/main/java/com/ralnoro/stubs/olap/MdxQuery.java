/*
 * Part of the stand-in for the OLAP server (see OLAPServer): reads the small part of MDX that the
 * client sends and works out the axes of the result from a cube.
 */
package com.ralnoro.stubs.olap;

import com.ralnoro.stubs.olap.Cube.Dimension;
import com.ralnoro.stubs.olap.Cube.Level;
import com.ralnoro.stubs.olap.Cube.Member;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A query of the form
 * <pre>
 * [DRILLTHROUGH] SELECT [set [DIMENSION PROPERTIES p, ...] ON axis, ...] FROM [cube] [WHERE (member, ...)]
 * </pre>
 * where axis is COLUMNS, ROWS, PAGES, SECTIONS, CHAPTERS or a number, and a set is a member, a
 * {list} of sets, a (member, ...) tuple, member.CHILDREN, level.MEMBERS, dimension.MEMBERS, CROSSJOIN(set, set),
 * ANCESTOR(member, distance) or OPENINGPERIOD(level) / CLOSINGPERIOD(level) (the first / last member of the level).
 * The axes are kept in axis order, with the slicer last.
 */
public class MdxQuery
{
    private static final String[] AXIS_NAMES = {"COLUMNS", "ROWS", "PAGES", "SECTIONS", "CHAPTERS"};

    final Cube cube;
    final boolean drillthrough;
    /** Per axis, the slicer last: the tuples, each an array of members. */
    final List axes = new ArrayList();
    /** Per axis: the property names asked for. */
    final List properties = new ArrayList();

    private final List tokens;
    private int pos;

    public MdxQuery(String text, Map cubes) throws MdxException
    {
        tokens = tokenize(text);
        // Only SELECT, optionally after a bare DRILLTHROUGH, is read. A WITH clause or a MAXROWS
        // option, which MDX allows before SELECT, ends in MdxException here, as does a RETURN
        // clause after the query.
        drillthrough = accept("DRILLTHROUGH");
        expect("SELECT");
        List sets = new ArrayList(), props = new ArrayList(), numbers = new ArrayList();
        int start = pos;
        while (!peek("FROM"))
            next();
        pos++;
        cube = (Cube) cubes.get(unbracket(next()).toLowerCase());
        if (cube == null)
            throw new MdxException("Unknown cube " + tokens.get(pos - 1));
        int end = pos;
        List slicer = new ArrayList();
        if (accept("WHERE"))
        {
            List where = set();
            for (int i = 0; i < where.size(); i++)
                for (int j = 0; j < ((Member[]) where.get(i)).length; j++)
                    slicer.add(((Member[]) where.get(i))[j]);
        }
        if (pos < tokens.size())
            throw new MdxException("Unexpected " + tokens.get(pos));
        pos = start;
        while (pos < end - 2)
        {
            sets.add(set());
            List names = new ArrayList();
            if (accept("DIMENSION"))
            {
                expect("PROPERTIES");
                do
                    names.add(next());
                while (accept(","));
            }
            props.add(names);
            expect("ON");
            // Besides the five names, only a plain number is taken as an axis. The MDX form
            // AXIS(n) gives "Unknown axis" here.
            numbers.add(Integer.valueOf(axisNumber(next())));
            accept(",");
        }
        for (int a = 0; a < sets.size(); a++)
        {
            int i = numbers.indexOf(Integer.valueOf(a));
            if (i < 0)
                throw new MdxException("Axis " + a + " is missing");
            axes.add(sets.get(i));
            properties.add(props.get(i));
        }
        List slicerTuples = new ArrayList();
        slicerTuples.add(slicer.toArray(new Member[0]));
        axes.add(slicerTuples);
        properties.add(new ArrayList());
    }

    /** The tuples of axis a. */
    List tuples(int a)
    {
        return (List) axes.get(a);
    }

    /** The names of the properties asked for on axis a that belong to dimension d. */
    List propertyNames(int a, Dimension d)
    {
        List names = new ArrayList();
        List asked = (List) properties.get(a);
        for (int i = 0; i < asked.size(); i++)
        {
            String p = (String) asked.get(i);
            String[] parts = p.split("\\.");
            String last = unbracket(parts[parts.length - 1]);
            boolean own = parts.length == 1 || unbracket(parts[0]).equalsIgnoreCase(d.name);
            // Only properties declared for the dimension in the cube file are kept. Others,
            // including intrinsic MDX properties such as MEMBER_CAPTION, are dropped without an
            // error.
            if (own && d.properties.contains(last))
                names.add(p);
        }
        return names;
    }

    static String propertyValue(Member m, String name)
    {
        String[] parts = name.split("\\.");
        Object v = m.properties.get(unbracket(parts[parts.length - 1]));
        return v == null ? "" : v.toString();
    }

    private static int axisNumber(String name) throws MdxException
    {
        for (int i = 0; i < AXIS_NAMES.length; i++)
            if (AXIS_NAMES[i].equalsIgnoreCase(name))
                return i;
        try
        {
            return Integer.parseInt(name);
        }
        catch (NumberFormatException e)
        {
            throw new MdxException("Unknown axis " + name);
        }
    }

    /** A set: a list of tuples, each an array of members. */
    private List set() throws MdxException
    {
        List tuples = new ArrayList();
        if (accept("{"))
        {
            if (!accept("}"))
            {
                do
                    tuples.addAll(set());
                while (accept(","));
                expect("}");
            }
            return tuples;
        }
        if (accept("("))
        {
            List members = new ArrayList();
            do
            {
                Object o = object();
                if (!(o instanceof Member))
                    throw new MdxException("A tuple holds members only");
                members.add(o);
            }
            while (accept(","));
            expect(")");
            tuples.add(members.toArray(new Member[0]));
            return tuples;
        }
        if (accept("CROSSJOIN"))
        {
            expect("(");
            List left = set();
            expect(",");
            List right = set();
            expect(")");
            for (int i = 0; i < left.size(); i++)
                for (int j = 0; j < right.size(); j++)
                {
                    Member[] l = (Member[]) left.get(i), r = (Member[]) right.get(j);
                    Member[] t = new Member[l.length + r.length];
                    System.arraycopy(l, 0, t, 0, l.length);
                    System.arraycopy(r, 0, t, l.length, r.length);
                    tuples.add(t);
                }
            return tuples;
        }
        boolean opening = accept("OPENINGPERIOD");
        // Only the one-argument form is read, and it gives the first or last member of the whole
        // level. MDX also takes a member as a second argument and then looks only among that
        // member's descendants.
        if (opening || accept("CLOSINGPERIOD"))
        {
            expect("(");
            Object o = object();
            expect(")");
            if (!(o instanceof Level))
                throw new MdxException((opening ? "OPENINGPERIOD" : "CLOSINGPERIOD") + " needs a level");
            List members = ((Level) o).members;
            if (!members.isEmpty())
                tuples.add(new Member[] {(Member) members.get(opening ? 0 : members.size() - 1)});
            return tuples;
        }
        if (accept("ANCESTOR"))
        {
            expect("(");
            Object o = object();
            expect(",");
            String distance = next();
            expect(")");
            if (!(o instanceof Member))
                throw new MdxException("ANCESTOR needs a member");
            // The second argument is read as one number token. MDX also accepts a level there,
            // which this stub rejects.
            Member a = ((Member) o).ancestor(Integer.parseInt(distance));
            if (a != null)
                tuples.add(new Member[] {a});
            return tuples;
        }
        Object o = object();
        List members;
        // Only CHILDREN on a member and MEMBERS on a level or dimension are known. Other MDX
        // member functions, such as PARENT, throw MdxException.
        if (accept("."))
        {
            String function = next().toUpperCase();
            if (function.equals("CHILDREN") && o instanceof Member)
                members = ((Member) o).children;
            else if (function.equals("MEMBERS") && o instanceof Level)
                members = ((Level) o).members;
            else if (function.equals("MEMBERS") && o instanceof Dimension)
            {
                members = new ArrayList();
                Dimension d = (Dimension) o;
                for (int i = 0; i < d.levels.size(); i++)
                    members.addAll(d.levels(i).members);
            }
            else
                throw new MdxException("Unsupported ." + function);
        }
        else if (o instanceof Member)
        {
            members = new ArrayList();
            members.add(o);
        }
        else
            throw new MdxException("Not a member: " + tokens.get(pos - 1));
        for (int i = 0; i < members.size(); i++)
            tuples.add(new Member[] {(Member) members.get(i)});
        return tuples;
    }

    /** The member, level or dimension named by the following dotted names. */
    private Object object() throws MdxException
    {
        String name = next();
        Object found = cube.lookup(name);
        while (peek(".") && pos + 1 < tokens.size() && ((String) tokens.get(pos + 1)).startsWith("["))
        {
            Object longer = cube.lookup(name + "." + tokens.get(pos + 1));
            if (longer == null)
                break;
            pos += 2;
            name = name + "." + tokens.get(pos - 1);
            found = longer;
        }
        if (found == null)
            throw new MdxException("Unknown member " + name);
        return found;
    }

    private static String unbracket(String s)
    {
        return s.startsWith("[") ? s.substring(1, s.length() - 1).replace("]]", "]") : s;
    }

    private static List tokenize(String text) throws MdxException
    {
        List list = new ArrayList();
        int i = 0;
        while (i < text.length())
        {
            char c = text.charAt(i);
            if (Character.isWhitespace(c))
                i++;
            else if (c == '[')
            {
                int j = i + 1;
                while (j < text.length() && (text.charAt(j) != ']' || text.startsWith("]]", j)))
                    j += text.startsWith("]]", j) ? 2 : 1;
                if (j >= text.length())
                    throw new MdxException("Unclosed [ in " + text);
                list.add(text.substring(i, j + 1));
                i = j + 1;
            }
            else if ("{}(),.".indexOf(c) >= 0)
            {
                list.add(String.valueOf(c));
                i++;
            }
            else
            {
                int j = i;
                while (j < text.length() && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '_'
                                             || text.charAt(j) == '-'))
                    j++;
                // Tokens are only bracketed names, the signs {}(),. and runs of letters, digits, _
                // and -. MDX forms such as the range operator ':', key references with '&' and
                // quoted strings therefore end here.
                if (j == i)
                    throw new MdxException("Unexpected " + c + " in " + text);
                list.add(text.substring(i, j));
                i = j;
            }
        }
        return list;
    }

    private String next() throws MdxException
    {
        if (pos >= tokens.size())
            throw new MdxException("Unexpected end of query");
        return (String) tokens.get(pos++);
    }

    private boolean peek(String token)
    {
        return pos < tokens.size() && ((String) tokens.get(pos)).equalsIgnoreCase(token);
    }

    private boolean accept(String token)
    {
        if (!peek(token))
            return false;
        pos++;
        return true;
    }

    private void expect(String token) throws MdxException
    {
        if (!accept(token))
            throw new MdxException("Expected " + token + (pos < tokens.size() ? " at " + tokens.get(pos) : ""));
    }

    static class MdxException extends Exception
    {
        MdxException(String message)
        {
            super(message);
        }
    }
}
