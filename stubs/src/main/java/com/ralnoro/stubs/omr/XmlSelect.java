/*
 * Part of the stand-in for the metadata server (see MetadataServer): the XMLSelect search strings
 * that the client sends with GetMetadataObjects, such as
 *   Column[@Name contains 'x'][Table/PhysicalTable[@PublicType='Table']]
 *   *[@Name='A'][DescriptiveComponent/SoftwareComponent[@Id='B']]
 *   @RepositoryType='FOUNDATION'
 * A search is a type (or *) and conditions in brackets; a condition compares an attribute (=, !=,
 * =: begins with, contains or its short form ?) or follows an association to an object that meets conditions of its own; conditions
 * combine with and, or and parentheses.
 */
package com.ralnoro.stubs.omr;

import com.ralnoro.iom.SASIOMDefs.GenericError;

/**
 * One parsed XMLSelect search, applied to the objects of the repository.
 */
final class XmlSelect
{
    private final String search;
    private final boolean matchCase;
    private int pos;

    XmlSelect(String search, boolean matchCase)
    {
        this.search = search.trim();
        this.matchCase = matchCase;
    }

    boolean matches(MetadataRepository.MdObject o, MetadataRepository repository) throws GenericError
    {
        pos = 0;
        boolean result;
        skip();
        if (peek() == '@' || peek() == '(')
            result = expr(o, repository);
        else
            result = step(o, repository);
        skip();
        if (pos < search.length())
            throw new GenericError("The XMLSelect search " + search + " cannot be read at " + pos + ".");
        return result;
    }

    /** A type (or *) followed by bracketed conditions, applied to one object. */
    private boolean step(MetadataRepository.MdObject o, MetadataRepository repository) throws GenericError
    {
        String type = name();
        boolean ok = type.equals("*") || MetadataModel.isA(o.type, type);
        skip();
        while (peek() == '[') {
            pos++;
            boolean c = expr(o, repository);
            expect(']');
            ok = ok && c;
            skip();
        }
        return ok;
    }

    private boolean expr(MetadataRepository.MdObject o, MetadataRepository repository) throws GenericError
    {
        boolean result = term(o, repository);
        while (true) {
            skip();
            if (keyword("and"))
                result = term(o, repository) & result;
            else if (keyword("or"))
                result = term(o, repository) | result;
            else
                return result;
        }
    }

    private boolean term(MetadataRepository.MdObject o, MetadataRepository repository) throws GenericError
    {
        skip();
        if (peek() == '(') {
            pos++;
            boolean r = expr(o, repository);
            expect(')');
            return r;
        }
        if (peek() == '@') {
            pos++;
            String attribute = name();
            skip();
            String op;
            if (search.startsWith("!=", pos)) {
                op = "!=";
                pos += 2;
            }
            else if (search.startsWith("=:", pos)) {
                // =: begins with (a public type and its subtypes: @PublicType=:'Job.')
                op = "=:";
                pos += 2;
            }
            else if (peek() == '=') {
                op = "=";
                pos++;
            }
            else if (keyword("contains"))
                op = "contains";
            else if (peek() == '?') {
                // ? is the short form of contains
                op = "contains";
                pos++;
            }
            else
                throw new GenericError("The XMLSelect search " + search + " has no comparison at " + pos + ".");
            String value = literal();
            String actual = attribute.equalsIgnoreCase("Id") ? o.id : o.attributes.get(attribute);
            if (actual == null)
                actual = "";
            if (!matchCase) {
                actual = actual.toLowerCase();
                value = value.toLowerCase();
            }
            if (op.equals("="))
                return actual.equals(value);
            if (op.equals("!="))
                return !actual.equals(value);
            if (op.equals("=:"))
                return actual.startsWith(value);
            return actual.indexOf(value) >= 0;
        }
        // an association path: Association/Type[conditions]/Association/Type[conditions]...
        String association = name();
        expect('/');
        int start = pos;
        boolean any = false;
        for (String id : o.association(association)) {
            MetadataRepository.MdObject target = repository.get(id);
            if (target == null)
                continue;
            pos = start;
            boolean ok = step(target, repository);
            skip();
            if (peek() == '/') {
                pos++;
                ok = term(target, repository) && ok;
            }
            any = any || ok;
        }
        if (!any) {
            // the rest of the path is read once more to find where it ends
            pos = start;
            MetadataRepository.MdObject none = new MetadataRepository.MdObject("", "");
            step(none, repository);
            skip();
            if (peek() == '/') {
                pos++;
                term(none, repository);
            }
        }
        return any;
    }

    private String name() throws GenericError
    {
        skip();
        int start = pos;
        if (peek() == '*') {
            pos++;
            return "*";
        }
        while (pos < search.length() && (Character.isLetterOrDigit(search.charAt(pos)) || search.charAt(pos) == '_'))
            pos++;
        if (start == pos)
            throw new GenericError("The XMLSelect search " + search + " has no name at " + pos + ".");
        return search.substring(start, pos);
    }

    private String literal() throws GenericError
    {
        skip();
        char quote = peek();
        if (quote != '\'' && quote != '"')
            throw new GenericError("The XMLSelect search " + search + " has no quoted value at " + pos + ".");
        int end = search.indexOf(quote, pos + 1);
        if (end < 0)
            throw new GenericError("The XMLSelect search " + search + " has an unclosed value.");
        String v = search.substring(pos + 1, end);
        pos = end + 1;
        return v;
    }

    private boolean keyword(String word)
    {
        skip();
        if (search.regionMatches(true, pos, word, 0, word.length())
            && (pos + word.length() == search.length() || !Character.isLetterOrDigit(search.charAt(pos + word.length())))) {
            pos += word.length();
            return true;
        }
        return false;
    }

    private void expect(char c) throws GenericError
    {
        skip();
        if (peek() != c)
            throw new GenericError("The XMLSelect search " + search + " needs " + c + " at " + pos + ".");
        pos++;
    }

    private char peek()
    {
        return pos < search.length() ? search.charAt(pos) : 0;
    }

    private void skip()
    {
        while (pos < search.length() && Character.isWhitespace(search.charAt(pos)))
            pos++;
    }
}
