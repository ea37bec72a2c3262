/*
 * Reads the whole expression text from the reader once, then tokenizes it with a hand-written
 * lexer (next, number, word) and parses it by recursive descent with one token of lookahead held
 * in token. Each grammar method creates one AST node, adds its children and returns with token on
 * the first token it did not consume, so the caller decides by token.kind whether to go on. Errors
 * become ParseExceptions whose messages are formatted through ParserRB, with a line and column
 * computed from the token's character offset. The lexer also produces shift, bitwise, brace and
 * bare path tokens that no grammar rule accepts, so these end up reported as unexpected tokens.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

import com.ralnoro.workflow.policy.client.decision.i18n.ParserRB;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Parser of decision expressions, such as <code>${Amount} &gt; 100 &amp;&amp; UPCASE(${State}) = 'OPEN'</code>.
 * {@link #parse()} builds the tree that {@link #getTopNode()} returns:
 *
 * <pre>
 * Top                      := ConditionalExpression &lt;EOF&gt;
 * ConditionalExpression    := ConditionalAndExpression ( ("||" | "or") ConditionalAndExpression )*
 * ConditionalAndExpression := RelationalExpression ( ("&amp;&amp;" | "and") RelationalExpression )*
 * RelationalExpression     := [ "!" | "not" ] AdditiveExpression [ relation AdditiveExpression ]
 *                             relation: "=" "==" "!=" "&lt;" "&lt;=" "&gt;" "&gt;="
 * AdditiveExpression       := MultiplicativeExpression ( ("+" | "-") MultiplicativeExpression )*
 * MultiplicativeExpression := PrimaryExpression ( ("*" | "/" | "%") PrimaryExpression )*
 * PrimaryExpression        := ExprInParentheses | Literal | FunctionName | OperandName
 * ExprInParentheses        := "(" ConditionalExpression ")"
 * Literal                  := &lt;STRING_LITERAL&gt; | SignedNumericLiteral
 * SignedNumericLiteral     := [ "+" | "-" ] NumericLiteral
 * NumericLiteral           := &lt;INTEGER_LITERAL&gt; | &lt;FLOATING_POINT_LITERAL&gt;
 * FunctionName             := &lt;FUNCTION&gt; [ AdditiveExpression ] ")"      e.g. "UPCASE(" ${Name} ")"
 * OperandName              := "${" path "}" | &lt;SYMBOL&gt;+
 * </pre>
 *
 * Strings are quoted with ' or ". A path names a data object, with "/", "./" and "../" between
 * process labels, as the operand retriever resolves it. The words and, or and not are read in any
 * letter case.
 */
public class Condition implements ConditionConstants, ConditionTreeConstants {

    /**
     * Message keys are built as prefix + error code + suffix before ParserRB formats them.
     */
    private static final String KEY_PREFIX = "DecisionParserErrorCodes.";

    private static final String KEY_SUFFIX = ".fmt.txt";

    private final Reader reader;

    /**
     * The full expression text, null until the first parse; pos is the lexer's current index into
     * it.
     */
    private String text;

    private int pos;

    /**
     * The single lookahead token; every grammar method expects it to hold the current, not yet
     * consumed token when it is entered.
     */
    private Token token;

    private SimpleNode topNode;

    public Condition(Reader reader) {
        this.reader = reader;
    }

    /**
     * Parses the expression read from the reader. The text is read once, so the condition can be
     * parsed again.
     */
    public void parse() throws ParseException {
        if (null == text) {
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[1024];
            try {
                // Loops while read returns a positive count, since read returns -1 at the end of
                // the stream.
                for (int n; (n = reader.read(buf)) > 0;) {
                    sb.append(buf, 0, n);
                }
            } catch (IOException e) {
                throw new ParseException(e.getMessage());
            }
            text = sb.toString();
        }
        pos = 0;
        // Cleared before parsing so that a parse which throws leaves getTopNode returning null.
        topNode = null;
        // Primes the lookahead before the descent starts; a lexical error in the first token
        // already throws here.
        next();
        ASTTop top = new ASTTop(this, JJTTOP);
        top.jjtAddChild(conditionalExpression());
        // Text left over after a complete expression, such as the ')' in "a = 1 )", is reported
        // along with every operator that could have continued the expression.
        if (token.kind != EOF) {
            throw unexpected(tokenImage[LOG_OR], tokenImage[LOG_AND], tokenImage[EQ], tokenImage[NE], tokenImage[LT],
                    tokenImage[LE], tokenImage[GT], tokenImage[GE], tokenImage[PLUS], tokenImage[MINUS],
                    tokenImage[STAR], tokenImage[SLASH], tokenImage[MOD], tokenImage[EOF]);
        }
        topNode = top;
    }

