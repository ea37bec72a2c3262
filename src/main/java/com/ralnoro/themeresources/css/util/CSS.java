package com.ralnoro.themeresources.css.util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A stylesheet read into its rules, in file order, with the rules that turn a left-to-right
 * stylesheet into a right-to-left one: left and right sides of properties are exchanged, and so are
 * the left and right keywords and the horizontal parts of box and corner shorthands. A rule of an
 * at-rule with a block of rules (such as {@code @media}) holds its inner rules and is transformed
 * with them. Comments are dropped when the file is read.
 */
public class CSS {
    private static final String LINE_SEPARATOR = "\n";
    private static final String INDENT = "    ";

    /** Properties whose value is a box shorthand: top, right, bottom, left. */
    private static final String[] BOX_SHORTHANDS = { "margin", "padding", "border-width",
        "border-color", "border-style" };

    /** Properties whose value may name a side. */
    private static final String[] SIDE_VALUED = { "float", "clear", "text-align", "caption-side",
        "background-position", "background-position-x", "background" };

    private final List rules;

    private CSS(List rules) {
        this.rules = rules;
    }

    /**
     * Reads a stylesheet.
     *
     * @param cssFile the file to read, in UTF-8
     * @return the stylesheet
     * @throws IOException when the file cannot be read
     */
    public static CSS parse(File cssFile) throws IOException {
        if (!cssFile.exists()) {
            throw new IOException("Unable to locate file: " + cssFile);
        }
        return new CSS(parseRules(CSSParser.stripComments(CSSParser.readFile(cssFile))));
    }

    /**
     * Turns every rule of this stylesheet from left-to-right into right-to-left.
     */
    public void transformToRTL() {
        transform(rules);
    }

    /**
     * Writes this stylesheet, one declaration a line, in UTF-8.
     *
     * @param cssFile the file to write
     * @throws IOException when the file cannot be written
     */
    public void writeToFile(File cssFile) throws IOException {
        StringBuffer out = new StringBuffer();
        write(rules, "", out);
        CSSParser.writeFile(cssFile, out.toString());
    }

    private static List parseRules(String css) {
        List result = new ArrayList();
        int position = 0;
        while (position < css.length()) {
            int open = css.indexOf('{', position);
            int semicolon = css.indexOf(';', position);
            if (semicolon != -1 && (open == -1 || semicolon < open)) {
                // A statement at-rule such as @import or @charset.
                String statement = css.substring(position, semicolon).trim();
                if (statement.length() > 0) {
                    result.add(new Rule(statement, null, null));
                }
                position = semicolon + 1;
                continue;
            }
            if (open == -1) {
                break;
            }
            int close = CSSParser.getMatchingEndBracePosition(css, open);
            if (close == -1) {
                close = css.length();
            }
            String selector = css.substring(position, open).trim();
            String body = css.substring(open + 1, Math.min(close, css.length()));
            if (selector.startsWith("@") && body.indexOf('{') != -1) {
                result.add(new Rule(selector, null, parseRules(body)));
            } else {
                result.add(new Rule(selector, parseDeclarations(body), null));
            }
            position = close + 1;
        }
        return result;
    }

