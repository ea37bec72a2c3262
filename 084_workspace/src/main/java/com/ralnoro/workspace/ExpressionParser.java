package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.AbstractTransformation;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.Column;
import com.ralnoro.metadata.remote.DatabaseSchema;
import com.ralnoro.metadata.remote.ExternalTable;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PhysicalTable;
import com.ralnoro.metadata.remote.RelationalSchema;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SASLibrary;
import com.ralnoro.metadata.remote.ServerContext;
import com.ralnoro.metadata.remote.Variable;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * A helper class used for matching up String tokens in expressions.  Names of metadata objects in an
 * expression are replaced by [n] markers, and markers can be turned back into names.  In order to do this,
 * we break up the expression into Tokens.  Each Token can be marked as being a substitution location.
 */
public class ExpressionParser { 

  private static WAdminResource bundle = WAdminResource.getBundle(ExpressionParser.class);

  /**
   * This is shared by all callers, and it is set only through setServer.
   */
  private static ServerContext server = null;

  /**
   * These are tokenizer states. VARIABLE is used only when detokenizing.
   */
  private static final int NONE = 0;
  private static final int TEXT = 1;
  private static final int QUOTE1 = 2;
  private static final int QUOTE2 = 3;
  private static final int VARIABLE = 4;

  /*
   * Hide constructor; this class only offers static methods.
   */
  private ExpressionParser() { }

  /**
   * Tokenizes the expression and turns the metadata root objects that appear in
   * the expression into substitution variables on the Transformation object.
   * <p>
   * @param expression the expression to tokenize.
   * @param metadata the list of Roots that may appear in the expression.
   * @param transformation the transformation to place any substitution variables in.
   * @param usePrimaryTableOnly if true, names are written as quoted name literals
   * @param caseSensitive whether names are matched case sensitively
   * @return the tokenized expression string
   */
  public static String tokenizeString(String expression, 
                                      List metadata, 
                                      AbstractTransformation transformation,
                                      boolean usePrimaryTableOnly,
                                      boolean caseSensitive) throws MdException, RemoteException {
    return tokenizeString(expression, metadata, transformation, usePrimaryTableOnly, caseSensitive, false);
  }

  /**
   * Tokenizes the expression and turns the metadata root objects that appear in
   * the expression into substitution variables on the Transformation object.
   * <p>
   * @param expression the expression to tokenize.
   * @param metadata the list of Roots that may appear in the expression.
   * @param transformation the transformation to place any substitution variables in.
   * @param usePrimaryTableOnly if true, names are written as quoted name literals
   * @param caseSensitive whether names are matched case sensitively
   * @param doubleQuote use single or double quotes when looking for name
   * @return the tokenized expression string
   */
  public static String tokenizeString(String expression, 
                                      List metadata, 
                                      AbstractTransformation transformation,
                                      boolean usePrimaryTableOnly,
                                      boolean caseSensitive,
                                      boolean doubleQuote) throws MdException, RemoteException {
    // A null metadata list returns the expression unchanged and leaves the transformation
    // untouched.
    if (metadata == null) {
      // No metadata, bypass tokenizing.
      return expression;
    }

    List longNames = new ArrayList();
    List lookupNames = new ArrayList();

    // build the look-up names list -- contains both long and short name versions of the objects,
    // each paired with its Root
    ListIterator it = metadata.listIterator();
    while (it.hasNext()) {
      Root curRoot = (Root)it.next();
      String curLongName = getObjectName(curRoot, usePrimaryTableOnly, true, doubleQuote);
      lookupNames.add(curRoot);
      longNames.add(curLongName);
      String curShortName = getObjectName(curRoot, usePrimaryTableOnly, false, doubleQuote);
      // The short name is added only when it differs from the long name, and always right after
      // it. The value-type test when variables are created depends on this order.
      if (!curLongName.equals(curShortName)) {
          lookupNames.add(curRoot);
          longNames.add(curShortName);
      }
    }

    return tokenizeString(expression, lookupNames, longNames, transformation, caseSensitive, doubleQuote);
  }

  /**
   * Tokenizes the expression and collects the metadata root objects that appear in it.
   * <p>
   * @param expression the expression to tokenize.
   * @param metadata the list of Roots that may appear in the expression.
   * @param names receives the Roots found in the expression.
   * @param usePrimaryTableOnly if true, names are written as quoted name literals
   * @param caseSensitive whether names are matched case sensitively
   * @return the tokenized expression string
   */
  public static String tokenizeString(String expression, List metadata, List names, boolean usePrimaryTableOnly, boolean caseSensitive) throws MdException, RemoteException {
    return tokenizeString(expression, metadata, names, usePrimaryTableOnly, caseSensitive, false);
  }

