/*
 * Token kind numbers for the condition lexer, paired with tokenImage, which gives each kind's
 * printable form by index.
 */
package com.ralnoro.workflow.policy.client.decision.parse;

public interface ConditionConstants {

  /**
   * Kinds 1 to 5 have no named constant; their tokenImage entries are space, tab, newline,
   * carriage return and form feed.
   */
  int EOF = 0;
  int LPAREN = 6;
  int RPAREN = 7;
  int GT = 8;
  int LT = 9;
  int EQ = 10;
  int LE = 11;
  int GE = 12;
  int NE = 13;
  int LOG_AND = 14;
  int LOG_OR = 15;
  int LOG_NOT = 16;
  int PLUS = 17;
  int MINUS = 18;
  int STAR = 19;
  int SLASH = 20;
  int BIT_AND = 21;
  int BIT_OR = 22;
  int BIT_NOT = 23;
  int XOR = 24;
  int MOD = 25;
  int LSHIFT = 26;
  int RSIGNEDSHIFT = 27;
  int RUNSIGNEDSHIFT = 28;
  int DOTDOTSLASH = 29;
  int DOTSLASH = 30;
  int START_VARIABLE = 31;
  int END_VARIABLE = 32;
  int STARTLETTER = 33;
  int LETTER = 34;
  int DIGIT = 35;
  int HEXDIGIT = 36;
  int OCTDIGIT = 37;
  int STRING_LITERAL = 38;
  int DOUBLE_QUOTED = 39;
  int SINGLE_QUOTED = 40;
  int INTEGER_LITERAL = 41;
  int DECIMAL_LITERAL = 42;
  int HEX_LITERAL = 43;
  int OCT_LITERAL = 44;
  int FLOATING_POINT_LITERAL = 45;
  int EXPONENT = 46;
  int FUNCTION = 47;
  int SYMBOL = 48;

  /**
   * Shares the value 0 with EOF, so the number alone does not show which of the two is meant.
   */
  int DEFAULT = 0;

  /**
   * Indexed by kind, so tokenImage[LPAREN] is tokenImage[6], a quoted "(". Quoted entries show
   * fixed text, while angle-bracket entries, including EQ and the LOG_ kinds, give only a name.
   * Entries 0 to 48 line up with SYMBOL as the highest kind.
   */
  String[] tokenImage = {
    "<EOF>",
    "\" \"",
    "\"\\t\"",
    "\"\\n\"",
    "\"\\r\"",
    "\"\\f\"",
    "\"(\"",
    "\")\"",
    "\">\"",
    "\"<\"",
    "<EQ>",
    "\"<=\"",
    "\">=\"",
    "\"!=\"",
    "<LOG_AND>",
    "<LOG_OR>",
    "<LOG_NOT>",
    "\"+\"",
    "\"-\"",
    "\"*\"",
    "\"/\"",
    "\"&\"",
    "\"|\"",
    "\"~\"",
    "\"^\"",
    "\"%\"",
    "\"<<\"",
    "\">>\"",
    "\">>>\"",
    "\"../\"",
    "\"./\"",
    "\"${\"",
    "\"}\"",
    "<STARTLETTER>",
    "<LETTER>",
    "<DIGIT>",
    "<HEXDIGIT>",
    "<OCTDIGIT>",
    "<STRING_LITERAL>",
    "<DOUBLE_QUOTED>",
    "<SINGLE_QUOTED>",
    "<INTEGER_LITERAL>",
    "<DECIMAL_LITERAL>",
    "<HEX_LITERAL>",
    "<OCT_LITERAL>",
    "<FLOATING_POINT_LITERAL>",
    "<EXPONENT>",
    "<FUNCTION>",
    "<SYMBOL>",
  };

}
