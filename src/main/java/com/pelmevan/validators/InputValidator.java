/*
 * Wraps DateConverter to answer yes or no about a single date string and to compare two of them.
 */
package com.pelmevan.validators;

import com.pelmevan.util.DateConverter;

import java.text.ParseException;

/**
 * Checks the report's date parameters before any query is built, so that bad input ends in an
 * empty result instead of an exception.
 */
public class InputValidator {

	/**
	 * DateConverter keeps only a static formatter, so one instance can serve every call.
	 */
	private final DateConverter dateConverter = new DateConverter();

	/**
	 * True only for a real calendar day written yyyy-MM-dd; a missing parameter arrives as null
	 * and is refused too.
	 */
	public boolean dateValidator(String date) {
		// Checked first because parsing null throws NullPointerException rather than
		// ParseException, and the catch below would miss it.
		if (date == null) {
			return false;
		}
		try {
			dateConverter.converter(date);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}

	/**
	 * True when the start day is on or before the end day, so a one-day range passes. Both
	 * strings must already have passed dateValidator.
	 */
	public boolean dateCheck(String startDate, String endDate) throws ParseException {
		// after means strictly later, so equal days give false and the negation returns true. A
		// string that was never validated throws ParseException here.
		return !dateConverter.converter(startDate).after(dateConverter.converter(endDate));
	}
}
