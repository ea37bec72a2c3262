/*
 * Turns an expression string into a tree of nodes once, in the constructor, and then evaluates
 * that tree for each value index asked for. Parser reads the text by recursive descent, one method
 * for each level of precedence, and builds Constant, Input and Operation nodes. getValue walks the
 * tree, and each Input reads the matching property at the same index. init and reset pass on to
 * all three inputs whether or not the expression uses them, and the formatter is always that of
 * inA.
 */
package com.ralnoro.graphics.util.gtk;

/**
 * Computes a number from up to three input numbers (inA, inB, inC) by an expression, such as
 * "inA + inB/2", "(cos(inA) * inB)" or "inA==0 ? inB : inC". The expression may use numbers,
 * inA, inB and inC, + - * /, the comparisons < <= > >= == !=, the conditional ?:, parentheses and
 * the functions cos, sin, tan, sqrt, abs, log and exp. A comparison is 1 when it holds and 0
 * otherwise. The result is missing when an input it reads is missing.
 */
public class Calculator implements NumericPipe {
    public final NumericProperty inA = new NumericProperty();
    public final NumericProperty inB = new NumericProperty();
    public final NumericProperty inC = new NumericProperty();
    public final NumericPipe value = this;
    private final Node expression;

    /**
     * @throws IllegalArgumentException if the expression cannot be read
     */
    public Calculator(String expression) {
        Parser p = new Parser(expression);
        // Reading stops at the first text that no rule accepts, and anything left besides spaces
        // makes the constructor fail, so "1 2" is rejected with the text "2".
        this.expression = p.conditional();
        p.skipSpace();
        if (p.pos < p.s.length()) {
            throw new IllegalArgumentException("Unexpected '" + p.s.substring(p.pos) + "' in " + expression);
        }
    }

    /**
     * A MissingValueException from any input read on the way passes straight out, so the whole
     * value is missing; a division by zero is not missing but gives an infinite or NaN result, as
     * Java doubles do.
     */
    public double getValue(int valueIndex) throws MissingValueException {
        return expression.eval(this, valueIndex);
    }

    public void init(AInitAction initAction) {
        inA.init(initAction);
        inB.init(initAction);
        inC.init(initAction);
    }

    public void reset(AResetAction resetAction) {
        inA.reset(resetAction);
        inB.reset(resetAction);
        inC.reset(resetAction);
    }

    public Formatter getFormatter() {
        return inA.getFormatter();
    }

    /** A node of the expression tree. */
    private abstract static class Node {
        abstract double eval(Calculator c, int i) throws MissingValueException;
    }

    private static class Constant extends Node {
        final double v;

        Constant(double v) {
            this.v = v;
        }

        double eval(Calculator c, int i) {
            return v;
        }
    }

    private static class Input extends Node {
        final char which;

        Input(char which) {
            this.which = which;
        }

        double eval(Calculator c, int i) throws MissingValueException {
            // Any letter other than A or B selects inC; the parser makes Input nodes only for A, B
            // and C.
            NumericProperty p = which == 'A' ? c.inA : which == 'B' ? c.inB : c.inC;
            return p.getValue(i);
        }
    }

    private static class Operation extends Node {
        final String op;
        final Node a;
        final Node b;
        final Node c;

        Operation(String op, Node a, Node b, Node c) {
            this.op = op;
            this.a = a;
            this.b = b;
            this.c = c;
        }

        double eval(Calculator calc, int i) throws MissingValueException {
            // Only the test and the chosen branch are evaluated, so "inA==0 ? inB : inC" still has
            // a value where inC is missing, as long as inA is 0.
            if (op.equals("?")) {
                return a.eval(calc, i) != 0 ? b.eval(calc, i) : c.eval(calc, i);
            }
            double x = a.eval(calc, i);
            // A node without b is a negation or one of the seven functions; its first letter picks
            // which, sin and sqrt both start with s, and exp is the only name left for the default
            // branch.
            if (b == null) {
                switch (op.charAt(0)) {
                case '-': return -x;
                case 'c': return Math.cos(x);
                case 's': return op.equals("sin") ? Math.sin(x) : Math.sqrt(x);
                case 't': return Math.tan(x);
                case 'a': return Math.abs(x);
                case 'l': return Math.log(x);
                default: return Math.exp(x);
                }
            }
            // Both sides are evaluated, left first, before the operator is applied; the last
            // return covers !=, the only operator left.
            double y = b.eval(calc, i);
            if (op.equals("+")) return x + y;
            if (op.equals("-")) return x - y;
            if (op.equals("*")) return x * y;
            if (op.equals("/")) return x / y;
            if (op.equals("<")) return x < y ? 1 : 0;
            if (op.equals("<=")) return x <= y ? 1 : 0;
            if (op.equals(">")) return x > y ? 1 : 0;
            if (op.equals(">=")) return x >= y ? 1 : 0;
            if (op.equals("==")) return x == y ? 1 : 0;
            return x != y ? 1 : 0;
        }
    }

