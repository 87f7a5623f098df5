package com.soldelin.tropicalislan.data.local.room;

import database.BaseDatabase;
import app.user.UserDao;

public abstract class AppDataBase extends BaseDatabase {

    /**
     * Each call returns the database's single lazily built DAO instance.
     */
    public abstract UserDao userDao();
}
