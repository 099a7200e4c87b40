/*
 * Renders the report to HTML in a temporary folder, with filters that admit only the claim
 * reported in January, then checks the page's text. It checks both that the values of that claim
 * appear and that a claim from outside the range does not.
 */
package com.pelmevan.test;

import org.eclipse.birt.report.engine.api.ReportRunner;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs reports/aggregate.rptdesign through BIRT's own launcher, as the README's report command
 * does, so the engine itself calls the data set.
 */
class ReportTest {

	@Test
	void reportListsTheClaimsThatMatchItsParameters(@TempDir Path dir) throws Exception {
		Path html = dir.resolve("claims.html");
		// runrender runs and renders the report in one pass, and each -p sets one report parameter
		// as name=value.
		int code = new ReportRunner(new String[] { "-m", "runrender", "-f", "html", "-o", html.toString(),
				"-p", "reportingStatus=1,2,3", "-p", "claimType=0,1", "-p", "policySite=97,98,99",
				"-p", "startDate=2019-01-01", "-p", "endDate=2019-01-31", "reports/aggregate.rptdesign" }).execute();

		// The launcher must return 0 before the page is read at all.
		assertEquals(0, code);
		String report = Files.readString(html);
		// These are plain substring checks, and 312.5 also matches 312.50, so the test holds
		// whether or not the page keeps the trailing zero.
		for (String value : new String[] { "P100001", "C1001", "Death", "Hartford", "Pending", "312.5" }) {
			assertTrue(report.contains(value), value);
		}
		// Reported in March, outside the range.
		assertFalse(report.contains("P100002"));
	}
}
