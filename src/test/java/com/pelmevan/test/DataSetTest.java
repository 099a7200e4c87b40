/*
 * Exercises com.pelmevan.test.Test as a data set. open takes the report parameters as strings,
 * next returns one AggregateDTO per call and then null, and close ends the read. The tests cover
 * the rows and amounts returned, the empty result for invalid dates, and the text that main
 * prints.
 */
package com.pelmevan.test;

import com.pelmevan.model.AggregateDTO;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Drives the data set the way BIRT does, open then next until null then close, against the
 * stand-in database of stubs/claims.sql.
 */
class DataSetTest {

	/**
	 * The values are strings, as report parameters are, and the status list 1 to 5 leaves out
	 * status 7.
	 */
	private static Map<String, Object> parameters(String startDate, String endDate) {
		Map<String, Object> parameters = new HashMap<>();
		parameters.put("reportingStatus", "1,2,3,4,5");
		parameters.put("claimType", "0,1,2");
		parameters.put("policySite", "97,98,99,100");
		parameters.put("startDate", startDate);
		parameters.put("endDate", endDate);
		return parameters;
	}

	@Test
	void openLoadsTheMatchingClaimsAndNextHandsThemOutThenNull() throws Exception {
		// The name is written out in full because Test alone already refers to the imported JUnit
		// annotation in this file.
		com.pelmevan.test.Test dataSet = new com.pelmevan.test.Test();
		dataSet.open(null, parameters("2019-01-01", "2019-12-31"));
		Map<String, AggregateDTO> rows = new HashMap<>();
		// Rows are keyed by policy number, so the checks below do not depend on row order.
		for (Object row = dataSet.next(); row != null; row = dataSet.next()) {
			rows.put(((AggregateDTO) row).getPolicyNumber(), (AggregateDTO) row);
		}
		dataSet.close();

		// P100003 has reporting status 7, outside the list.
		assertEquals(2, rows.size());
		AggregateDTO first = rows.get("P100001");
		assertEquals("C1001", first.getClaimNumber());
		assertEquals("Death", first.getClaimType());
		assertEquals("East", first.getRegion());
		// BigDecimal equals also compares scale, so 95000.00 would not equal 95000 and the two
		// decimals have to survive the mapping.
		assertEquals(new BigDecimal("95000.00"), first.getPolFaceAmountPaid());
		assertEquals(new BigDecimal("312.50"), first.getInterestPaid());
		assertEquals(new BigDecimal("1200.00"), rows.get("P100002").getLoanWithheld());
		// Expects the iterator field to be null once the rows are drained and close has run.
		assertNull(dataSet.iterator);
	}

	@Test
	void badOrMissingDatesGiveAnEmptyCursor() throws Exception {
		com.pelmevan.test.Test dataSet = new com.pelmevan.test.Test();
		// The three cases are a missing end date, a day that does not exist, and a start after the
		// end. The same object is reopened each time without a close.
		for (Map<String, Object> parameters : List.of(parameters("2019-01-01", null),
				parameters("2019-02-30", "2019-12-31"), parameters("2019-12-31", "2019-01-01"))) {
			dataSet.open(null, parameters);
			assertNull(dataSet.next());
		}
	}

	@Test
	void mainPrintsBothDatesThenTheQuery() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Autoflush makes sure everything main prints is in the buffer before it is read.
		System.setOut(new PrintStream(printed, true));
		try {
			com.pelmevan.test.Test.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// \R matches any line break, so the split works with both \n and \r\n endings.
		String[] lines = printed.toString().split("\\R");
		// The first two printed lines must both be the date, and the third must be the start of
		// the query text.
		assertEquals("2019-01-01", lines[0]);
		assertEquals("2019-01-01", lines[1]);
		assertTrue(lines[2].startsWith("SELECT DISTINCT CLMPOL.POLICYNUMBER"));
	}
}
