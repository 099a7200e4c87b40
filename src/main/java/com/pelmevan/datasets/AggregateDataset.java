/*
 * Builds and runs the claims query for one set of report filters. getAggregateDTOs appends three
 * IN lists and a date range to Constants.query2, while placeholders records each code in a shared
 * list in the same order as its ? marks. The codes are then bound from that list, followed by the
 * two dates, so the order of appends and the order of binding must stay in step. connect opens a
 * new connection from database.properties on every call, and each result row becomes one
 * AggregateDTO.
 */
package com.pelmevan.datasets;

import com.pelmevan.model.AggregateDTO;
import com.pelmevan.util.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Runs the claims query against the database named in database.properties and turns each row
 * into an AggregateDTO.
 */
public class AggregateDataset {

	/**
	 * Completes Constants.query2, which ends at "REPORTING_STATUS IN ", with the other filters.
	 * Every code and both dates are bound as parameters, one placeholder each.
	 */
	public List<AggregateDTO> getAggregateDTOs(String reportingStatus, String claimType, String policySite,
			Date startDate, Date endDate) throws SQLException {
		// Filled by placeholders in the order the IN lists are appended, which is also the order
		// of the ? marks, so the element at index i binds to parameter i+1.
		List<String> codes = new ArrayList<>();
		// For "1,2", "0" and "97,98" the lists read (?,?), (?) and (?,?), and codes holds
		// 1,2,0,97,98 on parameters 1 to 5, so the two dates take 6 and 7.
		String sql = Constants.query2 + placeholders(reportingStatus, codes)
				+ " AND CLM.CLAIMTYPE IN " + placeholders(claimType, codes)
				+ " AND CLMPOL.POLICY_SITE IN " + placeholders(policySite, codes)
				+ " AND CLMPOL.DATE_REPORTED BETWEEN ? AND ?";

		List<AggregateDTO> aggregateDTOs = new ArrayList<>();
		// Both resources close in reverse order when the block ends, even after an exception, so
		// each call opens and releases its own connection.
		try (Connection connection = connect(); PreparedStatement statement = connection.prepareStatement(sql)) {
			int index = 1;
			for (String code : codes) {
				statement.setString(index++, code);
			}
			// The start date goes right after the last code, so its index depends on how many
			// codes the three lists held.
			statement.setDate(index++, startDate);
			statement.setDate(index, endDate);
			try (ResultSet rs = statement.executeQuery()) {
				while (rs.next()) {
					// Each row is copied out while the cursor is on it, so the list keeps the
					// database's order and is empty when nothing matches.
					aggregateDTOs.add(new AggregateDTO(rs));
				}
			}
		}
		return aggregateDTOs;
	}

	/**
	 * Splits a comma-separated code list such as "1,2,3", adds its codes to the values to bind
	 * and returns an IN list with a placeholder for each, such as "(?,?,?)".
	 */
	private static String placeholders(String codeList, List<String> codes) {
		StringBuilder in = new StringBuilder("(");
		// Codes are not trimmed, so "1, 2" binds " 2", and an empty list still yields one
		// placeholder, bound to an empty string.
		for (String code : codeList.split(",")) {
			codes.add(code);
			// A length above 1 means a code is already in the list, so only the first placeholder
			// goes in without a comma.
			in.append(in.length() > 1 ? ",?" : "?");
		}
		return in.append(")").toString();
	}

	/**
	 * Opens a connection with the url, user and password of database.properties on the class
	 * path, so that pointing the report at another database needs no code change.
	 */
	private static Connection connect() throws SQLException {
		Properties settings = new Properties();
		// The properties are read again on every call, and an IOException is rethrown as
		// SQLException so callers deal with one exception type.
		try (InputStream in = AggregateDataset.class.getResourceAsStream("/database.properties")) {
			settings.load(in);
		} catch (IOException e) {
			throw new SQLException("Cannot read database.properties", e);
		}
		return DriverManager.getConnection(settings.getProperty("url"), settings.getProperty("user"),
				settings.getProperty("password"));
	}
}