    /**
     * @return the root of the tree built by the last successful {@link #parse()}, or null.
     */
    public SimpleNode getTopNode() {
        return topNode;
    }

    private SimpleNode conditionalExpression() throws ParseException {
        ASTConditionalExpression node = new ASTConditionalExpression(this, JJTCONDITIONALEXPRESSION);
        node.jjtAddChild(conditionalAndExpression());
        // Each "||" or "or" adds a sibling child instead of nesting, so "a or b or c" gives one
        // node with three children.
        while (token.kind == LOG_OR) {
            next();
            node.jjtAddChild(conditionalAndExpression());
        }
        return node;
    }

    private SimpleNode conditionalAndExpression() throws ParseException {
        ASTConditionalAndExpression node = new ASTConditionalAndExpression(this, JJTCONDITIONALANDEXPRESSION);
        node.jjtAddChild(relationalExpression());
        while (token.kind == LOG_AND) {
            next();
            node.jjtAddChild(relationalExpression());
        }
        return node;
    }

    private SimpleNode relationalExpression() throws ParseException {
        ASTRelationalExpression node = new ASTRelationalExpression(this, JJTRELATIONALEXPRESSION);
        // Only one leading negation is taken; in "not not x" the second not is no primary
        // expression, and primaryExpression rejects it.
        if (token.kind == LOG_NOT) {
            node.setInverted(true);
            next();
        }
        node.jjtAddChild(additiveExpression());
        // At most one relation per node: "a < b < c" stops after "a < b", and the second '<' is
        // then rejected as unexpected.
        switch (token.kind) {
        case GT:
        case LT:
        case EQ:
        case LE:
        case GE:
        case NE:
            // Stores the relation as its source text, so '=' and '==' reach the node as different
            // strings.
            node.setRelation(token.image);
            next();
            node.jjtAddChild(additiveExpression());
            break;
        default:
            break;
        }
        return node;
    }

    private SimpleNode additiveExpression() throws ParseException {
        ASTAdditiveExpression node = new ASTAdditiveExpression(this, JJTADDITIVEEXPRESSION);
        node.jjtAddChild(multiplicativeExpression());
        while (token.kind == PLUS || token.kind == MINUS) {
            // Operators are recorded in order next to the children, so operator i joins child i
            // and child i+1; "1 - 2 + 3" stores "-", "+" and three children.
            node.addOperation(token.image);
            next();
            node.jjtAddChild(multiplicativeExpression());
        }
        return node;
    }

    private SimpleNode multiplicativeExpression() throws ParseException {
        ASTMultiplicativeExpression node = new ASTMultiplicativeExpression(this, JJTMULTIPLICATIVEEXPRESSION);
        node.jjtAddChild(primaryExpression());
        while (token.kind == STAR || token.kind == SLASH || token.kind == MOD) {
            node.addOperation(token.image);
            next();
            node.jjtAddChild(primaryExpression());
        }
        return node;
    }

    private SimpleNode primaryExpression() throws ParseException {
        ASTPrimaryExpression node = new ASTPrimaryExpression(this, JJTPRIMARYEXPRESSION);
        switch (token.kind) {
        case LPAREN:
            // The inner node holds a full conditional expression, so "or", "and" and relations may
            // appear inside parentheses at any level.
            ASTExprInParentheses inner = new ASTExprInParentheses(this, JJTEXPRINPARENTHESES);
            next();
            inner.jjtAddChild(conditionalExpression());
            expect(RPAREN);
            node.jjtAddChild(inner);
            break;
        case STRING_LITERAL:
        case INTEGER_LITERAL:
        case FLOATING_POINT_LITERAL:
        // A sign is accepted only as the start of a numeric literal, so "-(a)" or "-${x}" fails in
        // numericLiteral, because what follows the sign is no number.
        case PLUS:
        case MINUS:
            node.jjtAddChild(literal());
            break;
        case FUNCTION:
            node.jjtAddChild(functionName());
            break;
        case START_VARIABLE:
        case SYMBOL:
            node.jjtAddChild(operandName());
            break;
        default:
            throw unexpected(tokenImage[LPAREN], tokenImage[STRING_LITERAL], tokenImage[INTEGER_LITERAL],
                    tokenImage[FLOATING_POINT_LITERAL], tokenImage[FUNCTION], tokenImage[START_VARIABLE],
                    tokenImage[SYMBOL]);
        }
        return node;
    }