  /**
   * Tokenizes the expression and collects the metadata root objects that appear in it.
   * <p>
   * @param expression the expression to tokenize.
   * @param metadata the list of Roots that may appear in the expression.
   * @param names receives the Roots found in the expression.
   * @param usePrimaryTableOnly if true, names are written as quoted name literals
   * @param caseSensitive whether names are matched case sensitively
   * @param doubleQuote use single or double quotes when looking for name
   * @return the tokenized expression string
   */
  public static String tokenizeString(String expression, List metadata, List names, boolean usePrimaryTableOnly, boolean caseSensitive, boolean doubleQuote) throws MdException, RemoteException {
    return tokenizeString(expression, metadata, names, usePrimaryTableOnly, caseSensitive, doubleQuote, false);
  }

  /**
   * Tokenizes the expression and collects the metadata root objects that appear in it.
   * <p>
   * @param expression the expression to tokenize.
   * @param metadata the list of Roots that may appear in the expression.
   * @param names receives the Roots found in the expression.
   * @param usePrimaryTableOnly if true, names are written as quoted name literals
   * @param caseSensitive whether names are matched case sensitively
   * @param doubleQuote use single or double quotes when looking for name
   * @param changeMetadata replace the contents of metadata with the expanded look-up list
   * @return the tokenized expression string
   */
  public static String tokenizeString(String expression, List metadata, List names, boolean usePrimaryTableOnly, boolean caseSensitive, boolean doubleQuote, boolean changeMetadata) throws MdException, RemoteException {
    // A null metadata list also leaves names and metadata unchanged.
    if (metadata == null) {
      // No metadata, bypass tokenizing.
      return expression;
    }

    List longNames = new ArrayList();
    List lookupNames = new ArrayList();

    // build the look-up names list -- contains both long and short name versions of the objects,
    // each paired with its Root
    ListIterator it = metadata.listIterator();
    while (it.hasNext()) {
      Root curRoot = (Root)it.next();
      String curLongName = getObjectName(curRoot, usePrimaryTableOnly, true, doubleQuote);
      lookupNames.add(curRoot);
      longNames.add(curLongName);
      String curShortName = getObjectName(curRoot, usePrimaryTableOnly, false, doubleQuote);
      if (!curLongName.equals(curShortName)) {
          lookupNames.add(curRoot);
          longNames.add(curShortName);
      }
    }

    if (changeMetadata) {
    	// The caller's list is replaced with the expanded look-up list, so the [n] markers in the
    	// returned expression index into it. The indices would not line up with the list as it was
    	// passed in.
    	metadata.clear();
    	metadata.addAll(lookupNames);
    }

    return tokenizeString(expression, lookupNames, longNames, names, caseSensitive, doubleQuote);
  }

  public static String tokenizeString(String expression, List metadata, List longNames, AbstractTransformation transformation, boolean caseSensitive) throws MdException, RemoteException {
    return tokenizeString(expression, metadata, longNames, transformation, caseSensitive, false);
  }

