package app.user;

/**
 * Holds one UserDao instance, fixed at construction.
 */
public final class UserDaoHolder {
    public final UserDao userDao;

    public UserDaoHolder(UserDao userDao) {
        this.userDao = userDao;
    }

}