    private SimpleNode literal() throws ParseException {
        ASTLiteral node = new ASTLiteral(this, JJTLITERAL);
        if (token.kind == STRING_LITERAL) {
            // The image still includes both quote characters.
            node.setQuotedString(token.image);
            next();
        } else {
            ASTSignedNumericLiteral signed = new ASTSignedNumericLiteral(this, JJTSIGNEDNUMERICLITERAL);
            if (token.kind == MINUS || token.kind == PLUS) {
                // Called only when a sign is present; "+5" explicitly sets negative to false.
                signed.setNegative(token.kind == MINUS);
                next();
            }
            signed.jjtAddChild(numericLiteral());
            node.jjtAddChild(signed);
        }
        return node;
    }

    private SimpleNode numericLiteral() throws ParseException {
        ASTNumericLiteral node = new ASTNumericLiteral(this, JJTNUMERICLITERAL);
        try {
            if (token.kind == INTEGER_LITERAL) {
                // Long.decode reads the hexadecimal and octal forms too; the node takes decimal text.
                node.setLong(Long.toString(Long.decode(token.image)));
            } else if (token.kind == FLOATING_POINT_LITERAL) {
                node.setDouble(token.image);
            } else {
                throw unexpected(tokenImage[INTEGER_LITERAL], tokenImage[FLOATING_POINT_LITERAL]);
            }
        } catch (NumberFormatException e) {
            // Long.decode throws for "08" (read as octal), for a lone "0x" and for values beyond
            // the long range, and any of these becomes error 606 at the token's offset.
            throw lexicalError(KEY_PREFIX + "606" + KEY_SUFFIX, token.offset, token.image);
        }
        next();
        return node;
    }

    private SimpleNode functionName() throws ParseException {
        ASTFunctionName node = new ASTFunctionName(this, JJTFUNCTIONNAME);
        // The image already ends with the '(' that word() appended, as in "UPCASE(".
        node.addToken(token.image);
        next();
        // The argument is optional and is only an additive expression, so "F()" gets no child and
        // "F(a = b)" fails at the '='.
        if (token.kind != RPAREN) {
            node.jjtAddChild(additiveExpression());
        }
        expect(RPAREN);
        return node;
    }

    private SimpleNode operandName() throws ParseException {
        ASTOperandName node = new ASTOperandName(this, JJTOPERANDNAME);
        if (token.kind == START_VARIABLE) {
            // Strips "${" and the closing '}' from an image that next() ended at the first '}';
            // "${}" or "${ }" yields no parts and is rejected.
            List<String> parts = splitPath(token.image.substring(2, token.image.length() - 1));
            if (parts.isEmpty()) {
                throw unexpected(tokenImage[SYMBOL]);
            }
            for (String part : parts) {
                node.addToken(part);
            }
            next();
        } else {
            // Unbraced names take consecutive words, so "Order Total > 5" gives one operand with
            // the tokens Order and Total; a keyword such as and ends the run.
            while (token.kind == SYMBOL) {
                node.addToken(token.image);
                next();
            }
        }
        return node;
    }

    /**
     * Splits a path into words and the separators "/", "./" and "../", dropping white space.
     */
    private static List<String> splitPath(String path) {
        // For example, "../Sub/Amount" becomes "../", "Sub", "/", "Amount".
        List<String> parts = new ArrayList<String>();
        int i = 0;
        while (i < path.length()) {
            char c = path.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (path.startsWith("../", i)) {
                parts.add("../");
                i += 3;
            } else if (path.startsWith("./", i)) {
                parts.add("./");
                i += 2;
            } else if (c == '/') {
                parts.add("/");
                i++;
            } else {
                int start = i;
                // A word runs up to the next '/' or white space, so dots inside it, as in "a.b",
                // stay part of the word.
                while (i < path.length() && path.charAt(i) != '/' && !Character.isWhitespace(path.charAt(i))) {
                    i++;
                }
                parts.add(path.substring(start, i));
            }
        }
        return parts;
    }

    private void expect(int kind) throws ParseException {
        if (token.kind != kind) {
            throw unexpected(tokenImage[kind]);
        }
        next();
    }

