/*
 * Holds one claims-report row as values copied out of a JDBC result row. AggregateDataset calls
 * the constructor once per row while the result set is open, and afterwards the report and tests
 * only call the getters. Every column is fetched by its label, so if the query does not select a
 * label, the constructor throws SQLException and the whole query call fails. Nullable numbers use
 * wrapper types, so a SQL NULL stays null instead of becoming 0.
 */
package com.pelmevan.model;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * One row of the claims report: a property for every column that Constants.query2 selects, named
 * after the column's alias. BIRT's POJO data set reads the columns through the getters; codes and
 * flags are Integer and the outer-joined values may be null.
 */
public class AggregateDTO {
	/**
	 * Text columns keep exactly what getString returns, with no trimming or conversion.
	 */
	private String policyNumber;
	private String claimNumber;
	private String processingSite;
	private Integer claimCause;
	/**
	 * The two identifiers are Long, so values beyond the int range are kept.
	 */
	private Long clientId;
	private Long claimPolicyId;
	private Integer clientTypeId;
	private String searchCompanyName;
	private String searchLastName;
	/**
	 * Policy-side flags come from the PolFlag columns. The same nine names appear again below with
	 * ClmFlag for the claim side.
	 */
	private Integer polFlagContestable;
	private Integer polFlagCompromised;
	private Integer polFlagUnderLegalReview;
	private Integer polFlagPaidToInterpleader;
	private Integer polFlagCommonDisasterClause;
	private Integer polFlagBpoUnderInvestigation;
	private Integer polFlagBpoClaimDeferred;
	private Integer polFlagBpoViaticalClaim;
	private Integer polFlagBpoClientReviewRequired;
	/**
	 * Read only from the ClmFlag columns, never from the PolFlag ones, so each side keeps its own
	 * value.
	 */
	private Integer clmFlagContestable;
	private Integer clmFlagCompromised;
	private Integer clmFlagUnderLegalReview;
	private Integer clmFlagPaidToInterpleader;
	private Integer clmFlagCommonDisasterClause;
	private Integer clmFlagBpoUnderInvestigation;
	private Integer clmFlagBpoClaimDeferred;
	private Integer clmFlagBpoViaticalClaim;
	private Integer clmFlagBpoClientReviewRequired;
	/**
	 * Dates hold exactly what getDate returns, null when the column is NULL.
	 */
	private Date datePolicyReported;
	private String region;
	private String company;
	private String insFirst;
	private String insMiddle;
	private String claimType;
	private String insInd;
	private String majorLob;
	private String payAdj;
	private String splHandleCode;
	private String manner;
	private String causeOfDeath;
	private Date notifiedDate;
	private Date datePolicyEntered;
	private Date issueDate;
	private String issueState;
	private Date closedDate;
	private String claimStatus;
	private String examiner;
	private Date dateOfLoss;
	private Date cyberPaidDate;
	private String polRptngStatus;
	private String policyStatus;
	private String policyManagementStatus;
	private String productType;
	private String reportingProductType;
	private String productSubtype;
	private String planCode;
	private String parType;
	/**
	 * Integer rather than int, so a missing age stays null.
	 */
	private Integer issueAge;
	private String beagleInd;
	/**
	 * Money columns are BigDecimal, which keeps the exact digits and scale, so 312.50 and 312.5
	 * are not equal under equals.
	 */
	private BigDecimal csaFaceAmt;
	private String bulkCode;
	private BigDecimal polGrossAmt;
	private BigDecimal polNetAmt;
	private BigDecimal polRemBal;
	private String insuredGender;
	private String insResSt;
	private BigDecimal cmAFaceAmt;
	private BigDecimal adbBenAmt;
	private BigDecimal puaAmt;
	private BigDecimal polFaceAmountPaid;
	private BigDecimal polAdbAmountPaid;
	private BigDecimal puaAmountPaid;
	private BigDecimal premAdjustPaid;
	private BigDecimal dividendsPaid;
	private BigDecimal loanWithheld;
	private BigDecimal interestPaid;