  public static String tokenizeString(String expression, List metadata, List longNames, AbstractTransformation transformation, boolean caseSensitive, boolean doubleQuote) throws MdException, RemoteException {
    // If any input is null, the expression is returned unchanged and the transformation's
    // variables are left as they were.
    if ((metadata == null) || (longNames == null) || (transformation == null)) {
      // Cant do anything without enough data.  So no-op it.
      return expression;
    }

    // The list of what Metadata columns are in the expression.
    List wasFlagged = new ArrayList();
    String newExpr = "";
    int ii;

    // Flag all metadata objects as not having been seen in the string.
    for (ii = 0; ii < Math.min(metadata.size(), longNames.size()); ii++) {
      wasFlagged.add(new Boolean(false));
    }

    // Name literals are only recognised when quoted with this character: double quotes if
    // doubleQuote is set, otherwise single quotes.
    String outputExpression = tokenizeString(expression, longNames, wasFlagged, caseSensitive, doubleQuote?'"':'\'');

    // Clean out all the old sub variables since the metadata objects might have changed.
    if (transformation.getSubstitutionVariables().size() > 0) {
      ((MdObjectStore)(transformation.getObjectStore())).removeObjectsFromStore(transformation.getSubstitutionVariables());
    }

    // A Variable is created only for entries found in the expression. Entries beyond the shorter
    // of the two lists are ignored.
    for (ii = 0; ii < Math.min(metadata.size(), longNames.size()); ii++) {
      if (((Boolean)(wasFlagged.get(ii))).booleanValue()) {
        //
        // In this case, the Column was flagged as being required as a
        //  substitution variable. So create a real substition variable for it.
        //
        Variable subVar = (Variable)Workspace.getMdFactory().createComplexMetadataObject((MdObjectStore)(transformation.getObjectStore()),
                    null,
                    "var",
                    "Variable",
                    transformation.getRepositoryID(),
                    null);
        subVar.getAssociatedObjects().add(metadata.get(ii));
        // metadata.get(ii) is the Root, so both long and short entries of one Root give variables
        // tied to the same object.
        subVar.setName("[" + ii + "] - " + metadata.get(ii).toString());
        // The marker text must equal what the tokenizer inserts: "[" + index + "]". The index is
        // the position in the look-up list.
        subVar.setMarker("[" + ii + "]");
        // Short names are recognised only by position: each short name entry directly follows the
        // long name entry for the same Root. With T.C and C, index 0 is "long name" and index 1 is
        // "short name", because both entries hold the same Root.
        if ((ii > 0) && (metadata.get(ii) == metadata.get(ii-1))) {
          subVar.setValueType("short name");
        } else {
          subVar.setValueType("long name");
        }
        subVar.getOwningTransformations().add(transformation);
      }
    }
  
    return outputExpression;
  }   

  public static String tokenizeString(String expression, List metadata, List longNames, List given, boolean caseSensitive, boolean doubleQuote) throws MdException, RemoteException {
    if ((metadata == null) || (longNames == null)) {
      // Cant do anything without enough data.  So no-op it.
      return expression;
    }

    // The list of what Metadata columns are in the expression.
    List wasFlagged = new ArrayList();
    String newExpr = "";
    int ii;

    // Flag all metadata objects as not having been seen in the string.
    for (ii = 0; ii < Math.min(metadata.size(), longNames.size()); ii++) {
      wasFlagged.add(new Boolean(false));
    }
    
    String outputExpression = tokenizeString(expression, longNames, wasFlagged, caseSensitive, doubleQuote?'"':'\'');

    for (ii = 0; ii < Math.min(metadata.size(), longNames.size()); ii++) {
      if (((Boolean)(wasFlagged.get(ii))).booleanValue()) {
        //
        // In this case, the Column was found in the expression,
        //  so hand it back in the given list.
        //
        List brokenExpr = given; 
        // Roots are appended in index order. A Root whose long and short forms both occur is
        // appended twice.
        brokenExpr.add(metadata.get(ii));
      }
    }
  
    return outputExpression;
  }   

  public static String tokenizeString(String expr, List longNames, List wasFlagged, boolean caseSensitive) throws MdException, RemoteException {
    return tokenizeString(expr, longNames, wasFlagged, caseSensitive, '\'');
  }

  /**
   * Replaces names from the tokens list that appear in the substitutable parts of the
   * expression with [index] markers.  The earliest match wins; at the same offset the
   * longer name wins.  Quoted parts are only substitutable when quoted with the given quote.
   * 
   * If something is substituted then the hasBeenSeen Boolean will be set to true at the index that matches the
   * token.
   * 
   * @param expr the expression to tokenize
   * @param tokens the names to look for
   * @param hasBeenSeen flags, one per name, set when the name is found
   * @param caseSensitive whether names are matched case sensitively
   * @param quote the quote character used for name literals
   * @return the tokenized expression string
   * @throws MdException
   * @throws RemoteException
   */
  public static String tokenizeString(String expr, List tokens, List hasBeenSeen, boolean caseSensitive, char quote) throws MdException, RemoteException {
    return tokenizeString(expr, tokens, hasBeenSeen, caseSensitive, quote, true);
  }
  