    /**
     * At the end of input, key 609 is used without a found text; otherwise key 608 gets the
     * offending token's image. Both receive the line, the column and the comma-separated list of
     * expected tokens.
     */
    private ParseException unexpected(String... expected) {
        StringBuilder list = new StringBuilder();
        for (String e : expected) {
            if (list.length() > 0) {
                list.append(", ");
            }
            list.append(e);
        }
        int[] lc = lineAndColumn(token.offset);
        if (token.kind == EOF) {
            return new ParseException(ParserRB.formatString(KEY_PREFIX + "609" + KEY_SUFFIX,
                    Integer.valueOf(lc[0]), Integer.valueOf(lc[1]), list.toString()));
        }
        return new ParseException(ParserRB.formatString(KEY_PREFIX + "608" + KEY_SUFFIX, token.image,
                Integer.valueOf(lc[0]), Integer.valueOf(lc[1]), list.toString()));
    }

    private ParseException lexicalError(String key, int offset, String found) {
        int[] lc = lineAndColumn(offset);
        return new ParseException(ParserRB.formatString(key, Integer.valueOf(lc[0]), Integer.valueOf(lc[1]), found));
    }

    private int[] lineAndColumn(int offset) {
        int line = 1;
        int column = 1;
        for (int i = 0; i < offset && i < text.length(); i++) {
            if (text.charAt(i) == '\n') {
                line++;
                column = 1;
            } else {
                column++;
            }
        }
        return new int[] { line, column };
    }

    /**
     * Reads the next token into {@link #token}.
     */
    private void next() throws ParseException {
        // Skips only these five characters; any other space character reaches the default case and
        // raises error 606.
        while (pos < text.length() && " \t\n\r\f".indexOf(text.charAt(pos)) >= 0) {
            pos++;
        }
        int start = pos;
        if (pos >= text.length()) {
            // An EOF token has an empty image and the text length as its offset, which points just
            // past the last character.
            token = new Token(EOF, "", start);
            return;
        }
        char c = text.charAt(pos);
        int kind;
        int length = 1;
        switch (c) {
        case '(':
            kind = LPAREN;
            break;
        case ')':
            kind = RPAREN;
            break;
        case '>':
            // Longest match first, so ">>=" is read as '>>' followed by '='.
            if (text.startsWith(">>>", pos)) {
                kind = RUNSIGNEDSHIFT;
                length = 3;
            } else if (text.startsWith(">>", pos)) {
                kind = RSIGNEDSHIFT;
                length = 2;
            } else if (text.startsWith(">=", pos)) {
                kind = GE;
                length = 2;
            } else {
                kind = GT;
            }
            break;
        case '<':
            if (text.startsWith("<<", pos)) {
                kind = LSHIFT;
                length = 2;
            } else if (text.startsWith("<=", pos)) {
                kind = LE;
                length = 2;
            } else {
                kind = LT;
            }
            break;
        case '=':
            kind = EQ;
            // Both '=' and '==' give EQ; only the image keeps which one was written.
            length = text.startsWith("==", pos) ? 2 : 1;
            break;
        case '!':
            if (text.startsWith("!=", pos)) {
                kind = NE;
                length = 2;
            } else {
                // A lone '!' is negation, the same kind that the word not produces.
                kind = LOG_NOT;
            }
            break;
        case '&':
            if (text.startsWith("&&", pos)) {
                kind = LOG_AND;
                length = 2;
            } else {
                kind = BIT_AND;
            }
            break;
        case '|':
            if (text.startsWith("||", pos)) {
                kind = LOG_OR;
                length = 2;
            } else {
                kind = BIT_OR;
            }
            break;
        case '+':
            kind = PLUS;
            break;
        case '-':
            kind = MINUS;
            break;
        case '*':
            kind = STAR;
            break;
        case '/':
            kind = SLASH;
            break;
        case '~':
            kind = BIT_NOT;
            break;
        case '^':
            kind = XOR;
            break;
        case '%':
            kind = MOD;
            break;
        case '}':
            kind = END_VARIABLE;
            break;
        case '$':
            if (!text.startsWith("${", pos)) {
                throw lexicalError(KEY_PREFIX + "606" + KEY_SUFFIX, pos, String.valueOf(c));
            }
            // The variable token ends at the first '}', so a path cannot contain '}', and in
            // "${a}}" the extra '}' becomes a stray END_VARIABLE token.
            int close = text.indexOf('}', pos);
            if (close < 0) {
                throw lexicalError(KEY_PREFIX + "607" + KEY_SUFFIX, pos, text.substring(pos));
            }
            kind = START_VARIABLE;
            length = close + 1 - pos;
            break;
        case '"':
        case '\'':
            // The literal has no escapes and ends at the next instance of its own opening quote,
            // so the other quote kind may appear inside, as in "it's".
            int end = text.indexOf(c, pos + 1);
            if (end < 0) {
                throw lexicalError(KEY_PREFIX + "607" + KEY_SUFFIX, pos, text.substring(pos));
            }
            kind = STRING_LITERAL;
            length = end + 1 - pos;
            break;
        default:
            // "./" and "../" are tried before numbers; ".5" still reads as a number, because it
            // does not start with "./".
            if (text.startsWith("../", pos)) {
                kind = DOTDOTSLASH;
                length = 3;
            } else if (text.startsWith("./", pos)) {
                kind = DOTSLASH;
                length = 2;
            } else if (Character.isDigit(c) || (c == '.' && pos + 1 < text.length() && Character.isDigit(text.charAt(pos + 1)))) {
                number();
                return;
            } else if (Character.isLetter(c) || c == '_') {
                word();
                return;
            } else {
                throw lexicalError(KEY_PREFIX + "606" + KEY_SUFFIX, pos, String.valueOf(c));
            }
        }
        pos += length;
        token = new Token(kind, text.substring(start, pos), start);
    }