	/**
	 * Fills every property from the current row of the result set, reading each column by its
	 * label so that the order of the select list does not matter.
	 */
	public AggregateDTO(ResultSet rs) throws SQLException {
		// Every read here takes the current row only, so the caller must already have moved the
		// cursor with next while the result set is still open.
		policyNumber = rs.getString("policyNumber");
		claimNumber = rs.getString("claimNumber");
		processingSite = rs.getString("processingSite");
		// getObject with Integer.class keeps NULL as null, whereas getInt would return 0 and hide
		// the difference.
		claimCause = rs.getObject("claimCause", Integer.class);
		// Upper-case labels still match, because JDBC compares column labels without regard to
		// case.
		clientId = rs.getObject("CLIENT_ID", Long.class);
		claimPolicyId = rs.getObject("CLAIMPOLICYID", Long.class);
		clientTypeId = rs.getObject("CLIENT_TYPE_ID", Integer.class);
		searchCompanyName = rs.getString("SEARCH_COMPANY_NAME");
		searchLastName = rs.getString("SEARCH_LAST_NAME");
		// The Pol and Clm prefixes separate the policy and claim versions of the same flag, so the
		// query has to select both under distinct aliases.
		polFlagContestable = rs.getObject("PolFlagCONTESTABLE", Integer.class);
		polFlagCompromised = rs.getObject("PolFlagCOMPROMISED", Integer.class);
		polFlagUnderLegalReview = rs.getObject("PolFlagUNDERLEGALREVIEW", Integer.class);
		polFlagPaidToInterpleader = rs.getObject("PolFlagPAIDTOINTERPLEADER", Integer.class);
		polFlagCommonDisasterClause = rs.getObject("PolFlagCOMMONDISASTERCLAUSE", Integer.class);
		polFlagBpoUnderInvestigation = rs.getObject("PolFlagBPO_UNDERINVESTIGATION", Integer.class);
		polFlagBpoClaimDeferred = rs.getObject("PolFlagBPO_CLAIMDEFERRED", Integer.class);
		polFlagBpoViaticalClaim = rs.getObject("PolFlagBPO_VIATICALCLAIM", Integer.class);
		polFlagBpoClientReviewRequired = rs.getObject("PolFlagBPO_CLIENTREVIEWREQUIRED", Integer.class);
		clmFlagContestable = rs.getObject("ClmFlagCONTESTABLE", Integer.class);
		clmFlagCompromised = rs.getObject("ClmFlagCOMPROMISED", Integer.class);
		clmFlagUnderLegalReview = rs.getObject("ClmFlagUNDERLEGALREVIEW", Integer.class);
		clmFlagPaidToInterpleader = rs.getObject("ClmFlagPAIDTOINTERPLEADER", Integer.class);
		clmFlagCommonDisasterClause = rs.getObject("ClmFlagCOMMONDISASTERCLAUSE", Integer.class);
		clmFlagBpoUnderInvestigation = rs.getObject("ClmFlagBPO_UNDERINVESTIGATION", Integer.class);
		clmFlagBpoClaimDeferred = rs.getObject("ClmFlagBPO_CLAIMDEFERRED", Integer.class);
		clmFlagBpoViaticalClaim = rs.getObject("ClmFlagBPO_VIATICALCLAIM", Integer.class);
		clmFlagBpoClientReviewRequired = rs.getObject("ClmFlagBPO_CLIENTREVIEWREQUIRED", Integer.class);
		// getDate gives null for NULL, so an unset date stays null rather than becoming a default
		// day.
		datePolicyReported = rs.getDate("datePolicyReported");
		region = rs.getString("region");
		company = rs.getString("company");
		insFirst = rs.getString("insFirst");
		insMiddle = rs.getString("insMiddle");
		// The value is whatever text the query returns for the row, while AggregateDataset filters
		// CLM.CLAIMTYPE by codes. The tests read back a word such as "Death" after filtering on
		// 0,1,2.
		claimType = rs.getString("claimType");
		insInd = rs.getString("insInd");
		majorLob = rs.getString("majorLob");
		payAdj = rs.getString("payAdj");
		splHandleCode = rs.getString("splHandleCode");
		manner = rs.getString("manner");
		causeOfDeath = rs.getString("causeOfDeath");
		notifiedDate = rs.getDate("notifiedDate");
		datePolicyEntered = rs.getDate("datePolicyEntered");
		issueDate = rs.getDate("issueDate");
		issueState = rs.getString("issueState");
		closedDate = rs.getDate("closedDate");
		claimStatus = rs.getString("claimStatus");
		examiner = rs.getString("examiner");
		dateOfLoss = rs.getDate("dateOfLoss");
		cyberPaidDate = rs.getDate("cyberPaidDate");
		polRptngStatus = rs.getString("polRptngStatus");
		policyStatus = rs.getString("policyStatus");
		policyManagementStatus = rs.getString("policyManagementStatus");
		productType = rs.getString("productType");
		reportingProductType = rs.getString("reportingProductType");
		productSubtype = rs.getString("productSubtype");
		planCode = rs.getString("planCode");
		parType = rs.getString("parType");
		// Uses the same null-keeping read as the codes and flags above.
		issueAge = rs.getObject("issueAge", Integer.class);
		beagleInd = rs.getString("beagleInd");
		// getBigDecimal returns null for NULL and otherwise keeps the column's scale, which the
		// tests compare exactly.
		csaFaceAmt = rs.getBigDecimal("csaFaceAmt");
		bulkCode = rs.getString("bulkCode");
		polGrossAmt = rs.getBigDecimal("polGrossAmt");
		polNetAmt = rs.getBigDecimal("polNetAmt");
		polRemBal = rs.getBigDecimal("polRemBal");
		insuredGender = rs.getString("insuredGender");
		insResSt = rs.getString("insResSt");
		cmAFaceAmt = rs.getBigDecimal("cmAFaceAmt");
		adbBenAmt = rs.getBigDecimal("adbBenAmt");
		puaAmt = rs.getBigDecimal("puaAmt");
		polFaceAmountPaid = rs.getBigDecimal("polFaceAmountPaid");
		polAdbAmountPaid = rs.getBigDecimal("polAdbAmountPaid");
		puaAmountPaid = rs.getBigDecimal("puaAmountPaid");
		premAdjustPaid = rs.getBigDecimal("premAdjustPaid");
		dividendsPaid = rs.getBigDecimal("dividendsPaid");
		loanWithheld = rs.getBigDecimal("loanWithheld");
		// Every field is now set, possibly to null. With no setters, the row cannot change after
		// this point.
		interestPaid = rs.getBigDecimal("interestPaid");
	}

