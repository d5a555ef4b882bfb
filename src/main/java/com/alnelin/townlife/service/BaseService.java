/*
 * A common base for the services that gives each one the application Context and access to the
 * DatabaseManager singleton.
 */
package com.alnelin.townlife.service;

import android.content.Context;

import com.alnelin.db.GenericTypeResolver;
import com.alnelin.townlife.MyApplication;
import com.alnelin.townlife.db.DatabaseManager;

/**
 * <b>功能描述：</b>业务层对应
 */
public class BaseService<T, ID> extends GenericTypeResolver<T, ID> {

    protected Context context;

    {
        // This is an instance initializer, so context is already set before any subclass
        // constructor body runs.
        context = MyApplication.getContext();
    }

    @Override
    protected Class resolveEntityClass() {
        // Returns the class that the runtime subclass binds to BaseService's first type parameter,
        // T.
        return resolveTypeArgument(getClass(), BaseService.class, 0);
    }

    protected DatabaseManager getDatabaseManager() {
        return DatabaseManager.getInstance();
    }
}
