/*
 * Only a namespace; Gson serialises MailRequest's field names as JSON keys and leaves out null
 * fields.
 */
package com.solnorex.breastapp.model;

public final class Item {

    /**
     * The contact request mailed to the clinic.
     */
    public static final class MailRequest {
        public String firstName;
        public String lastName;
        public String email;
        public String phoneNumber;
    }
}