	/**
	 * Each getter returns its stored reference unchanged. BIRT reads the columns through these
	 * getters, so what it sees depends on their names, not on the field names.
	 */
	public String getPolicyNumber() {
		return policyNumber;
	}

	public String getClaimNumber() {
		return claimNumber;
	}

	public String getProcessingSite() {
		return processingSite;
	}

	public Integer getClaimCause() {
		return claimCause;
	}

	public Long getClientId() {
		return clientId;
	}

	public Long getClaimPolicyId() {
		return claimPolicyId;
	}

	public Integer getClientTypeId() {
		return clientTypeId;
	}

	public String getSearchCompanyName() {
		return searchCompanyName;
	}

	public String getSearchLastName() {
		return searchLastName;
	}

	/**
	 * Flags come back as Integer, null included, so unboxing a null flag into an int throws
	 * NullPointerException.
	 */
	public Integer getPolFlagContestable() {
		return polFlagContestable;
	}

	public Integer getPolFlagCompromised() {
		return polFlagCompromised;
	}

	public Integer getPolFlagUnderLegalReview() {
		return polFlagUnderLegalReview;
	}

	public Integer getPolFlagPaidToInterpleader() {
		return polFlagPaidToInterpleader;
	}

	public Integer getPolFlagCommonDisasterClause() {
		return polFlagCommonDisasterClause;
	}

	public Integer getPolFlagBpoUnderInvestigation() {
		return polFlagBpoUnderInvestigation;
	}

	public Integer getPolFlagBpoClaimDeferred() {
		return polFlagBpoClaimDeferred;
	}

	public Integer getPolFlagBpoViaticalClaim() {
		return polFlagBpoViaticalClaim;
	}

	public Integer getPolFlagBpoClientReviewRequired() {
		return polFlagBpoClientReviewRequired;
	}

	public Integer getClmFlagContestable() {
		return clmFlagContestable;
	}

	public Integer getClmFlagCompromised() {
		return clmFlagCompromised;
	}

	public Integer getClmFlagUnderLegalReview() {
		return clmFlagUnderLegalReview;
	}