    private static List parseDeclarations(String body) {
        List declarations = new ArrayList();
        int start = 0;
        int depth = 0;
        for (int i = 0; i <= body.length(); i++) {
            char c = i < body.length() ? body.charAt(i) : ';';
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                depth--;
            } else if (c == ';' && depth <= 0) {
                String declaration = body.substring(start, Math.min(i, body.length())).trim();
                int colon = declaration.indexOf(':');
                if (colon > 0) {
                    declarations.add(new String[] { declaration.substring(0, colon).trim(),
                        declaration.substring(colon + 1).trim() });
                }
                start = i + 1;
            }
        }
        return declarations;
    }

    private static void transform(List rules) {
        for (int i = 0; i < rules.size(); i++) {
            Rule rule = (Rule) rules.get(i);
            if (rule.rules != null) {
                transform(rule.rules);
            }
            if (rule.declarations != null) {
                for (int j = 0; j < rule.declarations.size(); j++) {
                    String[] declaration = (String[]) rule.declarations.get(j);
                    declaration[1] = transformValue(declaration[0].toLowerCase(), declaration[1]);
                    declaration[0] = swapSides(declaration[0]);
                }
            }
        }
    }

    private static String transformValue(String property, String value) {
        String important = "";
        int bang = value.indexOf('!');
        if (bang != -1) {
            important = " " + value.substring(bang).trim();
            value = value.substring(0, bang).trim();
        }
        if (contains(BOX_SHORTHANDS, property)) {
            String[] parts = value.trim().split("\\s+");
            if (parts.length == 4) {
                value = parts[0] + " " + parts[3] + " " + parts[2] + " " + parts[1];
            }
        } else if (property.equals("border-radius")) {
            value = transformRadius(value);
        } else if (property.equals("direction")) {
            value = swapWords(value, "ltr", "rtl");
        } else if (property.equals("cursor")) {
            value = swapCursor(value);
        } else if (contains(SIDE_VALUED, property)) {
            value = swapWords(value, "left", "right");
        }
        return value + important;
    }

    private static String transformRadius(String value) {
        String[] halves = value.split("/");
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < halves.length; i++) {
            String[] parts = halves[i].trim().split("\\s+");
            String half = halves[i].trim();
            if (parts.length == 4) {
                half = parts[1] + " " + parts[0] + " " + parts[3] + " " + parts[2];
            } else if (parts.length == 3) {
                half = parts[1] + " " + parts[0] + " " + parts[1] + " " + parts[2];
            } else if (parts.length == 2) {
                half = parts[1] + " " + parts[0];
            }
            if (i > 0) {
                result.append(" / ");
            }
            result.append(half);
        }
        return result.toString();
    }

    private static String swapCursor(String value) {
        String[] parts = value.split(",");
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].trim();
            if (part.matches("(n|s)?(e|w)-resize")) {
                char side = part.charAt(part.indexOf('-') - 1);
                int at = part.indexOf('-') - 1;
                part = part.substring(0, at) + (side == 'e' ? 'w' : 'e') + part.substring(at + 1);
            }
            parts[i] = part;
        }
        return join(parts, ", ");
    }

    /** Exchanges the words left and right in a property name, such as margin-left. */
    private static String swapSides(String name) {
        return swapWords(name, "left", "right");
    }

    /** Exchanges two words wherever they stand as whole words (between non-letters). */
    private static String swapWords(String text, String first, String second) {
        StringBuffer result = new StringBuffer();
        int i = 0;
        while (i < text.length()) {
            if (text.regionMatches(true, i, "url(", 0, 4)) {
                // Image locations are left as they are.
                int end = text.indexOf(')', i);
                end = end == -1 ? text.length() : end + 1;
                result.append(text.substring(i, end));
                i = end;
            } else if (isWordAt(text, i, first)) {
                result.append(second);
                i += first.length();
            } else if (isWordAt(text, i, second)) {
                result.append(first);
                i += second.length();
            } else {
                result.append(text.charAt(i));
                i++;
            }
        }
        return result.toString();
    }

    private static boolean isWordAt(String text, int index, String word) {
        if (!text.regionMatches(true, index, word, 0, word.length())) {
            return false;
        }
        boolean startsWord = index == 0 || !Character.isLetter(text.charAt(index - 1));
        int end = index + word.length();
        boolean endsWord = end == text.length() || !Character.isLetter(text.charAt(end));
        return startsWord && endsWord;
    }

    private static void write(List rules, String indent, StringBuffer out) {
        for (int i = 0; i < rules.size(); i++) {
            Rule rule = (Rule) rules.get(i);
            if (rule.rules == null && rule.declarations == null) {
                out.append(indent).append(rule.selector).append(';').append(LINE_SEPARATOR);
                continue;
            }
            out.append(indent).append(rule.selector).append(" {").append(LINE_SEPARATOR);
            if (rule.rules != null) {
                write(rule.rules, indent + INDENT, out);
            } else {
                for (int j = 0; j < rule.declarations.size(); j++) {
                    String[] declaration = (String[]) rule.declarations.get(j);
                    out.append(indent).append(INDENT).append(declaration[0]).append(": ")
                        .append(declaration[1]).append(';').append(LINE_SEPARATOR);
                }
            }
            out.append(indent).append('}').append(LINE_SEPARATOR).append(LINE_SEPARATOR);
        }
    }

    private static boolean contains(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return true;
            }
        }
        return false;
    }

    private static String join(String[] parts, String separator) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                result.append(separator);
            }
            result.append(parts[i]);
        }
        return result.toString();
    }

    /** A rule: a selector with its declarations, or an at-rule with inner rules, or a statement. */
    private static final class Rule {
        final String selector;
        final List declarations;
        final List rules;

        Rule(String selector, List declarations, List rules) {
            this.selector = selector;
            this.declarations = declarations;
            this.rules = rules;
        }
    }
}
