/*
 * Room database whose single DAO accessor, userDao, AppDataBase_Impl implements.
 */
package com.soldelin.tropicalislan.data.local.room;

import androidx.room.RoomDatabase;
import app.user.UserDao;

public abstract class AppDataBase extends RoomDatabase {

    public abstract UserDao userDao();
}
