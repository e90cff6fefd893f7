/*
 * Public fields hold the participant's profile and the getters only return them, with no copy or
 * check, so any field never set reads as null.
 */
package hu.caltelix.tbarhack.rest.resp;

/**
 * The profile of a conference participant, as a QR login returns it.
 */
public class EventUser {

    public String first_name;
    public String last_name;
    public String email;
    public String company;
    public String phone_number;

    public String getFirstName() {
        return first_name;
    }

    public String getLastName() {
        return last_name;
    }

    public String getEmail() {
        return email;
    }

    public String getCompany() {
        return company;
    }

    public String getPhone_number() {
        return phone_number;
    }
}