    /**
     * Reads a decimal, hexadecimal (0x...) or octal (0...) integer, or a floating point number.
     */
    private void number() {
        int start = pos;
        // Hex digits are taken without requiring at least one, so a bare "0x" only fails later, in
        // numericLiteral.
        if (text.startsWith("0x", pos) || text.startsWith("0X", pos)) {
            pos += 2;
            while (pos < text.length() && Character.digit(text.charAt(pos), 16) >= 0) {
                pos++;
            }
            token = new Token(INTEGER_LITERAL, text.substring(start, pos), start);
            return;
        }
        boolean floating = false;
        pos = digits(pos);
        if (pos < text.length() && text.charAt(pos) == '.') {
            floating = true;
            pos = digits(pos + 1);
        }
        // An exponent counts only when digits follow its optional sign; "2e" lexes as the integer
        // 2 followed by the symbol e.
        if (pos < text.length() && (text.charAt(pos) == 'e' || text.charAt(pos) == 'E')) {
            int e = pos + 1;
            if (e < text.length() && (text.charAt(e) == '+' || text.charAt(e) == '-')) {
                e++;
            }
            if (e < text.length() && Character.isDigit(text.charAt(e))) {
                floating = true;
                pos = digits(e);
            }
        }
        // "12" stays an integer, while "12." and "1e3" become floating point; "012" is an integer
        // that Long.decode later reads as octal, giving 10.
        token = new Token(floating ? FLOATING_POINT_LITERAL : INTEGER_LITERAL, text.substring(start, pos), start);
    }

    private int digits(int i) {
        while (i < text.length() && Character.isDigit(text.charAt(i))) {
            i++;
        }
        return i;
    }

    /**
     * Reads a word: the logical operators and, or and not, a function name with its opening
     * parenthesis, or a symbol.
     */
    private void word() {
        int start = pos;
        while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '_')) {
            pos++;
        }
        String image = text.substring(start, pos);
        int kind = SYMBOL;
        // Keywords are matched in any letter case before the '(' test, so "and(" is still LOG_AND
        // followed by a separate '('.
        if (image.equalsIgnoreCase("and")) {
            kind = LOG_AND;
        } else if (image.equalsIgnoreCase("or")) {
            kind = LOG_OR;
        } else if (image.equalsIgnoreCase("not")) {
            kind = LOG_NOT;
        } else if (pos < text.length() && text.charAt(pos) == '(') {
            kind = FUNCTION;
            pos++;
            image = image + "(";
        }
        token = new Token(kind, image, start);
    }

    /**
     * Immutable lexer token: kind is a ConditionConstants code, image is the source text it
     * covers, and offset is the index of its first character in text.
     */
    private static final class Token {
        final int kind;

        final String image;

        final int offset;

        Token(int kind, String image, int offset) {
            this.kind = kind;
            this.image = image;
            this.offset = offset;
        }
    }
}
