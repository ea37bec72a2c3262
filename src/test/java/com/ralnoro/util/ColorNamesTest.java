package com.ralnoro.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class ColorNamesTest {

	@Test
	void namedColorsAreFoundWhileSystemColorsOfTheSameValueAreShown() {
		ColorNames names = new ColorNames();
		// Several system colours share these values and take over their names while shown.
		assertEquals(Color.black, names.getColor("black"));
		assertEquals(Color.lightGray, names.getColor("Light Gray"));
	}
}
