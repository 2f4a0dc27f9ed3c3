/*
 * Gson model for a country entry; active has no annotation, so it binds to the JSON key "active".
 */
package model;

import com.google.gson.annotations.SerializedName;

public final class CountryCode {
    public boolean active;

    /**
     * Read from "calling_code".
     */
    @SerializedName("calling_code")
    private String callingCode;

    public String getCallingCode() {
        return callingCode;
    }
}
