/*
 * Holds the API, quotation and WAP base URLs plus a warning page URL; all four can be set through
 * setters, and the first three also through a constructor.
 */
package com.smart.dntz.bean;

public class UrlConfigInfo {
	private String apiUrl;
	private String quotationUrl;
	private String wapUrl;
	private String warningPage;

	public UrlConfigInfo() {
	}

	/**
	 * Leaves warningPage null; set it afterwards with setWarningPage.
	 */
	public UrlConfigInfo(String apiUrl, String quotationUrl, String wapUrl) {
		this.apiUrl = apiUrl;
		this.quotationUrl = quotationUrl;
		this.wapUrl = wapUrl;
	}

	public String getApiUrl() {
		return apiUrl;
	}

	public String getQuotationUrl() {
		return quotationUrl;
	}

	public String getWapUrl() {
		return wapUrl;
	}

	public String getWarningPage() {
		return warningPage;
	}

	public void setApiUrl(String apiUrl) {
		this.apiUrl = apiUrl;
	}

	public void setQuotationUrl(String quotationUrl) {
		this.quotationUrl = quotationUrl;
	}

	public void setWapUrl(String wapUrl) {
		this.wapUrl = wapUrl;
	}

	public void setWarningPage(String warningPage) {
		this.warningPage = warningPage;
	}

	@Override
	public String toString() {
		// Prints apiUrl, quotationUrl and wapUrl only, so warningPage never shows up in this text,
		// and a null field prints as null inside the quotes.
		return "UrlConfigInfo{" + "apiUrl='" + apiUrl + '\''
				+ ", quotationUrl='" + quotationUrl + '\'' + ", wapUrl='"
				+ wapUrl + '\'' + '}';
	}
}
