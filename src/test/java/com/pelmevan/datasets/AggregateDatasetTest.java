/*
 * Checks that each comma list and the date range filter the rows, and that a code string is bound
 * as a value rather than pasted into the SQL.
 */
package com.pelmevan.datasets;

import com.pelmevan.model.AggregateDTO;
import org.junit.jupiter.api.Test;

import java.sql.Date;
import java.sql.SQLException;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Each filter of the query narrows the stand-in's three claims: P100001 (status 1, type 0, site 97,
 * reported 2019-01-01), P100002 (2, 1, 98, 2019-03-15) and P100003 (7, 2, 99, 2019-06-30).
 */
class AggregateDatasetTest {

	/**
	 * The range is wide enough to hold all three claims, so in the first four calls only the code
	 * lists decide the result.
	 */
	private static final Date START = Date.valueOf("2019-01-01");
	private static final Date END = Date.valueOf("2019-12-31");

	/**
	 * Rows are compared as a set of policy numbers, so neither row order nor duplicates affect the
	 * assertions.
	 */
	private static Set<String> policies(List<AggregateDTO> rows) {
		return rows.stream().map(AggregateDTO::getPolicyNumber).collect(Collectors.toSet());
	}

	@Test
	void eachCodeListAndTheDateRangeNarrowTheRows() throws SQLException {
		AggregateDataset dataset = new AggregateDataset();
		assertEquals(Set.of("P100001", "P100002", "P100003"),
				policies(dataset.getAggregateDTOs("1,2,7", "0,1,2", "97,98,99", START, END)));
		// Only the reporting-status list is cut to one code here. The next two lines do the same
		// for claim type and for site.
		assertEquals(Set.of("P100003"), policies(dataset.getAggregateDTOs("7", "0,1,2", "97,98,99", START, END)));
		assertEquals(Set.of("P100002"), policies(dataset.getAggregateDTOs("1,2,7", "1", "97,98,99", START, END)));
		assertEquals(Set.of("P100001"), policies(dataset.getAggregateDTOs("1,2,7", "0,1,2", "97", START, END)));
		// Both ends of the range are included.
		assertEquals(Set.of("P100001", "P100002"), policies(dataset.getAggregateDTOs("1,2,7", "0,1,2", "97,98,99",
				START, Date.valueOf("2019-03-15"))));
	}

	@Test
	void codesAreBoundAsValuesNotSqlText() {
		// The whole text reaches the database as one bound value, so it cannot change the query's
		// shape, and the test requires the call to fail rather than return rows.
		assertThrows(SQLException.class,
				() -> new AggregateDataset().getAggregateDTOs("1) OR (1=1", "0,1,2", "97,98,99", START, END));
	}
}
