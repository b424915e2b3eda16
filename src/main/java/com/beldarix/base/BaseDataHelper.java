/*
 * Base for greenDAO-backed table helpers. Each instance opens the "_DB" database, starts a
 * DaoSession and takes from the subclass the DAO that every insert, update, delete and query
 * method uses. The subclass also names the property that getAllData sorts by.
 */
package com.beldarix.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.beldarix.db.dao.DaoMaster;
import com.beldarix.db.dao.DaoSession;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public abstract class BaseDataHelper {

    public DaoSession daoSession;

    public SQLiteDatabase db;

    public AbstractDao dao;

    public BaseDataHelper(Context context) {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version rises.
        db = new DaoMaster.DevOpenHelper(context, "_DB", null).getReadableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
        // createDao runs inside the superclass constructor. It can use daoSession, but subclass
        // fields are not yet initialized.
        dao = createDao();
    }

    protected abstract AbstractDao createDao();

    protected abstract Property getSortProperty();

    public void insertListToDB(List<?> list) {
        Log.e(createDao().getClass().getName()," INSEEEEEEEEEEEEEEEEEERT FULL");
        for (Object item : list) {
            insertToDB(item);
        }
    }

    public void insertToDB(Object item) {
        Log.e(createDao().getClass().getName()," INSEEEEEEEEEEEEEEEEEERT Object");
        // insertOrReplace overwrites any existing row that has the same key.
        dao.insertOrReplace(item);
    }

    public void updateByID(Object item) {
        dao.update(item);
    }

    public void updateListByID(List<?> list) {
        Log.e(createDao().getClass().getName()," INSEEEEEEEEEEEEEEEEEERT UPDATE");
        for (Object item : list) {
            updateByID(item);
        }
    }


    public void deleteByID(Long id) {
        // Loads the whole table only to test emptiness. If the table is empty, the delete is
        // skipped.
        if (getAllData().size() != 0) {
            dao.deleteByKey(id);
        }
    }

    public void deleteAllDB() {
        dao.deleteAll();
    }

    public List<?> getAllData() {
        // Rows come back in descending order of the subclass's sort property.
        return dao.queryBuilder().orderDesc(getSortProperty()).build().list();
    }


}
