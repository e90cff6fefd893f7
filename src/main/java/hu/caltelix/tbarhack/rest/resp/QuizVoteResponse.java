/*
 * Adds error_type to the shared reply fields, so a caller can branch on a refused vote's reason
 * instead of its error text.
 */
package hu.caltelix.tbarhack.rest.resp;

/**
 * The server's answer to a quiz vote. A refused vote names its reason in error_type, e.g.
 * "quiz_disabled" while the conference's quiz is switched off.
 */
public class QuizVoteResponse extends BaseResponse {

    public String error_type;

    public String getError_type() {
        return error_type;
    }
}
