/*
 * Checks that identities compare by numeric type and id whatever form the type was given in, and
 * still do after Java serialization. It also checks that an identity can be taken from an
 * Identifiable, and that a non-numeric type or a blank id is refused.
 */
package com.ralnoro.svcs.commons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

class ObjectIdentityTest {

	@Test
	void identitiesCompareByNumericTypeAndIdAndSurviveSerialization() throws Exception {
		// The string "007" parses to 7, so this equals the identity built from 7L and has the same
		// hash.
		ObjectIdentity text = new ObjectIdentity("007", "A5X.B0000001");
		ObjectIdentity number = new ObjectIdentity(7L, "A5X.B0000001");
		assertEquals(number, text);
		assertEquals(number.hashCode(), text.hashCode());
		assertNotEquals(number, new ObjectIdentity(8L, "A5X.B0000001"));

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(text);
		}
		ObjectIdentity read;
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			read = (ObjectIdentity) in.readObject();
		}
		// The type read back is the number 7, not the string it was built from.
		assertEquals(7L, read.getObjectType());
		assertEquals(number, read);
	}

	@Test
	void anIdentifiableGivesItsTypeAndIdAndBadTypesAreRefused() {
		Identifiable folder = new Identifiable() {
			public long getObjectType() {
				return 42L;
			}

			public String getId() {
				return "F1";
			}

			public void setId(String id) {
			}
		};
		assertEquals(new ObjectIdentity(42L, "F1"), new ObjectIdentity(folder));
		assertThrows(NumberFormatException.class, () -> new ObjectIdentity("12a", "x"));
		// An id of one space counts as blank and is refused.
		assertThrows(IllegalArgumentException.class, () -> new ObjectIdentity(1L, " "));
	}
}
