package app.user;

/**
 * Holds one UserDao instance, fixed at construction.
 */
public final class UserDaoHolder {
    public final UserDao userDao;

    /** The same DAO, under the name the URL loader uses. */
    public final UserDao user;

    public UserDaoHolder(UserDao userDao) {
        this.userDao = userDao;
        this.user = userDao;
    }

}
