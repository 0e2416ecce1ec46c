/*
 * Home screen model that has no members beyond BaseModel.
 */
package com.obsavex.clear.mvp.model;

import com.basic.core.mvp.BaseModel;
import com.obsavex.clear.mvp.contract.HomeContract;

public class HomeModel extends BaseModel implements HomeContract.Model {
    public HomeModel() {
    }
}
