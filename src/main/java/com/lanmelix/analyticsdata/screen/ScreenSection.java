/*
 * Fixed list of screen sections for analytics screen events, each carrying the lowercase string
 * value that getSectionName returns.
 */
package com.lanmelix.analyticsdata.screen;

/**
 * Sections relative to analytic screen events
 */
public enum ScreenSection {
	PRE_LOGIN("prelogin"),
	SOCIAL("social"),
	PERKS("perks"),
	LIFE("life"),
	WELLBEING("wellbeing"),
	INTEGRATIONS("integrations"),
	PROFILE("profile"),
	ERROR("error"),
	APPOINTMENTS("appointments"),
	OTHER("other");

	private final String sectionName;

	ScreenSection(String sectionValue) {
		this.sectionName = sectionValue;
	}

	public final String getSectionName() {
		return sectionName;
	}
}