  public static String tokenizeString(String expr, List tokens, List hasBeenSeen, boolean caseSensitive, char quote, boolean stringModelFont) throws MdException, RemoteException {
    // A null expression gives null back. Null tokens or flags give the expression back unchanged.
    if (expr == null) return null;
    
    if ((tokens == null) || (hasBeenSeen == null)) {
      // Cant do anything without enough data.  So no-op it.
      return expr;
    }

    List exprParts = new ArrayList();

    // Use two indexes to track start of the token and where we are so far in the expression.
    int startTokenIdx = 0;
    int curTokenIdx = 0;

    // Used to keep track of the state of the tokenizer as it goes through the string.
    int state = NONE;
  
    while (curTokenIdx < expr.length()) {
      // Advance one character
      char tok = expr.charAt(curTokenIdx);
      curTokenIdx += 1;
  
      switch (state) {
      case NONE:
        // Look for a possible start to a token.
        if (tok == '\'') {
          // Possibly starting a table or column name.
          state = QUOTE1;
        } else if (tok == '"') {
          // Possibly starting a table or column name.
          state = QUOTE2;
        } else {
          // Otherwise start a standard id.
          state = TEXT;
        }
        break;
      case TEXT:
        // Reading in a normal id. Looking for trouble
        if ((tok == '\'') || (tok == '"')) {
          // Oops, we hit a quoted id, so close up the old id.  Since the id was
          //  not quoted, allow substitution.
          Token newToken = new Token(true, expr.substring(startTokenIdx, curTokenIdx-1));
          exprParts.add(newToken);
          // The new quoted token starts at the quote character itself, one position back.
          startTokenIdx = curTokenIdx - 1;
          state = (tok == '\'') ? QUOTE1 : QUOTE2;
        } else {
          // This character doesn't mean a table or column name is starting.  Stay in state TEXT.
        }
        break;
      case QUOTE1:
      case QUOTE2:
        // Reading in a quoted table.col. Thinking we should close this off at some point.
        if ((state == QUOTE1) && (tok == '\'')) {
          // Found a possible match, see if it matches Tokens.
          if ((quote == tok) && ((expr.length() > curTokenIdx) && (expr.charAt(curTokenIdx) == 'n') || !stringModelFont)) {
            if (stringModelFont) {
              // The trailing n belongs to the token, so the text matches names from getObjectName,
              // which end in quote + "n".
              curTokenIdx += 1; // Advance to get past the 'n
            }
            Token newToken = new Token(true, expr.substring(startTokenIdx, curTokenIdx));     
            exprParts.add(newToken);
          } else {
            // Its bogus then.
            Token newToken = new Token(false, expr.substring(startTokenIdx, curTokenIdx));
            exprParts.add(newToken);
          }
          startTokenIdx = curTokenIdx;
          state = NONE;
        } else if ((state == QUOTE2) && (tok == '"')) {
          // Found a possible match, see if it matches Tokens.
          if ((quote == tok) && ((expr.length() > curTokenIdx) && (expr.charAt(curTokenIdx) == 'n') || !stringModelFont)) {
            if (stringModelFont) {
              curTokenIdx += 1; // Advance to get past the 'n
            }
            Token newToken = new Token(true, expr.substring(startTokenIdx, curTokenIdx));     
            exprParts.add(newToken);
          } else {
            // Its bogus then.
            Token newToken = new Token(false, expr.substring(startTokenIdx, curTokenIdx));
            exprParts.add(newToken);
          }
          startTokenIdx = curTokenIdx;
          state = NONE;
        } else {
          // Haven't found the end of a quoted item, so we don't care what this character is, just
          //  keep on reading.
        }
        break;
      }
    }
  
    // Wrapup the entire string. We probably have an string open.  Close it off and add to list of parts
    if (state != NONE) {
      // A part still open at the end of the expression, including an unterminated quote, is
      // treated as substitutable.
      Token newToken = new Token(true, expr.substring(startTokenIdx, curTokenIdx));
      exprParts.add(newToken);
    }

    // Merge neighbouring substitutable tokens.
    for (int cnt = 0; cnt < (exprParts.size() - 1); cnt++) {
      Token tok1 = (Token)(exprParts.get(cnt));
      Token tok2 = (Token)(exprParts.get(cnt+1));
      if (tok1.canSubstitute() && tok2.canSubstitute()) {
        // Both tokens are eligible for substitution, so merge them.
        tok1.addString(tok2.getText());
        exprParts.remove(cnt+1);
        cnt--;
      }
    }

    for (int cnt = 0; cnt < exprParts.size(); cnt++) {
      Token tok = (Token)(exprParts.get(cnt));
      if (tok.canSubstitute()) {
        // Work on this sub-string until no changes are made or until nothing matches.
        String tokText = tok.getText();
        String bestMatch = "";
        boolean madeChanges = true;
        String origTokText = tokText;

        // Names beyond the length of hasBeenSeen are never looked for.
        int numToks = Math.min(tokens.size(), hasBeenSeen.size());
        
        // Run in a loop until no changes are made.
        while (madeChanges) {
          madeChanges = false;
          // The first real match always starts before tokText.length(), so any hit is taken at
          // first.
          int earliestOffset = tokText.length();
          int tokIdx = 0;
  
          String tokTextToSearch;
          // Matching is done on a lowercased copy, but the offsets found are applied to the
          // original tokText.
          if (!caseSensitive) {
            tokTextToSearch = tokText.toLowerCase();
          } else {
            tokTextToSearch = tokText;
          }
          
          // Find the best match to the string in terms of offset.
          for (int cntInner = 0; cntInner < numToks; cntInner++) {
            String tmpName = (String)(tokens.get(cntInner));
            if (!caseSensitive) {
              tmpName = tmpName.toLowerCase();
            }
            // The first occurrence of each name that passes the boundary checks is tried in a pass.
            int poss = tokTextToSearch.indexOf(tmpName);
            while ((poss >= 0) && (tmpName.length() > 0) && !isWholeName(tokText, poss, tmpName.length())) {
              poss = tokTextToSearch.indexOf(tmpName, poss + 1);
            }
            if ((poss >= 0) && (tmpName.length() > 0)) {
  
              // Possible match, see if its at an earlier offset or longer than current.
              // The earliest offset wins, and at the same offset the longer name wins. In "T.C +
              // 1", both "T.C" and "C" are found, and "T.C" at offset 0 is used.
              if (((poss < earliestOffset)) ||
                  ((poss == earliestOffset) && (tmpName.length() > bestMatch.length()))) {
                earliestOffset = poss;
                bestMatch = tmpName;
                tokIdx = cntInner;
                madeChanges = true;
              }
            }
          }
          
          if (madeChanges) {
            // Replace the found section of the token with a [X] type marker variable. 
            if (!((Boolean)hasBeenSeen.get(tokIdx)).booleanValue()) {
              hasBeenSeen.set(tokIdx, true);
            }
            // Exactly one occurrence is replaced per pass. For example, "T.C + 1" with T.C at
            // index 0 becomes "[0] + 1". The loop repeats until no name matches.
            tokText = tokText.substring(0, earliestOffset) + "[" + tokIdx + "]" + tokText.substring(earliestOffset+bestMatch.length());
          }
        } // while madeChanges
  
        tok.foundMatch(tokText);
      }
    } // for cnt
  
    // Now put it all back together into a string.
    String result = "";
  
    for (int cnt = 0; cnt < exprParts.size(); cnt++) {
      Token outputTok = (Token)(exprParts.get(cnt));
      result += outputTok.getText();
    }
  
    return result;
  }  

