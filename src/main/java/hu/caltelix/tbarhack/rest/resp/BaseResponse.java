/*
 * Holds the fields every server reply shares; LoginResponse and QuizVoteResponse extend it with
 * their own fields, and the getters return the fields unchanged.
 */
package hu.caltelix.tbarhack.rest.resp;

/**
 * The server's answer to an action: whether it succeeded and, when it did not, why.
 */
public class BaseResponse {

    public boolean success;
    public String error;

    public boolean isSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("BaseResponse{");
        sb.append("success=").append(success);
        // A null error is appended as the text null, so a successful reply prints error='null'.
        sb.append(", error='").append(error).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
