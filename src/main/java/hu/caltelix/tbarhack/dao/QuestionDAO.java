/*
 * Applies BaseDAO's generic create, query, filter, update and delete operations to Question
 * records in the default Realm.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Question;

/**
 * Question DAO implementation
 */
public class QuestionDAO extends BaseDAO<Question> {

    private static QuestionDAO instance;

    protected QuestionDAO() {
        super(Question.class);
    }

    public static QuestionDAO getInstance() {
        return instance != null ? instance : new QuestionDAO();
    }

}