  public static String detokenizeString(String expression,
                                        AbstractTransformation transformation,
                                        boolean usePrimaryTableOnly) throws MdException, RemoteException {
	  return detokenizeString(expression, transformation, usePrimaryTableOnly, false);
  }

  public static String detokenizeString(String expression,
                                        AbstractTransformation transformation,
                                        boolean usePrimaryTableOnly,
                                        boolean doubleQuote) throws MdException, RemoteException {
    if (transformation == null) {
      // Cant do anything without enough data.  So no-op it.
      return expression;
    }

    // Walk through all the substitution variables and create marker lists.
    List longNames = new ArrayList();
    List lookupNames = new ArrayList();

    ListIterator it = transformation.getSubstitutionVariables().listIterator();
    while (it.hasNext()) {
      Variable curVar = (Variable)it.next();
      Root curRoot = curVar.getAssociatedObject();
      if (curRoot != null) {
          // The stored value type selects which form of the name replaces the marker. Any value
          // other than "short name" gives the long form.
          if (curVar.getValueType().equals("short name")) {
            longNames.add(getObjectName(curRoot, usePrimaryTableOnly, false, doubleQuote));
          } else {
            longNames.add(getObjectName(curRoot, usePrimaryTableOnly, true, doubleQuote));            
          }
          // Markers and names are kept in parallel lists. A variable with no associated object
          // adds to neither list, so the pairs stay aligned.
          lookupNames.add(curVar.getMarker());
      }
    }

    return detokenizeString(expression, lookupNames, longNames);
  }  

