/*
 * Drives Evaluator through decision expressions whose ${...} operands StudioOperandRetriever looks
 * up in a map from ids to Process and Operand objects. processTree rebuilds that map before each
 * test. It registers every object through add, which also links the object into its parent's
 * operand or subprocess list, and gives the retriever the Review process to start from. The other
 * tests check the messages DecisionBooleanExpression gives for malformed input and the text
 * DumpVisitor rebuilds from a parsed Condition.
 */
package com.ralnoro.workflow.policy.client.decision;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.workflow.engine.WorkflowObjectId;
import com.ralnoro.workflow.engine.mediation.Operand;
import com.ralnoro.workflow.engine.mediation.Process;
import com.ralnoro.workflow.policy.client.decision.parse.Condition;
import com.ralnoro.workflow.policy.client.decision.parse.ParseException;

import java.io.StringReader;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Decision expressions parsed by Condition and evaluated on the operands of a process tree: Root
 * (Amount 150, Due: a date) with the subprocess Review (State "open", Count "42").
 */
class EvaluatorTest {

	/**
	 * Keeps insertion order, and its size before each put numbers the next id. The setup therefore
	 * gives id0 to Root, id1 to Review, id2 to Amount, id3 to Due, id4 to State and id5 to Count.
	 */
	private final Map<WorkflowObjectId, Object> objects = new LinkedHashMap<WorkflowObjectId, Object>();

	private Evaluator evaluator;

	/**
	 * Registers the object under a fresh id. Given a parent, it also appends that id to the
	 * parent's subprocess list when subprocess is true, or else to its operand list; with a null
	 * parent the object is only registered.
	 */
	private WorkflowObjectId add(Object object, Process parent, boolean subprocess) {
		WorkflowObjectId id = new WorkflowObjectId("id" + objects.size());
		objects.put(id, object);
		if (null != parent) {
			(subprocess ? parent.getSubprocesses() : parent.getOperands()).add(id);
		}
		return id;
	}

	@BeforeEach
	void processTree() {
		Process root = new Process("Root", null);
		WorkflowObjectId rootId = add(root, null, false);
		Process review = new Process("Review", rootId);
		add(review, root, true);
		add(new Operand("Amount", "Number", 150), root, false);
		add(new Operand("Due", "Date", new Date(86400000L * 365)), root, false);
		add(new Operand("State", "Text", "open"), review, false);
		add(new Operand("Count", "Text", "42"), review, false);
		evaluator = new Evaluator();
		// Starting from Review, a plain ${State} finds Review's own operand and ${Amount} reaches
		// the root's, as the first test shows.
		evaluator.setOperandRetriever(new StudioOperandRetriever(objects, review));
	}

	@Test
	void evaluatesRelationsOfOperandsLiteralsAndFunctions() throws Exception {
		assertTrue(evaluator.evaluate("${Amount} > 100 && UPCASE(${State}) = \"OPEN\""));
		// Count holds the text "42" yet adds as a number, so 42 + 1 = 43. The bare name Count also
		// reads the operand; since 42 < 10 is false, not makes the second part true.
		assertTrue(evaluator.evaluate("${Count} + 1 == 43 and not (Count < 10)"));
		assertTrue(evaluator.evaluate("${/Root/Review/State} = 'open' || ${Amount} = 0"));
		// Checks unary minus, remainder and a hex literal: -2 * 3 is -6, 7 % 3 is 1, and 0x10 is
		// 16.
		assertTrue(evaluator.evaluate("-2 * 3 = -6 && 7 % 3 = 1 && 0x10 = 16"));
		// Due lies 365 days of milliseconds after the epoch, so TODAY() is later than it.
		assertTrue(evaluator.evaluate("DATEPART(${Due}) - 1 < ${Due} && TODAY() > ${Due}"));
		// 150 >= 150.0 holds across the integer and decimal forms, so the negation is false.
		assertFalse(evaluator.evaluate("!(${Amount} >= 150.0)"));
		// NUMBER arithmetic keeps every digit, and a quotient that does not terminate is rounded
		assertTrue(evaluator.evaluate("${Amount} * 1000000 + 1 = 150000001 && ${Amount} / 7 > 21"));
	}

	@Test
	void failsOnUnknownOperandsAndFunctions() {
		EvaluationException missing = assertThrows(EvaluationException.class, () -> evaluator.evaluate("${Missing} = 1"));
		// The message names the operand as written, without the ${}.
		assertEquals("The data object \"Missing\" cannot be found.", missing.getMessage());
		// UPCASE is known but LOWCASE is not, so the call throws instead of evaluating to false.
		assertThrows(EvaluationException.class, () -> evaluator.evaluate("LOWCASE(${State}) = 'open'"));
		// a full path through a subprocess that does not exist finds nothing, not the root's operand
		assertThrows(EvaluationException.class, () -> evaluator.evaluate("${/Root/Nope/Amount} = 150"));
	}

	@Test
	void validationReportsWhereTheExpressionIsMalformed() {
		assertEquals(DecisionBooleanExpression.RESULT_OK,
				new DecisionBooleanExpression("ok", "${Review/State} != 'closed'").performExpressionValidition());
		// The input is 10 characters long, so its end is reported at column 11, and only ")" could
		// close it.
		assertEquals("Unexpected end of the expression at line 1, column 11. Was expecting one of: \")\"",
				new DecisionBooleanExpression("open", "(1 + 2 * 3").performExpressionValidition());
		// A single & is not an operator. It sits at column 11, after the 9 characters of ${Amount}
		// and a space.
		assertTrue(new DecisionBooleanExpression("bits", "${Amount} & 3").performExpressionValidition()
				.startsWith("Encountered \"&\" at line 1, column 11."));
		assertEquals("Lexical error at line 2, column 3. Not closed: 'abc",
				new DecisionBooleanExpression("quote", "1 =\n  'abc").performExpressionValidition());
	}

	@Test
	void dumpRebuildsTheExpressionAndListsItsOperands() throws ParseException {
		Condition condition = new Condition(new StringReader("${../Sub Process/Amount} > 1 && (a || !b < -2.5)"));
		condition.parse();
		DumpVisitor dump = new DumpVisitor();
		condition.getTopNode().jjtAccept(dump, null);
		// The dump wraps every binary relation in parentheses and drops the ${} from operands. It
		// applies ! to the whole relation b < -2.5.
		assertEquals("((../Sub Process/Amount > 1) && (a || !(b < -2.5)))", dump.exprBuf.toString());
		// Operands are listed as met, left to right, each with a tab before and a newline after;
		// the path keeps its ../ and its space.
		assertEquals("\t../Sub Process/Amount\n\ta\n\tb\n", dump.operandBuf.toString());
	}
}
