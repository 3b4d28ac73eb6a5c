package com.lanmelix.android.lifeworksdata.eap.responses;

/**
 * Defines the categories of EAP content.
 */

public enum EapCategory {
    MY_FINANCES("my_finances");

    private final String value;

    /**
     * Each category keeps its wire string, e.g. MY_FINANCES holds "my_finances".
     */
    EapCategory(String inValue) {
        this.value = inValue;
    }
}
