package com.obsavex.clear.core.dao;

import com.obsavex.clear.entity.dao.AppBean;
import com.obsavex.clear.entity.dao.JunkBean;
import com.obsavex.clear.entity.dao.RuleBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig appBeanDaoConfig;
    private final DaoConfig junkBeanDaoConfig;
    private final DaoConfig ruleBeanDaoConfig;

    private final AppBeanDao appBeanDao;
    private final JunkBeanDao junkBeanDao;
    private final RuleBeanDao ruleBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each session clones the master's config so that it owns its identity scope. A DAO not
        // registered in DaoMaster gives null here, and the clone then throws NullPointerException.
        appBeanDaoConfig = daoConfigMap.get(AppBeanDao.class).clone();
        appBeanDaoConfig.initIdentityScope(type);

        junkBeanDaoConfig = daoConfigMap.get(JunkBeanDao.class).clone();
        junkBeanDaoConfig.initIdentityScope(type);

        ruleBeanDaoConfig = daoConfigMap.get(RuleBeanDao.class).clone();
        ruleBeanDaoConfig.initIdentityScope(type);

        appBeanDao = new AppBeanDao(appBeanDaoConfig, this);
        junkBeanDao = new JunkBeanDao(junkBeanDaoConfig, this);
        ruleBeanDao = new RuleBeanDao(ruleBeanDaoConfig, this);

        // Registration lets session-level calls, given an entity class or object, find its DAO.
        registerDao(AppBean.class, appBeanDao);
        registerDao(JunkBean.class, junkBeanDao);
        registerDao(RuleBean.class, ruleBeanDao);
    }

    public void clear() {
        // The identity scopes are emptied, so later loads build fresh objects from the database.
        appBeanDaoConfig.clearIdentityScope();
        junkBeanDaoConfig.clearIdentityScope();
        ruleBeanDaoConfig.clearIdentityScope();
    }

    public AppBeanDao getAppBeanDao() {
        return appBeanDao;
    }

    public JunkBeanDao getJunkBeanDao() {
        return junkBeanDao;
    }

    public RuleBeanDao getRuleBeanDao() {
        return ruleBeanDao;
    }

}
