package model;

import com.google.gson.annotations.SerializedName;

public final class CountryCode {
    public boolean active;

    /**
     * Read from "calling_code". Neither field has a getter in this class.
     */
    @SerializedName("calling_code")
    private String callingCode;
}