    /** A recursive descent reader of the expression. */
    private static class Parser {
        final String s;
        int pos;

        Parser(String s) {
            // A null expression is read as empty, which primary rejects, so it too ends in an
            // IllegalArgumentException.
            this.s = s == null ? "" : s;
        }

        void skipSpace() {
            while (pos < s.length() && Character.isWhitespace(s.charAt(pos))) {
                pos++;
            }
        }

        boolean take(String token) {
            skipSpace();
            if (s.startsWith(token, pos)) {
                pos += token.length();
                return true;
            }
            return false;
        }

        Node conditional() {
            Node test = comparison();
            if (take("?")) {
                // The branches are read by conditional again, so "a ? b : c ? d : e" groups as a ?
                // b : (c ? d : e).
                Node yes = conditional();
                if (!take(":")) {
                    throw error();
                }
                return new Operation("?", test, yes, conditional());
            }
            return test;
        }

        Node comparison() {
            Node a = sum();
            // Two-character operators are tried before < and >, or "<=" would be read as "<"
            // followed by "=". Only one comparison is read, so in "1<2<3" the text "<3" is left
            // over and the constructor fails.
            String[] ops = {"<=", ">=", "==", "!=", "<", ">"};
            for (int k = 0; k < ops.length; k++) {
                if (take(ops[k])) {
                    return new Operation(ops[k], a, sum(), null);
                }
            }
            return a;
        }

        Node sum() {
            Node a = product();
            // The loop groups to the left: "8-2-1" is (8-2)-1, which is 5; products group the same
            // way.
            while (true) {
                if (take("+")) {
                    a = new Operation("+", a, product(), null);
                } else if (take("-")) {
                    a = new Operation("-", a, product(), null);
                } else {
                    return a;
                }
            }
        }

        Node product() {
            Node a = unary();
            while (true) {
                if (take("*")) {
                    a = new Operation("*", a, unary(), null);
                } else if (take("/")) {
                    a = new Operation("/", a, unary(), null);
                } else {
                    return a;
                }
            }
        }

        Node unary() {
            // Signs may repeat and bind tighter than * and /, so "--inA" is inA and "-2*3" is
            // (-2)*3.
            if (take("-")) {
                return new Operation("-", unary(), null, null);
            }
            if (take("+")) {
                return unary();
            }
            return primary();
        }

        Node primary() {
            skipSpace();
            if (take("(")) {
                Node n = conditional();
                if (!take(")")) {
                    throw error();
                }
                return n;
            }
            int start = pos;
            // Digits and dots are gathered with no check on their order, so text such as "1.2.3"
            // or "1e" reaches Double.parseDouble, whose NumberFormatException is itself an
            // IllegalArgumentException.
            if (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) {
                while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) {
                    pos++;
                }
                if (pos < s.length() && (s.charAt(pos) == 'E' || s.charAt(pos) == 'e')) {
                    pos++;
                    if (pos < s.length() && (s.charAt(pos) == '-' || s.charAt(pos) == '+')) {
                        pos++;
                    }
                    while (pos < s.length() && Character.isDigit(s.charAt(pos))) {
                        pos++;
                    }
                }
                return new Constant(Double.parseDouble(s.substring(start, pos)));
            }
            // A name is a run of letters only, so "inA2" is read as inA followed by "2"; an empty
            // or unknown name, or a function name without "(", ends in an error.
            while (pos < s.length() && Character.isLetter(s.charAt(pos))) {
                pos++;
            }
            String name = s.substring(start, pos);
            if (name.equals("inA") || name.equals("inB") || name.equals("inC")) {
                return new Input(name.charAt(2));
            }
            if (name.equals("Infinity")) {
                return new Constant(Double.POSITIVE_INFINITY);
            }
            if (name.equals("NaN")) {
                return new Constant(Double.NaN);
            }
            String[] functions = {"cos", "sin", "tan", "sqrt", "abs", "log", "exp"};
            for (int k = 0; k < functions.length; k++) {
                if (name.equals(functions[k]) && take("(")) {
                    Node arg = conditional();
                    if (!take(")")) {
                        throw error();
                    }
                    return new Operation(name, arg, null, null);
                }
            }
            throw error();
        }

        IllegalArgumentException error() {
            return new IllegalArgumentException("Cannot read the expression \"" + s + "\" at " + pos);
        }
    }
}
