/*
 * Gives Quiz records the BaseDAO operations; getInstance returns a DAO working on the default
 * Realm.
 */
package hu.caltelix.tbarhack.dao;

import hu.caltelix.tbarhack.model.Quiz;

/**
 * Quiz DAO implementation
 */
public class QuizDAO extends BaseDAO<Quiz> {

    private static QuizDAO instance;

    protected QuizDAO() {
        super(Quiz.class);
    }

    public static QuizDAO getInstance() {
        return instance != null ? instance : new QuizDAO();
    }

}
