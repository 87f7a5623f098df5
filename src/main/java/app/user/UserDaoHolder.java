package app.user;

/**
 * Holds one UserDao instance, fixed at construction.
 */
public final class UserDaoHolder {
    public final UserDao userDao;

    /** The same DAO, under the names the URL readers use. */
    public final UserDao urlDao;
    public final UserDao user;

    public UserDaoHolder(UserDao userDao) {
        this.userDao = userDao;
        this.urlDao = userDao;
        this.user = userDao;
    }

}
