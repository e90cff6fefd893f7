/*
 * Gives Answer records the generic Realm operations of BaseDAO; getInstance returns a DAO working
 * on the default Realm.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Answer;

/**
 * Answer DAO implementation
 */
public class AnswerDAO extends BaseDAO<Answer> {

    private static AnswerDAO instance;

    protected AnswerDAO() {
        super(Answer.class);
    }

    public static AnswerDAO getInstance() {
        return instance != null ? instance : new AnswerDAO();
    }

}
