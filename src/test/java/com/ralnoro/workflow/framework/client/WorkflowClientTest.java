/*
 * Fills the workflow client's data classes as a client would and checks what they accept and
 * return. TaskDataMap trims its keys and refuses blank keys and values of unsupported types.
 * TaskDataObject refuses values of another type and XML without a schema, and compares by type and
 * id. The QueryRestrictions builders pair labels, values and comparators by position, and
 * ParticipantFilter matches everything on an axis until something is added to it.
 */
package com.ralnoro.workflow.framework.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralnoro.workflow.framework.client.impl.TaskDataObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The workflow client's data classes as a client fills them for the workflow services.
 */
class WorkflowClientTest {

	@Test
	void taskDataMapTakesOnlyWorkflowValuesUnderTrimmedKeys() throws DataFormatException {
		TaskDataMap map = new TaskDataMap();
		// The key is trimmed, so the value is found under "amount".
		map.add(" amount ", 150);
		map.add("items", Arrays.asList("a", "b"));
		assertEquals(150, map.get("amount"));
		assertEquals("Bad key", assertThrows(DataFormatException.class, () -> map.add("  ", "x")).getMessage());
		// A value that is no workflow value type is refused.
		assertThrows(DataFormatException.class, () -> map.add("k", new Object()));
	}

	@Test
	void taskDataObjectHoldsOnlyValuesOfItsType() throws DataFormatException {
		TaskDataObject number = new TaskDataObject(DataObject.ObjectType.fromValue("Number"), "n1", "Amount", null,
				null, null, null, null, Collections.singletonMap("unit", "EUR"));
		number.setNumber(42);
		assertEquals(42, number.getNumber());
		assertEquals("EUR", number.getAttribute("unit"));
		// The message names the type that was asked for, then the type the object holds.
		assertEquals("ExpectedType: TEXT Actual Type: NUMBER",
				assertThrows(DataFormatException.class, () -> number.setText("x")).getMessage());

		TaskDataObject xml = new TaskDataObject(DataObject.ObjectType.fromValue("XML Object"));
		// An XML value is refused until a schema is set. Once one is set, the value is stored
		// trimmed.
		assertThrows(DataFormatException.class, () -> xml.setXMLValue("<a/>"));
		xml.setSchema("order.xsd");
		xml.setXMLValue("  <a/> ");
		assertEquals("<a/>", xml.getXMLValue());

		// Objects with the same type and id are equal even when their names differ, and
		// fromValue("Number") gives the same type as NUMBER.
		assertEquals(number, new TaskDataObject(DataObject.ObjectType.NUMBER, "n1", "Other", null, null, null, null, null, null));
		// Two objects built with no id are not equal even when their types match.
		assertNotEquals(new TaskDataObject(DataObject.ObjectType.TEXT), new TaskDataObject(DataObject.ObjectType.TEXT));
	}

	@Test
	void queryRestrictionsPairLabelsValuesAndComparators() {
		// Amount is paired with 100 and GT, and State with "open" and EQUALS. TaskState value 2 is
		// STARTED, and the final true marks root-only.
		QueryRestrictions data = QueryRestrictions.buildQueryRestrictionsForTaskData(Arrays.asList("Amount", "State"),
				Arrays.<Object>asList(100, "open"), Arrays.asList(QueryComponentRestriction.LogicComparator.GT,
						QueryComponentRestriction.LogicComparator.EQUALS), null, TaskInfo.TaskState.fromValue(2), true);
		assertTrue(data.isRootOnly());
		// The first restriction is an ALL_OF group of the data restrictions in list order, and the
		// second is the task-state restriction.
		AggregateQueryRestriction aggregate = (AggregateQueryRestriction) data.getQueryRestrictions().get(0);
		assertEquals(AggregateQueryRestriction.Aggregate.ALL_OF, aggregate.getAggregate());
		DataObjectQueryRestriction state = (DataObjectQueryRestriction) aggregate.getQueryRestrictions().get(1);
		assertEquals("open", state.getDataValue());
		assertEquals(TaskInfo.TaskState.STARTED,
				((TaskQueryRestriction) data.getQueryRestrictions().get(1)).getFieldValue());
		// The values list is longer than the labels and comparators lists, so the call is refused.
		assertThrows(IllegalArgumentException.class, () -> QueryRestrictions.buildQueryRestrictionsForTaskData(
				Arrays.asList("Amount"), Arrays.<Object>asList(1, 2), Arrays.asList(QueryComponentRestriction.LogicComparator.GT),
				null, null, false));

		List<Participant> participants = Collections.singletonList(
				new Participant("alice", Participant.ParticipantType.USER, Participant.WorkflowRole.OWNER));
		QueryRestriction byParticipant = QueryRestrictions.buildQueryRestrictionsForParticipant(participants, null, false)
				.getQueryRestrictions().get(0);
		assertEquals(QueryRestriction.RestrictionType.ParticipantQueryRestriction, byParticipant.getRestrictionType());
		assertEquals(participants, ((ParticipantQueryRestriction) byParticipant).getParticipants());
	}

	@Test
	void participantFilterMatchesAllUntilRolesOrTypesAreAdded() {
		// Built with only the GROUP type, the filter matches every role but no other type.
		ParticipantFilter filter = new ParticipantFilter(Participant.ParticipantType.GROUP);
		assertTrue(filter.isFiltered(Participant.WorkflowRole.ADMINISTRATOR));
		assertTrue(filter.isFiltered(Participant.ParticipantType.GROUP));
		assertFalse(filter.isFiltered(Participant.ParticipantType.USER));
		filter.addRole(Participant.WorkflowRole.OWNER);
		// Once a role is added, only the added roles match.
		assertFalse(filter.isFiltered(Participant.WorkflowRole.ADMINISTRATOR));
	}
}
