/*
 * Parses a strict yyyy-MM-dd string into a java.sql.Date and reports any failure as a checked
 * ParseException, which InputValidator turns into true or false.
 */
package com.pelmevan.util;

import java.sql.Date;
import java.text.ParseException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

/**
 * Turns the report's date parameters, written yyyy-MM-dd, into the java.sql.Date values that the
 * claims query binds.
 */
public class DateConverter {

	/**
	 * Strict, so that a day that does not exist, such as 2019-02-30, is refused instead of being
	 * rolled over into the next month.
	 */
	private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("uuuu-MM-dd")
			.withResolverStyle(ResolverStyle.STRICT);

	/**
	 * Throws ParseException when the text is not a real calendar day in yyyy-MM-dd form.
	 */
	public Date converter(String date) throws ParseException {
		try {
			// The pattern uses uuuu because under STRICT resolution a yyyy year-of-era cannot
			// resolve without an era. The whole text must be consumed, so trailing characters
			// fail.
			return Date.valueOf(LocalDate.parse(date, FORMAT));
		} catch (DateTimeParseException e) {
			// Carries the index where parsing stopped, such as 4 when a slash follows the year.
			throw new ParseException("Not a yyyy-MM-dd date: " + date, e.getErrorIndex());
		}
	}
}
