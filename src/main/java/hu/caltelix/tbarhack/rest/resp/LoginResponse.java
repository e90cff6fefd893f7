/*
 * Adds the login's own fields to the shared success and error: the user id and, for a QR login,
 * the code string and the EventUser profile, each null when not set.
 */
package hu.caltelix.tbarhack.rest.resp;

/**
 * The server's answer to a login: the user's id and, for a QR login, the code and the profile.
 */
public class LoginResponse extends BaseResponse {

    public String eventuser_id;
    public String qrcode_string;
    public EventUser eventuser;

    public String getEventUserId() {
        return eventuser_id;
    }

    public String getQrCodeString() {
        return qrcode_string;
    }

    public EventUser getEventUser() {
        return eventuser;
    }
}
