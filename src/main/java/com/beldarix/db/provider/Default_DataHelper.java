/*
 * Supplies the base data helper with the DefaultModel greenDAO table's DAO, taken from the
 * inherited daoSession, and the Id column as its sort property.
 */
package com.beldarix.db.provider;

import android.content.Context;

import com.beldarix.base.BaseDataHelper;
import com.beldarix.db.dao.DefaultModelDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

public class Default_DataHelper extends BaseDataHelper {

public Default_DataHelper(Context context) {
    super(context);
}
  @Override
  protected AbstractDao createDao() {
   return daoSession.getDefaultModelDao();
  }
  @Override
  protected Property getSortProperty() {
	return DefaultModelDao.Properties.Id;
  }
}
