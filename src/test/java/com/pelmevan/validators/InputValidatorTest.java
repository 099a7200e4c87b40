/*
 * Pins down the date rules that InputValidator applies to report parameters.
 */
package com.pelmevan.validators;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class InputValidatorTest {

	private final InputValidator validator = new InputValidator();

	@Test
	void dateValidatorTakesOnlyRealDaysWrittenYearMonthDay() {
		assertTrue(validator.dateValidator("2019-01-01"));
		// A leap day passes, which shows that strict resolution still accepts days that exist.
		assertTrue(validator.dateValidator("2020-02-29"));
		// Covers an impossible day, month 13, a wrong separator, missing zero padding, trailing
		// text, empty text and null. Each string also serves as its own failure message.
		for (String bad : new String[] { "2019-02-30", "2019-13-01", "2019/01/01", "2019-1-1", "2019-01-01x", "", null }) {
			assertFalse(validator.dateValidator(bad), bad);
		}
	}

	@Test
	void dateCheckTakesStartOnOrBeforeEnd() throws Exception {
		// Equal days count as a valid range, and a later start does not.
		assertTrue(validator.dateCheck("2019-01-01", "2019-01-01"));
		assertTrue(validator.dateCheck("2018-12-31", "2019-01-01"));
		assertFalse(validator.dateCheck("2019-01-02", "2019-01-01"));
	}
}
