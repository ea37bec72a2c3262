/*
 * Filters observations by a where expression: the text is split into tokens and parsed by
 * recursive descent into a tree of Node closures, which process then evaluates once for each
 * observation index. It keeps the indices whose result is true and redirects the variables to
 * them. Precedence runs from or (lowest) through and, not and comparisons down to operands, so
 * "not x = 1" negates the whole comparison. The expression is parsed again on each call to
 * isExpressionValid or process. getIndex maps a kept position back to its original observation
 * index, and returns its argument unchanged before process has kept anything.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Keeps the observations for which a where expression is true. The expression language:
 * comparisons (= eq, ^= ~= ne, &lt; lt, &lt;= le, &gt; gt, &gt;= ge) of variable names, numbers,
 * double-quoted strings and "." (missing); "x is missing" and "x is not missing"; and, or (also
 * &amp; and |), not (also ^ and ~) and parentheses. The name obs is the observation index. Names
 * are matched to variable names ignoring case; a leading - negates a number. A missing value compares equal only to another
 * missing value and below every number.
 */
class WhereProcessor {
    private String expression;
    /**
     * The original observation index of each kept observation, or null when nothing was filtered,
     * in which case getIndex returns its argument unchanged.
     */
    private int[] index;

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public String getExpression() {
        return expression;
    }