  public static String detokenizeString(String expr, List markers, List longNames) throws MdException, RemoteException {
    if ((longNames == null) || (markers == null)) {
      // Cant do anything without enough data.  So no-op it.
      return expr;
    }

    // Scan the expression for [x] type patterns and repace them.
    List subStrings = new ArrayList();

    // Use two indexes to track start of the token and where we are so far in the expression.
    int startTokenIdx = 0;
    int curTokenIdx = 0;

    // Used to keep track of the state of the tokenizer as it goes through the string.
    int state = NONE;

    while (curTokenIdx < expr.length()) {
      // Advance one character
      char tok = expr.charAt(curTokenIdx);
      curTokenIdx += 1;

      switch (state) {
      case NONE:
        // Look for a possible start to a token.
        if (tok == '[') {
          // Possibly starting a substitution token.
          curTokenIdx -= 1;
          // When '[' comes right after a previous part, this adds an empty, non-substitutable
          // token, which changes nothing in the output.
          Token newToken = new Token(false, expr.substring(startTokenIdx, curTokenIdx));
          subStrings.add(newToken);
          startTokenIdx = curTokenIdx;
          curTokenIdx += 1;
          state = VARIABLE;
        } else if (tok == '"') {
          // Possibly starting a quoted string.
          state = QUOTE2;
        } else {
          // Otherwise ignore it.
          state = TEXT;
        }
        break;
      case TEXT:
        // Reading in a normal id. Looking for trouble
        if (tok == '"') {
          // Oops, we hit a quoted id, start quoted processing.
          state = QUOTE2;
        } else if (tok == '[') {
          // Hit a possible substituion token.
          curTokenIdx -= 1;
          Token newToken = new Token(false, expr.substring(startTokenIdx, curTokenIdx));
          subStrings.add(newToken);
          startTokenIdx = curTokenIdx;
          curTokenIdx += 1;
          state = VARIABLE;
        } else {
          // This character doesn't mean a substitution token is starting.  Stay in state TEXT.
        }
        break;
      // Only double-quoted text is shielded from marker replacement. Single quotes are treated as
      // ordinary text here.
      case QUOTE2:
        // Reading in a quoted table.col. Thinking we should close this off at some point.
        if (tok == '"') {
          // Close the quoted string; it is never substituted.
          Token newToken = new Token(false, expr.substring(startTokenIdx, curTokenIdx));
          subStrings.add(newToken);
          startTokenIdx = curTokenIdx;
          state = NONE;
        } else {
          // Haven't found the end of a quoted item, so we don't care what this character is, just
          //  keep on reading.
        }
        break;
      case VARIABLE:
        // Looking for the close of a possible substitution variable [X]
        if (tok == ']') {
          // Found a possible match, see if it matches markers.
          Token newToken = new Token(true, expr.substring(startTokenIdx, curTokenIdx));
          subStrings.add(newToken);
          startTokenIdx = curTokenIdx;
          state = NONE;
        } else {
          // Still don't have a whole variable name to test yet.  Continue scanning.
        }
        break;
      }
    }

    // Wrapup the entire string. We probably have an string open.  Close it off and add to list of parts
    if (state != NONE) {
      // An unclosed "[..." or trailing text becomes substitutable, but it is replaced only if it
      // exactly equals a marker.
      Token newToken = new Token(true, expr.substring(startTokenIdx, curTokenIdx));
      subStrings.add(newToken);
    }

    // Now scan the list, and replace the found substitution variables.
    ListIterator it = longNames.listIterator();
    ListIterator marks = markers.listIterator();
    // Pairs are consumed in step, and the walk stops at the end of the shorter list.
    while (it.hasNext() && marks.hasNext()) {
      String tmpName = (String)it.next();
      String tmpMarker = (String)marks.next();
      for (int cnt = 0; cnt < subStrings.size(); cnt++) {
        Token tmp = (Token)(subStrings.get(cnt));
        // A match needs exact text, such as "[2]". "[ 2]" is not replaced.
        if (tmp.canSubstitute() && tmp.getText().equals(tmpMarker)) {
          // Got a match between the token from the expression and the substitution strings so replace it.
          tmp.foundMatch(tmpName);
        }
      }
    }

    // Mark any non-matched substitution variables as being missing...
    for (int cnt = 0; cnt < (subStrings.size() - 1); cnt++) {
      Token curToken = (Token)(subStrings.get(cnt));
      if (curToken.canSubstitute()) {
        curToken.foundMatch(bundle.getString("ExpressionParser.MissingToken"));
      }
    }

    // Now put it all back together into a string.
    String result = "";

    for (int cnt = 0; cnt < subStrings.size(); cnt++) {
      Token outputTok = (Token)(subStrings.get(cnt));
      result += outputTok.getText();
    }

    return result;
  }

