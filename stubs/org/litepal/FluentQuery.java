package org.litepal;

import java.util.List;

/**
 * Stand-in for LitePal's FluentQuery: collects an order and LitePal-style conditions
 * ("date=?", value) and runs them as one parameterised SELECT.
 */
public class FluentQuery {
    String orderBy;
    String[] conditions;

    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return LitePal.query(modelClass, this);
    }
}