    public boolean isExpressionValid(Vector variables) {
        // A null or blank expression counts as valid and keeps every observation.
        if (expression == null || expression.trim().length() == 0)
            return true;
        try {
            new Parser(expression, variables).parse();
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public int process(Vector variables, int valueCount) {
        // Cleared first, so an empty expression or a parse failure leaves getIndex returning its
        // argument unchanged.
        index = null;
        if (expression == null || expression.trim().length() == 0)
            return valueCount;
        Node root = new Parser(expression, variables).parse();
        // Sized for the case where every observation is kept; Math.max stops a negative count from
        // making a negative array size. Example: valueCount 5, expression x > 2, x values 1, 3,
        // missing, 5, 2; the loop stores 1 and 3 and n is 2, since a missing value sorts below 2.
        int[] kept = new int[Math.max(valueCount, 0)];
        int n = 0;
        for (int i = 0; i < valueCount; i++)
            if (truth(root.eval(i)))
                kept[n++] = i;
        index = SubsetProcessor.trim(kept, n);
        SubsetProcessor.redirect(variables, index);
        return n;
    }

    /** The observation index, before the where expression was applied, of processed observation i. */
    public int getIndex(int i) {
        return index == null ? i : index[i];
    }

    public Integer getIndex(Integer i) {
        return Integer.valueOf(getIndex(i.intValue()));
    }

    /**
     * Turns an evaluated value into a condition: a Boolean as it is, a number when nonzero, a
     * string when not blank; null (missing) and anything else are false.
     */
    private static boolean truth(Object o) {
        if (o instanceof Boolean)
            return ((Boolean) o).booleanValue();
        if (o instanceof Double)
            return ((Double) o).doubleValue() != 0;
        return o instanceof String && ((String) o).trim().length() > 0;
    }

    /** Compares two values: -1, 0 or 1; a missing value (null) is below everything else. */
    private static int compare(Object a, Object b) {
        // null stands for missing: two missing values are equal, and a missing value is below any
        // other value.
        if (a == null || b == null)
            return a == b ? 0 : a == null ? -1 : 1;
        if (a instanceof Double && b instanceof Double)
            return Double.compare(((Double) a).doubleValue(), ((Double) b).doubleValue());
        // Mixed types fall back to comparing trimmed text, so the number 10 against the string "9"
        // compares "10.0" with "9" and comes out below.
        return a.toString().trim().compareTo(b.toString().trim());
    }

    /**
     * A parsed piece of the expression, evaluated for one observation index; it yields a Boolean,
     * a Double, a String, or null for missing.
     */
    private interface Node {
        Object eval(int obs);
    }

    private static class Parser {
        /**
         * Tokens are Double for numbers, StringBuffer for quoted strings, and String for
         * lower-cased names, keywords and operators; because of the StringBuffer type, a quoted
         * "and" is never read as the keyword.
         */
        private final List tokens = new ArrayList();
        private final Vector variables;
        private int pos;

        Parser(String s, Vector variables) {
            this.variables = variables;
            int i = 0;
            while (i < s.length()) {
                char c = s.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '"' || c == '\'') {
                    int j = s.indexOf(c, i + 1);
                    if (j < 0)
                        throw new IllegalArgumentException("Unterminated string in " + s);
                    tokens.add(new StringBuffer(s.substring(i + 1, j)));
                    i = j + 1;
                } else if (Character.isDigit(c) || (c == '.' && i + 1 < s.length() && Character.isDigit(s.charAt(i + 1)))) {
                    int j = i + 1;
                    // Takes digits, points, and E or e, plus a sign only right after the exponent
                    // letter, so 1e-3 is one token while 1-3 is three.
                    while (j < s.length() && (Character.isDigit(s.charAt(j)) || s.charAt(j) == '.' || s.charAt(j) == 'E'
                            || s.charAt(j) == 'e' || ((s.charAt(j) == '-' || s.charAt(j) == '+')
                                    && (s.charAt(j - 1) == 'E' || s.charAt(j - 1) == 'e'))))
                        j++;
                    tokens.add(Double.valueOf(s.substring(i, j)));
                    i = j;
                } else if (Character.isLetter(c) || c == '_') {
                    int j = i + 1;
                    while (j < s.length() && (Character.isLetterOrDigit(s.charAt(j)) || s.charAt(j) == '_'))
                        j++;
                    // Lower-casing makes keywords case-insensitive; variable names are matched
                    // ignoring case anyway.
                    tokens.add(s.substring(i, j).toLowerCase());
                    i = j;
                } else {
                    // Two-character operators are tried before single characters, so <= is not
                    // split into < and =.
                    String two = i + 1 < s.length() ? s.substring(i, i + 2) : "";
                    if (two.equals("<=") || two.equals(">=") || two.equals("^=") || two.equals("~=") || two.equals("!=")) {
                        tokens.add(two);
                        i += 2;
                    } else {
                        tokens.add(String.valueOf(c));
                        i++;
                    }
                }
            }
        }

        private Object peek() {
            return pos < tokens.size() ? tokens.get(pos) : null;
        }

        private boolean accept(String s) {
            // A null peek at the end never matches, and a StringBuffer or Double token never
            // equals a String.
            if (s.equals(peek())) {
                pos++;
                return true;
            }
            return false;
        }

        Node parse() {
            Node n = or();
            // Tokens left over after a complete expression, such as an unmatched ), are an error.
            if (pos != tokens.size())
                throw new IllegalArgumentException("Unexpected " + peek());
            return n;
        }

        private Node or() {
            Node n = and();
            while (accept("or") || accept("|")) {
                final Node a = n, b = and();
                n = new Node() {
                    public Object eval(int obs) {
                        return Boolean.valueOf(truth(a.eval(obs)) || truth(b.eval(obs)));
                    }
                };
            }
            return n;
        }

        private Node and() {
            Node n = not();
            while (accept("and") || accept("&")) {
                final Node a = n, b = not();
                n = new Node() {
                    public Object eval(int obs) {
                        return Boolean.valueOf(truth(a.eval(obs)) && truth(b.eval(obs)));
                    }
                };
            }
            return n;
        }

        private Node not() {
            // not recurses into itself, so "not not x" works, and it binds more loosely than a
            // comparison.
            if (accept("not") || accept("^") || accept("~")) {
                final Node a = not();
                return new Node() {
                    public Object eval(int obs) {
                        return Boolean.valueOf(!truth(a.eval(obs)));
                    }
                };
            }
            return comparison();
        }

        private static boolean isComparison(Object t) {
            return "=".equals(t) || "eq".equals(t) || "^=".equals(t) || "~=".equals(t) || "!=".equals(t)
                    || "ne".equals(t) || "<".equals(t) || "lt".equals(t) || "<=".equals(t) || "le".equals(t)
                    || ">".equals(t) || "gt".equals(t) || ">=".equals(t) || "ge".equals(t);
        }

        private Node comparison() {
            final Node a = operand();
            if (accept("is")) {
                // "is not missing" flips the test; null is accepted as a synonym for missing.
                final boolean negate = accept("not");
                if (!accept("missing") && !accept("null"))
                    throw new IllegalArgumentException("Expected missing");
                return new Node() {
                    public Object eval(int obs) {
                        // True when the operand is missing, inverted when negate is set.
                        return Boolean.valueOf((a.eval(obs) == null) != negate);
                    }
                };
            }
            Object t = peek();
            // With no comparison operator the operand stands alone, so a bare variable is tested
            // through truth.
            if (!isComparison(t))
                return a;
            pos++;
            final String op = (String) t;
            final Node b = operand();
            return new Node() {
                public Object eval(int obs) {
                    int c = compare(a.eval(obs), b.eval(obs));
                    boolean r;
                    // Operators not matched by the branches below are ^=, ~=, != and ne, which the
                    // final else treats as not equal.
                    if (op.equals("=") || op.equals("eq"))
                        r = c == 0;
                    else if (op.equals("<") || op.equals("lt"))
                        r = c < 0;
                    else if (op.equals("<=") || op.equals("le"))
                        r = c <= 0;
                    else if (op.equals(">") || op.equals("gt"))
                        r = c > 0;
                    else if (op.equals(">=") || op.equals("ge"))
                        r = c >= 0;
                    else
                        r = c != 0;
                    return Boolean.valueOf(r);
                }
            };
        }

        private Node operand() {
            Object t = peek();
            if (t == null)
                throw new IllegalArgumentException("Unexpected end of expression");
            pos++;
            if (t instanceof Double || t instanceof StringBuffer) {
                // The quoted text is turned into a String once, at parse time.
                final Object value = t instanceof StringBuffer ? t.toString() : t;
                return new Node() {
                    public Object eval(int obs) {
                        return value;
                    }
                };
            }
            // Unary minus applies to the following operand and negates only numbers; strings and
            // missing values pass through unchanged.
            if ("-".equals(t)) {
                final Node a = operand();
                return new Node() {
                    public Object eval(int obs) {
                        Object v = a.eval(obs);
                        return v instanceof Double ? Double.valueOf(-((Double) v).doubleValue()) : v;
                    }
                };
            }
            if ("(".equals(t)) {
                // Parentheses can hold a full boolean expression, so "(a or b) and c" groups as
                // written.
                Node n = or();
                if (!accept(")"))
                    throw new IllegalArgumentException("Expected )");
                return n;
            }
            if (".".equals(t)) {
                return new Node() {
                    public Object eval(int obs) {
                        return null;
                    }
                };
            }
            String name = (String) t;
            // obs is checked before the variables, so it takes precedence over a variable of that
            // name; its value is the observation index as a Double.
            if ("obs".equals(name)) {
                return new Node() {
                    public Object eval(int obs) {
                        return Double.valueOf(obs);
                    }
                };
            }
            // The first variable whose name matches, ignoring case, is used.
            for (int i = 0; i < variables.size(); i++) {
                final Variable v = ((VariableProcessor.VEntry) variables.elementAt(i)).variable;
                if (v.getName().equalsIgnoreCase(name)) {
                    return new Node() {
                        public Object eval(int obs) {
                            // A numeric variable yields a Double, and any other variable is read
                            // as a StringVariable; a MissingValueException becomes null, the
                            // missing value.
                            try {
                                if (v instanceof NumericVariable)
                                    return Double.valueOf(((NumericVariable) v).value.getValue(obs));
                                return ((StringVariable) v).value.getValue(obs);
                            } catch (MissingValueException e) {
                                return null;
                            }
                        }
                    };
                }
            }
            // Any other token in operand position, such as ) or an operator, ends up here as an
            // unknown name.
            throw new IllegalArgumentException("Unknown name " + name);
        }
    }
}