  // Private helper: true when the text at start..start+len is not bordered by id characters.
  private static boolean isWholeName(String text, int start, int len) {
    if ((start > 0) && Character.isJavaIdentifierPart(text.charAt(start-1))) return false;
    return !(((start+len) < text.length()) && Character.isJavaIdentifierPart(text.charAt(start+len)));
  }

  // Private helper method used to get object names from Metadata Roots.
  private static String getObjectName(Root obj, boolean usePrimaryTableOnly, boolean addQueryContext, boolean doubleQuote) throws MdException, RemoteException {
      String result = "";
      String quoteType = "'";
      if (doubleQuote) {
    	  quoteType = "\"";
      }

      if (obj instanceof PhysicalTable) {
          PhysicalTable tbl = (PhysicalTable)obj;
          if (addQueryContext) {
              RelationalSchema pkg = tbl.getTablePackage();
              if (pkg instanceof SASLibrary) {
                  // This uses the class-wide server set through setServer, which is shared by all
                  // callers.
                  SASLibrary cl = LibraryUtil.getClientLibrary((SASLibrary)pkg, server);
                  result = cl.getLibref() + ".";
              }
              // A schema used by libraries takes its libref from the first of them. With
              // usePrimaryTableOnly, lib L and table T give "'L'n.'T'n".
              if (pkg instanceof DatabaseSchema) {
                  AssociationList cl = ((DatabaseSchema)pkg).getUsedByPackages();
                  if (cl.size() > 0) {
                      SASLibrary temp = (SASLibrary) cl.get(0);
                      if (usePrimaryTableOnly) {
                        result = quoteType + temp.getLibref() + quoteType + "n.";
                      } else {
                        result = temp.getLibref() + ".";
                      }
                  }
              }
              else {
                  // A table with no package is written in the WORK library, for example "WORK.T".
                  if (pkg == null) {
                      // WORK Library
                      result = "WORK.";
                  }
              }
          }
          if (usePrimaryTableOnly) {
            result += quoteType + ((PhysicalTable)obj).getSASTableName() + quoteType + "n";         
          } else {
            result += ((PhysicalTable)obj).getSASTableName();
          }
      } else if (obj instanceof ExternalTable) {
          // External tables are always qualified with WORK, whatever addQueryContext says.
          String defaultLibraryName = "WORK.";  // default to WORK library. 
          if (usePrimaryTableOnly) {
            result = defaultLibraryName + quoteType + obj.getName() + quoteType + "n";         
          } else {
            result = defaultLibraryName + obj.getName();
          }          
      } else if (obj instanceof Column) {
          Column col = (Column)obj;
          // A column's long form is prefixed with its table name, not its library. For example,
          // T.C, or 'T'n.'C'n when quoted.
          if (addQueryContext && col.getTable() instanceof PhysicalTable) {
              if (usePrimaryTableOnly) {
                result = quoteType + ((PhysicalTable)col.getTable()).getSASTableName() + quoteType + "n.";            
              } else {
                result = ((PhysicalTable)col.getTable()).getSASTableName() + ".";            
              }
          } else if (addQueryContext && col.getTable() instanceof ExternalTable) {
              if (usePrimaryTableOnly) {
                result = quoteType + col.getTable().getName() + quoteType + "n.";
              } else {
                result = col.getTable().getName() + ".";            
              }
          }
          if (usePrimaryTableOnly) {
              result += quoteType + col.getSASColumnName() + quoteType + "n";
          } else {
              result += col.getSASColumnName();
          }
      } else {
          // Other Roots use their plain name. A null Root gives the empty string.
          if (obj != null) {
              result = obj.getName();
          }
      }

      return result;
  }

  /**
   * This method is used to set the target server for the connection.
   *
   * @param newServer The new target server to connect to.
   */

  public static void setServer(ServerContext newServer) {
    // This affects every later call in the process, because the field is static.
    server = newServer;
    return;
  }

}