	public Integer getClmFlagPaidToInterpleader() {
		return clmFlagPaidToInterpleader;
	}

	public Integer getClmFlagCommonDisasterClause() {
		return clmFlagCommonDisasterClause;
	}

	public Integer getClmFlagBpoUnderInvestigation() {
		return clmFlagBpoUnderInvestigation;
	}

	public Integer getClmFlagBpoClaimDeferred() {
		return clmFlagBpoClaimDeferred;
	}

	public Integer getClmFlagBpoViaticalClaim() {
		return clmFlagBpoViaticalClaim;
	}

	public Integer getClmFlagBpoClientReviewRequired() {
		return clmFlagBpoClientReviewRequired;
	}

	/**
	 * Returns the same java.sql.Date object the row holds, and that object is mutable, so a caller
	 * who changes it changes this row.
	 */
	public Date getDatePolicyReported() {
		return datePolicyReported;
	}

	public String getRegion() {
		return region;
	}

	public String getCompany() {
		return company;
	}

	public String getInsFirst() {
		return insFirst;
	}

	public String getInsMiddle() {
		return insMiddle;
	}

	public String getClaimType() {
		return claimType;
	}

	public String getInsInd() {
		return insInd;
	}

	public String getMajorLob() {
		return majorLob;
	}

	public String getPayAdj() {
		return payAdj;
	}

	public String getSplHandleCode() {
		return splHandleCode;
	}

	public String getManner() {
		return manner;
	}

	public String getCauseOfDeath() {
		return causeOfDeath;
	}

	public Date getNotifiedDate() {
		return notifiedDate;
	}

	public Date getDatePolicyEntered() {
		return datePolicyEntered;
	}

	public Date getIssueDate() {
		return issueDate;
	}

	public String getIssueState() {
		return issueState;
	}

	public Date getClosedDate() {
		return closedDate;
	}

	public String getClaimStatus() {
		return claimStatus;
	}

	public String getExaminer() {
		return examiner;
	}

	public Date getDateOfLoss() {
		return dateOfLoss;
	}

	public Date getCyberPaidDate() {
		return cyberPaidDate;
	}

	public String getPolRptngStatus() {
		return polRptngStatus;
	}

	public String getPolicyStatus() {
		return policyStatus;
	}

	public String getPolicyManagementStatus() {
		return policyManagementStatus;
	}

	public String getProductType() {
		return productType;
	}

	public String getReportingProductType() {
		return reportingProductType;
	}

	public String getProductSubtype() {
		return productSubtype;
	}

	public String getPlanCode() {
		return planCode;
	}

	public String getParType() {
		return parType;
	}

	public Integer getIssueAge() {
		return issueAge;
	}

	public String getBeagleInd() {
		return beagleInd;
	}

	/**
	 * BigDecimal cannot be modified, so callers cannot alter the row through the amount getters.
	 */
	public BigDecimal getCsaFaceAmt() {
		return csaFaceAmt;
	}

	public String getBulkCode() {
		return bulkCode;
	}

	public BigDecimal getPolGrossAmt() {
		return polGrossAmt;
	}

	public BigDecimal getPolNetAmt() {
		return polNetAmt;
	}

	public BigDecimal getPolRemBal() {
		return polRemBal;
	}

	public String getInsuredGender() {
		return insuredGender;
	}

	public String getInsResSt() {
		return insResSt;
	}

	public BigDecimal getCmAFaceAmt() {
		return cmAFaceAmt;
	}

	public BigDecimal getAdbBenAmt() {
		return adbBenAmt;
	}

	public BigDecimal getPuaAmt() {
		return puaAmt;
	}

	public BigDecimal getPolFaceAmountPaid() {
		return polFaceAmountPaid;
	}

	public BigDecimal getPolAdbAmountPaid() {
		return polAdbAmountPaid;
	}

	public BigDecimal getPuaAmountPaid() {
		return puaAmountPaid;
	}

	public BigDecimal getPremAdjustPaid() {
		return premAdjustPaid;
	}

	public BigDecimal getDividendsPaid() {
		return dividendsPaid;
	}

	public BigDecimal getLoanWithheld() {
		return loanWithheld;
	}

	public BigDecimal getInterestPaid() {
		return interestPaid;
	}
}
